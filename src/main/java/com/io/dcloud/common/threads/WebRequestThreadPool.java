/*
 * Keeps one lazily created cached executor for network requests. It is reached through execute,
 * which skips null tasks.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 网络请求线程池，按需创建线程的线程池类型
 * 
 * 线程池 = 并发队列 + 线程工厂
 */
public class WebRequestThreadPool {

	private static final ThreadFactory threadFactory = new WebRequestThreadFactory();

	private static ExecutorService executor;

	private static Object lock = new Object();

	/**
	 * 在当前线程池中异步执行某个用户任务
	 */
	static void execute(final Runnable task) {
		if (task != null) {
			getExecutor().execute(task);
		}
	}

	/**
	 * 获取线程池
	 */
	public static ExecutorService getExecutor() {
		if (executor == null) {
			synchronized (lock) {
				if (executor == null) {
					// A cached pool starts a new thread whenever none is idle, with no upper
					// limit, and ends threads that stay idle for 60 seconds.
					executor = Executors.newCachedThreadPool(threadFactory);
				}
			}
		}
		return executor;
	}
}
