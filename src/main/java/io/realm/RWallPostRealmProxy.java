/*
 * Binds the RWallPost model to one row of the class_RWallPost table: each accessor reads or writes
 * a column through the shared proxyState, using the column indices held in columnInfo. The static
 * methods create the schema and table when they are missing, and check an existing table against
 * the 13 expected columns. They also copy objects into a Realm, either creating a row or, when
 * update is set and a row with the same id exists, overwriting that row. copyOrUpdate, copy and
 * update share one identity map, so a source object already in the map is reused rather than
 * copied again, and nested links reuse earlier copies.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.RLinkMetadata;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.realm.RVideoInfo;
import com.mingle.twine.models.realm.RWallPost;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accessor names do not follow the column names. The id column is read by getSummary, user_id by
 * getTotal and setPosition, created_at by getSlug and setTitle, content by getUrl and setSubtitle,
 * like_count by getRank and setRank, comment_count by getCount and setCount, latitude by getScore
 * and setScore, longitude by getWeight and setWeight, photos by getTags and setPhotos, isLike by
 * isFlagged and setFlagged, video by getVideoInfo and setVideoInfo, and link by getLinkMetadata
 * and setLinkMetadata.
 */
public class RWallPostRealmProxy extends com.mingle.twine.models.realm.RWallPost
        implements RWallPostRealmProxyInterface, RealmObjectProxy {

    /**
     * Column indices every accessor uses to address the row. Like proxyState and photosList, it
     * has no initializer, so a value set by initialize while the superclass constructor runs is
     * kept; an initializer would run after that call and overwrite it.
     */
    private RWallPostColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names for this object. It stays null only until initialize runs, which the constructor
     * and every accessor trigger on first use.
     */
    private ProxyState<RWallPost> proxyState;
    /**
     * Cache for getTags, built on the first call and returned unchanged by later calls.
     */
    private RealmList<TwineRealmString> photosList;
    /**
     * The 13 stored fields, in the same order as the columns added by createTable and the indices
     * in RWallPostColumnInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("user_id");
        fieldNames.add("created_at");
        fieldNames.add("content");
        fieldNames.add("like_count");
        fieldNames.add("comment_count");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("photos");
        fieldNames.add("user");
        fieldNames.add("isLike");
        fieldNames.add("video");
        fieldNames.add("link");
        // Wrapped read-only, so anyone holding FIELD_NAMES gets UnsupportedOperationException on
        // add or remove.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Proxies are built without arguments; the realm and row come from the object context, which
     * copyOrUpdate sets just before calling this constructor. If the superclass constructor calls
     * an overridden accessor, that call runs before this body and has already run initialize, so
     * the null check keeps that state. setConstructionFinished ends the period in which setters
     * take their isUnderConstruction branches.
     */
    RWallPostRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.setConstructionFinished();
    }

    private void initialize() {
        // Reads this thread's object context, which copyOrUpdate fills before constructing a proxy.
        // The column info there must be an RWallPostColumnInfo or the cast throws
        // ClassCastException.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RWallPostColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(RWallPost.class, this);
        // The realm, row and flags are copied from the context into proxyState here, so
        // copyOrUpdate can clear the context right after construction and later accessors still
        // work.
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());

    }



    @Override
    public String getSummary() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setIdField(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getTotal() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void setPosition(int value) {
        if (proxyState == null) {
            initialize();
        }
        // Same shape in every setter: when proxyState.isUnderConstruction() holds, the write is
        // skipped unless proxyState.getAcceptDefaultValue$realm() holds. Otherwise it goes through
        // the table with a trailing true instead of the row setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Example: with acceptDefaultValue true, setPosition(42) during construction stores 42
            // as a long at the row's own index. With it false, the 42 is dropped and the column
            // keeps what the new row already holds.
            row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast to long widens without loss, so any int written here comes back unchanged
        // through getTotal.
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, (long) value);
    }

    @Override
    public String getSlug() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String getUrl() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void setSubtitle(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
        }
    }

    @Override
    public Integer getRank() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.likeCountIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.likeCountIndex);
    }

    @Override
    public void setRank(Integer value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.likeCountIndex, row.getIndex(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.likeCountIndex, (long) value);
        }
    }

    @Override
    public Integer getCount() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.commentCountIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    @Override
    public void setCount(Integer value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.commentCountIndex, row.getIndex(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, (long) value);
        }
    }

    @Override
    public Double getScore() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.latitudeIndex) ? null : proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public void setScore(Double value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, (double) value);
        }
    }

    @Override
    public Double getWeight() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.longitudeIndex) ? null : proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public void setWeight(Double value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, (double) value);
        }
    }

    @Override
    public RealmList<TwineRealmString> getTags() {
        if (proxyState == null) {
            initialize();
        }
        // checkIfValid runs even when photosList is already cached, so a cached list is not handed
        // out from an invalid Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photosList != null) {
            return photosList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
            // The RealmList wraps this row's photos LinkView together with this Realm; copy and
            // update add items to the list this method returns.
            photosList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
            return photosList;
        }
    }

    @Override
    public void setPhotos(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // In this branch a photos value is dropped when proxyState.getExcludeFields$realm()
            // lists "photos". Otherwise unmanaged items are swapped for managed copies, and unlike
            // the other setters the branch does not return, so the shared code below writes the
            // list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("photos")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    // Null items and items RealmObject.isManaged accepts are kept as they are; only
                    // the rest go through realm.copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Both the construction path and the normal path end here. Example: a list of two managed,
        // valid items from this Realm clears the links and then adds their two row indices in list
        // order; a null value leaves the links cleared and empty.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
        // Each element is checked inside the loop. An element that fails throws after the elements
        // before it were already passed to links.add.
        links.clear();
        if (value != null) {
            for (TwineRealmString linkedObject : value) {
                if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                }
                // The test is by identity, so a managed item from a different Realm instance is
                // refused even if that instance opens the same file.
                if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RUser getUser() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RUser.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setUser(RUser value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is left untouched during construction;
            // setVideoInfo and setLinkMetadata do the same for "video" and "link".
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // In this path an unmanaged value is first turned into a managed one through
            // realm.copyToRealm, so only the RealmObject.isValid and same-Realm checks remain.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.userIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
        } else {
            // Outside the proxyState.isUnderConstruction() path nothing is converted: value must
            // already pass RealmObject.isManaged and RealmObject.isValid and belong to this exact
            // Realm instance.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public boolean isFlagged() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLikeIndex);
    }

    @Override
    public void setFlagged(boolean value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLikeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLikeIndex, value);
    }

    @Override
    public RVideoInfo getVideoInfo() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RVideoInfo.class, proxyState.getRow$realm().getLink(columnInfo.videoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setVideoInfo(RVideoInfo value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("video")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.videoIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.videoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.videoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RLinkMetadata getLinkMetadata() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RLinkMetadata.class, proxyState.getRow$realm().getLink(columnInfo.linkIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setLinkMetadata(RLinkMetadata value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("link")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linkIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.linkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.linkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Dependent classes are created before the fields that refer to them, because
        // realmSchema.get looks each one up right after. If RWallPost already exists, the stored
        // schema is returned unchanged.
        if (!realmSchema.contains("RWallPost")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RWallPost");
            // The three flags on each Property line up with createTable. Only id gets true in the
            // first two. In the third, user_id and isLike, the two columns createTable makes
            // non-nullable, are the only ones set to true.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("created_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("like_count", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("comment_count", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("latitude", RealmFieldType.DOUBLE, false, false, false));
            realmObjectSchema.add(new Property("longitude", RealmFieldType.DOUBLE, false, false, false));
            if (!realmSchema.contains("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("photos", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
            if (!realmSchema.contains("RUser")) {
                RUserRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("user", RealmFieldType.OBJECT, realmSchema.get("RUser")));
            realmObjectSchema.add(new Property("isLike", RealmFieldType.BOOLEAN, false, false, true));
            if (!realmSchema.contains("RVideoInfo")) {
                RVideoInfoRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("video", RealmFieldType.OBJECT, realmSchema.get("RVideoInfo")));
            if (!realmSchema.contains("RLinkMetadata")) {
                RLinkMetadataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("link", RealmFieldType.OBJECT, realmSchema.get("RLinkMetadata")));
            return realmObjectSchema;
        }
        return realmSchema.get("RWallPost");
    }

    public static io.realm.internal.Table createTable(final io.realm.internal.SharedRealm sharedRealm) {
        // Linked tables are created before the link columns so sharedRealm.getTable can hand each
        // one to table.addColumnLink. An existing class_RWallPost is returned without checking its
        // columns.
        if (!sharedRealm.hasTable("class_RWallPost")) {
            Table table = sharedRealm.getTable("class_RWallPost");
            // Columns are added in FIELD_NAMES order, and the third argument gives each column's
            // nullability, which validateTable later checks field by field.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "user_id", false);
            table.addColumn(RealmFieldType.STRING, "created_at", true);
            table.addColumn(RealmFieldType.STRING, "content", true);
            table.addColumn(RealmFieldType.INTEGER, "like_count", true);
            table.addColumn(RealmFieldType.INTEGER, "comment_count", true);
            table.addColumn(RealmFieldType.DOUBLE, "latitude", true);
            table.addColumn(RealmFieldType.DOUBLE, "longitude", true);
            if (!sharedRealm.hasTable("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "photos", sharedRealm.getTable("class_TwineRealmString"));
            if (!sharedRealm.hasTable("class_RUser")) {
                RUserRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "user", sharedRealm.getTable("class_RUser"));
            table.addColumn(RealmFieldType.BOOLEAN, "isLike", false);
            if (!sharedRealm.hasTable("class_RVideoInfo")) {
                RVideoInfoRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "video", sharedRealm.getTable("class_RVideoInfo"));
            if (!sharedRealm.hasTable("class_RLinkMetadata")) {
                RLinkMetadataRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "link", sharedRealm.getTable("class_RLinkMetadata"));
            // Runs after every column exists, so table.getColumnIndex("id") finds the id column.
            // Per its messages, validateTable refuses a table whose id column is not indexed and
            // the primary key.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RWallPost");
    }

    /**
     * Checks the stored class_RWallPost table against this proxy and returns the column indices
     * the accessors will use. Each mismatch throws RealmMigrationNeededException carrying the file
     * path. Checks run one after another, so only the first problem found is reported.
     */
    public static RWallPostColumnInfo validateTable(final io.realm.internal.SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RWallPost")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RWallPost' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RWallPost");
        final long columnCount = table.getColumnCount();
        // Example: 12 columns always throws. 14 columns throws when allowExtraColumns is false,
        // and only logs a warning when it is true, after which the checks below still require each
        // of the 13 named columns.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Maps each column name to its type for the presence and type checks below; lookups are by
        // name, so those checks do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key checks because they compare the table's key column with
        // columnInfo.idIndex; its constructor resolves all 13 names through getValidColumnIndex.
        final RWallPostColumnInfo columnInfo = new RWallPostColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // Example: if the table's primary key is another column, that column's name goes into the
        // message and the method stops here.
        if (table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Per these messages, id, created_at, content, like_count, comment_count, latitude and
        // longitude must pass table.isColumnNullable, while user_id and isLike must fail it.
        // createTable passes true for the first group and false for the second, so the two methods
        // must change together.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Besides being nullable, id must carry a search index, which createTable adds with
        // addSearchIndex.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'created_at' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("like_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'like_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("like_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'like_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'like_count' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'like_count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comment_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comment_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comment_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'comment_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comment_count' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'comment_count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'latitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("photos")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'photos'");
        }
        if (columnTypes.get("photos") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TwineRealmString' for field 'photos'");
        }
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TwineRealmString' for field 'photos'");
        }
        // Each link field takes the same three steps: the column must have the link type, the
        // target class table must exist, and hasSameSchema must accept the column's link target
        // against that table. User, video and link repeat this below.
        Table photosTable = sharedRealm.getTable("class_TwineRealmString");
        if (!table.getLinkTarget(columnInfo.photosIndex).hasSameSchema(photosTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'photos': '" + table.getLinkTarget(columnInfo.photosIndex).getName() + "' expected - was '" + photosTable.getName() + "'");
        }
        if (!columnTypes.containsKey("user")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'user' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RUser' for field 'user'");
        }
        if (!sharedRealm.hasTable("class_RUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RUser' for field 'user'");
        }
        Table userTable = sharedRealm.getTable("class_RUser");
        if (!table.getLinkTarget(columnInfo.userIndex).hasSameSchema(userTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'user': '" + table.getLinkTarget(columnInfo.userIndex).getName() + "' expected - was '" + userTable.getName() + "'");
        }
        if (!columnTypes.containsKey("isLike")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLike' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLike") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLike' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLikeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLike' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLike' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("video")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'video' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("video") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RVideoInfo' for field 'video'");
        }
        if (!sharedRealm.hasTable("class_RVideoInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RVideoInfo' for field 'video'");
        }
        Table videoTable = sharedRealm.getTable("class_RVideoInfo");
        if (!table.getLinkTarget(columnInfo.videoIndex).hasSameSchema(videoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'video': '" + table.getLinkTarget(columnInfo.videoIndex).getName() + "' expected - was '" + videoTable.getName() + "'");
        }
        if (!columnTypes.containsKey("link")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("link") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RLinkMetadata' for field 'link'");
        }
        if (!sharedRealm.hasTable("class_RLinkMetadata")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RLinkMetadata' for field 'link'");
        }
        Table linkTable = sharedRealm.getTable("class_RLinkMetadata");
        if (!table.getLinkTarget(columnInfo.linkIndex).hasSameSchema(linkTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'link': '" + table.getLinkTarget(columnInfo.linkIndex).getName() + "' expected - was '" + linkTable.getName() + "'");
        }
        // Reached only when every check passed. If extra columns were allowed, they get no index
        // field in columnInfo and the accessors never touch them.
        return columnInfo;
    }

    /**
     * Name of the backing table. createTable and validateTable use the same literal, so a rename
     * has to change all three.
     */
    public static String getTableName() {
        return "class_RWallPost";
    }

    @SuppressWarnings("cast")
    public static RWallPost copyOrUpdate(Realm realm, RWallPost object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The two realms are compared by their threadId field. An object tied to a Realm on another
        // thread is refused before the path check or the cache is consulted.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object that already belongs to a Realm with the same path is returned as it is, with
        // no copy and no cache entry; even with update true, its fields are not rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to the managed copies made during this run. A hit returns
        // that copy even when update is true, so a source object shared by several parents is
        // written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RWallPost) cachedRealmObject;
        }
        RWallPost result = null;
        boolean canUpdate = update;
        // Example: with update true and id "p1" stored on row 3, findFirstString returns 3, a
        // proxy is built on row 3 and update overwrites its other fields. If no row holds "p1",
        // the lookup returns -1, canUpdate turns false and copy creates a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(RWallPost.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RWallPostRealmProxyInterface) object).getSummary();
            long rowIndex;
            // A null id is a valid key, since the id column is created accepting nulls in
            // createTable. It takes its own lookup instead of table.findFirstString(pkColumnIndex,
            // value).
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The constructor below takes its realm, row and column info from this thread's
                // object context. So the context must hold the found row before new
                // RWallPostRealmProxy() runs, and objectContext.clear() runs in the finally even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RWallPost.class), false, Collections.<String>emptyList());
                    result = new RWallPostRealmProxy();
                    cache.put(object, (RealmObjectProxy) result);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, result, object, cache);
        } else {
            // The caller's update flag still reaches copy, which passes it on to the nested
            // copyOrUpdate calls for photos and the linked objects.
            return copy(realm, object, update, cache);
        }
    }

    public static RWallPost copy(Realm realm, RWallPost newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public and can be called without copyOrUpdate, so it checks the cache itself
        // before creating a row.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RWallPost) realmObject;
        }
        // The id is passed when the row is created because setIdField throws on a managed object
        // outside the proxyState.isUnderConstruction() path, so it cannot be set afterwards.
        RWallPost copiedObject = realm.createObjectInternal(RWallPost.class, ((RWallPostRealmProxyInterface) newObject).getSummary(), false, Collections.<String>emptyList());
        // Registered before any field or link is copied, so a nested copyOrUpdate that reaches
        // newObject again through a link finds copiedObject in the cache instead of creating a
        // second row.
        cache.put(newObject, (RealmObjectProxy) copiedObject);
        ((RWallPostRealmProxyInterface) copiedObject).setPosition(((RWallPostRealmProxyInterface) newObject).getTotal());
        ((RWallPostRealmProxyInterface) copiedObject).setTitle(((RWallPostRealmProxyInterface) newObject).getSlug());
        ((RWallPostRealmProxyInterface) copiedObject).setSubtitle(((RWallPostRealmProxyInterface) newObject).getUrl());
        ((RWallPostRealmProxyInterface) copiedObject).setRank(((RWallPostRealmProxyInterface) newObject).getRank());
        ((RWallPostRealmProxyInterface) copiedObject).setCount(((RWallPostRealmProxyInterface) newObject).getCount());
        ((RWallPostRealmProxyInterface) copiedObject).setScore(((RWallPostRealmProxyInterface) newObject).getScore());
        ((RWallPostRealmProxyInterface) copiedObject).setWeight(((RWallPostRealmProxyInterface) newObject).getWeight());
        // Each photos item is taken from the cache when it was already copied, and otherwise
        // copied with the same update flag; tagsList order is kept. A null tagsList leaves the new
        // row's photos untouched.
        RealmList<TwineRealmString> tagsList = ((RWallPostRealmProxyInterface) newObject).getTags();
        if (tagsList != null) {
            RealmList<TwineRealmString> tagsRealmList = ((RWallPostRealmProxyInterface) copiedObject).getTags();
            for (int i = 0; i < tagsList.size(); i++) {
                TwineRealmString cachetagsItem = (TwineRealmString) cache.get(tagsList.get(i));
                if (cachetagsItem != null) {
                    tagsRealmList.add(cachetagsItem);
                } else {
                    tagsRealmList.add(TwineRealmStringRealmProxy.copyOrUpdate(realm, tagsList.get(i), update, cache));
                }
            }
        }

        // Each to-one link follows one pattern: a null source clears the link, a cached copy is
        // linked directly, and anything else goes through that class's copyOrUpdate first. setUser
        // on a finished object accepts only a managed, valid object of this Realm instance, so the
        // value passed must be one.
        RUser userObj = ((RWallPostRealmProxyInterface) newObject).getUser();
        if (userObj != null) {
            RUser user = (RUser) cache.get(userObj);
            if (user != null) {
                ((RWallPostRealmProxyInterface) copiedObject).setUser(user);
            } else {
                ((RWallPostRealmProxyInterface) copiedObject).setUser(RUserRealmProxy.copyOrUpdate(realm, userObj, update, cache));
            }
        } else {
            ((RWallPostRealmProxyInterface) copiedObject).setUser(null);
        }

        ((RWallPostRealmProxyInterface) copiedObject).setFlagged(((RWallPostRealmProxyInterface) newObject).isFlagged());

        // Same pattern for the video link, using RVideoInfoRealmProxy.copyOrUpdate for an uncached
        // source.
        RVideoInfo videoObj = ((RWallPostRealmProxyInterface) newObject).getVideoInfo();
        if (videoObj != null) {
            RVideoInfo video = (RVideoInfo) cache.get(videoObj);
            if (video != null) {
                ((RWallPostRealmProxyInterface) copiedObject).setVideoInfo(video);
            } else {
                ((RWallPostRealmProxyInterface) copiedObject).setVideoInfo(RVideoInfoRealmProxy.copyOrUpdate(realm, videoObj, update, cache));
            }
        } else {
            ((RWallPostRealmProxyInterface) copiedObject).setVideoInfo(null);
        }

        // Same pattern for the link field, using RLinkMetadataRealmProxy.copyOrUpdate for an
        // uncached source.
        RLinkMetadata linkObj = ((RWallPostRealmProxyInterface) newObject).getLinkMetadata();
        if (linkObj != null) {
            RLinkMetadata link = (RLinkMetadata) cache.get(linkObj);
            if (link != null) {
                ((RWallPostRealmProxyInterface) copiedObject).setLinkMetadata(link);
            } else {
                ((RWallPostRealmProxyInterface) copiedObject).setLinkMetadata(RLinkMetadataRealmProxy.copyOrUpdate(realm, linkObj, update, cache));
            }
        } else {
            ((RWallPostRealmProxyInterface) copiedObject).setLinkMetadata(null);
        }

        // Returns the managed row created above; the cache now maps newObject to it.
        return copiedObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject except id, which setIdField
     * would refuse and which already matched in copyOrUpdate. Nested copies always pass true for
     * update, whatever flag the original caller gave.
     */
    static RWallPost update(Realm realm, RWallPost realmObject, RWallPost newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RWallPostRealmProxyInterface) realmObject).setPosition(((RWallPostRealmProxyInterface) newObject).getTotal());
        ((RWallPostRealmProxyInterface) realmObject).setTitle(((RWallPostRealmProxyInterface) newObject).getSlug());
        ((RWallPostRealmProxyInterface) realmObject).setSubtitle(((RWallPostRealmProxyInterface) newObject).getUrl());
        ((RWallPostRealmProxyInterface) realmObject).setRank(((RWallPostRealmProxyInterface) newObject).getRank());
        ((RWallPostRealmProxyInterface) realmObject).setCount(((RWallPostRealmProxyInterface) newObject).getCount());
        ((RWallPostRealmProxyInterface) realmObject).setScore(((RWallPostRealmProxyInterface) newObject).getScore());
        ((RWallPostRealmProxyInterface) realmObject).setWeight(((RWallPostRealmProxyInterface) newObject).getWeight());
        RealmList<TwineRealmString> tagsList = ((RWallPostRealmProxyInterface) newObject).getTags();
        RealmList<TwineRealmString> tagsRealmList = ((RWallPostRealmProxyInterface) realmObject).getTags();
        // Cleared before refilling, so photos ends up holding exactly tagsList's items in order. A
        // null tagsList leaves photos empty, whereas copy skips the list altogether in that case.
        tagsRealmList.clear();
        if (tagsList != null) {
            for (int i = 0; i < tagsList.size(); i++) {
                TwineRealmString cachetagsItem = (TwineRealmString) cache.get(tagsList.get(i));
                if (cachetagsItem != null) {
                    tagsRealmList.add(cachetagsItem);
                } else {
                    tagsRealmList.add(TwineRealmStringRealmProxy.copyOrUpdate(realm, tagsList.get(i), true, cache));
                }
            }
        }

        // A null user in newObject clears the stored link rather than keeping the old one; video
        // and link below behave the same way.
        RUser userObj = ((RWallPostRealmProxyInterface) newObject).getUser();
        if (userObj != null) {
            RUser user = (RUser) cache.get(userObj);
            if (user != null) {
                ((RWallPostRealmProxyInterface) realmObject).setUser(user);
            } else {
                ((RWallPostRealmProxyInterface) realmObject).setUser(RUserRealmProxy.copyOrUpdate(realm, userObj, true, cache));
            }
        } else {
            ((RWallPostRealmProxyInterface) realmObject).setUser(null);
        }

        ((RWallPostRealmProxyInterface) realmObject).setFlagged(((RWallPostRealmProxyInterface) newObject).isFlagged());

        RVideoInfo videoObj = ((RWallPostRealmProxyInterface) newObject).getVideoInfo();
        if (videoObj != null) {
            RVideoInfo video = (RVideoInfo) cache.get(videoObj);
            if (video != null) {
                ((RWallPostRealmProxyInterface) realmObject).setVideoInfo(video);
            } else {
                ((RWallPostRealmProxyInterface) realmObject).setVideoInfo(RVideoInfoRealmProxy.copyOrUpdate(realm, videoObj, true, cache));
            }
        } else {
            ((RWallPostRealmProxyInterface) realmObject).setVideoInfo(null);
        }

        RLinkMetadata linkObj = ((RWallPostRealmProxyInterface) newObject).getLinkMetadata();
        if (linkObj != null) {
            RLinkMetadata link = (RLinkMetadata) cache.get(linkObj);
            if (link != null) {
                ((RWallPostRealmProxyInterface) realmObject).setLinkMetadata(link);
            } else {
                ((RWallPostRealmProxyInterface) realmObject).setLinkMetadata(RLinkMetadataRealmProxy.copyOrUpdate(realm, linkObj, true, cache));
            }
        } else {
            ((RWallPostRealmProxyInterface) realmObject).setLinkMetadata(null);
        }

        // Returns the same proxy copyOrUpdate found, now holding newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RWallPost = [");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // the row is read twice per field.
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(getTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(getSlug() != null ? getSlug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like_count:");
        stringBuilder.append(getRank() != null ? getRank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_count:");
        stringBuilder.append(getCount() != null ? getCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(getScore() != null ? getScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(getWeight() != null ? getWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        stringBuilder.append("RealmList<TwineRealmString>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(getUser() != null ? "RUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLike:");
        stringBuilder.append(isFlagged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        stringBuilder.append(getVideoInfo() != null ? "RVideoInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(getLinkMetadata() != null ? "RLinkMetadata" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes must match exactly, an RWallPost that is not a RWallPostRealmProxy never
        // equals a RWallPostRealmProxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RWallPostRealmProxy aRWallPost = (RWallPostRealmProxy)o;

        // Two proxies match when path, table name and row index all match, so two separate proxy
        // instances for one row are equal. The values stored in the row are never compared.
        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aRWallPost.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; the table name below follows the same rule.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRWallPost.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRWallPost.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * One long per stored field, holding that field's column index in class_RWallPost. Accessors
     * read these fields directly, and the indices map set in the constructor holds the same values
     * keyed by field name.
     */
    static final class RWallPostColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {
        public long idIndex;
        public long userIdIndex;
        public long createdAtIndex;
        public long contentIndex;
        public long likeCountIndex;
        public long commentCountIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long photosIndex;
        public long userIndex;
        public long isLikeIndex;
        public long videoIndex;
        public long linkIndex;

        /**
         * Resolves each of the 13 names through getValidColumnIndex, passing the path, table and
         * class name along, and records the index both in its field and in the map, which is sized
         * 13 to match.
         */
        RWallPostColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "RWallPost", "id");
            indicesMap.put("id", this.idIndex);
            this.userIdIndex = getValidColumnIndex(path, table, "RWallPost", "user_id");
            indicesMap.put("user_id", this.userIdIndex);
            this.createdAtIndex = getValidColumnIndex(path, table, "RWallPost", "created_at");
            indicesMap.put("created_at", this.createdAtIndex);
            this.contentIndex = getValidColumnIndex(path, table, "RWallPost", "content");
            indicesMap.put("content", this.contentIndex);
            this.likeCountIndex = getValidColumnIndex(path, table, "RWallPost", "like_count");
            indicesMap.put("like_count", this.likeCountIndex);
            this.commentCountIndex = getValidColumnIndex(path, table, "RWallPost", "comment_count");
            indicesMap.put("comment_count", this.commentCountIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "RWallPost", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "RWallPost", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.photosIndex = getValidColumnIndex(path, table, "RWallPost", "photos");
            indicesMap.put("photos", this.photosIndex);
            this.userIndex = getValidColumnIndex(path, table, "RWallPost", "user");
            indicesMap.put("user", this.userIndex);
            this.isLikeIndex = getValidColumnIndex(path, table, "RWallPost", "isLike");
            indicesMap.put("isLike", this.isLikeIndex);
            this.videoIndex = getValidColumnIndex(path, table, "RWallPost", "video");
            indicesMap.put("video", this.videoIndex);
            this.linkIndex = getValidColumnIndex(path, table, "RWallPost", "link");
            indicesMap.put("link", this.linkIndex);

            // The map is handed to setIndicesMap only after all 13 entries are in.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
            // Every index field must be copied here; one added to RWallPostColumnInfo but left out
            // would keep its old value after this call.
            final RWallPostColumnInfo srcInfo = (RWallPostColumnInfo) src;
            this.idIndex = srcInfo.idIndex;
            this.userIdIndex = srcInfo.userIdIndex;
            this.createdAtIndex = srcInfo.createdAtIndex;
            this.contentIndex = srcInfo.contentIndex;
            this.likeCountIndex = srcInfo.likeCountIndex;
            this.commentCountIndex = srcInfo.commentCountIndex;
            this.latitudeIndex = srcInfo.latitudeIndex;
            this.longitudeIndex = srcInfo.longitudeIndex;
            this.photosIndex = srcInfo.photosIndex;
            this.userIndex = srcInfo.userIndex;
            this.isLikeIndex = srcInfo.isLikeIndex;
            this.videoIndex = srcInfo.videoIndex;
            this.linkIndex = srcInfo.linkIndex;

            // The map is replaced after the fields, so both the fields and the map end up
            // describing srcInfo.
            setIndicesMap(srcInfo.getIndicesMap());
        }

        @Override
        public io.realm.internal.ColumnInfo b() {
            return (RWallPostColumnInfo) super.b();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return (RWallPostColumnInfo) b();
        }

        /**
         * Typed variant that returns RWallPostColumnInfo, so callers need no cast of their own.
         */
        public final RWallPostColumnInfo copyColumnInfo() {
            return (RWallPostColumnInfo) super.b();
        }
    }
}
