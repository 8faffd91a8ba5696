// Stands in for RxHttp's form request (RxHttpFormParam) and its global client and log settings.
package l.f.i;

import okhttp3.OkHttpClient;
import start.map.yuns.entity.ApiConfig;

public class p extends r {
    private p(String url) {
        super(url);
    }

    public static void m(OkHttpClient okClient) {
        client = okClient;
    }

    public static void p(boolean debug, boolean segment) {
        r.debug = debug;
    }

    public static p n(String path) {
        return new p(ApiConfig.baseUrl + path);
    }

    public p d(String key, Object value) {
        fields.put(key, value);
        return this;
    }
}
