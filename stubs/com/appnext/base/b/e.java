package com.appnext.base.b;

import com.appnext.base.a.b.c;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Appnext SDK's config reader: a JSON object with key, cron and trigger. */
public class e {
    private static final e INSTANCE = new e();

    public static e cz() {
        return INSTANCE;
    }

    /** The config, or null when the string is missing or can't be read. */
    public c av(String config) {
        if (config == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(config);
            return new c(json.getString("key"), json.optString("cron", null), json.optString("trigger", null));
        } catch (JSONException ex) {
            return null;
        }
    }
}
