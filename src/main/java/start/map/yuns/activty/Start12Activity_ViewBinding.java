/*
 * Wires Start12Activity's views into its fields and routes clicks on abck to the activity's
 * onClick, which finishes it. Every lookup is a required one, so a missing id or a view of the
 * wrong type fails binding at once instead of leaving a null field.
 */
package start.map.yuns.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import start.map.yuns.R;
import start.map.yuns.view.RecyclerCoverFlow;

public class Start12Activity_ViewBinding implements Unbinder {


    public Start12Activity_ViewBinding(final Start12Activity target, View source) {
        target.coverFlow = Utils.findRequiredViewAsType(source, R.id.vrclow, "field 'coverFlow'", RecyclerCoverFlow.class);
        target.iv_date = Utils.findRequiredViewAsType(source, R.id.date, "field 'iv_date'", TextView.class);
        target.iv_star = Utils.findRequiredViewAsType(source, R.id.star, "field 'iv_star'", TextView.class);
        target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", TextView.class);
        // The abck view is looked up once and then used both for the typed field and for the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.abck, "field 'abck' and method 'onClick'");
        target.abck = Utils.castView(view, R.id.abck, "field 'abck'", QMUIAlphaImageButton.class);
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Nothing is cleared here, so the fields and the click listener stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
