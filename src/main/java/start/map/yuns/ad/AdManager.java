/*
 * Shows full-screen video ads on whichever activity was last given to withActivity. Callers chain
 * getInstance().withActivity(a).loadFullScreenVideo(force). The singleton keeps that activity
 * until the next withActivity call. It shares AdConfig's switch, counter and limit with the rest
 * of the ad code.
 */
package start.map.yuns.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class AdManager {
    private static final AdManager instance = new AdManager();
    /**
     * Must be set before loadFullScreenVideo; otherwise the loader is created for a null activity.
     */
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 加载全屏视频广告，加载完成即在当前 activity 上展示，每展示一次 adCounter 加一。
     * force 为 true 时不受 interstitialLimit 限制；关闭广告时都不加载。
     */
    public void loadFullScreenVideo(boolean force) {
        // force skips only the count limit; adSuppressed still blocks every load.
        if (AdConfig.adSuppressed || (!force && AdConfig.adCounter >= AdConfig.interstitialLimit)) {
            return;
        }
        // Captured in a local, so a withActivity call made while the ad loads cannot redirect
        // where it is shown.
        Activity target = activity;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getFullScreenCodeId()).build();
        AdSdkInitializer.getAdManager().createAdNative(target).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (target.isFinishing()) {
                    return;
                }
                AdConfig.adCounter++;
                ad.showFullScreenVideoAd(target);
            }
        });
    }
}
