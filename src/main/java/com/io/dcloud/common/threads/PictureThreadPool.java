/*
 * Lazily builds one shared executor for picture work, with five threads and a bounded queue of
 * fifteen. It is created under a class lock on the first getExecutor call.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 图片线程池（线程池 = 并发队列 + 线程工厂）
 */
public class PictureThreadPool {

	/** 核心线程数 */
	private static final int CORE_POOL_SIZE = 5;
	
	/** 队列容量 */
	private static final int QUEUE_CAPACITY = 15;
	
	/** 线程工厂 */
	private static final ThreadFactory threadFactory = new PictureThreadFactory();
	/** 线程池 */
	private static Executor executor;
	
	/**
	 * 获取线程池
	 */
	public static Executor getExecutor() {
		if (executor == null) {
			synchronized (PictureThreadPool.class) {
				if (executor == null) {
					// Core and maximum size are both 5, so the 60-second keep-alive never removes
					// a thread. Once 15 tasks are waiting, each new task evicts the oldest waiting
					// one, which is dropped without notice.
					executor = new ThreadPoolExecutor(
         					CORE_POOL_SIZE, 
         					CORE_POOL_SIZE,
      						60L, 
      						TimeUnit.SECONDS,
      						/** 阻塞队列 */
    						new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY),
      						threadFactory,
      						new ThreadPoolExecutor.DiscardOldestPolicy()
					);
				}
			}
		}
		return executor;
	}
}
