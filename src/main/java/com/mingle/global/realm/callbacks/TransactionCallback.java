package com.mingle.global.realm.callbacks;

import com.mingle.global.realm.RealmBase;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * Transaction callback
 */
public interface TransactionCallback<R extends RealmObject & RealmBase, T extends RealmObjectWrapper> {

    /**
     * Running transaction
     * @param args More params
     */
    public void onTransaction(Realm realm, RealmQuery<R> query, Object... args);

    /**
     * Notify transaction completed
     * @param throwable Exception occur, or null on success
     */
    public void onTransactionCompleted(Throwable throwable);
}
