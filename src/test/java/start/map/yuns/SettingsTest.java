/*
 * Walks from MainActivity's fourth tab into the About, Privacy, Agreement and Feedback screens,
 * with ads suppressed. click() presses a view, drains the main looper and returns the Intent the
 * activity started, or null if it started none. open() checks that the Intent targets the expected
 * class, then builds that activity from it. The After hook turns ads back on so the static flag
 * does not carry into later tests.
 */
package start.map.yuns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.map.yuns.activty.*;
import start.map.yuns.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before public void noAds() { AdConfig.adSuppressed = true; }

    @After public void resetAds() { AdConfig.adSuppressed = false; }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void rowsAboutAndFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the fourth tab first shows the page holding the about, feedback, privacy and
        // agreement rows; the returned Intent is not needed.
        click(main, R.id.qtv4);
        AboutActivity about = open(AboutActivity.class, click(main, R.id.about));
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's right button must close the About screen.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
        // The feedback Intent is kept so it can start two separate FeedbackActivity instances
        // further down.
        Intent feedback = click(main, R.id.feedback);
        for (int type = 0; type < 2; type++) {
            Intent i = click(main, type == 0 ? R.id.privacy : R.id.agreement);
            assertEquals(PrivacyActivity.class.getName(), i.getComponent().getClassName());
            // Privacy and agreement both open PrivacyActivity and differ only by the int extra
            // type: 0 for privacy, 1 for agreement.
            assertEquals(type, i.getIntExtra("type", -1));
        }
        FeedbackActivity f = open(FeedbackActivity.class, feedback);
        EditText text = f.findViewById(R.id.etContent);
        text.setText("很好用");
        // Submitting non-empty text must show the toast, clear the field and finish the activity.
        click(f, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text.getText().toString());
        assertTrue(f.isFinishing());
        f = open(FeedbackActivity.class, feedback);
        // A fresh instance checks that the tui view also finishes the screen.
        f.findViewById(R.id.tui).performClick();
        assertTrue(f.isFinishing());
    }
}
