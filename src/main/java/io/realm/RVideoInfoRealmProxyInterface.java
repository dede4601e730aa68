/*
 * Declares get and set pairs for a String name and an int duration.
 */
package io.realm;

public interface RVideoInfoRealmProxyInterface {

    public String getName();
    public void setName(String value);
    public int getDuration();
    public void setDuration(int value);
}
