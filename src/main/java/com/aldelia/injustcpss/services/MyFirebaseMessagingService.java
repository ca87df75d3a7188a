/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * RedirectActivity with the message's chat_id. onMessageReceived logs the sender, notification
 * body and data pairs, builds a PendingIntent, creates a notification channel on Android 8.0 and
 * later, then posts the notification under a fixed id.
 */
package com.aldelia.injustcpss.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.injection.DrawableResources;
import app.redirect.RedirectActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.i("FCM Service", "From: " + remoteMessage.getFrom());

        if (remoteMessage.getNotification() != null) {
            Log.i("FCM Service", "Notification Message Body: " + remoteMessage.getNotification().getBody());
        }

        // Data pairs are logged at debug level, one line per key.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            Log.d("FCM Service", "key, " + entry.getKey() + " value " + entry.getValue());
        }
        try {
            // intent which we are want to pass when notification clicked
            Intent intent = new Intent(getApplicationContext(), RedirectActivity.class);
            // If the data has no chat_id key, the extra is stored as null.
            intent.putExtra("chat_id", remoteMessage.getData().get("chat_id"));

            // The current time cast to int is the request code, so the PendingIntent usually
            // differs from earlier ones instead of reusing their extras; FLAG_IMMUTABLE keeps
            // other apps from changing the intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);


            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            // Notification channels exist from API 26; creating the default channel again on later
            // messages does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
                ((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
                builder.setChannelId("default");
            }
            // A data-only message has no notification part, so getNotification() returns null
            // here, the NullPointerException is caught below and no notification is shown.
            Notification n = builder
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setSmallIcon(DrawableResources.logo)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true).build();

            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

            // The fixed id 100 makes each new notification replace the previous one if it is still
            // shown.
            notificationManager.notify(100, n);

        } catch (Exception e) {
            // Failures while building or posting the notification are printed and dropped, so the
            // message handler returns normally.
            e.printStackTrace();
        }
    }


}
