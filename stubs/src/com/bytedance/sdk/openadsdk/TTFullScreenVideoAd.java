// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class TTFullScreenVideoAd {
    /** Covers the activity's content with the placeholder; a tap removes it. */
    public void showFullScreenVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = TTAdNative.placeholder(activity, -1);
        view.setOnClickListener(v -> content.removeView(v));
        content.addView(view);
    }
}
