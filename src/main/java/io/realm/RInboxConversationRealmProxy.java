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
 * instead of Java fields, and the static methods build, check and copy the backing table. The
 * field count of twelve is fixed in the validator, a_2, FIELD_NAMES and both builders, so all of
 * them must change together.
 */
public class RInboxConversationRealmProxy extends RInboxConversation
        implements RealmObjectProxy, RInboxConversationRealmProxyInterface {

    /**
     * Column indexes for the twelve fields, each looked up by name in the table, so they hold
     * whatever position the file gives. Fields a to l follow FIELD_NAMES order, from a for id to l
     * for left_user_ids.
     */
    static final class a_2 extends ColumnInfo implements Cloneable {

        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.a = a(path, table, "RInboxConversation", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "RInboxConversation", "name");
            indicesMap.put("name", this.b);
            this.c = a(path, table, "RInboxConversation", "type");
            indicesMap.put("type", this.c);
            this.d = a(path, table, "RInboxConversation", "status");
            indicesMap.put("status", this.d);
            this.e = a(path, table, "RInboxConversation", "last_message_created_at");
            indicesMap.put("last_message_created_at", this.e);
            this.f = a(path, table, "RInboxConversation", "users");
            indicesMap.put("users", this.f);
            this.g = a(path, table, "RInboxConversation", "messages");
            indicesMap.put("messages", this.g);
            this.h = a(path, table, "RInboxConversation", "seen_timestamp");
            indicesMap.put("seen_timestamp", this.h);
            this.i = a(path, table, "RInboxConversation", "profile_photo_name");
            indicesMap.put("profile_photo_name", this.i);
            this.j = a(path, table, "RInboxConversation", "allow_inviting");
            indicesMap.put("allow_inviting", this.j);
            this.k = a(path, table, "RInboxConversation", "new_messages_count");
            indicesMap.put("new_messages_count", this.k);
            this.l = a(path, table, "RInboxConversation", "left_user_ids");
            indicesMap.put("left_user_ids", this.l);
            // Hands the name-to-index map to the base class. A copy made through a(ColumnInfo)
            // takes its map from otherInfo.c().
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            // The cast throws ClassCastException for any ColumnInfo other than a_2. All twelve
            // indexes and the map are replaced together.
            final a_2 otherInfo = (a_2) other;
            this.a = otherInfo.a;
            this.b = otherInfo.b;
            this.c = otherInfo.c;
            this.d = otherInfo.d;
            this.e = otherInfo.e;
            this.f = otherInfo.f;
            this.g = otherInfo.g;
            this.h = otherInfo.h;
            this.i = otherInfo.i;
            this.j = otherInfo.j;
            this.k = otherInfo.k;
            this.l = otherInfo.l;
            a(otherInfo.c());
        }

        public final a_2 a() {
            return (a_2) super.b();
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }
    }

    private a_2 columnInfo;
    private ProxyState<RInboxConversation> proxyState;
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
        // Unmodifiable list of twelve names in the same order as the a_2 fields and the table
        // columns.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so the null check always passes here. The context is
     * therefore read from BaseRealm.objectContext, which the caller must fill first, as the
     * copy-or-update path does.
     */
    RInboxConversationRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    /**
     * Moves the column info and four context values into a fresh ProxyState. The cast requires
     * context.c() to be an a_2.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<RInboxConversation>(RInboxConversation.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // Narrowing cast: a stored value above Integer.MAX_VALUE wraps, so 4294967297 reads back
        // as 1.
        return (int) proxyState.b().getLong(columnInfo.a);
    }

    /**
     * This setter never writes the column. When g() is true the value is silently ignored;
     * otherwise the call throws.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // the primary key can only be given while the object is being created
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.b);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // When g() is true, the write goes through the table with this row's index and happens
        // only if c() holds; otherwise nothing is stored. On both paths a null value takes the
        // overload without a value argument.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.b, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.b, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.b);
            } else {
                proxyState.b().setString(columnInfo.b, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.c);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.c, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.c, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.c);
            } else {
                proxyState.b().setString(columnInfo.c, value);
            }
        }
    }

    @Override
    public String realmGet$status() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.d);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.d, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.d, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.d);
            } else {
                proxyState.b().setString(columnInfo.d, value);
            }
        }
    }

    @Override
    public String realmGet$last_message_created_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.e);
    }

    @Override
    public void realmSet$last_message_created_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.e, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.e, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.e);
            } else {
                proxyState.b().setString(columnInfo.e, value);
            }
        }
    }

    @Override
    public RealmList<RInboxUser> realmGet$users() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (usersRealmList != null) {
            return usersRealmList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.f);
            usersRealmList = new RealmList<RInboxUser>(RInboxUser.class, linkView, proxyState.a());
            return usersRealmList;
        }
    }

    @Override
    public void realmSet$users(RealmList<RInboxUser> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // In this branch the list is left untouched when c() is false or when "users" is among
            // d(). Otherwise, unless value.a() holds, elements failing RealmObject.c are swapped
            // for realm.a(item), while null elements and those passing c are kept as they are.
            if (!proxyState.c() || proxyState.d().contains("users")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RInboxUser> original = value;
                value = new RealmList<RInboxUser>();
                for (RInboxUser item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.f);
        // links.c() runs before the null check and before any element is checked. Whatever it does
        // to the list therefore happens even when value is null or an element is rejected.
        // Elements ahead of a rejected one have already been passed to links.b.
        links.c();
        if (value == null) {
            return;
        }
        for (RInboxUser linkedObject : value) {
            // Each element must pass both RealmObject.c and RealmObject.b and must belong to this
            // very Realm instance, compared by reference rather than by path. Either failure
            // throws IllegalArgumentException partway through the loop.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).m_().b().getIndex());
        }
    }

    @Override
    public RealmList<RInboxMessage> realmGet$messages() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (messagesRealmList != null) {
            return messagesRealmList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.g);
            messagesRealmList = new RealmList<RInboxMessage>(RInboxMessage.class, linkView, proxyState.a());
            return messagesRealmList;
        }
    }

    @Override
    public void realmSet$messages(RealmList<RInboxMessage> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("messages")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RInboxMessage> original = value;
                value = new RealmList<RInboxMessage>();
                for (RInboxMessage item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.g);
        links.c();
        if (value == null) {
            return;
        }
        for (RInboxMessage linkedObject : value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).m_().b().getIndex());
        }
    }

    @Override
    public RealmList<RInboxSeenTime> realmGet$seen_timestamp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (seen_timestampRealmList != null) {
            return seen_timestampRealmList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.h);
            seen_timestampRealmList = new RealmList<RInboxSeenTime>(RInboxSeenTime.class, linkView, proxyState.a());
            return seen_timestampRealmList;
        }
    }

    @Override
    public void realmSet$seen_timestamp(RealmList<RInboxSeenTime> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("seen_timestamp")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RInboxSeenTime> original = value;
                value = new RealmList<RInboxSeenTime>();
                for (RInboxSeenTime item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.h);
        links.c();
        if (value == null) {
            return;
        }
        for (RInboxSeenTime linkedObject : value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).m_().b().getIndex());
        }
    }

    @Override
    public String realmGet$profile_photo_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.i);
    }

    @Override
    public void realmSet$profile_photo_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.i, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.i, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.i);
            } else {
                proxyState.b().setString(columnInfo.i, value);
            }
        }
    }

    @Override
    public boolean realmGet$allow_inviting() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.j);
    }

    @Override
    public void realmSet$allow_inviting(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.j, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$new_messages_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.k);
    }

    @Override
    public void realmSet$new_messages_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.k, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            // The int widens to long without loss, and realmGet$new_messages_count() narrows it back, so any value written
            // here round-trips.
            proxyState.b().setLong(columnInfo.k, (long) value);
        }
    }

    @Override
    public RealmList<RealmInt> realmGet$left_user_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (left_user_idsRealmList != null) {
            return left_user_idsRealmList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.l);
            left_user_idsRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.a());
            return left_user_idsRealmList;
        }
    }

    @Override
    public void realmSet$left_user_ids(RealmList<RealmInt> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("left_user_ids")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.l);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmInt linkedObject : value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).m_().b().getIndex());
        }
    }

    /**
     * Creates the RInboxConversation schema only when absent; an existing one is returned without
     * comparing its properties. Each linked class is created first when missing, so
     * realmSchema.a(name) can find it for the LIST property.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RInboxConversation")) {
            RealmObjectSchema realmObjectSchemaTemp = realmSchema.b("RInboxConversation");
            // id gets true for all three flags. The string fields get false for all three, and
            // allow_inviting and new_messages_count get true only in the last flag; those are the
            // same fields the table builder makes non-nullable.
            realmObjectSchemaTemp.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchemaTemp.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.a(new Property("type", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.a(new Property("status", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.a(new Property("last_message_created_at", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.c("RInboxUser")) {
                RInboxUserRealmProxy.a(realmSchema);
            }
            realmObjectSchemaTemp.a(new Property("users", RealmFieldType.LIST, realmSchema.a("RInboxUser")));
            if (!realmSchema.c("RInboxMessage")) {
                RInboxMessageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchemaTemp.a(new Property("messages", RealmFieldType.LIST, realmSchema.a("RInboxMessage")));
            if (!realmSchema.c("RInboxSeenTime")) {
                RInboxSeenTimeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchemaTemp.a(new Property("seen_timestamp", RealmFieldType.LIST, realmSchema.a("RInboxSeenTime")));
            realmObjectSchemaTemp.a(new Property("profile_photo_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchemaTemp.a(new Property("allow_inviting", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchemaTemp.a(new Property("new_messages_count", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.c("RealmInt")) {
                RealmIntRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchemaTemp.a(new Property("left_user_ids", RealmFieldType.LIST, realmSchema.a("RealmInt")));
            realmObjectSchema = realmObjectSchemaTemp;
        } else {
            realmObjectSchema = realmSchema.a("RInboxConversation");
        }
        return realmObjectSchema;
    }

    /**
     * Builds the table only when absent, with columns in the same order as a_2 and FIELD_NAMES. An
     * existing table is returned without any check; checking is left to the validating method.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RInboxConversation")) {
            Table table = sharedRealm.b("class_RInboxConversation");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.STRING, "status", true);
            table.a(RealmFieldType.STRING, "last_message_created_at", true);
            // The target table must exist before the LIST column is added, since the column is
            // created against sharedRealm.b("class_RInboxUser").
            if (!sharedRealm.a("class_RInboxUser")) {
                RInboxUserRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "users", sharedRealm.b("class_RInboxUser"));
            if (!sharedRealm.a("class_RInboxMessage")) {
                RInboxMessageRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "messages", sharedRealm.b("class_RInboxMessage"));
            if (!sharedRealm.a("class_RInboxSeenTime")) {
                RInboxSeenTimeRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "seen_timestamp", sharedRealm.b("class_RInboxSeenTime"));
            table.a(RealmFieldType.STRING, "profile_photo_name", true);
            table.a(RealmFieldType.BOOLEAN, "allow_inviting", false);
            table.a(RealmFieldType.INTEGER, "new_messages_count", false);
            if (!sharedRealm.a("class_RealmInt")) {
                RealmIntRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "left_user_ids", sharedRealm.b("class_RealmInt"));
            // Both calls act on the id column only after all twelve columns exist.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_RInboxConversation");
    }

    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_RInboxConversation")) {
            Table table = sharedRealm.b("class_RInboxConversation");
            final long columnCount = table.e();
            // Fewer than 12 columns always fails. More than 12 fails unless allowExtraColumns is
            // true; in that case the surplus is only logged, and the extra columns are never
            // checked.
            if (columnCount != 12) {
                if (columnCount < 12) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 12 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 12 but was %1$d", columnCount);
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 12 but was " + columnCount);
                }
            }
            // Types are keyed by column name, so the checks below do not depend on the order of
            // columns in the file. a_2 likewise resolves every index by name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the primary-key checks, because those compare table.g() with the
            // resolved id index in columnInfo.a.
            final a_2 columnInfo = new a_2(sharedRealm.j(), table);

            if (!table.h()) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            // The primary key must sit on the column named id. If it sits on any other column,
            // that column's name appears in the message.
            if (table.g() != columnInfo.a) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // This is the only check here that throws IllegalStateException rather than
            // RealmMigrationNeededException. It fires when the id column is nullable and table.k
            // on it returns anything other than -1.
            if (table.a(columnInfo.a) && table.k(columnInfo.a) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The id column must also satisfy table.j; its index is looked up again by name for
            // this check.
            if (!table.j(table.a("id"))) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            // The string columns must be nullable in the file, and a non-nullable name column is
            // rejected. The same rule holds for type, status, last_message_created_at and
            // profile_photo_name, matching the true flag they get when the table is built.
            if (!table.a(columnInfo.b)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("type")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("type") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'type' in existing Realm file.");
            }
            if (!table.a(columnInfo.c)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'status' in existing Realm file.");
            }
            if (!table.a(columnInfo.d)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("last_message_created_at")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'last_message_created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("last_message_created_at") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'last_message_created_at' in existing Realm file.");
            }
            if (!table.a(columnInfo.e)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'last_message_created_at' is required. Either set @Required to field 'last_message_created_at' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("users")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'users'");
            }
            if (columnTypes.get("users") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RInboxUser' for field 'users'");
            }
            if (!sharedRealm.a("class_RInboxUser")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RInboxUser' for field 'users'");
            }
            Table table_2 = sharedRealm.b("class_RInboxUser");
            // The list column must point at the same table as class_RInboxUser. A link to any
            // other table is a migration error even when the column type is LIST.
            if (!table.e(columnInfo.f).a(table_2)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'users': '" + table.e(columnInfo.f).l() + "' expected - was '" + table_2.l() + "'");
            }
            if (!columnTypes.containsKey("messages")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'messages'");
            }
            if (columnTypes.get("messages") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RInboxMessage' for field 'messages'");
            }
            if (!sharedRealm.a("class_RInboxMessage")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RInboxMessage' for field 'messages'");
            }
            Table table_3 = sharedRealm.b("class_RInboxMessage");
            if (!table.e(columnInfo.g).a(table_3)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'messages': '" + table.e(columnInfo.g).l() + "' expected - was '" + table_3.l() + "'");
            }
            if (!columnTypes.containsKey("seen_timestamp")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'seen_timestamp'");
            }
            if (columnTypes.get("seen_timestamp") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RInboxSeenTime' for field 'seen_timestamp'");
            }
            if (!sharedRealm.a("class_RInboxSeenTime")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RInboxSeenTime' for field 'seen_timestamp'");
            }
            Table table_4 = sharedRealm.b("class_RInboxSeenTime");
            if (!table.e(columnInfo.h).a(table_4)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'seen_timestamp': '" + table.e(columnInfo.h).l() + "' expected - was '" + table_4.l() + "'");
            }
            if (!columnTypes.containsKey("profile_photo_name")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'profile_photo_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("profile_photo_name") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'profile_photo_name' in existing Realm file.");
            }
            if (!table.a(columnInfo.i)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'profile_photo_name' is required. Either set @Required to field 'profile_photo_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("allow_inviting")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'allow_inviting' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("allow_inviting") != RealmFieldType.BOOLEAN) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'allow_inviting' in existing Realm file.");
            }
            // The reverse rule applies to primitives: allow_inviting and new_messages_count must
            // not be nullable, matching the false flag they get at table creation.
            if (table.a(columnInfo.j)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'allow_inviting' does support null values in the existing Realm file. Use corresponding boxed type for field 'allow_inviting' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("new_messages_count")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'new_messages_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("new_messages_count") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'new_messages_count' in existing Realm file.");
            }
            if (table.a(columnInfo.k)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'new_messages_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'new_messages_count' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("left_user_ids")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'left_user_ids'");
            }
            if (columnTypes.get("left_user_ids") != RealmFieldType.LIST) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RealmInt' for field 'left_user_ids'");
            }
            if (!sharedRealm.a("class_RealmInt")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RealmInt' for field 'left_user_ids'");
            }
            Table table_5 = sharedRealm.b("class_RealmInt");
            if (!table.e(columnInfo.l).a(table_5)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'left_user_ids': '" + table.e(columnInfo.l).l() + "' expected - was '" + table_5.l() + "'");
            }
            // Reached only when all twelve fields have passed. The caller gets indexes resolved by
            // name from this file.
            return columnInfo;
        } else {
            // A missing table is always a migration error; this method never creates one.
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "The 'RInboxConversation' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name that the other static methods also use: "class_" followed by the model name.
     */
    public static String z() {
        return "class_RInboxConversation";
    }

    public static RInboxConversation a(Realm realm, RInboxConversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The checks run in this order. A proxy whose Realm has a different c from this Realm is
        // refused. Next, an object already held by a Realm with the same path f() is returned
        // unchanged, with no copy and no update. Last, a cache hit returns the copy made earlier
        // in this run.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null &&
                ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RInboxConversation) cachedRealmObject;
        }
        RInboxConversationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RInboxConversation.class);
            // Looks up the row by the source's id in the primary-key column. A result of -1 means
            // no row exists, and the call falls back to creating one, so update mode never fails
            // for a new id.
            long rowIndex = table.b(table.g(), ((RInboxConversationRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1) {
                try {
                    // The context is filled only so the RInboxConversationRealmProxy constructor can read it in
                    // injectObjectContext. The finally calls f() even if construction throws,
                    // pairing every a(...) here with f().
                    objectContext.a(realm, table.f(rowIndex), realm.schema.a(RInboxConversation.class), false, Collections.emptyList());
                    realmObject = new RInboxConversationRealmProxy();
                    // Cached before any field is copied, so a nested object that links back to
                    // this conversation resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // canUpdate is cleared, so the row is created through b(...), which still passes
                // the caller's update flag to nested objects.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field from alreadyCopied. A cache hit returns the earlier
     * copy untouched.
     */
    public static RInboxConversation b(Realm realm, RInboxConversation alreadyCopied, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RInboxConversation realmObjectCopy;
        RealmObjectProxy oCache = cache.get(alreadyCopied);
        if (oCache != null) {
            return (RInboxConversation) oCache;
        } else {
            // The row is created with the source's id. This is the only path by which id gets a
            // value, since realmSet$id(int) never writes the column.
            realmObjectCopy = realm.a(RInboxConversation.class, ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$id(), false, Collections.emptyList());
        }
        // Cached right after creation and before the lists are copied. A cycle through users,
        // messages, seen_timestamp or left_user_ids back to this conversation then reuses the new
        // copy instead of creating a second row with the same id.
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
            // item, in order, is handed to usersListRealmList.a once, so repeats in the source are
            // handed over again. Items already in cache are reused; the rest go through RInboxUserRealmProxy.a with
            // the same update flag.
            if (usersList_2 != null) {
                RealmList<RInboxUser> usersListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$users();
                for (int i = 0; i < usersList_2.size(); i++)
                {
                    RInboxUser usersItem = (RInboxUser) cache.get((RInboxUser) usersList_2.b(i));
                    if (usersItem != null) {
                        usersListRealmList.a(usersItem);
                    } else {
                        usersListRealmList.a(RInboxUserRealmProxy.a(realm, usersList_2.b(i), update, cache));
                    }
                }
            }

        }
        {
            RealmList<RInboxMessage> messagesList_2 = ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$messages();
            if (messagesList_2 != null) {
                RealmList<RInboxMessage> messagesListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$messages();
                for (int i = 0; i < messagesList_2.size(); i++)
                {
                    RInboxMessage messagesItem = (RInboxMessage) cache.get((RInboxMessage) messagesList_2.b(i));
                    if (messagesItem != null) {
                        messagesListRealmList.a(messagesItem);
                    } else {
                        messagesListRealmList.a(RInboxMessageRealmProxy.copyOrUpdate(realm, messagesList_2.b(i), update, cache));
                    }
                }
            }

        }
        {
            RealmList<RInboxSeenTime> seen_timestampList_2 = ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$seen_timestamp();
            if (seen_timestampList_2 != null) {
                RealmList<RInboxSeenTime> seen_timestampListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$seen_timestamp();
                for (int i = 0; i < seen_timestampList_2.size(); i++)
                {
                    RInboxSeenTime seen_timestampItem = (RInboxSeenTime) cache.get((RInboxSeenTime) seen_timestampList_2.b(i));
                    if (seen_timestampItem != null) {
                        seen_timestampListRealmList.a(seen_timestampItem);
                    } else {
                        seen_timestampListRealmList.a(RInboxSeenTimeRealmProxy.copyOrUpdate(realm, seen_timestampList_2.b(i), update, cache));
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
            RealmList<RealmInt> left_user_idsList_2 = ((RInboxConversationRealmProxyInterface) alreadyCopied).realmGet$left_user_ids();
            if (left_user_idsList_2 != null) {
                RealmList<RealmInt> left_user_idsListRealmList = ((RInboxConversationRealmProxyInterface) realmObjectCopy).realmGet$left_user_ids();
                for (int i = 0; i < left_user_idsList_2.size(); i++)
                {
                    RealmInt left_user_idsItem = (RealmInt) cache.get((RealmInt) left_user_idsList_2.b(i));
                    if (left_user_idsItem != null) {
                        left_user_idsListRealmList.a(left_user_idsItem);
                    } else {
                        left_user_idsListRealmList.a(RealmIntRealmProxy.copyOrUpdate(realm, left_user_idsList_2.b(i), update, cache));
                    }
                }
            }

        }
        return realmObjectCopy;
    }

    /**
     * Overwrites every field except id, which identified the row. Null strings in the source are
     * passed through to the setters rather than skipped.
     */
    static RInboxConversation a(Realm realm, RInboxConversation realmObject, RInboxConversation newRInboxConversation, Map<RealmModel, RealmObjectProxy> cache) {
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$name(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$name());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$type(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$type());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$status(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$status());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$last_message_created_at(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$last_message_created_at());
        RealmList<RInboxUser> usersList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$users();
        RealmList<RInboxUser> usersList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$users();
        // The list is cleared before the refill, so it ends up holding only the source items. A
        // null source list leaves it empty rather than keeping the old links. Nested copies always
        // pass true as the update flag.
        usersList_3.clear();
        if (usersList_2 != null) {
            for (int i = 0; i < usersList_2.size(); i++) {
                RInboxUser item = (RInboxUser) cache.get((RInboxUser) usersList_2.b(i));
                if (item != null) {
                    usersList_3.a(item);
                } else {
                    usersList_3.a(RInboxUserRealmProxy.a(realm, usersList_2.b(i), true, cache));
                }
            }
        }
        RealmList<RInboxMessage> messagesList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$messages();
        RealmList<RInboxMessage> messagesList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$messages();
        messagesList_3.clear();
        if (messagesList_2 != null) {
            for (int i = 0; i < messagesList_2.size(); i++) {
                RInboxMessage item = (RInboxMessage) cache.get((RInboxMessage) messagesList_2.b(i));
                if (item != null) {
                    messagesList_3.a(item);
                } else {
                    messagesList_3.a(RInboxMessageRealmProxy.copyOrUpdate(realm, messagesList_2.b(i), true, cache));
                }
            }
        }
        RealmList<RInboxSeenTime> seen_timestampList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$seen_timestamp();
        RealmList<RInboxSeenTime> seen_timestampList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$seen_timestamp();
        seen_timestampList_3.clear();
        if (seen_timestampList_2 != null) {
            for (int i = 0; i < seen_timestampList_2.size(); i++) {
                RInboxSeenTime item = (RInboxSeenTime) cache.get((RInboxSeenTime) seen_timestampList_2.b(i));
                if (item != null) {
                    seen_timestampList_3.a(item);
                } else {
                    seen_timestampList_3.a(RInboxSeenTimeRealmProxy.copyOrUpdate(realm, seen_timestampList_2.b(i), true, cache));
                }
            }
        }
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$profile_photo_name(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$profile_photo_name());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$allow_inviting(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$allow_inviting());
        ((RInboxConversationRealmProxyInterface) realmObject).realmSet$new_messages_count(((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$new_messages_count());
        RealmList<RealmInt> left_user_idsList_2 = ((RInboxConversationRealmProxyInterface) newRInboxConversation).realmGet$left_user_ids();
        RealmList<RealmInt> left_user_idsList_3 = ((RInboxConversationRealmProxyInterface) realmObject).realmGet$left_user_ids();
        left_user_idsList_3.clear();
        if (left_user_idsList_2 != null) {
            for (int i = 0; i < left_user_idsList_2.size(); i++) {
                RealmInt item = (RealmInt) cache.get((RealmInt) left_user_idsList_2.b(i));
                if (item != null) {
                    left_user_idsList_3.a(item);
                } else {
                    left_user_idsList_3.a(RealmIntRealmProxy.copyOrUpdate(realm, left_user_idsList_2.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }


    @Override
    public String toString() {
        // Returns "Invalid object" without reading any column when RealmObject.b is false. Lists
        // are shown by size only, as in {users:RealmList<RInboxUser>[3]}, and null strings as the
        // text null.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RInboxConversation = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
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
    public ProxyState m_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the Realm path, table name and row index, so two proxies on the same row hash
        // alike. The index folds its halves: row 5 contributes 5, while row 4294967296 (2^32)
        // contributes 1.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long currentRowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an RInboxConversationRealmProxy never equals a plain RInboxConversation even when
        // every value agrees. After that, path, table name and row index must all match, the same
        // parts hashCode uses.
        if (o == null || getClass() != o.getClass()) return false;

        RInboxConversationRealmProxy aRInboxConversation = (RInboxConversationRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRInboxConversation.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRInboxConversation.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRInboxConversation.proxyState.b().getIndex()) return false;

        return true;
    }

}
