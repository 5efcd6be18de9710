/*
 * Wraps one delegate object chosen by constructor: the location system service, a fixed-size
 * priority thread pool, or any object passed in. getInstance lazily creates and keeps a single
 * shared instance of the thread-pool variant.
 */
package app.support;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import executor.PriorityRunnable;
import executor.PriorityThreadPool;
import executor.ThreadPoolConfig;

public final class HttpManager {
    public final Object delegate;
    public static final Object LOCK = new Object();
    public static HttpManager instance;

    public HttpManager(Context context) {
        // "location" is the value of Context.LOCATION_SERVICE.
        delegate = (LocationManager) context.getSystemService("location");
    }

    /**
     * Holds both the class monitor and LOCK while checking, so only one shared instance is ever
     * created.
     */
    public static synchronized HttpManager getInstance() {
        synchronized(LOCK) {
                if(instance == null)
                    instance = new HttpManager();
        }
        return instance;
    }

    public HttpManager() {
        Log.v("ORAHTTPManager", "ORAHTTPManager instance created.");
        // Queued runnables are ordered by PriorityRunnable.COMPARATOR. The initial capacity of 10
        // is not a limit.
        PriorityBlockingQueue priorityblockingqueue = new PriorityBlockingQueue(10, PriorityRunnable.COMPARATOR);
        int i = ThreadPoolConfig.poolSize;
        // Core and maximum pool sizes are both poolSize, with zero keep-alive.
        PriorityThreadPool prioritythreadpool = new PriorityThreadPool(i, i, 0L, TimeUnit.MILLISECONDS, priorityblockingqueue);
        ReentrantLock reentrantlock = new ReentrantLock();
        prioritythreadpool.lock = reentrantlock;
        // The condition comes from the same lock assigned to the pool, so the pool can wait on it
        // while holding that lock.
        prioritythreadpool.condition = reentrantlock.newCondition();
        delegate = prioritythreadpool;
    }

    public HttpManager(Object delegate) {
        this.delegate = delegate;
    }
}
