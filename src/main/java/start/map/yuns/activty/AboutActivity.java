/*
 * About screen: sets the title, adds a top-bar button that closes the screen, and shows a fixed
 * version label.
 */
package start.map.yuns.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import start.map.yuns.R;
import start.map.yuns.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        // The back icon sits in the right-hand slot of the top bar; tapping it calls onBackClick,
        // which only finishes the activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> {
            onBackClick(v);
        });
        // The version label is a literal here, not read from the package.
        version.setText("V1.1");
    }

    private void onBackClick(View v) {
        finish();
    }
}
