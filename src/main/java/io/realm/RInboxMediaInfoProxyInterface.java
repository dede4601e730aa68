/*
 * Accessor contract for the two string fields, name and duration.
 */
package io.realm;

public interface RInboxMediaInfoProxyInterface {
    void setName(String val);

    String getName();

    void setDuration(String val);

    String getDuration();
}
