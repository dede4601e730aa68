package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.RealmList: a list field of a model. Made with new it is a plain
 * list; a managed object's list works on the row's links, and an unmanaged object added to it is
 * copied into the Realm first. The one-letter methods are the names the generated proxies call.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        clazz = null;
        view = null;
        realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        Collections.addAll(unmanagedList, objects);
    }

    RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        unmanagedList = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean a() {
        return isManaged();
    }

    public boolean isValid() {
        return realm == null || (!realm.isClosed() && view.isAttached());
    }

    /** The row index of an object, copied into the Realm first when it is not managed. */
    private long rowOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        realm.checkIfValid();
        if (!RealmObject.isManaged(object)) {
            Realm target = (Realm) realm;
            object = target.getTable(clazz).hasPrimaryKey() ? target.copyToRealmOrUpdate(object) : target.copyToRealm(object);
        } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != realm) {
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }

    @Override
    public E get(int location) {
        if (realm == null) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, view.getTargetRowIndex(location), false, Collections.<String>emptyList());
    }

    public E b(int location) {
        return get(location);
    }

    @Override
    public int size() {
        if (realm == null) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) view.size();
    }

    @Override
    public void add(int location, E object) {
        if (realm == null) {
            // In unmanaged mode this stub stores null, here and in set; Realm's RealmList rejects
            // a null element with IllegalArgumentException in both modes.
            unmanagedList.add(location, object);
        } else {
            view.insert(location, rowOf(object));
        }
        modCount++;
    }

    @Override
    public boolean add(E object) {
        add(size(), object);
        return true;
    }

    public boolean a(E object) {
        return add(object);
    }

    @Override
    public E set(int location, E object) {
        E old = get(location);
        if (realm == null) {
            unmanagedList.set(location, object);
        } else {
            view.set(location, rowOf(object));
        }
        return old;
    }

    @Override
    public E remove(int location) {
        E old = get(location);
        if (realm == null) {
            unmanagedList.remove(location);
        } else {
            view.remove(location);
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (realm == null) {
            unmanagedList.clear();
        } else {
            realm.checkIfValid();
            view.clear();
        }
        modCount++;
    }

    /** A query over the objects of a managed list. */
    public RealmQuery<E> where() {
        if (realm == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
        realm.checkIfValid();
        return RealmQuery.over(realm, clazz, view);
    }
}
