/*
 * Describes a fatal lint issue for an artifact whose version must fall in a range; the message is
 * rebuilt from the pattern on each read.
 */
package com.yandex.mobileads.lint.base.issue

import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Severity

class IntervalVersionIssueInfo(
    override val issueId: String,
    val groupId: String,
    val artifactId: String,
    val minVersion: String,
    val maxVersion: String,
    override val detectorClass: Class<out Detector>
) : IssueInfo {

    /**
     * Fills the pattern with the artifact and both bounds: artifactId "x", minVersion "1.0" and
     * maxVersion "2.0" give "...use x library versions starting from 1.0 and prior to 2.0."
     */
    override val description: String
        get() =  String.format(
            ISSUE_DESCRIPTION_PATTERN,
            artifactId,
            minVersion,
            maxVersion
        )

    override val severity: Severity
        get() = Severity.FATAL

    companion object {
        private const val ISSUE_DESCRIPTION_PATTERN =
            "For the adapter to work correctly, use %s library versions starting from %s and prior to %s."
    }
}
