package io.realm;

import java.util.concurrent.Future;

/**
 * Stand-in for Realm's io.realm.RealmAsyncTask: a transaction running in the background.
 */
public final class RealmAsyncTask {

    private final Future<?> pendingTask;

    RealmAsyncTask(Future<?> pendingTask) {
        this.pendingTask = pendingTask;
    }

    public void cancel() {
        pendingTask.cancel(true);
    }

    public boolean isCancelled() {
        return pendingTask.isCancelled();
    }
}
