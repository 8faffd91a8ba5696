// Stands in for RxHttp's RxHttpPlugins cache settings: folder, size, mode and the fields left out of the key.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    public static File dir;
    public static long maxSize;
    public static CacheMode mode = CacheMode.ONLY_NETWORK;
    public static List<String> excluded = Arrays.asList();

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        dir.mkdirs();
        RxHttpPlugins.dir = dir;
        RxHttpPlugins.maxSize = maxSize;
        RxHttpPlugins.mode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excluded = Arrays.asList(keys);
    }

    /** The file that keeps the answer for this key, or null when nothing is cached. */
    public static File file(String key) {
        return mode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE ? new File(dir, ByteString.encodeUtf8(key).md5().hex()) : null;
    }
}
