/*
 * Performs a blocking HTTP GET and returns the body text with the status code, or null when no
 * connection could be opened. processConnection configures the request, reads the error or normal
 * stream by status, and always disconnects. Read failures are swallowed, so the body can be null.
 */
package com.yandex.mobileads.lint.base.network

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class HttpClient {

    @Throws(IOException::class)
    fun get(url: URL): Response? {
        val connection = getConnection(url)
        return if (connection != null) {
            processConnection(connection)
        } else {
            null
        }
    }

    @Throws(IOException::class)
    private fun processConnection(connection: HttpURLConnection): Response {
        var body: String? = null
        try {
            // These settings must come before getStreamReader, because reading responseCode sends
            // the request and a connected HttpURLConnection can't be reconfigured.
            connection.requestMethod = GET_METHOD
            connection.instanceFollowRedirects = FOLLOW_REDIRECTS
            val streamReader = getStreamReader(connection)
            body = readContent(streamReader)
        } catch (ignored: IOException) {
        } finally {
            connection.disconnect()
        }
        return Response(body, connection.responseCode)
    }

    private fun getConnection(url: URL): HttpURLConnection? {
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
        } catch (ignored: IOException) {
        }
        return connection
    }

    @Throws(IOException::class)
    private fun getStreamReader(connection: HttpURLConnection): Reader {
        val status = connection.responseCode
        // Any status other than 200, such as 404, reads the error body; errorStream is null when
        // there is none, so inputStream is used instead.
        val stream = if (status != HttpURLConnection.HTTP_OK
            && connection.errorStream != null
        ) {
            connection.errorStream
        } else {
            connection.inputStream
        }
        return InputStreamReader(stream, StandardCharsets.UTF_8)
    }

    @Throws(IOException::class)
    private fun readContent(streamReader: Reader): String {
        val content = StringBuilder()
        BufferedReader(streamReader).use { reader ->
            var resultLine: String?
            while ((reader.readLine().also { resultLine = it }) != null) {
                // %n adds the platform line separator after every line, so the body always ends
                // with one.
                content.append(String.format("%s%n", resultLine))
            }
        }
        return content.toString()
    }

    companion object {
        private const val GET_METHOD = "GET"
        private const val FOLLOW_REDIRECTS = true
    }
}
