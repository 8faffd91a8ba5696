package start.map.yuns.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import start.map.yuns.R;
import start.map.yuns.view.RecyclerCoverFlow;

public class Start12Activity_ViewBinding implements Unbinder {


    /**
     * target is final so the click listener below can call back into it.
     */
    public Start12Activity_ViewBinding(final Start12Activity target, View source) {
        target.coverFlow = c.c(source, R.id.vrclow, "field 'coverFlow'", RecyclerCoverFlow.class);
        target.iv_date = c.c(source, R.id.date, "field 'iv_date'", TextView.class);
        target.iv_star = c.c(source, R.id.star, "field 'iv_star'", TextView.class);
        target.iv_content = c.c(source, R.id.iv_content, "field 'iv_content'", TextView.class);
        // The view is fetched once, then both cast into the field and given the click listener. A
        // click calls onClick, which finishes the activity.
        View view = c.b(source, R.id.abck, "field 'abck' and method 'onClick'");
        target.abck = c.a(view, R.id.abck, "field 'abck'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick();
            }
        });
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

}
