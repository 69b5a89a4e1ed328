import ads.version.AdapterInfo;

/**
 * Prints what the adapter tells the Yandex Mobile Ads SDK about itself.
 */
public class AdapterInfoExample {

    public static void main(String[] args) {
        System.out.println(AdapterInfo.getAdapterInfo());
    }
}
