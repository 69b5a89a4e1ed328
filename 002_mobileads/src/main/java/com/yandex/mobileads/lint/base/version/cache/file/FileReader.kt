/*
 * Reads a whole file and decodes it as UTF-8. A relative name is resolved against the working
 * directory, and IOException propagates to the caller.
 */
package com.yandex.mobileads.lint.base.version.cache.file

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Paths

class FileReader(private val filename: String) {
    @Throws(IOException::class)
    fun readFromFile(): String {
        val path = Paths.get(filename)
        val data = Files.readAllBytes(path)
        return String(data, StandardCharsets.UTF_8)
    }
}
