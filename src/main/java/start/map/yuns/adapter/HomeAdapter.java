/*
 * Binds a list of HomeModel items to item_home rows and loads each item's img into the row's image
 * view with Glide.
 */
package start.map.yuns.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import start.map.yuns.R;
import start.map.yuns.entity.HomeModel;

public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    public HomeAdapter(List<HomeModel> modelList){
        super(R.layout.item_home,modelList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel model) {
        // The ImageView is looked up by id on each bind. Glide takes model.img as the load source,
        // using the adapter's context.
        com.bumptech.glide.Glide.with(getContext()).load(model.img).into((ImageView) holder.findView(R.id.img));
    }
}
