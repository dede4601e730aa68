/*
 * Maps the RoomRealm model onto a 25-column table named "class_RRoom". Each instance is a proxy
 * whose realmGet$ and realmSet$ methods read and write one row through its ProxyState, using
 * column indices held in an RRoomColumnInfo. On the static side, createRealmObjectSchema and
 * initTable declare the fields and columns when they are absent, and validateTable checks an
 * existing table field by field and returns the resolved indices. copyOrUpdate, copy and update
 * move values from a source RoomRealm into a managed one, matching rows by the integer key id and
 * using a cache map so each source object is handled once. A proxy takes its column info and other
 * state from the object context in BaseRealm.h_3, so that context must be filled before a proxy is
 * constructed, as copyOrUpdate does. The 25 field names recur in the same order in the column
 * info, FIELD_NAMES, the schema, the table, the validation, the copy methods and toString, and any
 * field change has to be made in each of these places.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

public class RRoomRealmProxy extends com.mingle.chatroom.realm.RoomRealm
        implements RRoomRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the table column index of every RoomRealm field, one long per field. The indices are
     * resolved by name when the object is built from a table and can be overwritten in place by
     * a(ColumnInfo). Every accessor and validateTable read these fields directly instead of
     * looking columns up by name on each call.
     */
    static final class RRoomColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column of the primary key. validateTable requires the table's g() key column to equal
         * this value, and the id getter reads through it.
         */
        public long idIndex;
        public long nameIndex;
        public long age_groupIndex;
        public long created_atIndex;
        public long updated_atIndex;
        public long is_localIndex;
        public long min_ageIndex;
        public long max_ageIndex;
        public long country_codeIndex;
        public long languageIndex;
        public long genderIndex;
        public long looking_forIndex;
        public long online_users_countIndex;
        public long flash_chat_enabledIndex;
        public long flash_durationIndex;
        public long room_unlockedIndex;
        public long has_passwordIndex;
        public long image_urlIndex;
        public long room_announcement_contentIndex;
        public long room_announcement_linkIndex;
        public long room_announcement_expired_atIndex;
        public long total_adminsIndex;
        public long total_usersIndex;
        public long current_active_usersIndex;
        public long is_adminIndex;

        /**
         * Overrides the inherited b() to return cloneInfo(). cloneInfo in turn calls super.b(), so
         * the superclass makes the copy and this class only narrows its type to RRoomColumnInfo.
         */
        @Override
        public ColumnInfo b() {
            return cloneInfo();
        }

        /**
         * Delegates to the same cloneInfo() as b(). Nothing on this path throws
         * CloneNotSupportedException itself; the throws clause comes from the Object.clone
         * signature it overrides.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return cloneInfo();
        }

        /**
         * Resolves each of the 25 columns with the inherited a(path, table, "RRoom", fieldName).
         * Each result is stored in the matching field and also under the field name in a map. The
         * fields give accessors direct access, and the map, handed to a(Map) at the end, carries
         * the same values keyed by name.
         */
        RRoomColumnInfo(String path, Table table) {
            // HashMap rounds the requested capacity of 25 up to 32, with a resize threshold of 24,
            // so the 25th put below triggers one resize; the map's contents are unaffected.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(25);
            this.idIndex = a(path, table, "RRoom", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = a(path, table, "RRoom", "name");
            indicesMap.put("name", this.nameIndex);
            this.age_groupIndex = a(path, table, "RRoom", "age_group");
            indicesMap.put("age_group", this.age_groupIndex);
            this.created_atIndex = a(path, table, "RRoom", "created_at");
            indicesMap.put("created_at", this.created_atIndex);
            this.updated_atIndex = a(path, table, "RRoom", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);
            this.is_localIndex = a(path, table, "RRoom", "is_local");
            indicesMap.put("is_local", this.is_localIndex);
            this.min_ageIndex = a(path, table, "RRoom", "min_age");
            indicesMap.put("min_age", this.min_ageIndex);
            this.max_ageIndex = a(path, table, "RRoom", "max_age");
            indicesMap.put("max_age", this.max_ageIndex);
            this.country_codeIndex = a(path, table, "RRoom", "country_code");
            indicesMap.put("country_code", this.country_codeIndex);
            this.languageIndex = a(path, table, "RRoom", "language");
            indicesMap.put("language", this.languageIndex);
            this.genderIndex = a(path, table, "RRoom", "gender");
            indicesMap.put("gender", this.genderIndex);
            this.looking_forIndex = a(path, table, "RRoom", "looking_for");
            indicesMap.put("looking_for", this.looking_forIndex);
            this.online_users_countIndex = a(path, table, "RRoom", "online_users_count");
            indicesMap.put("online_users_count", this.online_users_countIndex);
            this.flash_chat_enabledIndex = a(path, table, "RRoom", "flash_chat_enabled");
            indicesMap.put("flash_chat_enabled", this.flash_chat_enabledIndex);
            this.flash_durationIndex = a(path, table, "RRoom", "flash_duration");
            indicesMap.put("flash_duration", this.flash_durationIndex);
            this.room_unlockedIndex = a(path, table, "RRoom", "room_unlocked");
            indicesMap.put("room_unlocked", this.room_unlockedIndex);
            this.has_passwordIndex = a(path, table, "RRoom", "has_password");
            indicesMap.put("has_password", this.has_passwordIndex);
            this.image_urlIndex = a(path, table, "RRoom", "image_url");
            indicesMap.put("image_url", this.image_urlIndex);
            this.room_announcement_contentIndex = a(path, table, "RRoom", "room_announcement_content");
            indicesMap.put("room_announcement_content", this.room_announcement_contentIndex);
            this.room_announcement_linkIndex = a(path, table, "RRoom", "room_announcement_link");
            indicesMap.put("room_announcement_link", this.room_announcement_linkIndex);
            this.room_announcement_expired_atIndex = a(path, table, "RRoom", "room_announcement_expired_at");
            indicesMap.put("room_announcement_expired_at", this.room_announcement_expired_atIndex);
            this.total_adminsIndex = a(path, table, "RRoom", "total_admins");
            indicesMap.put("total_admins", this.total_adminsIndex);
            this.total_usersIndex = a(path, table, "RRoom", "total_users");
            indicesMap.put("total_users", this.total_usersIndex);
            this.current_active_usersIndex = a(path, table, "RRoom", "current_active_users");
            indicesMap.put("current_active_users", this.current_active_usersIndex);
            this.is_adminIndex = a(path, table, "RRoom", "is_admin");
            indicesMap.put("is_admin", this.is_adminIndex);
            // Passes the completed map, one entry per field holding the same index as that field,
            // to the inherited a(Map). It runs last so every entry is present when the map is
            // handed over.
            a(indicesMap);
        }

        /**
         * Copies every index from another RRoomColumnInfo into this one, field by field, so
         * holders of this object see the other layout without the object being replaced. The cast
         * throws ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo other) {
            final RRoomColumnInfo otherInfo = (RRoomColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.age_groupIndex = otherInfo.age_groupIndex;
            this.created_atIndex = otherInfo.created_atIndex;
            this.updated_atIndex = otherInfo.updated_atIndex;
            this.is_localIndex = otherInfo.is_localIndex;
            this.min_ageIndex = otherInfo.min_ageIndex;
            this.max_ageIndex = otherInfo.max_ageIndex;
            this.country_codeIndex = otherInfo.country_codeIndex;
            this.languageIndex = otherInfo.languageIndex;
            this.genderIndex = otherInfo.genderIndex;
            this.looking_forIndex = otherInfo.looking_forIndex;
            this.online_users_countIndex = otherInfo.online_users_countIndex;
            this.flash_chat_enabledIndex = otherInfo.flash_chat_enabledIndex;
            this.flash_durationIndex = otherInfo.flash_durationIndex;
            this.room_unlockedIndex = otherInfo.room_unlockedIndex;
            this.has_passwordIndex = otherInfo.has_passwordIndex;
            this.image_urlIndex = otherInfo.image_urlIndex;
            this.room_announcement_contentIndex = otherInfo.room_announcement_contentIndex;
            this.room_announcement_linkIndex = otherInfo.room_announcement_linkIndex;
            this.room_announcement_expired_atIndex = otherInfo.room_announcement_expired_atIndex;
            this.total_adminsIndex = otherInfo.total_adminsIndex;
            this.total_usersIndex = otherInfo.total_usersIndex;
            this.current_active_usersIndex = otherInfo.current_active_usersIndex;
            this.is_adminIndex = otherInfo.is_adminIndex;
            // After the 25 fields, hands other's c() result to the inherited single-argument a, as
            // the constructor does with its name map once its fields are set.
            a(otherInfo.c());
        }

        /**
         * Returns the superclass b() result cast to RRoomColumnInfo; both b() and clone() above
         * route here, and the cast fails with ClassCastException if that result is of another
         * type.
         */
        public final RRoomColumnInfo cloneInfo() {
            return (RRoomColumnInfo) super.b();
        }
    }

    /**
     * The 25 field names, in the same order as the column info fields, the schema properties and
     * the table columns.
     */
    @SuppressWarnings("unused")
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("age_group");
        fieldNames.add("created_at");
        fieldNames.add("updated_at");
        fieldNames.add("is_local");
        fieldNames.add("min_age");
        fieldNames.add("max_age");
        fieldNames.add("country_code");
        fieldNames.add("language");
        fieldNames.add("gender");
        fieldNames.add("looking_for");
        fieldNames.add("online_users_count");
        fieldNames.add("flash_chat_enabled");
        fieldNames.add("flash_duration");
        fieldNames.add("room_unlocked");
        fieldNames.add("has_password");
        fieldNames.add("image_url");
        fieldNames.add("room_announcement_content");
        fieldNames.add("room_announcement_link");
        fieldNames.add("room_announcement_expired_at");
        fieldNames.add("total_admins");
        fieldNames.add("total_users");
        fieldNames.add("current_active_users");
        fieldNames.add("is_admin");
        // Wrapped with Collections.unmodifiableList, so any add, remove or set on FIELD_NAMES
        // throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices used by every accessor. They stay null until injectObjectContext copies them
     * from the object context, which is why each accessor checks proxyState before reading
     * columnInfo.
     */
    private RRoomColumnInfo columnInfo;
    /**
     * Per-instance link to this proxy's realm and row. Each accessor checks it for null and calls
     * injectObjectContext first. hashCode, equals and m_ read it without that check, relying on
     * the constructor having already set it.
     */
    private ProxyState<com.mingle.chatroom.realm.RoomRealm> proxyState;

    /**
     * Builds the proxy from whatever the BaseRealm.h_3 object context holds at construction time,
     * so the caller must fill that context first. copyOrUpdate does this with objectContext.a(...)
     * right before new RRoomRealmProxy() and clears it with f() afterwards.
     */
    RRoomRealmProxy() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        // h() on the proxy state runs once per construction, after injectObjectContext has copied
        // the context values onto it.
        this.proxyState.h();
    }

    /**
     * Reads the object context once and takes its c() value as the column info. It then creates a
     * ProxyState for the RoomRealm class with this proxy as owner, and copies context a(), b(),
     * d() and e() onto it through the state's overloaded a methods. Nothing here checks the
     * context for null or for a matching table.
     */
    @SuppressWarnings("cast")
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        // The cast throws ClassCastException if the context holds column info of another model
        // class; columnInfo is set before the proxy state is created.
        this.columnInfo = (RRoomColumnInfo) context.c();
        this.proxyState = new ProxyState<com.mingle.chatroom.realm.RoomRealm>(com.mingle.chatroom.realm.RoomRealm.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the key column as a long and narrows it to int, so a stored value outside the int
     * range wraps; for example, 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter, and every setter outside the g() branch, calls a().e() on the proxy
        // state's BaseRealm before touching the row.
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.idIndex);
    }

    /**
     * The id cannot be written through this setter. On the g() branch the value is dropped;
     * otherwise the method always throws. copy supplies the id when it creates the row, and update
     * never calls this setter.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // default value of the primary key field is ignored.
            return;
        }

        // a().e() runs before the throw, so any exception it raises is the one the caller sees
        // instead of the RealmException.
        proxyState.a().e();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the string in the name column. toString tests the result against null, and initTable
     * creates this column with true as its third argument, like every String column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.nameIndex);
    }

    /**
     * Writes name on one of two paths chosen by proxyState.g(). On the g() branch the value goes
     * through table-level a(column, row, ...) calls, or is dropped entirely when c() is false.
     * Otherwise the setter calls a().e() and writes through the Row. A null value takes setNull or
     * the value-less a overload, because setString and the value-carrying overload are only ever
     * given non-null values.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // With g() true and c() false the setter returns without writing anything, so the
            // value is silently discarded rather than rejected.
            if (!proxyState.c()) {
                return;
            }
            // The Row is fetched from the proxy state so the table-level call can be given both
            // the column index and row.getIndex(); both a overloads end with the same true flag.
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside the g() branch a().e() comes before the write, exactly as in every getter.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.nameIndex);
        } else {
            proxyState.b().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same read pattern as name: a().e() first, then getString on the age_group column. toString
     * guards the result against null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$age_group() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.age_groupIndex);
    }

    /**
     * Follows the name setter exactly, using age_groupIndex. copy and update pass the source's
     * age_group straight in, so a null there reaches setNull or the value-less a overload here.
     */
    @Override
    public void realmSet$age_group(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The g() branch writes through the row's table rather than through the Row setters used
        // further down.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.age_groupIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.age_groupIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.age_groupIndex);
        } else {
            proxyState.b().setString(columnInfo.age_groupIndex, value);
        }
    }

    /**
     * created_at is stored and returned as a plain String; nothing in this class parses it or
     * checks its format.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$created_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.created_atIndex);
    }

    /**
     * Writes created_at with the same null split and g()/c() rules as the other String setters.
     * update calls this too, so updating an existing row replaces created_at with the source's
     * value, null included.
     */
    @Override
    public void realmSet$created_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.created_atIndex);
        } else {
            proxyState.b().setString(columnInfo.created_atIndex, value);
        }
    }

    /**
     * Returns updated_at as stored, including any null value the setter wrote.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$updated_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.updated_atIndex);
    }

    /**
     * Same two-path write as created_at. The column index comes from columnInfo, which
     * injectObjectContext sets, so the proxyState null check at the top must run before columnInfo
     * is read.
     */
    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.updated_atIndex);
        } else {
            proxyState.b().setString(columnInfo.updated_atIndex, value);
        }
    }

    /**
     * Returns the boolean column directly. validateTable rejects this column when table.a(index)
     * is true, the same check it applies to every int and boolean field.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$is_local() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.is_localIndex);
    }

    /**
     * Boolean setters have no null case. On the g() branch the value goes to the table-level a
     * overload taking a boolean; otherwise it goes to setBoolean after a().e().
     */
    @Override
    public void realmSet$is_local(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // c() false drops the write here as well, leaving the stored boolean unchanged.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.is_localIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.is_localIndex, value);
    }

    /**
     * Narrows the stored long to int. Nothing in this class relates min_age to max_age, so any
     * pair, for example 30 and 18, is written and read back exactly as given.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$min_age() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.min_ageIndex);
    }

    /**
     * The int argument widens to long for both the table call and setLong, so every int, negatives
     * such as -5 included, is stored unchanged.
     */
    @Override
    public void realmSet$min_age(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.min_ageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.min_ageIndex, value);
    }

    /**
     * Reads max_age through the same long-to-int narrowing as min_age; values written by the int
     * setter always fit, so no wrapping occurs for them.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$max_age() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.max_ageIndex);
    }

    /**
     * Same two paths as min_age; on the g() branch with c() false the new limit is dropped and the
     * stored value stays.
     */
    @Override
    public void realmSet$max_age(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.max_ageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.max_ageIndex, value);
    }

    /**
     * Returned as stored; no length or case rule is applied to country_code in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$country_code() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.country_codeIndex);
    }

    /**
     * String setter with the usual null split; an empty string is not null, so it goes to
     * setString and is stored as an empty value, not as null.
     */
    @Override
    public void realmSet$country_code(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.country_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.country_codeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.country_codeIndex);
        } else {
            proxyState.b().setString(columnInfo.country_codeIndex, value);
        }
    }

    /**
     * Reads the language column after a().e(); toString prints "null" for a null result.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$language() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.languageIndex);
    }

    /**
     * Same structure as the other String setters, using languageIndex for both the table-level and
     * the Row writes.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.languageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.languageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.languageIndex);
        } else {
            proxyState.b().setString(columnInfo.languageIndex, value);
        }
    }

    /**
     * Reads the gender column as a String; no set of allowed values is enforced here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gender() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.genderIndex);
    }

    /**
     * Any string, or null, is accepted and written as given; the only branching is null versus
     * non-null and the g()/c() path.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.genderIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.genderIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.genderIndex);
        } else {
            proxyState.b().setString(columnInfo.genderIndex, value);
        }
    }

    /**
     * Reads looking_for as a String, with the same a().e() step first.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$looking_for() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.looking_forIndex);
    }

    /**
     * Mirrors the gender setter using looking_forIndex; copy and update call it with the source's
     * looking_for.
     */
    @Override
    public void realmSet$looking_for(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.looking_forIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.looking_forIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.looking_forIndex);
        } else {
            proxyState.b().setString(columnInfo.looking_forIndex, value);
        }
    }

    /**
     * Counter read as a long and cast to int, so a stored value above Integer.MAX_VALUE wraps to a
     * negative number.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$online_users_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.online_users_countIndex);
    }

    /**
     * Stores the count as given. Nothing here keeps it consistent with total_users or
     * current_active_users, and none of the three is derived from another.
     */
    @Override
    public void realmSet$online_users_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.online_users_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.online_users_countIndex, value);
    }

    /**
     * Reads the flash_chat_enabled flag; the column cannot hold null, because validateTable
     * rejects it when table.a(index) is true.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$flash_chat_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.flash_chat_enabledIndex);
    }

    /**
     * Same boolean pattern as is_local, using flash_chat_enabledIndex.
     */
    @Override
    public void realmSet$flash_chat_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.flash_chat_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.flash_chat_enabledIndex, value);
    }

    /**
     * No unit is attached to flash_duration in this class; it is an int written to and read from a
     * long column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$flash_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.flash_durationIndex);
    }

    /**
     * Writes flash_duration independently of flash_chat_enabled; setting one never changes the
     * other.
     */
    @Override
    public void realmSet$flash_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.flash_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.flash_durationIndex, value);
    }

    /**
     * Reads the room_unlocked flag as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$room_unlocked() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.room_unlockedIndex);
    }

    /**
     * Boolean write with the g()/c() rule; nothing here ties room_unlocked to has_password.
     */
    @Override
    public void realmSet$room_unlocked(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.room_unlockedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.room_unlockedIndex, value);
    }

    /**
     * Reads has_password as a plain boolean; no password value is stored or read by this class.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$has_password() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.has_passwordIndex);
    }

    /**
     * Same boolean setter pattern as the others, using has_passwordIndex.
     */
    @Override
    public void realmSet$has_password(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.has_passwordIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.has_passwordIndex, value);
    }

    /**
     * Returns image_url as a plain String; it is neither parsed nor fetched here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$image_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.image_urlIndex);
    }

    /**
     * String setter with the null split; a null clears the column through setNull or the
     * value-less a overload.
     */
    @Override
    public void realmSet$image_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.image_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.image_urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.image_urlIndex);
        } else {
            proxyState.b().setString(columnInfo.image_urlIndex, value);
        }
    }

    /**
     * Reads room_announcement_content as stored, null included.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$room_announcement_content() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.room_announcement_contentIndex);
    }

    /**
     * Same two-path String write, using room_announcement_contentIndex.
     */
    @Override
    public void realmSet$room_announcement_content(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.room_announcement_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.room_announcement_contentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.room_announcement_contentIndex);
        } else {
            proxyState.b().setString(columnInfo.room_announcement_contentIndex, value);
        }
    }

    /**
     * Returns room_announcement_link as an unchecked String.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$room_announcement_link() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.room_announcement_linkIndex);
    }

    /**
     * String setter identical in structure to room_announcement_content, using its own column
     * index.
     */
    @Override
    public void realmSet$room_announcement_link(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.room_announcement_linkIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.room_announcement_linkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.room_announcement_linkIndex);
        } else {
            proxyState.b().setString(columnInfo.room_announcement_linkIndex, value);
        }
    }

    /**
     * Stored as a String like created_at; nothing in this class compares it to a clock or parses
     * it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$room_announcement_expired_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.room_announcement_expired_atIndex);
    }

    /**
     * Writes the expiry text as given; null and non-null take the same routes as in the other
     * String setters.
     */
    @Override
    public void realmSet$room_announcement_expired_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.room_announcement_expired_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.room_announcement_expired_atIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.room_announcement_expired_atIndex);
        } else {
            proxyState.b().setString(columnInfo.room_announcement_expired_atIndex, value);
        }
    }

    /**
     * Reads total_admins with the long-to-int narrowing used by all the int fields.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$total_admins() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.total_adminsIndex);
    }

    /**
     * int setter; the widened long goes to the table-level call on the g() branch or to setLong
     * otherwise.
     */
    @Override
    public void realmSet$total_admins(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.total_adminsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.total_adminsIndex, value);
    }

    /**
     * Reads total_users; there is no check against total_admins or current_active_users.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$total_users() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.total_usersIndex);
    }

    /**
     * Same int setter pattern, using total_usersIndex.
     */
    @Override
    public void realmSet$total_users(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.total_usersIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.total_usersIndex, value);
    }

    /**
     * Reads current_active_users as an int narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$current_active_users() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.current_active_usersIndex);
    }

    /**
     * Writes current_active_users unchanged, for example 0 when a room is empty; zero is an
     * ordinary value here, not a null marker.
     */
    @Override
    public void realmSet$current_active_users(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.current_active_usersIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.current_active_usersIndex, value);
    }

    /**
     * Reads is_admin, the last of the 25 fields and the last column in every ordering this class
     * uses.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$is_admin() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.is_adminIndex);
    }

    /**
     * Same boolean setter pattern, using is_adminIndex; copy and update end with this call.
     */
    @Override
    public void realmSet$is_admin(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.is_adminIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.is_adminIndex, value);
    }

    /**
     * When the schema has no "RRoom" entry, creates one and adds the 25 properties in field order.
     * When the entry exists, returns it through a("RRoom") without comparing its properties to
     * this list. Across all fields, the last Property flag is false for each String and true for
     * each int or boolean, the opposite of the third argument initTable gives the matching column;
     * only id sets the two middle flags.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("RRoom")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RRoom");
            // id is the only property whose three flags are all true, matching the index and key
            // that initTable sets on the id column.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("age_group", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("created_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("updated_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("is_local", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("min_age", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("max_age", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("country_code", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("language", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("gender", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("looking_for", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("online_users_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("flash_chat_enabled", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("flash_duration", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("room_unlocked", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("has_password", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("image_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("room_announcement_content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("room_announcement_link", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("room_announcement_expired_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("total_admins", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("total_users", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("current_active_users", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("is_admin", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.a("RRoom");
    }

    /**
     * On first use, creates "class_RRoom" and adds 25 columns in field order: 12 String columns
     * with third argument true, and 8 INTEGER plus 5 BOOLEAN columns with false. An existing table
     * is returned through the same b call without checking its columns; validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RRoom")) {
            Table table = sharedRealm.b("class_RRoom");
            // id is the only INTEGER column and the first column; its false third argument matches
            // the non-String fields.
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "age_group", true);
            table.a(RealmFieldType.STRING, "created_at", true);
            table.a(RealmFieldType.STRING, "updated_at", true);
            table.a(RealmFieldType.BOOLEAN, "is_local", false);
            table.a(RealmFieldType.INTEGER, "min_age", false);
            table.a(RealmFieldType.INTEGER, "max_age", false);
            table.a(RealmFieldType.STRING, "country_code", true);
            table.a(RealmFieldType.STRING, "language", true);
            table.a(RealmFieldType.STRING, "gender", true);
            table.a(RealmFieldType.STRING, "looking_for", true);
            table.a(RealmFieldType.INTEGER, "online_users_count", false);
            table.a(RealmFieldType.BOOLEAN, "flash_chat_enabled", false);
            table.a(RealmFieldType.INTEGER, "flash_duration", false);
            table.a(RealmFieldType.BOOLEAN, "room_unlocked", false);
            table.a(RealmFieldType.BOOLEAN, "has_password", false);
            table.a(RealmFieldType.STRING, "image_url", true);
            table.a(RealmFieldType.STRING, "room_announcement_content", true);
            table.a(RealmFieldType.STRING, "room_announcement_link", true);
            table.a(RealmFieldType.STRING, "room_announcement_expired_at", true);
            table.a(RealmFieldType.INTEGER, "total_admins", false);
            table.a(RealmFieldType.INTEGER, "total_users", false);
            table.a(RealmFieldType.INTEGER, "current_active_users", false);
            table.a(RealmFieldType.BOOLEAN, "is_admin", false);
            // index and primary key on "id"
            table.i(table.a("id"));
            // After the i(...) call on the id column, b("id") completes the key setup;
            // validateTable later expects h() to be true and g() to point at this column.
            table.b("id");
            return table;
        }
        // The same b call that created the table on first run returns the existing one here.
        return sharedRealm.b("class_RRoom");
    }

    /**
     * Checks an existing table against the 25 expected fields and returns their resolved indices.
     * The order is fixed: table present, column count, a name-to-type map, the column info,
     * primary key presence and position, then for each field in order its presence, type and the
     * table.a(index) flag. Every mismatch throws RealmMigrationNeededException with
     * sharedRealm.j() as its first argument, except the id null-value case, which throws
     * IllegalStateException.
     */
    public static RRoomColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RRoom")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RRoom' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RRoom");
        // Counts every column, extras included; the loop below reads names and types for all of
        // them.
        final long columnCount = table.e();
        // For example, 24 columns always throw; 26 throw unless allowExtraColumns is true, in
        // which case a warning is logged and validation goes on with the 25 known fields.
        if (columnCount != 25L) {
            if (columnCount < 25L) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 25 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 25 but was " + columnCount);
            }
            // %1$d formats the actual column count into the warning; the expected 25 is written
            // into the text.
            RealmLog.b("Field count is more than expected - expected 25 but was %1$d", columnCount);
        }
        // Maps each column name, through table.b(i), to its type, through table.c(i); the
        // containsKey and get checks below use this map, not the column info.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The indices are resolved before the per-field presence checks; those checks use the name
        // map to report a missing field by its name.
        final RRoomColumnInfo columnInfo = new RRoomColumnInfo(sharedRealm.j(), table);

        // h() false means the table has no primary key at all; this is checked before whether the
        // key is on id.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The message names the current key column through table.b(table.g()), so the mismatch is
        // reported by name rather than index.
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // An id column of any type other than INTEGER is rejected even though the name is present.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Throws only when table.a(idIndex) is true and k(idIndex) is not -1, the same value
        // copyOrUpdate treats as no row found.
        if (table.a(columnInfo.idIndex) && table.k(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The j(...) check on the id column must pass; this check is done only for id.
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Start of the String pattern shared by the next twelve fields: presence, STRING type,
        // then a failure when table.a(index) is false.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For every String field the check fails on a false a(index), while for every int and
        // boolean field it fails on a true one; the same call is used with opposite expectations.
        if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("age_group")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'age_group' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("age_group") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'age_group' in existing Realm file.");
        }
        if (!table.a(columnInfo.age_groupIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'age_group' is required. Either set @Required to field 'age_group' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'created_at' in existing Realm file.");
        }
        if (!table.a(columnInfo.created_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'updated_at' in existing Realm file.");
        }
        if (!table.a(columnInfo.updated_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'updated_at' is required. Either set @Required to field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_local")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'is_local' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_local") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'is_local' in existing Realm file.");
        }
        // First of the int and boolean fields: here a true a(index) throws, and the message names
        // the boxed type or setNullable as the way out.
        if (table.a(columnInfo.is_localIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'is_local' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_local' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("min_age")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'min_age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("min_age") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'min_age' in existing Realm file.");
        }
        // min_age follows the same three steps as is_local, with INTEGER as the required type.
        if (table.a(columnInfo.min_ageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'min_age' does support null values in the existing Realm file. Use corresponding boxed type for field 'min_age' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("max_age")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'max_age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("max_age") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'max_age' in existing Realm file.");
        }
        if (table.a(columnInfo.max_ageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'max_age' does support null values in the existing Realm file. Use corresponding boxed type for field 'max_age' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("country_code")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'country_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'country_code' in existing Realm file.");
        }
        // country_code is a String field, so the check is inverted back: a false a(index) throws.
        if (!table.a(columnInfo.country_codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'country_code' is required. Either set @Required to field 'country_code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("language")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'language' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("language") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'language' in existing Realm file.");
        }
        if (!table.a(columnInfo.languageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'language' is required. Either set @Required to field 'language' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'gender' in existing Realm file.");
        }
        if (!table.a(columnInfo.genderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'gender' is required. Either set @Required to field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("looking_for")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'looking_for' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("looking_for") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'looking_for' in existing Realm file.");
        }
        if (!table.a(columnInfo.looking_forIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'looking_for' is required. Either set @Required to field 'looking_for' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("online_users_count")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'online_users_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("online_users_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'online_users_count' in existing Realm file.");
        }
        // online_users_count, like every int counter, must report false from a(index).
        if (table.a(columnInfo.online_users_countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'online_users_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'online_users_count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("flash_chat_enabled")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'flash_chat_enabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("flash_chat_enabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'flash_chat_enabled' in existing Realm file.");
        }
        if (table.a(columnInfo.flash_chat_enabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'flash_chat_enabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'flash_chat_enabled' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("flash_duration")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'flash_duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("flash_duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'flash_duration' in existing Realm file.");
        }
        if (table.a(columnInfo.flash_durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'flash_duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'flash_duration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("room_unlocked")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'room_unlocked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_unlocked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'room_unlocked' in existing Realm file.");
        }
        if (table.a(columnInfo.room_unlockedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'room_unlocked' does support null values in the existing Realm file. Use corresponding boxed type for field 'room_unlocked' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("has_password")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'has_password' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("has_password") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'has_password' in existing Realm file.");
        }
        if (table.a(columnInfo.has_passwordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'has_password' does support null values in the existing Realm file. Use corresponding boxed type for field 'has_password' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("image_url")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'image_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'image_url' in existing Realm file.");
        }
        // image_url resumes the String rule that ends with room_announcement_expired_at.
        if (!table.a(columnInfo.image_urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'image_url' is required. Either set @Required to field 'image_url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("room_announcement_content")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'room_announcement_content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_announcement_content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'room_announcement_content' in existing Realm file.");
        }
        if (!table.a(columnInfo.room_announcement_contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'room_announcement_content' is required. Either set @Required to field 'room_announcement_content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("room_announcement_link")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'room_announcement_link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_announcement_link") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'room_announcement_link' in existing Realm file.");
        }
        if (!table.a(columnInfo.room_announcement_linkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'room_announcement_link' is required. Either set @Required to field 'room_announcement_link' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("room_announcement_expired_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'room_announcement_expired_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_announcement_expired_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'room_announcement_expired_at' in existing Realm file.");
        }
        if (!table.a(columnInfo.room_announcement_expired_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'room_announcement_expired_at' is required. Either set @Required to field 'room_announcement_expired_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("total_admins")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'total_admins' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("total_admins") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'total_admins' in existing Realm file.");
        }
        // The last four fields are the three int counters and is_admin, all checked with the
        // primitive rule.
        if (table.a(columnInfo.total_adminsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'total_admins' does support null values in the existing Realm file. Use corresponding boxed type for field 'total_admins' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("total_users")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'total_users' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("total_users") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'total_users' in existing Realm file.");
        }
        if (table.a(columnInfo.total_usersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'total_users' does support null values in the existing Realm file. Use corresponding boxed type for field 'total_users' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("current_active_users")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'current_active_users' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("current_active_users") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'current_active_users' in existing Realm file.");
        }
        if (table.a(columnInfo.current_active_usersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'current_active_users' does support null values in the existing Realm file. Use corresponding boxed type for field 'current_active_users' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_admin")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'is_admin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_admin") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'is_admin' in existing Realm file.");
        }
        if (table.a(columnInfo.is_adminIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'is_admin' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_admin' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 25 fields pass; extra columns, if allowed, are not listed in the
        // returned info.
        return columnInfo;
    }

    /**
     * The "class_" prefixed name used by initTable and validateTable; all three must stay
     * identical for table lookup to match.
     */
    public static String getTableName() {
        return "class_RRoom";
    }

    /**
     * Puts a RoomRealm into realm and returns the managed object. A proxy already belonging to
     * this realm's f() is returned unchanged; a proxy from a realm with a different c value is
     * refused. A source already in cache returns its earlier result. With update true, the row
     * with the source's id is looked up: if it exists, a proxy for it is built and update copies
     * the non-key fields; if not, copy creates a new row. For example, update true with id 7 and
     * no row 7 ends in copy, which creates row 7.
     */
    public static com.mingle.chatroom.realm.RoomRealm copyOrUpdate(Realm realm, com.mingle.chatroom.realm.RoomRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.m_().a() != null) {
                BaseRealm otherRealm = proxy.m_().a();
                // The c fields of the two realms are compared first; a mismatch throws
                // IllegalArgumentException before any cache lookup or write.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // With equal f() values the source object is returned as is, so even with update
                // true none of its fields are rewritten.
                if (otherRealm.f().equals(realm.f())) {
                    return object;
                }
            }
        }
        // The context is fetched once here and reused both to construct the proxy and to clear it
        // afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        // The cache is keyed by the source object, so reaching the same source twice in one
        // operation yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mingle.chatroom.realm.RoomRealm) cachedRealmObject;
        } else {
            com.mingle.chatroom.realm.RoomRealm realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(com.mingle.chatroom.realm.RoomRealm.class);
                long pkColumnIndex = table.g();
                // The source's int id is passed to b(pkColumnIndex, ...) on the key column that
                // g() reports; -1 is the not-found result.
                long rowIndex = table.b(pkColumnIndex, ((RRoomRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        // Loads the context that the proxy constructor reads in
                        // injectObjectContext: this realm, the found row from f(rowIndex), and
                        // this class's column info from realm.f_3.
                        objectContext.a(realm, table.f(rowIndex), realm.f_3.a(com.mingle.chatroom.realm.RoomRealm.class), false, Collections.<String>emptyList());
                        realmObject = new io.realm.RRoomRealmProxy();
                        // Cached before update runs, so the mapping exists even while fields are
                        // still being copied.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // f() runs in finally, so the context is cleared even if construction
                        // throws.
                        objectContext.f();
                    }
                } else {
                    // No row with this id exists, so the path falls through to copy with the
                    // caller's original update flag.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed RoomRealm for newObject and copies every field. A source already in cache
     * returns its earlier result. Otherwise realm.a(...) creates the object with the source's id,
     * because the id setter throws outside the g() branch. The remaining 24 setters then run in
     * field order, each fed by the matching getter of the source, so a null String in the source
     * arrives as null in the new row.
     */
    public static com.mingle.chatroom.realm.RoomRealm copy(Realm realm, com.mingle.chatroom.realm.RoomRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mingle.chatroom.realm.RoomRealm) cachedRealmObject;
        } else {
            // The id is given at creation; the same realm.a call passes false and an empty list,
            // as objectContext.a does in copyOrUpdate.
            com.mingle.chatroom.realm.RoomRealm realmObject = realm.a(com.mingle.chatroom.realm.RoomRealm.class, ((RRoomRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The new object is cached before any field is copied, so a repeated source maps to it
            // from this point on.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RRoomRealmProxyInterface) realmObject).realmSet$name(((RRoomRealmProxyInterface) newObject).realmGet$name());
            ((RRoomRealmProxyInterface) realmObject).realmSet$age_group(((RRoomRealmProxyInterface) newObject).realmGet$age_group());
            ((RRoomRealmProxyInterface) realmObject).realmSet$created_at(((RRoomRealmProxyInterface) newObject).realmGet$created_at());
            ((RRoomRealmProxyInterface) realmObject).realmSet$updated_at(((RRoomRealmProxyInterface) newObject).realmGet$updated_at());
            ((RRoomRealmProxyInterface) realmObject).realmSet$is_local(((RRoomRealmProxyInterface) newObject).realmGet$is_local());
            ((RRoomRealmProxyInterface) realmObject).realmSet$min_age(((RRoomRealmProxyInterface) newObject).realmGet$min_age());
            ((RRoomRealmProxyInterface) realmObject).realmSet$max_age(((RRoomRealmProxyInterface) newObject).realmGet$max_age());
            ((RRoomRealmProxyInterface) realmObject).realmSet$country_code(((RRoomRealmProxyInterface) newObject).realmGet$country_code());
            ((RRoomRealmProxyInterface) realmObject).realmSet$language(((RRoomRealmProxyInterface) newObject).realmGet$language());
            ((RRoomRealmProxyInterface) realmObject).realmSet$gender(((RRoomRealmProxyInterface) newObject).realmGet$gender());
            ((RRoomRealmProxyInterface) realmObject).realmSet$looking_for(((RRoomRealmProxyInterface) newObject).realmGet$looking_for());
            ((RRoomRealmProxyInterface) realmObject).realmSet$online_users_count(((RRoomRealmProxyInterface) newObject).realmGet$online_users_count());
            ((RRoomRealmProxyInterface) realmObject).realmSet$flash_chat_enabled(((RRoomRealmProxyInterface) newObject).realmGet$flash_chat_enabled());
            ((RRoomRealmProxyInterface) realmObject).realmSet$flash_duration(((RRoomRealmProxyInterface) newObject).realmGet$flash_duration());
            ((RRoomRealmProxyInterface) realmObject).realmSet$room_unlocked(((RRoomRealmProxyInterface) newObject).realmGet$room_unlocked());
            ((RRoomRealmProxyInterface) realmObject).realmSet$has_password(((RRoomRealmProxyInterface) newObject).realmGet$has_password());
            ((RRoomRealmProxyInterface) realmObject).realmSet$image_url(((RRoomRealmProxyInterface) newObject).realmGet$image_url());
            ((RRoomRealmProxyInterface) realmObject).realmSet$room_announcement_content(((RRoomRealmProxyInterface) newObject).realmGet$room_announcement_content());
            ((RRoomRealmProxyInterface) realmObject).realmSet$room_announcement_link(((RRoomRealmProxyInterface) newObject).realmGet$room_announcement_link());
            ((RRoomRealmProxyInterface) realmObject).realmSet$room_announcement_expired_at(((RRoomRealmProxyInterface) newObject).realmGet$room_announcement_expired_at());
            ((RRoomRealmProxyInterface) realmObject).realmSet$total_admins(((RRoomRealmProxyInterface) newObject).realmGet$total_admins());
            ((RRoomRealmProxyInterface) realmObject).realmSet$total_users(((RRoomRealmProxyInterface) newObject).realmGet$total_users());
            ((RRoomRealmProxyInterface) realmObject).realmSet$current_active_users(((RRoomRealmProxyInterface) newObject).realmGet$current_active_users());
            ((RRoomRealmProxyInterface) realmObject).realmSet$is_admin(((RRoomRealmProxyInterface) newObject).realmGet$is_admin());
            // Returns the managed object after all 24 non-key fields have been set.
            return realmObject;
        }
    }

    /**
     * Overwrites the 24 non-key fields of realmObject with newObject's values in field order and
     * returns realmObject. id is neither read nor written, so the row keeps the key it was found
     * by. Every field is copied, including created_at and nulls, so no stored value survives from
     * the old row.
     */
    static com.mingle.chatroom.realm.RoomRealm update(Realm realm, com.mingle.chatroom.realm.RoomRealm realmObject, com.mingle.chatroom.realm.RoomRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RRoomRealmProxyInterface) realmObject).realmSet$name(((RRoomRealmProxyInterface) newObject).realmGet$name());
        ((RRoomRealmProxyInterface) realmObject).realmSet$age_group(((RRoomRealmProxyInterface) newObject).realmGet$age_group());
        ((RRoomRealmProxyInterface) realmObject).realmSet$created_at(((RRoomRealmProxyInterface) newObject).realmGet$created_at());
        ((RRoomRealmProxyInterface) realmObject).realmSet$updated_at(((RRoomRealmProxyInterface) newObject).realmGet$updated_at());
        ((RRoomRealmProxyInterface) realmObject).realmSet$is_local(((RRoomRealmProxyInterface) newObject).realmGet$is_local());
        ((RRoomRealmProxyInterface) realmObject).realmSet$min_age(((RRoomRealmProxyInterface) newObject).realmGet$min_age());
        ((RRoomRealmProxyInterface) realmObject).realmSet$max_age(((RRoomRealmProxyInterface) newObject).realmGet$max_age());
        ((RRoomRealmProxyInterface) realmObject).realmSet$country_code(((RRoomRealmProxyInterface) newObject).realmGet$country_code());
        ((RRoomRealmProxyInterface) realmObject).realmSet$language(((RRoomRealmProxyInterface) newObject).realmGet$language());
        ((RRoomRealmProxyInterface) realmObject).realmSet$gender(((RRoomRealmProxyInterface) newObject).realmGet$gender());
        ((RRoomRealmProxyInterface) realmObject).realmSet$looking_for(((RRoomRealmProxyInterface) newObject).realmGet$looking_for());
        ((RRoomRealmProxyInterface) realmObject).realmSet$online_users_count(((RRoomRealmProxyInterface) newObject).realmGet$online_users_count());
        ((RRoomRealmProxyInterface) realmObject).realmSet$flash_chat_enabled(((RRoomRealmProxyInterface) newObject).realmGet$flash_chat_enabled());
        ((RRoomRealmProxyInterface) realmObject).realmSet$flash_duration(((RRoomRealmProxyInterface) newObject).realmGet$flash_duration());
        ((RRoomRealmProxyInterface) realmObject).realmSet$room_unlocked(((RRoomRealmProxyInterface) newObject).realmGet$room_unlocked());
        ((RRoomRealmProxyInterface) realmObject).realmSet$has_password(((RRoomRealmProxyInterface) newObject).realmGet$has_password());
        ((RRoomRealmProxyInterface) realmObject).realmSet$image_url(((RRoomRealmProxyInterface) newObject).realmGet$image_url());
        ((RRoomRealmProxyInterface) realmObject).realmSet$room_announcement_content(((RRoomRealmProxyInterface) newObject).realmGet$room_announcement_content());
        ((RRoomRealmProxyInterface) realmObject).realmSet$room_announcement_link(((RRoomRealmProxyInterface) newObject).realmGet$room_announcement_link());
        ((RRoomRealmProxyInterface) realmObject).realmSet$room_announcement_expired_at(((RRoomRealmProxyInterface) newObject).realmGet$room_announcement_expired_at());
        ((RRoomRealmProxyInterface) realmObject).realmSet$total_admins(((RRoomRealmProxyInterface) newObject).realmGet$total_admins());
        ((RRoomRealmProxyInterface) realmObject).realmSet$total_users(((RRoomRealmProxyInterface) newObject).realmGet$total_users());
        ((RRoomRealmProxyInterface) realmObject).realmSet$current_active_users(((RRoomRealmProxyInterface) newObject).realmGet$current_active_users());
        ((RRoomRealmProxyInterface) realmObject).realmSet$is_admin(((RRoomRealmProxyInterface) newObject).realmGet$is_admin());
        // The managed object passed in is returned; no new object is created here.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it builds "RRoom = ["
     * followed by one {field:value} group per field in field order, separated by commas, and a
     * closing "]". For example, id 7 and name "Lobby" start the result as RRoom =
     * [{id:7},{name:Lobby},... and a null name prints {name:null}.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Opening text; each field adds a brace group, and commas go only between groups.
        StringBuilder stringBuilder = new StringBuilder("RRoom = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each String getter is called twice, once for the null test and once to append, so each
        // call repeats the a().e() step and the read.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age_group:");
        stringBuilder.append(realmGet$age_group() != null ? realmGet$age_group() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_local:");
        // int and boolean values are appended directly; they have no null case.
        stringBuilder.append(realmGet$is_local());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min_age:");
        stringBuilder.append(realmGet$min_age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_age:");
        stringBuilder.append(realmGet$max_age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_code:");
        stringBuilder.append(realmGet$country_code() != null ? realmGet$country_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{looking_for:");
        stringBuilder.append(realmGet$looking_for() != null ? realmGet$looking_for() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online_users_count:");
        stringBuilder.append(realmGet$online_users_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flash_chat_enabled:");
        stringBuilder.append(realmGet$flash_chat_enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flash_duration:");
        stringBuilder.append(realmGet$flash_duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room_unlocked:");
        stringBuilder.append(realmGet$room_unlocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_password:");
        stringBuilder.append(realmGet$has_password());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image_url:");
        stringBuilder.append(realmGet$image_url() != null ? realmGet$image_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room_announcement_content:");
        stringBuilder.append(realmGet$room_announcement_content() != null ? realmGet$room_announcement_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room_announcement_link:");
        stringBuilder.append(realmGet$room_announcement_link() != null ? realmGet$room_announcement_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room_announcement_expired_at:");
        stringBuilder.append(realmGet$room_announcement_expired_at() != null ? realmGet$room_announcement_expired_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_admins:");
        stringBuilder.append(realmGet$total_admins());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_users:");
        stringBuilder.append(realmGet$total_users());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_active_users:");
        stringBuilder.append(realmGet$current_active_users());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_admin:");
        stringBuilder.append(realmGet$is_admin());
        stringBuilder.append("}");
        // Closing bracket after is_admin, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to copyOrUpdate and other callers; the constructor always sets
     * it, so it is not null after construction.
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares: realm f(), table name l() and row
     * index. Starting from 17, each step multiplies by 31 and adds the next part, with null
     * strings contributing 0. The long row index is folded to an int by xoring its upper and lower
     * halves. For example, null realm and table names with row 5 give 31 * (31 * 17) + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For row indices below 2^32 the high half is zero, so the index adds unchanged; for
        // example, row 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and share the realm f() value, the
     * table name and the row index, even if they are distinct Java objects. The checks end early
     * on the first difference, in that order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means a proxy never equals a plain RoomRealm or any subclass
        // instance, even one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RRoomRealmProxy aRoom = (RRoomRealmProxy) o;

        String path = proxyState.a().f();
        String otherPath = aRoom.proxyState.a().f();
        // Null-safe: two null paths count as equal, while a null and a non-null path are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRoom.proxyState.b().getTable().l();
        // Table names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index only, after realm and table have matched.
        if (proxyState.b().getIndex() != aRoom.proxyState.b().getIndex()) return false;

        return true;
    }

}
