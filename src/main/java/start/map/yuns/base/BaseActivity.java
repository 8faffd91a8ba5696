package start.map.yuns.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.e_2;

import g.d.a.p.l_2;

import org.greenrobot.eventbus.c;

import start.map.yuns.R;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.b {
    protected Context context;
    protected BaseActivity self;
    private e_2 toastDialog;
    private e_2 loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();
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

    protected void showToast(View view, String msg) {
        e_2.a builder = new e_2.a(BaseActivity.this);
        builder.f(3);
        builder.g(msg);
        toastDialog = builder.a();
        toastDialog.show();
        view.postDelayed(this::dismissToast, 1000);
    }

    protected void showLoading(String msg) {
        loadingDialog =null;
        e_2.a builder = new e_2.a(this);
        builder.f(1);
        builder.g(msg);
        loadingDialog = builder.a();
        loadingDialog.show();
    }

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
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1025){
            onSystemPermissionBack();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            l_2.m(this);
        } else {
            l_2.l(this);
        }
        this.context = this;
        self = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeLayout();
        setContentView(getLayoutId());
        ButterKnife.a(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (c.c().j(this)) c.c().r(this);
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
