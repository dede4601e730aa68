/*
 * Holds one inbox message as plain fields, and supplies static helpers that turn a message into
 * text for display. toRealmMessage copies the stored fields into a new RInboxMessage each time
 * getRealmObject is called. user_id, the local file paths, the local flag, youtubeId, thumbnailUrl
 * and the flash viewing flag live only on this object. getNotificationKey picks a resource key
 * from the attachments. The invited, left and joined helpers read names wrapped in {{ }} from a
 * system message and fill localized templates through Context.getString.
 */
package com.mingle.inbox.model;

import android.content.Context;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.inbox.ResourceIds;
import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.helpers.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InboxMessage extends RealmObjectWrapper {

    public static final int DRAFT_MESSAGE_ID = -1;

    private int id;
    private int user_id;
    private String content;
    private int conversation_id;
    private String created_at;
    /**
     * These start as an empty list and empty media infos rather than null, so a fresh message
     * counts as having no attachment. Setters can still put null here, and getNotificationKey and
     * toRealmMessage both check for that.
     */
    private ArrayList<String> attached_photos = new ArrayList<>();
    private InboxMediaInfo attached_audio = new InboxMediaInfo();
    private InboxMediaInfo attached_video = new InboxMediaInfo();
    private InboxUser user;
    private String status;

    /**
     * toRealmMessage does not copy these local media paths, so they exist only on this in-memory
     * object.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private String videoPath;
    private String audioPath;

    /**
     * toRealmMessage does not write this flag either.
     */
    private boolean isLocal;

    /**
     * A value above zero marks a flash message, and getNotificationKey checks it before any
     * attachment.
     */
    private int flash_duration;
    private long viewed_at;
    private boolean isViewingFlashMessage = false;

    /**
     * These are markers matched against the message content. getNotificationKey looks for the
     * invite marker anywhere in the text, ignoring case.
     */
    public static final String MINGLE_INVITE_MESSAGE_PATTERN = "JUST_INVITE_NEW_FRIENDS";
    public static final String MINGLE_LEFT_MESSAGE_PATTERN = "JUST_LEFT_CONVERSATION";
    public static final String MINGLE_JOINED_MESSAGE_PATTERN = "JUST_JOINED_CONVERSATION";

    private String youtubeId;

    private String thumbnailUrl;

    private boolean parsedYoutubeId = false;

    public static final int MINGLE_MESSAGE_TYPE_SYSTEM = 0;
    public static final int MINGLE_MESSAGE_TYPE_RIGHT = 1;
    public static final int MINGLE_MESSAGE_TYPE_LEFT = 2;
    public static final int MINGLE_MESSAGE_TYPE_EMPTY = 3;

    public static final String MINGLE_TEXT_MESSAGE_NOTIFICATION_KEY = "inbox_has_sent_a_message";
    public static final String MINGLE_PHOTO_MESSAGE_NOTIFICATION_KEY = "inbox_has_sent_photo";
    public static final String MINGLE_PHOTOS_MESSAGE_NOTIFICATION_KEY = "inbox_has_sent_photos";
    public static final String MINGLE_FLASH_MESSAGE_NOTIFICATION_KEY = "inbox_has_sent_flash_message";
    public static final String MINGLE_AUDIO_MESSAGE_NOTIFICATION_KEY = "inbox_has_sent_audio";
    public static final String MINGLE_VIDEO_MESSAGE_NOTIFICATION_KEY = "inbox_has_sent_video";
    public static final String MINGLE_INVITE_MESSAGE_NOTIFICATION_KEY = "inbox_has_invited_friends";

    public static final String SUCCESSFUL_MESSAGE = "successful";

    public boolean getParsedYoutubeId() {return parsedYoutubeId;}

    public void setParsedYoutubeId(boolean parsedYoutubeId) { this.parsedYoutubeId = parsedYoutubeId; }

    public InboxMediaInfo getAttachedVideo() {
        return attached_video;
    }

    public void setAttachedVideo(InboxMediaInfo attached_video) {
        this.attached_video = attached_video;
    }

    public InboxMediaInfo getAttachedAudio() {
        return attached_audio;
    }

    public void setAttachedAudio(InboxMediaInfo attached_audio) {
        this.attached_audio = attached_audio;
    }

    public ArrayList<String> getAttachedPhotos() {
        return attached_photos;
    }

    public void setAttachedPhotos(ArrayList<String> attached_photos) {
        this.attached_photos = attached_photos;
    }

    public InboxUser getUser() {
        return user;
    }

    public void setUser(InboxUser user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int id) {
        this.user_id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getConversationId() {
        return conversation_id;
    }

    public void setConversationId(int conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public int getFlashDuration() {
        return flash_duration;
    }

    public void setFlashDuration(int flash_duration) {
        this.flash_duration = flash_duration;
    }

    public long getViewedAt() {
        return viewed_at;
    }

    public void setViewedAt(long viewed_at) {
        this.viewed_at = viewed_at;
    }

    public boolean isViewingFlashMessage() {
        return isViewingFlashMessage;
    }

    public void setViewingFlashMessage(boolean viewingFlashMessage) {
        isViewingFlashMessage = viewingFlashMessage;
    }

    /**
     * Builds a fresh RInboxMessage on every call, so later changes to this message do not reach an
     * object returned earlier.
     */
    @Override
    public RealmObject getRealmObject() {
        return this.toRealmMessage();
    }

    /**
     * Checks cases in a fixed priority order and returns the first that holds: flash duration
     * above zero, more than one photo, exactly one photo, audio with a name, video with a name,
     * and finally the content text. For example, a flash message carrying three photos still
     * yields the flash key, and one with a single photo and audio yields the photo key.
     */
    public static String getNotificationKey(Context context, InboxMessage message) {
        String notificationKey;

        if (message.getFlashDuration() > 0) {

            notificationKey = MINGLE_FLASH_MESSAGE_NOTIFICATION_KEY;

        } else if (message.getAttachedPhotos() != null && message.getAttachedPhotos().size() > 1) {

            notificationKey = MINGLE_PHOTOS_MESSAGE_NOTIFICATION_KEY;

        } else if (message.getAttachedPhotos() != null && message.getAttachedPhotos().size() > 0) {

            notificationKey = MINGLE_PHOTO_MESSAGE_NOTIFICATION_KEY;

        } else if (message.getAttachedAudio() != null && message.getAttachedAudio().getName() != null) {

            notificationKey = MINGLE_AUDIO_MESSAGE_NOTIFICATION_KEY;

        } else if (message.getAttachedVideo() != null && message.getAttachedVideo().getName() != null) {

            notificationKey = MINGLE_VIDEO_MESSAGE_NOTIFICATION_KEY;
        } else {

            // Reached only with no flash and no media. Both the marker and the content are
            // lowercased, so "just_invite_new_friends" inside any text counts as an invite.
            if (message.getContent().toLowerCase().contains(MINGLE_INVITE_MESSAGE_PATTERN.toLowerCase())) {

                notificationKey = MINGLE_INVITE_MESSAGE_NOTIFICATION_KEY;

            } else {

                notificationKey = MINGLE_TEXT_MESSAGE_NOTIFICATION_KEY;
            }
        }

        return notificationKey;
    }

    /**
     * Copies id, content, conversation id, creation time, status, flash duration and viewed time
     * directly. Each photo URL is wrapped in its own RealmString so the list can be stored as a
     * RealmList.
     */
    public RInboxMessage toRealmMessage() {
        RInboxMessage message = new RInboxMessage();

        message.setId(this.id);
        message.setContent(this.content);
        message.setConversationId(this.conversation_id);
        message.setCreatedAt(this.created_at);

        // A null photo list maps to null, while an empty list becomes an empty RealmList.
        if (this.attached_photos != null) {
            RealmList photos = new RealmList<>();

            for (int i = 0; i < this.attached_photos.size(); i++) {
                RealmString photo = new RealmString();
                photo.setVal2(this.attached_photos.get(i));
                photos.add(photo);
            }

            message.setAttachedPhotos(photos);
        } else {
            message.setAttachedPhotos(null);
        }

        // When audio or video is null the setter is skipped, so the new RInboxMessage keeps
        // whatever value it starts with.
        if (this.attached_audio != null) {
            message.setAttachedAudio(this.attached_audio.toRealm());
        }

        if (this.attached_video != null) {
            message.setAttachedVideo(this.attached_video.toRealm());
        }

        message.setStatus(this.status);

        if (this.user != null) {
            message.setUser(this.user.toRealmUser());
        } else {
            message.setUser(null);
        }

        message.setFlashDuration(this.getFlashDuration());

        message.setViewedAt(this.getViewedAt());

        return message;
    }

    public String getYoutubeId() {
        return this.youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    // Collects the text between each pair of {{ and }}.
    private static ArrayList<String> extractPlaceholders(String text) {
        ArrayList<String> matches = new ArrayList<>();

        // The non-greedy group stops at the first closing braces, so "{{Ann}} and {{Bob}}" gives
        // [Ann, Bob] rather than one match. Text with no pair gives an empty list. Because . does
        // not match line breaks, a name split across lines is not captured.
        Pattern p = Pattern.compile("\\{\\{(.*?)\\}\\}");
        Matcher m = p.matcher(text);

        while(m.find()) {
            matches.add(m.group(1));
        }

        return matches;
    }

    /**
     * Treats the first placeholder in users as the inviter and the rest as invitees. With two or
     * three placeholders the invitees are joined by commas: "{{A}}{{B}}{{C}}" gives inviter A and
     * "B, C". With four or more only a count is shown, so five placeholders give a people count of
     * 4. With fewer than two, the createdBy argument fills the created template instead.
     */
    public static String getInvitedMessage(Context context, String createdBy, String users) {
        String message = "";

        ArrayList<String> usersAsArray = InboxMessage.extractPlaceholders(users);

        if (usersAsArray != null && usersAsArray.size() >= 2) {
            String createdByUser = usersAsArray.get(0);

            if (usersAsArray.size() <= 3) {
                String userStr = "";

                // Starts at 1 to skip the inviter. The first invitee is taken as is, and later
                // ones are appended after a comma.
                for (int i = 1; i < usersAsArray.size(); i++) {
                    if (i > 1) {
                        userStr = userStr + ", " + usersAsArray.get(i);
                    } else {
                        userStr = usersAsArray.get(i);
                    }
                }

                message = context.getString(ResourceIds.StringIds.inbox_group_message_invited, createdByUser, userStr);
            } else {
                // Subtracts one because the inviter is not counted among the invited.
                String people = context.getString(ResourceIds.StringIds.inbox_group_message_people, usersAsArray.size() - 1);

                message = context.getString(ResourceIds.StringIds.inbox_group_message_invited, createdByUser, people);
            }
        } else {
            message = context.getString(ResourceIds.StringIds.inbox_group_message_created, createdBy);
        }

        return message;
    }

    /**
     * Unlike getInvitedMessage, every placeholder here is a leaving user. One or two names are
     * joined with a comma, and three or more become a count of all of them, so three placeholders
     * give 3. No placeholders put an empty name string into the template.
     */
    public static String getLeftMessage(Context context, String users) {
        String message = "";

        ArrayList<String> usersAsArray = InboxMessage.extractPlaceholders(users);

        if (usersAsArray.size() < 3) {
            String userStr = "";

            for (int i = 0; i < usersAsArray.size(); i++) {
                if (i == 0) {
                    userStr = usersAsArray.get(i);
                } else {
                    userStr = userStr + ", " + usersAsArray.get(i);
                }
            }

            message = context.getString(ResourceIds.StringIds.inbox_group_message_leave, userStr);
        } else {
            String people = context.getString(ResourceIds.StringIds.inbox_group_message_people, usersAsArray.size());

            message = context.getString(ResourceIds.StringIds.inbox_group_message_leave, people);
        }

        return message;
    }

    /**
     * Follows the same rule as getLeftMessage but uses the join template: "{{A}}{{B}}" gives "A,
     * B", and three or more names give their count.
     */
    public static String getJoinedMessage(Context context, String users) {
        String message = "";

        ArrayList<String> usersAsArray = InboxMessage.extractPlaceholders(users);

        if (usersAsArray.size() < 3) {
            String userStr = "";

            for (int i = 0; i < usersAsArray.size(); i++) {
                if (i == 0) {
                    userStr = usersAsArray.get(i);
                } else {
                    userStr = userStr + ", " + usersAsArray.get(i);
                }
            }

            message = context.getString(ResourceIds.StringIds.inbox_group_message_join, userStr);
        } else {
            String people = context.getString(ResourceIds.StringIds.inbox_group_message_people, usersAsArray.size());

            message = context.getString(ResourceIds.StringIds.inbox_group_message_join, people);
        }

        return message;
    }
}
