/*
 * Builds a lint Issue from the id, description, severity and detector class given by an
 * IssueInfoProvider. The explanation, correctness category, priority and Gradle scope are the same
 * for every issue it creates.
 */
package com.yandex.mobileads.lint.base.issue

import com.android.tools.lint.detector.api.Category
import com.android.tools.lint.detector.api.Implementation
import com.android.tools.lint.detector.api.Issue
import com.android.tools.lint.detector.api.Scope

class IssueCreator {

    fun createIssue(issueInfoProvider: IssueInfoProvider<out IssueInfo>): Issue {
        val issueInfo = issueInfoProvider.getIssueInfo()
        return Issue.create(
            issueInfo.issueId,
            issueInfo.description,
            ISSUE_EXPLANATION,
            Category.CORRECTNESS,
            ISSUE_PRIORITY,
            issueInfo.severity,
            Implementation(
                issueInfo.detectorClass,
                Scope.GRADLE_SCOPE
            )
        )
    }

    companion object {
        /**
         * Lint priorities run from 1 to 10, so every issue built here gets the highest priority.
         */
        private const val ISSUE_PRIORITY = 10
        const val ISSUE_EXPLANATION =
            "This is necessary to ensure the proper integration of the Yandex Mobile Ads. " +
                    "The app can crash if you use an incorrect version."
    }
}
