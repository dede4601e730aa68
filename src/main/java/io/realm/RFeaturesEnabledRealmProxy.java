/*
 * Maps RFeaturesEnabled, a set of 19 non-nullable boolean flags with no primary key, onto the
 * table 'class_RFeaturesEnabled'. For a new file, createRealmObjectSchema and createTable add the
 * class and its columns. For an existing file, validateTable checks count, names, types,
 * nullability and primary key, then returns an RFeaturesEnabledColumnInfo. A proxy takes its
 * column info, Realm and row from BaseRealm.objectContext, and each realmGet$/realmSet$ pair then
 * works on one column by index. copyOrUpdate and copy bring an outside object in as a new row
 * filled field by field; equals and hashCode go by the row's location and toString by its values.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.RFeaturesEnabled;

import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each accessor reads or writes the stored row through the state object proxyState, not the inherited
 * fields. The 19 boolean columns appear in one fixed order in RFeaturesEnabledColumnInfo, the name list FIELD_NAMES, both schema
 * builders, the validator, the copy in copy() and toString. Adding or renaming a field means changing
 * all of them together.
 */
public class RFeaturesEnabledRealmProxy extends RFeaturesEnabled
    implements RFeaturesEnabledRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per model field, with fields roomIndex through sponsorIndex in declaration order.
     */
    static final class RFeaturesEnabledColumnInfo extends io.realm.internal.ColumnInfo
        implements Cloneable {

        /**
         * These are column indices, not values. The mapping runs roomIndex = 'room', wallIndex = 'wall' and so on
         * through sponsorIndex = 'sponsor', in the same order as the list FIELD_NAMES.
         */
        public long roomIndex;
        /**
         * Like roomIndex, each of these holds the position the table reports for its name, so the
         * table's own column order decides the value, not this declaration order.
         */
        public long wallIndex;
        public long groupInboxIndex;
        public long roomAdminIndex;
        public long roomAnnouncementIndex;
        public long registrationTicketIndex;
        public long paymentBankDepositIndex;
        public long paymentCreditCardIndex;
        public long fileRepositoryIndex;
        public long pollsIndex;
        public long loginEmailIndex;
        public long loginSmsIndex;
        public long loginFbIndex;
        public long paymentAtEventIndex;
        public long idScanIndex;
        public long iAmIndex;
        public long mapIndex;
        public long boothIndex;
        public long sponsorIndex;

        /**
         * validateTable calls this after finding the table. The file path and the class name
         * 'RFeaturesEnabled' go to every lookup along with the column name.
         */
        RFeaturesEnabledColumnInfo(String path, Table table) {
            // The capacity of 19 equals the field count, which is also the column count the
            // validator insists on.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            // Each index comes from the table for the given column name. The same name is then put
            // in the map, so the field and its map entry always agree.
            this.roomIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "room");
            indicesMap.put("room", this.roomIndex);
            this.wallIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "wall");
            indicesMap.put("wall", this.wallIndex);
            this.groupInboxIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "groupInbox");
            indicesMap.put("groupInbox", this.groupInboxIndex);
            this.roomAdminIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "roomAdmin");
            indicesMap.put("roomAdmin", this.roomAdminIndex);
            this.roomAnnouncementIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "roomAnnouncement");
            indicesMap.put("roomAnnouncement", this.roomAnnouncementIndex);
            this.registrationTicketIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "registrationTicket");
            indicesMap.put("registrationTicket", this.registrationTicketIndex);
            this.paymentBankDepositIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "paymentBankDeposit");
            indicesMap.put("paymentBankDeposit", this.paymentBankDepositIndex);
            this.paymentCreditCardIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "paymentCreditCard");
            indicesMap.put("paymentCreditCard", this.paymentCreditCardIndex);
            this.fileRepositoryIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "fileRepository");
            indicesMap.put("fileRepository", this.fileRepositoryIndex);
            this.pollsIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "polls");
            indicesMap.put("polls", this.pollsIndex);
            this.loginEmailIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "loginEmail");
            indicesMap.put("loginEmail", this.loginEmailIndex);
            this.loginSmsIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "loginSms");
            indicesMap.put("loginSms", this.loginSmsIndex);
            this.loginFbIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "loginFb");
            indicesMap.put("loginFb", this.loginFbIndex);
            this.paymentAtEventIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "paymentAtEvent");
            indicesMap.put("paymentAtEvent", this.paymentAtEventIndex);
            this.idScanIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "idScan");
            indicesMap.put("idScan", this.idScanIndex);
            this.iAmIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "iAm");
            // The key is the exact string 'iAm'. HashMap keys are case-sensitive, so a lookup for
            // 'IAm' or 'iam' finds nothing.
            indicesMap.put("iAm", this.iAmIndex);
            this.mapIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "map");
            indicesMap.put("map", this.mapIndex);
            this.boothIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "booth");
            indicesMap.put("booth", this.boothIndex);
            this.sponsorIndex = getValidColumnIndex(path, table, "RFeaturesEnabled", "sponsor");
            // After this last put, the map holds one key for each of the 19 names in FIELD_NAMES.
            indicesMap.put("sponsor", this.sponsorIndex);

            // The name-to-index map is handed to the base class. copyColumnInfoFrom(src) below carries it over
            // through getIndicesMap().
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces all 19 indices and then the map with those of src. The cast throws
         * ClassCastException when src is the ColumnInfo of another model.
         */
        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
            final RFeaturesEnabledColumnInfo srcInfo = (RFeaturesEnabledColumnInfo) src;
            this.roomIndex = srcInfo.roomIndex;
            this.wallIndex = srcInfo.wallIndex;
            this.groupInboxIndex = srcInfo.groupInboxIndex;
            this.roomAdminIndex = srcInfo.roomAdminIndex;
            this.roomAnnouncementIndex = srcInfo.roomAnnouncementIndex;
            this.registrationTicketIndex = srcInfo.registrationTicketIndex;
            this.paymentBankDepositIndex = srcInfo.paymentBankDepositIndex;
            this.paymentCreditCardIndex = srcInfo.paymentCreditCardIndex;
            this.fileRepositoryIndex = srcInfo.fileRepositoryIndex;
            this.pollsIndex = srcInfo.pollsIndex;
            this.loginEmailIndex = srcInfo.loginEmailIndex;
            this.loginSmsIndex = srcInfo.loginSmsIndex;
            this.loginFbIndex = srcInfo.loginFbIndex;
            this.paymentAtEventIndex = srcInfo.paymentAtEventIndex;
            this.idScanIndex = srcInfo.idScanIndex;
            this.iAmIndex = srcInfo.iAmIndex;
            this.mapIndex = srcInfo.mapIndex;
            this.boothIndex = srcInfo.boothIndex;
            this.sponsorIndex = srcInfo.sponsorIndex;

            // The map is taken from src last, so after this call both the index fields and the
            // name lookups reflect src.
            setIndicesMap(srcInfo.getIndicesMap());
        }

        /**
         * Narrows super.b() to RFeaturesEnabledColumnInfo. b() and clone() both route through here, so every copy comes
         * back typed as RFeaturesEnabledColumnInfo.
         */
        public final RFeaturesEnabledColumnInfo copy() {
            return (RFeaturesEnabledColumnInfo) super.b();
        }

        @Override
        public io.realm.internal.ColumnInfo b() {
            return copy();
        }

        /**
         * Declares CloneNotSupportedException as Object.clone does, yet as written it only returns
         * copy().
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copy();
        }
    }
    /**
     * columnInfo and proxyState are set only by realm$injectObjectContext(), never by a field initializer. See the constructor for why that
     * matters.
     */
    private RFeaturesEnabledColumnInfo columnInfo;
    /**
     * Every accessor tests this for null before use, because an accessor may run from the
     * superclass constructor before this class's constructor body has injected it.
     */
    private ProxyState<RFeaturesEnabled> proxyState;
    /**
     * Field names in column order, wrapped unmodifiable so holders of the list cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Runs once when the class is loaded. The 19 adds follow the column order used throughout
        // this class, room first and sponsor last.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("room");
        fieldNames.add("wall");
        fieldNames.add("groupInbox");
        fieldNames.add("roomAdmin");
        fieldNames.add("roomAnnouncement");
        fieldNames.add("registrationTicket");
        fieldNames.add("paymentBankDeposit");
        fieldNames.add("paymentCreditCard");
        fieldNames.add("fileRepository");
        fieldNames.add("polls");
        fieldNames.add("loginEmail");
        fieldNames.add("loginSms");
        fieldNames.add("loginFb");
        fieldNames.add("paymentAtEvent");
        fieldNames.add("idScan");
        fieldNames.add("iAm");
        fieldNames.add("map");
        fieldNames.add("booth");
        fieldNames.add("sponsor");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body and may already call an overridden
     * accessor, which runs realm$injectObjectContext() first. Because proxyState has no initializer, Java does not reset it after
     * super() returns. The null check therefore keeps that earlier setup instead of building a
     * second state object.
     */
    RFeaturesEnabledRealmProxy() {
        // If no accessor ran during super(), proxyState is still null here and the context is
        // injected at this point instead.
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // Runs once per construction, after proxyState is known to be non-null.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the column info and four further values from the context obtained through BaseRealm.objectContext. The
     * cast to RFeaturesEnabledColumnInfo assumes that context was set up for this class. proxyState must exist before any accessor
     * touches a row.
     */
    private void realm$injectObjectContext() {
        // The context must already describe this object when the first accessor or the constructor
        // body runs, since the realm, row and column info all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RFeaturesEnabledColumnInfo) context.getColumnInfo();
        // Each injection builds a fresh ProxyState bound to this instance and
        // RFeaturesEnabled.class, and the four calls that follow fill it from the context.
        this.proxyState = new ProxyState<RFeaturesEnabled>(RFeaturesEnabled.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The boolean setters of this class gate construction-time writes on this flag alone. They
        // do not consult the excluded-field list set next, whereas REventContactInfoRealmProxy
        // checks it per field.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * realmGet$room() and realmSet$room(boolean) read and write 'room' through column columnInfo.roomIndex. Every accessor pair below has
     * this same shape with its own column. Getters always call proxyState.getRealm$realm().checkIfValid() before reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$room() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Every read checks the Realm first, so each getter call costs one checkIfValid, and
        // toString makes 19 of them.
        proxyState.getRealm$realm().checkIfValid();
        // The (boolean) cast is redundant on a primitive result, hence the suppressed cast
        // warning.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.roomIndex);
    }

    /**
     * When proxyState.isUnderConstruction() is true, the value is written through the table using the row index and a
     * trailing true. In that case, if proxyState.getAcceptDefaultValue$realm() is false the value is dropped, with no write and no
     * exception. Otherwise the setter calls proxyState.getRealm$realm().checkIfValid() and then setBoolean, like a getter.
     */
    @Override
    public void realmSet$room(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The construction test comes before checkIfValid, so writes made while the object is
        // being built never reach that check.
        if (proxyState.isUnderConstruction()) {
            // Example: with the default-value flag false, realmSet$room(true) during construction
            // returns here, and the column keeps whatever value the new row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Table.setBoolean needs both the column index and row.getIndex(), while
            // Row.setBoolean in the else branch needs only the column index.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.roomIndex, row.getIndex(), value, true);
        } else {
            // After construction has finished, every write is preceded by a validity check of the
            // Realm.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.roomIndex, value);
        }
    }

    /**
     * realmGet$wall() and realmSet$wall(boolean) handle 'wall' through column columnInfo.wallIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$wall() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Reads the row on every call; nothing about the flag is kept in the proxy between calls.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wallIndex);
    }

    @Override
    public void realmSet$wall(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Example: realmSet$wall(false) during construction with the default-value flag true
        // writes false to wallIndex of the new row through its table. The same call made after
        // construction takes the else branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wallIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.wallIndex, value);
        }
    }

    /**
     * realmGet$groupInbox() and realmSet$groupInbox(boolean) handle 'groupInbox' through column columnInfo.groupInboxIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$groupInbox() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The column is chosen only by columnInfo.groupInboxIndex. A pair copied from another
        // field that kept the old index would read that field's flag without any error.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.groupInboxIndex);
    }

    @Override
    public void realmSet$groupInbox(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // value is a primitive boolean, so unlike the string setters of
        // REventContactInfoRealmProxy there is no null branch. Each call that gets past the early
        // return writes true or false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.groupInboxIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.groupInboxIndex, value);
        }
    }

    /**
     * realmGet$roomAdmin() and realmSet$roomAdmin(boolean) handle 'roomAdmin' through column columnInfo.roomAdminIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$roomAdmin() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // validateTable rejects a nullable 'roomAdmin' column, which is why a primitive boolean
        // result is enough here.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.roomAdminIndex);
    }

    @Override
    public void realmSet$roomAdmin(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The new value is not compared with the stored one, so setting roomAdmin to the value it
        // already has still performs a write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.roomAdminIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.roomAdminIndex, value);
        }
    }

    /**
     * realmGet$roomAnnouncement() and realmSet$roomAnnouncement(boolean) handle 'roomAnnouncement' through column columnInfo.roomAnnouncementIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$roomAnnouncement() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // checkIfValid runs before the row is used, so anything it reports comes before
        // roomAnnouncementIndex is read.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.roomAnnouncementIndex);
    }

    @Override
    public void realmSet$roomAnnouncement(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // A setter reached from the superclass constructor has just injected the context above. It
        // takes the construction branch if isUnderConstruction() says so, since
        // setConstructionFinished() has not run yet.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.roomAnnouncementIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.roomAnnouncementIndex, value);
        }
    }

    /**
     * realmGet$registrationTicket() and realmSet$registrationTicket(boolean) handle 'registrationTicket' through column columnInfo.registrationTicketIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$registrationTicket() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Two proxies on the same row return the same value here, because both read the row, and
        // equals also treats such proxies as equal.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.registrationTicketIndex);
    }

    @Override
    public void realmSet$registrationTicket(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Example: with the default-value flag true and construction still running,
        // realmSet$registrationTicket(true) writes true at row.getIndex() through the table and
        // skips checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.registrationTicketIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.registrationTicketIndex, value);
        }
    }

    /**
     * realmGet$paymentBankDeposit() and realmSet$paymentBankDeposit(boolean) handle 'paymentBankDeposit' through column columnInfo.paymentBankDepositIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$paymentBankDeposit() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // One RFeaturesEnabledColumnInfo, taken from the context, supplies this index and the 18
        // others this proxy uses.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.paymentBankDepositIndex);
    }

    @Override
    public void realmSet$paymentBankDeposit(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Example: after construction, realmSet$paymentBankDeposit(true) calls checkIfValid and
        // then Row.setBoolean on paymentBankDepositIndex. During construction with the flag false,
        // it writes nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.paymentBankDepositIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.paymentBankDepositIndex, value);
        }
    }

    /**
     * realmGet$paymentCreditCard() and realmSet$paymentCreditCard(boolean) handle 'paymentCreditCard' through column columnInfo.paymentCreditCardIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$paymentCreditCard() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Each accessor touches only its own column, so flags are independent: setting
        // paymentCreditCard leaves paymentBankDeposit and the rest as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.paymentCreditCardIndex);
    }

    @Override
    public void realmSet$paymentCreditCard(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The early return is silent, so a caller cannot tell from this method whether its
        // construction-time value was stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.paymentCreditCardIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.paymentCreditCardIndex, value);
        }
    }

    /**
     * realmGet$fileRepository() and realmSet$fileRepository(boolean) handle 'fileRepository' through column columnInfo.fileRepositoryIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$fileRepository() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // When proxyState was injected just above, columnInfo was set in the same call, so
        // fileRepositoryIndex is ready before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fileRepositoryIndex);
    }

    @Override
    public void realmSet$fileRepository(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // proxyState is non-null here in every case, set either before this call or by the
        // injection just above, so isUnderConstruction() never meets null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fileRepositoryIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.fileRepositoryIndex, value);
        }
    }

    /**
     * realmGet$polls() and realmSet$polls(boolean) handle 'polls' through column columnInfo.pollsIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$polls() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Example: a row stored with polls true makes this return true and makes toString show
        // {polls:true}.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pollsIndex);
    }

    @Override
    public void realmSet$polls(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Both branches write the same column, pollsIndex. They differ only in the API used and in
        // whether the Realm is checked first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pollsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.pollsIndex, value);
        }
    }

    /**
     * realmGet$loginEmail() and realmSet$loginEmail(boolean) handle 'loginEmail' through column columnInfo.loginEmailIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loginEmail() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The row read here is the one realm$injectObjectContext() stored, and nothing in this
        // class replaces it afterwards.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.loginEmailIndex);
    }

    @Override
    public void realmSet$loginEmail(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // loginEmail, loginSms and loginFb are separate columns with separate setters, so setting
        // one login flag leaves the other two unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.loginEmailIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.loginEmailIndex, value);
        }
    }

    /**
     * realmGet$loginSms() and realmSet$loginSms(boolean) handle 'loginSms' through column columnInfo.loginSmsIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loginSms() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Getters take no part in construction handling: only the setters branch on
        // isUnderConstruction(), while each getter checks the Realm unconditionally.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.loginSmsIndex);
    }

    @Override
    public void realmSet$loginSms(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Example: during construction with the default-value flag true, realmSet$loginSms(true)
        // writes true to loginSmsIndex at row.getIndex() and returns without calling checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.loginSmsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.loginSmsIndex, value);
        }
    }

    /**
     * realmGet$loginFb() and realmSet$loginFb(boolean) handle 'loginFb' through column columnInfo.loginFbIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loginFb() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The value returned is exactly what getBoolean reads, with no default substituted, so a
        // row holding loginFb false reports false until a setter changes it.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.loginFbIndex);
    }

    @Override
    public void realmSet$loginFb(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The setter reports no failure of its own; any error comes from checkIfValid or from the
        // row and table calls it makes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.loginFbIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.loginFbIndex, value);
        }
    }

    /**
     * realmGet$paymentAtEvent() and realmSet$paymentAtEvent(boolean) handle 'paymentAtEvent' through column columnInfo.paymentAtEventIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$paymentAtEvent() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Writing this flag does not change hashCode or equals, which use only the row's location.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.paymentAtEventIndex);
    }

    @Override
    public void realmSet$paymentAtEvent(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The row is fetched once into a local, so the table and the row index used for the write
        // belong to the same row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.paymentAtEventIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.paymentAtEventIndex, value);
        }
    }

    /**
     * realmGet$idScan() and realmSet$idScan(boolean) handle 'idScan' through column columnInfo.idScanIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$idScan() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The getter and setter for idScan both use idScanIndex. If they used different indices, a
        // written value would not read back.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.idScanIndex);
    }

    @Override
    public void realmSet$idScan(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The table is reached through row.getTable(), so the table-level write lands in whichever
        // table the injected row belongs to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.idScanIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.idScanIndex, value);
        }
    }

    /**
     * realmGet$iAm() and realmSet$iAm(boolean) handle 'iAm' through column columnInfo.iAmIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$iAm() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // The name realmGet$iAm must match RFeaturesEnabledRealmProxyInterface exactly, case
        // included, for @Override to compile.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.iAmIndex);
    }

    @Override
    public void realmSet$iAm(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Example: during construction with the flag false, realmSet$iAm(true) returns at once.
        // After construction, the same call checks the Realm and writes true through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.iAmIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.iAmIndex, value);
        }
    }

    /**
     * realmGet$map() and realmSet$map(boolean) handle 'map' through column columnInfo.mapIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$map() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Here 'map' is just a column name. Its only link to the HashMap in
        // RFeaturesEnabledColumnInfo is that it is one of that map's keys.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mapIndex);
    }

    @Override
    public void realmSet$map(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Only this first test depends on construction state. Once setConstructionFinished() has
        // run, the default-value flag no longer affects this setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mapIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.mapIndex, value);
        }
    }

    /**
     * realmGet$booth() and realmSet$booth(boolean) handle 'booth' through column columnInfo.boothIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$booth() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // In toString this getter runs only after RealmObject.isValid(this) has passed, and it
        // still makes its own checkIfValid call.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.boothIndex);
    }

    @Override
    public void realmSet$booth(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Like the other setters here, it writes only its own column, boothIndex, and leaves the
        // rest of the row as stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.boothIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.boothIndex, value);
        }
    }

    /**
     * realmGet$sponsor() and realmSet$sponsor(boolean) handle 'sponsor' through column columnInfo.sponsorIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sponsor() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // sponsor comes last in every list of this class, so its getter is the final read in
        // toString and its block the final check in validateTable.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sponsorIndex);
    }

    @Override
    public void realmSet$sponsor(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // When this returns early, nothing is kept for later: the value is not held in memory to
        // be written once construction ends.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sponsorIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.sponsorIndex, value);
        }
    }

    /**
     * Registers the 'RFeaturesEnabled' object schema with its 19 boolean properties if it is
     * absent. If the class already exists, the stored schema is returned as is and its properties
     * are not compared with these.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RFeaturesEnabled")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RFeaturesEnabled");
            // Property order matches the column order of RFeaturesEnabledColumnInfo.
            realmObjectSchema.add(new Property("room", RealmFieldType.BOOLEAN, false, false, true));
            // Every property here passes true as its last flag. REventContactInfoRealmProxy passes
            // false for its string properties, and its columns are created nullable where these
            // are not.
            realmObjectSchema.add(new Property("wall", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("groupInbox", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("roomAdmin", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("roomAnnouncement", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("registrationTicket", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("paymentBankDeposit", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("paymentCreditCard", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("fileRepository", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("polls", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("loginEmail", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("loginSms", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("loginFb", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("paymentAtEvent", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("idScan", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("iAm", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("map", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("booth", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("sponsor", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("RFeaturesEnabled");
    }

    /**
     * Creates the backing table with 19 boolean columns, in the same order, if it does not exist.
     * An existing table is returned untouched, with no columns added. The table name is the class
     * name with the prefix 'class_', the same string getTableName() returns.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RFeaturesEnabled")) {
            // getTable is called only after hasTable reported the name missing, and the columns
            // are then added to what it returns.
            Table table = sharedRealm.getTable("class_RFeaturesEnabled");
            // The false passed with each column makes it non-nullable, which validateTable demands
            // of every field.
            table.addColumn(RealmFieldType.BOOLEAN, "room", false);
            table.addColumn(RealmFieldType.BOOLEAN, "wall", false);
            table.addColumn(RealmFieldType.BOOLEAN, "groupInbox", false);
            table.addColumn(RealmFieldType.BOOLEAN, "roomAdmin", false);
            table.addColumn(RealmFieldType.BOOLEAN, "roomAnnouncement", false);
            table.addColumn(RealmFieldType.BOOLEAN, "registrationTicket", false);
            table.addColumn(RealmFieldType.BOOLEAN, "paymentBankDeposit", false);
            table.addColumn(RealmFieldType.BOOLEAN, "paymentCreditCard", false);
            table.addColumn(RealmFieldType.BOOLEAN, "fileRepository", false);
            table.addColumn(RealmFieldType.BOOLEAN, "polls", false);
            table.addColumn(RealmFieldType.BOOLEAN, "loginEmail", false);
            table.addColumn(RealmFieldType.BOOLEAN, "loginSms", false);
            table.addColumn(RealmFieldType.BOOLEAN, "loginFb", false);
            table.addColumn(RealmFieldType.BOOLEAN, "paymentAtEvent", false);
            table.addColumn(RealmFieldType.BOOLEAN, "idScan", false);
            table.addColumn(RealmFieldType.BOOLEAN, "iAm", false);
            table.addColumn(RealmFieldType.BOOLEAN, "map", false);
            table.addColumn(RealmFieldType.BOOLEAN, "booth", false);
            // Columns are added room through sponsor, the order of FIELD_NAMES. The indices used
            // later are read back from the table by name.
            table.addColumn(RealmFieldType.BOOLEAN, "sponsor", false);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RFeaturesEnabled");
    }

    /**
     * Checks that an existing table still matches this model and returns its column info. Any
     * mismatch throws RealmMigrationNeededException. The only tolerated mismatch is extra columns
     * when allowExtraColumns is true.
     */
    public static RFeaturesEnabledColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Existence is tested first, so a file without this class fails before any column is
        // inspected.
        if (!sharedRealm.hasTable("class_RFeaturesEnabled")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFeaturesEnabled' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RFeaturesEnabled");
        // getColumnCount returns a long, and the checks below compare it against exactly 19.
        final long columnCount = table.getColumnCount();
        // For example, 18 columns always throws, whatever allowExtraColumns says. 21 columns only
        // logs when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // With extra columns allowed, validation continues after the warning, and the
                // extras still enter the name-to-type map below.
                RealmLog.warn("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                // Without allowExtraColumns, 20 or more columns are rejected here before any name
                // or type is examined.
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Name-to-type map over all columns, extra ones included. A duplicate name would keep only
        // the last column's type.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Walks positions 0 to columnCount - 1, so a 21-column table yields 21 entries, extras
        // included.
        for (long i = 0; i < columnCount; i++) {
            // The type is read by position here, and the per-field checks below then read it by
            // name.
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks use its indices. Each
        // such check runs only after the same field's name and type have been confirmed.
        final RFeaturesEnabledColumnInfo columnInfo = new RFeaturesEnabledColumnInfo(sharedRealm.getPath(), table);

        // This model defines no primary key, so a table for which hasPrimaryKey() is true is rejected. The
        // message names the column given by getPrimaryKey().
        if (table.hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked in this order: present, boolean, not nullable. The first failure
        // throws, so later fields go unreported.
        if (!columnTypes.containsKey("room")) {
            // A missing field is reported before its type or nullability is looked at.
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'room' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room") != RealmFieldType.BOOLEAN) {
            // The message names the expected type 'boolean', not the type the file holds.
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'room' in existing Realm file.");
        }
        // A nullable column is rejected because the accessors use primitive boolean, which cannot
        // hold null.
        if (table.isColumnNullable(columnInfo.roomIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'room' does support null values in the existing Realm file. Use corresponding boxed type for field 'room' or migrate using RealmObjectSchema.setNullable().");
        }

        // The same three checks run as for 'room': a 'wall' column of type INTEGER passes the
        // presence check and throws at the type check.
        if (!columnTypes.containsKey("wall")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'wall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wall") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'wall' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.wallIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'wall' does support null values in the existing Realm file. Use corresponding boxed type for field 'wall' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("groupInbox")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'groupInbox' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupInbox") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'groupInbox' in existing Realm file.");
        }
        // The nullability test uses columnInfo.groupInboxIndex, not a position from the loop
        // above, so it depends on the column info built earlier.
        if (table.isColumnNullable(columnInfo.groupInboxIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'groupInbox' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupInbox' or migrate using RealmObjectSchema.setNullable().");
        }

        // A column named 'roomadmin' in lower case is a different key, so this check throws even
        // though a similar name exists.
        if (!columnTypes.containsKey("roomAdmin")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'roomAdmin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomAdmin") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'roomAdmin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.roomAdminIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'roomAdmin' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomAdmin' or migrate using RealmObjectSchema.setNullable().");
        }

        // Example: 'roomAnnouncement' stored as STRING passes this presence check and fails the
        // next one, whose message still names 'boolean'.
        if (!columnTypes.containsKey("roomAnnouncement")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'roomAnnouncement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomAnnouncement") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'roomAnnouncement' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.roomAnnouncementIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'roomAnnouncement' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomAnnouncement' or migrate using RealmObjectSchema.setNullable().");
        }

        // Example: a file lacking 'registrationTicket' but carrying one unknown column has 19
        // columns, passes the count check, and fails here.
        if (!columnTypes.containsKey("registrationTicket")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'registrationTicket' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("registrationTicket") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'registrationTicket' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.registrationTicketIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'registrationTicket' does support null values in the existing Realm file. Use corresponding boxed type for field 'registrationTicket' or migrate using RealmObjectSchema.setNullable().");
        }

        // All three checks throw the same exception type, so callers tell them apart only by the
        // message.
        if (!columnTypes.containsKey("paymentBankDeposit")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentBankDeposit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentBankDeposit") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'paymentBankDeposit' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.paymentBankDepositIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentBankDeposit' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentBankDeposit' or migrate using RealmObjectSchema.setNullable().");
        }

        // Blocks run in column order, so with both 'paymentCreditCard' and 'polls' missing, only
        // 'paymentCreditCard' is named.
        if (!columnTypes.containsKey("paymentCreditCard")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentCreditCard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentCreditCard") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'paymentCreditCard' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.paymentCreditCardIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentCreditCard' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentCreditCard' or migrate using RealmObjectSchema.setNullable().");
        }

        // No conversion is attempted: a FLOAT or INTEGER 'fileRepository' column throws at the
        // type check.
        if (!columnTypes.containsKey("fileRepository")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileRepository' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileRepository") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'fileRepository' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fileRepositoryIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileRepository' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileRepository' or migrate using RealmObjectSchema.setNullable().");
        }

        // Each block looks up columnTypes by name, so the order of columns in the file does not
        // affect these checks.
        if (!columnTypes.containsKey("polls")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'polls' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("polls") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'polls' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pollsIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'polls' does support null values in the existing Realm file. Use corresponding boxed type for field 'polls' or migrate using RealmObjectSchema.setNullable().");
        }

        // Extra columns accepted under allowExtraColumns are never looked up, since these blocks
        // ask only for the 19 known names.
        if (!columnTypes.containsKey("loginEmail")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loginEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loginEmail") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'loginEmail' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.loginEmailIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'loginEmail' does support null values in the existing Realm file. Use corresponding boxed type for field 'loginEmail' or migrate using RealmObjectSchema.setNullable().");
        }

        // containsKey is tested before get, so a missing column gets the 'Missing field' message
        // instead of the type message that the null from get would trigger.
        if (!columnTypes.containsKey("loginSms")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loginSms' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loginSms") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'loginSms' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.loginSmsIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'loginSms' does support null values in the existing Realm file. Use corresponding boxed type for field 'loginSms' or migrate using RealmObjectSchema.setNullable().");
        }

        // A BOOLEAN 'loginFb' column that is nullable passes the first two checks and fails the
        // third.
        if (!columnTypes.containsKey("loginFb")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loginFb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loginFb") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'loginFb' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.loginFbIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'loginFb' does support null values in the existing Realm file. Use corresponding boxed type for field 'loginFb' or migrate using RealmObjectSchema.setNullable().");
        }

        // Example: a 19-column file in which only 'paymentAtEvent' is nullable gets past count,
        // presence and type, and throws at this block's third check.
        if (!columnTypes.containsKey("paymentAtEvent")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentAtEvent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentAtEvent") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'paymentAtEvent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.paymentAtEventIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentAtEvent' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentAtEvent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("idScan")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idScan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idScan") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'idScan' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idScanIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idScan' does support null values in the existing Realm file. Use corresponding boxed type for field 'idScan' or migrate using RealmObjectSchema.setNullable().");
        }

        // columnTypes is a HashMap of the file's column names, so 'iAm' must match them exactly,
        // case included.
        if (!columnTypes.containsKey("iAm")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iAm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iAm") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'iAm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.iAmIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'iAm' does support null values in the existing Realm file. Use corresponding boxed type for field 'iAm' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("map")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'map' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("map") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'map' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mapIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'map' does support null values in the existing Realm file. Use corresponding boxed type for field 'map' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("booth")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'booth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("booth") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'booth' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.boothIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'booth' does support null values in the existing Realm file. Use corresponding boxed type for field 'booth' or migrate using RealmObjectSchema.setNullable().");
        }

        // Last presence check: a missing 'sponsor' is reported only once all 18 earlier fields
        // have passed all three checks.
        if (!columnTypes.containsKey("sponsor")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sponsor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sponsor") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'sponsor' in existing Realm file.");
        }
        // Last nullability check: passing it means all 19 fields are present, BOOLEAN and
        // non-nullable.
        if (table.isColumnNullable(columnInfo.sponsorIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sponsor' does support null values in the existing Realm file. Use corresponding boxed type for field 'sponsor' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 19 fields have passed.
        return columnInfo;
    }

    /**
     * Must stay equal to the table name used in both methods above.
     */
    public static String getTableName() {
        return "class_RFeaturesEnabled";
    }

    /**
     * Copies an object into realm, reusing what can be reused. A proxy tied to an instance whose threadId
     * differs from realm.threadId is refused with IllegalArgumentException. A proxy already in a realm
     * with the same getPath() is returned itself, with no copy. Anything else is looked up in cache
     * first, then copied by copy().
     */
    public static RFeaturesEnabled copyOrUpdate(Realm realm, RFeaturesEnabled object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that is not a RealmObjectProxy skips this block and goes straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Example: a proxy from a Realm on another thread throws here even when its path
                // equals realm's, because the thread test runs before the path test.
                if (objectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            // Same thread but another path falls through, so the object is copied as a new row
            // here and the source is only read.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RFeaturesEnabled realmObject = null;
        // The cache is keyed on the source object, so the same source copied twice in one pass
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit returns the row made earlier in this pass, whatever update is.
        if (cachedRealmObject != null) {
            realmObject = (RFeaturesEnabled) cachedRealmObject;
        } else {
            // update is passed on to copy(), which creates a new row whatever its value.
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row and copies all 19 values into it through the RFeaturesEnabledRealmProxyInterface accessors, in column
     * order.
     */
    public static RFeaturesEnabled copy(Realm realm, RFeaturesEnabled newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy() is public and can be called directly, not only through
        // copyOrUpdate().
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFeaturesEnabled) cachedRealmObject;
        }

        // The new object's constructor, including setConstructionFinished(), has completed before
        // the setter calls below, so they take the checked row branch.
        RFeaturesEnabled realmObject = realm.createObjectInternal(RFeaturesEnabled.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are set. If the same source object is met
        // again during this copy, it maps to this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$room(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$room());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$wall(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$wall());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$groupInbox(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$groupInbox());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$roomAdmin(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$roomAdmin());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$roomAnnouncement(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$roomAnnouncement());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$registrationTicket(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$registrationTicket());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$paymentBankDeposit(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$paymentBankDeposit());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$paymentCreditCard(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$paymentCreditCard());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$fileRepository(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$fileRepository());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$polls(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$polls());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$loginEmail(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$loginEmail());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$loginSms(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$loginSms());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$loginFb(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$loginFb());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$paymentAtEvent(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$paymentAtEvent());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$idScan(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$idScan());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$iAm(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$iAm());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$map(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$map());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$booth(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$booth());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$sponsor(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$sponsor());
        // The result is the managed proxy, not newObject. newObject is left unchanged and now
        // serves as a key in cache.
        return realmObject;
    }


    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any getter touches the row.
     * Otherwise it lists the fields in column order, e.g. "RFeaturesEnabled =
     * [{room:true},{wall:false},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each value goes through its getter, so the string shows what the row holds at the time
        // of the call.
        return "RFeaturesEnabled = [" +
                "{room:" + realmGet$room() + "}" +
                "," +
                "{wall:" + realmGet$wall() + "}" +
                "," +
                "{groupInbox:" + realmGet$groupInbox() + "}" +
                "," +
                "{roomAdmin:" + realmGet$roomAdmin() + "}" +
                "," +
                "{roomAnnouncement:" + realmGet$roomAnnouncement() + "}" +
                "," +
                "{registrationTicket:" + realmGet$registrationTicket() + "}" +
                "," +
                "{paymentBankDeposit:" + realmGet$paymentBankDeposit() + "}" +
                "," +
                "{paymentCreditCard:" + realmGet$paymentCreditCard() + "}" +
                "," +
                "{fileRepository:" + realmGet$fileRepository() + "}" +
                "," +
                "{polls:" + realmGet$polls() + "}" +
                "," +
                "{loginEmail:" + realmGet$loginEmail() + "}" +
                "," +
                "{loginSms:" + realmGet$loginSms() + "}" +
                "," +
                "{loginFb:" + realmGet$loginFb() + "}" +
                "," +
                "{paymentAtEvent:" + realmGet$paymentAtEvent() + "}" +
                "," +
                "{idScan:" + realmGet$idScan() + "}" +
                "," +
                "{iAm:" + realmGet$iAm() + "}" +
                "," +
                "{map:" + realmGet$map() + "}" +
                "," +
                "{booth:" + realmGet$booth() + "}" +
                "," +
                "{sponsor:" + realmGet$sponsor() + "}" +
                "]";
    }

    /**
     * Returns the state object, which the constructor has already set.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row is stored (realm path, table name, row index), never the flag values.
     * Changing a flag therefore leaves the hash unchanged, which keeps it consistent with equals.
     * A null name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: null path, null table name and row index 5 give 17, then 31 × 17 = 527, then 31
        // × 527 = 16337, then 31 × 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index the way Long.hashCode does. Index 4294967297 gives 4294967297 ^ 1
        // = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two instances are equal when they point at the same row of the same table in the realm with
     * the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, since the exact-class test above has already passed.
        RFeaturesEnabledRealmProxy aRFeaturesEnabled = (RFeaturesEnabledRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRFeaturesEnabled.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRFeaturesEnabled.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely like the paths. Proxies on same-named tables in
        // different files have already failed the path test.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last: same file and table but rows 3 and 4 are not equal.
        if (proxyState.getRow$realm().getIndex() != aRFeaturesEnabled.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
