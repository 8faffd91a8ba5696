// Stands in for QMUI arch's QMUISwipeBackActivityManager: keeps the application, no swipe-back.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
