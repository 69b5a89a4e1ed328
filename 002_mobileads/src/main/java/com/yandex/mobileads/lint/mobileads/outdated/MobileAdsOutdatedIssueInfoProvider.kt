/*
 * Supplies the fixed Maven group and artifact, the issue id and the detector class that describe
 * the mobileads outdated-version issue, for the issue provider and the version checker factory.
 */
package com.yandex.mobileads.lint.mobileads.outdated

import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.issue.OutdatedVersionIssueInfo

class MobileAdsOutdatedIssueInfoProvider : IssueInfoProvider<OutdatedVersionIssueInfo> {

    /**
     * Builds a new info object on every call, made only from the constants below.
     */
    override fun getIssueInfo(): OutdatedVersionIssueInfo {
        return OutdatedVersionIssueInfo(
            issueId = ISSUE_ID,
            groupId = GROUP_ID,
            artifactId = ARTIFACT_ID,
            detectorClass = MobileAdsOutdatedVersionDetector::class.java
        )
    }

    companion object {
        private const val ISSUE_ID = "MobileAdsSdkOutdatedVersion"
        private const val GROUP_ID = "com.yandex.android"
        private const val ARTIFACT_ID = "mobileads"
    }
}
