/*
 * Persists a user video's metadata and local download state in Realm and converts it to a plain
 * UserVideo. Besides ids, counts, status and timestamps, it keeps download_id, progress,
 * isDownloaded and numRetry, which the constructor seeds with -1, 0, false and 0. Public accessors
 * forward to realmGet$/realmSet$ methods, so a Realm-generated proxy can supply stored values.
 * toUserVideo, returned by createNormalObject, passes all sixteen fields positionally to the
 * UserVideo constructor.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.UserVideo;

import io.realm.RealmObject;
import io.realm.RUserVideoProxyInterface;

public class RUserVideo extends RealmObject implements RealmBase, RUserVideoProxyInterface {
    private int id;
    private boolean is_primary;
    private String response_note;
    private String created_at;
    /**
     * download_id starts at -1 from the constructor rather than the int default of 0. It has a
     * public getter but no public setter, so only realmSet$download_id changes it.
     */
    private int download_id;
    private int flag_count;
    private int like_count;
    private String location;
    private String name;
    private int numRetry;
    private int play_count;
    /**
     * Like download_id, progress and numRetry can be read through public getters but are written
     * only through their realmSet$ accessors.
     */
    private int progress;
    /**
     * This field is named in camelCase, unlike its snake_case neighbours. Its accessors are
     * therefore realmGet$isDownloaded and realmSet$isDownloaded, while the public pair is
     * isDownloaded and setDownloaded.
     */
    private boolean isDownloaded;
    private String updated_at;
    private int user_id;
    private String video_status;

    /**
     * Seeds the local-state fields through their accessors. Without this, download_id would read 0
     * instead of -1. For example, new RUserVideo().getDownloadId() returns -1, and getProgress()
     * returns 0.
     */
    public RUserVideo() {
        realmSet$download_id(-1);
        realmSet$progress(0);
        realmSet$isDownloaded(false);
        realmSet$numRetry(0);
    }

    @Override
    public Object createNormalObject() {
        return toUserVideo();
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

    public int getDownloadId() {
        return realmGet$download_id();
    }

    public int getFlagCount() {
        return realmGet$flag_count();
    }

    public void setFlagCount(int flagCount) {
        realmSet$flag_count(flagCount);
    }

    public boolean isDownloaded() {
        return realmGet$isDownloaded();
    }

    public void setDownloaded(boolean downloaded) {
        realmSet$isDownloaded(downloaded);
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

    public int getPlayCount() {
        return realmGet$play_count();
    }

    public void setPlayCount(int playCount) {
        realmSet$play_count(playCount);
    }

    public int getProgress() {
        return realmGet$progress();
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

    public String getVideoStatus() {
        return realmGet$video_status();
    }

    public void setVideoStatus(String videoStatus) {
        realmSet$video_status(videoStatus);
    }

    /**
     * The positional arguments must line up with the UserVideo constructor: id, primary flag,
     * response note, created at, download id, flag count, downloaded flag, like count, location,
     * name, retry count, play count, progress, updated at, user id, status. Neighbouring ints such
     * as play count and progress would still compile if swapped but would carry the wrong values.
     */
    public UserVideo toUserVideo() {
        return new UserVideo(getId(), isPrimary(), getResponseNote(), getCreatedAt(), getDownloadId(), getFlagCount(),
                isDownloaded(), getLikeCount(), getLocation(), getName(), getNumRetry(), getPlayCount(), getProgress()
                , getUpdatedAt(), getUserId(), getVideoStatus());
    }

    /**
     * The accessor implementations follow. Each one reads or writes its backing field with no
     * checks, so realmSet$progress, for example, accepts any int, including negatives.
     */
    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public int realmGet$play_count() {
        return play_count;
    }

    @Override
    public int realmGet$like_count() {
        return like_count;
    }

    @Override
    public int realmGet$download_id() {
        return download_id;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public boolean realmGet$isDownloaded() {
        return isDownloaded;
    }

    @Override
    public int realmGet$numRetry() {
        return numRetry;
    }

    @Override
    public void realmSet$is_primary(boolean primary) {
        this.is_primary = primary;
    }

    @Override
    public void realmSet$isDownloaded(boolean downloaded) {
        this.isDownloaded = downloaded;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$user_id(int userId) {
        this.user_id = userId;
    }

    @Override
    public void realmSet$response_note(String responseNote) {
        this.response_note = responseNote;
    }

    @Override
    public void realmSet$flag_count(int flagCount) {
        this.flag_count = flagCount;
    }

    @Override
    public void realmSet$video_status(String videoStatus) {
        this.video_status = videoStatus;
    }

    @Override
    public void realmSet$play_count(int playCount) {
        this.play_count = playCount;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$like_count(int likeCount) {
        this.like_count = likeCount;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$download_id(int downloadId) {
        this.download_id = downloadId;
    }

    @Override
    public void realmSet$created_at(String createdAt) {
        this.created_at = createdAt;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$updated_at(String updatedAt) {
        this.updated_at = updatedAt;
    }

    @Override
    public void realmSet$numRetry(int numRetry) {
        this.numRetry = numRetry;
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
    public String realmGet$video_status() {
        return video_status;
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
}
