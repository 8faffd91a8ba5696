/*
 * Binds Tab2Frament's recyclerView to R.id.rv_tab2; binding fails, naming the field, if the view
 * is absent or is not a RecyclerView.
 */
package start.map.yuns.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import start.map.yuns.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tab2, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
