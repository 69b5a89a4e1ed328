/*
 * Builds a GradleVersionDetector on each create() call, passing it whatever checker the injected
 * VersionCheckerFactory's create() returns.
 */
package com.yandex.mobileads.lint.base

import com.yandex.mobileads.lint.base.checker.VersionCheckerFactory

internal class GradleVersionDetectorFactory(
    private val versionCheckerFactory: VersionCheckerFactory,
) {
    fun create(): GradleVersionDetector {
        return GradleVersionDetector(versionCheckerFactory.create())
    }
}
