/*
 * Sticky service that checks, two minutes after creation, whether PushService is running, and if
 * it is not, schedules a repeating wakeup alarm that starts it. The check is posted once from
 * onCreate onto the main thread as ServiceCheckTask, which calls the static helpers in
 * ServiceAlarmHelper. onDestroy removes the notification that PushService posts under the same id.
 */
package com.io.dcloud.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.io.dcloud.R;

import java.util.List;

public class DCloudLocalServer extends Service {
    /**
     * Repeat interval of the alarm in milliseconds; with setInexactRepeating, the system may shift
     * the deliveries.
     */
    public static final int ALARM_INTERVAL_MS = 10000;
    /**
     * Upper bound on the number of running services that isServiceRunning inspects.
     */
    public static final int MAX_RUNNING_SERVICES = 50;
    /**
     * Delay before the single running-service check that follows onCreate, which is two minutes.
     */
    public static final int TIMER_DELAY_MS = 1000 * 60 * 2;
    public static final int RESTART_DELAY_MS = 1000 * 60 * 2;

    /**
     * Fully qualified name matched against the class names of running services.
     */
    public static final String PUSH_SERVICE_CLASS = "com.io.dcloud.service.PushService";

    /**
     * Set on both the start and the cancel intents, so cancelAlarm builds a PendingIntent matching
     * the one that startAlarm registered.
     */
    public static final String PUSH_SERVICE_ACTION = "com.io.dcloud.service.PushService.action";

    private NotificationManager notificationManager;
    private IBinder binder = new LocalBinder();

    public DCloudLocalServer() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Log.i("DCloudLocalServer", "startTimer");
        startTimer();
    }

    private void startTimer() {
        Looper looper = Looper.getMainLooper();
        Handler handler = new Handler(looper);
        // Posted once; nothing here schedules a repeat.
        handler.postDelayed(new ServiceCheckTask(this), TIMER_DELAY_MS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and the delayed check again.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("DCloudLocalServer", "onDestroy");
        // R.string.app_name is the notification id that PushService uses, so this clears its
        // message notification.
        notificationManager.cancel(R.string.app_name);
    }

    private class LocalBinder extends Binder {
        DCloudLocalServer getService() {
            return DCloudLocalServer.this;
        }
    }

    public static class ServiceAlarmHelper {
        /**
         * Matches a substring of each running service's class name, and returns false for an empty
         * or null list.
         */
        public static boolean isServiceRunning(Context context, String className) {
            boolean isRunning = false;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(MAX_RUNNING_SERVICES);
            if (!(serviceList != null && serviceList.size() >= 1)) {
                return false;
            }
            for (int i = 0; i < serviceList.size(); i++) {
                String name = serviceList.get(i).service.getClassName();
                if (name.contains(className)) {
                    isRunning = true;
                    break;
                }
            }
            return isRunning;
        }

        public static void startAlarm(Context context) {
            Intent intent = new Intent(context, PushService.class);
            intent.setAction(PUSH_SERVICE_ACTION);
            PendingIntent pendingIntent = null;
            try {
                // Using request code 0 with the same intent yields the same PendingIntent, so
                // repeated calls replace the alarm rather than adding another.
                pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } catch (Exception e) {
            }
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The first trigger is the current time, so PushService starts right away and then
            // about every 10 seconds.
            long triggerAtTime = System.currentTimeMillis();
            manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, ALARM_INTERVAL_MS, pendingIntent);
        }

        public static void cancelAlarm(Context context) {
            Intent intent = new Intent(context, PushService.class);
            intent.setAction(PUSH_SERVICE_ACTION);
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmMgr.cancel(pendingIntent);
        }
    }

}
