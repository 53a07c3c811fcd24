package com.appnext.base.b;

import android.content.Context;

/** Stand-in for the Appnext SDK's setup step: it keeps the application context. */
public class d {
    public static Context context;

    public static void init(Context context) {
        d.context = context;
    }
}
