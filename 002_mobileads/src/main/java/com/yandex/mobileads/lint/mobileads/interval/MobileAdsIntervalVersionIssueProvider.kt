/*
 * Lazily creates one lint Issue from MobileAdsIntervalIssueInfoProvider data and hands it out
 * through a process-wide singleton. The instance and its issue are both guarded by the same
 * companion lock, so concurrent callers receive the same objects.
 */
package com.yandex.mobileads.lint.mobileads.interval

import com.android.tools.lint.detector.api.Issue
import com.yandex.mobileads.lint.base.issue.IssueCreator
import com.yandex.mobileads.lint.base.issue.IssueProvider

/**
 * Issue provider for Mobile Ads lint check.
 *
 * Provides an instance of Mobile Ads [Issue] based on [MobileAdsIntervalIssueInfoProvider] data.
 */
internal class MobileAdsIntervalVersionIssueProvider private constructor() : IssueProvider {

    override fun getIssue(): Issue {
        // The null check and the creation run under the lock, so createIssue runs at most once for
        // this instance.
        synchronized(LOCK) {
            if (_issue == null) {
                _issue = issueCreator.createIssue(MobileAdsIntervalIssueInfoProvider())
            }
        }
        return requireNotNull(_issue)
    }

    private val issueCreator = IssueCreator()
    private var _issue: Issue? = null

    companion object {
        private val LOCK = Any()

        @Volatile
        private var instance: MobileAdsIntervalVersionIssueProvider? = null

        /**
         * Returns the singleton instance of [MobileAdsIntervalVersionIssueProvider].
         */
        @JvmStatic
        fun getInstance(): MobileAdsIntervalVersionIssueProvider {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // @Volatile makes the published instance visible to other threads.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = MobileAdsIntervalVersionIssueProvider()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
