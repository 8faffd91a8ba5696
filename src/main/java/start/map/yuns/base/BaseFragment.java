/*
 * Provides a shared fragment base on QMUIFragment. onCreateView inflates getLayoutId with no
 * parent, binds ButterKnife views and calls initViews. onViewCreated then calls initData only the
 * first time. Like BaseActivity, it routes result code 1025 to onSystemPermissionBack, and in
 * onDestroy it unregisters from EventBus and cancels its dialogs.
 */
package start.map.yuns.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity activity;
    /**
     * Starts true and is cleared after the first initData, so when the view is recreated for the
     * same instance only initViews runs again.
     */
    private boolean needsInitData = true;
    private QMUITipDialog toastDialog;
    private QMUITipDialog loadingDialog;

    @Override
    protected View onCreateView() {
        // The activity reference is refreshed from getActivity() on every view creation.
        activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // initViews runs after binding, so overrides can use the bound views.
        initViews();
        return view;
    }

    protected abstract int getLayoutId();



    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        if (needsInitData) {
            initData();
            needsInitData = false;
        }
    }

    protected void initViews() {

    }

    protected void initData() {

    }
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1025){
            onSystemPermissionBack();
        }
    }
    @Override
    public void onDestroy() {
        // Registration is left to subclasses; the isRegistered check limits the unregister call to
        // those that did register.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
