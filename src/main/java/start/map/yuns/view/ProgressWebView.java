/*
 * Adds a horizontal ProgressBar as a child of the WebView, full width, six pixels tall and placed
 * at the top-left. The chrome client's progress callback drives it. Installing another
 * WebChromeClient later would replace this one and stop the bar from updating.
 */
package start.map.yuns.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** A WebView with a thin progress bar along its top, hidden once the page has loaded. */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bar.setProgress(newProgress);
                bar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
