/*
 * Checks that a matching dependency's declared version lies in a half-open range: at least the
 * minimum and strictly below the maximum. The raw string is cleaned and parsed by DependencyParser
 * and filtered by DependencyMatcher on group and artifact. A version found outside the range is
 * reported with one of two messages from IntervalVersionIssueMessageComposer, and only while the
 * issue is enabled in the lint context.
 */
package com.yandex.mobileads.lint.base.checker

import com.android.ide.common.repository.GradleVersion
import com.android.tools.lint.detector.api.GradleContext
import com.android.tools.lint.detector.api.Issue
import com.android.tools.lint.detector.api.Location

internal class IntervalVersionChecker(
    groupId: String,
    artifactId: String,
    rawMinVersion: String,
    rawMaxVersion: String,
    private val versionIssue: Issue,
) : VersionChecker {
    /**
     * The bounds are parsed once at construction; the raw strings are kept only for the messages.
     */
    private val minVersion = GradleVersion.parse(rawMinVersion)
    private val maxVersion = GradleVersion.parse(rawMaxVersion)
    private val dependencyParser = DependencyParser()
    private val dependencyMatcher = DependencyMatcher(groupId, artifactId)
    private val messageComposer =
        IntervalVersionIssueMessageComposer(artifactId, rawMinVersion, rawMaxVersion)

    override fun checkDependencyVersion(
        dependency: String,
        context: GradleContext,
        valueCookie: Any,
    ) {
        // Checking the issue first means a disabled issue skips parsing altogether.
        if (context.isEnabled(versionIssue)) {
            val gradleDependency = dependencyParser.parseDependency(dependency)
            if (gradleDependency != null && dependencyMatcher.matches(gradleDependency)) {
                val version = gradleDependency.version
                val location = context.getLocation(valueCookie)
                // Versions whose text holds no digit, such as "+", are left unreported.
                val versionInRightFormat = version.toString().matches(".*[0-9].*".toRegex())
                if (versionInRightFormat) report(version, location, context)
            }
        }
    }

    private fun report(version: GradleVersion, location: Location, context: GradleContext) {
        // With minimum 5.0.0 and maximum 6.0.0, 4.9.0 gets the minimum message, 6.0.0 or 6.1.0 the
        // maximum message, and 5.3.1 nothing; the minimum test runs first.
        when {
            minVersion > version -> {
                context.report(
                    issue = versionIssue,
                    location = location,
                    message = messageComposer.minVersionErrorMessage
                )
            }
            maxVersion <= version -> {
                context.report(
                    issue = versionIssue,
                    location = location,
                    message = messageComposer.maxVersionErrorMessage
                )
            }
        }
    }

    /**
     * Combines the same six fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = versionIssue.hashCode()
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + dependencyParser.hashCode()
        result = 31 * result + dependencyMatcher.hashCode()
        result = 31 * result + messageComposer.hashCode()
        return result
    }

    /**
     * DependencyParser instances always compare equal, so in practice the issue, bounds, matcher
     * and composer decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntervalVersionChecker) return false

        if (versionIssue != other.versionIssue) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (dependencyParser != other.dependencyParser) return false
        if (dependencyMatcher != other.dependencyMatcher) return false
        if (messageComposer != other.messageComposer) return false

        return true
    }
}
