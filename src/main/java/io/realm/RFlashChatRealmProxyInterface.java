/*
 * Declares the accessors that the proxy implements and that copy and updateEmbedded call; id has
 * only a getter.
 */
package io.realm;

public interface RFlashChatRealmProxyInterface {
    public long getId();
    public int getRoomId();
    public void setRoomId(int value);
    public long getViewedAt();
    public void setViewedAt(long value);
    public int getFlashDuration();
    public void setFlashDuration(int value);
}
