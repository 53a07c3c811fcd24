package com.appnext.base.b;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Appnext SDK's key-value store, kept in SharedPreferences. */
public class i {
    private static final i INSTANCE = new i();

    private SharedPreferences preferences;

    public static i cG() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
