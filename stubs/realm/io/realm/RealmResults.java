package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Realm's io.realm.RealmResults: the objects a query found, kept live. Whenever the
 * Realm's data has changed since the last look, the query runs again; after a commit that changed
 * its class's table, the change listeners are told on the Realm's thread.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final Comparator<Long> order;
    private List<Long> rows;
    private long version = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    /** Version of the data the results were made from; changes committed before do not count. */
    private final long createdVersion;

    RealmResults(RealmQuery<E> query, Comparator<Long> order) {
        this.query = query;
        this.order = order;
        this.createdVersion = query.realm.sharedRealm.getVersion();
    }

    private List<Long> rows() {
        long now = query.realm.sharedRealm.getVersion();
        if (rows == null || now != version) {
            List<Long> found = query.rows();
            if (order != null) {
                Collections.sort(found, order);
            }
            rows = found;
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return query.realm.get(query.clazz, rows().get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the objects found when the iteration starts, even if some change on the way. */
    @Override
    public Iterator<E> iterator() {
        final List<Long> snapshot = new ArrayList<>(rows());
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                return query.realm.get(query.clazz, snapshot.get(next++), false, Collections.<String>emptyList());
            }
        };
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public boolean isValid() {
        return !query.realm.isClosed();
    }

    /**
     * Always true in this stub, unlike Realm, which gives false for the results of an asynchronous
     * query that has not finished loading.
     */
    public boolean isLoaded() {
        return true;
    }

    /**
     * Returns true at once without waiting, unlike Realm, where this blocks until an asynchronous
     * query has finished loading.
     */
    public boolean load() {
        return true;
    }

    /** A query over these objects. */
    public RealmQuery<E> where() {
        query.realm.checkIfValid();
        return new RealmQuery<>(query.realm, query.clazz, new RealmQuery.Source() {
            @Override
            public List<Long> rows() {
                return new ArrayList<>(RealmResults.this.rows());
            }
        });
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().findAllSorted(fieldName, sortOrder);
    }

    /** Deletes every object found; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        query.realm.checkIfValid();
        query.realm.checkIfInTransaction();
        List<Long> found = new ArrayList<>(rows());
        for (long row : found) {
            query.table.moveLastOver(row);
        }
        return !found.isEmpty();
    }

    public void deleteFromRealm(int location) {
        query.realm.checkIfValid();
        query.realm.checkIfInTransaction();
        query.table.moveLastOver(rows().get(location));
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        query.realm.checkCanListen();
        listeners.add(listener);
        query.realm.watch(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            query.realm.unwatch(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.realm.unwatch(this);
    }

    void notifyIfChanged(Set<String> changedTables, long committedVersion) {
        if (committedVersion > createdVersion && changedTables.contains(query.table.getName())) {
            notifyListeners();
        }
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
