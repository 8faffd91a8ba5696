/*
 * Provides a shared activity base on QMUIActivity. onCreate sets the status bar mode and plays an
 * enter animation. It then calls initBeforeLayout, sets the layout from getLayoutId, binds
 * ButterKnife views and finally calls initData, so views are bound by the time initData runs. The
 * class holds one fail tip and one loading dialog, cancels both in onDestroy and unregisters from
 * EventBus there. Result code 1025 is routed to onSystemPermissionBack.
 */
package start.map.yuns.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

import start.map.yuns.R;

public abstract class BaseActivity extends QMUIActivity {
    protected Context context;
    protected BaseActivity self;
    private QMUITipDialog toastDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();
    /**
     * Returns false by default, so onCreate picks dark status-bar mode; a subclass returns true to
     * get light mode instead.
     */
    protected boolean isLightStatusBar() {
        return false;
    }
    protected void initBeforeLayout() {

    }
    private void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    /**
     * Shows a fail-icon tip with msg and posts its dismissal on the given view 1000 ms later, so
     * view must not be null.
     */
    protected void showToast(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(BaseActivity.this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        // Each call overwrites toastDialog, so the delayed dismiss and the cancel in onDestroy
        // reach only the most recent tip.
        toastDialog = builder.create();
        toastDialog.show();
        view.postDelayed(this::dismissToast, 1000);
    }

    protected void showLoading(String msg) {
        // The previous loading dialog is dropped here without being dismissed, so dismissLoading
        // and onDestroy only reach the dialog created last.
        loadingDialog =null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * Does nothing when showLoading was never called, because loadingDialog is still null.
     */
    protected void dismissLoading(){
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every finish, pairing the back animations with the push
        // animations set in onCreate.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 triggers onSystemPermissionBack; every result is still passed to
        // super first.
        if (requestCode==1025){
            onSystemPermissionBack();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        this.context = this;
        self = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Runs before setContentView, which gives subclasses a hook before the layout is inflated.
        initBeforeLayout();
        setContentView(getLayoutId());
        // Binding must come after setContentView so the annotated views exist, and before initData
        // so initData can use them.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Registration is left to subclasses; the isRegistered check limits the unregister call to
        // instances that did register.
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
