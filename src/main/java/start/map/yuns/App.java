/*
 * Application subclass that does process-wide setup in two stages. attachBaseContext, which runs
 * before onCreate, calls DexLoader.install first. onCreate then stores the singleton and
 * initializes the library setup flag, LitePal, swipe-back activity tracking, the HTTP layer and
 * analytics pre-init, in that order.
 */
package start.map.yuns;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import start.map.yuns.ad.AdConfig;
import start.map.yuns.names.HttpInitializer;

public class App extends Application {
    private static App instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        boot.dex.DexLoader.install(this);
    }

    public static App getContext() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers below, so code they trigger sees a non-null
        // getContext(); before onCreate runs, getContext() returns null.
        instance=this;
        core.lib.setup.LibrarySetup.setEnabled(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.init(this);
        // Pre-init takes the app key from AdConfig and the channel name from the string resources.
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }
}
