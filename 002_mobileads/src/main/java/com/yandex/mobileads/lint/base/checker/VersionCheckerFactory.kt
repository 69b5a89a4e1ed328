package com.yandex.mobileads.lint.base.checker

/**
 * This interface defines the contract for creating version checkers.
 */
internal interface VersionCheckerFactory {
    fun create(): VersionChecker
}
