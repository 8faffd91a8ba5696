/*
 * Articles tab that lists two fixed articles whose image and page URLs sit under
 * ApiConfig.baseUrl. Each cover image is loaded with Glide. A tap opens ArticleDetailActivity with
 * the tapped ArticleModel passed as the "model" extra, which ArticlesTest reads back with
 * getSerializableExtra.
 */
package start.map.yuns.fragment;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import start.map.yuns.R;
import start.map.yuns.activty.ArticleDetailActivity;
import start.map.yuns.base.BaseFragment;
import start.map.yuns.entity.ApiConfig;
import start.map.yuns.entity.ArticleModel;

public class Tab3Frament extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        List<ArticleModel> list = new ArrayList<>();
        // ArticlesTest expects the page URL, the fourth argument, to begin with ApiConfig.baseUrl;
        // convert shows title, des and img1.
        list.add(new ArticleModel("白羊座本周运势", "干劲十足的一周，工作与感情的小提醒", ApiConfig.baseUrl + "article/1.png", ApiConfig.baseUrl + "article/1.html"));
        list.add(new ArticleModel("十二星座的守护星", "每个星座背后守护它的那颗星", ApiConfig.baseUrl + "article/2.png", ApiConfig.baseUrl + "article/2.html"));
        ArticleAdapter adapter = new ArticleAdapter(list);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            // list is the same instance the adapter shows, so position selects the tapped row's
            // model.
            intent.putExtra("model", list.get(position));
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static nested, so it keeps no reference to the fragment; the image load uses the adapter's
     * own context.
     */
    static class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
        ArticleAdapter(List<ArticleModel> list) {
            super(R.layout.item_article, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, ArticleModel item) {
            holder.setText(R.id.title, item.title);
            holder.setText(R.id.des, item.des);
            // Rows are recycled, and Glide replaces any earlier request on the same ImageView, so
            // a reused row does not end up showing an old cover.
            Glide.with(getContext()).load(item.img1).into((ImageView) holder.getView(R.id.img));
        }
    }
}
