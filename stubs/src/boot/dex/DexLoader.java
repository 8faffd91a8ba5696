// Stands in for a dex loader: loads nothing.
package boot.dex;

import android.content.Context;

public class DexLoader {
    public static void install(Context context) {
    }
}
