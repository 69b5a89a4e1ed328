/*
 * Keeps one shared cache of a Gradle version, stored in a cache file together with the time it was
 * written. Reads pass the stored entry through a validator before parsing it, and writes stamp it
 * with the current time.
 */
package com.yandex.mobileads.lint.base.version.cache

import com.android.ide.common.repository.GradleVersion

class VersionCache private constructor() {
    private val cacheFile = CacheFile()
    private val cachedVersionValidator = CachedVersionValidator()

    val version: GradleVersion?
        get() {
            val cachedVersion = cacheFile.readVersion()
            val isCachedVersionValid = cachedVersionValidator.isCachedVersionValid(cachedVersion)
            // An entry the validator rejects is reported as null.
            return if (isCachedVersionValid) {
                GradleVersion.tryParse(cachedVersion?.version)
            } else {
                null
            }
        }

    fun updateVersion(version: GradleVersion) {
        val versionString = version.toString()
        val updateTime = System.currentTimeMillis()
        val cachedVersion = CachedVersion(versionString, updateTime)
        cacheFile.writeVersion(cachedVersion)
    }

    companion object {
        private val LOCK = Any()

        @Volatile
        private var instance: VersionCache? = null

        fun getInstance(): VersionCache {
            // The volatile field lets later calls skip the lock, and the second check stops two
            // threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = VersionCache()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
