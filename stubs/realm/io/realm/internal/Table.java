package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.internal.Table (Realm's own table lives in native code): the rows
 * of one model class, kept in memory by the store of its Realm file. A row keeps its index for
 * life; a deleted row leaves an empty slot. The one-letter methods are the names the generated
 * proxies call.
 */
public class Table {

    public static final long NO_MATCH = -1;
    public static final long NO_PRIMARY_KEY = -2;
    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;

    /** What is written to the Realm file: columns, primary key and rows of one table. */
    static final class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        final ArrayList<String> names = new ArrayList<>();
        final ArrayList<RealmFieldType> types = new ArrayList<>();
        final ArrayList<Boolean> nullable = new ArrayList<>();
        final ArrayList<Boolean> indexed = new ArrayList<>();
        final ArrayList<String> targets = new ArrayList<>();
        long primaryKey = NO_PRIMARY_KEY;
        final ArrayList<Object[]> rows = new ArrayList<>();
    }

    final SharedRealm.Store store;
    final String name;
    Data data = new Data();

    Table(SharedRealm.Store store, String name) {
        this.store = store;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String l() {
        return getName();
    }

    // ---- columns

    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        return addColumn(type, columnName, isNullable, null);
    }

    public long a(RealmFieldType type, String columnName, boolean isNullable) {
        return addColumn(type, columnName, isNullable);
    }

    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        return addColumn(type, columnName, type == RealmFieldType.OBJECT, target.getName());
    }

    public long a(RealmFieldType type, String columnName, Table target) {
        return addColumnLink(type, columnName, target);
    }

    private long addColumn(RealmFieldType type, String columnName, boolean isNullable, String target) {
        synchronized (store) {
            store.changed(this);
            data.names.add(columnName);
            data.types.add(type);
            data.nullable.add(isNullable);
            data.indexed.add(false);
            data.targets.add(target);
            for (int i = 0; i < data.rows.size(); i++) {
                Object[] row = data.rows.get(i);
                if (row != null) {
                    Object[] grown = new Object[row.length + 1];
                    System.arraycopy(row, 0, grown, 0, row.length);
                    grown[row.length] = defaultValue(data.names.size() - 1);
                    data.rows.set(i, grown);
                }
            }
            return data.names.size() - 1;
        }
    }

    public long getColumnCount() {
        return data.names.size();
    }

    public long e() {
        return getColumnCount();
    }

    public String getColumnName(long columnIndex) {
        return data.names.get((int) columnIndex);
    }

    public String b(long columnIndex) {
        return getColumnName(columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return data.names.indexOf(columnName);
    }

    public long a(String columnName) {
        return getColumnIndex(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return data.types.get((int) columnIndex);
    }

    public RealmFieldType c(long columnIndex) {
        return getColumnType(columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return data.nullable.get((int) columnIndex);
    }

    public boolean a(long columnIndex) {
        return isColumnNullable(columnIndex);
    }

    public Table getLinkTarget(long columnIndex) {
        return store.table(data.targets.get((int) columnIndex));
    }

    public Table e(long columnIndex) {
        return getLinkTarget(columnIndex);
    }

    /** Whether the other table is this class's table too, as a link column expects. */
    public boolean hasSameSchema(Table other) {
        // Only the table names are compared. Realm's hasSameSchema compares the two tables'
        // columns, so here two tables of one name count as the same whatever their columns.
        return name.equals(other.name);
    }

    public boolean a(Table other) {
        return hasSameSchema(other);
    }

    public void addSearchIndex(long columnIndex) {
        data.indexed.set((int) columnIndex, true);
    }

    public void i(long columnIndex) {
        addSearchIndex(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return data.indexed.get((int) columnIndex);
    }

    public boolean j(long columnIndex) {
        return hasSearchIndex(columnIndex);
    }

    /** An empty name removes the primary key. */
    public void setPrimaryKey(String columnName) {
        data.primaryKey = columnName == null || columnName.isEmpty() ? NO_PRIMARY_KEY : getColumnIndex(columnName);
    }

    public void b(String columnName) {
        setPrimaryKey(columnName);
    }

    public boolean hasPrimaryKey() {
        return data.primaryKey >= 0;
    }

    public boolean h() {
        return hasPrimaryKey();
    }

    public long getPrimaryKey() {
        return data.primaryKey;
    }

    public long g() {
        return getPrimaryKey();
    }

    // ---- rows

    Object defaultValue(int column) {
        if (data.types.get(column) == RealmFieldType.LIST) {
            return new ArrayList<Long>();
        }
        if (data.nullable.get(column)) {
            return null;
        }
        switch (data.types.get(column)) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            // Any other type, such as a date or binary column, starts as null here even when the
            // column is not nullable. Realm gives such a column a zero value instead: the epoch
            // for a date, an empty binary.
            default: return null;
        }
    }

    public long addEmptyRow() {
        synchronized (store) {
            store.changed(this);
            Object[] row = new Object[data.names.size()];
            for (int i = 0; i < row.length; i++) {
                row[i] = defaultValue(i);
            }
            data.rows.add(row);
            return data.rows.size() - 1;
        }
    }

    /** A new row holding primaryKeyValue in the primary key column; a key already held is refused. */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue) {
        synchronized (store) {
            long column = getPrimaryKey();
            if ((primaryKeyValue == null ? findFirstNull(column) : findFirst(column, primaryKeyValue)) != NO_MATCH) {
                throw new RealmException("Primary key value already exists: " + primaryKeyValue + " .");
            }
            long row = addEmptyRow();
            set(column, row, primaryKeyValue instanceof Number ? ((Number) primaryKeyValue).longValue() : primaryKeyValue);
            return row;
        }
    }

    /** Number of rows, deleted ones left out. */
    public long size() {
        synchronized (store) {
            long count = 0;
            for (Object[] row : data.rows) {
                if (row != null) {
                    count++;
                }
            }
            return count;
        }
    }

    /** Indices of all rows, in the order they were added. */
    public List<Long> rowIndices() {
        synchronized (store) {
            List<Long> indices = new ArrayList<>();
            for (int i = 0; i < data.rows.size(); i++) {
                if (data.rows.get(i) != null) {
                    indices.add((long) i);
                }
            }
            return indices;
        }
    }

    public boolean isValidRow(long rowIndex) {
        synchronized (store) {
            return rowIndex >= 0 && rowIndex < data.rows.size() && data.rows.get((int) rowIndex) != null;
        }
    }

    /** Deletes the row and drops every link and list entry that points at it. */
    public void moveLastOver(long rowIndex) {
        synchronized (store) {
            store.changed(this);
            // Realm's moveLastOver moves the table's last row into the freed slot, so that row's
            // index changes. Here the slot is only emptied, so every other row keeps its index and
            // later rows are added after the empty slot.
            data.rows.set((int) rowIndex, null);
            store.unlink(name, rowIndex);
        }
    }

    public void clear() {
        synchronized (store) {
            // Realm's clear leaves the table with no rows, and the next added row gets index 0
            // there. Here each row only becomes an empty slot, so new rows keep their indices
            // after the old ones.
            for (long row : rowIndices()) {
                moveLastOver(row);
            }
        }
    }

    void unlinkRow(String targetTable, long targetRow) {
        for (int c = 0; c < data.names.size(); c++) {
            if (!targetTable.equals(data.targets.get(c))) {
                continue;
            }
            for (Object[] row : data.rows) {
                if (row == null) {
                    continue;
                }
                if (data.types.get(c) == RealmFieldType.OBJECT && Long.valueOf(targetRow).equals(row[c])) {
                    row[c] = null;
                } else if (data.types.get(c) == RealmFieldType.LIST) {
                    ((List<?>) row[c]).removeIf(v -> ((Long) v) == targetRow);
                }
            }
        }
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    public UncheckedRow f(long rowIndex) {
        return getUncheckedRow(rowIndex);
    }

    Object get(long columnIndex, long rowIndex) {
        synchronized (store) {
            Object[] row = data.rows.get((int) rowIndex);
            if (row == null) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            return row[(int) columnIndex];
        }
    }

    /**
     * Each setter below ends here, and none passes on its isDefault flag. Realm hands that flag to
     * its native core, so no value set here is ever marked as a default.
     */
    void set(long columnIndex, long rowIndex, Object value) {
        synchronized (store) {
            if (!store.inTransaction()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
            if (value == null && !isColumnNullable(columnIndex) && getColumnType(columnIndex) != RealmFieldType.OBJECT) {
                throw new IllegalArgumentException("Field '" + getColumnName(columnIndex) + "' does not support null values.");
            }
            store.changed(this);
            data.rows.get((int) rowIndex)[(int) columnIndex] = value;
        }
    }

    // ---- setters by row index; isDefault is Realm's flag for values a constructor sets

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLong(columnIndex, rowIndex, value, isDefault);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, float value, boolean isDefault) {
        setFloat(columnIndex, rowIndex, value, isDefault);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setString(columnIndex, rowIndex, value, isDefault);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        setNull(columnIndex, rowIndex, isDefault);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void b(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLink(columnIndex, rowIndex, value, isDefault);
    }

    // ---- look-ups

    long findFirst(long columnIndex, Object value) {
        synchronized (store) {
            for (int i = 0; i < data.rows.size(); i++) {
                Object[] row = data.rows.get(i);
                if (row != null && value.equals(row[(int) columnIndex])) {
                    return i;
                }
            }
            return NO_MATCH;
        }
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long b(long columnIndex, long value) {
        return findFirstLong(columnIndex, value);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long a(long columnIndex, String value) {
        return findFirstString(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        synchronized (store) {
            for (int i = 0; i < data.rows.size(); i++) {
                Object[] row = data.rows.get(i);
                if (row != null && row[(int) columnIndex] == null) {
                    return i;
                }
            }
            return NO_MATCH;
        }
    }

    public long k(long columnIndex) {
        return findFirstNull(columnIndex);
    }
}
