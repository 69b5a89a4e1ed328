/*
 * Common contract for lint issue metadata: id, message text, severity and the reporting detector
 * class.
 */
package com.yandex.mobileads.lint.base.issue

import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Severity

interface IssueInfo {

    val issueId: String

    val description: String

    val severity: Severity

    val detectorClass: Class<out Detector>
}
