// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Once its view is attached: onAdShow (posted), onAdTimeOver 3 s later; a tap on the view is a skip. */
public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private final Runnable timeOver = () -> {
        if (listener != null) {
            listener.onAdTimeOver();
        }
    };

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View view) {
        this.view = view;
        // In this stub a tap is a skip and onAdClicked is never called; in the real SDK a tap on
        // the ad reports onAdClicked.
        view.setOnClickListener(v -> {
            TTAdNative.MAIN.removeCallbacks(timeOver);
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                TTAdNative.MAIN.post(() -> {
                    if (listener != null) {
                        listener.onAdShow(v, getInteractionType());
                    }
                });
                TTAdNative.MAIN.postDelayed(timeOver, 3000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                TTAdNative.MAIN.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        // Fixed here; the real SDK reports each ad's own type.
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // Stored but never called, since no download happens here.
        downloadListener = listener;
    }
}
