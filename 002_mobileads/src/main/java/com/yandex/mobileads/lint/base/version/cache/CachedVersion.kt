/*
 * Holds a version string and the time it was stored, in epoch milliseconds.
 */
package com.yandex.mobileads.lint.base.version.cache

class CachedVersion(
    val version: String,
    val updateTime: Long,
)
