/*
 * Second tab that shows TabAdapter's items in a three-column grid. Tapping a cell opens
 * Start12Activity with the grid position as "pos".
 */
package start.map.yuns.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import start.map.yuns.R;
import start.map.yuns.activty.Start12Activity;
import start.map.yuns.adapter.TabAdapter;
import start.map.yuns.base.BaseFragment;

public class Tab2Frament extends BaseFragment {
    @BindView(R.id.rv_tab2)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        TabAdapter adapter = new TabAdapter();
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(activity, Start12Activity.class).putExtra("pos", position)));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
    }
}
