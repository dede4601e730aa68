package com.mingle.global.realm.callbacks;

import com.mingle.global.realm.RealmBase;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * R is the realm model and T its wrapper; queryAsync calls onQuery on a background thread and
 * onQueryCompleted on the UI thread.
 */
public interface QueryCallback<R extends RealmObject & RealmBase, T extends RealmObjectWrapper>{

    /**
     * Builds the query for a list of realm objects.
     * In async queries returning null queries all objects of the class.
     *
     * @param query A Query on the realm model class
     * @param args  any additional parameters to be passed from outside
     * @return result list of <code>RealmResults</code>
     */
    public RealmResults<R> onQuery(RealmQuery<R> query, Object... args);

    /**
     * Called on UI thread with the wrapped results of an async query
     */
    public void onQueryCompleted(ArrayList<T> results);
}
