/*
 * Provides one lazily created fixed pool of five threads for general background tasks. ThreadUtils
 * submits work through execute, which ignores null.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 通用线程池，固定线程数的线程池类型
 * 默认为5个线程（线程池 = 并发队列 + 线程工厂）
 */
public class CommonThreadPool {

	/**
	 * 线程数，一次最多执行5个任务，其余任务在队列中等待
	 */
	private static final int POOL_SIZE = 5;

	private static final ThreadFactory threadFactory = new CommonThreadFactory();

	/**
	 * executor，延时加载
	 */
	private static ExecutorService executor;

	/**
	 * 同步锁，保证初始化时的线程安全
	 */
	private static Object lock = new Object();

	/**
	 * 在当前线程池中异步执行某个用户任务
	 */
	static void execute(Runnable task) {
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
					// A fixed pool uses an unbounded queue. Beyond five running tasks, the rest
					// wait, and none is rejected while the pool runs.
					executor = Executors.newFixedThreadPool(POOL_SIZE,
							threadFactory);
				}
			}
		}
		return executor;
	}
}
