/*
 * Getter and setter pairs for id, type, filename and localPath; the proxy implements them, and
 * copy moves values between objects through them.
 */
package io.realm;

public interface RFileUploadDataRealmProxyInterface {
    public void setId(int value);
    public void setFilename(String value);
    public void setType(int value);
    public void setLocalPath(String value);
    public int getId();
    public int getType();
    public String getFilename();
    public String getLocalPath();
}
