/*
 * Binds HomeFrament's recyclerView to R.id.rv_home. findRequiredViewAsType fails, naming the
 * field, if that view is missing or is not a RecyclerView.
 */
package start.map.yuns.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import start.map.yuns.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
