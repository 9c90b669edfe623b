/*
 * Creates threads named "AvatarThreadPool Thread #n", where an atomic counter starting at 1 gives
 * each thread of this factory a distinct n.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 头像线程池使用的线程工厂
 */
final class AvatarThreadFactory implements ThreadFactory {

	private final AtomicInteger mThreadNumber = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "AvatarThreadPool Thread #" + mThreadNumber.getAndIncrement());

	}

}
