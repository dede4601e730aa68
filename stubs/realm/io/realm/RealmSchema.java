package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.RealmSchema: the classes of an open Realm, and the column indices
 * each one has there. The one-letter methods are the names the generated proxies call.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public boolean c(String className) {
        return contains(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema b(String className) {
        return create(className);
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema a(String className) {
        return get(className);
    }

    void setColumnInfo(Class<? extends RealmModel> clazz, ColumnInfo columnInfo) {
        columnInfos.put(clazz, columnInfo);
    }

    /** The column indices of a model class (a proxy class is taken as its model class). */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null && clazz.getSuperclass() != null && RealmModel.class.isAssignableFrom(clazz.getSuperclass())) {
            columnInfo = columnInfos.get(clazz.getSuperclass());
        }
        if (columnInfo == null) {
            throw new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return columnInfo;
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }
}
