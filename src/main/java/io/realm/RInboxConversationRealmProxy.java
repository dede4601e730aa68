/*
 * Binds a conversation model to a row of the class_RInboxConversation table, so accessors read and
 * write row columns by the indexes in RInboxConversationColumnInfo instead of Java fields. Each
 * instance takes its Realm, row, column info and construction flags from the
 * BaseRealm.objectContext holder. Callers such as copyOrUpdate fill that holder before building a
 * proxy and clear it afterwards. The static side creates the schema and table, checks an existing
 * table and returns its column indexes, and copies objects in through copyOrUpdate, which picks
 * update or copy. Both of those pass a shared cache, keyed by source object, through the nested
 * proxies of the four linked list types.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxConversation;
import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.RInboxSeenTime;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmInt;

import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Proxy for RInboxConversation. Every getter and setter reads or writes the row held by proxyState
 * instead of Java fields, and the static methods build, check and copy the backing table. The field
 * count of twelve is fixed in the validator, RInboxConversationColumnInfo, FIELD_NAMES and both
 * builders, so all of them must change together.
 */
public class RInboxConversationRealmProxy extends RInboxConversation
        implements RealmObjectProxy, RInboxConversationRealmProxyInterface {

    /**
     * Column indexes for the twelve fields, each looked up by name in the table, so they hold
     * whatever position the file gives. The fields follow FIELD_NAMES order, from idIndex to
     * left_user_idsIndex.
     */
    static final class RInboxConversationColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index is a column position in the table, not a field ordinal. Getters and setters
         * hand these values straight to Row and Table calls. Besides the constructor,
         * copyColumnInfoFrom is the only shown code that changes them.
         */
        public long idIndex;
        public long nameIndex;
        public long typeIndex;
        public long statusIndex;
        public long last_message_created_atIndex;
        public long usersIndex;
        public long messagesIndex;
        public long seen_timestampIndex;
        public long profile_photo_nameIndex;
        public long allow_invitingIndex;
        public long new_messages_countIndex;
        public long left_user_idsIndex;

        /**
         * Each call passes the Realm path and the class name along with the column name. The
         * result is stored in its field and also put in the map under the same name. The map is
         * presized for the twelve entries added here, and nothing else is added to it.
         */
        RInboxConversationColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.idIndex = getValidColumnIndex(path, table, "RInboxConversation", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RInboxConversation", "name");
            indicesMap.put("name", this.nameIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RInboxConversation", "type");
            indicesMap.put("type", this.typeIndex);
            this.statusIndex = getValidColumnIndex(path, table, "RInboxConversation", "status");
            indicesMap.put("status", this.statusIndex);
            this.last_message_created_atIndex = getValidColumnIndex(path, table, "RInboxConversation", "last_message_created_at");
            indicesMap.put("last_message_created_at", this.last_message_created_atIndex);
            this.usersIndex = getValidColumnIndex(path, table, "RInboxConversation", "users");
            indicesMap.put("users", this.usersIndex);
            this.messagesIndex = getValidColumnIndex(path, table, "RInboxConversation", "messages");
            indicesMap.put("messages", this.messagesIndex);
            this.seen_timestampIndex = getValidColumnIndex(path, table, "RInboxConversation", "seen_timestamp");
            indicesMap.put("seen_timestamp", this.seen_timestampIndex);
            this.profile_photo_nameIndex = getValidColumnIndex(path, table, "RInboxConversation", "profile_photo_name");
            indicesMap.put("profile_photo_name", this.profile_photo_nameIndex);
            this.allow_invitingIndex = getValidColumnIndex(path, table, "RInboxConversation", "allow_inviting");
            indicesMap.put("allow_inviting", this.allow_invitingIndex);
            this.new_messages_countIndex = getValidColumnIndex(path, table, "RInboxConversation", "new_messages_count");
            indicesMap.put("new_messages_count", this.new_messages_countIndex);
            this.left_user_idsIndex = getValidColumnIndex(path, table, "RInboxConversation", "left_user_ids");
            indicesMap.put("left_user_ids", this.left_user_idsIndex);
            // Hands the name-to-index map to the base class. A copy made through
            // copyColumnInfoFrom(ColumnInfo) takes its map from otherInfo.getIndicesMap().
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException for any ColumnInfo other than
            // RInboxConversationColumnInfo. All twelve indexes and the map are replaced together.
            final RInboxConversationColumnInfo otherInfo = (RInboxConversationColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.last_message_created_atIndex = otherInfo.last_message_created_atIndex;
            this.usersIndex = otherInfo.usersIndex;
            this.messagesIndex = otherInfo.messagesIndex;
            this.seen_timestampIndex = otherInfo.seen_timestampIndex;
            this.profile_photo_nameIndex = otherInfo.profile_photo_nameIndex;
            this.allow_invitingIndex = otherInfo.allow_invitingIndex;
            this.new_messages_countIndex = otherInfo.new_messages_countIndex;
            this.left_user_idsIndex = otherInfo.left_user_idsIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The object returned by super.b() is cast to this class, so this throws
         * ClassCastException if it returns any other type.
         */
        public final RInboxConversationColumnInfo copy() {
            return (RInboxConversationColumnInfo) super.b();
        }

        /**
         * Because b() is overridden to return copy(), callers that only know ColumnInfo still
         * receive this subclass. copy() calls super.b(), not this override, so the two methods do
         * not recurse into each other.
         */
        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * copy() declares no checked exception, so this body never throws the
         * CloneNotSupportedException in the signature. The Object it returns is always an
         * RInboxConversationColumnInfo.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }
    }

    /**
     * Set only in injectObjectContext, in the same step as proxyState. Every accessor reads its
     * column index from here, and the null check on proxyState at the top of each accessor ensures
     * both fields are set before any row access.
     */
    private RInboxConversationColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. It holds the Realm, the row, the default-value flag and
     * the excluded field names for this object. copyOrUpdate, and the list setters of other
     * objects, read it through realmGet$proxyState to compare Realms and to get row indexes.
     */
    private ProxyState<RInboxConversation> proxyState;
    /**
     * Cached wrappers for the four LIST columns. Each is created on the first call to the matching
     * getter and returned from then on. The setters write through a freshly fetched LinkView and
     * never reset these fields.
     */
    private RealmList<RInboxUser> usersRealmList;
    private RealmList<RInboxMessage> messagesRealmList;
    private RealmList<RInboxSeenTime> seen_timestampRealmList;
    private RealmList<RealmInt> left_user_idsRealmList;

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("status");
        fieldNames.add("last_message_created_at");
        fieldNames.add("users");
        fieldNames.add("messages");
        fieldNames.add("seen_timestamp");
        fieldNames.add("profile_photo_name");
        fieldNames.add("allow_inviting");
        fieldNames.add("new_messages_count");
        fieldNames.add("left_user_ids");
        // Unmodifiable list of twelve names in the same order as the RInboxConversationColumnInfo
        // fields and the table columns.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so instances are built by code in io.realm, such as copyOrUpdate below,
     * after the object context has been filled for this thread's use.
     */
    RInboxConversationRealmProxy() {
        // A field with no initializer keeps whatever the superclass constructor left in it. So if
        // RInboxConversation() already called an accessor, injectObjectContext has already run,
        // and it is skipped here instead of building a second ProxyState.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Runs only after any accessor calls made during superclass construction have returned, so
        // those calls happen before the construction-finished flag is set.
        proxyState.setConstructionFinished();
    }

    /**
     * Moves the column info and four context values into a fresh ProxyState. The cast requires
     * context.getColumnInfo() to be an RInboxConversationColumnInfo.
     */
    private void injectObjectContext() {
        // The context is read with get() at the moment of construction, so it must already hold
        // this object's Realm, row and column info. copyOrUpdate sets it just before calling the
        // constructor and clears it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RInboxConversationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RInboxConversation>(RInboxConversation.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names are read only by setters while under
        // construction. The flag gates every construction-time write, and the names let a LIST
        // setter skip its own field.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor starts with this null check, so it still works when reached from the
        // superclass constructor before this class's constructor body has run.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter calls checkIfValid before touching the row, and every setter does the same
        // outside construction. Whatever checkIfValid throws reaches the caller unchanged.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed to int, which keeps only the low 32 bits. For
        // example, a stored 4294967301 (2^32 + 5) reads back as 5. Ids written through copy come
        // from an int, so they round-trip.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * This setter never writes the column. When isUnderConstruction() is true the value is silently
     * ignored; otherwise the call throws.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // the primary key can only be given while the object is being created
        if (!proxyState.isUnderConstruction()) {
            // checkIfValid runs before the throw, so on an invalid Realm any exception it raises
            // is what the caller sees instead of the RealmException.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Scalar fields have no Java-side cache. Each call injects on first use if needed, checks
        // the Realm, and then reads the value fresh from the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // When isUnderConstruction() is true, the write goes through the table with this row's
        // index and happens only if getAcceptDefaultValue$realm() holds; otherwise nothing is
        // stored. On both paths a null value takes the overload without a value argument.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction, the write goes straight to the row after checkIfValid. Passing
            // null clears the column, and validateTable requires name to be nullable, so null is a
            // legal value here.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same structure as realmSet$name, applied to the type column. Construction-time writes
        // happen only when getAcceptDefaultValue$realm() holds, and a null value takes setNull on
        // both paths.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$status() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same rules as realmSet$name, for the status column. validateTable also requires status
        // to be nullable, so a null here is stored as null, not refused.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    public String realmGet$last_message_created_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_message_created_atIndex);
    }

    @Override
    public void realmSet$last_message_created_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // last_message_created_at is kept as a plain string column, with the same null and
        // construction handling as name. No parsing or format check happens on either the read or
        // the write.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.last_message_created_atIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.last_message_created_atIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.last_message_created_atIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.last_message_created_atIndex, value);
            }
        }
    }

    @Override
    public RealmList<RInboxUser> realmGet$users() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The validity check comes before the cache lookup, so it applies on every call, whether
        // or not a cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (usersRealmList != null) {
            return usersRealmList;
        } else {
            // The wrapper is built once from the row's link list and cached. realmSet$users edits
            // the same column through its own LinkView, not through this wrapper.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.usersIndex);
            usersRealmList = new RealmList<RInboxUser>(RInboxUser.class, linkView, proxyState.getRealm$realm());
            return usersRealmList;
        }
    }

    @Override
    public void realmSet$users(RealmList<RInboxUser> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // In this branch the list is left untouched when getAcceptDefaultValue$realm() is false
            // or when "users" is among getExcludeFields$realm(). Otherwise, unless
            // value.isManaged() holds, elements failing RealmObject.isManaged are swapped for
            // realm.copyToRealm(item), while null elements and those passing isManaged are kept as
            // they are.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("users")) {
                return;
            }
            // Only an unmanaged list is rebuilt, into a new RealmList, so the caller's list is
            // left as it was. Example: [managedA, null, unmanagedB] becomes [managedA, null, B'],
            // where B' is the object returned by realm.copyToRealm(unmanagedB).
            if (value != null && !value.isManaged()) {
                // The cast requires this proxy's Realm to be a Realm; any other BaseRealm type
                // throws ClassCastException here.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RInboxUser> original = value;
                value = new RealmList<RInboxUser>();
                for (RInboxUser item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // A construction-time call that passed the checks above falls through to the same write
        // path as a normal call. At that point, value holds only the elements kept or copied
        // above.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.usersIndex);
        // links.clear() runs before the null check and before any element is checked. Whatever it
        // does to the list therefore happens even when value is null or an element is rejected.
        // Elements ahead of a rejected one have already been passed to links.add.
        links.clear();
        if (value == null) {
            return;
        }
        for (RInboxUser linkedObject : value) {
            // Each element must pass both RealmObject.isManaged and RealmObject.isValid and must
            // belong to this very Realm instance, compared by reference rather than by path. Either
            // failure throws IllegalArgumentException partway through the loop.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row's index goes into the link list, in the order of value. An
            // element listed twice has its index added twice.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<RInboxMessage> realmGet$messages() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messagesRealmList != null) {
            return messagesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.messagesIndex);
            messagesRealmList = new RealmList<RInboxMessage>(RInboxMessage.class, linkView, proxyState.getRealm$realm());
            return messagesRealmList;
        }
    }

    @Override
    public void realmSet$messages(RealmList<RInboxMessage> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Same flow as realmSet$users, but the excluded name checked here is "messages", so
            // excluding users does not skip this list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("messages")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RInboxMessage> original = value;
                value = new RealmList<RInboxMessage>();
                for (RInboxMessage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.messagesIndex);
        // As in realmSet$users, the old links are cleared before value is checked, so passing null
        // leaves the messages list empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RInboxMessage linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<RInboxSeenTime> realmGet$seen_timestamp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (seen_timestampRealmList != null) {
            return seen_timestampRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.seen_timestampIndex);
            seen_timestampRealmList = new RealmList<RInboxSeenTime>(RInboxSeenTime.class, linkView, proxyState.getRealm$realm());
            return seen_timestampRealmList;
        }
    }

    @Override
    public void realmSet$seen_timestamp(RealmList<RInboxSeenTime> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Skipped when "seen_timestamp" is excluded or defaults are not accepted. Otherwise,
            // unmanaged RInboxSeenTime items are copied into the Realm before linking, as in
            // realmSet$users.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("seen_timestamp")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RInboxSeenTime> original = value;
                value = new RealmList<RInboxSeenTime>();
                for (RInboxSeenTime item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.seen_timestampIndex);
        // Cleared before the null check, so passing null empties the seen_timestamp list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RInboxSeenTime linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$profile_photo_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profile_photo_nameIndex);
    }

    @Override
    public void realmSet$profile_photo_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction and null rules as realmSet$name, for profile_photo_name. validateTable
        // requires this column to be nullable as well.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.profile_photo_nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.profile_photo_nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.profile_photo_nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.profile_photo_nameIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$allow_inviting() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // validateTable rejects a nullable allow_inviting column, and createTable adds it as
        // non-nullable, so this primitive getter has no null case to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allow_invitingIndex);
    }

    @Override
    public void realmSet$allow_inviting(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A primitive cannot be null, so unlike the string setters, each branch has a single write
        // with no setNull alternative.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.allow_invitingIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction, the boolean goes straight to the row after checkIfValid, with
            // no default-value check.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.allow_invitingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$new_messages_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int exactly as in realmGet$id, so only the low 32 bits of the
        // stored value come back.
        return (int) proxyState.getRow$realm().getLong(columnInfo.new_messages_countIndex);
    }

    @Override
    public void realmSet$new_messages_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // On this construction-time path the int widens to long implicitly for setLong,
                // just as the explicit cast does on the other branch.
                row.getTable().setLong(columnInfo.new_messages_countIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int widens to long without loss, and realmGet$new_messages_count() narrows it
            // back, so any value written here round-trips.
            proxyState.getRow$realm().setLong(columnInfo.new_messages_countIndex, (long) value);
        }
    }

    @Override
    public RealmList<RealmInt> realmGet$left_user_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (left_user_idsRealmList != null) {
            return left_user_idsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.left_user_idsIndex);
            // Built once and cached like the other list getters. Each element is a RealmInt object
            // backed by a row of class_RealmInt and linked from this row.
            left_user_idsRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return left_user_idsRealmList;
        }
    }

    @Override
    public void realmSet$left_user_ids(RealmList<RealmInt> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The excluded name checked here is "left_user_ids". Otherwise the flow matches
            // realmSet$users, including copying unmanaged RealmInt items into the Realm.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("left_user_ids")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.left_user_idsIndex);
        // Cleared before value is checked, so a null argument leaves left_user_ids empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmInt linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the RInboxConversation schema only when absent; an existing one is returned without
     * comparing its properties. Each linked class is created first when missing, so
     * realmSchema.get(name) can find it for the LIST property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RInboxConversation")) {
            RealmObjectSchema realmObjectSchemaTemp = realmSchema.create("RInboxConversation");
            // The last boolean of Property is true for exactly id, allow_inviting and
            // new_messages_count, the three columns that createTable adds as non-nullable. The
            // string properties get false in that position.
            realmObjectSchemaTemp.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchemaTemp.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.add(new Property("type", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.add(new Property("status", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.add(new Property("last_message_created_at", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("RInboxUser")) {
                RInboxUserRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchemaTemp.add(new Property("users", RealmFieldType.LIST, realmSchema.get("RInboxUser")));
            if (!realmSchema.contains("RInboxMessage")) {
                RInboxMessageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchemaTemp.add(new Property("messages", RealmFieldType.LIST, realmSchema.get("RInboxMessage")));
            if (!realmSchema.contains("RInboxSeenTime")) {
                RInboxSeenTimeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchemaTemp.add(new Property("seen_timestamp", RealmFieldType.LIST, realmSchema.get("RInboxSeenTime")));
            realmObjectSchemaTemp.add(new Property("profile_photo_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.add(new Property("allow_inviting", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchemaTemp.add(new Property("new_messages_count", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.contains("RealmInt")) {
                RealmIntRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchemaTemp.add(new Property("left_user_ids", RealmFieldType.LIST, realmSchema.get("RealmInt")));
            realmObjectSchema = realmObjectSchemaTemp;
        } else {
            realmObjectSchema = realmSchema.get("RInboxConversation");
        }
        return realmObjectSchema;
    }

    /**
     * Builds the table only when absent, with columns in the same order as
     * RInboxConversationColumnInfo and FIELD_NAMES. An existing table is returned without any
     * check; checking is left to the validating method.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RInboxConversation")) {
            Table table = sharedRealm.getTable("class_RInboxConversation");
            // Columns are added in FIELD_NAMES order. The nullable flag is true for the five
            // string columns and false for id, allow_inviting and new_messages_count. This matches
            // what validateTable requires: nullable strings and non-nullable primitives.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "type", true);
            table.addColumn(RealmFieldType.STRING, "status", true);
            table.addColumn(RealmFieldType.STRING, "last_message_created_at", true);
            // The target table must exist before the LIST column is added, since the column is
            // created against sharedRealm.getTable("class_RInboxUser").
            if (!sharedRealm.hasTable("class_RInboxUser")) {
                RInboxUserRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "users", sharedRealm.getTable("class_RInboxUser"));
            if (!sharedRealm.hasTable("class_RInboxMessage")) {
                RInboxMessageRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "messages", sharedRealm.getTable("class_RInboxMessage"));
            if (!sharedRealm.hasTable("class_RInboxSeenTime")) {
                RInboxSeenTimeRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "seen_timestamp", sharedRealm.getTable("class_RInboxSeenTime"));
            table.addColumn(RealmFieldType.STRING, "profile_photo_name", true);
            table.addColumn(RealmFieldType.BOOLEAN, "allow_inviting", false);
            table.addColumn(RealmFieldType.INTEGER, "new_messages_count", false);
            if (!sharedRealm.hasTable("class_RealmInt")) {
                RealmIntRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "left_user_ids", sharedRealm.getTable("class_RealmInt"));
            // The search index and primary key are set only after all columns exist. validateTable
            // later requires both on id, so a table built here passes those checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RInboxConversation");
    }

    /**
     * Checks an existing class_RInboxConversation table against the twelve fields and returns the
     * column indexes resolved by name. The checks run in this order: column count, primary key
     * presence and position, then each field for presence, type and nullability, and for LIST
     * fields the target table. The first mismatch throws RealmMigrationNeededException. The
     * exception is a nullable id column holding a null, which throws IllegalStateException.
     */
    public static RInboxConversationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_RInboxConversation")) {
            Table table = sharedRealm.getTable("class_RInboxConversation");
            final long columnCount = table.getColumnCount();
            // Worked cases: 11 columns always throws. 13 columns logs a warning and carries on
            // when allowExtraColumns is true, and throws when it is false. Exactly 12 skips this
            // block. Extra columns are then ignored, because only the twelve expected names are
            // checked.
            if (columnCount != 12) {
                if (columnCount < 12) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.warn("Field count is more than expected - expected 12 but was %1$d", columnCount);
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
                }
            }
            // Types are keyed by column name, so the checks below do not depend on the order of
            // columns in the file. RInboxConversationColumnInfo likewise resolves every index by
            // name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the primary-key checks, because those compare table.getPrimaryKey() with
            // the resolved id index in columnInfo.idIndex.
            final RInboxConversationColumnInfo columnInfo = new RInboxConversationColumnInfo(sharedRealm.getPath(), table);

            // The primary-key checks come before any per-field check, so a table without a key
            // fails here before id's type is looked at.
            if (!table.hasPrimaryKey()) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            // getPrimaryKey returns a column index, so this compares positions resolved by name.
            // If another column is the key, the message names it through getColumnName.
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
            // Every non-list field gets the same checks in this order: present by name, of the
            // expected RealmFieldType, then the nullability rule for its kind.
            if (!columnTypes.containsKey("id")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // findFirstNull returns -1 when no row holds null, so a nullable id column with no
            // null values passes. A single null row stops validation with IllegalStateException
            // instead of a migration exception.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The id column index is looked up again by name here instead of reading
            // columnInfo.idIndex; both come from a lookup of the same name.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            // For String fields the column must be nullable, and a non-nullable one is rejected.
            // The primitive fields further down follow the opposite rule.
            if (!table.isColumnNullable(columnInfo.nameIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("type")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("type") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.typeIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.statusIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("last_message_created_at")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'last_message_created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("last_message_created_at") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'last_message_created_at' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.last_message_created_atIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'last_message_created_at' is required. Either set @Required to field 'last_message_created_at' or migrate using RealmObjectSchema.setNullable().");
            }
            // LIST fields get shorter messages and two extra checks after the type: the target
            // table must exist, and the column's link target must have the same schema as that
            // table.
            if (!columnTypes.containsKey("users")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'users'");
            }
            if (columnTypes.get("users") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RInboxUser' for field 'users'");
            }
            if (!sharedRealm.hasTable("class_RInboxUser")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RInboxUser' for field 'users'");
            }
            Table table_2 = sharedRealm.getTable("class_RInboxUser");
            // hasSameSchema compares schemas, not table identity, between the link target of the
            // users column and class_RInboxUser.
            if (!table.getLinkTarget(columnInfo.usersIndex).hasSameSchema(table_2)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'users': '" + table.getLinkTarget(columnInfo.usersIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            // messages, seen_timestamp and left_user_ids below repeat the users checks against
            // their own target tables.
            if (!columnTypes.containsKey("messages")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'messages'");
            }
            if (columnTypes.get("messages") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RInboxMessage' for field 'messages'");
            }
            if (!sharedRealm.hasTable("class_RInboxMessage")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RInboxMessage' for field 'messages'");
            }
            Table table_3 = sharedRealm.getTable("class_RInboxMessage");
            if (!table.getLinkTarget(columnInfo.messagesIndex).hasSameSchema(table_3)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'messages': '" + table.getLinkTarget(columnInfo.messagesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
            }
            if (!columnTypes.containsKey("seen_timestamp")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'seen_timestamp'");
            }
            if (columnTypes.get("seen_timestamp") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RInboxSeenTime' for field 'seen_timestamp'");
            }
            if (!sharedRealm.hasTable("class_RInboxSeenTime")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RInboxSeenTime' for field 'seen_timestamp'");
            }
            Table table_4 = sharedRealm.getTable("class_RInboxSeenTime");
            if (!table.getLinkTarget(columnInfo.seen_timestampIndex).hasSameSchema(table_4)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'seen_timestamp': '" + table.getLinkTarget(columnInfo.seen_timestampIndex).getName() + "' expected - was '" + table_4.getName() + "'");
            }
            if (!columnTypes.containsKey("profile_photo_name")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'profile_photo_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("profile_photo_name") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'profile_photo_name' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.profile_photo_nameIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'profile_photo_name' is required. Either set @Required to field 'profile_photo_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("allow_inviting")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'allow_inviting' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("allow_inviting") != RealmFieldType.BOOLEAN) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'allow_inviting' in existing Realm file.");
            }
            // Here a nullable column is the failure, because a primitive boolean field needs a
            // non-nullable column. new_messages_count below follows the same rule.
            if (table.isColumnNullable(columnInfo.allow_invitingIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'allow_inviting' does support null values in the existing Realm file. Use corresponding boxed type for field 'allow_inviting' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("new_messages_count")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'new_messages_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("new_messages_count") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'new_messages_count' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.new_messages_countIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'new_messages_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'new_messages_count' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("left_user_ids")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'left_user_ids'");
            }
            if (columnTypes.get("left_user_ids") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'left_user_ids'");
            }
            if (!sharedRealm.hasTable("class_RealmInt")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'left_user_ids'");
            }
            Table table_5 = sharedRealm.getTable("class_RealmInt");
            if (!table.getLinkTarget(columnInfo.left_user_idsIndex).hasSameSchema(table_5)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'left_user_ids': '" + table.getLinkTarget(columnInfo.left_user_idsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
            }
            // Reached only when every check above has passed. The returned indexes are the ones
            // resolved by name in the constructor call earlier.
            return columnInfo;
        } else {
            // A missing table is also reported as a migration need, with a message that names the
            // class.
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'RInboxConversation' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_RInboxConversation";
    }

    /**
     * Returns a managed RInboxConversation for object in realm. Depending on the checks, that is
     * object itself, a copy already in cache, an existing row overwritten by update, or a new row
     * from copy. The update path looks for a row whose primary key equals the object's id.
     */
    public static RInboxConversation copyOrUpdate(Realm realm, RInboxConversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The checks run in this order. A proxy whose Realm has a different threadId from this
        // Realm is refused. Next, an object already held by a Realm with the same path getPath() is
        // returned unchanged, with no copy and no update. Last, a cache hit returns the copy made
        // earlier in this run.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched before the cache lookup, but used only below, when an existing row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RInboxConversation) cachedRealmObject;
        }
        RInboxConversationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RInboxConversation.class);
            // Worked example with update true and an object whose id is 42. If some row holds 42
            // in the primary key column, a proxy for that row is built and update overwrites it.
            // If none does, findFirstLong gives -1 and copy creates a new row with id 42.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((RInboxConversationRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1) {
                try {
                    // The context is filled only so the RInboxConversationRealmProxy constructor
                    // can read it in injectObjectContext. The finally calls clear() even if
                    // construction throws, pairing every set(...) here with clear().
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RInboxConversation.class), false, Collections.emptyList());
                    realmObject = new RInboxConversationRealmProxy();
                    // Cached before update runs, so a later copyOrUpdate or copy of the same
                    // source object in this run returns this proxy instead of touching the row
                    // again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // canUpdate is cleared, so the row is created through copy(...), which still passes
                // the caller's update flag to nested objects.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // Reached only with realmObject set, since canUpdate stays true only when a matching
            // row was found.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for alreadyCopied, copies every field into it and recurses into the four
     * lists. A cache hit returns the earlier copy without touching any row.
     */
    public static RInboxConversation copy(Realm realm, RInboxConversation alreadyCopied, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RInboxConversation realmObjectCopy;
        RealmObjectProxy oCache = cache.get(alreadyCopied);
        if (oCache != null) {
            return (RInboxConversation) oCache;
        } else {
            // The row is created with the source's id. This is the only path by which id gets a
            // value, since realmSet$id(int) never writes the column.
            realmObjectCopy = realm.createObjectInternal(RInboxConversation.class, ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$id(), false, Collections.emptyList());
        }
        // The new object is cached before any field is copied. A later copyOrUpdate or copy of
        // alreadyCopied in this run therefore returns this object instead of creating another row
        // with the same id.
        cache.put(alreadyCopied, (RealmObjectProxy) realmObjectCopy);
        {
            ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmSet$name(((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$name());

        }
        {
            ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmSet$type(((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$type());

        }
        {
            ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmSet$status(((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$status());

        }
        {
            ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmSet$last_message_created_at(((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$last_message_created_at());

        }
        {
            RealmList<RInboxUser> usersList_2 = ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$users();
            // A null source list leaves the new object's list as created. Otherwise each source
            // item, in order, is handed to usersListRealmList.add once, so repeats in the source
            // are handed over again. Items already in cache are reused; the rest go through
            // RInboxUserRealmProxy.copyOrUpdate with the same update flag.
            if (usersList_2 != null) {
                // This is the new row's own managed list, fetched through its getter, so the items
                // below are appended directly to the new object's users column.
                RealmList<RInboxUser> usersListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$users();
                for (int i = 0; i < usersList_2.size(); i++)
                {
                    RInboxUser usersItem = (RInboxUser) cache.get((RInboxUser) usersList_2.get(i));
                    if (usersItem != null) {
                        usersListRealmList.add(usersItem);
                    } else {
                        usersListRealmList.add(RInboxUserRealmProxy.copyOrUpdate(realm, usersList_2.get(i), update, cache));
                    }
                }
            }

        }
        {
            // messages is copied the same way as users. A null source skips it, cached items are
            // reused, and the others go through RInboxMessageRealmProxy.copyOrUpdate with the
            // caller's update flag.
            RealmList<RInboxMessage> messagesList_2 = ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$messages();
            if (messagesList_2 != null) {
                RealmList<RInboxMessage> messagesListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$messages();
                for (int i = 0; i < messagesList_2.size(); i++)
                {
                    RInboxMessage messagesItem = (RInboxMessage) cache.get((RInboxMessage) messagesList_2.get(i));
                    if (messagesItem != null) {
                        messagesListRealmList.add(messagesItem);
                    } else {
                        messagesListRealmList.add(RInboxMessageRealmProxy.copyOrUpdate(realm, messagesList_2.get(i), update, cache));
                    }
                }
            }

        }
        {
            // Same pattern for seen_timestamp, using RInboxSeenTimeRealmProxy.copyOrUpdate for
            // items not yet in cache.
            RealmList<RInboxSeenTime> seen_timestampList_2 = ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$seen_timestamp();
            if (seen_timestampList_2 != null) {
                RealmList<RInboxSeenTime> seen_timestampListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$seen_timestamp();
                for (int i = 0; i < seen_timestampList_2.size(); i++)
                {
                    RInboxSeenTime seen_timestampItem = (RInboxSeenTime) cache.get((RInboxSeenTime) seen_timestampList_2.get(i));
                    if (seen_timestampItem != null) {
                        seen_timestampListRealmList.add(seen_timestampItem);
                    } else {
                        seen_timestampListRealmList.add(RInboxSeenTimeRealmProxy.copyOrUpdate(realm, seen_timestampList_2.get(i), update, cache));
                    }
                }
            }

        }
        {
            ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmSet$profile_photo_name(((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$profile_photo_name());

        }
        {
            ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmSet$allow_inviting(((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$allow_inviting());

        }
        {
            ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmSet$new_messages_count(((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$new_messages_count());

        }
        {
            // Same pattern for left_user_ids, using RealmIntRealmProxy.copyOrUpdate for each
            // RealmInt item not yet in cache.
            RealmList<RealmInt> left_user_idsList_2 = ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$left_user_ids();
            if (left_user_idsList_2 != null) {
                RealmList<RealmInt> left_user_idsListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$left_user_ids();
                for (int i = 0; i < left_user_idsList_2.size(); i++)
                {
                    RealmInt left_user_idsItem = (RealmInt) cache.get((RealmInt) left_user_idsList_2.get(i));
                    if (left_user_idsItem != null) {
                        left_user_idsListRealmList.add(left_user_idsItem);
                    } else {
                        left_user_idsListRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, left_user_idsList_2.get(i), update, cache));
                    }
                }
            }

        }
        // The returned object is the one put in cache above, so later calls in this run with the
        // same source get it back.
        return realmObjectCopy;
    }

    /**
     * Overwrites every field of an existing managed row with the values of newRInboxConversation,
     * except id, which already matches because the row was found by it. Each list is cleared and
     * then refilled in source order. Nested items not in cache go through their own copyOrUpdate
     * with update forced to true, whereas copy passes the caller's flag.
     */
    static RInboxConversation update(Realm realm, RInboxConversation realmObject, RInboxConversation newRInboxConversation, Map<RealmModel, RealmObjectProxy> cache) {
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$name(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$name());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$type(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$type());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$status(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$status());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$last_message_created_at(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$last_message_created_at());
        RealmList<RInboxUser> usersList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$users();
        RealmList<RInboxUser> usersList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$users();
        // The target list is cleared before the source is checked, so a null source list leaves
        // users empty instead of unchanged.
        usersList_3.clear();
        if (usersList_2 != null) {
            for (int i = 0; i < usersList_2.size(); i++) {
                RInboxUser item = (RInboxUser) cache.get((RInboxUser) usersList_2.get(i));
                if (item != null) {
                    usersList_3.add(item);
                } else {
                    // The update flag is passed as true here no matter what the original caller of
                    // copyOrUpdate asked for.
                    usersList_3.add(RInboxUserRealmProxy.copyOrUpdate(realm, usersList_2.get(i), true, cache));
                }
            }
        }
        // messages is cleared and refilled in source order, exactly as users is above.
        RealmList<RInboxMessage> messagesList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$messages();
        RealmList<RInboxMessage> messagesList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$messages();
        messagesList_3.clear();
        if (messagesList_2 != null) {
            for (int i = 0; i < messagesList_2.size(); i++) {
                RInboxMessage item = (RInboxMessage) cache.get((RInboxMessage) messagesList_2.get(i));
                if (item != null) {
                    messagesList_3.add(item);
                } else {
                    messagesList_3.add(RInboxMessageRealmProxy.copyOrUpdate(realm, messagesList_2.get(i), true, cache));
                }
            }
        }
        // seen_timestamp follows the same clear-then-refill rule, so a null source list also
        // leaves it empty.
        RealmList<RInboxSeenTime> seen_timestampList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$seen_timestamp();
        RealmList<RInboxSeenTime> seen_timestampList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$seen_timestamp();
        seen_timestampList_3.clear();
        if (seen_timestampList_2 != null) {
            for (int i = 0; i < seen_timestampList_2.size(); i++) {
                RInboxSeenTime item = (RInboxSeenTime) cache.get((RInboxSeenTime) seen_timestampList_2.get(i));
                if (item != null) {
                    seen_timestampList_3.add(item);
                } else {
                    seen_timestampList_3.add(RInboxSeenTimeRealmProxy.copyOrUpdate(realm, seen_timestampList_2.get(i), true, cache));
                }
            }
        }
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$profile_photo_name(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$profile_photo_name());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$allow_inviting(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$allow_inviting());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$new_messages_count(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$new_messages_count());
        // left_user_ids follows the same rule, with RealmInt items resolved through cache first.
        RealmList<RealmInt> left_user_idsList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$left_user_ids();
        RealmList<RealmInt> left_user_idsList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$left_user_ids();
        left_user_idsList_3.clear();
        if (left_user_idsList_2 != null) {
            for (int i = 0; i < left_user_idsList_2.size(); i++) {
                RealmInt item = (RealmInt) cache.get((RealmInt) left_user_idsList_2.get(i));
                if (item != null) {
                    left_user_idsList_3.add(item);
                } else {
                    left_user_idsList_3.add(RealmIntRealmProxy.copyOrUpdate(realm, left_user_idsList_2.get(i), true, cache));
                }
            }
        }
        // Returns the same managed object that was passed in, now holding newRInboxConversation's
        // values.
        return realmObject;
    }


    @Override
    public String toString() {
        // Returns "Invalid object" without reading any column when RealmObject.isValid is false.
        // Lists are shown by size only, as in {users:RealmList<RInboxUser>[3]}, and null strings as
        // the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example for id 7, name a, other strings null, two users, no other list items,
        // allow_inviting false and zero new messages: RInboxConversation =
        // [{id:7},{name:a},{type:null},{status:null},{last_message_created_at:null},{users:RealmList<RInboxUser>[2]},{messages:RealmList<RInboxMessage>[0]},{seen_timestamp:RealmList<RInboxSeenTime>[0]},{profile_photo_name:null},{allow_inviting:false},{new_messages_count:0},{left_user_ids:RealmList<RealmInt>[0]}]
        StringBuilder stringBuilder = new StringBuilder("RInboxConversation = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each string getter is called twice, once for the null test and once to append, so the
        // row is read twice for each string field.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_message_created_at:");
        stringBuilder.append(realmGet$last_message_created_at() != null ? realmGet$last_message_created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{users:");
        // Calling realmGet$users() here builds and caches the list wrapper if no earlier call has
        // done so.
        stringBuilder.append("RealmList<RInboxUser>[").append(realmGet$users().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messages:");
        stringBuilder.append("RealmList<RInboxMessage>[").append(realmGet$messages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seen_timestamp:");
        stringBuilder.append("RealmList<RInboxSeenTime>[").append(realmGet$seen_timestamp().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile_photo_name:");
        stringBuilder.append(realmGet$profile_photo_name() != null ? realmGet$profile_photo_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_inviting:");
        stringBuilder.append(realmGet$allow_inviting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{new_messages_count:");
        stringBuilder.append(realmGet$new_messages_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{left_user_ids:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$left_user_ids().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the field without lazy injection. copyOrUpdate and the list setters read another
        // object's Realm and row through this method.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // proxyState is used without a null check. The constructor always injects it, so it is set
        // on any constructed proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long currentRowIndex = proxyState.getRow$realm().getIndex();

        // Combines path, table name and row index, the same three values that equals compares, so
        // equal proxies produce the same hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For index 4294967297 (2^32 + 1), shifting right
        // by 32 gives 1, the XOR gives 2^32, and casting that to int gives 0.
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, so an object equals itself without any Realm or row access.
        if (this == o) return true;
        // getClass must match exactly, so an RInboxConversationRealmProxy never equals a plain
        // RInboxConversation even when every value agrees. After that, path, table name and row
        // index must all match, the same parts hashCode uses.
        if (o == null || getClass() != o.getClass()) return false;

        RInboxConversationRealmProxy aRInboxConversation = (RInboxConversationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRInboxConversation.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRInboxConversation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last. Two distinct proxy objects for the same file, table and row
        // index are equal.
        if (proxyState.getRow$realm().getIndex() != aRInboxConversation.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
