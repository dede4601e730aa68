/*
 * Routes schema and object operations for seven inbox model classes to their generated proxies.
 * Each dispatching method compares the given class with each model class in turn, then calls the
 * matching proxy's static method or constructor, or throws when no branch matches. Every
 * dispatching method except copyOrUpdate first passes the class to checkClass. newInstance fills
 * the shared object context so the chosen proxy's constructor can read its realm, row and flags
 * there, and clears it afterwards. copyOrUpdate maps a proxy back to its model class before
 * choosing.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxConversation;
import com.mingle.inbox.model.realm.RInboxMediaInfo;
import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.RInboxSeenTime;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmInt;
import com.mingle.inbox.model.realm.helpers.RealmString;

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
 * Generated mediator of InboxRealmModule: the inbox classes, each handled by its proxy.
 */
class InboxRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled once by the static block below with the seven model classes; each dispatch chain in
     * this class tests the same seven, so a class added here also needs a branch in every method
     * below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(RInboxConversation.class);
        modelClasses.add(RInboxMessage.class);
        modelClasses.add(RInboxUser.class);
        modelClasses.add(RInboxSeenTime.class);
        modelClasses.add(RInboxMediaInfo.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmInt.class);
        // The unmodifiable wrapper makes add or remove on the set throw
        // UnsupportedOperationException, so no caller of getModelClasses can change the module's
        // class list.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same read-only set on every call rather than a copy.
        return MODEL_CLASSES;
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        checkClass(clazz);
        // The branches compare with equals, so only the exact model class matches; a subclass such
        // as a proxy class matches none of them.
        if (clazz.equals(RInboxConversation.class)) {
            return RInboxConversationRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RInboxMessage.class)) {
            return RInboxMessageRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RInboxUser.class)) {
            return RInboxUserRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RInboxSeenTime.class)) {
            return RInboxSeenTimeRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RInboxMediaInfo.class)) {
            return RInboxMediaInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.createTable(sharedRealm);
        }
        // Reached only when clazz equals none of the seven classes; the exception is built by the
        // inherited getMissingProxyClassException and thrown here.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);
        if (clazz.equals(RInboxConversation.class)) {
            // allowExtraColumns is passed through unchanged, so whether a table with more columns
            // than the schema is accepted is decided inside each proxy's validateTable.
            return RInboxConversationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RInboxMessage.class)) {
            return RInboxMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RInboxUser.class)) {
            return RInboxUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RInboxSeenTime.class)) {
            return RInboxSeenTimeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RInboxMediaInfo.class)) {
            return RInboxMediaInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(RInboxConversation.class)) {
            // Answers from the proxy alone with no SharedRealm involved, so the name is available
            // before any table exists.
            return RInboxConversationRealmProxy.getTableName();
        }
        if (clazz.equals(RInboxMessage.class)) {
            return RInboxMessageRealmProxy.getTableName();
        }
        if (clazz.equals(RInboxUser.class)) {
            return RInboxUserRealmProxy.getTableName();
        }
        if (clazz.equals(RInboxSeenTime.class)) {
            return RInboxSeenTimeRealmProxy.getTableName();
        }
        if (clazz.equals(RInboxMediaInfo.class)) {
            return RInboxMediaInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getTableName();
        }
        if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.getTableName();
        }
        throw getMissingProxyClassException(clazz);
    }

    /** The proxy of the row: its constructor takes realm, row and flags from the object context. */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors take no arguments, so this context object is the only channel
        // through which the realm, row, column info and flags reach the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass and before the constructor runs, because the constructor reads
            // the context immediately; the cast throws ClassCastException when baseRealm is not a
            // BaseRealm.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(RInboxConversation.class)) {
                // clazz.cast checks the new proxy against clazz at run time, turning the generic
                // return type E into a checked one.
                return clazz.cast(new RInboxConversationRealmProxy());
            }
            if (clazz.equals(RInboxMessage.class)) {
                return clazz.cast(new RInboxMessageRealmProxy());
            }
            if (clazz.equals(RInboxUser.class)) {
                return clazz.cast(new RInboxUserRealmProxy());
            }
            if (clazz.equals(RInboxSeenTime.class)) {
                return clazz.cast(new RInboxSeenTimeRealmProxy());
            }
            if (clazz.equals(RInboxMediaInfo.class)) {
                return clazz.cast(new RInboxMediaInfoRealmProxy());
            }
            if (clazz.equals(RealmString.class)) {
                return clazz.cast(new RealmStringRealmProxy());
            }
            if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new RealmIntRealmProxy());
            }
            // Unknown classes throw from inside the try, so the finally block below still clears
            // the context.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally means an exception from checkClass, a constructor or the throw
            // above still leaves no row, column info or flags behind for the next newInstance
            // call.
            objectContext.clear();
        }
    }

    /**
     * No checkClass call here: the class is taken from obj itself. For a proxy, say an
     * RInboxMessageRealmProxy, getSuperclass yields RInboxMessage, which selects the RInboxMessage
     * branch; an unmanaged RInboxMessage is used as it is.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy's own class is a subclass of its model class.
        final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(RInboxConversation.class)) {
            // The caller's cache and update flag go to the proxy unchanged; clazz.cast then checks
            // the returned object against the model class.
            return clazz.cast(RInboxConversationRealmProxy.copyOrUpdate(realm, (RInboxConversation) obj, update, cache));
        }
        if (clazz.equals(RInboxMessage.class)) {
            return clazz.cast(RInboxMessageRealmProxy.copyOrUpdate(realm, (RInboxMessage) obj, update, cache));
        }
        if (clazz.equals(RInboxUser.class)) {
            return clazz.cast(RInboxUserRealmProxy.copyOrUpdate(realm, (RInboxUser) obj, update, cache));
        }
        if (clazz.equals(RInboxSeenTime.class)) {
            return clazz.cast(RInboxSeenTimeRealmProxy.copyOrUpdate(realm, (RInboxSeenTime) obj, update, cache));
        }
        if (clazz.equals(RInboxMediaInfo.class)) {
            return clazz.cast(RInboxMediaInfoRealmProxy.copyOrUpdate(realm, (RInboxMediaInfo) obj, update, cache));
        }
        if (clazz.equals(RealmString.class)) {
            return clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
        }
        if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.copyOrUpdate(realm, (RealmInt) obj, update, cache));
        }
        throw getMissingProxyClassException(clazz);
    }
}
