/*
 * Treats a version as outdated when VersionUtils reports either a minor or a major update from the
 * current version to the newer one.
 */
package com.yandex.mobileads.lint.base.checker

import com.android.ide.common.repository.GradleVersion

internal class MobileAdsVersionOutdatedValidator {
    private val versionUtils = VersionUtils()
    fun isVersionOutdated(currentVersion: GradleVersion, newVersion: GradleVersion): Boolean {
        return versionUtils.isMinorUpdate(currentVersion, newVersion) ||
            versionUtils.isMajorUpdate(currentVersion, newVersion)
    }
}
