/*
 * Android Lint Gradle scanner that checks AppMetrica dependency versions. The init block builds an
 * IntervalVersionChecker once per detector from AppMetricaIssueInfoProvider's coordinates and
 * version bounds plus the shared singleton issue. Every DSL property assignment is then handed to
 * the wrapped GradleVersionDetector.
 */
package com.yandex.mobileads.lint.appmetrica

import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.GradleContext
import com.android.tools.lint.detector.api.GradleScanner
import com.yandex.mobileads.lint.base.GradleVersionDetector
import com.yandex.mobileads.lint.base.checker.IntervalVersionChecker

class AppMetricaIntervalVersionDetector : Detector(), GradleScanner {

  private val gradleVersionDetector: GradleVersionDetector

  init {
    val issueProvider = AppMetricaIntervalVersionIssueProvider.instance
    val intervalVersionIssueInfo = AppMetricaIssueInfoProvider().getIssueInfo()
    // Arguments are positional, so groupId, artifactId, minVersion, maxVersion and issue must keep
    // this order.
    val intervalVersionChecker = IntervalVersionChecker(
      intervalVersionIssueInfo.groupId,
      intervalVersionIssueInfo.artifactId,
      intervalVersionIssueInfo.minVersion,
      intervalVersionIssueInfo.maxVersion,
      issueProvider.getIssue()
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
    // Property name, parentParent and statementCookie are dropped before delegating.
    gradleVersionDetector.checkDslPropertyAssignment(context, value, parent, valueCookie)
  }
}
