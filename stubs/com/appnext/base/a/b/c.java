package com.appnext.base.a.b;

/** Stand-in for the Appnext SDK's operation config: its key, cron and trigger. */
public class c {
    private final String key;
    private final String cron;
    private final String trigger;

    public c(String key, String cron, String trigger) {
        this.key = key;
        this.cron = cron;
        this.trigger = trigger;
    }

    public String getKey() {
        return key;
    }

    public String bf() {
        return cron;
    }

    public String bh() {
        return trigger;
    }
}
