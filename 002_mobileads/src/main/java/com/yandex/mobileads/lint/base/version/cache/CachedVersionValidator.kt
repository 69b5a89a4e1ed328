/*
 * Decides whether a cached version is still fresh. It compares the stored time against the current
 * system time; null is never valid.
 */
package com.yandex.mobileads.lint.base.version.cache

class CachedVersionValidator {
    fun isCachedVersionValid(cachedVersion: CachedVersion?): Boolean {
        val currentTime = System.currentTimeMillis()
        // Freshness is inclusive: a version stored at time T is valid up to and including T +
        // 86,400,000 ms.
        return (cachedVersion != null
                && (cachedVersion.updateTime + VALIDITY_DURATION_MS) >= currentTime)
    }

    companion object {
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an Int. It is widened to
         * Long when added to updateTime.
         */
        private const val VALIDITY_DURATION_MS = 24 * 60 * 60 * 1000
    }
}
