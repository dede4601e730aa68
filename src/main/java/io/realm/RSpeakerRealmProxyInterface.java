/*
 * Declares a getter and a setter for each of a speaker's string fields and its boolean rate flag,
 * but only a getter for its integer id.
 */
package io.realm;

/**
 * Accessors of a stored RSpeaker, through which its proxy reads and writes the row.
 */
public interface RSpeakerRealmProxyInterface {

    String realmGet$video_profile_url();
    String realmGet$email();
    String realmGet$youtube_url();
    /**
     * The rate flag is a primitive boolean, so unlike the string accessors it can never pass or
     * return null.
     */
    void realmSet$rate_enabled(boolean value);
    void realmSet$profile_picture_url(String value);
    void realmSet$name(String value);
    void realmSet$title(String value);
    /**
     * The id has no matching setter here, so code holding this interface can read it but not
     * change it.
     */
    int realmGet$id();
    void realmSet$company_name(String value);
    String realmGet$profile_picture_url();
    void realmSet$about_me(String value);
    String realmGet$name();
    void realmSet$fb_username(String value);
    String realmGet$title();
    void realmSet$tw_username(String value);
    String realmGet$company_name();
    void realmSet$linkedin_username(String value);
    String realmGet$about_me();
    void realmSet$pdf_url(String value);
    String realmGet$fb_username();
    void realmSet$video_profile_url(String value);
    String realmGet$tw_username();
    void realmSet$email(String value);
    String realmGet$linkedin_username();
    void realmSet$youtube_url(String value);
    boolean realmGet$rate_enabled();
    String realmGet$pdf_url();
}
