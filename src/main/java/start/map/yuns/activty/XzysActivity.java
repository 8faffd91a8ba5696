/*
 * Shows details for one character entry chosen by the "pos" intent extra. The text fields and the
 * icon come from CharacterModel, while three rows of star icons and two percentage labels get new
 * random values each time bindCharacter runs. Views are found through findViewCached, which keeps
 * them in a map so repeated lookups skip findViewById, and showAds receives the iv_start_ad frame.
 */
package start.map.yuns.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import start.map.yuns.R;
import start.map.yuns.ad.AdActivity;
import start.map.yuns.entity.CharacterModel;

public final class XzysActivity extends AdActivity {
    /**
     * Maps layout ids to the views found so far; the map is created on the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    protected int getLayoutId() {
        return R.layout.activity_xzys;
    }

    protected void initData() {

        // A missing extra shows the first entry in the model list.
        int pos = this.getIntent().getIntExtra("pos", 0);
        this.bindCharacter(pos);
        this.showAds((FrameLayout) this.findViewCached(R.id.iv_start_ad));
    }

    /**
     * Clears the row, then adds max star icons sized WRAP_CONTENT, each with 10 px side
     * margins. A max of 0 leaves the row empty.
     */
    private void fillIndicators(LinearLayout start, int max) {
        start.removeAllViews();

        for (int i = 0; i < max; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.ic_start);
            start.addView(imageView);

        }
    }

    /**
     * Returns a view from viewCache after its first lookup. A null result is stored too, but get
     * then returns null again, so that id is looked up anew on the next call rather than served
     * from the map.
     */
    public View findViewCached(int resId) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(resId);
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
        CharacterModel model = CharacterModel.getModels().get(pos);
        // One variable serves all three star rows in turn; each cast assumes the id refers to a
        // LinearLayout in activity_xzys.
        LinearLayout layout = (LinearLayout) this.findViewCached(R.id.lay_start1);
        // nextInt(5) yields 0 to 4 stars per row and nextInt(100) yields 0 to 99, so a row can be
        // empty and a rate can read "0%".
        kotlin.random.Random random = kotlin.random.Random.Default;
        this.fillIndicators(layout, random.nextInt(5));
        layout = (LinearLayout) this.findViewCached(R.id.lay_start2);
        this.fillIndicators(layout, random.nextInt(5));
        layout = (LinearLayout) this.findViewCached(R.id.lay_start3);
        this.fillIndicators(layout, random.nextInt(5));
        ((TextView) this.findViewCached(R.id.tv_rate1)).setText(random.nextInt(100) + "%");
        ((TextView) this.findViewCached(R.id.tv_rate2)).setText(random.nextInt(100) + "%");
        ((TextView) this.findViewCached(R.id.xinzuo)).setText(model.getShouhuxin());
        ((TextView) this.findViewCached(R.id.tv_baisc)).setText(model.getName());
        ((TextView) this.findViewCached(R.id.tv_birthday)).setText(model.getTime());
        ((TextView) this.findViewCached(R.id.jixxz)).setText(model.getXinyunhm());
        ((TextView) this.findViewCached(R.id.jixbi)).setText(model.getColor());
        ((TextView) this.findViewCached(R.id.zong)).setText(model.getZtys());
        ((TextView) this.findViewCached(R.id.ai)).setText(model.getAqys());
        ((TextView) this.findViewCached(R.id.jian)).setText(model.getJkys());
        ((TextView) this.findViewCached(R.id.cai)).setText(model.getCfys());
        ((TextView) this.findViewCached(R.id.she)).setText(model.getSyys());
        ((ImageView) this.findViewCached(R.id.iv_xi)).setImageResource(model.getIcid());
        ((TextView) this.findViewCached(R.id.jishu)).setText(model.getDp());
    }
}
