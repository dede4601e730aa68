/*
 * Stores a room in 25 fields and turns it into a Room in createNormalObject through toRoom. Each
 * public getter and setter forwards to a realmGet$ or realmSet$ accessor, and only that accessor
 * touches the field. The accessor names follow the Room property that receives the value, not the
 * field name: the userCount field is read by realmGet$max_age and ends up in Room's maxAge. To
 * change a field, follow it from public method to accessor to field to the Room setter in toRoom.
 */
package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.Room;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.RRoomRealmProxyInterface;

public class RoomRealm extends RealmObject implements RealmBase<Room>, RRoomRealmProxyInterface {

    private int roomId;
    private String roomName;
    private String coverUrl;
    private String iconUrl;
    private String announcement;
    private boolean locked;
    private int maxUsers;
    private int userCount;
    private String topic;
    private String ownerId;
    private String createdAt;
    private String updatedAt;
    private int level;
    private boolean open;
    private int distance;
    private boolean muted;
    private boolean pinned;
    private String lastMessage;

    /**
     * sortOrder has no public getter or setter and toRoom does not copy it. Its value is reachable
     * only through realmGet$current_active_users and realmSet$current_active_users.
     */
    private String thumbnail;
    private String region;
    private String address;
    private int minAge;
    private int maxAge;
    private int sortOrder;
    private boolean adultOnly;

    @Override
    public Room createNormalObject() {
        return toRoom();
    }

    /**
     * muted goes through the room_unlocked accessors, and toRoom passes it to setRoomUnlocked, so
     * setMuted(true) gives a Room with roomUnlocked true. pinned takes the same path into
     * hasPassword.
     */
    public boolean getMuted() {
        return realmGet$room_unlocked();
    }

    public void setMuted(boolean muted) {
        realmSet$room_unlocked(muted);
    }

    public boolean getPinned() {
        return realmGet$has_password();
    }

    public void setPinned(boolean pinned) {
        realmSet$has_password(pinned);
    }

    /**
     * lastMessage is stored through the image_url accessors and reaches Room as imageUrl. open
     * goes through flash_chat_enabled into flashChatEnabled.
     */
    public String getLastMessage() {
        return realmGet$image_url();
    }

    public void setLastMessage(String lastMessage) {
        realmSet$image_url(lastMessage);
    }

    public boolean getOpen() {
        return realmGet$flash_chat_enabled();
    }

    public void setOpen(boolean open) {
        realmSet$flash_chat_enabled(open);
    }

    /**
     * coverUrl uses the age_group accessors and becomes Room's ageGroup. Likewise topic uses
     * country_code, iconUrl uses created_at and createdAt uses gender, so a value set with
     * setCreatedAt shows up as Room's gender, not its createdAt.
     */
    public String getCoverUrl() {
        return realmGet$age_group();
    }

    public void setCoverUrl(String coverUrl) {
        realmSet$age_group(coverUrl);
    }

    public String getTopic() {
        return realmGet$country_code();
    }

    public void setTopic(String topic) {
        realmSet$country_code(topic);
    }

    public String getIconUrl() {
        return realmGet$created_at();
    }

    public void setIconUrl(String iconUrl) {
        realmSet$created_at(iconUrl);
    }

    public String getCreatedAt() {
        return realmGet$gender();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$gender(createdAt);
    }

    public int getRoomId() {
        return realmGet$id();
    }

    public void setRoomId(int roomId) {
        realmSet$id(roomId);
    }

    /**
     * locked goes through is_local into Room's local. ownerId goes through language, and updatedAt
     * through looking_for into Room's lookingFor.
     */
    public boolean getLocked() {
        return realmGet$is_local();
    }

    public void setLocked(boolean locked) {
        realmSet$is_local(locked);
    }

    public String getOwnerId() {
        return realmGet$language();
    }

    public void setOwnerId(String ownerId) {
        realmSet$language(ownerId);
    }

    public String getUpdatedAt() {
        return realmGet$looking_for();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$looking_for(updatedAt);
    }

    /**
     * userCount is read by realmGet$max_age into Room.maxAge, and maxUsers by realmGet$min_age
     * into Room.minAge. So setUserCount(30) followed by toRoom gives a Room with maxAge 30.
     */
    public int getUserCount() {
        return realmGet$max_age();
    }

    public void setUserCount(int userCount) {
        realmSet$max_age(userCount);
    }

    public int getMaxUsers() {
        return realmGet$min_age();
    }

    public void setMaxUsers(int maxUsers) {
        realmSet$min_age(maxUsers);
    }

    public String getRoomName() {
        return realmGet$name();
    }

    public void setRoomName(String roomName) {
        realmSet$name(roomName);
    }

    /**
     * announcement uses the updated_at accessors and is what Room receives as updatedAt. level
     * goes through online_users_count into onlineUsersCount.
     */
    public String getAnnouncement() {
        return realmGet$updated_at();
    }

    public void setAnnouncement(String announcement) {
        realmSet$updated_at(announcement);
    }

    public int getLevel() {
        return realmGet$online_users_count();
    }

    public void setLevel(int level) {
        realmSet$online_users_count(level);
    }

    /**
     * distance goes through flash_duration, so Room's flashDuration equals whatever setDistance
     * last stored.
     */
    public int getDistance() {
        return realmGet$flash_duration();
    }

    public void setDistance(int distance) {
        realmSet$flash_duration(distance);
    }

    /**
     * thumbnail, region and address use the room_announcement content, link and expired_at
     * accessors. toRoom copies them into the matching Room announcement properties.
     */
    public String getThumbnail() {
        return realmGet$room_announcement_content();
    }

    public void setThumbnail(String thumbnail) {
        realmSet$room_announcement_content(thumbnail);
    }

