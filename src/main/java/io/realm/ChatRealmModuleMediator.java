/*
 * Routes Realm's per-class work for the five chat model classes of this module to each class's
 * generated proxy. Every override tests clazz with equals against those five classes in turn and
 * passes the call to the matching proxy's static method or no-argument constructor. A class that
 * matches none ends in the exception built by getMissingProxyClassException. The class set is
 * built once in the static block and never changes afterward. newInstance differs from the rest:
 * it fills BaseRealm's object context before building a proxy and clears it on the way out.
 */
package io.realm;

import com.mingle.chatroom.realm.AdminMessageRealm;
import com.mingle.chatroom.realm.FlashChatRealm;
import com.mingle.chatroom.realm.MutedUserRealm;
import com.mingle.chatroom.realm.RoomDataRealm;
import com.mingle.chatroom.realm.RoomRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated mediator of ChatRealmModule: the chat room classes, each handled by its proxy.
 */
class ChatRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built in the static block at class load and wrapped unmodifiable, so getModelClasses can
     * hand every caller this one instance, and an add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet, so iteration follows hashing and not the order of the add calls below;
        // nothing may rely on RoomRealm coming first.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(RoomRealm.class);
        modelClasses.add(FlashChatRealm.class);
        modelClasses.add(MutedUserRealm.class);
        modelClasses.add(AdminMessageRealm.class);
        modelClasses.add(RoomDataRealm.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared set itself, not a copy; it holds exactly the five classes added in
        // the static block.
        return MODEL_CLASSES;
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        checkClass(clazz);
        if (clazz.equals(RoomRealm.class)) {
            // RoomRealm gets its table from the proxy's initTable, and AdminMessageRealm below
            // does the same; FlashChatRealm, MutedUserRealm and RoomDataRealm use createTable.
            return RRoomRealmProxy.initTable(sharedRealm);
        }
        if (clazz.equals(FlashChatRealm.class)) {
            return RFlashChatRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(MutedUserRealm.class)) {
            return MutedUserRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(AdminMessageRealm.class)) {
            return RAdminMessageRealmProxy.initTable(sharedRealm);
        }
        if (clazz.equals(RoomDataRealm.class)) {
            return RoomDataRealmRealmProxy.createTable(sharedRealm);
        }
        // Reached only when clazz gets through checkClass but equals none of the five classes, for
        // example a model class registered in another module; the built exception is thrown here,
        // not returned.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);
        if (clazz.equals(RoomRealm.class)) {
            // allowExtraColumns goes to the proxy unchanged, and the proxy's ColumnInfo is
            // returned as is, so this method adds no schema rules of its own.
            return RRoomRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(FlashChatRealm.class)) {
            return RFlashChatRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(MutedUserRealm.class)) {
            return MutedUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(AdminMessageRealm.class)) {
            return RAdminMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RoomDataRealm.class)) {
            return RoomDataRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(RoomRealm.class)) {
            return RRoomRealmProxy.getTableName();
        }
        if (clazz.equals(FlashChatRealm.class)) {
            return RFlashChatRealmProxy.getTableName();
        }
        if (clazz.equals(MutedUserRealm.class)) {
            return MutedUserRealmProxy.getTableName();
        }
        if (clazz.equals(AdminMessageRealm.class)) {
            return RAdminMessageRealmProxy.getTableName();
        }
        if (clazz.equals(RoomDataRealm.class)) {
            return RoomDataRealmRealmProxy.getTableName();
        }
        throw getMissingProxyClassException(clazz);
    }

    /** The proxy of the row: its constructor takes realm, row and flags from the object context. */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // Taken before the try so that the finally clears the same context object that set fills.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set comes before checkClass, so even a rejected class passes through the finally and
            // leaves the context cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(RoomRealm.class)) {
                // Example: clazz RoomRealm.class builds an RRoomRealmProxy, and clazz.cast returns
                // it typed as RoomRealm because the proxy is a subclass of the model class.
                return clazz.cast(new RRoomRealmProxy());
            }
            if (clazz.equals(FlashChatRealm.class)) {
                return clazz.cast(new RFlashChatRealmProxy());
            }
            if (clazz.equals(MutedUserRealm.class)) {
                return clazz.cast(new MutedUserRealmProxy());
            }
            if (clazz.equals(AdminMessageRealm.class)) {
                return clazz.cast(new RAdminMessageRealmProxy());
            }
            if (clazz.equals(RoomDataRealm.class)) {
                return clazz.cast(new RoomDataRealmRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit, the return and both throws, so the realm, row and column info of
            // this call are not left behind for the next proxy built from the context.
            objectContext.clear();
        }
    }

    /**
     * Unlike the other methods there is no checkClass call; obj must not be null, since
     * obj.getClass() would throw NullPointerException, and an obj of an unlisted class reaches the
     * throw at the end.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy's own class is a subclass of its model class.
        final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a plain RoomRealm gives clazz RoomRealm directly, and an RRoomRealmProxy gives
        // its superclass RoomRealm, so both take this branch with update and cache passed on
        // unchanged.
        if (clazz.equals(RoomRealm.class)) {
            return clazz.cast(RRoomRealmProxy.copyOrUpdate(realm, (RoomRealm) obj, update, cache));
        }
        if (clazz.equals(FlashChatRealm.class)) {
            return clazz.cast(RFlashChatRealmProxy.copyOrUpdate(realm, (FlashChatRealm) obj, update, cache));
        }
        if (clazz.equals(MutedUserRealm.class)) {
            return clazz.cast(MutedUserRealmProxy.copyOrUpdate(realm, (MutedUserRealm) obj, update, cache));
        }
        if (clazz.equals(AdminMessageRealm.class)) {
            return clazz.cast(RAdminMessageRealmProxy.copyOrUpdate(realm, (AdminMessageRealm) obj, update, cache));
        }
        if (clazz.equals(RoomDataRealm.class)) {
            return clazz.cast(RoomDataRealmRealmProxy.copyOrUpdate(realm, (RoomDataRealm) obj, update, cache));
        }
        // A subclass of a listed model class that is not a proxy keeps its own class from
        // getClass, matches nothing and lands here.
        throw getMissingProxyClassException(clazz);
    }
}
