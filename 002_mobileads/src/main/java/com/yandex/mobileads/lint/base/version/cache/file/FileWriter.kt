/*
 * Writes a string to the named file as UTF-8 bytes. Files.write with no options creates the file
 * or truncates an existing one, and IOException propagates to the caller.
 */
package com.yandex.mobileads.lint.base.version.cache.file

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Paths

class FileWriter(private val filename: String) {
    @Throws(IOException::class)
    fun writeFile(data: String) {
        val path = Paths.get(filename)
        val dataToWrite = data.toByteArray(StandardCharsets.UTF_8)
        Files.write(path, dataToWrite)
    }
}
