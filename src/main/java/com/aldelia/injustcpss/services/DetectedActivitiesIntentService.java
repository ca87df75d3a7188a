/*
 * Receives activity-recognition results from Google Play services on an IntentService worker
 * thread, picks the detected activity with the highest confidence and sends it in a local
 * broadcast. onHandleIntent extracts the result and passes its list of probable activities to
 * broadcastMostProbableActivity, which applies a confidence threshold before broadcasting.
 * getActivityName is a separate static helper that turns an activity type code into a display
 * label.
 */
package com.aldelia.injustcpss.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.List;

public class DetectedActivitiesIntentService extends IntentService {
    public DetectedActivitiesIntentService() {
        // Name of the worker thread.
        super("DetectedActivitiesIntentService");
    }

    public final void broadcastMostProbableActivity(List<DetectedActivity> detections) {
        Intent intent = new Intent("com.example.android.activityrecognition.ACTION_PROCESS_ACTIVITY");
        DetectedActivity mostProbableActivity = null;
        // Starting at 0 means an activity with confidence 0 is never picked; for confidences 30,
        // 70, 70 the first 70 wins, because only a strictly greater value replaces the current
        // pick.
        int greatestConfidence = 0;
        // An empty list leaves mostProbableActivity null, so nothing is broadcast.
        for (DetectedActivity da: detections) {
            if (da.getConfidence() > greatestConfidence) {
                greatestConfidence = da.getConfidence();
                mostProbableActivity = da;
            }
        }
        // Only activities detected with a confidence above 50 are broadcast.
        if (mostProbableActivity != null
                && mostProbableActivity.getConfidence() > 50) {
            // Receivers read the DetectedActivity, a Parcelable, from the activity_extra key of
            // the intent.
            intent.putExtra("activity_extra",
                    mostProbableActivity);
            // LocalBroadcastManager delivers only to receivers registered in this app's process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            // Intents that carry no recognition result are ignored without any output.
            if (ActivityRecognitionResult.hasResult(intent)) {
                ActivityRecognitionResult result =
                        ActivityRecognitionResult.extractResult(intent);
                broadcastMostProbableActivity(result.getProbableActivities());
            }
        }
        catch(Exception e){
            // Any exception is printed and dropped, so one bad intent does not end the service.
            e.printStackTrace();
        }
    }

    /**
     * Maps an activity type constant to a readable label.
     */
    public static String getActivityName(int detectedActivity) {
        switch (detectedActivity) {
            case DetectedActivity.ON_BICYCLE:
                return "On Bicycle";
            case DetectedActivity.ON_FOOT:
                return "On Foot";
            case DetectedActivity.RUNNING:
                return "Running";
            case DetectedActivity.STILL:
                return "Still";
            case DetectedActivity.IN_VEHICLE:
                return "In Vehicle";
            case DetectedActivity.TILTING:
                return "Tilting";
            case DetectedActivity.WALKING:
                return "Walking";
            case DetectedActivity.UNKNOWN:
                return "Unknown";
        }
        // A code with no case above, for example 42, yields "Type: 42".
        return "Type: " + detectedActivity;
    }
}
