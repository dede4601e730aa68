/*
 * Serializable model of one chat room post: ids, author, text, attached audio, photos and video,
 * and flash timing, plus photo, video and audio paths, upload and error flags and a YouTube id
 * with a flag recording whether it was parsed. Callers fill it through setters; equality and
 * hashing tie a post to its author id, numeric id and custom id, so the same post can be matched
 * across updates.
 */
package com.mingle.chatroom.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatPost implements Serializable {
    /**
     * Only photoPaths gets an empty list here; attached_photos stays null until set, so callers
     * must null-check getAttachedPhotos. Java deserialization does not run this constructor, so
     * photoPaths then comes from the stream.
     */
    public ChatPost() {
        this.photoPaths = new ArrayList<>();
    }

    private long id;
    private String custom_id;
    private ChatMedia attached_audio;
    private ArrayList<String> attached_photos;
    private ChatMedia attached_video;
    private String content;
    private int user_id;
    private String user_name;
    private String audioPath;
    private String user_profile_media_path;
    private String created_at;
    private String updated_at;
    private int flash_duration;
    private String thumbnailUrl;
    private String youtubeId;
    private boolean isViewingFlashMessage = false;
    /**
     * Starts false and changes only through setParsedYoutubeId; the class never sets it from
     * youtubeId.
     */
    private boolean parsedYoutubeId = false;
    private boolean isErrorPost;
    private boolean isUploadingMedia;
    private ArrayList<String> photoPaths;
    private String videoPath;

    public boolean isParsedYoutubeId() {
        return parsedYoutubeId;
    }

    public void setParsedYoutubeId(boolean parsedYoutubeId) {
        this.parsedYoutubeId = parsedYoutubeId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCustomId() {
        return custom_id;
    }

    public void setCustomId(String customId) {
        this.custom_id = customId;
    }

    public ChatMedia getAttachedAudio() {
        return attached_audio;
    }

    public void setAttachedAudio(ChatMedia attachedAudio) {
        this.attached_audio = attachedAudio;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public ArrayList<String> getAttachedPhotos() {
        return attached_photos;
    }

    public void setAttachedPhotos(ArrayList<String> attachedPhotos) {
        this.attached_photos = attachedPhotos;
    }

    public ChatMedia getAttachedVideo() {
        return attached_video;
    }

    public void setAttachedVideo(ChatMedia attachedVideo) {
        this.attached_video = attachedVideo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserId() {
        return user_id;
    }

    public void setUserId(int userId) {
        this.user_id = userId;
    }

    public String getUserName() {
        return user_name;
    }

    public void setUserName(String userName) {
        this.user_name = userName;
    }

    public String getUserProfileMediaPath() {
        return user_profile_media_path;
    }

    public void setUserProfileMediaPath(String userProfileMediaPath) {
        this.user_profile_media_path = userProfileMediaPath;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public int getFlashDuration() {
        return flash_duration;
    }

    public void setFlashDuration(int flashDuration) {
        this.flash_duration = flashDuration;
    }

    public boolean isViewingFlashMessage() {
        return isViewingFlashMessage;
    }

    public void setViewingFlashMessage(boolean viewingFlashMessage) {
        isViewingFlashMessage = viewingFlashMessage;
    }

    public boolean equals(Object o) {
        if (o != null && o.getClass() == getClass()) {
            ChatPost chatPost = (ChatPost) o;
            // Two posts match only when author id, numeric id and custom id all agree, with custom
            // ids compared ignoring case; a null custom id matches only another null one.
            return (this.user_id == chatPost.getUserId() && this.id == chatPost.getId() && (this.custom_id == null ? chatPost.getCustomId() == null : this.custom_id.equalsIgnoreCase(chatPost.getCustomId())));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Casting id to int keeps its low 32 bits; for user 2 and post 5 the hash is 31*2+5 = 67.
        // Equal posts share user_id and id, so their hashes match.
        return 31 * user_id + (int) id;
    }


    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public boolean isErrorPost() {
        return isErrorPost;
    }

    public void setErrorPost(boolean errorPost) {
        isErrorPost = errorPost;
    }

    public boolean isUploadingMedia() {
        return isUploadingMedia;
    }

    public void setUploadingMedia(boolean uploadingMedia) {
        isUploadingMedia = uploadingMedia;
    }

    /**
     * Returns the list itself, so adding a path to it changes this post.
     */
    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    public void setPhotoPaths(ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
