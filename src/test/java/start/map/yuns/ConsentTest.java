/*
 * Robolectric checks of the startup consent flow and the policy pages. On first start,
 * StartActivity shows the privacy dialog; agreeing opens LauncherActivity and finishes, and a
 * later start skips the dialog. The two links open PrivacyActivity with types 1 and 0. Disagreeing
 * finishes without starting anything or saving the flag. Each policy type loads its asset page and
 * then runs two page functions.
 */
package start.map.yuns;

import static android.content.DialogInterface.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.*;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import start.map.yuns.activty.*;
import start.map.yuns.names.RandomNames;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private AlertDialog dialog() {
        // Takes the latest dialog Robolectric has recorded; the test fails if it is not an
        // AlertDialog or is not showing.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * Consumes the next started activity and checks its class and its "type" extra, where -1 means
     * no type was passed.
     */
    private static void opened(Activity a, Class<?> cls, int type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getIntExtra("type", -1));
    }

    private static void click(AlertDialog d, int button) {
        d.getButton(button).performClick();
        // Drains the main looper so that work posted by the button handler has run before results
        // are checked.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void agreeThenLaterStart() {
        StartActivity a = start();
        click(dialog(), BUTTON_POSITIVE);
        opened(a, LauncherActivity.class, -1);
        assertTrue(a.isFinishing());
        // Clears the recorded dialogs so that the null check below proves the second start showed
        // none.
        ShadowDialog.reset();
        // Preferences persist within the test, so the agreement stored above applies to this
        // second start.
        a = start();
        assertNull(ShadowDialog.getLatestDialog());
        opened(a, LauncherActivity.class, -1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void linksAndDisagree() {
        StartActivity a = start();
        AlertDialog d = dialog();
        Spanned text = (Spanned) ((TextView) d.findViewById(android.R.id.message)).getText();
        // The two links come back in the order PrivacyDialog added them, user agreement first and
        // privacy policy second.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The span's onClick ignores its view argument, so null is enough.
        links[0].onClick(null);
        opened(a, PrivacyActivity.class, 1);
        links[1].onClick(null);
        opened(a, PrivacyActivity.class, 0);
        click(d, BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Refusing must not write the agreed key at all, not even as false.
        assertFalse(a.getSharedPreferences("privacy", 0).contains("agreed"));
        // A new start after refusing must show the dialog again, which dialog() asserts.
        start();
        dialog();
    }

    @Test
    public void policyPages() {
        // Each row gives the type extra, the expected top-bar title and the asset file to load.
        String[][] pages = {{"0", "隐私政策", "privacy_policy.html"}, {"2", "购买须知", "vip.html"},
                {"1", "用户协议", "user_agreement.html"}};
        for (String[] p : pages) {
            Intent intent = new Intent(App.getContext(), PrivacyActivity.class).putExtra("type", Integer.parseInt(p[0]));
            PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(p[1], ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
            WebView web = a.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + p[2], shadowOf(web).getLastLoadedUrl());
            String page = RandomNames.readAssetText(p[2]);
            // The asset must define the two functions that PrivacyActivity calls once the page has
            // finished loading.
            assertTrue(page.contains("function setCompany(") && page.contains("function textModify("));
            List<String> js = new ArrayList<>();
            // Replaces the activity's webView field with a WebView that records scripts instead of
            // running them, so the calls can be compared exactly.
            ReflectionHelpers.setField(a, "webView", new WebView(a) {
                public void evaluateJavascript(String script, ValueCallback<String> c) { js.add(script); }
            });
            // Fires page-finished through the real view's client; the activity then runs its
            // scripts on the replaced field.
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            // Both the script strings and their order are asserted exactly.
            assertEquals(List.of("setCompany('星运文化传媒有限公司')", "textModify('星座运势')"), js);
            assertFalse(a.isFinishing());
            a.findViewById(R.id.topbar_right_btn).performClick();
            assertTrue(a.isFinishing());
        }
    }
}
