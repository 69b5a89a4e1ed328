/*
 * Creates an OutdatedVersionChecker for the group and artifact from an IssueInfoProvider, with the
 * Issue from an IssueProvider.
 */
package com.yandex.mobileads.lint.base.checker

import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.issue.IssueProvider
import com.yandex.mobileads.lint.base.issue.OutdatedVersionIssueInfo
import com.yandex.mobileads.lint.base.version.ActualVersionProvider

internal class OutdatedVersionCheckerFactory(
    private val versionIssueInfoProvider: IssueInfoProvider<OutdatedVersionIssueInfo>,
    private val issueProvider: IssueProvider,
    private val actualVersionProvider: ActualVersionProvider = ActualVersionProvider(),
) : VersionCheckerFactory {
    override fun create(): VersionChecker {
        // Issue info is fetched anew on each create call.
        val outdatedVersionIssueInfo = versionIssueInfoProvider.getIssueInfo()
        return OutdatedVersionChecker(
            groupId = outdatedVersionIssueInfo.groupId,
            artifactId = outdatedVersionIssueInfo.artifactId,
            actualVersionProvider = actualVersionProvider,
            versionIssue = issueProvider.getIssue()
        )
    }
}
