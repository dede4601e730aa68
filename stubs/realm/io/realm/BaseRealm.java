/*
 * Keeps a static registry of open instances per file path. cached uses it to hand back, with its
 * reference count raised, an instance already open on the calling thread. commitTransaction copies
 * the file's list under the registry lock and posts the changed table names and new version to
 * each instance, which delivers them on its own Looper thread if it has one. The constructor runs
 * the schema check and keeps the resulting SharedRealm until the last close, but it does not
 * register itself. Callers pair it with register, or cached, isOpen and the commit notifications
 * will not see it.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.async.RealmThreadPoolExecutor;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Realm's io.realm.BaseRealm: an open Realm on one thread. Opening checks the file's
 * tables against the model classes of the configuration (creating them in a new file); a commit
 * writes the file and then tells the change listeners of every instance open on that file, on
 * their own threads. Members with one-letter names are the names the generated proxies use.
 */
public abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;
    static final RealmThreadPoolExecutor asyncTaskExecutor = RealmThreadPoolExecutor.newDefaultExecutor();
    /** The instances open now, by file path. */
    private static final Map<String, List<BaseRealm>> OPEN = new HashMap<>();

    /** Carries a new proxy's realm, row and flags to its constructor, which reads them from here. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public BaseRealm a() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> e() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public void f() {
            clear();
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };
    public static final ThreadLocal<RealmObjectContext> h_3 = objectContext;

    final long threadId;
    final long c;
    protected final RealmConfiguration configuration;
    SharedRealm sharedRealm;
    final RealmSchema schema = new RealmSchema();
    final RealmSchema f_3 = schema;
    private final Handler handler;
    private int referenceCount = 1;
    private final List<RealmChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private final List<RealmResults<?>> watchedResults = new CopyOnWriteArrayList<>();

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        threadId = Thread.currentThread().getId();
        c = threadId;
        handler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());
        sharedRealm = open(configuration, schema, true);
    }

    /** Opens the file and checks (in a new file, creates) the table of each model class. */
    private static SharedRealm open(RealmConfiguration configuration, RealmSchema schema, boolean mayDelete) {
        SharedRealm shared = SharedRealm.getInstance(configuration.getPath());
        shared.beginTransaction();
        try {
            long fileVersion = shared.getSchemaVersion();
            if (fileVersion > configuration.getSchemaVersion()) {
                throw new IllegalArgumentException(String.format("Realm on disk is newer than the one specified: v%s vs. v%s",
                        fileVersion, configuration.getSchemaVersion()));
            }
            // Unlike Realm, which runs the configuration's migration on an older file, this always
            // throws here. The catch below can only delete the file and open it afresh, and only
            // once, since mayDelete is false on the retry.
            if (fileVersion != -1 && fileVersion != configuration.getSchemaVersion()) {
                throw new RealmMigrationNeededException(configuration.getPath(),
                        "Realm on disk need to migrate from v" + fileVersion + " to v" + configuration.getSchemaVersion());
            }
            for (RealmProxyMediator mediator : configuration.getMediators()) {
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    if (fileVersion == -1) {
                        mediator.createTable(clazz, shared);
                    }
                }
            }
            for (RealmProxyMediator mediator : configuration.getMediators()) {
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    schema.setColumnInfo(clazz, mediator.validateTable(clazz, shared, false));
                }
            }
            shared.setSchemaVersion(configuration.getSchemaVersion());
            shared.commitTransaction();
            return shared;
        } catch (RealmMigrationNeededException e) {
            shared.close();
            if (!mayDelete || !configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw e;
            }
            SharedRealm.deleteFile(configuration.getPath());
            return open(configuration, schema, false);
        } catch (RuntimeException e) {
            shared.close();
            throw e;
        }
    }

    static <T extends BaseRealm> T cached(RealmConfiguration configuration, Class<T> type) {
        synchronized (OPEN) {
            List<BaseRealm> open = OPEN.get(configuration.getPath());
            if (open != null) {
                for (BaseRealm realm : open) {
                    if (realm.threadId == Thread.currentThread().getId() && type.isInstance(realm)) {
                        realm.referenceCount++;
                        return type.cast(realm);
                    }
                }
            }
            return null;
        }
    }

    static void register(BaseRealm realm) {
        synchronized (OPEN) {
            List<BaseRealm> open = OPEN.get(realm.getPath());
            if (open == null) {
                open = new ArrayList<>();
                OPEN.put(realm.getPath(), open);
            }
            open.add(realm);
        }
    }

    static boolean isOpen(RealmConfiguration configuration) {
        synchronized (OPEN) {
            List<BaseRealm> open = OPEN.get(configuration.getPath());
            return open != null && !open.isEmpty();
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public String f() {
        return getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isClosed() {
        return sharedRealm == null || sharedRealm.isClosed();
    }

    void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void e() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    /** Writes the file, then tells the listeners of every instance on it about the changed tables. */
    public void commitTransaction() {
        checkIfValid();
        Set<String> changed = sharedRealm.commitTransaction();
        if (changed.isEmpty()) {
            return;
        }
        long version = sharedRealm.getVersion();
        List<BaseRealm> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN.get(getPath()));
        }
        for (BaseRealm realm : open) {
            realm.post(changed, version);
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    private void post(final Set<String> changedTables, final long version) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isClosed()) {
                    return;
                }
                for (RealmResults<?> results : watchedResults) {
                    results.notifyIfChanged(changedTables, version);
                }
                for (RealmChangeListener listener : changeListeners) {
                    listener.onChange(BaseRealm.this);
                }
            }
        });
    }

    /** Tells the listeners of results queried asynchronously that they are there. */
    void postLoaded(final RealmResults<?> results) {
        checkCanListen();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isClosed()) {
                    results.notifyListeners();
                }
            }
        });
    }

    /** Listeners are told on this instance's thread, which must have a Looper. */
    void checkCanListen() {
        checkIfValid();
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
    }

    /**
     * Takes a null listener without complaint, unlike Realm, which rejects null with
     * IllegalArgumentException. Here a null listener fails later, in onChange.
     */
    void addListener(RealmChangeListener<? extends BaseRealm> listener) {
        checkCanListen();
        changeListeners.add(listener);
    }

    void removeListener(RealmChangeListener<? extends BaseRealm> listener) {
        changeListeners.remove(listener);
    }

    void removeAllListeners() {
        changeListeners.clear();
    }

    void watch(RealmResults<?> results) {
        if (!watchedResults.contains(results)) {
            watchedResults.add(results);
        }
    }

    void unwatch(RealmResults<?> results) {
        watchedResults.remove(results);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(mediator(clazz).getTableName(clazz));
    }

    RealmProxyMediator mediator(Class<? extends RealmModel> clazz) {
        for (RealmProxyMediator mediator : configuration.getMediators()) {
            if (mediator.getModelClasses().contains(clazz)) {
                return mediator;
            }
        }
        throw new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm.");
    }

    /** The managed object of a row. */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Row row = getTable(clazz).getUncheckedRow(rowIndex);
        return mediator(clazz).newInstance(clazz, this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (RealmProxyMediator mediator : configuration.getMediators()) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                getTable(clazz).clear();
            }
        }
    }

    /** Closes this instance once every getInstance on its thread has been matched by a close. */
    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (isClosed() || --referenceCount > 0) {
            return;
        }
        sharedRealm.close();
        synchronized (OPEN) {
            OPEN.get(getPath()).remove(this);
        }
    }
}
