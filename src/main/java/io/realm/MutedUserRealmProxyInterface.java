/*
 * Declares the typed accessors that the proxy overrides and that copy and update call through
 * casts, reading from any MutedUserRealm and writing to managed ones. The key has a getter here
 * but no setter.
 */
package io.realm;

public interface MutedUserRealmProxyInterface {
    public void setRoomId(int value);
    public void setUserId(int value);
    public void setMutedUntil(long value);
    public void setMuted(boolean value);
    public void setNickname(String value);
    public void setAvatarUrl(String value);
    public String getKey();
    public int getRoomId();
    public int getUserId();
    public String getNickname();
    public String getAvatarUrl();
    public long getMutedUntil();
    public boolean getMuted();
}
