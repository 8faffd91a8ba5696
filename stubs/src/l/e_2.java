// Stands in for RxHttp's RxHttpPlugins cache settings: folder, size, mode and the fields left out of the key.
package l;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import l.f.b.b;
import okio.ByteString;

public class e_2 {
    public static File dir;
    public static long maxSize;
    public static b mode = b.ONLY_NETWORK;
    public static List<String> excluded = Arrays.asList();

    public static void h(File dir, long maxSize, b mode) {
        dir.mkdirs();
        e_2.dir = dir;
        e_2.maxSize = maxSize;
        e_2.mode = mode;
    }

    public static void j(String... keys) {
        excluded = Arrays.asList(keys);
    }

    /** The file that keeps the answer for this key, or null when nothing is cached. */
    public static File file(String key) {
        return mode == b.REQUEST_NETWORK_FAILED_READ_CACHE ? new File(dir, ByteString.encodeUtf8(key).md5().hex()) : null;
    }
}
