/*
 * Android Lint Gradle scanner that hands Gradle DSL property assignments to a version check. At
 * construction it reads the group, artifact and min and max versions from
 * MobileAdsIntervalIssueInfoProvider. It pairs them with the issue from the singleton provider and
 * wraps the resulting IntervalVersionChecker in a GradleVersionDetector, which then receives every
 * assignment.
 */
package com.yandex.mobileads.lint.mobileads.interval

import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.GradleContext
import com.yandex.mobileads.lint.base.GradleVersionDetector
import com.yandex.mobileads.lint.base.checker.IntervalVersionChecker

internal class MobileAdsIntervalVersionDetector : Detector(), Detector.GradleScanner {

    private val gradleVersionDetector: GradleVersionDetector

    init {
        // The issue comes from the singleton, so every detector instance reports the same Issue
        // object.
        val mobileAdsIntervalVersionIssueProvider = MobileAdsIntervalVersionIssueProvider.getInstance()
        val intervalVersionIssueInfo = MobileAdsIntervalIssueInfoProvider().getIssueInfo()
        val intervalVersionChecker = IntervalVersionChecker(
            groupId = intervalVersionIssueInfo.groupId,
            artifactId = intervalVersionIssueInfo.artifactId,
            rawMinVersion = intervalVersionIssueInfo.minVersion,
            rawMaxVersion = intervalVersionIssueInfo.maxVersion,
            versionIssue = mobileAdsIntervalVersionIssueProvider.getIssue(),
        )

        gradleVersionDetector = GradleVersionDetector(intervalVersionChecker)
    }

    override fun checkDslPropertyAssignment(
            context: GradleContext,
            property: String,
            value: String,
            parent: String,
            parentParent: String?,
            valueCookie: Any,
            statementCookie: Any
    ) {
        // Only the value, parent and value cookie are forwarded; the property name, parentParent
        // and statementCookie are dropped.
        gradleVersionDetector.checkDslPropertyAssignment(context, value, parent, valueCookie)
    }
}
