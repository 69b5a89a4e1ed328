/*
 * Supplies the AdMob lint Issue as a single shared object, built lazily on the first getIssue call
 * from AdMobIssueInfoProvider.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.android.tools.lint.detector.api.Issue
import com.yandex.mobileads.lint.base.issue.IssueCreator
import com.yandex.mobileads.lint.base.issue.IssueProvider

object AdMobIntervalVersionIssueProvider : IssueProvider {

  private val lazyIssue: Issue by lazy {
    IssueCreator().createIssue(AdMobIssueInfoProvider())
  }

  override fun getIssue(): Issue = lazyIssue
}
