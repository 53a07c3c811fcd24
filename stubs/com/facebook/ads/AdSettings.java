package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Facebook Audience Network's settings: it keeps the test devices it is given. */
public class AdSettings {
    public static final Set<String> TEST_DEVICES = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        // Only records the hash; no test ads follow.
        TEST_DEVICES.add(deviceIdHash);
    }
}
