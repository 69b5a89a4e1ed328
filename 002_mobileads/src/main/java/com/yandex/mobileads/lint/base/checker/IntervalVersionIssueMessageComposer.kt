/*
 * Formats the two range messages; with artifact "ads" and minimum "5.0", the first reads "ads
 * version should be above 5.0".
 */
package com.yandex.mobileads.lint.base.checker

internal data class IntervalVersionIssueMessageComposer(
    private val artifactId: String,
    private val minVersion: String,
    private val maxVersion: String,
) {
    val minVersionErrorMessage: String
        get() = "%s version should be above %s".format(artifactId, minVersion)

    val maxVersionErrorMessage: String
        get() = "%s version should be below %s".format(artifactId, maxVersion)
}
