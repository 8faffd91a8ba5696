/*
 * Sets up RxHttp once for the app. init builds an OkHttpClient with a file-backed cookie store and
 * 10-second connect, read and write timeouts, then registers it with RxHttp. It also turns on
 * debug logging and adds a response cache that falls back to cached data when a network request
 * fails.
 */
package start.map.yuns.names;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

/**
 * Http初始化
 */
public class HttpInitializer {

    static {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
    }

    /**
     * 请在Application里初始化
     *
     * @param context application
     */
    public static void init(Application context) {
        File cookieStore = new File(context.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okClient);

        RxHttp.setDebug(true, true);

        //设置缓存
        File cacheDirectory = new File(context.getExternalCacheDir(), "RxHttpCache");
        // The cache is capped at 100000 bytes. In this mode a request goes to the network first
        // and reads the cache only when that fails.
        RxHttpPlugins.setCache(cacheDirectory, 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // Leaving the time parameter out of cache keys lets requests that differ only in time
        // share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
