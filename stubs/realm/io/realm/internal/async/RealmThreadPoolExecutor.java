package io.realm.internal.async;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Realm's io.realm.internal.async.RealmThreadPoolExecutor: the background threads
 * that Realm's async queries and transactions run on.
 */
public class RealmThreadPoolExecutor extends ThreadPoolExecutor {

    private RealmThreadPoolExecutor(int threads) {
        super(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, "RealmThreadPoolExecutor");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static RealmThreadPoolExecutor newDefaultExecutor() {
        return new RealmThreadPoolExecutor(Runtime.getRuntime().availableProcessors() * 2 + 1);
    }

    public static RealmThreadPoolExecutor newSingleThreadExecutor() {
        return new RealmThreadPoolExecutor(1);
    }

    /**
     * Runs the task just as submit does. Realm's own version also lowers the task's thread to
     * background priority.
     */
    public <T> Future<T> submitTransaction(Callable<T> task) {
        return submit(task);
    }
}
