// Stands in for RxHttp's disk cookie jar: cookies kept per host in a file in the folder.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File dir;

    public CookieStore(File dir) {
        dir.mkdirs();
        this.dir = dir;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, String> kept = new LinkedHashMap<>();
        for (Cookie c : read(url)) kept.put(c.name(), c.toString());
        for (Cookie c : cookies) kept.put(c.name(), c.toString());
        try {
            Files.write(new File(dir, url.host()).toPath(), kept.values());
        } catch (IOException ignored) {
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Cookie c : read(url)) if (c.matches(url)) out.add(c);
        return out;
    }

    private List<Cookie> read(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(new File(dir, url.host()).toPath())) {
                Cookie c = Cookie.parse(url, line);
                if (c != null && c.expiresAt() > System.currentTimeMillis()) out.add(c);
            }
        } catch (IOException ignored) {
        }
        return out;
    }
}
