/*
 * A speaker's profile, with picture, name, title, company, about text, social usernames, rating
 * flag, PDF, video, email and YouTube links, held in memory and copied into an RSpeaker for Realm
 * storage. toRealmSpeaker copies all fourteen fields one to one, and getRealmObject calls it, so
 * each call gives a new RSpeaker that later setter calls on this object do not change. The fields
 * keep snake_case names while the accessors use camelCase, so adding a field takes the field, its
 * getter and setter, and a line in toRealmSpeaker before it is stored.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RSpeaker;

import io.realm.RealmObject;

public class Speaker extends RealmObjectWrapper
{
    /**
     * An int, so a speaker whose id was never set reads as 0 and is stored with id 0.
     */
    private int id;

    private String profile_picture_url;

    private String name;

    private String title;

    private String company_name;

    private String about_me;

    private String fb_username;

    private String tw_username;

    private String linkedin_username;

    /**
     * The only flag here; false unless set, and copied as is through isRateEnabled.
     */
    private boolean rate_enabled;

    private String pdf_url;

    private String video_profile_url;

    private String email;

    private String youtube_url;

    @Override
    public RealmObject getRealmObject() {
        return toRealmSpeaker();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfilePictureUrl() {
        return profile_picture_url;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profile_picture_url = profilePictureUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return company_name;
    }

    public void setCompanyName(String companyName) {
        this.company_name = companyName;
    }

    public String getAboutMe() {
        return about_me;
    }

    public void setAboutMe(String aboutMe) {
        this.about_me = aboutMe;
    }

    public String getFbUsername() {
        return fb_username;
    }

    public void setFbUsername(String fbUsername) {
        this.fb_username = fbUsername;
    }

    public String getTwUsername() {
        return tw_username;
    }

    public void setTwUsername(String twUsername) {
        this.tw_username = twUsername;
    }

    public String getLinkedinUsername() {
        return linkedin_username;
    }

    public void setLinkedinUsername(String linkedinUsername) {
        this.linkedin_username = linkedinUsername;
    }

    public boolean isRateEnabled() {
        return rate_enabled;
    }

    public void setRateEnabled(boolean rateEnabled) {
        this.rate_enabled = rateEnabled;
    }

    public String getPdfUrl() {
        return pdf_url;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdf_url = pdfUrl;
    }

    public String getVideoProfileUrl() {
        return video_profile_url;
    }

    public void setVideoProfileUrl(String videoProfileUrl) {
        this.video_profile_url = videoProfileUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getYoutubeUrl() {
        return youtube_url;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtube_url = youtubeUrl;
    }


    /**
     * Created with new, so the Realm object starts unmanaged until a caller adds it to a Realm;
     * null strings pass through unchanged.
     */
    public RSpeaker toRealmSpeaker() {
        RSpeaker rSpeaker = new RSpeaker();

        rSpeaker.setId(getId());
        rSpeaker.setProfilePictureUrl(getProfilePictureUrl());
        rSpeaker.setName(getName());
        rSpeaker.setTitle(getTitle());
        rSpeaker.setCompanyName(getCompanyName());
        rSpeaker.setAboutMe(getAboutMe());
        rSpeaker.setFbUsername(getFbUsername());
        rSpeaker.setTwUsername(getTwUsername());
        rSpeaker.setLinkedinUsername(getLinkedinUsername());
        rSpeaker.setRateEnabled(isRateEnabled());
        rSpeaker.setPdfUrl(getPdfUrl());
        rSpeaker.setVideoProfileUrl(getVideoProfileUrl());
        rSpeaker.setEmail(getEmail());
        // A field left out of this list would be missing from storage even though the in-memory
        // Speaker holds it.
        rSpeaker.setYoutubeUrl(getYoutubeUrl());

        return rSpeaker;
    }

}
