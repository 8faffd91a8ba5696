/*
 * Starts the ad SDK with the app id stored in AdConfig and exposes the SDK manager, which
 * AdActivity and AdManager use to create their ad loaders.
 */
package start.map.yuns.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import start.map.yuns.App;

public class AdSdkInitializer {
    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().appId(AdConfig.getAppId()).build(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
