/*
 * Builds the interval-version issue description for the com.google.android.gms:play-services-ads
 * dependency. The AdMob network version from BuildConfig is the lower bound, a generated version
 * is the upper bound, and AdMobIntervalVersionDetector does the checking.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.version.generator.SdkVersionGenerator

class AdMobIssueInfoProvider : IssueInfoProvider<IntervalVersionIssueInfo> {

  private val sdkVersionGenerator = SdkVersionGenerator()

  override fun getIssueInfo(): IntervalVersionIssueInfo {
    val networkVersion = BuildConfig.AD_NETWORK_VERSION
    // The upper bound is whatever SdkVersionGenerator derives from the same version string, so
    // both bounds move together when BuildConfig changes.
    val maxVersion = sdkVersionGenerator.generateIncrementedMajor(networkVersion)

    return IntervalVersionIssueInfo(
      issueId = ISSUE_ID,
      groupId = GROUP_ID,
      artifactId = ARTIFACT_ID,
      minVersion = networkVersion,
      maxVersion = maxVersion,
      detectorClass = AdMobIntervalVersionDetector::class.java
    )
  }

  companion object {
    private const val ISSUE_ID = "PlayServiceAdsVersion"
    private const val ARTIFACT_ID = "play-services-ads"
    private const val GROUP_ID = "com.google.android.gms"
  }
}
