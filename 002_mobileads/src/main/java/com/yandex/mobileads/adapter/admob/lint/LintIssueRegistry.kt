/*
 * Registers the lint checks this library ships: the AdMob, Mobile Ads and AppMetrica version-range
 * issues plus the outdated Mobile Ads version issue, all under the current lint API and one shared
 * vendor description.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.android.tools.lint.client.api.IssueRegistry
import com.android.tools.lint.client.api.Vendor
import com.android.tools.lint.detector.api.CURRENT_API
import com.android.tools.lint.detector.api.Issue
import com.yandex.mobileads.lint.appmetrica.AppMetricaIntervalVersionIssueProvider
import com.yandex.mobileads.lint.base.vendor.VendorProvider
import com.yandex.mobileads.lint.mobileads.interval.MobileAdsIntervalVersionIssueProvider
import com.yandex.mobileads.lint.mobileads.outdated.MobileAdsOutdatedVersionIssueProvider

class LintIssueRegistry : IssueRegistry() {

  /**
   * The getter rebuilds the list on each read. The AdMob provider is called directly, while the
   * other three are reached through their shared instances.
   */
  override val issues: List<Issue>
    get() = listOf(
      AdMobIntervalVersionIssueProvider.getIssue(),
      MobileAdsIntervalVersionIssueProvider.getInstance().getIssue(),
      AppMetricaIntervalVersionIssueProvider.instance.getIssue(),
      MobileAdsOutdatedVersionIssueProvider.getInstance().getIssue()
    )

  override val api: Int
    get() = CURRENT_API

  override val vendor: Vendor
    get() = VendorProvider.createVendorInfo()
}
