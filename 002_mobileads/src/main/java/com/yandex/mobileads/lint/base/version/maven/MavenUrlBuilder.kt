/*
 * Builds the Maven Central metadata URL for an artifact by joining the base URL, the group id
 * split on dots or colons, the artifact id and the metadata file name with slashes. For example,
 * "com.example" and "lib" give .../maven2/com/example/lib/maven-metadata.xml.
 */
package com.yandex.mobileads.lint.base.version.maven

import java.net.URL

internal class MavenUrlBuilder {

    fun getMetadataUrl(groupId: String, artifactId: String): URL {
        val segments = mutableListOf<String>().apply {
            add(BASE_URL)
            addAll(groupId.split(REGEX_SEPARATORS.toRegex()))
            add(artifactId)
            add(METADATA_FILENAME)
        }
        return URL(segments.joinToString("/"))
    }

    companion object {
        private const val BASE_URL = "https://repo1.maven.org/maven2"
        const val REGEX_SEPARATORS = "[.:]"
        private const val METADATA_FILENAME = "maven-metadata.xml"
    }
}
