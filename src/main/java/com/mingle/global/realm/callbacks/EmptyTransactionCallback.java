/*
 * No-op transaction callback, used by save and saveList when the caller needs no completion
 * notice.
 */
package com.mingle.global.realm.callbacks;

import com.mingle.global.realm.RealmBase;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * Empty transaction callback used for some method
 */
public class EmptyTransactionCallback<R extends RealmObject & RealmBase, T extends RealmObjectWrapper> implements TransactionCallback<R,T> {
    @Override
    public void onTransaction(Realm realm, RealmQuery<R> query, Object... args) {

    }

    /**
     * Receives null on success or the error on failure, and ignores both.
     */
    @Override
    public void onTransactionCompleted(Throwable throwable) {

    }
}
