/*
 * Checks HttpClient.get against a local server: a 200 reply is a success carrying its body, and a
 * 404 is no success with its status code kept.
 */
package com.yandex.mobileads.lint.base.network

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class HttpClientTest {

    /**
     * Port 0 lets the system pick a free port on the loopback address; each test instance gets its
     * own server, started before the test runs.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/metadata.xml") { exchange ->
            val body = "<latest>7.12.1</latest>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/missing.xml") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        start()
    }

    @AfterEach
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun okResponseIsASuccessWithItsBody() {
        val response = HttpClient().get(url("/metadata.xml"))!!

        assertTrue(response.isSuccess)
        assertEquals("<latest>7.12.1</latest>", response.body?.trim())
    }

    @Test
    fun notFoundIsNoSuccess() {
        val response = HttpClient().get(url("/missing.xml"))!!

        assertFalse(response.isSuccess)
        assertEquals(404, response.code)
    }

    /**
     * The URL takes the port the server was actually bound to.
     */
    private fun url(path: String) = URL("http", server.address.hostString, server.address.port, path)
}
