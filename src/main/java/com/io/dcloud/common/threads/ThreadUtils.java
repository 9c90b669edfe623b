/*
 * Routes work to the main thread through a Handler, or to this package's executors by delegating
 * to their static execute and schedule methods. initialize must be called on the main thread
 * before any UI method, because it stores the thread and the Handler those methods read.
 */
package com.io.dcloud.common.threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * 线程工具类，提供主线程通讯及各线程池的任务执行操作
 */
public class ThreadUtils {

    /** 用户界面线程（主线程） */
	private static Thread uiThread;
	
	/** 主线程的Handler，用于把Runnable发送到主线程执行 */
	private static Handler uiHandler;

	/**
	 * 用主线程初始化
	 */
	public static void initialize(Thread thread) {
		// Throws unless called on the main looper, because the no-argument Handler binds to the
		// calling thread's looper.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalThreadStateException("Not on ui thread");
		}
		uiThread = thread;
		uiHandler = new Handler();
	}

	/**
	 * 当前线程是否是主线程
	 */
	public static boolean isUiThread() {
		// Returns false before initialize has run, since uiThread is still null then.
		return Thread.currentThread() == uiThread;
	}

	/**
	 * 在主线程中运行，延时某段时间之后运行
	 * 
	 * @param runnable
	 * @param delayMillis 毫秒
	 */
	public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
		uiHandler.postDelayed(runnable, delayMillis);
	}

    /**
     * 在主线程中执行任务，当前已是主线程时直接执行
     */
	public static void runOnUiThread(Runnable runnable) {
		// On the UI thread, the runnable runs synchronously before this method returns. From any
		// other thread, it is queued and runs later.
		if (isUiThread()) {
			runnable.run();
		} else {
			uiHandler.post(runnable);
		}
	}

	/**
	 * 在新线程中执行任务
	 */
	public static void runOnNewThread(Runnable runnable) {
		// Starts a new unpooled thread on every call, outside all the executors here.
		new Thread(runnable).start();
	}

	/**
	 * 在通用线程池中执行
	 */
	public static void runOnCommonThreadPool(Runnable runnable) {
		CommonThreadPool.execute(runnable);
	}

    /**
     * 在网络请求线程池中执行
     */
	public static void runOnWebRequestThreadPool(Runnable runnable) {
		WebRequestThreadPool.execute(runnable);
	}

	/**
	 * 在单线程池中按提交顺序执行
	 */
	public static void runOnSingleThread(Runnable runnable) {
		SingleThreadPool.execute(runnable);
	}

	/**
	 * 延时执行指定任务
	 */
	public static void scheduleDelayed(Runnable runnable, long delay,
			TimeUnit unit) {
		ScheduledThreadPool.schedule2(runnable, delay, unit);
	}

	public static void scheduleAtFixedRate(Runnable runnable,
			long initialDelay, long period, TimeUnit unit) {
		ScheduledThreadPool.scheduleAtFixedRate2(runnable, initialDelay,
				period, unit);

	}
}
