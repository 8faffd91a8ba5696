/*
 * Acts as the privacy gate before launch: PrivacyDialog.showIfNeeded either shows a dialog or
 * reports that none is needed. Agreeing opens LauncherActivity and closes this screen, and
 * disagreeing only closes it.
 */
package start.map.yuns.activty;

import android.content.Intent;

import start.map.yuns.R;
import start.map.yuns.base.BaseActivity;
import start.map.yuns.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_start_ui;
	}

	@Override
	protected void initData() {

        boolean shown = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.Listener() {
            @Override
            public void onAgree() {
                Intent intent = new Intent(StartActivity.this.self, LauncherActivity.class);
                StartActivity.this.startActivity(intent);
                StartActivity.this.finish();
            }

            @Override
            public void onDisagree() {
                StartActivity.this.finish();
            }

        });

        // A false return means no dialog is waiting for an answer, so the launcher opens at once
        // and this screen finishes, just as in onAgree.
        if (!shown) {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
	}
}
