/*
 * No-op single-object query callback: its query finds nothing and its completion ignores the
 * result.
 */
package com.mingle.global.realm.callbacks;

import com.mingle.global.realm.RealmBase;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * Empty query single callback
 */
public class EmptyQuerySingleCallback<R extends RealmObject & RealmBase, T extends RealmObjectWrapper>
        implements QuerySingleCallback<R,T> {

    @Override
    public R onQuery(RealmQuery<R> query, Object... args) {
        // RealmUtils treats this null as no match, so async queries deliver null.
        return null;
    }

    @Override
    public void onQueryCompleted(T returnWrapper) {

    }
}
