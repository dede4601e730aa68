/*
 * Unlike Realm's ProxyState, this stub keeps no change listeners and has no way to add, remove or
 * notify them, so nothing here tells a proxy's listeners about changes.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * Stand-in for Realm's io.realm.ProxyState: what a managed object's proxy works on (its Realm, its
 * row, and while it is built, the flags of its creation), plus its change listeners. The
 * one-letter methods are the names the generated proxies call.
 */
public final class ProxyState<E extends RealmModel> {

    private final Class<E> clazz;
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(Class<E> clazz, E model) {
        this.clazz = clazz;
        this.model = model;
    }

    public E getModel() {
        return model;
    }

    public Class<E> getModelClass() {
        return clazz;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public BaseRealm a() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRealm(BaseRealm realm) {
        setRealm$realm(realm);
    }

    public void a(BaseRealm realm) {
        setRealm$realm(realm);
    }

    public Row getRow$realm() {
        return row;
    }

    public Row getRow() {
        return row;
    }

    public Row b() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public void setRow(Row row) {
        setRow$realm(row);
    }

    public void a(Row row) {
        setRow$realm(row);
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        setAcceptDefaultValue$realm(acceptDefaultValue);
    }

    public void a(boolean acceptDefaultValue) {
        setAcceptDefaultValue$realm(acceptDefaultValue);
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public List<String> getExcludeFields() {
        return excludeFields;
    }

    public List<String> d() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFields(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
    }

    public void a(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean g() {
        return isUnderConstruction();
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void h() {
        setConstructionFinished();
    }
}
