package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.Room;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.by;

/**
 * Realm-stored room. createNormalObject turns it into a plain Room, and sortOrder is kept only in
 * this record.
 */
public class RoomRealm extends RealmObject implements RealmBase, by {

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

    private String thumbnail;
    private String region;
    private String address;
    private int minAge;
    private int maxAge;
    private int sortOrder;
    private boolean adultOnly;


    /**
     * Returns a new Room built by toRoom on each call.
     */
    @Override
    public Object createNormalObject() {
        return toRoom();
    }

    public boolean getMuted() {
        return O();
    }

    public void setMuted(boolean muted) {
        h(muted);
    }

    public boolean getPinned() {
        return P();
    }

    public void setPinned(boolean pinned) {
        i(pinned);
    }

    public String getLastMessage() {
        return Q();
    }

    public void setLastMessage(String lastMessage) {
        u(lastMessage);
    }

    public boolean getOpen() {
        return M();
    }

    public void setOpen(boolean open) {
        g(open);
    }

    public String getCoverUrl() {
        return B();
    }

    public void setCoverUrl(String coverUrl) {
        n(coverUrl);
    }

    public String getTopic() {
        return H();
    }

    public void setTopic(String topic) {
        q(topic);
    }

    public String getIconUrl() {
        return C();
    }

    public void setIconUrl(String iconUrl) {
        o(iconUrl);
    }

    public String getCreatedAt() {
        return J();
    }

    public void setCreatedAt(String createdAt) {
        s(createdAt);
    }

    public int getRoomId() {
        return z();
    }

    public void setRoomId(int roomId) {
        storeRoomId(roomId);
    }

    public boolean getLocked() {
        return E();
    }

    public void setLocked(boolean locked) {
        f(locked);
    }

    public String getOwnerId() {
        return I();
    }

    public void setOwnerId(String ownerId) {
        r(ownerId);
    }

    public String getUpdatedAt() {
        return K();
    }

    public void setUpdatedAt(String updatedAt) {
        t(updatedAt);
    }

    public int getUserCount() {
        return G();
    }

    public void setUserCount(int userCount) {
        j(userCount);
    }

    public int getMaxUsers() {
        return F();
    }

    /**
     * Resolves to i(int) because of the int argument. setPinned uses the boolean overload of the
     * same name, so changing either parameter type would cross them.
     */
    public void setMaxUsers(int maxUsers) {
        i(maxUsers);
    }

    public String getRoomName() {
        return A();
    }

    public void setRoomName(String roomName) {
        m(roomName);
    }

    public String getAnnouncement() {
        return D();
    }

    public void setAnnouncement(String announcement) {
        p(announcement);
    }

    public int getLevel() {
        return L();
    }

    public void setLevel(int level) {
        k(level);
    }

    public int getDistance() {
        return N();
    }

    public void setDistance(int distance) {
        l(distance);
    }

    public String getThumbnail() {
        return R();
    }

    public void setThumbnail(String thumbnail) {
        v(thumbnail);
    }

    public String getRegion() {
        return S();
    }

    public void setRegion(String region) {
        w(region);
    }

    public String getAddress() {
        return T();
    }

    public void setAddress(String address) {
        x(address);
    }

    public int getMinAge() {
        return U();
    }

    /**
     * Resolves to m(int). setRoomName uses m(String), so the argument type alone picks which field
     * is written.
     */
    public void setMinAge(int minAge) {
        m(minAge);
    }

    public int getMaxAge() {
        return V();
    }

    /**
     * Resolves to n(int). setCoverUrl shares the name n with a String parameter.
     */
    public void setMaxAge(int maxAge) {
        n(maxAge);
    }

    public boolean getAdultOnly() {
        return X();
    }

    public void setAdultOnly(boolean adultOnly) {
        // Resolves to j(boolean). setUserCount uses j(int), so the two differ only by argument
        // type.
        j(adultOnly);
    }

    /**
     * Builds a new Room by passing each stored value through its public getter, so any logic added
     * to a getter also applies here.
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
    public String A() {
        return roomName;
    }

    @Override
    public String B() {
        return coverUrl;
    }

    @Override
    public String C() {
        return iconUrl;
    }

    @Override
    public String D() {
        return announcement;
    }

    @Override
    public boolean E() {
        return locked;
    }

    @Override
    public int F() {
        return maxUsers;
    }

    @Override
    public int G() {
        return userCount;
    }

    @Override
    public String H() {
        return topic;
    }

    @Override
    public String I() {
        return ownerId;
    }

    @Override
    public String J() {
        return createdAt;
    }

    @Override
    public String K() {
        return updatedAt;
    }

    @Override
    public int L() {
        return level;
    }

    @Override
    public boolean M() {
        return open;
    }

    @Override
    public int N() {
        return distance;
    }

    @Override
    public boolean O() {
        return muted;
    }

    @Override
    public boolean P() {
        return pinned;
    }

    @Override
    public String Q() {
        return lastMessage;
    }

    @Override
    public String R() {
        return thumbnail;
    }

    @Override
    public String S() {
        return region;
    }

    @Override
    public String T() {
        return address;
    }

    @Override
    public int U() {
        return minAge;
    }

    @Override
    public int V() {
        return maxAge;
    }

    @Override
    public int W() {
        return sortOrder;
    }

    @Override
    public boolean X() {
        return adultOnly;
    }

    @Override
    public void f(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void g(boolean open) {
        this.open = open;
    }

    public void storeRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void h(boolean muted) {
        this.muted = muted;
    }

    @Override
    public void i(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    @Override
    public void i(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void j(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public void j(boolean adultOnly) {
        this.adultOnly = adultOnly;
    }

    @Override
    public void k(int level) {
        this.level = level;
    }

    @Override
    public void l(int distance) {
        this.distance = distance;
    }

    @Override
    public void m(int minAge) {
        this.minAge = minAge;
    }

    @Override
    public void m(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public void n(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public void n(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public void o(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void o(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void p(String announcement) {
        this.announcement = announcement;
    }

    @Override
    public void q(String topic) {
        this.topic = topic;
    }

    @Override
    public void r(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void s(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void t(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void u(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void v(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void w(String region) {
        this.region = region;
    }

    @Override
    public void x(String address) {
        this.address = address;
    }

    @Override
    public int z() {
        return roomId;
    }
}
