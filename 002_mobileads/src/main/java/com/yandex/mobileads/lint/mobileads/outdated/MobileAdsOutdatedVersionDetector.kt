/*
 * Lint detector that checks Gradle DSL property assignments for the mobileads dependency by
 * handing each one to a GradleVersionDetector. The constructor wires a chain: the checker factory
 * gets this SDK's issue info and the singleton issue provider, the detector factory gets that
 * checker factory, and the detector it creates becomes the only field.
 */
package com.yandex.mobileads.lint.mobileads.outdated

import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.GradleContext
import com.android.tools.lint.detector.api.GradleScanner
import com.yandex.mobileads.lint.base.GradleVersionDetector
import com.yandex.mobileads.lint.base.GradleVersionDetectorFactory
import com.yandex.mobileads.lint.base.checker.OutdatedVersionCheckerFactory

class MobileAdsOutdatedVersionDetector @JvmOverloads internal constructor(
    versionCheckerFactory: OutdatedVersionCheckerFactory = OutdatedVersionCheckerFactory(
        versionIssueInfoProvider = MobileAdsOutdatedIssueInfoProvider(),
        issueProvider = MobileAdsOutdatedVersionIssueProvider.getInstance(),
    ),
    gradleVersionDetectorFactory: GradleVersionDetectorFactory = GradleVersionDetectorFactory(
        versionCheckerFactory = versionCheckerFactory,
    ),
    private val gradleVersionDetector: GradleVersionDetector = gradleVersionDetectorFactory.create(),
) : Detector(), GradleScanner {

    override fun checkDslPropertyAssignment(
        context: GradleContext,
        property: String,
        value: String,
        parent: String,
        parentParent: String?,
        valueCookie: Any,
        statementCookie: Any
    ) {
        // Only value, parent and valueCookie are passed on; the property name, parentParent and
        // statementCookie are not used.
        gradleVersionDetector.checkDslPropertyAssignment(
            context = context,
            value = value,
            parent = parent,
            valueCookie = valueCookie,
        )
    }
}
