/*
 * Runs the dependency-version lint checks on small build.gradle files and compares the errors they
 * report. runLint writes the script into a fresh temporary app, copies the lint model beside it,
 * runs lint with the rule jar and a text report, and returns each error as a sorted "line:
 * message" string. The model and jar paths come from the lintModel and lintRuleJar system
 * properties.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.android.tools.lint.Main
import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

/**
 * Runs Android Lint in-process on a temporary app with the packaged lint jar, as an app's build would.
 */
class LintIssueRegistryIT {

    /**
     * JUnit gives each test an empty folder, so no script or report carries over between runs.
     */
    @TempDir
    lateinit var app: File

    @Test
    fun playServicesAdsOutsideTheRangeIsReported() {
        val errors = runLint(
            "PlayServiceAdsVersion",
            """
            dependencies {
                implementation 'com.google.android.gms:play-services-ads:23.4.9'
                implementation 'com.google.android.gms:play-services-ads:23.5.0'
                implementation 'com.google.android.gms:play-services-ads:23.9.9'
                implementation 'com.google.android.gms:play-services-ads:24.0.0'
            }
            """
        )

        assertEquals(
            listOf(
                "2: play-services-ads version should be above 23.5.0 [PlayServiceAdsVersion",
                "5: play-services-ads version should be below 24.0.0 [PlayServiceAdsVersion",
            ),
            errors
        )
    }

    @Test
    fun mobileAdsOutsideTheRangeIsReported() {
        val errors = runLint(
            "MobileAdsSdkVersion",
            """
            dependencies {
                implementation 'com.yandex.android:mobileads:7.10.0'
                implementation 'com.yandex.android:mobileads:7.10.1'
                implementation 'com.yandex.android:mobileads:8.0.0'
            }
            """
        )

        assertEquals(
            listOf(
                "2: mobileads version should be above 7.10.1 [MobileAdsSdkVersion",
                "4: mobileads version should be below 8.0.0 [MobileAdsSdkVersion",
            ),
            errors
        )
    }

    @Test
    fun onlyReadableVersionsOfTheCheckedArtifactsInsideDependenciesAreReported() {
        // ${'$'} puts a literal dollar sign into the raw string, so build.gradle holds an
        // interpolated version that is not a plain number.
        val errors = runLint(
            "PlayServiceAdsVersion,MobileAdsSdkVersion",
            """
            configurations.all {
                resolutionStrategy.force 'com.yandex.android:mobileads:7.0.0'
            }
            dependencies {
                implementation "com.yandex.android:mobileads:7.9.0"
                implementation "com.yandex.android:mobileads:${'$'}mobileadsVersion"
                implementation 'com.yandex.android:mobileads:+'
                implementation 'com.yandex.android:mobileads-mediation:1.0.0'
                implementation 'com.google.android.gms:play-services-base:1.0.0'
            }
            """
        )

        assertEquals(listOf("5: mobileads version should be above 7.10.1 [MobileAdsSdkVersion"), errors)
    }

    @Test
    fun appMetricaOutsideTheRangeIsReported() {
        val errors = runLint(
            "AppMetricaSdkVersion",
            """
            dependencies {
                implementation 'com.yandex.android:mobmetricalib:7.5.9'
                implementation 'com.yandex.android:mobmetricalib:7.6.0'
                implementation 'com.yandex.android:mobmetricalib:8.0.0'
            }
            """
        )

        assertEquals(
            listOf(
                "2: mobmetricalib version should be above 7.6.0 [AppMetricaSdkVersion",
                "4: mobmetricalib version should be below 8.0.0 [AppMetricaSdkVersion",
            ),
            errors
        )
    }

    @Test
    fun mobileAdsAMinorOrMajorReleaseBehindTheCachedLatestIsReported() {
        // A fresh cache entry in the folder lint runs in: the Maven repository is not asked.
        File("mobileads_sdk_version_cache").writeText("${System.currentTimeMillis()}\n7.12.1")

        val errors = runLint(
            "MobileAdsSdkOutdatedVersion",
            """
            dependencies {
                implementation 'com.yandex.android:mobileads:7.12.1'
                implementation 'com.yandex.android:mobileads:7.12.0'
                implementation 'com.yandex.android:mobileads:7.11.3'
                implementation 'com.yandex.android:mobileads:6.4.0'
            }
            """
        )

        // 7.12.1 and 7.12.0 pass, so a patch behind the cached 7.12.1 is allowed, while 7.11.3 (a
        // minor behind) and 6.4.0 (a major behind) are reported.
        assertEquals(
            listOf(
                "4: mobileads version should be updated to 7.12.1 [MobileAdsSdkOutdatedVersion",
                "5: mobileads version should be updated to 7.12.1 [MobileAdsSdkOutdatedVersion",
            ),
            errors
        )
    }

    private fun runLint(checks: String, buildGradle: String): List<String> {
        // trimIndent strips the common indent and the blank first and last lines, so the reported
        // lines count from the first block of the script.
        File(app, "build.gradle").writeText(buildGradle.trimIndent())
        val model = File(app, "lint-model")
        File(System.getProperty("lintModel")).copyRecursively(model)
        val report = File(app, "report.txt")

        // --check limits the run to the comma-separated issue ids, and --text writes a plain
        // report that is read back below.
        val exitCode = Main().run(
            arrayOf(
                "--lint-rule-jars", System.getProperty("lintRuleJar"),
                "--lint-model", model.path,
                "--check", checks,
                "--text", report.path,
            )
        )

        // A zero exit is required even though errors are expected; the errors themselves are taken
        // from the report.
        assertEquals(0, exitCode)
        return report.readLines()
            .mapNotNull { ERROR_LINE.find(it)?.destructured?.let { (line, message) -> "$line: $message" } }
            .sorted()
    }

    private companion object {
        /**
         * Only errors in build.gradle match, and the lazy group stops after the issue id, so
         * "build.gradle:2: Error: mobileads version should be above 7.10.1 [MobileAdsSdkVersion]"
         * becomes "2: mobileads version should be above 7.10.1 [MobileAdsSdkVersion" without the
         * closing bracket.
         */
        val ERROR_LINE = Regex("""^build\.gradle:(\d+): Error: (.+? \[\w+)""")
    }
}
