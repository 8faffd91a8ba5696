package start.map.yuns.names;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.i.p;

import okhttp3.OkHttpClient;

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
                .cookieJar(new l.f.e.a(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        p.m(okClient);

        p.p(true, true);

        //设置缓存
        File cacheDirectory = new File(context.getExternalCacheDir(), "RxHttpCache");
        l.e_2.h(cacheDirectory, 100000L, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);

        l.e_2.j("time");
    }
}
