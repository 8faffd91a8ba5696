package start.map.yuns;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared by the tests: the backend stand-in on the port the build points the app at, and waiting for answers. */
public final class TestSupport {
    public static final int PORT = Integer.getInteger("yuns.port");

    public static HttpServer backend() throws IOException {
        return BackendServer.start(PORT, Paths.get("stubs/server"));
    }

    /** Runs the main looper, 100 ms of its clock a step, until the condition holds (answers come from other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
