/*
 * Unlike Realm's UncheckedRow, which works through native calls on a row pointer, this stub holds
 * a Table and a row index and sends each read through Table.get with a cast and each write through
 * the Table's setters.
 */
package io.realm.internal;

/**
 * Stand-in for Realm's io.realm.internal.UncheckedRow: a row of a Table addressed by its index.
 */
public class UncheckedRow implements Row {

    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isAttached() {
        return table.isValidRow(index);
    }

    @Override
    public long getLong(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(columnIndex, index);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, index, value, false);
    }

    @Override
    public float getFloat(long columnIndex) {
        return (Float) table.get(columnIndex, index);
    }

    @Override
    public void setFloat(long columnIndex, float value) {
        table.setFloat(columnIndex, index, value, false);
    }

    @Override
    public double getDouble(long columnIndex) {
        return (Double) table.get(columnIndex, index);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.setDouble(columnIndex, index, value, false);
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    @Override
    public boolean isNull(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    @Override
    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }

    @Override
    public long getLink(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        table.setLink(columnIndex, index, value, false);
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return isNull(columnIndex);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    @Override
    public LinkView getLinkList(long columnIndex) {
        return new LinkView(table, columnIndex, index);
    }
}
