/*
 * Checks that the adapter reports exactly the network name, the network SDK version and its own
 * version.
 */
package ads.version;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import org.junit.jupiter.api.Test;

class AdapterInfoTest {

    @Test
    void tellsTheNetworkTheAdMobSdkVersionAndTheAdapterVersion() {
        // Map equality ignores entry order but fails on any extra or missing key.
        assertEquals(
                Map.of(
                        "adapter_network_name", "admob",
                        "adapter_network_sdk_version", "23.5.0",
                        "adapter_version", "7.10.1.0"),
                AdapterInfo.getAdapterInfo());
    }
}
