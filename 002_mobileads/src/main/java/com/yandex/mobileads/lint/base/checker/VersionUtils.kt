package com.yandex.mobileads.lint.base.checker

import com.android.ide.common.repository.GradleVersion

/**
 * This class contains useful methods for working with the library version.
 */
class VersionUtils {
    /**
     * Helper method for checking that the version update is the minor.
     * Checks that the next [newVersion] has the same [GradleVersion.getMajor]
     * and the value of the [GradleVersion.getMinor] is greater than the current one.
     *
     * @param currentVersion Current library version.
     * @param newVersion     Next library version.
     * @return True if the update is a minor, false otherwise.
     */
    fun isMinorUpdate(
        currentVersion: GradleVersion,
        newVersion: GradleVersion
    ): Boolean {
        // Patch level is ignored, and majors must match: 2.1.5 to 2.3.0 is minor, 2.3.0 to 3.0.0
        // is not.
        return currentVersion.major == newVersion.major && currentVersion.minor < newVersion.minor
    }

    /**
     * Helper method for checking that the version update is the major.
     * Checks that the next [newVersion] has a greater [GradleVersion.getMajor]
     * than the current one.
     *
     * @param currentVersion Current library version.
     * @param newVersion     Next library version.
     * @return True if the update is a major, false otherwise.
     */
    fun isMajorUpdate(
        currentVersion: GradleVersion,
        newVersion: GradleVersion
    ): Boolean {
        // Only the major number counts: 4.9.9 to 5.0.0 is major, and any downgrade gives false.
        return currentVersion.major < newVersion.major
    }
}
