// Stands in for RxHttp's request entry and base: the global client and log settings; sends the form through OkHttp, keeps answers in the cache and serves them when the network fails.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import start.map.yuns.entity.ApiConfig;

public class RxHttp {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;
    final String url;
    final Map<String, Object> fields = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okClient) {
        client = okClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        // segmentPrint is ignored here; RxHttp uses it to split long log output into segments.
        RxHttp.debug = debug;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(ApiConfig.baseUrl + path);
    }

    /** Runs the request on a background thread; an empty answer ends in onError. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
            if (!RxHttpPlugins.excluded.contains(e.getKey())) key.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        if (debug) Log.d("RxHttp", "POST " + url + " " + fields);
        File kept = RxHttpPlugins.file(key.toString());
        try (Response res = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            // not an IOException: a status error reaches onError without the cache
            if (!res.isSuccessful()) throw new IllegalStateException("HTTP " + res.code());
            byte[] body = res.body().bytes();
            if (debug) Log.d("RxHttp", new String(body, StandardCharsets.UTF_8));
            // When the folder would go past maxSize the answer is just not stored; RxHttp's disk
            // cache evicts older entries to make room instead.
            if (kept != null && Arrays.stream(RxHttpPlugins.dir.listFiles()).mapToLong(File::length).sum() + body.length <= RxHttpPlugins.maxSize) {
                Files.write(kept.toPath(), body);
            }
            return new String(body, StandardCharsets.UTF_8);
        } catch (IOException e) {
            if (kept == null || !kept.exists()) throw e;
            if (debug) Log.d("RxHttp", "network failed, cached answer: " + e);
            return new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8);
        }
    }
}
