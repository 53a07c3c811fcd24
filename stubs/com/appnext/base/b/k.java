package com.appnext.base.b;

import android.content.Context;

/** Stand-in for the Appnext SDK's limit-ad-tracking check: off unless a test sets it. */
public class k {
    public static boolean limitAdTracking;

    public static boolean p(Context context) {
        return limitAdTracking;
    }
}
