/*
 * Places a banner template ad into a caller's container. showAds checks the process-wide switch
 * and the banner counter in AdConfig, then builds a slot from the stored banner code id and the
 * screen width in dp. It asks the SDK to load the ad. On load, it replaces the container's views
 * with the first ad's view.
 */
package start.map.yuns.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import start.map.yuns.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    /**
     * 未关闭广告且本次启动展示数未到 expressLimit 时，把 banner 模板广告放进 container，每展示一次计数一次。
     */
    protected void showAds(ViewGroup container) {
        // The counter is static, so the limit is shared by every subclass screen for the life of
        // the process, not per screen.
        if (AdConfig.adSuppressed || AdConfig.expressCounter >= AdConfig.expressLimit) {
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(AdScreenUtils.getExpressWidth(this), 60)
                .build();
        AdSdkInitializer.getAdManager().createAdNative(this).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The load finishes asynchronously; a result that arrives after the screen started
                // finishing is dropped and not counted.
                if (isFinishing()) {
                    return;
                }
                AdConfig.expressCounter++;
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
