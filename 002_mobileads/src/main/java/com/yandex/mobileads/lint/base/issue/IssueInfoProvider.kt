/*
 * Supplies the typed IssueInfo that IssueCreator turns into a lint Issue.
 */
package com.yandex.mobileads.lint.base.issue

interface IssueInfoProvider<I : IssueInfo> {

    fun getIssueInfo(): I
}
