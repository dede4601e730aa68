/*
 * Persists a user photo's metadata as a Realm object and converts it into a plain UserPhoto. The
 * metadata includes ids, the primary flag, status and response note, flag and like counts,
 * location, name, timestamps and a retry counter. Public getters and setters forward to
 * realmGet$/realmSet$ accessors, so a Realm-generated proxy can serve stored values. The
 * constructor starts numRetry at 0, and toUserPhoto, which createNormalObject returns, passes all
 * twelve values positionally to the UserPhoto constructor.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.UserPhoto;

import io.realm.RealmObject;
import io.realm.RUserPhotoRealmProxyInterface;

public class RUserPhoto extends RealmObject implements RealmBase, RUserPhotoRealmProxyInterface {
    private int id;
    private boolean is_primary;
    private String response_note;
    /**
     * created_at and updated_at are raw Strings, and nothing here parses or compares them.
     */
    private String created_at;
    private int flag_count;
    private int like_count;
    private String location;
    private String name;
    /**
     * Unlike the other fields, numRetry has a public getter but no public setter, so it changes
     * only through realmSet$numRetry.
     */
    private int numRetry;
    private String photo_status;
    private String updated_at;
    private int user_id;

    /**
     * Starts the retry counter at 0 through its accessor, so a freshly constructed photo reports
     * getNumRetry() as 0.
     */
    public RUserPhoto() {
        realmSet$numRetry(0);
    }

    @Override
    public Object createNormalObject() {
        return toUserPhoto();
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public boolean isPrimary() {
        return realmGet$is_primary();
    }

    public void setPrimary(boolean primary) {
        realmSet$is_primary(primary);
    }

    public String getResponseNote() {
        return realmGet$response_note();
    }

    public void setResponseNote(String responseNote) {
        realmSet$response_note(responseNote);
    }

    public String getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$created_at(createdAt);
    }

    public int getFlagCount() {
        return realmGet$flag_count();
    }

    public void setFlagCount(int flagCount) {
        realmSet$flag_count(flagCount);
    }

    public int getLikeCount() {
        return realmGet$like_count();
    }

    public void setLikeCount(int likeCount) {
        realmSet$like_count(likeCount);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getNumRetry() {
        return realmGet$numRetry();
    }

    public String getPhotoStatus() {
        return realmGet$photo_status();
    }

    public void setPhotoStatus(String photoStatus) {
        realmSet$photo_status(photoStatus);
    }

    public String getUpdatedAt() {
        return realmGet$updated_at();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updated_at(updatedAt);
    }

    public int getUserId() {
        return realmGet$user_id();
    }

    public void setUserId(int userId) {
        realmSet$user_id(userId);
    }


    /**
     * The arguments are positional, so their order must match the UserPhoto constructor exactly:
     * id, primary flag, response note, created at, flag count, like count, location, name, retry
     * count, status, updated at, user id. Swapping two Strings, such as location and name, would
     * still compile but would store the wrong values.
     */
    public UserPhoto toUserPhoto() {
        return new UserPhoto(getId(), isPrimary(), getResponseNote(), getCreatedAt(), getFlagCount(), getLikeCount()
        , getLocation(), getName(), getNumRetry(), getPhotoStatus(), getUpdatedAt(), getUserId());
    }

    @Override
    public void realmSet$is_primary(boolean primary) {
        this.is_primary = primary;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$user_id(int userId) {
        this.user_id = userId;
    }

    @Override
    public void realmSet$flag_count(int flagCount) {
        this.flag_count = flagCount;
    }

    @Override
    public void realmSet$response_note(String responseNote) {
        this.response_note = responseNote;
    }

    @Override
    public void realmSet$like_count(int likeCount) {
        this.like_count = likeCount;
    }

    @Override
    public void realmSet$photo_status(String photoStatus) {
        this.photo_status = photoStatus;
    }

    /**
     * This is the only method that assigns numRetry, and the constructor calls it to seed the
     * value 0.
     */
    @Override
    public void realmSet$numRetry(int numRetry) {
        this.numRetry = numRetry;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$created_at(String createdAt) {
        this.created_at = createdAt;
    }

    @Override
    public void realmSet$updated_at(String updatedAt) {
        this.updated_at = updatedAt;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$response_note() {
        return response_note;
    }

    @Override
    public boolean realmGet$is_primary() {
        return is_primary;
    }

    @Override
    public String realmGet$photo_status() {
        return photo_status;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public int realmGet$flag_count() {
        return flag_count;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public int realmGet$like_count() {
        return like_count;
    }

    @Override
    public int realmGet$numRetry() {
        return numRetry;
    }
}
