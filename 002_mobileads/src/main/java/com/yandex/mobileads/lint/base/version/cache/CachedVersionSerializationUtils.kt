package com.yandex.mobileads.lint.base.version.cache

class CachedVersionSerializationUtils {

    fun deserialize(stringVersion: String): CachedVersion? {
        try {
            val lines = stringVersion.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val updateTime = lines[0].toLong()
            val version = lines[1]
            return CachedVersion(version, updateTime)
        } catch (ignored: java.lang.NumberFormatException) {
            return null
        } catch (ignored: IndexOutOfBoundsException) {
            return null
        }
    }

    fun serialize(gradleVersion: CachedVersion): String {
        return String.format(
            "%s%n%s", gradleVersion.updateTime,
            gradleVersion.version
        )
    }
}
