/*
 * Feedback form. Tapping submit shows a success toast, clears the text field and closes the
 * screen, without reading the entered text. The tui image also closes the screen.
 */
package start.map.yuns.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import start.map.yuns.R;
import start.map.yuns.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tui)
    ImageView tui;

    @Override
    protected void initData() {

        // The tui image works as the back button; its listener is set here in initData rather than
        // through @OnClick.
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {

        // Only btnSubmit is routed to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btnSubmit:

                Toast.makeText(self, "提交成功", Toast.LENGTH_SHORT).show();

                // The field is cleared before finish, so the entered text does not stay in the
                // view once submission is reported.
                etContent.setText("");

                finish();



                break;
        }
    }
}
