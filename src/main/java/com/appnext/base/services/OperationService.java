/*
 * Background IntentService whose intents are handled one at a time on a worker thread. An intent
 * that b accepts has its probable activities extracted and re-sent as a local broadcast; any other
 * intent has its config_data_obj extra turned into a config object and passed, with an action name
 * and the extras, to com.appnext.base.operations.c.bG().a. Setup calls run first, and a k.p check
 * or a 4000 ms interval guard can stop an operation before it runs.
 */
package com.appnext.base.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.appnext.base.a.b.c;
import com.appnext.base.b.d;
import com.appnext.base.b.e;
import com.appnext.base.b.i;
import com.appnext.base.b.k;
import com.appnext.core.g;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OperationService extends IntentService {
	public static final String TAG = OperationService.class.getSimpleName();

	public OperationService() {
		// IntentService needs a name for its worker thread; the class name is used.
		super(OperationService.class.getName());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		// Intents that b accepts are treated as activity recognition results. Every other intent,
		// null included, goes to runOperation.
		if (b(intent)) {
			// extractResult gives null when the intent holds no result; that and a null activity
			// list both end handling without a broadcast.
			ActivityRecognitionResult result = ActivityRecognitionResult
					.extractResult(intent);
			if (result == null)
				return;
			ArrayList<DetectedActivity> detectedActivitiesList = (ArrayList<DetectedActivity>) result
					.getProbableActivities();
			if (detectedActivitiesList == null)
				return;
			Intent localIntent = new Intent(
					"com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");

			localIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA",
					detectedActivitiesList);

			// LocalBroadcastManager delivers only inside this app's process, to receivers
			// registered for this action.
			LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
		} else {
			runOperation(intent);
		}
	}

	// true when the intent carries an activity recognition result
	public static boolean b(Intent intent) {
		// Each check has to pass before getString is called: a null intent, a missing extras
		// bundle or an absent key all return false, and only a value equal to the key name itself
		// returns true.
		if (intent == null || intent.getExtras() == null
				|| intent.getExtras().getString("com.appnext.sdk.DETECTED_ACTIVITIES") == null) {
			return false;
		}
		return intent.getExtras().getString("com.appnext.sdk.DETECTED_ACTIVITIES")
				.equals("com.appnext.sdk.DETECTED_ACTIVITIES");
	}

	private void runOperation(Intent intent) {
		try {
			// Setup runs on every intent before any check, using the application context rather
			// than this short-lived service.
			i.cG().init(getApplicationContext());
			d.init(getApplicationContext());
			com.appnext.base.a.a.a.g(getApplicationContext());

			// When k.p returns true, "lat" is stored as true through i.cG() and no operation runs.
			if (k.p(getApplicationContext())) {
				i.cG().putBoolean("lat", true);
				return;
			}

			c data = null;
			Bundle extras = null;
			String forcedAction = null;
			// A null intent leaves data null, so the method returns just below.
			if (intent != null) {
				String obj = intent.getStringExtra("config_data_obj");
				forcedAction = intent.getStringExtra("action");
				extras = intent.getExtras();
				data = e.cz().av(obj);
			}
			if (data == null) {
				return;
			}

			String cron = data.bf();
			if (cron != null && !cron.equalsIgnoreCase("monitoring")) {			// every config except monitoring
				String triggerCondition = data.bh();
				if ("interval".equalsIgnoreCase(triggerCondition)) {
					// A key with no recorded time reads 0 and counts as long past; with a last
					// update at T, a call at T+3000 ms returns here and one at T+5000 ms goes on.
					long lastUpdateTimestamp = i.cG().getLong(data.getKey() + "_lastupdate", 0);
					if (System.currentTimeMillis() - lastUpdateTimestamp < 4000) {
						return;
					}
				}
			}
			// An "action" extra, when present, replaces the config key as the operation name.
			com.appnext.base.operations.c.bG().a((forcedAction==null?data.getKey():forcedAction), data, extras);
		} catch (Throwable t) {
			// Throwable catches Errors as well as Exceptions, so any failure is handed to g.c
			// instead of escaping onHandleIntent.
			g.c(t);
		}
	}

	private void broadcastActivities(Intent intent) {
		ActivityRecognitionResult result = ActivityRecognitionResult
				.extractResult(intent);
		if (result == null)
			return;
		ArrayList<DetectedActivity> detectedActivitiesList = (ArrayList<DetectedActivity>) result
				.getProbableActivities();
		if (detectedActivitiesList == null)
			return;
		Intent localIntent = new Intent(
				"com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");

		localIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA",
				detectedActivitiesList);

		LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
	}
}
