package com.mingle.global.realm.callbacks;

import com.mingle.global.realm.RealmBase;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * querySingleAsync calls onQuery off the UI thread, querySingleWithCallback on the caller's
 * thread, and deleteQueried inside a write transaction with no args.
 */
public interface QuerySingleCallback<R extends RealmObject & RealmBase, T extends RealmObjectWrapper>{

    /**
     * Query a single realm object
     *
     * @param query query object
     * @param args more params
     *
     * @return item or null
     */
    public R onQuery(RealmQuery<R> query, Object... args);

    /**
     * Called with the wrapped result of an async query.
     *
     * The method is invoked on UI thread, so it should do something quick
     *
     * @param returnWrapper Object queried from database, or null
     */
    public void onQueryCompleted(T returnWrapper);
}
