/*
 * Article view: reads an ArticleModel from the launching intent and downloads its page with Jsoup
 * on a background thread. The page is stripped down to its content block, and that HTML is
 * rendered in the web view next to an ad banner. Every UI update from the worker thread goes back
 * through topBar.post, which runs on the main thread.
 */
package start.map.yuns.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import start.map.yuns.R;
import start.map.yuns.ad.AdActivity;
import start.map.yuns.entity.ArticleModel;
import start.map.yuns.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Callers must put a serializable ArticleModel under the key "model"; its url is read
        // directly on the next use.
        ArticleModel articleModel = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(articleModel.url);
        showAds(bannerView);
    }

    private void loadArticle(String url) {
        showLoading("加载中...");
        // The network fetch runs off the main thread; the loading indicator shown above is
        // dismissed on both the success and the IOException path.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document htmlDoc = Jsoup.connect(url).get();
                    Elements contentDoc = htmlDoc.getElementsByClass("single-content");
                    // Images and links are edited across the whole document before the html is
                    // read. contentDoc holds elements of the same tree, so those edits still show
                    // in the extracted content.
                    Elements images = htmlDoc.getElementsByTag("img");
                    for (Element ele : images) {
                        ele.removeAttr("style");
                        // Inline styles are dropped and the width is set to 100%, so images scale
                        // to the web view width and keep their aspect ratio.
                        ele.attr("width","100%").attr("height","auto");
                    }
                    Elements elements = htmlDoc.getElementsByTag("a");
                    for (Element ele : elements) {
                        // With href removed, links render as text and cannot navigate away.
                        ele.removeAttr("href");
                    }
                    Elements readDiv = htmlDoc.getElementsByClass("reply-read");
                    if (readDiv != null) {
                        // Removing these nodes from the tree also removes them from inside the
                        // content block before html() is read.
                        readDiv.remove();
                    }
                    // Joins the inner HTML of every element with class single-content. If none
                    // match, the string is empty and a blank page loads.
                    String html = contentDoc.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            // A null base URL means relative links and image paths in the html do
                            // not resolve against the article's site.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showToast(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
