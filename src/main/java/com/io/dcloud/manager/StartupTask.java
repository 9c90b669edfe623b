/*
 * Runs AppBooter.scheduleInit on a background thread and hands back the given result unchanged. It
 * keeps a reference to the ProcessManager that created it.
 */
package com.io.dcloud.manager;

import com.io.dcloud.async.BackgroundTask;
import com.io.dcloud.async.TaskResult;
import com.io.dcloud.common.booter.AppBooter;

class StartupTask extends BackgroundTask<String> {
    final ProcessManager owner;

    StartupTask(ProcessManager processManager) {
        owner = processManager;
    }

    @Override
    public TaskResult<String> runInBackground(TaskResult<String> result) {
        AppBooter.scheduleInit();
        return result;
    }
}
