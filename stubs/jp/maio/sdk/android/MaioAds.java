// Stand-in for the maio SDK, which no registry here serves: only what the adapter uses.
package jp.maio.sdk.android;

public final class MaioAds {

    /** The listener last set, kept where a test can read it. */
    public static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return "0.0.0-standin";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
