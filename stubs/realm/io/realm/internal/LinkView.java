package io.realm.internal;

import java.util.List;

/**
 * Stand-in for Realm's io.realm.internal.LinkView: the list of links that one row holds in a LIST
 * column, as indices of rows in the target table. The one-letter methods are the names the
 * generated proxies call.
 */
public class LinkView {

    private final Table table;
    private final long columnIndex;
    private final long rowIndex;

    LinkView(Table table, long columnIndex, long rowIndex) {
        this.table = table;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    /**
     * The links live as a List<Long> in the row's cell of the owning table, not in Realm's native
     * storage.
     */
    @SuppressWarnings("unchecked")
    private List<Long> links() {
        return (List<Long>) table.get(columnIndex, rowIndex);
    }

    private List<Long> linksToChange() {
        table.set(columnIndex, rowIndex, links());
        return links();
    }

    public Table getTargetTable() {
        return table.getLinkTarget(columnIndex);
    }

    public boolean isAttached() {
        return table.isValidRow(rowIndex);
    }

    public long size() {
        synchronized (table.store) {
            return links().size();
        }
    }

    public long getTargetRowIndex(long position) {
        synchronized (table.store) {
            return links().get((int) position);
        }
    }

    public void add(long targetRowIndex) {
        synchronized (table.store) {
            linksToChange().add(targetRowIndex);
        }
    }

    public void b(long targetRowIndex) {
        add(targetRowIndex);
    }

    public void insert(long position, long targetRowIndex) {
        synchronized (table.store) {
            linksToChange().add((int) position, targetRowIndex);
        }
    }

    public void set(long position, long targetRowIndex) {
        synchronized (table.store) {
            linksToChange().set((int) position, targetRowIndex);
        }
    }

    public void remove(long position) {
        synchronized (table.store) {
            linksToChange().remove((int) position);
        }
    }

    public void clear() {
        synchronized (table.store) {
            linksToChange().clear();
        }
    }

    public void c() {
        clear();
    }
}
