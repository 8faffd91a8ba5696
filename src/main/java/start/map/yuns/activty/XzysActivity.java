package start.map.yuns.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import start.map.yuns.R;
import start.map.yuns.ViewIds;
import start.map.yuns.ad.AdActivity;
import start.map.yuns.entity.CharacterModel;

public final class XzysActivity extends AdActivity {
    /**
     * Maps view id to view, and is created on first lookup.
     */
    private HashMap viewCache;

    protected int getLayoutId() {
        return R.layout.activity_xzys;
    }

    /**
     * A missing pos defaults to 0, the first model.
     */
    protected void initData() {

        int pos = this.getIntent().getIntExtra("pos", 0);
        this.bindCharacter(pos);
        this.showAds((FrameLayout) this.findViewCached(ViewIds.iv_start_ad));
    }

    /**
     * Clears the row, then adds max star icons sized WRAP_CONTENT (-2), each with 10 px side
     * margins. A max of 0 leaves the row empty.
     */
    private void fillIndicators(LinearLayout start, int max) {
        start.removeAllViews();

        for (int i = 0; i < max; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.ic_start);
            start.addView(imageView);

        }
    }

    /**
     * The first lookup per id is stored. A null result is stored as well, but get still returns
     * null, so that id is looked up again each time.
     */
    public View findViewCached(int resId) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }

    /**
     * pos must index CharacterModel.getModels(). Each of the three rows gets its own count from a
     * separate random.nextInt(5) call, and the two rates from random.nextInt(100) with "%" appended.
     */
    public final void bindCharacter(int pos) {
        Object item = CharacterModel.getModels().get(pos);
        CharacterModel model = (CharacterModel) item;
        LinearLayout layout = (LinearLayout) this.findViewCached(ViewIds.lay_start1);
        kotlin.random.Random random = kotlin.random.Random.Default;
        this.fillIndicators(layout, random.nextInt(5));
        layout = (LinearLayout) this.findViewCached(ViewIds.lay_start2);
        this.fillIndicators(layout, random.nextInt(5));
        layout = (LinearLayout) this.findViewCached(ViewIds.lay_start3);
        this.fillIndicators(layout, random.nextInt(5));
        ((TextView) this.findViewCached(ViewIds.tv_rate1)).setText(random.nextInt(100) + "%");
        ((TextView) this.findViewCached(ViewIds.tv_rate2)).setText(random.nextInt(100) + "%");
        ((TextView) this.findViewCached(ViewIds.xinzuo)).setText(model.getShouhuxin());
        ((TextView) this.findViewCached(ViewIds.tv_baisc)).setText(model.getName());
        ((TextView) this.findViewCached(ViewIds.tv_birthday)).setText(model.getTime());
        ((TextView) this.findViewCached(ViewIds.jixxz)).setText(model.getXinyunhm());
        ((TextView) this.findViewCached(ViewIds.jixbi)).setText(model.getColor());
        ((TextView) this.findViewCached(ViewIds.zong)).setText(model.getZtys());
        ((TextView) this.findViewCached(ViewIds.ai)).setText(model.getAqys());
        ((TextView) this.findViewCached(ViewIds.jian)).setText(model.getJkys());
        ((TextView) this.findViewCached(ViewIds.cai)).setText(model.getCfys());
        ((TextView) this.findViewCached(ViewIds.she)).setText(model.getSyys());
        ((ImageView) this.findViewCached(ViewIds.iv_xi)).setImageResource(model.getIcid());
        ((TextView) this.findViewCached(ViewIds.jishu)).setText(model.getDp());
    }
}
