package com.yandex.mobileads.lint.core

object BuildConfig {

    // Initial version of the sdk from where detector will retrieve updates.
    const val YANDEX_NETWORK_VERSION = "7.10.1"

    // Max version of the sdk which are forbidden to use.
    const val YANDEX_NETWORK_MAX_VERSION = "8.0.0"

    const val YANDEX_NETWORK_GROUP_ID = "com.yandex.android"
    const val YANDEX_NETWORK_ARTIFACT_ID = "mobileads"

    // Initial version of the sdk from where detector will retrieve updates.
    const val APP_METRICA_VERSION = "7.6.0"

    // Max version of the sdk which are forbidden to use.
    const val APP_METRICA_MAX_VERSION = "8.0.0"

    const val APP_METRICA_GROUP_ID = "com.yandex.android"
    const val APP_METRICA_ARTIFACT_ID = "mobmetricalib"
}
