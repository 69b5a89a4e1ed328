/*
 * Matches a Gradle coordinate against one fixed group and artifact pair; the coordinate's version
 * never affects the result.
 */
package com.yandex.mobileads.lint.base.checker

import com.android.ide.common.repository.GradleCoordinate

internal data class DependencyMatcher(
    private val groupId: String,
    private val artifactId: String,
) {
    fun matches(dependency: GradleCoordinate): Boolean {
        return groupId == dependency.groupId && artifactId == dependency.artifactId
    }
}
