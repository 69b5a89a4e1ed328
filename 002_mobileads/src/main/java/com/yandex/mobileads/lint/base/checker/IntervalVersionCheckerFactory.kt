/*
 * Builds an IntervalVersionChecker from the group, artifact and version bounds supplied by an
 * IssueInfoProvider, paired with the Issue from an IssueProvider.
 */
package com.yandex.mobileads.lint.base.checker

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.issue.IssueProvider

internal class IntervalVersionCheckerFactory(
    private val intervalVersionIssueProvider: IssueProvider,
    private val intervalVersionIssueInfoProvider: IssueInfoProvider<IntervalVersionIssueInfo>,
) : VersionCheckerFactory {
    override fun create(): VersionChecker {
        // Both providers are queried on every create call, so each call yields a new checker built
        // from their latest answers.
        val intervalVersionIssueInfo = intervalVersionIssueInfoProvider.getIssueInfo()
        return IntervalVersionChecker(
            groupId = intervalVersionIssueInfo.groupId,
            artifactId = intervalVersionIssueInfo.artifactId,
            rawMinVersion = intervalVersionIssueInfo.minVersion,
            rawMaxVersion = intervalVersionIssueInfo.maxVersion,
            versionIssue = intervalVersionIssueProvider.getIssue()
        )
    }
}
