/*
 * No-op query callback: its query yields null and its completion does nothing.
 */
package com.mingle.global.realm.callbacks;

import com.mingle.global.realm.RealmBase;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Empty implementation of query callback
 */
public class EmptyQueryCallback<R extends RealmObject & RealmBase, T extends RealmObjectWrapper>
        implements QueryCallback<R,T> {

    @Override
    public RealmResults<R> onQuery(RealmQuery<R> query, Object... args) {
        // In RealmUtils.queryAsync a null here makes the query fall back to findAll, so every
        // object of the class is loaded.
        return null;
    }

    @Override
    public void onQueryCompleted(ArrayList<T> results) {

    }
}
