/*
 * Forwards Gradle DSL property assignments to a VersionChecker, but only when the enclosing block
 * is named exactly "dependencies".
 */
package com.yandex.mobileads.lint.base

import com.android.tools.lint.detector.api.GradleContext
import com.yandex.mobileads.lint.base.checker.VersionChecker

internal class GradleVersionDetector(
    private val versionChecker: VersionChecker
) {
    fun checkDslPropertyAssignment(
        context: GradleContext,
        value: String,
        parent: String,
        valueCookie: Any
    ) {
        // Any other parent name, including one differing only in case, is skipped without
        // checking.
        if (isDependenciesBlock(parent)) {
            versionChecker.checkDependencyVersion(value, context, valueCookie)
        }
    }

    private fun isDependenciesBlock(blockName: String): Boolean {
        return DEPENDENCIES_ROOT_NAME == blockName
    }

    private companion object {
        private const val DEPENDENCIES_ROOT_NAME = "dependencies"
    }
}
