/*
 * Persists one chat message in Realm and converts it to a plain InboxMessage. The constructor
 * seeds an empty photo list and two empty RInboxMediaInfo objects. toInboxMessage then unwraps the
 * RealmString photo list, converts audio, video and the sender RInboxUser through their own
 * converters, and copies the scalar fields. Public accessors forward to the realmGet$/realmSet$
 * methods, which are the only code that touches the fields.
 */
package com.mingle.inbox.model.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.realm.helpers.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RInboxMessageRealmProxyInterface;

import java.util.ArrayList;

public class RInboxMessage extends RealmObject implements RInboxMessageRealmProxyInterface, RealmBase {
    private int id;
    private String content;
    private int conversation_id;
    /**
     * The creation time is kept as a string, unlike viewed_at, which is a long.
     */
    private String created_at;
    /**
     * Photo entries are wrapped as RealmString; toInboxMessage unwraps each with getVal.
     */
    private RealmList<RealmString> attached_photos;
    private RInboxMediaInfo attached_audio;
    private RInboxMediaInfo attached_video;
    private String status;
    /**
     * The sender, whose own converter runs when the message converts.
     */
    private RInboxUser user;
    private int flash_duration;
    /**
     * A numeric viewed time that stays 0 until setViewedAt runs.
     */
    private long viewed_at;

    /**
     * Seeds non-null attachment holders, so a new message converts with an empty photo list and
     * empty media infos instead of skipping them; each instance gets its own list and objects. A
     * message with no audio therefore still passes the null check in toInboxMessage and yields an
     * InboxMediaInfo whose name and duration are null.
     */
    public RInboxMessage() {
        realmSet$attached_photos(new RealmList());
        realmSet$attached_audio(new RInboxMediaInfo());
        realmSet$attached_video(new RInboxMediaInfo());
    }

    /**
     * RealmBase is implemented raw, hence the Object type; this returns the same result as
     * toInboxMessage.
     */
    @Override
    public Object createNormalObject() {
        return toInboxMessage();
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getConversationId() {
        return realmGet$conversation_id();
    }

    public void setConversationId(int conversationId) {
        realmSet$conversation_id(conversationId);
    }

    public String getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$created_at(createdAt);
    }

    public RealmList<RealmString> getAttachedPhotos() {
        return realmGet$attached_photos();
    }

    public void setAttachedPhotos(RealmList<RealmString> attachedPhotos) {
        realmSet$attached_photos(attachedPhotos);
    }

    public RInboxMediaInfo getAttachedAudio() {
        return realmGet$attached_audio();
    }

    public void setAttachedAudio(RInboxMediaInfo attachedAudio) {
        realmSet$attached_audio(attachedAudio);
    }

    public RInboxMediaInfo getAttachedVideo() {
        return realmGet$attached_video();
    }

    public void setAttachedVideo(RInboxMediaInfo attachedVideo) {
        realmSet$attached_video(attachedVideo);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public RInboxUser getUser() {
        return realmGet$user();
    }

    public void setUser(RInboxUser user) {
        realmSet$user(user);
    }

    public int getFlashDuration() {
        return realmGet$flash_duration();
    }

    public void setFlashDuration(int flashDuration) {
        realmSet$flash_duration(flashDuration);
    }

    public void setViewedAt(long viewedAt) {
        realmSet$viewed_at(viewedAt);
    }

    /**
     * Unlike RInboxConversation's converter, a null attachment or null user is skipped instead of
     * being passed as null, so the InboxMessage keeps whatever it holds by default. For example,
     * photo entries 'a.jpg' and 'b.jpg' give an ArrayList ['a.jpg', 'b.jpg'] in the same order.
     */
    public InboxMessage toInboxMessage() {
        InboxMessage normalObject = new InboxMessage();
        normalObject.setId(getId());
        normalObject.setContent(getContent());
        normalObject.setConversationId(getConversationId());
        normalObject.setCreatedAt(getCreatedAt());
        normalObject.setStatus(getStatus());
        if (getAttachedPhotos() != null) {
            ArrayList<String> photos = new ArrayList<>();
            for (int i = 0; i < getAttachedPhotos().size(); i++) {
                photos.add(getAttachedPhotos().get(i).getVal());
            }
            normalObject.setAttachedPhotos(photos);
        }
        if (getAttachedAudio() != null) {
            normalObject.setAttachedAudio(getAttachedAudio().toInboxMediaInfo());
        }
        if (getAttachedVideo() != null) {
            normalObject.setAttachedVideo(getAttachedVideo().toInboxMediaInfo());
        }
        // A null sender leaves the InboxMessage user unset; otherwise toInboxUser builds a copy of
        // all seven user fields.
        if (getUser() != null) {
            normalObject.setUser(getUser().toInboxUser());
        }
        normalObject.setFlashDuration(getFlashDuration());
        // getViewedAt is declared below this converter and reads through realmGet$viewed_at, like
        // the other getters.
        normalObject.setViewedAt(getViewedAt());
        return normalObject;
    }

    public long getViewedAt() {
        return realmGet$viewed_at();
    }

    // Realm proxy field accessors
    @Override
    public void realmSet$viewed_at(long viewedAt) {
        // The constructor also writes its three defaults through realmSet$ rather than the fields,
        // which keeps every field write inside this group.
        this.viewed_at = viewedAt;
    }

    @Override
    public void realmSet$user(RInboxUser user) {
        this.user = user;
    }

    /**
     * Accepts null, which toInboxMessage treats as no photos and skips.
     */
    public void realmSet$attached_photos(RealmList<RealmString> attachedPhotos) {
        this.attached_photos = attachedPhotos;
    }

    @Override
    public void realmSet$attached_audio(RInboxMediaInfo attachedAudio) {
        this.attached_audio = attachedAudio;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$attached_video(RInboxMediaInfo attachedVideo) {
        this.attached_video = attachedVideo;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$conversation_id(int conversationId) {
        this.conversation_id = conversationId;
    }

    @Override
    public void realmSet$created_at(String createdAt) {
        this.created_at = createdAt;
    }

    @Override
    public void realmSet$flash_duration(int flashDuration) {
        this.flash_duration = flashDuration;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public int realmGet$conversation_id() {
        return this.conversation_id;
    }

    @Override
    public String realmGet$created_at() {
        return this.created_at;
    }

    /**
     * Raw RealmList return, which getAttachedPhotos exposes as RealmList<RealmString>.
     */
    @Override
    public RealmList realmGet$attached_photos() {
        return this.attached_photos;
    }

    @Override
    public RInboxMediaInfo realmGet$attached_audio() {
        return this.attached_audio;
    }

    @Override
    public RInboxMediaInfo realmGet$attached_video() {
        return this.attached_video;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public RInboxUser realmGet$user() {
        return this.user;
    }

    @Override
    public int realmGet$flash_duration() {
        return this.flash_duration;
    }

    @Override
    public long realmGet$viewed_at() {
        return this.viewed_at;
    }
}
