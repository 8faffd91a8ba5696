/*
 * Robolectric checks of the articles tab and ArticleDetailActivity. One test runs against
 * TestSupport's local backend. It taps both article rows and, for each, checks the detail screen's
 * loaded HTML, title, progress bar and close button. The other test opens a detail screen with no
 * server started and waits for the failure dialog. Ads are switched off around every test through
 * the shared AdConfig flag.
 */
package start.map.yuns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import start.map.yuns.activty.ArticleDetailActivity;
import start.map.yuns.ad.AdConfig;
import start.map.yuns.entity.ApiConfig;
import start.map.yuns.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @Before
    public void setUp() {
        // AdConfig is static and outlives a single test, so the ad flag is set here and restored
        // after each test.
        AdConfig.adSuppressed = true;
    }

    @After
    public void tearDown() {
        AdConfig.adSuppressed = false;
    }

    @Test
    public void tabTapOpensArticleShowingItsContentOnly() throws Exception {
        HttpServer server = TestSupport.backend();
        try {
            // setup() takes the activity through create, start and resume, so the tab bar is ready
            // to click.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.qtv3).performClick();
            // Runs queued main-looper work so the tab switch and the list layout finish before
            // rows are read.
            shadowOf(getMainLooper()).idle();
            RecyclerView list = main.findViewById(R.id.recyclerView);
            // Expected opening text of each article's body, in row order.
            String[] first = {"白羊座本周干劲十足", "每个星座都有自己的守护星"};
            for (int i = 0; i < 2; i++) {
                list.getChildAt(i).performClick();
                shadowOf(getMainLooper()).idle();
                // getNextStartedActivity consumes the intent, so each pass of the loop reads only
                // the intent from its own click.
                Intent intent = shadowOf(main).getNextStartedActivity();
                assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
                ArticleModel model = (ArticleModel) intent.getSerializableExtra("model");
                assertTrue(model.url.startsWith(ApiConfig.baseUrl));
                ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
                WebView web = detail.findViewById(R.id.webView);
                ShadowWebView shadow = shadowOf(web);
                // The page arrives asynchronously, so the test waits until loadDataWithBaseURL has
                // been called before reading the HTML.
                TestSupport.await(() -> shadow.getLastLoadDataWithBaseURL() != null);
                String html = shadow.getLastLoadDataWithBaseURL().data;
                assertTrue(html, html.startsWith("<p>" + first[i]));
                // None of these markers may survive into the body handed to the WebView.
                assertFalse(html, html.contains("星座频道") || html.contains("style") || html.contains("href")
                        || html.contains("reply-read") || html.contains("阅读"));
                // Images must have been rewritten to full width with automatic height.
                assertTrue(html, html.contains("width=\"100%\" height=\"auto\""));
                assertEquals("详情", ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTitleView().getText().toString());
                // ProgressWebView adds its bar as child 0 of the WebView.
                View bar = ((ViewGroup) web).getChildAt(0);
                // Calls the chrome client directly: progress 40 must show the bar, and 100 must
                // hide it.
                shadow.getWebChromeClient().onProgressChanged(web, 40);
                assertEquals(View.VISIBLE, bar.getVisibility());
                shadow.getWebChromeClient().onProgressChanged(web, 100);
                assertEquals(View.GONE, bar.getVisibility());
                // The top bar's right button must finish the detail screen.
                detail.findViewById(R.id.topbar_right_btn).performClick();
                assertTrue(detail.isFinishing());
            }
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound for later
            // tests.
            server.stop(0);
        }
    }

    @Test
    public void hostDownShowsFailureTip() throws Exception {
        // The image URL is empty because only the page URL matters here; no backend is started, so
        // the page load fails.
        Intent intent = new Intent().putExtra("model", new ArticleModel("t", "d", "", ApiConfig.baseUrl + "article/1.html"));
        Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup();
        TestSupport.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The tip is matched against all text in the dialog's view tree, not against one
            // particular view.
            return d != null && texts(d.getWindow().getDecorView()).contains("加载失败，请重试！");
        });
    }

    /**
     * Concatenates the text of a view and of all its descendants depth-first; views that are not
     * TextViews add nothing.
     */
    private static String texts(View v) {
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
