/*
 * Builds the outdated message, such as "ads version should be updated to 6.1.0".
 */
package com.yandex.mobileads.lint.base.checker

internal class OutdatedVersionIssueMessageComposer(
    private val artifactId: String,
) {
    fun getOutdatedVersionErrorMessage(actualVersion: String): String {
        return "$artifactId version should be updated to $actualVersion"
    }
}
