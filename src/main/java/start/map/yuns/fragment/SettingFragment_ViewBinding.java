/*
 * Attaches one shared debounced click listener to the four settings views and forwards each click
 * to SettingFragment.onViewClick, which switches on the view id.
 */
package start.map.yuns.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import start.map.yuns.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        View.OnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        };
        // This id list must match onViewClick's cases; a missing view makes findRequiredView fail
        // when binding.
        for (int id : new int[]{R.id.about, R.id.feedback, R.id.privacy, R.id.agreement}) {
            Utils.findRequiredView(source, id, "method 'onViewClick'").setOnClickListener(click);
        }
    }

    @Override
    public void unbind() {
    }
}
