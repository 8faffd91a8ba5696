/*
 * Shows a cover-flow carousel of HomeModel entries and, for the selected entry, its date, its
 * title and a text body read from an asset file through RandomNames.readAssetText. The same models
 * list feeds both HomeAdapter and bindItem, so a position reported by the carousel indexes
 * directly into it. The starting item comes from the "pos" extra, and showAds receives the
 * bannerView frame.
 */
package start.map.yuns.activty;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import start.map.yuns.R;
import start.map.yuns.ad.AdActivity;
import start.map.yuns.adapter.HomeAdapter;
import start.map.yuns.entity.HomeModel;
import start.map.yuns.names.RandomNames;
import start.map.yuns.view.CoverFlowLayoutManger;
import start.map.yuns.view.RecyclerCoverFlow;

public class Start12Activity extends AdActivity {
    private HomeAdapter adapter;
    @BindView(R.id.vrclow)
    RecyclerCoverFlow coverFlow;
    @BindView(R.id.date)
    TextView iv_date;
    @BindView(R.id.star)
    TextView iv_star;
    @BindView(R.id.iv_content)
    TextView iv_content;
    @BindView(R.id.abck)
    QMUIAlphaImageButton abck;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Loaded once when the activity is constructed and shared by the adapter and bindItem, so both
     * see the same order.
     */
    private List<HomeModel> models = HomeModel.getDatas();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start12;
    }

    @Override
    protected void initData() {

        adapter = new HomeAdapter(models);
        coverFlow.setAdapter(adapter);
        coverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int position) {
                bindItem(models, position);
            }
        });
        // The first entry is bound before the carousel moves to pos, so the labels have content
        // before any selection callback arrives.
        bindItem(models, 0);
        int pos = getIntent().getIntExtra("pos", 0);
        coverFlow.selectPosition(pos);
        showAds(bannerView);
    }

    /**
     * position must be within models; the body text is read from assets again on every selection.
     */
    private void bindItem(List<HomeModel> models, int position) {
        HomeModel model = models.get(position);
        iv_date.setText(model.getDate());
        iv_star.setText(model.getTitle());
        String filePath = model.getFilePath();
        String data = RandomNames.readAssetText(filePath);
        iv_content.setText(data);
    }

    @OnClick(R.id.abck)
    public void onClick() {
        finish();
    }
}
