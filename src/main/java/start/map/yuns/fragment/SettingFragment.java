/*
 * Settings tab whose four entries each open a screen. About and feedback use plain intents.
 * Privacy and agreement go through PrivacyActivity.launch with types 0 and 1, the same codes that
 * PrivacyDialog's links pass.
 */
package start.map.yuns.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import start.map.yuns.R;
import start.map.yuns.activty.AboutActivity;
import start.map.yuns.activty.FeedbackActivity;
import start.map.yuns.activty.PrivacyActivity;
import start.map.yuns.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Clicks arrive through SettingFragment_ViewBinding, which wires exactly these four ids; an id
     * added here must also be added there.
     */
    @OnClick({R.id.about, R.id.feedback, R.id.privacy, R.id.agreement})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.about:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.privacy:
                PrivacyActivity.launch(activity, 0);
                break;
            case R.id.agreement:
                PrivacyActivity.launch(activity, 1);
                break;
        }
    }
}
