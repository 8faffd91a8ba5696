package start.map.yuns.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import start.map.yuns.R;
import start.map.yuns.entity.HomeModel;

public class TabAdapter extends g.a.a.a.a.a<HomeModel, BaseViewHolder> {
    public TabAdapter(){
        super(R.layout.item_tab2, HomeModel.getDatas());
    }

    @Override
    protected void g(BaseViewHolder holder, HomeModel model) {
        holder.setImageResource(R.id.iv,model.icon);
        holder.setImageResource(R.id.tv,model.tvicon);
    }
}
