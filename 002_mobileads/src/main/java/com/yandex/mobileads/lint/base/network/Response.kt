/*
 * Holds an HTTP response body, which may be null, and its status code; only code 200 counts as
 * success.
 */
package com.yandex.mobileads.lint.base.network

import java.net.HttpURLConnection

class Response(
    val body: String?,
    val code: Int
) {

    val isSuccess: Boolean
        get() = code == HttpURLConnection.HTTP_OK
}
