/*
 * Stores a CachedVersion as serialized text in a file with a fixed name. The name is a relative
 * path, so the reader and writer resolve it against the process working directory. Reads and
 * writes on one instance share a lock, so they never overlap. I/O failures are swallowed: writes
 * are silently dropped and reads return null.
 */
package com.yandex.mobileads.lint.base.version.cache

import com.yandex.mobileads.lint.base.version.cache.file.FileReader
import com.yandex.mobileads.lint.base.version.cache.file.FileWriter
import java.io.IOException

class CacheFile(
    private val fileReader: FileReader = FileReader(FILENAME),
    private val fileWriter: FileWriter = FileWriter(FILENAME),
    private val cachedVersionSerializationUtils: CachedVersionSerializationUtils = CachedVersionSerializationUtils(),
) {

    private val lock = Object()

    fun writeVersion(cachedVersion: CachedVersion) {
        // Serialization runs outside the lock, so only the file access is serialized.
        val cachedVersionJson = cachedVersionSerializationUtils.serialize(cachedVersion)
        synchronized(lock) {
            try {
                fileWriter.writeFile(cachedVersionJson)
            } catch (e: IOException) {
                // ignore
            }
        }
    }

    fun readVersion(): CachedVersion? {
        synchronized(lock) {
            return try {
                val stringVersion = fileReader.readFromFile()
                cachedVersionSerializationUtils.deserialize(stringVersion)
            } catch (e: IOException) {
                // A missing or unreadable file is treated the same as having no cached version.
                null
            }
        }
    }

    companion object {
        private const val FILENAME = "mobileads_sdk_version_cache"
    }
}
