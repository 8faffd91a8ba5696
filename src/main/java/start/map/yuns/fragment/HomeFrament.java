/*
 * Home tab that shows Mzmodel's signs in a three-column grid, each cell with icon, name and time.
 * Tapping a cell opens XzysActivity for that sign. recyclerView is filled in by
 * HomeFrament_ViewBinding from R.id.rv_home.
 */
package start.map.yuns.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import start.map.yuns.R;
import start.map.yuns.activty.XzysActivity;
import start.map.yuns.base.BaseFragment;
import start.map.yuns.entity.Mzmodel;

public class HomeFrament extends BaseFragment {
    @BindView(R.id.rv_home)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // The same list instance backs both the adapter and the click lookup, so a click position
        // always maps to the row shown.
        List<Mzmodel> list = Mzmodel.getlist();
        BaseQuickAdapter<Mzmodel, BaseViewHolder> adapter = new BaseQuickAdapter<Mzmodel, BaseViewHolder>(R.layout.item_xz, list) {
            @Override
            protected void convert(BaseViewHolder holder, Mzmodel item) {
                holder.setImageResource(R.id.iv_icon, item.icon)
                        .setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_time, item.time);
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(activity, XzysActivity.class).putExtra("pos", list.get(position).pos)));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
    }
}
