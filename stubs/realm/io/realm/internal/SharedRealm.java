package io.realm.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm's io.realm.internal.SharedRealm (Realm's file engine is native code): one
 * open Realm's view of its file. All instances open on one file share a Store that keeps its
 * tables in memory; a write transaction holds the store's lock, and its commit writes the whole
 * store to the Realm file, which is read again when the file is next opened after all its
 * instances were closed. So the data outlives the process. The one-letter methods are the names
 * the generated proxies call.
 */
public final class SharedRealm {

    /** The tables of one Realm file, shared by every instance opened on it. */
    public static final class Store {
        private static final Map<String, Store> OPEN = new HashMap<>();

        final String path;
        /** SharedRealms open on the file; the tables are read from the file again once all closed. */
        private int users;
        final Map<String, Table> tables = new LinkedHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        long schemaVersion = -1;
        private byte[] snapshot;
        private final Set<String> changedTables = new HashSet<>();
        /** Grows with every change, so a live result knows when to run its query again. */
        private long version;

        private Store(String path) {
            this.path = path;
        }

        static synchronized Store open(String path) {
            Store store = OPEN.get(path);
            if (store == null) {
                store = new Store(path);
                store.load();
                OPEN.put(path, store);
            }
            store.users++;
            return store;
        }

        static synchronized void release(Store store) {
            if (--store.users == 0 && OPEN.get(store.path) == store) {
                OPEN.remove(store.path);
            }
        }

        /** Forgets the file's tables and deletes the file. */
        static synchronized void delete(String path) {
            OPEN.remove(path);
            new File(path).delete();
        }

        synchronized Table table(String name) {
            return tables.get(name);
        }

        synchronized void changed(Table table) {
            changedTables.add(table.getName());
            version++;
        }

        synchronized long version() {
            return version;
        }

        boolean inTransaction() {
            return writeLock.isHeldByCurrentThread();
        }

        synchronized void unlink(String tableName, long rowIndex) {
            for (Table table : tables.values()) {
                table.unlinkRow(tableName, rowIndex);
            }
        }

        private synchronized void writeTo(OutputStream out) throws IOException {
            ObjectOutputStream objects = new ObjectOutputStream(out);
            objects.writeLong(schemaVersion);
            LinkedHashMap<String, Table.Data> data = new LinkedHashMap<>();
            for (Table table : tables.values()) {
                data.put(table.getName(), table.data);
            }
            objects.writeObject(data);
            objects.flush();
        }

        @SuppressWarnings("unchecked")
        private synchronized void readFrom(InputStream in) throws IOException, ClassNotFoundException {
            ObjectInputStream objects = new ObjectInputStream(in);
            schemaVersion = objects.readLong();
            Map<String, Table.Data> data = (Map<String, Table.Data>) objects.readObject();
            tables.keySet().retainAll(data.keySet());
            for (Map.Entry<String, Table.Data> entry : data.entrySet()) {
                Table table = tables.get(entry.getKey());
                if (table == null) {
                    table = new Table(this, entry.getKey());
                    tables.put(entry.getKey(), table);
                }
                table.data = entry.getValue();
            }
            version++;
        }

        private void load() {
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            try (InputStream in = new FileInputStream(file)) {
                readFrom(in);
            } catch (IOException | ClassNotFoundException e) {
                throw new io.realm.exceptions.RealmException("Could not read the Realm file " + path, e);
            }
        }

        void begin() {
            writeLock.lock();
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                writeTo(bytes);
                snapshot = bytes.toByteArray();
                synchronized (this) {
                    changedTables.clear();
                }
            } catch (IOException e) {
                writeLock.unlock();
                throw new io.realm.exceptions.RealmException("Could not begin the transaction", e);
            }
        }

        /** Writes the store to the Realm file and returns the names of the tables it changed. */
        Set<String> commit() {
            try {
                File file = new File(path);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                File temporary = new File(path + ".writing");
                try (OutputStream out = new FileOutputStream(temporary)) {
                    writeTo(out);
                }
                if (!temporary.renameTo(file)) {
                    throw new IOException("rename failed");
                }
                synchronized (this) {
                    return new HashSet<>(changedTables);
                }
            } catch (IOException e) {
                throw new io.realm.exceptions.RealmException("Could not write the Realm file " + path, e);
            } finally {
                snapshot = null;
                writeLock.unlock();
            }
        }

        void cancel() {
            try {
                readFrom(new ByteArrayInputStream(snapshot));
            } catch (IOException | ClassNotFoundException e) {
                throw new io.realm.exceptions.RealmException("Could not cancel the transaction", e);
            } finally {
                snapshot = null;
                writeLock.unlock();
            }
        }
    }

    private final String path;
    private final Store store;
    private boolean closed;

    private SharedRealm(String path) {
        this.path = path;
        this.store = Store.open(path);
    }

    public static SharedRealm getInstance(String path) {
        return new SharedRealm(path);
    }

    /** Deletes the Realm file and the tables kept for it. */
    public static void deleteFile(String path) {
        Store.delete(path);
    }

    public String getPath() {
        return path;
    }

    public String j() {
        return getPath();
    }

    public boolean hasTable(String name) {
        return store.table(name) != null;
    }

    public boolean a(String name) {
        return hasTable(name);
    }

    /** The table of that name; a missing one is created, which needs a write transaction. */
    public Table getTable(String name) {
        synchronized (store) {
            Table table = store.table(name);
            if (table == null) {
                if (!isInTransaction()) {
                    throw new IllegalStateException("Table " + name + " is missing and can only be created in a write transaction.");
                }
                table = new Table(store, name);
                store.tables.put(name, table);
                store.changed(table);
            }
            return table;
        }
    }

    public Table b(String name) {
        return getTable(name);
    }

    public ArrayList<String> getTableNames() {
        synchronized (store) {
            return new ArrayList<>(store.tables.keySet());
        }
    }

    public long getSchemaVersion() {
        return store.schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        store.schemaVersion = schemaVersion;
    }

    public long getVersion() {
        return store.version();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    /** A read waits for a write that another thread has open, so that it sees committed data only. */
    public void beginRead() {
        store.writeLock.lock();
    }

    public void endRead() {
        store.writeLock.unlock();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        store.begin();
    }

    /** Returns the names of the tables the transaction changed. */
    public Set<String> commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a transaction.");
        }
        return store.commit();
    }

    public void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a transaction.");
        }
        store.cancel();
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (closed) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        Store.release(store);
    }
}
