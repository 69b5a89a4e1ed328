package com.yandex.mobileads.lint.base.network

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class HttpClient {

    @Throws(IOException::class)
    fun get(url: URL): Response? {
        val connection: HttpURLConnection? = getConnection(url)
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
            connection.setRequestMethod(GET_METHOD)
            connection.setInstanceFollowRedirects(FOLLOW_REDIRECTS)
            val streamReader: Reader = getStreamReader(connection)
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
        val status: Int = connection.getResponseCode()
        var stream: InputStream?
        stream = if (status != HttpURLConnection.HTTP_OK
            && connection.getErrorStream() != null
        ) {
            connection.getErrorStream()
        } else {
            connection.getInputStream()
        }
        return InputStreamReader(stream, StandardCharsets.UTF_8)
    }

    @Throws(IOException::class)
    private fun readContent(streamReader: Reader): String {
        val content: StringBuilder = StringBuilder()
        BufferedReader(streamReader).use { reader ->
            var resultLine: String? = null
            while ((reader.readLine().also { resultLine = it }) != null) {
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