    public String getRegion() {
        return realmGet$room_announcement_link();
    }

    public void setRegion(String region) {
        realmSet$room_announcement_link(region);
    }

    public String getAddress() {
        return realmGet$room_announcement_expired_at();
    }

    public void setAddress(String address) {
        realmSet$room_announcement_expired_at(address);
    }

    /**
     * minAge and maxAge reach Room as totalAdmins and totalUsers through the total_admins and
     * total_users accessors. adultOnly goes through is_admin into Room's admin flag.
     */
    public int getMinAge() {
        return realmGet$total_admins();
    }

    public void setMinAge(int minAge) {
        realmSet$total_admins(minAge);
    }

    public int getMaxAge() {
        return realmGet$total_users();
    }

    public void setMaxAge(int maxAge) {
        realmSet$total_users(maxAge);
    }

    public boolean getAdultOnly() {
        return realmGet$is_admin();
    }

    public void setAdultOnly(boolean adultOnly) {
        realmSet$is_admin(adultOnly);
    }

    /**
     * Builds a new Room on each call with 24 setter calls, one per field except sortOrder. Every
     * value is read through the public getters, so changing a getter's routing changes what Room
     * receives.
     */
    public Room toRoom() {
        Room room = new Room();
        room.setId(getRoomId());
        room.setName(getRoomName());
        room.setAgeGroup(getCoverUrl());
        room.setCountryCode(getTopic());
        room.setCreatedAt(getIconUrl());
        room.setFlashChatEnabled(getOpen());
        room.setFlashDuration(getDistance());
        room.setGender(getCreatedAt());
        room.setHasPassword(getPinned());
        room.setImageUrl(getLastMessage());
        room.setLanguage(getOwnerId());
        room.setLookingFor(getUpdatedAt());
        room.setAdmin(getAdultOnly());
        room.setLocal(getLocked());
        room.setMaxAge(getUserCount());
        room.setMinAge(getMaxUsers());
        room.setOnlineUsersCount(getLevel());
        room.setRoomAnnouncementContent(getThumbnail());
        room.setRoomAnnouncementExpiredAt(getAddress());
        room.setRoomAnnouncementLink(getRegion());
        room.setRoomUnlocked(getMuted());
        room.setTotalAdmins(getMinAge());
        room.setTotalUsers(getMaxAge());
        room.setUpdatedAt(getAnnouncement());
        return room;
    }

    @Override
    public String realmGet$name() {
        return roomName;
    }

    @Override
    public String realmGet$age_group() {
        return coverUrl;
    }

    @Override
    public String realmGet$created_at() {
        return iconUrl;
    }

    @Override
    public String realmGet$updated_at() {
        return announcement;
    }

    @Override
    public boolean realmGet$is_local() {
        return locked;
    }

    @Override
    public int realmGet$min_age() {
        return maxUsers;
    }

    @Override
    public int realmGet$max_age() {
        return userCount;
    }

    @Override
    public String realmGet$country_code() {
        return topic;
    }

    @Override
    public String realmGet$language() {
        return ownerId;
    }

    @Override
    public String realmGet$gender() {
        return createdAt;
    }

    @Override
    public String realmGet$looking_for() {
        return updatedAt;
    }

    @Override
    public int realmGet$online_users_count() {
        return level;
    }

    @Override
    public boolean realmGet$flash_chat_enabled() {
        return open;
    }

    @Override
    public int realmGet$flash_duration() {
        return distance;
    }

    @Override
    public boolean realmGet$room_unlocked() {
        return muted;
    }

    @Override
    public boolean realmGet$has_password() {
        return pinned;
    }

    @Override
    public String realmGet$image_url() {
        return lastMessage;
    }

    @Override
    public String realmGet$room_announcement_content() {
        return thumbnail;
    }

    @Override
    public String realmGet$room_announcement_link() {
        return region;
    }

    @Override
    public String realmGet$room_announcement_expired_at() {
        return address;
    }

    @Override
    public int realmGet$total_admins() {
        return minAge;
    }

    @Override
    public int realmGet$total_users() {
        return maxAge;
    }

    @Override
    public int realmGet$current_active_users() {
        return sortOrder;
    }

    @Override
    public boolean realmGet$is_admin() {
        return adultOnly;
    }

    @Override
    public void realmSet$is_local(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void realmSet$flash_chat_enabled(boolean open) {
        this.open = open;
    }

    /**
     * The only writer of roomId; setRoomId reaches it, and realmGet$id reads it back for toRoom to
     * pass to Room.setId.
     */
    public void realmSet$id(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void realmSet$room_unlocked(boolean muted) {
        this.muted = muted;
    }

    @Override
    public void realmSet$min_age(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    @Override
    public void realmSet$has_password(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void realmSet$max_age(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public void realmSet$is_admin(boolean adultOnly) {
        this.adultOnly = adultOnly;
    }

    @Override
    public void realmSet$online_users_count(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$flash_duration(int distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$total_admins(int minAge) {
        this.minAge = minAge;
    }

    @Override
    public void realmSet$name(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public void realmSet$total_users(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public void realmSet$age_group(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public void realmSet$current_active_users(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$created_at(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$updated_at(String announcement) {
        this.announcement = announcement;
    }

    @Override
    public void realmSet$country_code(String topic) {
        this.topic = topic;
    }

    @Override
    public void realmSet$language(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void realmSet$gender(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$looking_for(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$image_url(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$room_announcement_content(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$room_announcement_link(String region) {
        this.region = region;
    }

    @Override
    public void realmSet$room_announcement_expired_at(String address) {
        this.address = address;
    }

    @Override
    public int realmGet$id() {
        return roomId;
    }
}
