/*
 * Runs the launch sequence after the privacy gate: it fetches an ad configuration from the server,
 * copies it into AdConfig's static fields, then after 500 ms initializes the analytics and ad SDKs
 * and shows a splash ad before opening MainActivity. initData picks fetchAppConfig or
 * fetchAdConfig, and both end in scheduleSplash. scheduleSplash posts initAdSdkAndSplash on
 * handler, which either calls loadSplashAd or goes straight to jumpToMain. Config failure after
 * retries, SDK init failure, ad load error, timeout, skip and countdown end all finish in
 * jumpToMain. retryCount and handler are shared across these steps, and onDestroy cancels a
 * delayed step that has not run yet.
 */
package start.map.yuns.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import start.map.yuns.MainActivity;
import start.map.yuns.R;
import start.map.yuns.ad.AdConfig;
import start.map.yuns.ad.AdScreenUtils;
import start.map.yuns.ad.AdSdkInitializer;
import start.map.yuns.base.BaseActivity;
import start.map.yuns.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    /**
     * 开屏广告加载发生超时但是SDK没有及时回调结果的时候，做的一层保护。
     */
    private final static int AD_TIME_OUT = 3000;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Created anew from the SDK's ad manager on each loadSplashAd call and used only to issue that
     * splash request.
     */
    private TTAdNative adNative;
    /**
     * Holds the Handler carrying the delayed splash step so onDestroy can remove it; stays null
     * until scheduleSplash runs.
     */
    private Handler handler;
    /**
     * Counts config request attempts, starting at 1 for the first request; onError retries while
     * it is 2 or less, so at most three requests are sent. Both fetch methods share it, though
     * initData starts only one of them.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {//从后台被带到前台时直接结束
            finish();
            return;
        }

        // 重置广告计数
        AdConfig.adCounter = 0;
        AdConfig.expressCounter = 0;
        // 已有广告配置时按 appId 拉取，否则按包名拉取
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getNativeCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    /**
     * 关闭跳转界面的动画
     */
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations applies to every finish here, including the one in
        // jumpToMain and the brought-to-front exit.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and fullscreen flags are set before super.onCreate, because
        // requestWindowFeature must run before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        //隐藏状态栏
        //定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前窗体为全屏显示
        getWindow().setFlags(flag, flag);
        super.onCreate(savedInstanceState);

    }

    /**
     * Common exit to the main screen: it opens MainActivity and finishes this activity, and the
     * finish override removes the transition animation.
     */
    private void jumpToMain() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    private void fetchAppConfig() {
        // Queries under the fixed key and, unlike fetchAdConfig, writes the ad slot ids as well as
        // suppression, mode and limits.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "start.map.yuns");
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can call getString and create the handler in
        // scheduleSplash.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                // Only a success code with a non-null map updates slot ids, mode and limits; any
                // other response just derives adSuppressed from closeAd and keeps the earlier slot
                // ids, mode and limits.
                if (AdConfigModel.SUCCESSCODE == model.getCode()) {
                    Map<String, String> obj = model.getObj();
                    if (obj != null) {
                        // 保存各广告位配置
                        AdConfig.setAppId(obj.get("appName"));
                        AdConfig.setNativeCodeId(obj.get("huawei"));//开屏广告
                        AdConfig.setFullScreenCodeId(obj.get("vivo"));
                        AdConfig.setExpressCodeId(obj.get("xiaomi"));
                        AdConfig.setBannerCodeId(obj.get("oppo"));
                        AdConfig.setPlaceholder(obj.get("three"));

                        String channel = getString(R.string.channel);
                        // If closeAd is -1 or the channel is neither huawei nor vivo, ads are
                        // suppressed only when the map entry under the channel name equals "1.1"
                        // in any case. Otherwise closeAd decides. For example, channel "vivo" with
                        // closeAd 0 shows ads, and channel "xiaomi" with obj["xiaomi"] = "1.1"
                        // suppresses them.
                        if ((-1 == model.getCloseAd()) || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                            AdConfig.adSuppressed = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        } else {
                            AdConfig.adSuppressed = 1 == model.getCloseAd();
                        }

                        // Mode starts from vacation, but status "0" forces mode 0 with limits 10
                        // and 8. Otherwise mode 0 gives 10 and 8, mode 1 gives 4 and 3, mode 2
                        // gives 1 and 1, and any other mode leaves both limits as they were.
                        AdConfig.adMode = model.getVacation();
                        String status = obj.get("status");
                        if ("0".equals(status)) {
                            AdConfig.adMode = 0;
                            AdConfig.interstitialLimit = 10;
                            AdConfig.expressLimit = 8;
                        } else {
                            switch (AdConfig.adMode) {
                                case 0:
                                    AdConfig.interstitialLimit = 10;
                                    AdConfig.expressLimit = 8;
                                    break;
                                case 1:
                                    AdConfig.interstitialLimit = 4;
                                    AdConfig.expressLimit = 3;
                                    break;
                                case 2:
                                    AdConfig.interstitialLimit = 1;
                                    AdConfig.expressLimit = 1;
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Numeric overrides follow. A non-empty "meizu" value replaces
                        // interstitialLimit and a non-empty "baidu" value replaces expressLimit,
                        // so "6" gives 6; text that is not an integer is logged and the earlier
                        // limit stays.
                        String configInt = obj.get("meizu");
                        if (!TextUtils.isEmpty(configInt)) {
                            try {
                                AdConfig.interstitialLimit = Integer.parseInt(configInt);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        configInt = obj.get("baidu");
                        if (!TextUtils.isEmpty(configInt)) {
                            try {
                                AdConfig.expressLimit = Integer.parseInt(configInt);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // 豌豆荚
                        String adConfig = obj.get("wandoujia");
                        // This override runs last, so "1" or "2" beats status, vacation and the
                        // numeric values. For example, status "1", meizu "6" and wandoujia "2" end
                        // as mode 2 with both limits at 1.
                        if ("1".equals(adConfig)) {
                            AdConfig.adMode = 1;
                            AdConfig.interstitialLimit = 3;
                            AdConfig.expressLimit = 3;
                        } else if ("2".equals(adConfig)) {
                            AdConfig.adMode = 2;
                            AdConfig.interstitialLimit = 1;
                            AdConfig.expressLimit = 1;
                        }
                    } else {
                        // 关闭广告
                        AdConfig.adSuppressed = 1 == model.getCloseAd();
                    }
                } else {
                    // 关闭广告
                    AdConfig.adSuppressed = 1 == model.getCloseAd();
                }
                // Reached after every delivered response, successful or not, so the launch
                // continues whatever the config said.
                scheduleSplash();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Trace: the first error raises the count from 1 to 2 and the second from 2 to 3,
                // each time sending a new request; the third error sees 3 > 2 and continues with
                // whatever AdConfig already holds.
                if (retryCount > 2) {
                    // 检查配置失败 三次后跳过
                    scheduleSplash();
                } else {
                    retryCount++;
                    fetchAppConfig();
                }
            }
        });
    }
    /**
     * Starts Umeng analytics with AdConfig.appKey and the channel string and turns on automatic
     * page collection; it is called only when ads are not suppressed.
     */
    private void initUmeng() {
        //初始化Umeng
        UMConfigure.init(this, AdConfig.appKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 根据配置加载 渠道采用 adSuppressed = true
     * 直接取消广告
     */
    private void initAdSdkAndSplash() {
        // Suppressed ads skip both analytics and ad SDK setup and go straight to main. Otherwise
        // an SDK that is already initialized loads the splash at once, and a fresh init loads it
        // in the success callback. An init failure sets adSuppressed for the rest of the run and
        // opens main.
        if (!AdConfig.adSuppressed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkInitializer.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adSuppressed = true;
                        jumpToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");

                        loadSplashAd();
                    }
                });
            }
        } else {
            jumpToMain();
        }

    }

    /**
     * When true, loadSplashAd requests both heights at four fifths of the measured value; it
     * starts as false.
     */
    private boolean shrinkSplash = false;

    private void loadSplashAd() {
        float expressWidth = AdScreenUtils.getExpressWidth(this);
        int imageWidth = AdScreenUtils.getImageWidth(this);//获取图片的宽度
        int imageHeight = AdScreenUtils.getImageHeight(this);//获取图片的高度
        // The express height is derived from the image height, so both sizes follow the same
        // screen measurement.
        float expressHeight = AdScreenUtils.getExpressHeight(this, imageHeight);//获取渲染后的广告高度
        // Example: an image height of 1920 becomes 1536, and an express height of 700.0 becomes
        // 560.0.
        if (shrinkSplash) {
            expressHeight = expressHeight * 4f / 5f;
            imageHeight = (int) (imageHeight * 4 / 5f);
        }
        //创建TTAdNative对象
        adNative = AdSdkInitializer.getAdManager().createAdNative(this);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeCodeId()) //广告位id
                .setExpressViewAcceptedSize(expressWidth, expressHeight)//设置期望模板广告view的size,单位dp
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Any load error, whatever its code, goes to main after logging; String.valueOf turns
            // a null message into "null" for the log.
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                jumpToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The splash view is attached only if the SDK returned one, the container was
                // bound and the activity is not already finishing; in any other case the user goes
                // to main.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clearing first keeps a single splash view in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    //设置广告可见
                    mSplashContainer.setVisibility(View.VISIBLE);

                    // With ads suppressed the splash is still shown, but the container and the ad
                    // view are made non-clickable and disabled so they do not accept clicks.
                    if (AdConfig.adSuppressed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }


                } else {
                    jumpToMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Clicks and impressions are only logged, while skip and countdown end both
                    // leave through jumpToMain.
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        jumpToMain();
                    }
                });
                // Only download-type ads get a download listener. Of its callbacks, only
                // onDownloadActive acts: it sets hasShow to true on the first progress report.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            // This is the SDK's timeout for the AD_TIME_OUT of 3000 ms passed with the request,
            // and it also leads to main.
            @Override
            public void onTimeout() {
                jumpToMain();
            }
        }, AD_TIME_OUT);

    }

    /**
     * Follows the same flow as fetchAppConfig but uses the stored appId as the key; it leaves the
     * slot ids as they are and refreshes only suppression, mode and limits.
     */
    private void fetchAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getAppId());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                if (AdConfigModel.SUCCESSCODE == model.getCode()) {
                    Map<String, String> obj = model.getObj();
                    if (obj != null) {
                        String status = obj.get("status");//状态
                        // Status "0" together with "1.1" under the channel key suppresses ads
                        // outright. Every other case falls back to the channel rule: for example,
                        // channel "huawei" with closeAd 1 is suppressed, and with closeAd 0 it is
                        // not.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {

                            AdConfig.adSuppressed = true;
                        } else {
                            String channel = getString(R.string.channel);
                            if ((-1 == model.getCloseAd()) || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                                AdConfig.adSuppressed = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                            } else {
                                AdConfig.adSuppressed = 1 == model.getCloseAd();
                            }
                        }

                        // The mode mapping matches fetchAppConfig, except that mode 1 sets both
                        // limits to 3 here.
                        AdConfig.adMode = model.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.adMode = 0;
                            AdConfig.interstitialLimit = 10;
                            AdConfig.expressLimit = 8;
                        } else {
                            switch (AdConfig.adMode) {
                                case 0:
                                    AdConfig.interstitialLimit = 10;
                                    AdConfig.expressLimit = 8;
                                    break;
                                case 1:
                                    AdConfig.interstitialLimit = 3;
                                    AdConfig.expressLimit = 3;
                                    break;
                                case 2:
                                    AdConfig.interstitialLimit = 1;
                                    AdConfig.expressLimit = 1;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The "meizu", "baidu" and wandoujia overrides work exactly as in
                        // fetchAppConfig and are applied in the same order.
                        String configInt = obj.get("meizu");
                        if (!TextUtils.isEmpty(configInt)) {
                            try {
                                AdConfig.interstitialLimit = Integer.parseInt(configInt);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        configInt = obj.get("baidu");
                        if (!TextUtils.isEmpty(configInt)) {
                            try {
                                AdConfig.expressLimit = Integer.parseInt(configInt);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // 豌豆荚
                        String adConfig = obj.get("wandoujia");
                        if ("1".equals(adConfig)) {
                            AdConfig.adMode = 1;
                            AdConfig.interstitialLimit = 3;
                            AdConfig.expressLimit = 3;
                        } else if ("2".equals(adConfig)) {
                            AdConfig.adMode = 2;
                            AdConfig.interstitialLimit = 1;
                            AdConfig.expressLimit = 1;
                        }
                    } else {
                        // 关闭广告
                        AdConfig.adSuppressed = 1 == model.getCloseAd();
                    }
                } else {
                    // 关闭广告
                    AdConfig.adSuppressed = 1 == model.getCloseAd();
                }
                scheduleSplash();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Retries with the same shared counter; after the third failed request the launch
                // continues with whatever AdConfig already held.
                if (retryCount > 2) {
                    // 检查配置失败 三次后跳过
                    scheduleSplash();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }


    /**
     * 配置拉取结束后，延迟 500ms 初始化广告 SDK 并加载开屏广告
     */
    private void scheduleSplash() {
        // 没有开屏广告位时关闭广告
        if (TextUtils.isEmpty(AdConfig.getNativeCodeId())) {
            AdConfig.adSuppressed = true;
        }
        // The no-argument Handler binds to the calling thread's looper, and callers reach here
        // through RxLife.toMain, so the delayed step runs on the main thread.
        handler = new Handler();
        handler.postDelayed(() -> {
            initAdSdkAndSplash();
        }, 500);
    }

    @Override
    protected void onDestroy() {
        // Removes the splash view from the container before the activity is torn down.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // A splash step still pending must not open main after the user has left.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
