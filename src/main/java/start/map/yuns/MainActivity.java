/*
 * Main screen: four fragment pages behind a custom bottom tab bar, plus an ad banner. initData
 * builds the four fragments into a pager that cannot be swiped, then starts ads unless they are
 * suppressed. Because swiping is off, pages change only through onClick on the four tab labels.
 * Each click restyles all four tabs and the bar background, then jumps the pager to the matching
 * index. The tab order in onClick and the fragment order in setupFragments must stay aligned: qtv1
 * maps to page 0, up to qtv4 mapping to page 3.
 */
package start.map.yuns;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.map.yuns.ad.AdActivity;
import start.map.yuns.ad.AdConfig;
import start.map.yuns.ad.AdManager;
import start.map.yuns.base.BaseFragment;
import start.map.yuns.fragment.HomeFrament;
import start.map.yuns.fragment.SettingFragment;
import start.map.yuns.fragment.Tab2Frament;
import start.map.yuns.fragment.Tab3Frament;

public class MainActivity extends AdActivity {
    /**
     * Page fragments in tab order; the adapter holds this same list, not a copy.
     */
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.qtv1)
    QMUIAlphaTextView qtv1;
    @BindView(R.id.qtv2)
    QMUIAlphaTextView qtv2;
    @BindView(R.id.qtv3)
    QMUIAlphaTextView qtv3;
    @BindView(R.id.qtv4)
    QMUIAlphaTextView qtv4;
    @BindView(R.id.tabs)
    ConstraintLayout tabs;

    /**
     * Adapter over a shared list: getCount reads the size each time, so the page count follows the
     * list.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private List<start.map.yuns.base.BaseFragment> fragments;

        public PagerAdapter(FragmentManager fm, List<start.map.yuns.base.BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    /**
     * Order matters: index 0 to 3 here must match the setCurrentItem values in onClick.
     */
    private void setupFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping is disabled so the pager cannot move without the tab bar being restyled to
        // match.
        viewPager.setSwipeable(false);
    }

    /**
     * Starts ads for this screen; returns at once when AdConfig.adSuppressed is set, so neither
     * the full-screen video nor the banner is requested.
     */
    private void showBannerAd() {
        if (AdConfig.adSuppressed) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        // The activity is handed to the shared AdManager before loading, so the load call has an
        // activity to work with.
        adManager.withActivity(this);
        adManager.loadFullScreenVideo(false);
        showAds(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private Map<String, String>map=new HashMap<>();
    @Override
    protected void initData() {
        // Sets a fade transition for this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Fragments are set up before ads, so the pages exist even when ads are suppressed.
        setupFragments();
        showBannerAd();
    }
    /**
     * Each branch sets every tab's icon and text colour, not just the tapped one, so no leftover
     * selected state stays on the previous tab.
     */
    @OnClick({R.id.qtv1,R.id.qtv2,R.id.qtv3,R.id.qtv4})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qtv1:
                // The first tab has its own background and dark theme. It uses black text, with
                // 0x66 alpha (about 40%) for the unselected labels, and the nor2 icon set.
                tabs.setBackgroundResource(R.mipmap.tabs_bg1);
                Drawable ovr = getResources().getDrawable(R.mipmap.tab1_sel);
                qtv1.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab2_nor2);
                qtv2.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab3_nor2);
                qtv3.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab4_nor2);
                qtv4.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                qtv1.setTextColor(Color.parseColor("#ff000000"));
                qtv2.setTextColor(Color.parseColor("#66000000"));
                qtv3.setTextColor(Color.parseColor("#66000000"));
                qtv4.setTextColor(Color.parseColor("#66000000"));
                // The second argument false switches pages without a scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.qtv2:
                // Tabs 2 to 4 share the second background and a light theme. The selected label is
                // opaque white, the others are white at 0x66 alpha, and they use the nor icons.
                tabs.setBackgroundResource(R.mipmap.tabs_bg2);
                ovr = getResources().getDrawable(R.mipmap.tab1_nor);
                qtv1.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab2_sel);
                qtv2.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab3_nor);
                qtv3.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab4_nor);
                qtv4.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                qtv1.setTextColor(Color.parseColor("#66ffffff"));
                qtv2.setTextColor(Color.parseColor("#ffffffff"));
                qtv3.setTextColor(Color.parseColor("#66ffffff"));
                qtv4.setTextColor(Color.parseColor("#66ffffff"));
                // Page 1 is the Tab2Frament added second in setupFragments.
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.qtv3:
                tabs.setBackgroundResource(R.mipmap.tabs_bg2);
                ovr = getResources().getDrawable(R.mipmap.tab1_nor);
                qtv1.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab2_nor);
                qtv2.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab3_sel);
                qtv3.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab4_nor);
                qtv4.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                qtv1.setTextColor(Color.parseColor("#66ffffff"));
                qtv2.setTextColor(Color.parseColor("#66ffffff"));
                qtv3.setTextColor(Color.parseColor("#ffffffff"));
                qtv4.setTextColor(Color.parseColor("#66ffffff"));
                // Page 2 is the Tab3Frament.
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.qtv4:
                tabs.setBackgroundResource(R.mipmap.tabs_bg2);
                ovr = getResources().getDrawable(R.mipmap.tab1_nor);
                qtv1.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab2_nor);
                qtv2.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab3_nor);
                qtv3.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                ovr = getResources().getDrawable(R.mipmap.tab4_sel);
                qtv4.setCompoundDrawablesWithIntrinsicBounds(null, ovr, null, null);
                qtv1.setTextColor(Color.parseColor("#66ffffff"));
                qtv2.setTextColor(Color.parseColor("#66ffffff"));
                qtv3.setTextColor(Color.parseColor("#66ffffff"));
                qtv4.setTextColor(Color.parseColor("#ffffffff"));
                // Page 3 is the SettingFragment, the last one added.
                viewPager.setCurrentItem(3, false);
                break;
        }
    }
}
