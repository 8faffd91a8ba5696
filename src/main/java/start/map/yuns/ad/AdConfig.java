/*
 * Process-wide ad state used by the ad loaders. AdActivity and AdManager read adSuppressed and
 * compare their counters with the limits before each load. Code ids are read from the private
 * "ad_config" preferences at slot-building time. The setters write through apply, so a getter
 * called right after sees the new value in memory.
 */
package start.map.yuns.ad;

import android.content.Context;
import android.content.SharedPreferences;

import start.map.yuns.App;

/**
 * 广告配置：会话内的开关、计数和上限，以及保存在 SharedPreferences("ad_config") 里的 appId 和广告位 id。
 */
public class AdConfig {
    public static final String appKey = "yuns-analytics-placeholder";
    public static boolean adSuppressed;
    public static int adCounter;
    public static int expressCounter;
    public static int adMode;
    /**
     * interstitialLimit caps AdManager's unforced full-screen showings; expressLimit caps
     * AdActivity's banner showings; LauncherTest restores these two defaults before every test.
     */
    public static int interstitialLimit = 10;
    public static int expressLimit = 8;

    /**
     * Looked up on every call through the application context, so there is no cached instance to
     * keep in step.
     */
    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getAppId() {
        // Falls back to "1" when nothing is stored; LauncherTest expects a stored "1" to be
        // handled like no id at all.
        return prefs().getString("appId", "1");
    }

    public static void setAppId(String id) {
        put("appId", id);
    }

    public static String getNativeCodeId() {
        return prefs().getString("nativeCodeId", null);
    }

    public static void setNativeCodeId(String id) {
        put("nativeCodeId", id);
    }

    public static String getFullScreenCodeId() {
        return prefs().getString("fullScreenCodeId", null);
    }

    public static void setFullScreenCodeId(String id) {
        put("fullScreenCodeId", id);
    }

    /**
     * This class has no getter for this key or for "placeholder"; the tests read both through the
     * raw preference keys.
     */
    public static void setExpressCodeId(String id) {
        put("expressCodeId", id);
    }

    public static String getBannerCodeId() {
        return prefs().getString("bannerCodeId", null);
    }

    public static void setBannerCodeId(String id) {
        put("bannerCodeId", id);
    }

    public static void setPlaceholder(String id) {
        put("placeholder", id);
    }
}
