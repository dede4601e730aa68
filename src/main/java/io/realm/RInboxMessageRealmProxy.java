/*
 * Backs RInboxMessage with a row of the "class_RInboxMessage" table. The proxy overrides each of
 * the eleven field accessors, so reads and writes go through the row held in proxyState, at the
 * column positions stored in RInboxMessageColumnInfo. validateTable checks an existing table
 * column by column and builds that column info, while createTable and createRealmObjectSchema
 * build the table and schema when absent. injectObjectContext hands the column info and row to a
 * new proxy from BaseRealm.objectContext, which must be filled before the constructor runs.
 * copyOrUpdate sends an incoming object either to update, when update is requested and a row with
 * the same id exists, or to copy; both share one cache map, so an object reached a second time,
 * including through a cycle, is resolved from the map. equals and hashCode identify a proxy by its
 * realm's f() value, its table name and its row index, not by field values.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxMediaInfo;
import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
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
 * Every accessor below begins by running injectObjectContext when proxyState is still null; Java
 * runs the RInboxMessage constructor before this class's constructor body, so any accessor called
 * from there would otherwise meet a null columnInfo and proxyState.
 */
public class RInboxMessageRealmProxy extends RInboxMessage
        implements RealmObjectProxy, RInboxMessageRealmProxyInterface {

    /**
     * Maps each RInboxMessage field to its column position in one table; validateTable builds it
     * from the table it checked, and the proxies read positions from it on every access, so no
     * position is assumed from declaration order.
     */
    static final class RInboxMessageColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each value is whatever a(...) returned for that field name in the constructor, or a copy
         * taken through copyColumnInfoFrom; accessors pass these straight to the row, so a stale
         * value reads or writes the wrong column.
         */
        public long idIndex;
        public long contentIndex;
        public long conversation_idIndex;
        public long created_atIndex;
        public long attached_photosIndex;
        public long attached_audioIndex;
        public long attached_videoIndex;
        public long statusIndex;
        public long userIndex;
        public long flash_durationIndex;
        public long viewed_atIndex;

        /**
         * The same number is kept twice, in its typed field and under the field name in
         * indicesMap, so lookup by name through the map and direct field access agree; the eleven
         * names match the strings used in createTable and validateTable.
         */
        RInboxMessageColumnInfo(String path, Table table) {
            // Capacity 11 covers the eleven entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);

            // Each field is resolved against the same path, table and class name "RInboxMessage";
            // only the field name changes from call to call.
            this.idIndex = a(path, table, "RInboxMessage", "id");
            indicesMap.put("id", this.idIndex);

            this.contentIndex = a(path, table, "RInboxMessage", "content");
            indicesMap.put("content", this.contentIndex);

            this.conversation_idIndex = a(path, table, "RInboxMessage", "conversation_id");
            indicesMap.put("conversation_id", this.conversation_idIndex);

            this.created_atIndex = a(path, table, "RInboxMessage", "created_at");
            indicesMap.put("created_at", this.created_atIndex);

            this.attached_photosIndex = a(path, table, "RInboxMessage", "attached_photos");
            indicesMap.put("attached_photos", this.attached_photosIndex);

            this.attached_audioIndex = a(path, table, "RInboxMessage", "attached_audio");
            indicesMap.put("attached_audio", this.attached_audioIndex);

            this.attached_videoIndex = a(path, table, "RInboxMessage", "attached_video");
            indicesMap.put("attached_video", this.attached_videoIndex);

            this.statusIndex = a(path, table, "RInboxMessage", "status");
            indicesMap.put("status", this.statusIndex);

            this.userIndex = a(path, table, "RInboxMessage", "user");
            indicesMap.put("user", this.userIndex);

            this.flash_durationIndex = a(path, table, "RInboxMessage", "flash_duration");
            indicesMap.put("flash_duration", this.flash_durationIndex);

            this.viewed_atIndex = a(path, table, "RInboxMessage", "viewed_at");
            indicesMap.put("viewed_at", this.viewed_atIndex);

            // Called once, after all eleven puts, so the map handed over is complete.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is any other ColumnInfo type; all eleven
            // positions and the name map are taken from it, keeping the two views in step as the
            // constructor does.
            final RInboxMessageColumnInfo otherInfo = (RInboxMessageColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.contentIndex = otherInfo.contentIndex;
            this.conversation_idIndex = otherInfo.conversation_idIndex;
            this.created_atIndex = otherInfo.created_atIndex;
            this.attached_photosIndex = otherInfo.attached_photosIndex;
            this.attached_audioIndex = otherInfo.attached_audioIndex;
            this.attached_videoIndex = otherInfo.attached_videoIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.userIndex = otherInfo.userIndex;
            this.flash_durationIndex = otherInfo.flash_durationIndex;
            this.viewed_atIndex = otherInfo.viewed_atIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public ColumnInfo b() {
            // Delegates to copyColumnInfo, which calls the superclass b rather than this override,
            // so the call does not recurse back here.
            return copyColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Returns the same typed copy as b, so clone and b give the same kind of result.
            return copyColumnInfo();
        }

        // Copy typed as this column info class
        public final RInboxMessageColumnInfo copyColumnInfo() {
            // The cast holds only if the superclass b returns an instance of this runtime class;
            // otherwise it throws ClassCastException.
            return (RInboxMessageColumnInfo) super.b();
        }
    }

    /**
     * Set only in injectObjectContext; every getter and setter reads its column positions from
     * here.
     */
    private RInboxMessageColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; each accessor tests it before use, and m_ exposes it to
     * other code, which compares its a() with its own and takes a row index from b().getIndex().
     */
    private ProxyState<RInboxMessage> proxyState;
    /**
     * Built on the first realmGet$attached_photos call and returned by every later one; nothing
     * here resets it, so one wrapper serves for the proxy's whole life.
     */
    private RealmList<RealmString> attached_photosRealmList;

    /**
     * The eleven field names in the same order as the properties in createRealmObjectSchema and
     * the columns in createTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("content");
        fieldNames.add("conversation_id");
        fieldNames.add("created_at");
        fieldNames.add("attached_photos");
        fieldNames.add("attached_audio");
        fieldNames.add("attached_video");
        fieldNames.add("status");
        fieldNames.add("user");
        fieldNames.add("flash_duration");
        fieldNames.add("viewed_at");
        // Wrapping in an unmodifiable view makes any add or remove through FIELD_NAMES throw
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RInboxMessageRealmProxy() {
        // proxyState is normally still null here, unless an accessor ran during the superclass
        // constructor; the check keeps injectObjectContext to one run, so the state built there is
        // not replaced.
        if (proxyState == null) {
            injectObjectContext();
        }
        // h() runs only once the state is certain to exist.
        proxyState.h();
    }

    private void injectObjectContext() {
        // The context must already hold this object's data when the constructor runs; copyOrUpdate
        // fills it with objectContext.a(...) just before new RInboxMessageRealmProxy() and calls
        // f() afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires c() to return an RInboxMessageColumnInfo; a context prepared for
        // another class would throw ClassCastException here.
        this.columnInfo = (RInboxMessageColumnInfo) context.c();
        this.proxyState = new ProxyState<RInboxMessage>(RInboxMessage.class, this);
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
        // The column holds a long that is narrowed to int, so only the low 32 bits survive: a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.b().getLong(columnInfo.idIndex);
    }

    /**
     * Neither branch stores value: when g() is false the call throws RealmException, and when g()
     * is true it returns silently. The id reaches the row only when copy creates the object with
     * realm.a(RInboxMessage.class, id, ...), and update never calls this setter.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // Primary Key cannot be changed
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.contentIndex);
    }

    /**
     * Writes take one of two paths chosen by proxyState.g(). When g() is true the value goes
     * through row.getTable().a(column, rowIndex, value, true), and only if c() also holds. When
     * g() is false, a().e() runs first and the Row is written directly. A null value takes its own
     * call in both paths: the three-argument a, or setNull.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // With c() false in this branch the value is discarded and no error is raised.
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.contentIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.contentIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.contentIndex);
            } else {
                proxyState.b().setString(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$conversation_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.conversation_idIndex);
    }

    /**
     * Same two-path write as realmSet$content; the int is widened to long with its sign kept, so
     * -5 is stored as -5L, and no null case exists for a primitive.
     */
    @Override
    public void realmSet$conversation_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.conversation_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.conversation_idIndex, (long) value);
        }
    }

    /**
     * May return null, since realmSet$created_at stores a null value through its own null call;
     * toString prints that as the text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.created_atIndex);
    }

    /**
     * Same write paths and null handling as realmSet$content, applied to the created_at column.
     */
    @Override
    public void realmSet$created_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.created_atIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.created_atIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.created_atIndex);
            } else {
                proxyState.b().setString(columnInfo.created_atIndex, value);
            }
        }
    }

    @Override
    public RealmList<RealmString> realmGet$attached_photos() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (attached_photosRealmList != null) {
            return attached_photosRealmList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.attached_photosIndex);
            // Stored before returning, so the next call, and the copy and update helpers that
            // append to this list, all work on the same instance.
            attached_photosRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.a());
            return attached_photosRealmList;
        }
    }

    /**
     * Unlike the other link setters, the g() branch does not write anything itself; after
     * preparing the value it falls through to the shared code below, so both branches end in the
     * same validation and link loop.
     */
    @Override
    public void realmSet$attached_photos(RealmList<RealmString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // The g() branch drops the call without error when c() is false or when d() lists
            // "attached_photos".
            if (!proxyState.c() || proxyState.d().contains("attached_photos")) {
                return;
            }
            // When value.a() is false the list is rebuilt item by item: nulls and items for which
            // RealmObject.c is true are kept as they are, and every other item is replaced by
            // realm.a(item). The cast of proxyState.a() to Realm throws ClassCastException if it
            // is another type.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RealmString> original = value;
                // The caller's list object is left unchanged; only the local variable now points
                // at the rebuilt list.
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.attached_photosIndex);
        // links.c() runs before the null check, so a null value still goes through it and then
        // adds nothing.
        links.c();
        if (value == null) {
            return;
        }
        // Each element is checked just before it is added, so an exception partway through leaves
        // the earlier elements already passed to links.b. An element must pass both RealmObject.c
        // and RealmObject.b and share this proxy's a(); only its row index from
        // m_().b().getIndex() is stored.
        for (RealmModel linkedObject : value) {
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
     * A null link returns null before getLink is called; otherwise the result of
     * proxyState.a().get for the linked row index is returned, and unlike attached_photos no field
     * keeps it between calls.
     */
    @Override
    public RInboxMediaInfo realmGet$attached_audio() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.attached_audioIndex)) {
            return null;
        }
        return proxyState.a().get(RInboxMediaInfo.class, proxyState.b().getLink(columnInfo.attached_audioIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the g() branch the call is dropped when c() is false or d() contains "attached_audio". An
     * object for which RealmObject.c is false is first passed through realm.a, and the result must
     * satisfy RealmObject.b and share proxyState.a(). That branch writes with
     * row.getTable().b(column, rowIndex, targetRow, true); the other branch writes with setLink.
     */
    @Override
    public void realmSet$attached_audio(RInboxMediaInfo value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("attached_audio")) {
                    return;
                }
                RInboxMediaInfo thumbnailObj = value;
                // The cast of proxyState.a() to Realm throws ClassCastException when it is another
                // type; it is reached only for a non-null value with RealmObject.c false.
                if (value != null && !RealmObject.c(value)) {
                    thumbnailObj = ((Realm) proxyState.a()).a(value);
                }

                final Row row = proxyState.b();
                if (thumbnailObj == null) {
                    row.nullifyLink(columnInfo.attached_audioIndex);
                } else {
                    // Only RealmObject.b is checked here because thumbnailObj is either the result
                    // of realm.a or a value already found with RealmObject.c true; the else branch
                    // below has to check both.
                    if (!RealmObject.b(thumbnailObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) thumbnailObj).m_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().b(columnInfo.attached_audioIndex, row.getIndex(), ((RealmObjectProxy) thumbnailObj).m_().b().getIndex(), true);
                }
            }
        } else {
            // Outside the g() branch nothing is converted: a value with RealmObject.c false is
            // rejected with IllegalArgumentException instead of being passed through realm.a.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.attached_audioIndex);
            } else {
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().setLink(columnInfo.attached_audioIndex, ((RealmObjectProxy) value).m_().b().getIndex());
            }
        }
    }

    /**
     * Same null handling and lookup as realmGet$attached_audio, on the attached_video column.
     */
    @Override
    public RInboxMediaInfo realmGet$attached_video() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.attached_videoIndex)) {
            return null;
        }
        return proxyState.a().get(RInboxMediaInfo.class, proxyState.b().getLink(columnInfo.attached_videoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same checks, conversion and two write paths as realmSet$attached_audio, on the
     * attached_video column; a null value clears the link through nullifyLink in either branch.
     */
    @Override
    public void realmSet$attached_video(RInboxMediaInfo value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("attached_video")) {
                    return;
                }
                RInboxMediaInfo mediaInfoObj = value;
                if (value != null && !RealmObject.c(value)) {
                    mediaInfoObj = ((Realm) proxyState.a()).a(value);
                }

                final Row row = proxyState.b();
                if (mediaInfoObj == null) {
                    row.nullifyLink(columnInfo.attached_videoIndex);
                } else {
                    if (!RealmObject.b(mediaInfoObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) mediaInfoObj).m_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().b(columnInfo.attached_videoIndex, row.getIndex(), ((RealmObjectProxy) mediaInfoObj).m_().b().getIndex(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.attached_videoIndex);
            } else {
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().setLink(columnInfo.attached_videoIndex, ((RealmObjectProxy) value).m_().b().getIndex());
            }
        }
    }

    /**
     * May return null, since the setter stores null through its own null call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.statusIndex);
    }

    /**
     * Same write paths and null handling as realmSet$content, applied to the status column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.statusIndex);
            } else {
                proxyState.b().setString(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Same null handling and lookup as realmGet$attached_audio, returning the linked RInboxUser.
     */
    @Override
    public RInboxUser realmGet$user() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.a().get(RInboxUser.class, proxyState.b().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same checks, conversion and write paths as realmSet$attached_audio; here the d() entry that
     * drops the call is "user".
     */
    @Override
    public void realmSet$user(RInboxUser value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("user")) {
                    return;
                }
                RInboxUser userObj = value;
                if (value != null && !RealmObject.c(value)) {
                    userObj = ((Realm) proxyState.a()).a(value);
                }

                final Row row = proxyState.b();
                if (userObj == null) {
                    row.nullifyLink(columnInfo.userIndex);
                } else {
                    if (!RealmObject.b(userObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) userObj).m_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().b(columnInfo.userIndex, row.getIndex(), ((RealmObjectProxy) userObj).m_().b().getIndex(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.userIndex);
            } else {
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).m_().b().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$flash_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // Narrowed from long like id, so only the low 32 bits of the stored value are returned.
        return (int) proxyState.b().getLong(columnInfo.flash_durationIndex);
    }

    @Override
    public void realmSet$flash_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // The int is widened to long before storage, so every int value round-trips
                // exactly.
                row.getTable().a(columnInfo.flash_durationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.flash_durationIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$viewed_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // No narrowing here: the full long range is kept, so 4294967297 reads back unchanged,
        // unlike the int fields.
        return (long) proxyState.b().getLong(columnInfo.viewed_atIndex);
    }

    @Override
    public void realmSet$viewed_at(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.viewed_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.viewed_atIndex, value);
        }
    }

    /**
     * Adds the RInboxMessage class when realmSchema.c("RInboxMessage") is false, and otherwise
     * returns realmSchema.a("RInboxMessage") without adding anything, so a second call changes
     * nothing. Properties are added in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("RInboxMessage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RInboxMessage");
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("conversation_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("created_at", RealmFieldType.STRING, false, false, false));
            // Before each list or link property, the target class is created through its own proxy
            // when c reports false for its name, so realmSchema.a for that name, which supplies
            // the property's target, is called only after that step.
            if (!realmSchema.c("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("attached_photos", RealmFieldType.LIST, realmSchema.a("RealmString")));
            if (!realmSchema.c("RInboxMediaInfo")) {
                RInboxMediaInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("attached_audio", RealmFieldType.OBJECT, realmSchema.a("RInboxMediaInfo")));
            if (!realmSchema.c("RInboxMediaInfo")) {
                RInboxMediaInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("attached_video", RealmFieldType.OBJECT, realmSchema.a("RInboxMediaInfo")));
            realmObjectSchema.a(new Property("status", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.c("RInboxUser")) {
                RInboxUserRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("user", RealmFieldType.OBJECT, realmSchema.a("RInboxUser")));
            realmObjectSchema.a(new Property("flash_duration", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("viewed_at", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.a("RInboxMessage");
    }

    /**
     * Builds "class_RInboxMessage" only when sharedRealm.a for that name is false, and otherwise
     * returns sharedRealm.b for it; the target tables of the list and link columns are built first
     * through their proxies' createTable.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RInboxMessage")) {
            Table table = sharedRealm.b("class_RInboxMessage");
            // The third argument is true for exactly the String columns content, created_at and
            // status, and false for every INTEGER column; validateTable demands that
            // table.a(index) be true for those String columns and false for conversation_id,
            // flash_duration and viewed_at.
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.STRING, "content", true);
            table.a(RealmFieldType.INTEGER, "conversation_id", false);
            table.a(RealmFieldType.STRING, "created_at", true);
            if (!sharedRealm.a("class_RealmString")) {
                RealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "attached_photos", sharedRealm.b("class_RealmString"));
            if (!sharedRealm.a("class_RInboxMediaInfo")) {
                RInboxMediaInfoRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "attached_audio", sharedRealm.b("class_RInboxMediaInfo"));
            if (!sharedRealm.a("class_RInboxMediaInfo")) {
                RInboxMediaInfoRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "attached_video", sharedRealm.b("class_RInboxMediaInfo"));
            table.a(RealmFieldType.STRING, "status", true);
            if (!sharedRealm.a("class_RInboxUser")) {
                RInboxUserRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "user", sharedRealm.b("class_RInboxUser"));
            table.a(RealmFieldType.INTEGER, "flash_duration", false);
            table.a(RealmFieldType.INTEGER, "viewed_at", false);
            // Both calls act on the id column; validateTable later checks that column with h, g
            // and j.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_RInboxMessage");
    }

    /**
     * Checks run in a fixed order and the first failure throws: table present, column count, then
     * for each field, in FIELD_NAMES order, its presence, its type, and either its nullability or
     * its link target. Only a table that passes every check yields the RInboxMessageColumnInfo
     * that the proxies use.
     */
    public static RInboxMessageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RInboxMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RInboxMessage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RInboxMessage");
        final long columnCount = table.e();
        // Fewer than 11 columns always throws; more than 11 throws unless allowExtraColumns is
        // set, in which case RealmLog.b records it and validation continues. For example, 12
        // columns with allowExtraColumns true logs "expected 11 but was 12" and goes on, while 10
        // columns throws either way.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // The name-to-type map covers every column, extras included, so each field below is found
        // by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built after the count check, so its constructor resolves positions by name against a
        // table already known to have at least 11 columns.
        final RInboxMessageColumnInfo columnInfo = new RInboxMessageColumnInfo(sharedRealm.j(), table);

        // The primary key checks on id run before the check that an "id" column exists in
        // columnTypes.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // This failure throws IllegalStateException, not RealmMigrationNeededException, so code
        // that catches only the migration exception will not catch it.
        if (table.a(columnInfo.idIndex) && table.k(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        // For the String fields the check requires table.a(index) to be true; for the int and long
        // fields below it requires it to be false, mirroring the flags that createTable passes.
        if (!table.a(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("conversation_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'conversation_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("conversation_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'conversation_id' in existing Realm file.");
        }
        if (table.a(columnInfo.conversation_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'conversation_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'conversation_id' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("attached_photos")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'attached_photos'");
        }
        if (columnTypes.get("attached_photos") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RealmString' for field 'attached_photos'");
        }
        // List and link fields also need their target table to exist, and
        // table.e(index).a(targetTable) must hold; the message names both sides through l().
        if (!sharedRealm.a("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RealmString' for field 'attached_photos'");
        }
        Table realmStringTable = sharedRealm.b("class_RealmString");
        if (!table.e(columnInfo.attached_photosIndex).a(realmStringTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'attached_photos': '" + table.e(columnInfo.attached_photosIndex).l() + "' expected - was '" + realmStringTable.l() + "'");
        }
        if (!columnTypes.containsKey("attached_audio")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'attached_audio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attached_audio") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RInboxMediaInfo' for field 'attached_audio'");
        }
        // attached_audio and attached_video both resolve to class_RInboxMediaInfo, which is looked
        // up separately for each.
        if (!sharedRealm.a("class_RInboxMediaInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RInboxMediaInfo' for field 'attached_audio'");
        }
        Table audioTable = sharedRealm.b("class_RInboxMediaInfo");
        if (!table.e(columnInfo.attached_audioIndex).a(audioTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'attached_audio': '" + table.e(columnInfo.attached_audioIndex).l() + "' expected - was '" + audioTable.l() + "'");
        }
        if (!columnTypes.containsKey("attached_video")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'attached_video' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attached_video") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RInboxMediaInfo' for field 'attached_video'");
        }
        if (!sharedRealm.a("class_RInboxMediaInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RInboxMediaInfo' for field 'attached_video'");
        }
        Table videoTable = sharedRealm.b("class_RInboxMediaInfo");
        if (!table.e(columnInfo.attached_videoIndex).a(videoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'attached_video': '" + table.e(columnInfo.attached_videoIndex).l() + "' expected - was '" + videoTable.l() + "'");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'status' in existing Realm file.");
        }
        if (!table.a(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RInboxUser' for field 'user'");
        }
        if (!sharedRealm.a("class_RInboxUser")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RInboxUser' for field 'user'");
        }
        Table userTable = sharedRealm.b("class_RInboxUser");
        if (!table.e(columnInfo.userIndex).a(userTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'user': '" + table.e(columnInfo.userIndex).l() + "' expected - was '" + userTable.l() + "'");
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
        if (!columnTypes.containsKey("viewed_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'viewed_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("viewed_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'viewed_at' in existing Realm file.");
        }
        if (table.a(columnInfo.viewed_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'viewed_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewed_at' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all eleven fields have passed, so the caller never receives column
        // info for a mismatched table.
        return columnInfo;
    }

    /**
     * The same "class_RInboxMessage" string that createTable and validateTable use; the three must
     * stay in step.
     */
    public static String getTableName() {
        return "class_RInboxMessage";
    }

    public static RInboxMessage copyOrUpdate(Realm realm, RInboxMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose a() has a different c value from realm is rejected outright; one whose
        // a() has the same f() value as realm is returned unchanged, with nothing written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
            return object;
        }
        RInboxMessage realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this call tree, including one reached again through
        // a cycle of links, is answered from the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RInboxMessage) cachedRealmObject;
        }
        // With update true and id 42 present, the row is found and update overwrites it. With id
        // 42 absent, table.b returns -1, canUpdate becomes false, and copy runs with update still
        // true, so nested objects are still passed to copyOrUpdate in update mode.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RInboxMessage.class);
            long pkColumnIndex = table.g();
            // The lookup uses the incoming object's id against the primary key column returned by
            // table.g().
            long rowIndex = table.b(pkColumnIndex, ((RInboxMessageRealmProxyInterface)object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The context is filled just before the constructor, so injectObjectContext
                    // picks up this row and column info; f() sits in finally, so it runs even if
                    // construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.schema.getColumnInfo(RInboxMessage.class), false, Collections.<String> emptyList());
                    realmObject = new RInboxMessageRealmProxy();
                    // The new proxy is cached before update fills it, so nested objects that link
                    // back to this one resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with its id fixed at creation, since realmSet$id never writes, then copies
     * each field from newObject through the accessors, recursing into linked objects through their
     * proxies' copyOrUpdate with the same cache.
     */
    public static RInboxMessage copy(Realm realm, RInboxMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RInboxMessage) cachedRealmObject;
        }

        RInboxMessage realmObject = realm.a(RInboxMessage.class, ((RInboxMessageRealmProxyInterface)newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The entry is put before any field is copied, so a linked object that points back to
        // newObject finds this result in the cache instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$content(((RInboxMessageRealmProxyInterface) newObject).realmGet$content());
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$conversation_id(((RInboxMessageRealmProxyInterface) newObject).realmGet$conversation_id());
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$created_at(((RInboxMessageRealmProxyInterface) newObject).realmGet$created_at());

        // A null source list leaves the new row's list as created; otherwise each item is appended
        // in order, using a cached copy when one exists.
        RealmList<RealmString> attached_photosList = ((RInboxMessageRealmProxyInterface) newObject).realmGet$attached_photos();
        if (attached_photosList != null) {
            RealmList<RealmString> attached_photosRealmList = ((RInboxMessageRealmProxyInterface) realmObject).realmGet$attached_photos();
            for (int i = 0; i < attached_photosList.size(); i++) {
                RealmString attached_photosItem = (RealmString) cache.get((RealmString) attached_photosList.b(i));
                if (attached_photosItem != null) {
                    attached_photosRealmList.a(attached_photosItem);
                } else {
                    attached_photosRealmList.a(RealmStringRealmProxy.copyOrUpdate(realm, attached_photosList.b(i), update, cache));
                }
            }
        }

        // The link is set to the cached copy, a fresh copyOrUpdate result, or null when the source
        // link is null.
        RInboxMediaInfo attached_audioObj = ((RInboxMessageRealmProxyInterface) newObject).realmGet$attached_audio();
        if (attached_audioObj != null) {
            RInboxMediaInfo cachetthumbnailObj = (RInboxMediaInfo) cache.get(attached_audioObj);
            if (cachetthumbnailObj != null) {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_audio(cachetthumbnailObj);
            } else {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_audio(RInboxMediaInfoRealmProxy.copyOrUpdate(realm, attached_audioObj, update, cache));
            }
        } else {
            ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_audio(null);
        }

        // Same resolution for attached_video; when the source links one object from both audio and
        // video, the second lookup finds the first result in the cache.
        RInboxMediaInfo attached_videoObj = ((RInboxMessageRealmProxyInterface) newObject).realmGet$attached_video();
        if (attached_videoObj != null) {
            RInboxMediaInfo cachemediaInfoObj = (RInboxMediaInfo) cache.get(attached_videoObj);
            if (cachemediaInfoObj != null) {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_video(cachemediaInfoObj);
            } else {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_video(RInboxMediaInfoRealmProxy.copyOrUpdate(realm, attached_videoObj, update, cache));
            }
        } else {
            ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_video(null);
        }

        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$status(((RInboxMessageRealmProxyInterface) newObject).realmGet$status());

        // user resolves the same way, through RInboxUserRealmProxy.copyOrUpdate.
        RInboxUser userObj = ((RInboxMessageRealmProxyInterface) newObject).realmGet$user();
        if (userObj != null) {
            RInboxUser cacheuserObj = (RInboxUser) cache.get(userObj);
            if (cacheuserObj != null) {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$user(cacheuserObj);
            } else {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$user(RInboxUserRealmProxy.copyOrUpdate(realm, userObj, update, cache));
            }
        } else {
            ((RInboxMessageRealmProxyInterface) realmObject).realmSet$user(null);
        }
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$flash_duration(((RInboxMessageRealmProxyInterface) newObject).realmGet$flash_duration());
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$viewed_at(((RInboxMessageRealmProxyInterface) newObject).realmGet$viewed_at());
        // The returned object is the one created by realm.a, not newObject.
        return realmObject;
    }

    /**
     * Overwrites every field except id on realmObject with newObject's values; nested objects are
     * always passed to copyOrUpdate with update true, whatever the original caller asked for.
     */
    static RInboxMessage update(Realm realm, RInboxMessage realmObject, RInboxMessage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$content(((RInboxMessageRealmProxyInterface) newObject).realmGet$content());
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$conversation_id(((RInboxMessageRealmProxyInterface) newObject).realmGet$conversation_id());
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$created_at(((RInboxMessageRealmProxyInterface) newObject).realmGet$created_at());

        RealmList<RealmString> attached_photosList = ((RInboxMessageRealmProxyInterface) newObject).realmGet$attached_photos();
        RealmList<RealmString> attached_photosRealmList = ((RInboxMessageRealmProxyInterface) realmObject).realmGet$attached_photos();
        // The list is cleared before refilling, so photos are replaced rather than merged: a row
        // with 3 photos updated from a source with a null list ends with 0, whereas copy leaves
        // the list untouched when the source list is null.
        attached_photosRealmList.clear();
        if (attached_photosList != null) {
            for (int i = 0; i < attached_photosList.size(); i++) {
                RealmString attached_photosItem = (RealmString) cache.get((RealmString) attached_photosList.b(i));
                if (attached_photosItem != null) {
                    attached_photosRealmList.a(attached_photosItem);
                } else {
                    attached_photosRealmList.a(RealmStringRealmProxy.copyOrUpdate(realm, attached_photosList.b(i), true, cache));
                }
            }
        }

        // A null link in newObject clears the stored link instead of keeping the old one.
        RInboxMediaInfo attached_audioObj = ((RInboxMessageRealmProxyInterface) newObject).realmGet$attached_audio();
        if (attached_audioObj != null) {
            RInboxMediaInfo cachetthumbnailObj = (RInboxMediaInfo) cache.get(attached_audioObj);
            if (cachetthumbnailObj != null) {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_audio(cachetthumbnailObj);
            } else {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_audio(RInboxMediaInfoRealmProxy.copyOrUpdate(realm, attached_audioObj, true, cache));
            }
        } else {
            ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_audio(null);
        }

        RInboxMediaInfo attached_videoObj = ((RInboxMessageRealmProxyInterface) newObject).realmGet$attached_video();
        if (attached_videoObj != null) {
            RInboxMediaInfo cachemediaInfoObj = (RInboxMediaInfo) cache.get(attached_videoObj);
            if (cachemediaInfoObj != null) {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_video(cachemediaInfoObj);
            } else {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_video(RInboxMediaInfoRealmProxy.copyOrUpdate(realm, attached_videoObj, true, cache));
            }
        } else {
            ((RInboxMessageRealmProxyInterface) realmObject).realmSet$attached_video(null);
        }

        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$status(((RInboxMessageRealmProxyInterface) newObject).realmGet$status());

        RInboxUser userObj = ((RInboxMessageRealmProxyInterface) newObject).realmGet$user();
        if (userObj != null) {
            RInboxUser cacheuserObj = (RInboxUser) cache.get(userObj);
            if (cacheuserObj != null) {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$user(cacheuserObj);
            } else {
                ((RInboxMessageRealmProxyInterface) realmObject).realmSet$user(RInboxUserRealmProxy.copyOrUpdate(realm, userObj, true, cache));
            }
        } else {
            ((RInboxMessageRealmProxyInterface) realmObject).realmSet$user(null);
        }
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$flash_duration(((RInboxMessageRealmProxyInterface) newObject).realmGet$flash_duration());
        ((RInboxMessageRealmProxyInterface) realmObject).realmSet$viewed_at(((RInboxMessageRealmProxyInterface) newObject).realmGet$viewed_at());
        // Returns the same realmObject it was given, now overwritten.
        return realmObject;
    }

    /**
     * When RealmObject.b(this) is false it returns "Invalid object" without reading any column.
     * Otherwise each field becomes a {name:value} group: null strings print as null, links print
     * only their class name or null, and the list prints only its size. With id 7, null content
     * and 2 photos, the text starts "RInboxMessage = [{id:7},{content:null}," and contains
     * "{attached_photos:RealmList<RealmString>[2]}".
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RInboxMessage = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversation_id:");
        stringBuilder.append(realmGet$conversation_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attached_photos:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$attached_photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attached_audio:");
        stringBuilder.append(realmGet$attached_audio() != null ? "RInboxMediaInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attached_video:");
        stringBuilder.append(realmGet$attached_video() != null ? "RInboxMediaInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "RInboxUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flash_duration:");
        stringBuilder.append(realmGet$flash_duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewed_at:");
        stringBuilder.append(realmGet$viewed_at());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The link setters in this class call m_() on their arguments to compare a() with their own
     * and to read the target row index through b().getIndex().
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Uses the same three values as equals, so proxies that are equal get equal hashes; field
     * values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its two halves: row 5 contributes 5,
        // while row 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain RInboxMessage never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RInboxMessageRealmProxy aRInboxMessage = (RInboxMessageRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRInboxMessage.proxyState.a().f();
        // The f() values are compared in a null-safe way: two nulls match, and a null never
        // matches a non-null value.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRInboxMessage.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separate proxy instances for the same row of the same table, with the same f()
        // value, are equal.
        if (proxyState.b().getIndex() != aRInboxMessage.proxyState.b().getIndex()) return false;

        return true;
    }
}
