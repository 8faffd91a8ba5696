/*
 * Robolectric tests of LauncherActivity's startup against an in-process HTTP server on
 * TestSupport.PORT. The activity sends its stored app id, or a default key, in the body of a
 * request to /m/api/queryConfigByKey. It applies the JSON answer to AdConfig and the ad_config
 * preferences, then either shows a splash view or moves on to MainActivity. The tests pin down the
 * key sent, the resulting switch, mode and limits, the retries after failures and the fallback to
 * a cached answer. AdConfig is static, so every test resets it first.
 */
package start.map.yuns;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Collections.nCopies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.map.yuns.TestSupport.await;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.map.yuns.activty.LauncherActivity;
import start.map.yuns.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Created per test by serve() or TestSupport.backend() and stopped in stop().
     */
    private HttpServer server;
    /**
     * volatile because the server thread reads it while the test thread changes it between
     * launches.
     */
    private volatile String answer; // null: HTTP 500
    /**
     * Every key the server received, in arrival order; copy-on-write because the server thread
     * appends while the test thread reads.
     */
    private final List<String> keys = new CopyOnWriteArrayList<>();
    private SharedPreferences prefs;

    @Before
    public void reset() {
        AdConfig.adSuppressed = false;
        // The chained assignment sets all three values to 0; the limits go back to their AdConfig
        // defaults, so no earlier test can leak state into this one.
        AdConfig.adCounter = AdConfig.expressCounter = AdConfig.adMode = 0;
        AdConfig.interstitialLimit = 10;
        AdConfig.expressLimit = 8;
        prefs = App.getContext().getSharedPreferences("ad_config", 0);
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress(TestSupport.PORT), 0);
        server.createContext("/m/api/queryConfigByKey", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            // Takes the value after key= up to the next & and URL-decodes it; for example,
            // "a=1&key=A7&b=2" gives "A7", while a body without key= is kept whole.
            keys.add(URLDecoder.decode(body.replaceAll(".*key=([^&]*).*", "$1"), "UTF-8"));
            String a = answer;
            byte[] b = (a == null ? "error" : a).getBytes(UTF_8);
            // b.length is the UTF-8 byte count, which is what the length header needs for JSON
            // containing non-ASCII text.
            ex.sendResponseHeaders(a == null ? 500 : 200, b.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        });
        server.start();
    }

    private LauncherActivity launch(String appId, String nativeId) {
        // Each launch starts from an empty ad_config; the id pair is stored only when appId is
        // given.
        prefs.edit().clear().commit();
        if (appId != null) {
            AdConfig.setAppId(appId);
            AdConfig.setNativeCodeId(nativeId);
        }
        // Cleared before each launch so the assertions see only this launch's requests.
        keys.clear();
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static FrameLayout splash(LauncherActivity a) {
        return a.findViewById(R.id.splash_container);
    }

    private static void assertMain(LauncherActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Builds the answer JSON, with obj taken as key/value pairs. For example, ans(200, 0, 1,
     * "huawei", "H") gives {"code":200,"closeAd":0,"vacation":1,"obj":{"huawei":"H"}}. With no
     * pairs, obj is left out, and an odd count throws.
     */
    private static String ans(int code, int closeAd, int vacation, String... obj) {
        StringBuilder s = new StringBuilder("{\"code\":" + code + ",\"closeAd\":" + closeAd + ",\"vacation\":" + vacation);
        for (int i = 0; i < obj.length; i += 2) {
            s.append(i == 0 ? ",\"obj\":{" : ",").append('"').append(obj[i]).append("\":\"").append(obj[i + 1]).append('"');
        }
        return s.append(obj.length > 0 ? "}}" : "}").toString();
    }

    /** One launch answered with json: the key sent, AdConfig after the answer, and the branch taken 500 ms later. */
    private void rule(String appId, String nativeId, String json, boolean supp, int mode, int inter, int expr) throws Exception {
        answer = json;
        // Starts from the opposite of the expected switch and from sentinel values, mode 9 and
        // limits 99. Each assertion therefore proves that the answer changed a value, or, when a
        // sentinel survives, that it left the value alone.
        AdConfig.adSuppressed = !supp;
        AdConfig.adMode = 9;
        AdConfig.interstitialLimit = AdConfig.expressLimit = 99;
        LauncherActivity a = launch(appId, nativeId);
        // Stops at whichever branch comes first: finishing without a splash, or a splash child
        // being added.
        await(() -> a.isFinishing() || splash(a).getChildCount() > 0);
        // A missing or "1" app id must produce the key "start.map.yuns"; any other stored id is
        // sent as it is.
        String key = appId == null || "1".equals(appId) ? "start.map.yuns" : appId;
        // Exactly one request per launch; json is the failure message, so a failing row can be
        // identified.
        assertEquals(json, List.of(key), keys);
        assertEquals(json, supp, AdConfig.adSuppressed);
        // Suppression and finishing must agree: the suppressed branch goes straight on, and the
        // other shows a splash.
        assertEquals(json, supp, a.isFinishing());
        assertEquals(json, mode, AdConfig.adMode);
        assertEquals(json, inter, AdConfig.interstitialLimit);
        assertEquals(json, expr, AdConfig.expressLimit);
    }

    @Test
    public void splashPathToMainAgainstBackend() throws Exception {
        // TestSupport's backend answers the default key with the full id set that the assertions
        // below check.
        server = TestSupport.backend();
        LauncherActivity a = launch(null, null);
        await(() -> splash(a).getChildCount() > 0);
        assertEquals("5001121", AdConfig.getAppId());
        assertEquals("887000001", AdConfig.getNativeCodeId());
        assertEquals("946000002", AdConfig.getFullScreenCodeId());
        assertEquals("946000003", prefs.getString("expressCodeId", null));
        assertEquals("946000004", AdConfig.getBannerCodeId());
        assertEquals("946000005", prefs.getString("placeholder", null));
        // The splash container holds a single TextView reading "AD".
        assertEquals("AD", ((TextView) splash(a).getChildAt(0)).getText().toString());
        assertFalse(a.isFinishing());
        // After the splash, the activity moves on to MainActivity by itself.
        await(a::isFinishing);
        assertMain(a);
        // an unknown key: the stand-in answers code 404, suppression follows closeAd 0, limits stay
        AdConfig.adSuppressed = true;
        AdConfig.interstitialLimit = 99;
        LauncherActivity b = launch("no.such.key", "887000001");
        await(() -> b.isFinishing() || splash(b).getChildCount() > 0);
        assertFalse(AdConfig.adSuppressed);
        assertEquals(1, splash(b).getChildCount());
        assertEquals(99, AdConfig.interstitialLimit);
    }

    @Test
    public void appConfigRules() throws Exception {
        serve();
        // A full obj with the default key: appName becomes the app id, and huawei, vivo, xiaomi,
        // oppo and three fill the native, full-screen, express, banner and "placeholder" slots.
        rule(null, null, ans(200, 0, 0, "appName", "A1", "huawei", "H", "vivo", "V", "xiaomi", "X", "oppo", "O",
                "three", "T", "status", "1"), false, 0, 10, 8);
        assertEquals("A1", AdConfig.getAppId());
        assertEquals("H", AdConfig.getNativeCodeId());
        assertEquals("V", AdConfig.getFullScreenCodeId());
        assertEquals("X", prefs.getString("expressCodeId", null));
        assertEquals("O", AdConfig.getBannerCodeId());
        assertEquals("T", prefs.getString("placeholder", null));
        // closeAd 0 keeps ads on, and -1 or 1 turns them off, with limits and mode at their
        // defaults in all three rows.
        rule(null, null, ans(200, 0, 0, "huawei", "1.1"), false, 0, 10, 8);
        rule(null, null, ans(200, -1, 0, "huawei", "1.1"), true, 0, 10, 8);
        rule(null, null, ans(200, 1, 0, "huawei", "H"), true, 0, 10, 8);
        // vacation 1 with status "0" keeps mode 0 and the default limits, while without status it
        // gives mode 1 with limits 4 and 3.
        rule(null, null, ans(200, 0, 1, "huawei", "H", "status", "0"), false, 0, 10, 8);
        rule(null, null, ans(200, 0, 1, "huawei", "H"), false, 1, 4, 3);
        // In mode 2, meizu "6" becomes the interstitial limit, and with a non-numeric baidu the
        // express limit is 1.
        rule(null, null, ans(200, 0, 2, "huawei", "H", "meizu", "6", "baidu", "x"), false, 2, 6, 1);
        // vacation 7 is taken as the mode, and baidu "5" sets the express limit; with no meizu,
        // the interstitial sentinel survives.
        rule(null, null, ans(200, 0, 7, "huawei", "H", "baidu", "5"), false, 7, 99, 5);
        // wandoujia 1 overrides vacation 2, giving mode 1 with both limits 3; wandoujia 2 gives
        // mode 2 with both limits 1, even when vacation is 0.
        rule(null, null, ans(200, 0, 2, "huawei", "H", "meizu", "6", "wandoujia", "1"), false, 1, 3, 3);
        rule(null, null, ans(200, 0, 0, "huawei", "H", "wandoujia", "2"), false, 2, 1, 1);
        // A non-200 code in the body still applies closeAd, but mode and limits keep their
        // sentinels.
        rule("1", "N0", ans(500, 1, 1, "appName", "Z", "huawei", "Z"), true, 9, 99, 99);
        // Without obj, only the switch is set; mode and limits keep their sentinels, and the
        // stored ids stay as they were.
        rule("1", "N0", ans(200, 0, 1), false, 9, 99, 99);
        assertEquals("1", AdConfig.getAppId());
        assertEquals("N0", AdConfig.getNativeCodeId());
    }

    @Test
    public void adConfigRulesByStoredAppId() throws Exception {
        serve();
        // For a stored id, this answer suppresses ads even though closeAd is 0, and the stored ids
        // are not replaced by its appName.
        rule("A7", "N7", ans(200, 0, 1, "appName", "Z", "huawei", "1.1", "status", "0"), true, 0, 10, 8);
        assertEquals("A7", AdConfig.getAppId());
        assertEquals("N7", AdConfig.getNativeCodeId());
        rule("A7", "N7", ans(200, 0, 0, "huawei", "1.1", "status", "1"), false, 0, 10, 8);
        rule("A7", "N7", ans(200, -1, 0, "huawei", "1.1"), true, 0, 10, 8);
        rule("A7", "N7", ans(200, 1, 0, "huawei", "H"), true, 0, 10, 8);
        // For a stored id, vacation 1 gives limits 3 and 3, not the 4 and 3 seen with the default
        // key.
        rule("A7", "N7", ans(200, 0, 1, "status", "1"), false, 1, 3, 3);
        // meizu "7" becomes the interstitial limit, and the non-numeric baidu leaves the express
        // limit at 1.
        rule("A7", "N7", ans(200, 0, 2, "meizu", "7", "baidu", "zz"), false, 2, 7, 1);
        rule("A7", "N7", ans(200, 0, 2, "meizu", "7", "wandoujia", "1"), false, 1, 3, 3);
        rule("A7", "N7", ans(200, 0, 1, "wandoujia", "2"), false, 2, 1, 1);
        // code 404 behaves like the 500 row in appConfigRules: closeAd applies, and mode and
        // limits keep their sentinels.
        rule("A7", "N7", ans(404, 1, 1, "huawei", "H"), true, 9, 99, 99);
        rule("A7", "N7", ans(200, 0, 1), false, 9, 99, 99);
    }

    @Test
    public void mainAfter500msWithoutSplashWhenSuppressedOrNoSlot() throws Exception {
        serve();
        // The first answer closes ads; the second has no code ids and still ends suppressed. Both
        // must reach MainActivity without a splash.
        for (String json : new String[] {ans(200, 1, 0, "huawei", "H"), ans(200, 0, 0, "appName", "A1")}) {
            answer = json;
            AdConfig.adSuppressed = false;
            LauncherActivity a = launch(null, null);
            // Waits until the answer has been applied, which shows up as adSuppressed turning
            // true.
            await(() -> AdConfig.adSuppressed);
            // Not finished yet: the move to MainActivity waits for 500 ms of main-looper time,
            // which idleFor advances.
            assertFalse(json, a.isFinishing());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            assertMain(a);
            assertEquals(0, splash(a).getChildCount());
        }
    }

    @Test
    public void thirdFailedRequestMovesOn() throws Exception {
        serve();
        // With a null answer, every request gets HTTP 500.
        answer = null;
        LauncherActivity a = launch(null, null);
        await(a::isFinishing);
        // Three attempts with the same key, after which the launcher moves on to MainActivity.
        assertEquals(nCopies(3, "start.map.yuns"), keys);
        assertMain(a);
        AdConfig.adSuppressed = false;
        // With stored ids, the same three failures end in a splash view before MainActivity.
        LauncherActivity b = launch("A7", "N7");
        await(() -> splash(b).getChildCount() > 0);
        assertEquals(nCopies(3, "A7"), keys);
        await(b::isFinishing);
        assertMain(b);
    }

    @Test
    public void networkFailureUsesCachedAnswer() throws Exception {
        serve();
        answer = ans(200, 0, 0, "appName", "C1", "huawei", "CN", "meizu", "6");
        LauncherActivity a = launch(null, null);
        await(() -> splash(a).getChildCount() > 0);
        // With the server stopped, the next launch's requests fail at the network level instead of
        // getting an HTTP error.
        server.stop(0);
        server = null;
        // Reset, so that the 6 asserted below can only come from meizu in the earlier answer.
        AdConfig.interstitialLimit = 10;
        // launch() clears ad_config, so C1 and CN below cannot come from those preferences.
        LauncherActivity b = launch(null, null);
        await(() -> b.isFinishing() || splash(b).getChildCount() > 0);
        assertEquals("C1", AdConfig.getAppId());
        assertEquals("CN", AdConfig.getNativeCodeId());
        assertEquals(6, AdConfig.interstitialLimit);
        assertEquals(1, splash(b).getChildCount());
    }
}
