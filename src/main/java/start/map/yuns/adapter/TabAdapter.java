/*
 * Shows the fixed list from HomeModel.getDatas() in item_tab2 rows, with each row taking two image
 * resources from the model.
 */
package start.map.yuns.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import start.map.yuns.R;
import start.map.yuns.entity.HomeModel;

public class TabAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    public TabAdapter(){
        super(R.layout.item_tab2, HomeModel.getDatas());
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel model) {
        holder.setImageResource(R.id.iv,model.icon);
        // setImageResource on R.id.tv requires that view to be an ImageView in item_tab2, because
        // it receives model.tvicon as a drawable id.
        holder.setImageResource(R.id.tv,model.tvicon);
    }
}
