/*
 * Lazily creates one shared thread pool under a class lock: three core threads, up to five only
 * once the 128-slot queue is full, with the extra threads ended after one idle second.
 */
package com.torlaza.electromobilez.net;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolExecutorManager {

    private static ThreadPoolExecutor instance;

    public synchronized static ThreadPoolExecutor getInstance() {
        if (instance == null) {
            instance = new ThreadPoolExecutor(3, 5, 1,
                    TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(128));
            //这个参数为阻塞队列，阻塞队列即数据结构为队列，但是当队列为
            // 空的时候需要阻塞队列中取数据的线程等待，
            // 当队列不空的时候，解除等待。此处用于缓存任务
        }
        return instance;
    }

}
