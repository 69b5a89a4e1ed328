/*
 * Checks one dependency string, reporting through the GradleContext at the cookie's location.
 */
package com.yandex.mobileads.lint.base.checker

import com.android.tools.lint.detector.api.GradleContext

internal interface VersionChecker {
    fun checkDependencyVersion(
        dependency: String,
        context: GradleContext,
        valueCookie: Any,
    )
}
