/*
 * Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads 23.5.0), an Android ad service that is
 * not usable here. It holds only what the adapter calls; an app brings the real SDK.
 */
package com.google.android.gms.ads;

public final class MobileAds {

    /**
     * Fixed here; the real SDK reports its own version.
     */
    private static final VersionInfo VERSION = new VersionInfo(23, 5, 0);

    private MobileAds() {
    }

    public static VersionInfo getVersion() {
        return VERSION;
    }
}
