package io.realm.internal;

/**
 * Stand-in for Realm's io.realm.internal.Row: one row of a table, read and written by column
 * index. UncheckedRow holds it for the stand-in.
 */
public interface Row {

    long getIndex();

    Table getTable();

    boolean isAttached();

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    float getFloat(long columnIndex);

    void setFloat(long columnIndex, float value);

    double getDouble(long columnIndex);

    void setDouble(long columnIndex, double value);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    boolean isNullLink(long columnIndex);

    void nullifyLink(long columnIndex);

    LinkView getLinkList(long columnIndex);
}
