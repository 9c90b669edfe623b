/*
 * Short-lived service that waits on its own thread, checks the notification setting, possibly
 * queries messages, and then stops itself; DCloudLocalServer's alarm starts it again. onCreate
 * starts a worker that runs run(), which sleeps 60 seconds, starts MessageCheckThread and calls
 * stopSelf. The service also provides helpers that cache message text under the "Message" key in
 * CacheManager and post a custom-layout notification.
 */
package com.io.dcloud.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.io.dcloud.R;
import com.io.dcloud.cache.CacheManager;
import com.io.dcloud.manager.UserSession;

import java.util.ArrayList;
import java.util.List;

public class PushService extends Service implements Runnable {
    private String tag = PushService.class.getSimpleName();
    private NotificationManager notificationManager;
    private CacheManager storage;

    NotificationCompat.Builder notificationBuilder;

    public PushService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        startWorker();
        storage = CacheManager.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void startWorker() {
        new Thread(this).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds an activity PendingIntent with request code 1 around an empty Intent, passing the
     * flags through unchanged.
     */
    public PendingIntent createPendingIntent(int flags) {
        Intent messageIntent = new Intent();
        return PendingIntent.getActivity(PushService.this, 1, messageIntent, flags);
    }

    /**
     * Stores the value under the "Message" key, which readMessage reads back.
     */
    private void saveMessage(String value) {
        String dir = "Message";
        Log.i("storageMessageCache", "storageMessageCache " + "dir  = " + dir);
        storage.save(dir, value);
    }

    public String readMessage() {
        String value = storage.load("Message");
        Log.i("readMessageCache", "readMessageCache " + "= " + value);
        return value;
    }

    /**
     * Fills the custom layout with icon, title, content and time, then posts it under id
     * R.string.app_name, so each call replaces the previous notification.
     */
    public void showNotification(String title, String content, String time, PendingIntent pendingIntent) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.item_notification_message);
        remoteViews.setImageViewResource(R.id.custom_icon, R.drawable.ic_launcher);
        remoteViews.setTextViewText(R.id.tv_custom_title, title);
        remoteViews.setTextViewText(R.id.tv_custom_content, content);
        remoteViews.setTextViewText(R.id.tv_custom_time, time);

        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContent(remoteViews)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker("你有新的消息").setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setSmallIcon(R.drawable.ic_launcher);

        Notification notification = notificationBuilder.build();
        // Assigns the custom layout again on the built object so that it is used as the
        // notification view.
        notification.contentView = remoteViews;
        notificationManager.notify(R.string.app_name, notification);
    }

    /**
     * Builds the base query condition and a create_time descending sort, and returns when no user
     * or access token is present.
     */
    public void queryMessages() {
        List<QueryCondition> conditions = new ArrayList<>();
        conditions.add(QueryJsonFormatter.baseQueryCondition);

        List<StringKeyValue> sort = new ArrayList<>();
        sort.add(new StringKeyValue("create_time", "desc"));

        if (UserSession.getUser() == null || UserSession.getAccessToken() == null)
            return;
    }

    @Override
    public void run() {
        try {
            // Waits one minute before checking; if interrupted, the check is skipped but the
            // service still stops.
            Thread.sleep(60 * 1000);
            new MessageCheckThread(this).start();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Stops the service right after starting the check thread, without waiting for that thread
        // to finish.
        this.stopSelf();
    }

}
