/*
 * Describes a fatal lint issue asking the user to update groupId:artifactId to the latest version;
 * the message is formatted on each read.
 */
package com.yandex.mobileads.lint.base.issue

import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Severity

class OutdatedVersionIssueInfo(
    override val issueId: String,
    val groupId: String,
    val artifactId: String,
    override val detectorClass: Class<out Detector>
) : IssueInfo {

    override val description: String
        get() = String.format(
            ISSUE_DESCRIPTION_PATTERN, groupId, artifactId)


    override val severity: Severity
        get() = Severity.FATAL

    companion object {
        /**
         * Each %n becomes the platform line separator, so the message starts and ends on its own
         * line; the two %s take groupId, then artifactId.
         */
        private const val ISSUE_DESCRIPTION_PATTERN =
            "%nThe integrated version of the Yandex Mobile Ads SDK is outdated. " +
                    "Please update %s:%s to the latest version." +
                    "%nLearn more about the latest version of the SDK here: " +
                    "https://yandex.ru/dev/mobile-ads/doc/android/quick-start/android-ads-component.html" +
                    "%nChangelog: https://yandex.ru/dev/mobile-ads/doc/intro/changelog-android.html%n"
    }
}
