/*
 * Runnable posted by DCloudLocalServer that starts the PushService alarm when no running service's
 * class name contains PushService's name, using the application context.
 */
package com.io.dcloud.service;

class ServiceCheckTask implements Runnable {
    final DCloudLocalServer service;

    ServiceCheckTask(DCloudLocalServer server) {
        service = server;
    }

    @Override
    public void run() {
        if (!DCloudLocalServer.ServiceAlarmHelper.isServiceRunning(service.getApplicationContext(), DCloudLocalServer.PUSH_SERVICE_CLASS)) {
            DCloudLocalServer.ServiceAlarmHelper.startAlarm(service.getApplicationContext());
        }
    }
}
