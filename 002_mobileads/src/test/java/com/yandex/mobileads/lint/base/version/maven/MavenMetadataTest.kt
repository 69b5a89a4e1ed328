/*
 * Checks the Maven metadata helpers: the metadata URL path for a group and artifact, and reading
 * the latest version out of maven-metadata.xml.
 */
package com.yandex.mobileads.lint.base.version.maven

import com.android.ide.common.repository.GradleVersion
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class MavenMetadataTest {

    @Test
    fun metadataUrlIsBuiltFromGroupAndArtifact() {
        val url = MavenUrlBuilder().getMetadataUrl("com.yandex.android", "mobileads")

        // Dots in the group become path separators under /maven2; only the path is checked, not
        // the host.
        assertEquals("/maven2/com/yandex/android/mobileads/maven-metadata.xml", url.path)
    }

    @Test
    fun latestVersionIsReadFromTheMetadata() {
        val metadata = """
            <metadata>
              <groupId>com.yandex.android</groupId>
              <artifactId>mobileads</artifactId>
              <versioning>
                <latest>7.12.1</latest>
                <release>7.12.1</release>
                <versions><version>7.10.1</version><version>7.12.1</version></versions>
              </versioning>
            </metadata>
        """.trimIndent()

        // The value comes from <latest>, not from <release> or the versions list.
        assertEquals(GradleVersion.parse("7.12.1"), ActualVersionParser().parseMavenResponse(metadata))
    }

    @Test
    fun noVersionWithoutLatestOrFromABrokenDocument() {
        assertNull(ActualVersionParser().parseMavenResponse("<metadata><release>7.12.1</release></metadata>"))
        // An unclosed document yields null rather than an exception.
        assertNull(ActualVersionParser().parseMavenResponse("<metadata><latest>"))
    }
}
