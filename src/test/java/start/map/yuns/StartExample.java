/*
 * Launches StartActivity against a local backend and records what the first screen shows, as text
 * and as a PNG under target/. If a dialog is still showing on top, its texts are collected instead
 * of the activity's. The image then draws the dialog centred over the dimmed activity. The server
 * is stopped in finally, so a failed launch does not leave the port bound.
 */
package start.map.yuns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import start.map.yuns.activty.StartActivity;

/** The README's start: the host's part under Robolectric, writing what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        HttpServer server = TestSupport.backend();
        try {
            View screen = Robolectric.buildActivity(StartActivity.class).setup().get().getWindow().getDecorView();
            // Draining the looper lets startup work posted after onCreate, such as opening a
            // dialog, happen before the capture.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can return a dialog that was already dismissed, so only one still
            // showing replaces the activity view.
            View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen;
            StringBuilder texts = new StringBuilder();
            collect(top, texts);
            Files.write(Paths.get("target/start-screen.txt"), texts.toString().getBytes(StandardCharsets.UTF_8));
            // NATIVE graphics mode is what makes draw() put real pixels into the bitmap. The
            // bitmap takes the activity window's laid-out size.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            if (top != screen) {
                // Alpha 0x99 black dims the activity behind the dialog. The translate centres the
                // dialog: a 1080-wide screen with a 900-wide dialog starts it at x=90.
                canvas.drawARGB(0x99, 0, 0, 0);
                canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("first screen:\n" + texts);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Depth-first, in child order, it appends the text of each shown, non-empty TextView on its
     * own line. isShown skips views hidden themselves or through an ancestor. Buttons and
     * EditTexts count, since they extend TextView.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
