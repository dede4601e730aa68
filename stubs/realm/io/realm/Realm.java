package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Stand-in for Realm's io.realm.Realm (the real one needs native code on a phone): the stored
 * objects of one Realm file, reached on one thread. Objects are copied in through their generated
 * proxies and read back as proxies over the rows. The one-letter methods are the names the
 * generated proxies call.
 */
public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Sets up Realm for the application; a new Application (a new start of the app) sets it up anew. */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Unlike Realm, which sets itself up only on the first call and ignores later ones, this
        // stub sets up again whenever the application context differs, and that replaces the
        // default configuration.
        if (applicationContext != application) {
            applicationContext = application;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        // A null configuration is accepted here, whereas Realm throws IllegalArgumentException for
        // it; after a null, getDefaultInstance throws IllegalStateException.
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /** The instance of this thread for the configuration's file; each call must be matched by a close. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Realm realm = cached(configuration, Realm.class);
        if (realm == null) {
            realm = new Realm(configuration);
            register(realm);
        }
        return realm;
    }

    /** Deletes the Realm file; refused while an instance on it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (isOpen(configuration)) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        io.realm.internal.SharedRealm.deleteFile(configuration.getPath());
        // This stub always returns true, whatever deleteFile did; Realm's deleteRealm reports
        // whether the file was actually deleted.
        return true;
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeListener(listener);
    }

    public void removeAllChangeListeners() {
        removeAllListeners();
    }

    public boolean isEmpty() {
        checkIfValid();
        for (Class<? extends RealmModel> clazz : modelClasses()) {
            if (getTable(clazz).size() > 0) {
                return false;
            }
        }
        return true;
    }

    private List<Class<? extends RealmModel>> modelClasses() {
        List<Class<? extends RealmModel>> classes = new ArrayList<>();
        for (io.realm.internal.RealmProxyMediator mediator : configuration.getMediators()) {
            classes.addAll(mediator.getModelClasses());
        }
        return classes;
    }

    // ---- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    // ---- creating and copying objects

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        if (table.hasPrimaryKey()) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getName()));
        }
        return get(clazz, table.addEmptyRow(), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        return get(clazz, table.addEmptyRowWithPrimaryKey(primaryKeyValue), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    /** Adds a new row for the object (and the objects it links to), and returns its proxy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> E a(E object) {
        return copyToRealm(object);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (E object : objects) {
            checkNotNullObject(object);
            copies.add(copyOrUpdate(object, false, cache));
        }
        return copies;
    }

    /** Like copyToRealm, but an object whose primary key is stored already overwrites that row. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // There is no check here, or in the list form below, that the class has a primary key;
        // Realm throws IllegalArgumentException for a class without one.
        checkNotNullObject(object);
        return copyOrUpdate(object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (E object : objects) {
            checkNotNullObject(object);
            copies.add(copyOrUpdate(object, true, cache));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        checkIfValid();
        checkIfInTransaction();
        Class<E> clazz = (Class<E>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
        return mediator(clazz).copyOrUpdate(this, object, update, cache);
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    // ---- transactions

    /** Something to run inside a write transaction. */
    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the transaction on a background thread with its own instance; onSuccess or onError is
     * then called on this thread.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Looper looper = Looper.myLooper();
        if ((onSuccess != null || onError != null) && looper == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper and you provided a callback, we need a Handler to invoke your callback");
        }
        final RealmConfiguration realmConfiguration = getConfiguration();
        Future<?> future = asyncTaskExecutor.submit(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                Realm background = Realm.getInstance(realmConfiguration);
                background.beginTransaction();
                try {
                    transaction.execute(background);
                    background.commitTransaction();
                } catch (Throwable e) {
                    failure = e;
                    if (background.isInTransaction()) {
                        background.cancelTransaction();
                    }
                } finally {
                    background.close();
                }
                final Throwable error = failure;
                if (looper == null) {
                    return;
                }
                new Handler(looper).post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null && onSuccess != null) {
                            onSuccess.onSuccess();
                        } else if (error != null && onError != null) {
                            onError.onError(error);
                        }
                    }
                });
            }
        });
        return new RealmAsyncTask(future);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }
}
