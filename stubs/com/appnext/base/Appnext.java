package com.appnext.base;

import android.content.Context;

/** Stand-in for the Appnext SDK's entry point: it keeps the context it is initialised with. */
public class Appnext {
    public static Context context;

    public static void init(Context context) {
        Appnext.context = context.getApplicationContext();
    }
}
