/*
 * Single-method contract for anything that supplies a lint Issue.
 */
package com.yandex.mobileads.lint.base.issue

import com.android.tools.lint.detector.api.Issue

interface IssueProvider {

    fun getIssue(): Issue
}
