package com.yandex.mobileads.lint.base.version.maven

import com.yandex.mobileads.lint.base.network.HttpClient
import java.io.IOException

/**
 * Client for retrieving Maven metadata.
 */
internal class MavenClient {

    /**
     * Provides metadata for specified group id and artifact id.
     *
     * @param groupId group id, for example `com.google.android`.
     * @param artifactId artifact id, for example `appevents`.
     *
     * @return XML string with Maven metadata.
     */
    @Throws(IOException::class)
    fun getMavenMetadata(groupId: String, artifactId: String): String? {
        val url = mavenUrlBuilder.getMetadataUrl(groupId, artifactId)
        return httpClient.get(url)?.takeIf { it.isSuccess }?.body
    }

    private val mavenUrlBuilder = MavenUrlBuilder()
    private val httpClient = HttpClient()
}
