/*
 * Backs RAppSettings objects with rows of the "class_RAppSettings" table and maps nine persisted
 * fields to its columns: four lists (one of RLabel, three of TwineRealmString), three booleans,
 * one string and one single link to RUserCustomInfoSettings. Static methods describe the schema
 * and create the table, first creating any linked tables that are missing. They also check an
 * existing table against the expected layout and return its column indices, and copy a plain
 * RAppSettings graph into a Realm. Each instance accessor makes sure initialize() has filled
 * columnInfo and proxyState from the thread-local object context, then reads or writes the row
 * from proxyState.b() at an index held in columnInfo. List getters build one RealmList wrapper per
 * field and keep it in a field for later calls.
 */
package io.realm;

import com.mingle.twine.models.realm.RAppSettings;
import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.RUserCustomInfoSettings;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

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
 * Subclass of RAppSettings whose overridden accessors read and write columns of the backing row.
 * Object identity in equals and hashCode comes from proxyState.a().f(), the table name and the row
 * index, not from field values.
 */
public class RAppSettingsRealmProxy extends com.mingle.twine.models.realm.RAppSettings
        implements RealmObjectProxy, RAppSettingsRealmProxyInterface {

    /**
     * Holds one column index for each of the nine RAppSettings columns. validateTable builds one
     * from an existing table, and b(), clone() and copy() all hand back an RAppSettingsColumnInfo.
     */
    static final class RAppSettingsColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * These nine indices are set in the constructor or overwritten from another instance in
         * a(ColumnInfo). The accessors pass them to the row to name a column.
         */
        public long labelsIndex;
        public long blacklistLabelsIndex;
        public long userDefinedLabelAllowedIndex;
        public long labelEnabledIndex;
        public long categoriesIndex;
        public long careersIndex;
        public long eventUrlIndex;
        public long userCustomInfoFieldsIndex;
        public long groupChatEnabledIndex;

        /**
         * Resolves each column in turn by passing path, table, the class name "RAppSettings" and
         * the column name to a(...). It stores each result both in its field and in indicesMap
         * under the column name. These column names must match those used by createTable and
         * createRealmObjectSchema.
         */
        RAppSettingsColumnInfo(String path, Table table) {
            // The initial capacity of nine matches the nine entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.labelsIndex = a(path, table, "RAppSettings", "labels");
            indicesMap.put("labels", this.labelsIndex);
            this.blacklistLabelsIndex = a(path, table, "RAppSettings", "blacklist_labels");
            indicesMap.put("blacklist_labels", this.blacklistLabelsIndex);
            this.userDefinedLabelAllowedIndex = a(path, table, "RAppSettings", "user_defined_label_allowed");
            indicesMap.put("user_defined_label_allowed", this.userDefinedLabelAllowedIndex);
            this.labelEnabledIndex = a(path, table, "RAppSettings", "label_enabled");
            indicesMap.put("label_enabled", this.labelEnabledIndex);
            this.categoriesIndex = a(path, table, "RAppSettings", "categories");
            indicesMap.put("categories", this.categoriesIndex);
            this.careersIndex = a(path, table, "RAppSettings", "careers");
            indicesMap.put("careers", this.careersIndex);
            this.eventUrlIndex = a(path, table, "RAppSettings", "event_url");
            indicesMap.put("event_url", this.eventUrlIndex);
            this.userCustomInfoFieldsIndex = a(path, table, "RAppSettings", "user_custom_info_fields");
            indicesMap.put("user_custom_info_fields", this.userCustomInfoFieldsIndex);
            this.groupChatEnabledIndex = a(path, table, "RAppSettings", "group_chat_enabled");
            indicesMap.put("group_chat_enabled", this.groupChatEnabledIndex);

            // The map is handed over only after all nine entries are in it.
            a(indicesMap);
        }

        /**
         * Both b() and clone() route through copy(), so each returns the typed
         * RAppSettingsColumnInfo, not a bare ColumnInfo.
         */
        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Overwrites all nine indices with those of other, then gives otherInfo.c() to the
         * inherited a(...), just as the constructor ends with indicesMap. Passing a ColumnInfo of
         * any other subclass fails with ClassCastException at the cast.
         */
        @Override
        public final void a(ColumnInfo other) {
            final RAppSettingsColumnInfo otherInfo = (RAppSettingsColumnInfo) other;
            this.labelsIndex = otherInfo.labelsIndex;
            this.blacklistLabelsIndex = otherInfo.blacklistLabelsIndex;
            this.userDefinedLabelAllowedIndex = otherInfo.userDefinedLabelAllowedIndex;
            this.labelEnabledIndex = otherInfo.labelEnabledIndex;
            this.categoriesIndex = otherInfo.categoriesIndex;
            this.careersIndex = otherInfo.careersIndex;
            this.eventUrlIndex = otherInfo.eventUrlIndex;
            this.userCustomInfoFieldsIndex = otherInfo.userCustomInfoFieldsIndex;
            this.groupChatEnabledIndex = otherInfo.groupChatEnabledIndex;

            a(otherInfo.c());
        }

        /**
         * Typed wrapper over the inherited b(). The cast succeeds only when that call returns an
         * instance of this class.
         */
        public final RAppSettingsColumnInfo copy() {
            return (RAppSettingsColumnInfo) super.b();
        }

    }
    /**
     * Column indices for this proxy's table, taken from the object context in initialize(). The
     * field is null until then.
     */
    private RAppSettingsColumnInfo columnInfo;
    /**
     * Null until initialize() runs. Each accessor checks for null and initializes before using it.
     */
    private ProxyState<RAppSettings> proxyState;
    /**
     * Cached wrappers for the four list columns, each built on the first call of its getter and
     * returned unchanged afterwards. labelsList caches labels, blacklistLabelsList caches
     * blacklist_labels, categoriesList caches categories and careersList caches careers.
     */
    private RealmList<RLabel> labelsList;
    private RealmList<TwineRealmString> blacklistLabelsList;
    private RealmList<TwineRealmString> categoriesList;
    private RealmList<TwineRealmString> careersList;
    /**
     * Column names in the same order as the fields of RAppSettingsColumnInfo and the columns added
     * by createTable. The list is wrapped as unmodifiable, so it cannot change after class
     * initialization.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("labels");
        fieldNames.add("blacklist_labels");
        fieldNames.add("user_defined_label_allowed");
        fieldNames.add("label_enabled");
        fieldNames.add("categories");
        fieldNames.add("careers");
        fieldNames.add("event_url");
        fieldNames.add("user_custom_info_fields");
        fieldNames.add("group_chat_enabled");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the RAppSettings constructor calls any overridden accessor, that call has already run
     * initialize(), and the null check keeps it from running twice; otherwise it runs here.
     */
    RAppSettingsRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        // h() is called on the ProxyState after construction, whichever call created it.
        proxyState.h();
    }

    /**
     * Reads this thread's RealmObjectContext from BaseRealm.objectContext. Its c() becomes
     * columnInfo, and its a(), b(), d() and e() results are passed in that order to the matching
     * proxyState.a(...) overloads of a ProxyState created for this proxy.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAppSettingsColumnInfo) context.c();
        this.proxyState = new ProxyState<RAppSettings>(RAppSettings.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Returns the labels list. On the first call it builds a RealmList of RLabel over the LinkView
     * at labelsIndex, together with proxyState.a(); later calls return that same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RLabel> getLabels() {
        if (proxyState == null) {
            initialize();
        }
        // Every accessor calls e() on proxyState.a() before using the row. The list getters make
        // this call even when they go on to return the cached wrapper.
        proxyState.a().e();
        // use the cached value if available
        if (labelsList != null) {
            return labelsList;
        } else {
            // The LinkView is fetched only once per proxy, because the wrapper built from it is
            // stored in labelsList.
            LinkView linkView = proxyState.b().getLinkList(columnInfo.labelsIndex);
            labelsList = new RealmList<RLabel>(RLabel.class, linkView, proxyState.a());
            return labelsList;
        }
    }

    /**
     * Replaces the whole labels list. When proxyState.g() is true, the call is ignored if
     * proxyState.c() is false or if "labels" is in proxyState.d(). Any item for which
     * RealmObject.c(item) is false is replaced by realm.a(item) before linking. Either path then
     * clears the list and refills it with each element's row index.
     */
    @Override
    public void setLabels(RealmList<RLabel> value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("labels")) {
                return;
            }
            // Building a fresh RealmList leaves the caller's list untouched. Items that are null
            // or already pass RealmObject.c are added as they are.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RLabel> original = value;
                value = new RealmList<RLabel>();
                for (RLabel item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // The clear happens before any element is checked. A null value therefore leaves the list
        // empty, and a failing element leaves only the elements before it. For example, with value
        // [x, y] where y belongs to another Realm, x is linked and then the exception is thrown.
        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.labelsIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // This is an identity comparison: the element's proxyState.a() must be the very object
            // this proxy holds.
            if (((RealmObjectProxy)linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row index is stored, so the link list refers to rows, not to the
            // Java objects passed in.
            links.b(((RealmObjectProxy)linkedObject).m_().b().getIndex());
        }
    }

    /**
     * Reads the blacklist_labels column, whatever the method name says. On the first call it wraps
     * the LinkView at blacklistLabelsIndex in a RealmList of TwineRealmString, then reuses
     * blacklistLabelsList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TwineRealmString> getCustomStrings() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // use the cached value if available
        if (blacklistLabelsList != null) {
            return blacklistLabelsList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.blacklistLabelsIndex);
            blacklistLabelsList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.a());
            return blacklistLabelsList;
        }
    }

    /**
     * Same two-path replacement as setLabels, applied to blacklist_labels. In the g() path the
     * call is skipped when c() is false or "blacklist_labels" is in d(), and items failing
     * RealmObject.c are copied with realm.a(item).
     */
    @Override
    public void setBlacklistLabels(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("blacklist_labels")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Cleared before the elements are checked, so a null value empties the list and a failing
        // element leaves the earlier ones linked.
        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.blacklistLabelsIndex);
        links.c();
        if (value == null) {
            return;
        }
        // Each element must pass both RealmObject.c and RealmObject.b and must share this proxy's
        // proxyState.a() object; otherwise IllegalArgumentException is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy)linkedObject).m_().b().getIndex());
        }
    }

    /**
     * Reads the non-nullable boolean column user_defined_label_allowed at
     * userDefinedLabelAllowedIndex.
     */
    @Override
    public boolean realmGet$user_defined_label_allowed() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().getBoolean(columnInfo.userDefinedLabelAllowedIndex);
    }

    /**
     * When proxyState.g() is true, the value is written through the table with the row index and a
     * final true argument, without the e() call. It is dropped if proxyState.c() is false, and
     * unlike the list and link setters there is no d() check. Otherwise e() runs and the row's
     * setBoolean writes the value.
     */
    @Override
    public void realmSet$user_defined_label_allowed(boolean value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.getTable().a(columnInfo.userDefinedLabelAllowedIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.userDefinedLabelAllowedIndex, value);
        }
    }

    /**
     * Reads label_enabled at labelEnabledIndex, after the same e() call as the other getters.
     */
    @Override
    public boolean realmGet$label_enabled() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().getBoolean(columnInfo.labelEnabledIndex);
    }

    /**
     * Same two-path boolean write as realmSet$user_defined_label_allowed, aimed at
     * labelEnabledIndex.
     */
    @Override
    public void realmSet$label_enabled(boolean value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.getTable().a(columnInfo.labelEnabledIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.labelEnabledIndex, value);
        }
    }

    /**
     * Reads the categories column. It is wrapped once as a RealmList of TwineRealmString and kept
     * in categoriesList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TwineRealmString> getExtraStrings() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // use the cached value if available
        if (categoriesList != null) {
            return categoriesList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.categoriesIndex);
            categoriesList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.a());
            return categoriesList;
        }
    }

    /**
     * Replaces categories using the same g() path as setLabels, keyed on the name "categories",
     * then clears and relinks the list.
     */
    @Override
    public void setCategories(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("categories")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Clearing comes first, so a null value leaves categories empty.
        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.categoriesIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy)linkedObject).m_().b().getIndex());
        }
    }

    /**
     * Reads the careers column. It is wrapped once as a RealmList of TwineRealmString and kept in
     * careersList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TwineRealmString> getOtherStrings() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // use the cached value if available
        if (careersList != null) {
            return careersList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.careersIndex);
            careersList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.a());
            return careersList;
        }
    }

    /**
     * Replaces careers using the same g() path as setLabels, keyed on the name "careers", then
     * clears and relinks the list.
     */
    @Override
    public void setCareers(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("careers")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // From here the steps match the other list setters: a null value leaves careers empty, and
        // an invalid element stops the refill partway through.
        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.careersIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy)linkedObject).m_().b().getIndex());
        }
    }

    /**
     * Reads the event_url string column at eventUrlIndex. setUserName can store null there through
     * setNull, so the result may be null.
     */
    @Override
    public String getUserNameValue() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.eventUrlIndex);
    }

    /**
     * Writes event_url. In the g() path, a null value uses the table overload without a value and
     * a non-null one uses the overload taking the string, both with the row index and true.
     * Otherwise e() runs first, and then setNull or setString writes the row.
     */
    @Override
    public void setUserName(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.eventUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.eventUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.eventUrlIndex);
            } else {
                proxyState.b().setString(columnInfo.eventUrlIndex, value);
            }
        }
    }

    /**
     * Returns null when the link at userCustomInfoFieldsIndex is empty. Otherwise it asks
     * proxyState.a() for an RUserCustomInfoSettings at the linked row index. Nothing here caches
     * the result, so each call goes back to get(...).
     */
    @Override
    public RUserCustomInfoSettings getCustomInfoSettings() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.userCustomInfoFieldsIndex)) {
            return null;
        }
        return proxyState.a().get(RUserCustomInfoSettings.class,
                proxyState.b().getLink(columnInfo.userCustomInfoFieldsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link. In the g() path the call is ignored when c() is false or
     * "user_custom_info_fields" is in d(), and an object failing RealmObject.c is first copied
     * with realm.a(value). A null value clears the link in both paths. A non-null value must pass
     * RealmObject.b and share this proxy's proxyState.a() object, or IllegalArgumentException is
     * thrown.
     */
    @Override
    public void setCustomInfoSettings(RUserCustomInfoSettings value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("user_custom_info_fields")) {
                return;
            }
            // In this path only RealmObject.b is tested further down, because an object failing
            // RealmObject.c has been replaced here by its copy.
            if (value != null && !RealmObject.c(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.nullifyLink(columnInfo.userCustomInfoFieldsIndex);
            } else {
                if (!RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links through the table using the target row's index and a final true argument,
                // rather than through row.setLink as the other path does.
                row.getTable().b(columnInfo.userCustomInfoFieldsIndex, row.getIndex(), ((RealmObjectProxy) value).m_().b().getIndex(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.userCustomInfoFieldsIndex);
            } else {
                // Outside the g() path nothing is copied, so an object failing RealmObject.c is
                // rejected here.
                if (!(RealmObject.c(value) && RealmObject.b(value))) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().setLink(columnInfo.userCustomInfoFieldsIndex, ((RealmObjectProxy) value).m_().b().getIndex());
            }
        }
    }

    /**
     * Reads group_chat_enabled at groupChatEnabledIndex.
     */
    @Override
    public boolean isGroupChatEnabled() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().getBoolean(columnInfo.groupChatEnabledIndex);
    }

    /**
     * Same two-path boolean write as the other boolean setters, aimed at groupChatEnabledIndex.
     */
    @Override
    public void setGroupChatEnabled(boolean value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.getTable().a(columnInfo.groupChatEnabledIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.groupChatEnabledIndex, value);
        }
    }

    /**
     * Returns the existing "RAppSettings" object schema if realmSchema already has one. Otherwise
     * it creates the schema, first creating each missing linked class (RLabel, TwineRealmString,
     * RUserCustomInfoSettings), because every LIST or OBJECT property is built from
     * realmSchema.a(...) for its target class.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("RAppSettings")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RAppSettings");
            if (!realmSchema.c("RLabel")) {
                RLabelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("labels", RealmFieldType.LIST, realmSchema.a("RLabel")));
            // TwineRealmString is checked before each of its three list properties. After the
            // first creation the later checks find it and skip creating it again.
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("blacklist_labels", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            // Properties are added in the same order as the columns in createTable and the names
            // in FIELD_NAMES.
            realmObjectSchema.a(new Property("user_defined_label_allowed", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("label_enabled", RealmFieldType.BOOLEAN, false, false, true));
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("categories", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("careers", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            realmObjectSchema.a(new Property("event_url", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.c("RUserCustomInfoSettings")) {
                RUserCustomInfoSettingsRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("user_custom_info_fields", RealmFieldType.OBJECT, realmSchema.a("RUserCustomInfoSettings")));
            realmObjectSchema.a(new Property("group_chat_enabled", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.a("RAppSettings");
    }

    /**
     * Creates class_RAppSettings if the shared Realm lacks it, adding the nine columns in
     * FIELD_NAMES order, and otherwise returns the existing table. Missing linked tables are
     * created first, because each link column is given its target table from sharedRealm.b(...).
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RAppSettings")) {
            Table table = sharedRealm.b("class_RAppSettings");
            if (!sharedRealm.a("class_RLabel")) {
                RLabelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "labels", sharedRealm.b("class_RLabel"));
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "blacklist_labels", sharedRealm.b("class_TwineRealmString"));
            // The boolean columns are added with false as the last argument and event_url with
            // true. validateTable mirrors this: it rejects the boolean columns when table.a(index)
            // is true and rejects event_url when it is false.
            table.a(RealmFieldType.BOOLEAN, "user_defined_label_allowed", false);
            table.a(RealmFieldType.BOOLEAN, "label_enabled", false);
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "categories", sharedRealm.b("class_TwineRealmString"));
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "careers", sharedRealm.b("class_TwineRealmString"));
            table.a(RealmFieldType.STRING, "event_url", true);
            if (!sharedRealm.a("class_RUserCustomInfoSettings")) {
                RUserCustomInfoSettingsRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "user_custom_info_fields", sharedRealm.b("class_RUserCustomInfoSettings"));
            table.a(RealmFieldType.BOOLEAN, "group_chat_enabled", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_RAppSettings");
    }

    /**
     * Checks an existing class_RAppSettings table against the nine expected fields and returns a
     * column info built from it. Any mismatch throws RealmMigrationNeededException carrying
     * sharedRealm.j() and a message naming the field. The checks run in column order and stop at
     * the first failure.
     */
    public static RAppSettingsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_RAppSettings")) {
            Table table = sharedRealm.b("class_RAppSettings");
            final long columnCount = table.e();
            // With columnCount 8, this throws "less than". With 10, it logs through RealmLog.b and
            // goes on when allowExtraColumns is true, and throws otherwise. Exactly 9 skips both
            // branches.
            if (columnCount != 9) {
                if (columnCount < 9) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 9 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 9 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 9 but was " + columnCount);
                }
            }
            // Maps every column name, extra ones included, to its RealmFieldType. The presence and
            // type checks below read this map.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the field checks, because the link-target and nullability checks below
            // need the resolved indices.
            final RAppSettingsColumnInfo columnInfo = new RAppSettingsColumnInfo(sharedRealm.j(), table);

            // A table for which table.h() is true is rejected, and the message names the column at
            // table.g().
            if (table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.b(table.g()) + " was removed.");
            }
            if (!columnTypes.containsKey("labels")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'labels'");
            }
            if (columnTypes.get("labels") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RLabel' for field 'labels'");
            }
            if (!sharedRealm.a("class_RLabel")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RLabel' for field 'labels'");
            }
            Table labelsTable = sharedRealm.b("class_RLabel");
            // The column's target, table.e(labelsIndex), must match class_RLabel under a(...). The
            // message shows the l() names of both tables.
            if (!table.e(columnInfo.labelsIndex).a(labelsTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'labels': '" + table.e(columnInfo.labelsIndex).l() + "' expected - was '" + labelsTable.l() + "'");
            }
            if (!columnTypes.containsKey("blacklist_labels")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'blacklist_labels'");
            }
            if (columnTypes.get("blacklist_labels") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'blacklist_labels'");
            }
            if (!sharedRealm.a("class_TwineRealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'blacklist_labels'");
            }
            Table blacklistLabelsTable = sharedRealm.b("class_TwineRealmString");
            if (!table.e(columnInfo.blacklistLabelsIndex).a(blacklistLabelsTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'blacklist_labels': '" + table.e(columnInfo.blacklistLabelsIndex).l() + "' expected - was '" + blacklistLabelsTable.l() + "'");
            }
            if (!columnTypes.containsKey("user_defined_label_allowed")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user_defined_label_allowed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("user_defined_label_allowed") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'user_defined_label_allowed' in existing Realm file.");
            }
            // For each boolean column, a true result from table.a(index) is rejected.
            if (table.a(columnInfo.userDefinedLabelAllowedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'user_defined_label_allowed' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_defined_label_allowed' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("label_enabled")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'label_enabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("label_enabled") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'label_enabled' in existing Realm file.");
            }
            if (table.a(columnInfo.labelEnabledIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'label_enabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'label_enabled' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("categories")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'categories'");
            }
            if (columnTypes.get("categories") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'categories'");
            }
            if (!sharedRealm.a("class_TwineRealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'categories'");
            }
            Table categoriesTable = sharedRealm.b("class_TwineRealmString");
            if (!table.e(columnInfo.categoriesIndex).a(categoriesTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'categories': '" + table.e(columnInfo.categoriesIndex).l() + "' expected - was '" + categoriesTable.l() + "'");
            }
            if (!columnTypes.containsKey("careers")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'careers'");
            }
            if (columnTypes.get("careers") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'careers'");
            }
            if (!sharedRealm.a("class_TwineRealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'careers'");
            }
            Table careersTable = sharedRealm.b("class_TwineRealmString");
            if (!table.e(columnInfo.careersIndex).a(careersTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'careers': '" + table.e(columnInfo.careersIndex).l() + "' expected - was '" + careersTable.l() + "'");
            }
            if (!columnTypes.containsKey("event_url")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'event_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("event_url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'event_url' in existing Realm file.");
            }
            // event_url is the reverse case: table.a(eventUrlIndex) must be true.
            if (!table.a(columnInfo.eventUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'event_url' is required. Either set @Required to field 'event_url' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("user_custom_info_fields")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user_custom_info_fields' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("user_custom_info_fields") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RUserCustomInfoSettings' for field 'user_custom_info_fields'");
            }
            if (!sharedRealm.a("class_RUserCustomInfoSettings")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RUserCustomInfoSettings' for field 'user_custom_info_fields'");
            }
            Table customInfoTable = sharedRealm.b("class_RUserCustomInfoSettings");
            // The single link must point to class_RUserCustomInfoSettings, checked the same way as
            // the list targets.
            if (!table.e(columnInfo.userCustomInfoFieldsIndex).a(customInfoTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'user_custom_info_fields': '" + table.e(columnInfo.userCustomInfoFieldsIndex).l() + "' expected - was '" + customInfoTable.l() + "'");
            }
            if (!columnTypes.containsKey("group_chat_enabled")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'group_chat_enabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("group_chat_enabled") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'group_chat_enabled' in existing Realm file.");
            }
            if (table.a(columnInfo.groupChatEnabledIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'group_chat_enabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'group_chat_enabled' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // A Realm without the table fails here instead of having it created; createTable is
            // the method that creates it.
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RAppSettings' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name carries the "class_" prefix used by createTable and validateTable.
     */
    public static String getTableName() {
        return "class_RAppSettings";
    }

    /**
     * Puts an RAppSettings into realm. A proxy whose realm has a c field different from realm.c is
     * rejected with IllegalArgumentException. A proxy whose realm gives the same f() as realm is
     * returned as it is. Otherwise a cached copy is reused, or copy() builds a new one.
     */
    @SuppressWarnings("cast")
    public static com.mingle.twine.models.realm.RAppSettings copyOrUpdate(Realm realm, com.mingle.twine.models.realm.RAppSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The null check on m_().a() lets a proxy without that object fall through to the cache
        // and copy steps instead of failing.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so repeated references to one object within a graph
        // map to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mingle.twine.models.realm.RAppSettings) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed RAppSettings with realm.a(...) and fills it field by field from
     * newObject, reading and writing both through RAppSettingsRealmProxyInterface. Each setter
     * call runs the proxy's own checks described above.
     */
    @SuppressWarnings("cast")
    public static com.mingle.twine.models.realm.RAppSettings copy(Realm realm, com.mingle.twine.models.realm.RAppSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mingle.twine.models.realm.RAppSettings) cachedRealmObject;
        } else {
            com.mingle.twine.models.realm.RAppSettings realmObject = realm.a(com.mingle.twine.models.realm.RAppSettings.class, false, Collections.<String>emptyList());
            // The new object goes into the cache before any field is copied. A copyOrUpdate call
            // for newObject made while its nested objects are being copied therefore finds
            // realmObject instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Source items are appended in order, reusing a cached managed copy when one exists
            // and otherwise copying with RLabelRealmProxy.copyOrUpdate. A null source list leaves
            // the new list untouched.
            RealmList<RLabel> labelsList = ((RAppSettingsRealmProxyInterface) newObject).getLabels();
            if (labelsList != null) {
                RealmList<RLabel> labelsRealmList = ((RAppSettingsRealmProxyInterface) realmObject).getLabels();
                for (int i = 0; i < labelsList.size(); i++) {
                    RLabel labelsItem = labelsList.b(i);
                    RLabel cachelabels = (RLabel) cache.get(labelsItem);
                    if (cachelabels != null) {
                        labelsRealmList.a(cachelabels);
                    }
                    else {
                        labelsRealmList.a(RLabelRealmProxy.copyOrUpdate(realm, labelsItem, update, cache));
                    }
                }
            }

            // Copies blacklist_labels, read through getCustomStrings on both sides.
            RealmList<TwineRealmString> custom_stringsList = ((RAppSettingsRealmProxyInterface) newObject).getCustomStrings();
            if (custom_stringsList != null) {
                RealmList<TwineRealmString> custom_stringsRealmList = ((RAppSettingsRealmProxyInterface) realmObject).getCustomStrings();
                for (int i = 0; i < custom_stringsList.size(); i++) {
                    TwineRealmString custom_stringsItem = custom_stringsList.b(i);
                    TwineRealmString cachecustom_strings = (TwineRealmString) cache.get(custom_stringsItem);
                    if (cachecustom_strings != null) {
                        custom_stringsRealmList.a(cachecustom_strings);
                    }
                    else {
                        custom_stringsRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, custom_stringsItem, update, cache));
                    }
                }
            }

            ((RAppSettingsRealmProxyInterface) realmObject).realmSet$user_defined_label_allowed(((RAppSettingsRealmProxyInterface) newObject).realmGet$user_defined_label_allowed());

            ((RAppSettingsRealmProxyInterface) realmObject).realmSet$label_enabled(((RAppSettingsRealmProxyInterface) newObject).realmGet$label_enabled());

            // Copies categories, read through getExtraStrings on both sides.
            RealmList<TwineRealmString> extra_stringsList = ((RAppSettingsRealmProxyInterface) newObject).getExtraStrings();
            if (extra_stringsList != null) {
                RealmList<TwineRealmString> extra_stringsRealmList = ((RAppSettingsRealmProxyInterface) realmObject).getExtraStrings();
                for (int i = 0; i < extra_stringsList.size(); i++) {
                    TwineRealmString extra_stringsItem = extra_stringsList.b(i);
                    TwineRealmString cacheextra_strings = (TwineRealmString) cache.get(extra_stringsItem);
                    if (cacheextra_strings != null) {
                        extra_stringsRealmList.a(cacheextra_strings);
                    }
                    else {
                        extra_stringsRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, extra_stringsItem, update, cache));
                    }
                }
            }

            // Copies careers, read through getOtherStrings on both sides.
            RealmList<TwineRealmString> other_stringsList = ((RAppSettingsRealmProxyInterface) newObject).getOtherStrings();
            if (other_stringsList != null) {
                RealmList<TwineRealmString> other_stringsRealmList = ((RAppSettingsRealmProxyInterface) realmObject).getOtherStrings();
                for (int i = 0; i < other_stringsList.size(); i++) {
                    TwineRealmString other_stringsItem = other_stringsList.b(i);
                    TwineRealmString cacheother_strings = (TwineRealmString) cache.get(other_stringsItem);
                    if (cacheother_strings != null) {
                        other_stringsRealmList.a(cacheother_strings);
                    }
                    else {
                        other_stringsRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, other_stringsItem, update, cache));
                    }
                }
            }

            ((RAppSettingsRealmProxyInterface) realmObject).setUserName(((RAppSettingsRealmProxyInterface) newObject).getUserNameValue());

            // A null link on the source is written explicitly as null. Otherwise the cached copy
            // or a fresh copyOrUpdate result is linked.
            RUserCustomInfoSettings custom_info_settingsObj = ((RAppSettingsRealmProxyInterface) newObject).getCustomInfoSettings();
            if (custom_info_settingsObj != null) {
                RUserCustomInfoSettings cachecustom_info_settings = (RUserCustomInfoSettings) cache.get(custom_info_settingsObj);
                if (cachecustom_info_settings != null) {
                    ((RAppSettingsRealmProxyInterface) realmObject).setCustomInfoSettings(cachecustom_info_settings);
                }
                else {
                    ((RAppSettingsRealmProxyInterface) realmObject).setCustomInfoSettings(RUserCustomInfoSettingsRealmProxy.copyOrUpdate(realm, custom_info_settingsObj, update, cache));
                }
            }
            else {
                ((RAppSettingsRealmProxyInterface) realmObject).setCustomInfoSettings(null);
            }

            ((RAppSettingsRealmProxyInterface) realmObject).setGroupChatEnabled(((RAppSettingsRealmProxyInterface) newObject).isGroupChatEnabled());
            // The update flag is only forwarded to the nested copyOrUpdate calls; this method does
            // not use it for the new row itself.
            return realmObject;
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it lists each column
     * in order, showing lists by type and size and the link only by type name. For example, two
     * labels and no custom info settings give "{labels:RealmList<RLabel>[2]}" and
     * "{user_custom_info_fields:null}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RAppSettings = [");
        stringBuilder.append("{labels:");
        stringBuilder.append("RealmList<RLabel>[").append(getLabels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blacklist_labels:");
        stringBuilder.append("RealmList<TwineRealmString>[").append(getCustomStrings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_defined_label_allowed:");
        stringBuilder.append(realmGet$user_defined_label_allowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label_enabled:");
        stringBuilder.append(realmGet$label_enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<TwineRealmString>[").append(getExtraStrings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careers:");
        stringBuilder.append("RealmList<TwineRealmString>[").append(getOtherStrings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_url:");
        // getUserNameValue is called twice: once for the null test and once for the text.
        stringBuilder.append(getUserNameValue() != null ? getUserNameValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_custom_info_fields:");
        stringBuilder.append(getCustomInfoSettings() != null ? "RUserCustomInfoSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group_chat_enabled:");
        stringBuilder.append(isGroupChatEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState, which is how the setters here reach another proxy's realm object and row
     * through m_().a() and m_().b().
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Combines proxyState.a().f(), the table name and the row index using the 17/31 scheme, so
     * equal proxies hash alike. For rowIndex 5 the last term is 5 ^ 0 = 5. XOR-ing in the high 32
     * bits keeps large indices from losing their upper half in the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly RAppSettingsRealmProxy and agree on f(),
     * table name and row index. Two distinct proxy objects for the same row therefore compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RAppSettingsRealmProxy aRAppSettings = (RAppSettingsRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRAppSettings.proxyState.a().f();
        // Null-safe comparison: two null values count as equal, and one null against a non-null
        // value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRAppSettings.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRAppSettings.proxyState.b().getIndex()) return false;

        return true;
    }

}
