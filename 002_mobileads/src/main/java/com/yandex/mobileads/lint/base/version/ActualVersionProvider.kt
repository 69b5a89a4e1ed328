/*
 * Finds the newest version of a Maven artifact. It returns the cached version if there is one;
 * otherwise it fetches the artifact's metadata and parses it. Any version it parses is stored in
 * the cache. No response, an unparseable response or an IOException all give null.
 */
package com.yandex.mobileads.lint.base.version

import com.android.ide.common.repository.GradleVersion
import com.yandex.mobileads.lint.base.version.cache.VersionCache
import com.yandex.mobileads.lint.base.version.maven.ActualVersionParser
import com.yandex.mobileads.lint.base.version.maven.MavenClient
import java.io.IOException

internal class ActualVersionProvider(
    private val mavenClient: MavenClient = MavenClient(),
    private val actualVersionParser: ActualVersionParser = ActualVersionParser(),
    private val versionCache: VersionCache = VersionCache.getInstance(),
) {

    fun getActualVersion(
        groupId: String,
        artifactId: String,
    ): GradleVersion? {
        // Any cached version skips the network lookup, whatever groupId and artifactId are passed.
        versionCache.version?.let { return it }
        return try {
            val response = mavenClient.getMavenMetadata(groupId, artifactId)
                ?: return null
            // The cache is updated only when parsing yields a version, so a failed parse leaves
            // the cache as it was.
            actualVersionParser.parseMavenResponse(response)?.also { versionCache.updateVersion(it) }
        } catch (ignored: IOException) {
            null
        }
    }
}
