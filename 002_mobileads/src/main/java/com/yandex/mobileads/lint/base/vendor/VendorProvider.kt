/*
 * Supplies lint vendor details built from the two private constants below.
 */
package com.yandex.mobileads.lint.base.vendor

import com.android.tools.lint.client.api.Vendor

internal object VendorProvider {

    /**
     * Each call constructs a fresh Vendor object.
     */
    fun createVendorInfo(): Vendor {
        return Vendor(
            vendorName = VENDOR_NAME,
            identifier = IDENTIFIER,
        )
    }

    private const val VENDOR_NAME = "Yandex"
    private const val IDENTIFIER = "com.yandex.android:mobileads"
}
