/*
 * Reads the display size from the context's resources and converts pixels to density-independent
 * units for ad sizing. For example, a 1080-pixel-wide screen at density 3.0 gives an express width
 * of 360.
 */
package start.map.yuns.ad;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdScreenUtils {
    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getExpressWidth(Context context) {
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static int getImageWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getImageHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getExpressHeight(Context context, int imageHeight) {
        return imageHeight / metrics(context).density;
    }
}
