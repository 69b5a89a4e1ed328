/*
 * Checks that VersionCache keeps a version for one day and ignores a malformed entry, by writing
 * the cache file by hand.
 */
package com.yandex.mobileads.lint.base.version.cache

import com.android.ide.common.repository.GradleVersion
import java.io.File
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/**
 * The cache file lies in the working directory, which the build sets to `target/`.
 */
class VersionCacheTest {

    private val cacheFile = File("mobileads_sdk_version_cache")

    @AfterEach
    fun deleteCacheFile() {
        // Deleting the file after each test keeps one test's entry from being read by the next.
        cacheFile.delete()
    }

    @Test
    fun storedVersionIsUsedForADay() {
        VersionCache.getInstance().updateVersion(GradleVersion.parse("7.12.1"))
        assertEquals(GradleVersion.parse("7.12.1"), VersionCache.getInstance().version)

        // 24 hours in milliseconds plus one makes the entry just past a day old.
        val moreThanADayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000 - 1
        cacheFile.writeText("$moreThanADayAgo\n7.12.1")
        assertNull(VersionCache.getInstance().version)
    }

    @Test
    fun malformedEntryIsNotUsed() {
        cacheFile.writeText("yesterday\n7.12.1")
        assertNull(VersionCache.getInstance().version)

        // A timestamp with no version line.
        cacheFile.writeText("${System.currentTimeMillis()}")
        assertNull(VersionCache.getInstance().version)
    }
}
