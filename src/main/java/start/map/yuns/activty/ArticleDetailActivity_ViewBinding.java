/*
 * Fills ArticleDetailActivity's top bar, web view and banner container from the inflated layout.
 * Each id is required and type-checked, so a missing or mistyped view throws at bind time rather
 * than on first use.
 */
package start.map.yuns.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import start.map.yuns.R;
import start.map.yuns.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View source) {
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    // Typed as ViewGroup, so any container in the layout can host the banner passed to showAds.
    activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
