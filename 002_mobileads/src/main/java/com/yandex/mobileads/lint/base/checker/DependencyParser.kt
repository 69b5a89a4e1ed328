/*
 * Turns a raw dependency string from a build script into a GradleCoordinate, first stripping
 * characters that cannot belong to a coordinate.
 */
package com.yandex.mobileads.lint.base.checker

import com.android.ide.common.repository.GradleCoordinate

internal class DependencyParser {
    fun parseDependency(dependency: String): GradleCoordinate? {
        val cleanedValue = cleanDependencyValue(dependency)
        return GradleCoordinate.parseCoordinateString(cleanedValue)
    }

    private fun cleanDependencyValue(value: String): String {
        // Removes everything except letters, digits, underscore and . - : ^ @ $ { }, so
        // 'com.example:lib:1.0' with quotes becomes com.example:lib:1.0 and spaces vanish.
        return value.replace(VALID_VERSION_SYMBOLS_REGEX.toRegex(), "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DependencyParser) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    private companion object {
        private const val VALID_VERSION_SYMBOLS_REGEX = "[^\\w\\d.\\-:^@\${}]"
    }
}
