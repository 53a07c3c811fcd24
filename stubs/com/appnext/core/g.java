package com.appnext.core;

import android.util.Log;

/** Stand-in for the Appnext SDK's error log. */
public class g {
    public static void c(Throwable t) {
        Log.e("appnext", "operation failed", t);
    }
}
