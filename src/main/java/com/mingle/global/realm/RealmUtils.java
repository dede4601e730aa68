package com.mingle.global.realm;

import android.os.Handler;
import android.os.Looper;

import com.mingle.global.realm.callbacks.EmptyTransactionCallback;
import com.mingle.global.realm.callbacks.QueryCallback;
import com.mingle.global.realm.callbacks.QuerySingleCallback;
import com.mingle.global.realm.callbacks.TransactionCallback;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.async.RealmThreadPoolExecutor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Public class saving realm helping code, like querying, persisting and deleting objects of realm
 *
 * <code>queryAsync</code> and <code>querySingleAsync</code> return nothing but use their callbacks
 * to deliver data on UI thread
 *
 * <code>saveListAsync</code>, <code>saveList</code>, <code>saveAsync</code> and <code>save</code> run an
 * async transaction; <code>queryList</code>, <code>queryAll</code>, <code>persistList</code> and some more
 * run on the calling thread and return immediately
 *
 * The realm model class consumed by this class implements <code>RealmBase</code>,
 * its wrapper extends <code>RealmObjectWrapper</code>
 */
public class RealmUtils {

    /**
     * Bound to the main looper, so every completion callback posted here runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    // Background executor for async queries
    private static final RealmThreadPoolExecutor queryExecutor = RealmThreadPoolExecutor.newDefaultExecutor();

    /**
     * Query single item from base on condition set in query
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param queryCallback callback to run query
     * @param args any parameter can be passed to query
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     * @return an object of wrapper class containing data stored in realm database
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> T querySingleWithCallback(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final QuerySingleCallback queryCallback,
            final Object... args) {

        // Runs on the calling thread with its own instance, which is closed before returning.
        Realm realm = Realm.getInstance(config);
        RealmQuery<R> query = realm.where(realmClass);
        R realmObject = (R) queryCallback.onQuery(query, args);
        // The wrapper is built before close because realm objects cannot be read once their Realm
        // instance is closed; no match returns null.
        T result = realmObject == null ? null : (T) realmObject.createNormalObject();
        realm.close();
        return result;
    }

    /**
     * Query first object in database
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     * @return an object of wrapper class containing data stored in realm database
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> T queryFirst(
            final RealmConfiguration config,
            final Class<R> realmClass){

        Realm realm = Realm.getInstance(config);
        R realmObject = realm.where(realmClass).findFirst();
        // Same rule as above: wrap before close; an empty table gives null.
        T result = realmObject == null ? null : (T) realmObject.createNormalObject();
        realm.close();
        return result;
    }

    /**
     * Insert / Update / Delete realm model to Realm database
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param transactionCallback transaction callback
     * @param args any parameters
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void executeTransactionAsync(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final TransactionCallback<R,T> transactionCallback,
            final Object... args){

        // Realm's async transactions need a Looper thread, so the instance is opened and the
        // transaction started on the main thread, whatever thread called this.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final Realm realm = Realm.getInstance(config);
                // The instance stays open until one of the result listeners below closes it; both
                // run back on the main thread.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // This body runs on Realm's background thread, so the query is built from
                        // the Realm passed in here, not the outer instance.
                        RealmQuery<R> query = realm.where(realmClass);
                        if(transactionCallback != null){
                            transactionCallback.onTransaction(realm, query, args);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if(!realm.isClosed()){
                            realm.close();
                        }

                        if(transactionCallback != null){
                            // A null throwable tells the callback the transaction succeeded.
                            transactionCallback.onTransactionCompleted(null);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // The error is printed and still forwarded, so callers can react to a
                        // failed write.
                        error.printStackTrace();
                        if(!realm.isClosed()){
                            realm.close();
                        }
                        if(transactionCallback != null){
                            transactionCallback.onTransactionCompleted(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Query list of data on a background thread
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param queryCallback queryCallback
     * @param args any other params
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void queryAsync(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final QueryCallback<R,T> queryCallback,
            final Object... args) {

        // Runs on queryExecutor; the Realm is opened inside the task because an instance may only
        // be used on the thread that opened it.
        Callable<Void> task = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Realm realm = null;
                final ArrayList<T> list = new ArrayList<>();
                try {
                    realm = Realm.getInstance(config);
                    RealmQuery<R> query = realm.where(realmClass);
                    RealmResults<R> results = queryCallback != null ? queryCallback.onQuery(query, args) : null;
                    // A null callback or a null result from onQuery falls back to every object of the
                    // class.
                    if (results == null) {
                        results = query.findAll();
                    }

                    // Objects are copied into wrappers before close; an empty result delivers an empty
                    // list.
                    for (int i = 0; i < results.size(); i++) {
                        R realmObject = (R) results.get(i);
                        list.add((T) realmObject.createNormalObject());
                    }
                } catch (Exception e) {
                    // A failed query or wrapper creation is printed and delivers an empty list.
                    e.printStackTrace();
                    list.clear();
                } finally {
                    if (realm != null) {
                        realm.close();
                    }
                }

                // Without a callback the query still runs but its results go nowhere.
                if (queryCallback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            queryCallback.onQueryCompleted(list);
                        }
                    });
                }
                return null;
            }
        };
        queryExecutor.submit(task);
    }

    /**
     * Query single item
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param queryCallback queryCallback
     * @param args any other params
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void querySingleAsync(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final QuerySingleCallback<R,T> queryCallback,
            final Object... args){

        Callable<Void> task = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Realm realm = null;
                T found = null;
                try {
                    realm = Realm.getInstance(config);
                    RealmQuery<R> query = realm.where(realmClass);
                    // With no callback nothing is queried and nothing is delivered.
                    R realmObject = queryCallback != null ? queryCallback.onQuery(query, args) : null;
                    // Wrapped before close; no match delivers null to onQueryCompleted.
                    found = realmObject == null ? null : (T) realmObject.createNormalObject();
                } catch (Exception e) {
                    // A failed query or wrapper creation is printed and delivers null.
                    e.printStackTrace();
                } finally {
                    if (realm != null) {
                        realm.close();
                    }
                }
                final T result = found;
                if (queryCallback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            queryCallback.onQueryCompleted(result);
                        }
                    });
                }
                return null;
            }
        };
        queryExecutor.submit(task);
    }

    /**
     * Save list of items to db
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param arrayList list of item
     * @param transactionCallback transaction callback to notify transaction completed
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void saveListAsync(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final ArrayList<T> arrayList,
            final TransactionCallback<R,T> transactionCallback) {

        // The caller's callback only receives completion and may be null; its onTransaction is
        // never called, so it does not change what is written.
        executeTransactionAsync(config, realmClass, new TransactionCallback<R, T>() {
            @Override
            public void onTransactionCompleted(Throwable e) {
                if(transactionCallback != null){
                    transactionCallback.onTransactionCompleted(e);
                }
            }

            @Override
            public void onTransaction(Realm realm, RealmQuery<R> query, Object... args) {

                // The list travels through args[0] and is cast back here; it shadows the outer
                // parameter but is the same list.
                ArrayList<T> arrayList = (ArrayList<T>) args[0];
                // All items go into one transaction; an empty list commits an empty transaction.
                for (int i = 0; i < arrayList.size(); i++) {
                    realm.copyToRealmOrUpdate(arrayList.get(i).getRealmObject());
                }
            }
        }, arrayList);
    }

    /**
     * Save list of items to db
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param arrayList list of item
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void saveList(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final ArrayList<T> arrayList) {

        // Returns before anything is written, and nobody is told when the write finishes or fails.
        saveListAsync(config, realmClass, arrayList, new EmptyTransactionCallback<R,T>());
    }

    /**
     * Save an item to db
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param item an item to save
     * @param transactionCallback transaction callback to notify transaction completed
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void saveAsync(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final T item,
            final TransactionCallback<R,T> transactionCallback){

        // A one-element list reuses the list path, so a single save is also asynchronous.
        ArrayList<T> arrayList = new ArrayList<>();
        arrayList.add(item);
        saveListAsync(config, realmClass, arrayList, transactionCallback);
    }

    /**
     * Save an item to db
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param item an item to save
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void save(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final T item){

        // Returns before the write; a failure is only printed by executeTransactionAsync.
        saveAsync(config, realmClass, item, new EmptyTransactionCallback<R,T>());
    }

    /**
     * Save only a single item to the database
     * @param config {@link RealmConfiguration}
     * @param item wrapper
     * @param <T> wrapper of Realm model class, extends <RealmObjectWrapper>
     */
    public static <T extends RealmObjectWrapper> void saveObject(
            final RealmConfiguration config,
            final T item){

        // Synchronous write on the calling thread, opening and closing its own instance.
        final Realm realm = Realm.getInstance(config);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(item.getRealmObject());
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Save object to database inside a transaction
     * @param realm realm instance
     * @param item an item to save
     * @param <T> wrapper of Realm model class, extends <RealmObjectWrapper>
     */
    public static <T extends RealmObjectWrapper> void saveObjectInTransaction(
            final Realm realm,
            final T item){

        // The caller owns the instance: it is not closed here, and it must not already be inside a
        // transaction, since Realm rejects nested beginTransaction calls.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(item.getRealmObject());
        realm.commitTransaction();
    }

    /**
     * Query list of item on the calling thread
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param queryCallback callback to run query
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     * @return list of object extended <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> ArrayList<T> queryList(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final QueryCallback<R,T> queryCallback) {

        // Only checked when assertions are enabled; otherwise a null callback fails at onQuery
        // below.
        assert queryCallback != null;

        Realm realm = Realm.getInstance(config);
        RealmQuery<R> query = realm.where(realmClass);
        // onQuery gets no args here and must return non-null results; unlike queryAsync there is
        // no findAll fallback.
        RealmResults<R> results = queryCallback.onQuery(query);
        // Each object is wrapped before close, so the returned list stays usable afterwards.
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            R realmObject = (R) results.get(i);
            list.add((T) realmObject.createNormalObject());
        }

        realm.close();
        return list;
    }

    /**
     * Query all item of a base type to a list
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     * @return list of item
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> ArrayList<T> queryAll(
            final RealmConfiguration config,
            final Class<R> realmClass){

        // Runs on the calling thread; returns an empty list when the class has no stored objects.
        Realm realm = Realm.getInstance(config);
        RealmResults<R> results = realm.where(realmClass).findAll();
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            R realmObject = (R) results.get(i);
            list.add((T) realmObject.createNormalObject());
        }
        realm.close();
        return list;
    }

    /**
     * Store the realm object held by a wrapper, extended <RealmObjectWrapper>
     *
     * @param item      an item to store
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void persistObject(
            final RealmConfiguration config,
            final T item){

        // Same write as saveObject; the assert only runs with assertions enabled.
        assert item != null;

        Realm realm = Realm.getInstance(config);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(item.getRealmObject());
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Store the realm objects held by a list of wrappers, extended <RealmObjectWrapper>
     *
     * @param list  list of wrappers, which extend <RealmObjectWrapper>
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void persistList(
            final RealmConfiguration config,
            final ArrayList<T> list){

        assert list != null;

        Realm realm = Realm.getInstance(config);
        // The whole list is written in one transaction on the calling thread; an empty list
        // commits an empty transaction.
        realm.beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            realm.copyToRealmOrUpdate(list.get(i).getRealmObject());
        }
        realm.commitTransaction();

        realm.close();
    }

    /**
     * Query a single item, which extends <RealmObject> and implement <RealmBase>, and delete it
     * @param config {@link RealmConfiguration}
     * @param realmClass Realm model class
     * @param queryCallback callback to query item to deleted
     * @param <R> Realm model class, extends <RealmObject> and implement <RealmBase>
     * @param <T> Wrapper of <R>, extend <RealmObjectWrapper>
     */
    public static <R extends RealmObject & RealmBase, T extends RealmObjectWrapper> void deleteQueried(
            final RealmConfiguration config,
            final Class<R> realmClass,
            final QuerySingleCallback<R,T> queryCallback){

        assert queryCallback != null;

        Realm realm = Realm.getInstance(config);
        // The query runs after beginTransaction, inside the same write transaction as the change
        // below; no match commits an empty transaction.
        realm.beginTransaction();
        R item = queryCallback.onQuery(realm.where(realmClass));
        if(item != null){
            item.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }
}
