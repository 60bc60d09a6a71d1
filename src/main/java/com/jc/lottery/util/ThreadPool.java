/*
 * One shared single-thread executor for printer tasks, so tasks run one at a time in submission
 * order.
 */
package com.jc.lottery.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印机任务线程池
 */
public class ThreadPool {
    private static ThreadPool threadPool;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Synchronized so concurrent first calls still create only one executor.
     */
    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
