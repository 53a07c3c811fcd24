package com.appnext.base.a.a;

import android.content.Context;

/** Stand-in for the Appnext SDK's data setup step: it keeps the application context. */
public class a {
    public static Context context;

    public static void g(Context context) {
        a.context = context;
    }
}
