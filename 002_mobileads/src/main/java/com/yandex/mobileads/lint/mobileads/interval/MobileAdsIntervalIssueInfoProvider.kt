package com.yandex.mobileads.lint.mobileads.interval

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.version.generator.SdkVersionGenerator
import com.yandex.mobileads.lint.core.BuildConfig

/**
 * Provides configuration for Mobile Ads lint check.
 *
 * To create detector you need to provide:
 *
 * @param [IntervalVersionIssueInfo.issueId] unique name for detector.
 * @param [IntervalVersionIssueInfo.groupId] group id of dependency, for example `com.google.android`.
 * @param [IntervalVersionIssueInfo.artifactId] artifact id of dependency, for example `appevents`.
 * @param [IntervalVersionIssueInfo.minVersion] initial version of dependency.
 * @param [IntervalVersionIssueInfo.maxVersion] intermediate version which will be forbidden for detector.
 * @param [IntervalVersionIssueInfo.detectorClass] class of detector which extends Detector class.
 */
internal class MobileAdsIntervalIssueInfoProvider : IssueInfoProvider<IntervalVersionIssueInfo> {

    override fun getIssueInfo(): IntervalVersionIssueInfo {
        val minVersion = BuildConfig.YANDEX_NETWORK_VERSION

        val maxVersion = sdkVersionGenerator.generateIncrementedMajor(minVersion)

        return IntervalVersionIssueInfo(
                issueId = ISSUE_ID,
                groupId = GROUP_ID,
                artifactId = ARTIFACT_ID,
                minVersion = minVersion,
                maxVersion = maxVersion,
                detectorClass = MobileAdsIntervalVersionDetector::class.java
        )
    }

    private val sdkVersionGenerator = SdkVersionGenerator()

    companion object {
        private const val ISSUE_ID = "MobileAdsSdkVersion"
        private const val GROUP_ID = "com.yandex.android"
        private const val ARTIFACT_ID = "mobileads"
    }
}
