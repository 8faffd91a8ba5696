// Stands in for QMUI arch's QMUISwipeBackActivityManager: no swipe-back.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    public static void init(Application app) {
    }
}
