/*
 * Holds a speaker's profile in Realm and converts it into a plain Speaker. The profile covers id,
 * name, title, company, about text, email, social usernames, several URLs and a rating switch.
 * Every public getter and setter forwards to the matching realmGet$/realmSet$ accessor, so a
 * Realm-generated proxy can supply stored values when the object is managed. toSpeaker, returned
 * from createNormalObject, copies all fourteen fields into a new Speaker. A field added here needs
 * its own accessor pair and its own line in toSpeaker before callers can see it.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Speaker;

import io.realm.RealmObject;
import io.realm.RSpeakerRealmProxyInterface;

public class RSpeaker extends RealmObject implements RealmBase, RSpeakerRealmProxyInterface {
    /**
     * The fields use snake_case names. The realmGet$/realmSet$ accessors keep those names, while
     * the public methods use camelCase, so id maps to getId, company_name to getCompanyName, and
     * so on.
     */
    private int id;
    /**
     * The URL fields (profile picture, video profile, pdf and youtube) are stored as plain
     * Strings, and nothing here checks their format.
     */
    private String profile_picture_url;
    private String name;
    private String title;
    private String company_name;
    private String video_profile_url;
    private String email;
    private String about_me;
    private String fb_username;
    private String tw_username;
    private String linkedin_username;
    private String pdf_url;
    private String youtube_url;
    /**
     * rate_enabled is a primitive boolean, so an unset value reads as false.
     */
    private boolean rate_enabled;

    @Override
    public Object createNormalObject() {
        return toSpeaker();
    }

    /**
     * The public accessors below have no logic of their own. Anything added to them applies to
     * both managed and unmanaged objects, because they wrap the realm$ accessors rather than the
     * fields.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getProfilePictureUrl() {
        return realmGet$profile_picture_url();
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        realmSet$profile_picture_url(profilePictureUrl);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getCompanyName() {
        return realmGet$company_name();
    }

    public void setCompanyName(String companyName) {
        realmSet$company_name(companyName);
    }

    public String getAboutMe() {
        return realmGet$about_me();
    }

    public void setAboutMe(String aboutMe) {
        realmSet$about_me(aboutMe);
    }

    public String getFbUsername() {
        return realmGet$fb_username();
    }

    public void setFbUsername(String fbUsername) {
        realmSet$fb_username(fbUsername);
    }

    public String getTwUsername() {
        return realmGet$tw_username();
    }

    public void setTwUsername(String twUsername) {
        realmSet$tw_username(twUsername);
    }

    public String getLinkedinUsername() {
        return realmGet$linkedin_username();
    }

    public void setLinkedinUsername(String linkedinUsername) {
        realmSet$linkedin_username(linkedinUsername);
    }

    public boolean isRateEnabled() {
        return realmGet$rate_enabled();
    }

    public void setRateEnabled(boolean rateEnabled) {
        realmSet$rate_enabled(rateEnabled);
    }

    public String getPdfUrl() {
        return realmGet$pdf_url();
    }

    public void setPdfUrl(String pdfUrl) {
        realmSet$pdf_url(pdfUrl);
    }

    public String getVideoProfileUrl() {
        return realmGet$video_profile_url();
    }

    public void setVideoProfileUrl(String videoProfileUrl) {
        realmSet$video_profile_url(videoProfileUrl);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getYoutubeUrl() {
        return realmGet$youtube_url();
    }

    public void setYoutubeUrl(String youtubeUrl) {
        realmSet$youtube_url(youtubeUrl);
    }

    /**
     * Reads each value through its public getter, so a managed object yields its stored values
     * rather than the raw fields. Each call returns a new Speaker. Null Strings, such as a missing
     * pdf_url, are passed on as null, and an unset id arrives as 0. The copy order differs from
     * the declaration order, so check the whole list when adding a field.
     */
    public Speaker toSpeaker() {
        Speaker speaker = new Speaker();
        speaker.setId(getId());
        speaker.setProfilePictureUrl(getProfilePictureUrl());
        speaker.setName(getName());
        speaker.setTitle(getTitle());
        speaker.setCompanyName(getCompanyName());
        speaker.setAboutMe(getAboutMe());
        speaker.setFbUsername(getFbUsername());
        speaker.setTwUsername(getTwUsername());
        speaker.setLinkedinUsername(getLinkedinUsername());
        speaker.setRateEnabled(isRateEnabled());
        speaker.setPdfUrl(getPdfUrl());
        speaker.setVideoProfileUrl(getVideoProfileUrl());
        speaker.setEmail(getEmail());
        speaker.setYoutubeUrl(getYoutubeUrl());
        return speaker;
    }

    /**
     * The accessor implementations follow. Each one reads or writes its backing field with no
     * checks, so realmSet$email, for example, accepts any String, including null.
     */
    @Override
    public String realmGet$video_profile_url() {
        return video_profile_url;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$youtube_url() {
        return youtube_url;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$rate_enabled(boolean rateEnabled) {
        this.rate_enabled = rateEnabled;
    }

    @Override
    public void realmSet$profile_picture_url(String profilePictureUrl) {
        this.profile_picture_url = profilePictureUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$company_name(String companyName) {
        this.company_name = companyName;
    }

    @Override
    public String realmGet$profile_picture_url() {
        return profile_picture_url;
    }

    @Override
    public void realmSet$about_me(String aboutMe) {
        this.about_me = aboutMe;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$fb_username(String fbUsername) {
        this.fb_username = fbUsername;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$tw_username(String twUsername) {
        this.tw_username = twUsername;
    }

    @Override
    public String realmGet$company_name() {
        return company_name;
    }

    @Override
    public void realmSet$linkedin_username(String linkedinUsername) {
        this.linkedin_username = linkedinUsername;
    }

    @Override
    public String realmGet$about_me() {
        return about_me;
    }

    @Override
    public void realmSet$pdf_url(String pdfUrl) {
        this.pdf_url = pdfUrl;
    }

    @Override
    public String realmGet$fb_username() {
        return fb_username;
    }

    @Override
    public void realmSet$video_profile_url(String videoProfileUrl) {
        this.video_profile_url = videoProfileUrl;
    }

    @Override
    public String realmGet$tw_username() {
        return tw_username;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$linkedin_username() {
        return linkedin_username;
    }

    @Override
    public void realmSet$youtube_url(String youtubeUrl) {
        this.youtube_url = youtubeUrl;
    }

    @Override
    public boolean realmGet$rate_enabled() {
        return rate_enabled;
    }

    @Override
    public String realmGet$pdf_url() {
        return pdf_url;
    }
}
