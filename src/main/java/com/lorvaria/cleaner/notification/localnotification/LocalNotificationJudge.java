/*
 * Posts one notice titled with the app's name. Tapping it opens the app's launch activity and
 * removes the notice. The context comes from CommonApp, so CommonApp must hold a context before
 * start runs.
 */
package com.lorvaria.cleaner.notification.localnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;

/**
 * The local notice that brings the user back to the app's launcher.
 */
public final class LocalNotificationJudge {
    public static final String CHANNEL_ID = "local_notification";
    /**
     * With one fixed id, each start replaces the notice already shown instead of adding a second
     * one.
     */
    public static final int NOTIFICATION_ID = 1001;

    public static void start() {
        Context context = CommonApp.getInstance().getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String appName = context.getString(R.string.app_name);
        Notification.Builder builder;
        // From Android O a notice needs a channel; creating the same channel id again keeps the
        // existing channel, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Android 12 and later require a mutability flag on a PendingIntent. Update-current keeps
        // request code 0 pointing at the latest launch intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.app_icon)
                .setContentTitle(appName)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
