/*
 * Process-wide singleton that lazily builds the Issue for this SDK and hands the same object to
 * every caller. getInstance uses double-checked locking on a volatile field. getIssue builds the
 * issue under the same shared lock.
 */
package com.yandex.mobileads.lint.mobileads.outdated

import com.android.tools.lint.detector.api.Issue
import com.yandex.mobileads.lint.base.issue.IssueCreator
import com.yandex.mobileads.lint.base.issue.IssueProvider

class MobileAdsOutdatedVersionIssueProvider private constructor() : IssueProvider {

    private val issueCreator = IssueCreator()

    private var _issue: Issue? = null

    override fun getIssue(): Issue {
        synchronized(LOCK) {
            // Checked inside the lock, so concurrent first calls create only one Issue.
            if (_issue == null) {
                val issueInfoProvider = MobileAdsOutdatedIssueInfoProvider()
                _issue = issueCreator.createIssue(issueInfoProvider)
            }
        }
        return requireNotNull(_issue)
    }

    companion object {
        private val LOCK = Any()

        /**
         * Volatile lets the unlocked first check see a fully constructed instance.
         */
        @Volatile
        private var instance: MobileAdsOutdatedVersionIssueProvider? = null

        fun getInstance(): MobileAdsOutdatedVersionIssueProvider {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = MobileAdsOutdatedVersionIssueProvider()
                    }
                }
            }

            return requireNotNull(instance)
        }
    }
}
