// Stands in for RxHttp's request base: sends the form through OkHttp, keeps answers in the cache and serves them when the network fails.
package l.f.i;

import android.util.Log;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import l.e_2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class r {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;
    final String url;
    final Map<String, Object> fields = new LinkedHashMap<>();

    r(String url) {
        this.url = url;
    }

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> new Gson().fromJson(execute(), type));
    }

    private String execute() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
            if (!e_2.excluded.contains(e.getKey())) key.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        if (debug) Log.d("RxHttp", "POST " + url + " " + fields);
        File kept = e_2.file(key.toString());
        try (Response res = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            // not an IOException: a status error reaches onError without the cache
            if (!res.isSuccessful()) throw new IllegalStateException("HTTP " + res.code());
            byte[] body = res.body().bytes();
            if (debug) Log.d("RxHttp", new String(body, StandardCharsets.UTF_8));
            if (kept != null && Arrays.stream(e_2.dir.listFiles()).mapToLong(File::length).sum() + body.length <= e_2.maxSize) {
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
