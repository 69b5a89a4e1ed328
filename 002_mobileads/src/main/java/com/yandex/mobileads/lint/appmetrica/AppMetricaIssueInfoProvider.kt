/*
 * Builds the interval-version issue description for the com.yandex.android:mobmetricalib
 * dependency the same way the AdMob provider does. It takes the AppMetrica version from the core
 * BuildConfig and uses AppMetricaIntervalVersionDetector as the detector class.
 */
package com.yandex.mobileads.lint.appmetrica

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.version.generator.SdkVersionGenerator
import com.yandex.mobileads.lint.core.BuildConfig

class AppMetricaIssueInfoProvider : IssueInfoProvider<IntervalVersionIssueInfo> {

  private val sdkVersionGenerator = SdkVersionGenerator()

  override fun getIssueInfo(): IntervalVersionIssueInfo {
    // This version comes from the core module's BuildConfig, not this package's. It becomes
    // minVersion, and maxVersion is generated from it.
    val appMetricaVersion = BuildConfig.APP_METRICA_VERSION
    val maxVersion = sdkVersionGenerator.generateIncrementedMajor(appMetricaVersion)

    return IntervalVersionIssueInfo(
      issueId = ISSUE_ID,
      groupId = GROUP_ID,
      artifactId = ARTIFACT_ID,
      minVersion = appMetricaVersion,
      maxVersion = maxVersion,
      detectorClass = AppMetricaIntervalVersionDetector::class.java
    )
  }

  companion object {
    private const val ARTIFACT_ID = "mobmetricalib"
    private const val GROUP_ID = "com.yandex.android"
    private const val ISSUE_ID = "AppMetricaSdkVersion"
  }
}
