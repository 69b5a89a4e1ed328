/*
 * Reports a matching dependency whose declared version is behind the actual version from
 * ActualVersionProvider, as judged by MobileAdsVersionOutdatedValidator. Parsing and matching
 * follow the same path as the interval check.
 */
package com.yandex.mobileads.lint.base.checker

import com.android.ide.common.repository.GradleVersion
import com.android.tools.lint.detector.api.GradleContext
import com.android.tools.lint.detector.api.Issue
import com.yandex.mobileads.lint.base.version.ActualVersionProvider

internal class OutdatedVersionChecker(
    groupId: String,
    artifactId: String,
    actualVersionProvider: ActualVersionProvider,
    private val versionIssue: Issue,
    private val dependencyParser: DependencyParser = DependencyParser(),
    private val dependencyMatcher: DependencyMatcher = DependencyMatcher(groupId, artifactId),
    private val messageComposer: OutdatedVersionIssueMessageComposer =
        OutdatedVersionIssueMessageComposer(artifactId),
    private val actualVersion: GradleVersion? = actualVersionProvider.getActualVersion(groupId, artifactId),
    private val versionOutdatedValidator: MobileAdsVersionOutdatedValidator =
        MobileAdsVersionOutdatedValidator()
) : VersionChecker {

    override fun checkDependencyVersion(
        dependency: String,
        context: GradleContext,
        valueCookie: Any,
    ) {
        // A null actual version turns the check off, so nothing is reported when the provider has
        // no answer.
        if (context.isEnabled(versionIssue) && actualVersion != null) {
            val gradleDependency = dependencyParser.parseDependency(dependency)
            if (gradleDependency != null && dependencyMatcher.matches(gradleDependency)) {
                if (versionOutdatedValidator.isVersionOutdated(gradleDependency.version, actualVersion)) {
                    context.report(
                        issue = versionIssue,
                        location = context.getLocation(valueCookie),
                        message = messageComposer.getOutdatedVersionErrorMessage(actualVersion.toString())
                    )
                }
            }
        }
    }
}
