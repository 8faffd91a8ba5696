package start.map.yuns.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import start.map.yuns.R;
import start.map.yuns.entity.HomeModel;

public class HomeAdapter extends g.a.a.a.a.a<HomeModel, BaseViewHolder> {
    public HomeAdapter(List<HomeModel> modelList){
        super(R.layout.item_home,modelList);
    }

    @Override
    protected void g(BaseViewHolder holder, HomeModel model) {
        com.bumptech.glide.b.t(getContext()).s(model.img).o0((ImageView) holder.findView(R.id.img));
    }
}
