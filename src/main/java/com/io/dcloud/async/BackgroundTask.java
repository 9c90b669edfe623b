/*
 * Runs work on the shared worker thread, then passes its result to onResult through UiHandler
 * after an optional delay.
 */
package com.io.dcloud.async;

import com.io.dcloud.utils.handler.UiHandler;

/**
 * @objective 一个需要在后台线程运行，然后把结果返回到主线程的任务
 */
public abstract class BackgroundTask<Data> implements Runnable {
    /**
     * Shared with TaskRunnable, which reads it when the posted result runs.
     */
    TaskResult<Data> result = new TaskResult<>();
    private int delay = 0;

    /**
     * 在任务结果返回到UI线程之前的延迟
     */
    public void setDelay(int millis) {
        delay = millis;
    }

    public void execute() {
        AsyncDispatcher.post(this);
    }

    /**
     * 在后台线程运行的任务
     */
    public TaskResult<Data> runInBackground(TaskResult<Data> result) {
        return result;
    }

    /**
     * 当延迟时间到达时会在主线程调用
     */
    public void onResult(TaskResult<Data> result) {

    }

    /**
     * 在调度器线程调用
     */
    @Override
    public final void run() {
        // The default runInBackground returns the same object, so onResult sees an empty result
        // unless a subclass overrides it.
        this.result = runInBackground(this.result);

        // 延迟运行结果
        schedule();
    }

    /**
     * 把结果返回到主线程
     */
    public void schedule() {
        UiHandler.postDelayed(new TaskRunnable(this), delay);
    }
}
