/*
 * Binds the layout's splash_container view into LauncherActivity.mSplashContainer, failing at once
 * if it is missing or not a FrameLayout; unbind leaves the field in place.
 */
package start.map.yuns.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import start.map.yuns.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
