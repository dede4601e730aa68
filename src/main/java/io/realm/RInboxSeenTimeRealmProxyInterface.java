/*
 * Getter and setter contract shared by the RInboxSeenTime proxy and its copy routine.
 */
package io.realm;

public interface RInboxSeenTimeRealmProxyInterface {
   public void setUserId(int value);
   public void setSeenAt(String value);
   public void setSeenMessageId(int value);

   public int getUserId();
   public String getSeenAt();
   public int getSeenMessageId();
}
