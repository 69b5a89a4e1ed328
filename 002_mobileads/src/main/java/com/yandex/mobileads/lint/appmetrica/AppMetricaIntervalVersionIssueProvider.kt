/*
 * Keeps one AppMetrica lint Issue per process. The instance getter uses double-checked locking on
 * a @Volatile field, and getIssue builds the issue once under the same LOCK.
 */
package com.yandex.mobileads.lint.appmetrica

import com.android.tools.lint.detector.api.Issue
import com.yandex.mobileads.lint.base.issue.IssueCreator
import com.yandex.mobileads.lint.base.issue.IssueProvider

class AppMetricaIntervalVersionIssueProvider private constructor() : IssueProvider {

  private val issueCreator: IssueCreator = IssueCreator()
  private var cachedIssue: Issue? = null

  override fun getIssue(): Issue {
    synchronized(LOCK) {
      if (cachedIssue == null) {
        cachedIssue = issueCreator.createIssue(AppMetricaIssueInfoProvider())
      }
    }

    // cachedIssue is assigned a non-null value under the lock and never reset, so this check
    // passes.
    return requireNotNull(cachedIssue)
  }

  companion object {
    @Volatile
    private var cachedInstance: AppMetricaIntervalVersionIssueProvider? = null

    private val LOCK = Object()

    val instance: AppMetricaIntervalVersionIssueProvider
      get() {
        // Skips the lock once the instance exists.
        if (cachedInstance == null) {
          synchronized(LOCK) {
            // Rechecks because another thread may have created the instance while this one waited
            // for the lock.
            if (cachedInstance == null) {
              cachedInstance = AppMetricaIntervalVersionIssueProvider()
            }
          }
        }

        return requireNotNull(cachedInstance)
      }
  }
}
