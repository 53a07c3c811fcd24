/*
 * Hands intents straight to OperationService and reads what it did from local broadcasts of
 * detected activities and from the log lines written for each run. Config intents carry a JSON
 * string with key, cron and trigger under one extra.
 */
package com.appnext.base.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appnext.base.b.k;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OperationServiceTest {
    private static final String INTERVAL = "{\"key\":\"wifi\",\"cron\":\"5\",\"trigger\":\"interval\"}";

    @After
    public void trackingAllowed() {
        // The flag is static, so it is turned off again after every test.
        k.limitAdTracking = false;
    }

    private static void send(Intent intent) {
        // handleIntent runs the service's work at once on the test thread; idling the main looper
        // then delivers anything it posted, such as local broadcasts.
        Robolectric.buildIntentService(OperationService.class, intent).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent config(String config) {
        return new Intent().putExtra("config_data_obj", config);
    }

    /** The operations run so far, as "name key". */
    private static List<String> runs() {
        return ShadowLog.getLogsForTag("operations").stream()
                .map(log -> log.msg.split(" ", 3)).map(words -> words[0] + " " + words[1]).collect(Collectors.toList());
    }

    @Test
    public void detectedActivitiesAreBroadcastLocally() {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION"));
        Intent intent = new Intent().putExtra("com.appnext.sdk.DETECTED_ACTIVITIES", "com.appnext.sdk.DETECTED_ACTIVITIES");
        send(intent);
        // The marker extra alone carries no activity result, so nothing is expected to be
        // broadcast.
        assertTrue(received.isEmpty());

        ActivityRecognitionResult result = new ActivityRecognitionResult(
                List.of(new DetectedActivity(DetectedActivity.WALKING, 80)), 1000, 500);
        SafeParcelableSerializer.serializeToIntentExtra(result, intent, "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
        send(intent);
        List<?> activities = (List<?>) received.get(0).getSerializableExtra("com.appnext.sdk.ACTIVITIES_EXTRA");
        assertEquals(DetectedActivity.WALKING, ((DetectedActivity) activities.get(0)).getType());
        // Activity results are broadcast without running any operation.
        assertTrue(runs().isEmpty());
    }

    @Test
    public void intervalConfigRunsOnceIn4000msWhileMonitoringAlwaysRuns() {
        send(config(INTERVAL));
        // The second identical interval config is expected not to run again, so wifi appears once.
        send(config(INTERVAL));
        String monitoring = "{\"key\":\"location\",\"cron\":\"Monitoring\",\"trigger\":\"interval\"}";
        send(config(monitoring));
        // A Monitoring cron is expected to run on every send. The action extra becomes the run's
        // name; without it, the name equals the key.
        send(config(monitoring).putExtra("action", "scan"));
        assertEquals(List.of("wifi wifi", "location location", "scan location"), runs());
    }

    @Test
    public void limitAdTrackingStoresLatAndRunsNothing() {
        k.limitAdTracking = true;
        send(config(INTERVAL));
        // With tracking limited, the flag is stored under lat in the appnext_base preferences and
        // no operation runs.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("appnext_base", Context.MODE_PRIVATE)
                .getBoolean("lat", false));
        assertTrue(runs().isEmpty());
    }

    @Test
    public void unreadableConfigRunsNothing() {
        send(config("not a config"));
        // Neither malformed JSON nor a missing config extra may run anything.
        send(new Intent());
        assertTrue(runs().isEmpty());
    }
}
