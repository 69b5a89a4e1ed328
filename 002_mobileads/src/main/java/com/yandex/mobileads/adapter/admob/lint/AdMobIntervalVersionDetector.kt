/*
 * Android Lint check for Gradle build scripts that flags AdMob dependency versions through a
 * shared GradleVersionDetector. The constructor defaults chain together: an
 * IntervalVersionCheckerFactory built from the AdMob issue and info providers feeds a
 * GradleVersionDetectorFactory, which creates the detector. @JvmOverloads lets Java callers
 * replace any of these.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.GradleContext
import com.android.tools.lint.detector.api.GradleScanner
import com.yandex.mobileads.lint.base.GradleVersionDetector
import com.yandex.mobileads.lint.base.GradleVersionDetectorFactory
import com.yandex.mobileads.lint.base.checker.IntervalVersionCheckerFactory
import com.yandex.mobileads.lint.base.checker.VersionCheckerFactory

class AdMobIntervalVersionDetector @JvmOverloads internal constructor(
  versionCheckerFactory: VersionCheckerFactory = IntervalVersionCheckerFactory(
    AdMobIntervalVersionIssueProvider,
    AdMobIssueInfoProvider()
  ),
  gradleVersionDetectorFactory: GradleVersionDetectorFactory = GradleVersionDetectorFactory(
    versionCheckerFactory
  ),
  private val gradleVersionDetector: GradleVersionDetector = gradleVersionDetectorFactory.create()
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
    // Only value, parent block and valueCookie are passed on, so the delegate decides from the
    // value and its enclosing block and ignores the property name.
    gradleVersionDetector.checkDslPropertyAssignment(context, value, parent, valueCookie)
  }
}
