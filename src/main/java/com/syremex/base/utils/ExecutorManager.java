/*
 * Runs background tasks on one shared cached thread pool. The pool reuses idle threads and creates
 * new ones on demand, with no upper limit.
 */
package com.syremex.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ExecutorManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
