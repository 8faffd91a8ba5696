/*
 * Shows one of three bundled HTML pages in a WebView, chosen by the int "type" extra that launch
 * puts on the intent. The top bar title matches the page, and the right button closes the screen.
 * After each page finishes loading, two JavaScript functions in the page receive the company name
 * and the app name from string resources.
 */
package start.map.yuns.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import start.map.yuns.R;
import start.map.yuns.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Callers pass 0 for the privacy policy, 2 for the purchase notice, and any other value for
     * the user agreement.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, the privacy policy. JavaScript is enabled because the
        // page-finished hook calls functions inside the page.
        int type = getIntent().getIntExtra("type",0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Each name is concatenated inside single quotes as a JavaScript string literal,
                // and the empty callbacks ignore whatever the page functions return; this runs
                // after every page load in this WebView.
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });

        if (type == 0){
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }

      else if (type == 2){
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        }

        else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addRightImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
