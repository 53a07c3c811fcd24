package com.appnext.base.operations;

import android.os.Bundle;
import android.util.Log;

import com.appnext.base.b.i;

/** Stand-in for the Appnext SDK's operation runner: it logs the run and stamps its time. */
public class c {
    private static final c INSTANCE = new c();

    public static c bG() {
        return INSTANCE;
    }

    public void a(String name, com.appnext.base.a.b.c config, Bundle extras) {
        Log.i("operations", name + " " + config.getKey() + " " + extras);
        i.cG().putLong(config.getKey() + "_lastupdate", System.currentTimeMillis());
    }
}
