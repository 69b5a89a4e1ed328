package ads.version;

import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.adapter.admob.BuildConfig;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdapterInfo {

    /**
     * Builds a fresh map on each call; callers must allow for adapter_network_sdk_version being
     * absent.
     */
    @NotNull
    public static HashMap<String, String> getAdapterInfo() {
        HashMap<String, String> info = new HashMap<>();
        info.put("adapter_network_name", "admob");

        // The AdMob SDK may be missing or fail at runtime; the version is then left out
        String sdkVersion = null;
        try {
            sdkVersion = MobileAds.getVersion().toString();
        } catch (Throwable ignored) {
        }
        if (sdkVersion != null) {
            info.put("adapter_network_sdk_version", sdkVersion);
        }

        // This is a compile-time constant, so it is present even when the SDK version lookup
        // failed.
        info.put("adapter_version", BuildConfig.VERSION_NAME);

        return info;
    }
}
