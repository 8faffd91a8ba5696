/*
 * ButterKnife binder that fills MainActivity's annotated view fields from the inflated layout and
 * routes taps on the four tab labels to MainActivity.onClick. Each lookup goes through
 * Utils.findRequiredView or findRequiredViewAsType, which throws if the id is missing or the view
 * has the wrong type. So the layout must contain all seven ids with matching view classes.
 */
package start.map.yuns;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Both the pager and the banner container are required; binding fails at once if either is
    // absent.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    View view;
    // The description names both the field and the click method, so a lookup error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.qtv1, "field 'qtv1' and method 'onClick'");
    target.qtv1 = Utils.castView(view, R.id.qtv1, "field 'qtv1'", QMUIAlphaTextView.class);
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtv2, "field 'qtv2' and method 'onClick'");
    target.qtv2 = Utils.castView(view, R.id.qtv2, "field 'qtv2'", QMUIAlphaTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtv3, "field 'qtv3' and method 'onClick'");
    target.qtv3 = Utils.castView(view, R.id.qtv3, "field 'qtv3'", QMUIAlphaTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtv4, "field 'qtv4' and method 'onClick'");
    target.qtv4 = Utils.castView(view, R.id.qtv4, "field 'qtv4'", QMUIAlphaTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tab bar container is bound last and has no listener; onClick only changes its
    // background.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", ConstraintLayout.class);
  }

  /**
   * Empty, so fields and listeners stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
