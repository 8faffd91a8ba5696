// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/** Loads answer on the main thread (Handler.post): onError for an empty code id, else a placeholder ad. */
public class TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends CommonListener {
        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /** A grey block with a white "AD", full width, height in px (-1: match parent). */
    static TextView placeholder(Context context, int height) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#9E9E9E"));
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        return view;
    }

    private void load(AdSlot slot, CommonListener listener, Runnable onLoad) {
        // Any non-empty code id loads a placeholder with no network request, whereas the SDK
        // fetches real ads and can fail for an unknown id.
        MAIN.post(TextUtils.isEmpty(slot.getCodeId()) ? () -> listener.onError(40006, "code id is empty") : onLoad);
    }

    /**
     * The timeout is ignored here, so onTimeout never fires, unlike in the SDK.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        load(slot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(placeholder(context, -1))));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        int height = Math.round(slot.getExpressViewAcceptedHeight() * context.getResources().getDisplayMetrics().density);
        load(slot, listener, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(placeholder(context, height)))));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        load(slot, listener, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }
}
