/*
 * Turns a CachedVersion into two lines of text, the update time and then the version, and parses
 * that text back, giving null rather than throwing when the text is malformed.
 */
package com.yandex.mobileads.lint.base.version.cache

class CachedVersionSerializationUtils {

    fun deserialize(stringVersion: String): CachedVersion? {
        try {
            val lines = stringVersion.split("\n").dropLastWhile { it.isEmpty() }
            val updateTime = lines[0].toLong()
            val version = lines[1]
            return CachedVersion(version, updateTime)
        } catch (ignored: NumberFormatException) {
            return null
        } catch (ignored: IndexOutOfBoundsException) {
            return null
        }
    }

    fun serialize(cachedVersion: CachedVersion): String {
        return String.format(
            "%s%n%s", cachedVersion.updateTime,
            cachedVersion.version
        )
    }
}
