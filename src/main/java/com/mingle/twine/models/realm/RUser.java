/*
 * Holds one user's profile, account and matching-preference data as a Realm-persisted record, and
 * turns it into the plain User model. Each public camel-case getter or setter forwards to a
 * realmGet$ or realmSet$ accessor named after a snake-case field, and only those accessors touch
 * the fields. This lets Realm's proxy redirect reads and writes to the store for a managed
 * instance, while an unmanaged instance just uses its fields. toUser, also reached through
 * createNormalObject, reads every field through the public getters and unwraps the RealmList
 * wrappers into int arrays or ArrayLists. It converts nested settings, photos, videos, labels and
 * work experiences through their own to... methods. No method relates one field to another or
 * validates a value.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.WorkExperience;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RUserProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

/**
 * Implementing RUserProxyInterface requires a realmGet$/realmSet$ pair for each persisted field,
 * declared at the bottom of the class. RealmBase contributes createNormalObject, which here is
 * just a call to toUser.
 */
public class RUser extends RealmObject implements RealmBase, RUserProxyInterface {
    /**
     * Each field name must match its accessor names exactly, so about_you pairs with
     * realmGet$about_you and realmSet$about_you. Renaming a field means renaming both accessors
     * and the call inside its public wrapper.
     */
    private String about_you;
    private String additional_id;
    private String android_push_token;
    private String app_name;
    /**
     * Nested Realm object that may be null; toUser converts it through toAppSettings only when
     * present and otherwise leaves the User's app setting unset.
     */
    private RAppSettings app_setting;
    private int attendee_id;
    private String auth_token;
    /**
     * Realm lists hold objects rather than bare ints, so each id is wrapped in a TwineRealmInt;
     * toUser unwraps this list into an int array in list order.
     */
    private RealmList<TwineRealmInt> blocked_user_ids;
    private String career;
    private RChannelSettings channel_setting;
    private RealmList<TwineRealmInt> charmed_user_ids;
    private String city;
    private String confirmation_code;
    /**
     * Timestamps such as this one, kicked_at, updated_at and the unlocked_... and unlimited_...
     * fields are kept as Strings and copied to User unparsed; nothing in this class checks their
     * format.
     */
    private String created_at;
    private String custom_info;
    private String device_id;
    private String education;
    private String email;
    private int fans_count;
    private boolean fans_feature_enabled;
    private String fb_username;
    private String fbuser_id;
    private RealmList<TwineRealmInt> feed_filter_label_ids;
    private int friends_count;
    private String gender;
    private boolean has_invoice;
    /**
     * Defaults to 0 on an instance that has not been given a value; toUser copies it first and
     * does nothing else with it.
     */
    private int id;
    private int inbox_user_id;
    private String instagram_username;
    private boolean invite_friend_bonus_claimed;
    private boolean is_organizer;
    private boolean is_paid_user;
    /**
     * The only long-typed field. No unit is applied here, and toUser passes the number through
     * unchanged.
     */
    private long kick_interval;
    private String kick_message;
    private String kicked_at;
    /**
     * Label ids as wrapped ints, stored independently of the full RLabel objects in labels;
     * nothing here keeps the two lists in step.
     */
    private RealmList<TwineRealmInt> label_ids;
    /**
     * Full label records; toUser converts each one through toLabel into a new ArrayList, in order.
     */
    private RealmList<RLabel> labels;
    private double latitude;
    private String level;
    private RealmList<TwineRealmInt> liked_user_ids;
    private double longitude;
    private String looking_for;
    /**
     * Strings wrapped in TwineRealmString, for the same reason the id lists use TwineRealmInt;
     * toUser unwraps them into an ArrayList<String>.
     */
    private RealmList<TwineRealmString> looking_for_countries;
    /**
     * Boxed Integer, unlike the other numeric fields, so an absent preference can be stored as
     * null. The two age bounds below are boxed the same way, and toUser hands each value to User
     * as is, null included.
     */
    private Integer looking_for_distance;
    private Integer looking_for_max_age;
    private Integer looking_for_min_age;
    private RealmList<TwineRealmString> looking_for_religions;
    private boolean looking_globally;
    private String main_auth_token;
    private String main_device_id;
    private String name;
    private String occupation;
    private String phone_number;
    /**
     * When this list is null, toUser gives the User an explicit null photo list, not an empty one;
     * an empty list here yields an empty ArrayList.
     */
    private RealmList<RUserPhoto> photos;
    private int primary_photo_id;
    private int primary_video_id;
    private String religion;
    private boolean require_email;
    private boolean review_bonus_claimed;
    private int room_user_id;
    /**
     * Stored as a float and copied as a float; nothing here rounds or bounds it.
     */
    private float score;
    /**
     * The only camel-case field, so its accessors are realmGet$showFollowBtn and
     * realmSet$showFollowBtn, following this spelling rather than the snake-case pattern.
     */
    private boolean showFollowBtn;
    private String state;
    private String twitter_username;
    private String unlimited_feed_purchased_at;
    private boolean unlocked_fans;
    private String unlocked_fans_at;
    private boolean unlocked_fans_by_review;
    private boolean unlocked_fans_by_video;
    private String unlocked_fans_until;
    private boolean unlocked_fans_with_recurring;
    private String unlocked_viewed_me_until;
    private int unread_charms_count;
    private int unread_fans_count;
    private int unread_viewed_me_count;
    private String updated_at;
    private boolean upload_video_bonus_claimed;
    /**
     * Exposed publicly as getUserSetting2/setUserSetting2 but written in toUser through User's
     * setUserSetting.
     */
    private RUserSetting user_setting;
    private String user_status;
    /**
     * Handled like photos: null becomes an explicit null video list on the User, and each
     * RUserVideo is converted through toUserVideo.
     */
    private RealmList<RUserVideo> videos;
    private int viewed_by_users_count;
    private boolean viewed_me_feature_enabled;
    /**
     * Converted in toUser through toWorkExperience only when non-null; a null list leaves the
     * User's work experiences untouched.
     */
    private RealmList<RWorkExperience> work_experiences;
    private int year_of_birth;
    private String zip_code;

    /**
     * Returns a new User on every call, built by toUser. The declared type is Object, so a caller
     * needs a cast to use it as a User.
     */
    @Override
    public Object createNormalObject() {
        return toUser();
    }

    /**
     * The public getters call realmGet$ instead of reading the field. On a Realm-managed instance,
     * the proxy's override of realmGet$ serves the stored value, so reading the field directly
     * would see only the Java default.
     */
    public boolean getIsOrganizer() {
        return realmGet$is_organizer();
    }

    /**
     * On a Realm-managed instance this write must run inside a write transaction, as Realm
     * requires for every managed change. On an unmanaged instance it only assigns the field.
     */
    public void setIsOrganizer(boolean isOrganizer) {
        realmSet$is_organizer(isOrganizer);
    }

    public boolean getHasInvoice() {
        return realmGet$has_invoice();
    }

    public void setHasInvoice(boolean hasInvoice) {
        realmSet$has_invoice(hasInvoice);
    }

    public int getAttendeeId() {
        return realmGet$attendee_id();
    }

    public void setAttendeeId(int attendeeId) {
        realmSet$attendee_id(attendeeId);
    }

    /**
     * Returns the list object this record holds, not a copy, so adding or removing TwineRealmInt
     * entries through the result changes the record's own list.
     */
    public RealmList<TwineRealmInt> getFeedFilterLabelIds() {
        return realmGet$feed_filter_label_ids();
    }

    /**
     * Replaces the whole list reference. Passing null makes toUser skip setFeedFilterLabelIds on
     * the User rather than pass an empty array.
     */
    public void setFeedFilterLabelIds(RealmList<TwineRealmInt> feedFilterLabelIds) {
        realmSet$feed_filter_label_ids(feedFilterLabelIds);
    }

    /**
     * Shares the label_ids list itself; toUser copies its values into a new int array, so the User
     * never sees later changes made through this list.
     */
    public RealmList<TwineRealmInt> getLabelIds() {
        return realmGet$label_ids();
    }

    public void setLabelIds(RealmList<TwineRealmInt> labelIds) {
        realmSet$label_ids(labelIds);
    }

    public String getMainDeviceId() {
        return realmGet$main_device_id();
    }

    public void setMainDeviceId(String mainDeviceId) {
        realmSet$main_device_id(mainDeviceId);
    }

    /**
     * The unread counters are plain ints with no bounds checks. A negative value is stored as
     * given and copied to User unchanged.
     */
    public int getUnreadFansCount() {
        return realmGet$unread_fans_count();
    }

    public void setUnreadFansCount(int unreadFansCount) {
        realmSet$unread_fans_count(unreadFansCount);
    }

    public int getUnreadViewedMeCount() {
        return realmGet$unread_viewed_me_count();
    }

    public void setUnreadViewedMeCount(int unreadViewedMeCount) {
        realmSet$unread_viewed_me_count(unreadViewedMeCount);
    }

    public int getUnreadCharmsCount() {
        return realmGet$unread_charms_count();
    }

    public void setUnreadCharmsCount(int unreadCharmsCount) {
        realmSet$unread_charms_count(unreadCharmsCount);
    }

    /**
     * The three bonus flags (invite friend, review, upload video) are independent booleans;
     * setting one does not touch the others.
     */
    public boolean getInviteFriendBonusClaimed() {
        return realmGet$invite_friend_bonus_claimed();
    }

    public void setInviteFriendBonusClaimed(boolean inviteFriendBonusClaimed) {
        realmSet$invite_friend_bonus_claimed(inviteFriendBonusClaimed);
    }

    public boolean getReviewBonusClaimed() {
        return realmGet$review_bonus_claimed();
    }

    public void setReviewBonusClaimed(boolean reviewBonusClaimed) {
        realmSet$review_bonus_claimed(reviewBonusClaimed);
    }

    public boolean getUploadVideoBonusClaimed() {
        return realmGet$upload_video_bonus_claimed();
    }

    public void setUploadVideoBonusClaimed(boolean uploadVideoBonusClaimed) {
        realmSet$upload_video_bonus_claimed(uploadVideoBonusClaimed);
    }

    /**
     * Independent of unlocked_fans, unlocked_fans_by_video and unlocked_fans_by_review; no method
     * here derives one flag from another.
     */
    public boolean getUnlockedFansWithRecurring() {
        return realmGet$unlocked_fans_with_recurring();
    }

    public void setUnlockedFansWithRecurring(boolean unlockedFansWithRecurring) {
        realmSet$unlocked_fans_with_recurring(unlockedFansWithRecurring);
    }

    public String getAndroidPushToken() {
        return realmGet$android_push_token();
    }

    public void setAndroidPushToken(String androidPushToken) {
        realmSet$android_push_token(androidPushToken);
    }

    /**
     * auth_token and main_auth_token, like device_id and main_device_id, are separate fields with
     * separate accessor pairs, and toUser copies each one to its own User setter.
     */
    public String getAuthToken() {
        return realmGet$auth_token();
    }

    public void setAuthToken(String authToken) {
        realmSet$auth_token(authToken);
    }

    /**
     * May return null, since nothing here creates a default channel setting; toUser checks for
     * null before calling toChannelSettings.
     */
    public RChannelSettings getChannelSetting() {
        return realmGet$channel_setting();
    }

    public void setChannelSetting(RChannelSettings channelSetting) {
        realmSet$channel_setting(channelSetting);
    }

    /**
     * Reads user_setting; the "2" belongs only to the public accessor names, while the field and
     * its realmGet$ accessor are plain user_setting.
     */
    public RUserSetting getUserSetting2() {
        return realmGet$user_setting();
    }

    /**
     * Stores the reference directly; on a managed instance, Realm decides how the nested object is
     * linked when the write runs inside a transaction.
     */
    public void setUserSetting2(RUserSetting userSetting) {
        realmSet$user_setting(userSetting);
    }

    public String getConfirmationCode() {
        return realmGet$confirmation_code();
    }

    public void setConfirmationCode(String confirmationCode) {
        realmSet$confirmation_code(confirmationCode);
    }

    public String getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$created_at(createdAt);
    }

    public String getAppName() {
        return realmGet$app_name();
    }

    public void setAppName(String appName) {
        realmSet$app_name(appName);
    }

    public String getDeviceId() {
        return realmGet$device_id();
    }

    public void setDeviceId(String deviceId) {
        realmSet$device_id(deviceId);
    }

    public int getFansCount() {
        return realmGet$fans_count();
    }

    public void setFansCount(int fansCount) {
        realmSet$fans_count(fansCount);
    }

    public boolean getFansFeatureEnabled() {
        return realmGet$fans_feature_enabled();
    }

    public void setFansFeatureEnabled(boolean fansFeatureEnabled) {
        realmSet$fans_feature_enabled(fansFeatureEnabled);
    }

    public int getFriendsCount() {
        return realmGet$friends_count();
    }

    public void setFriendsCount(int friendsCount) {
        realmSet$friends_count(friendsCount);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    /**
     * Reads through realmGet$id like every other field, so a managed instance reports the stored
     * id rather than the field's 0 default.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getFbuserId() {
        return realmGet$fbuser_id();
    }

    public void setFbuserId(String fbuserId) {
        realmSet$fbuser_id(fbuserId);
    }

    public int getInboxUserId() {
        return realmGet$inbox_user_id();
    }

    public void setInboxUserId(int inboxUserId) {
        realmSet$inbox_user_id(inboxUserId);
    }

    /**
     * Returns the raw long; any conversion into a duration is up to the caller.
     */
    public long getKickInterval() {
        return realmGet$kick_interval();
    }

    public void setKickInterval(long kickInterval) {
        realmSet$kick_interval(kickInterval);
    }

    public String getKickMessage() {
        return realmGet$kick_message();
    }

    public void setKickMessage(String kickMessage) {
        realmSet$kick_message(kickMessage);
    }

    public String getKickedAt() {
        return realmGet$kicked_at();
    }

    public void setKickedAt(String kickedAt) {
        realmSet$kicked_at(kickedAt);
    }

    /**
     * Latitude and longitude are primitive doubles that default to 0.0, so an unset location reads
     * as 0, 0 rather than as absent.
     */
    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public String getLevel() {
        return realmGet$level();
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    /**
     * Each element is a TwineRealmInt wrapper, not an Integer; callers unwrap it with getValue, as
     * toUser does.
     */
    public RealmList<TwineRealmInt> getLikedUserIds() {
        return realmGet$liked_user_ids();
    }

    public void setLikedUserIds(RealmList<TwineRealmInt> likedUserIds) {
        realmSet$liked_user_ids(likedUserIds);
    }

    /**
     * The blocked list is stored apart from the liked and charmed lists; an id may appear in more
     * than one, and duplicates are kept as they are.
     */
    public RealmList<TwineRealmInt> getBlockedUserIds() {
        return realmGet$blocked_user_ids();
    }

    public void setBlockedUserIds(RealmList<TwineRealmInt> blockedUserIds) {
        realmSet$blocked_user_ids(blockedUserIds);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public String getLookingFor() {
        return realmGet$looking_for();
    }

    public void setLookingFor(String lookingFor) {
        realmSet$looking_for(lookingFor);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getAboutYou() {
        return realmGet$about_you();
    }

    public void setAboutYou(String aboutYou) {
        realmSet$about_you(aboutYou);
    }

    public String getPhoneNumber() {
        return realmGet$phone_number();
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phone_number(phoneNumber);
    }

    /**
     * Returns the RUserPhoto list as stored, possibly null; toUser treats null and empty
     * differently.
     */
    public RealmList<RUserPhoto> getPhotos() {
        return realmGet$photos();
    }

    public void setPhotos(RealmList<RUserPhoto> photos) {
        realmSet$photos(photos);
    }

    /**
     * A bare id. Nothing here checks that it matches an entry in photos, and 0 is what an unset
     * value reads as.
     */
    public int getPrimaryPhotoId() {
        return realmGet$primary_photo_id();
    }

    public void setPrimaryPhotoId(int primaryPhotoId) {
        realmSet$primary_photo_id(primaryPhotoId);
    }

    /**
     * Like primary_photo_id, it is not tied to the videos list by any check in this class.
     */
    public int getPrimaryVideoId() {
        return realmGet$primary_video_id();
    }

    public void setPrimaryVideoId(int primaryVideoId) {
        realmSet$primary_video_id(primaryVideoId);
    }

    public int getRoomUserId() {
        return realmGet$room_user_id();
    }

    public void setRoomUserId(int roomUserId) {
        realmSet$room_user_id(roomUserId);
    }

    public boolean getUnlockedFans() {
        return realmGet$unlocked_fans();
    }

    public void setUnlockedFans(boolean unlockedFans) {
        realmSet$unlocked_fans(unlockedFans);
    }

    public String getUnlockedFansAt() {
        return realmGet$unlocked_fans_at();
    }

    public void setUnlockedFansAt(String unlockedFansAt) {
        realmSet$unlocked_fans_at(unlockedFansAt);
    }

    public boolean getUnlockedFansByReview() {
        return realmGet$unlocked_fans_by_review();
    }

    public void setUnlockedFansByReview(boolean unlockedFansByReview) {
        realmSet$unlocked_fans_by_review(unlockedFansByReview);
    }

    public boolean getUnlockedFansByVideo() {
        return realmGet$unlocked_fans_by_video();
    }

    public void setUnlockedFansByVideo(boolean unlockedFansByVideo) {
        realmSet$unlocked_fans_by_video(unlockedFansByVideo);
    }

    public String getUnlockedFansUntil() {
        return realmGet$unlocked_fans_until();
    }

    public void setUnlockedFansUntil(String unlockedFansUntil) {
        realmSet$unlocked_fans_until(unlockedFansUntil);
    }

    public String getUpdatedAt() {
        return realmGet$updated_at();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updated_at(updatedAt);
    }

    public String getUserStatus() {
        return realmGet$user_status();
    }

    public void setUserStatus(String userStatus) {
        realmSet$user_status(userStatus);
    }

    public RealmList<RUserVideo> getVideos() {
        return realmGet$videos();
    }

    public void setVideos(RealmList<RUserVideo> videos) {
        realmSet$videos(videos);
    }

    /**
     * A primitive int, so an unset year reads as 0; nothing here derives an age from it.
     */
    public int getYearOfBirth() {
        return realmGet$year_of_birth();
    }

    public void setYearOfBirth(int yearOfBirth) {
        realmSet$year_of_birth(yearOfBirth);
    }

    public boolean getIsPaidUser() {
        return realmGet$is_paid_user();
    }

    public void setIsPaidUser(boolean isPaidUser) {
        realmSet$is_paid_user(isPaidUser);
    }

    /**
     * The score is stored as a float and read back unchanged.
     */
    public float getScore() {
        return realmGet$score();
    }

    public void setScore(float score) {
        realmSet$score(score);
    }

    public String getReligion() {
        return realmGet$religion();
    }

    public void setReligion(String religion) {
        realmSet$religion(religion);
    }

    /**
     * Religion preferences as wrapped strings; a null list makes toUser skip
     * setLookingForReligions altogether.
     */
    public RealmList<TwineRealmString> getLookingForReligions() {
        return realmGet$looking_for_religions();
    }

    public void setLookingForReligions(RealmList<TwineRealmString> lookingForReligions) {
        realmSet$looking_for_religions(lookingForReligions);
    }

    public RealmList<TwineRealmInt> getCharmedUserIds() {
        return realmGet$charmed_user_ids();
    }

    public void setCharmedUserIds(RealmList<TwineRealmInt> charmedUserIds) {
        realmSet$charmed_user_ids(charmedUserIds);
    }


    /**
     * Builds a detached User by reading every field through the public getters, so on a managed
     * instance the values come from the store through the proxy. Because this is Realm access, it
     * has to run on the thread that owns this record's Realm. Scalars and Strings are copied
     * straight across. Each RealmList is rebuilt as a new int array or ArrayList in list order,
     * and nested objects are converted through their own to... methods. A null list or nested
     * object is skipped; photos and videos are the exception and get an explicit null.
     */
    public User toUser() {
        // A fresh User each time; nothing is cached or reused between calls.
        User o = new User();
        o.setId(getId());
        // Several names change on the User side: getIsOrganizer feeds setOrganizer here and
        // getIsPaidUser feeds setPaidUser further down.
        o.setOrganizer(getIsOrganizer());
        o.setHasInvoice(getHasInvoice());
        o.setAttendeeId(getAttendeeId());
        o.setFbuserId(getFbuserId());
        o.setName(getName());
        o.setEmail(getEmail());
        o.setGender(getGender());
        o.setAboutYou(getAboutYou());
        o.setEducation(getEducation());
        o.setOccupation(getOccupation());
        o.setLookingFor(getLookingFor());
        o.setLongitude(getLongitude());
        o.setLatitude(getLatitude());
        o.setPhoneNumber(getPhoneNumber());
        o.setPrimaryPhotoId(getPrimaryPhotoId());
        o.setPrimaryVideoId(getPrimaryVideoId());
        o.setCreatedAt(getCreatedAt());
        o.setUpdatedAt(getUpdatedAt());
        o.setLevel(getLevel());
        o.setConfirmationCode(getConfirmationCode());
        o.setAppName(getAppName());
        o.setDeviceId(getDeviceId());
        o.setAuthToken(getAuthToken());
        o.setYearOfBirth(getYearOfBirth());
        o.setInboxUserId(getInboxUserId());
        // An id list is copied only when non-null. A null list leaves the User's field as the User
        // already had it, while an empty list yields a zero-length int array.
        if (getLikedUserIds() != null) {
            // Example: wrappers holding 4, 9 and 12 give new int[3] filled as {4, 9, 12}, in the
            // same order as the list.
            int[] likedUserIds = new int[getLikedUserIds().size()];
            // The array is sized from one size() call and filled against later size() calls, so
            // the list must keep the same length for the whole loop.
            for (int i = 0; i < getLikedUserIds().size(); i++) {
                // getValue unwraps the stored int. A null element in the list would throw a
                // NullPointerException at this point.
                likedUserIds[i] = getLikedUserIds().get(i).getValue();
            }
            o.setLikedUserIds(likedUserIds);
        }

        // Same unwrap pattern as the liked ids: skipped when null, zero-length array when empty.
        if (getCharmedUserIds() != null) {
            int[] charmedUserIds = new int[getCharmedUserIds().size()];
            for (int i = 0; i < getCharmedUserIds().size(); i++) {
                charmedUserIds[i] = getCharmedUserIds().get(i).getValue();
            }
            o.setCharmedUserIds(charmedUserIds);
        }

        // Same unwrap pattern again, for blocked ids.
        if (getBlockedUserIds() != null) {
            int[] blockedUserIds = new int[getBlockedUserIds().size()];
            for (int i = 0; i < getBlockedUserIds().size(); i++) {
                blockedUserIds[i] = getBlockedUserIds().get(i).getValue();
            }
            o.setBlockedUserIds(blockedUserIds);
        }
        o.setUserStatus(getUserStatus());
        o.setRoomUserId(getRoomUserId());
        o.setKickMessage(getKickMessage());
        o.setKickedAt(getKickedAt());
        o.setKickInterval(getKickInterval());
        // Each RUserPhoto becomes a UserPhoto through its own toUserPhoto, appended in list order
        // to a new ArrayList.
        if (getPhotos() != null) {
            ArrayList<UserPhoto> photos = new ArrayList<>();
            for (int i = 0; i < getPhotos().size(); i++) {
                photos.add(getPhotos().get(i).toUserPhoto());
            }
            o.setPhotos(photos);
        } else {
            // Unlike the id lists, a missing photo list is passed on as an explicit null instead
            // of being left untouched.
            o.setPhotos((ArrayList<UserPhoto>) null);
        }
        // Videos follow the photo rule: converted one by one through toUserVideo when present,
        // explicit null otherwise.
        if (getVideos() != null) {
            ArrayList<UserVideo> videos = new ArrayList<>();
            for (int i = 0; i < getVideos().size(); i++) {
                videos.add(getVideos().get(i).toUserVideo());
            }
            o.setVideos(videos);
        } else {
            o.setVideos((ArrayList<UserVideo>) null);
        }
        o.setAndroidPushToken(getAndroidPushToken());
        // Nested settings are converted only when present. A null setting leaves the matching User
        // setting unset, and no default object is created here.
        if (getChannelSetting() != null)
            o.setChannelSetting(getChannelSetting().toChannelSettings());
        if (getAppSetting() != null)
            o.setAppSetting(getAppSetting().toAppSettings());
        // Read through the oddly named getUserSetting2 but written with User's setUserSetting.
        if (getUserSetting2() != null)
            o.setUserSetting(getUserSetting2().toUserSetting());
        o.setUnlockedFansWithRecurring(getUnlockedFansWithRecurring());
        o.setFriendsCount(getFriendsCount());
        o.setFansCount(getFansCount());
        o.setViewedByUsersCount(getViewedByUsersCount());
        o.setFansFeatureEnabled(getFansFeatureEnabled());
        o.setViewedMeFeatureEnabled(getViewedMeFeatureEnabled());
        o.setUnlockedFans(getUnlockedFans());
        o.setUnlockedFansAt(getUnlockedFansAt());
        o.setUnlockedFansUntil(getUnlockedFansUntil());
        o.setUnlockedFansByVideo(getUnlockedFansByVideo());
        o.setUnlockedFansByReview(getUnlockedFansByReview());
        o.setPaidUser(getIsPaidUser());
        o.setScore(getScore());
        o.setReligion(getReligion());
        // Unwraps each TwineRealmString into a plain String. A null list skips the setter, while
        // an empty list gives an empty ArrayList.
        if (getLookingForReligions() != null) {
            ArrayList<String> array = new ArrayList<>();
            for (int i = 0; i < getLookingForReligions().size(); i++) {
                array.add(getLookingForReligions().get(i).getValue());
            }
            o.setLookingForReligions(array);
        }
        o.setUnreadFansCount(getUnreadFansCount());
        o.setUnreadViewedMeCount(getUnreadViewedMeCount());
        o.setUnreadCharmsCount(getUnreadCharmsCount());
        o.setUploadVideoBonusClaimed(getUploadVideoBonusClaimed());
        o.setInviteFriendBonusClaimed(getInviteFriendBonusClaimed());
        o.setReviewBonusClaimed(getReviewBonusClaimed());
        o.setMainDeviceId(getMainDeviceId());
        o.setUnlockedViewedMeUntil(getUnlockedViewedMeUntil());
        // Label ids and feed filter label ids use the same unwrap-into-int-array pattern as the
        // user id lists above.
        if (getLabelIds() != null) {
            int[] labelIds = new int[getLabelIds().size()];
            for (int i = 0; i < getLabelIds().size(); i++) {
                labelIds[i] = getLabelIds().get(i).getValue();
            }
            o.setLabelIds(labelIds);
        }
        if (getFeedFilterLabelIds() != null) {
            int[] feedFilterLabelIds = new int[getFeedFilterLabelIds().size()];
            for (int i = 0; i < getFeedFilterLabelIds().size(); i++) {
                feedFilterLabelIds[i] = getFeedFilterLabelIds().get(i).getValue();
            }
            o.setFeedFilterLabelIds(feedFilterLabelIds);
        }
        // Each RLabel is converted through toLabel; a null labels list leaves the User's labels
        // untouched.
        if (getLabels() != null) {
            ArrayList<Label> labels = new ArrayList<>();
            for (int i = 0; i < getLabels().size(); i++) {
                labels.add(getLabels().get(i).toLabel());
            }
            o.setLabels(labels);
        }
        o.setUnlimitedFeedPurchasedAt(getUnlimitedFeedPurchasedAt());
        // Each RWorkExperience is converted through toWorkExperience into a new ArrayList, in
        // order.
        if (getWorkExperiences() != null) {
            ArrayList<WorkExperience> workExperiences = new ArrayList<>();
            for (int i = 0; i < getWorkExperiences().size(); i++) {
                workExperiences.add(getWorkExperiences().get(i).toWorkExperience());
            }
            o.setWorkExperiences(workExperiences);
        }
        o.setAdditionalId(getAdditionalId());
        o.setTwitterUsername(getTwitterUsername());
        o.setFbUsername(getFbUsername());
        // These boxed values go to User unchanged, so null stays null; if a User setter took a
        // primitive int, a null here would throw when unboxed.
        o.setLookingForMinAge(getLookingForMinAge());
        o.setLookingForMaxAge(getLookingForMaxAge());
        o.setLookingForDistance(getLookingForDistance());
        o.setLookingGlobally(getLookingGlobally());
        // Country preferences are unwrapped like the religion preferences: strings copied in
        // order, and the setter is skipped when the list is null.
        if (getLookingForCountries() != null) {
            ArrayList<String> lookingForCountries = new ArrayList<>();
            for (int i = 0; i < getLookingForCountries().size(); i++) {
                lookingForCountries.add(getLookingForCountries().get(i).getValue());
            }
            o.setLookingForCountries(lookingForCountries);
        }
        o.setRequireEmail(getRequireEmail());
        o.setCity(getCity());
        o.setState(getState());
        o.setZipCode(getZipCode());
        o.setCareer(getCareer());
        o.setMainAuthToken(getMainAuthToken());
        o.setInstagramUsername(getInstagramUsername());
        o.setCustomInfo(getCustomInfo());
        o.setShowFollowBtn(getShowFollowBtn());
        // The lists built here are new int arrays and ArrayLists, not this record's RealmLists, so
        // later edits to the record's lists do not reach the returned User.
        return o;
    }

    /**
     * Declared after toUser but used inside it; the order of methods in the class does not matter.
     */
    public int getViewedByUsersCount() {
        return realmGet$viewed_by_users_count();
    }

    public void setViewedByUsersCount(int viewedByUsersCount) {
        realmSet$viewed_by_users_count(viewedByUsersCount);
    }

    /**
     * A String timestamp like unlocked_fans_until, kept apart from it with no link between the
     * two.
     */
    public String getUnlockedViewedMeUntil() {
        return realmGet$unlocked_viewed_me_until();
    }

    public void setUnlockedViewedMeUntil(String unlockedViewedMeUntil) {
        realmSet$unlocked_viewed_me_until(unlockedViewedMeUntil);
    }

    public boolean getViewedMeFeatureEnabled() {
        return realmGet$viewed_me_feature_enabled();
    }

    public void setViewedMeFeatureEnabled(boolean viewedMeFeatureEnabled) {
        realmSet$viewed_me_feature_enabled(viewedMeFeatureEnabled);
    }

    /**
     * May return null; toUser checks for that before converting each entry.
     */
    public RealmList<RLabel> getLabels() {
        return realmGet$labels();
    }

    public void setLabels(RealmList<RLabel> labels) {
        realmSet$labels(labels);
    }

    public String getUnlimitedFeedPurchasedAt() {
        return realmGet$unlimited_feed_purchased_at();
    }

    public void setUnlimitedFeedPurchasedAt(String unlimitedFeedPurchasedAt) {
        realmSet$unlimited_feed_purchased_at(unlimitedFeedPurchasedAt);
    }

    public RealmList<RWorkExperience> getWorkExperiences() {
        return realmGet$work_experiences();
    }

    public void setWorkExperiences(RealmList<RWorkExperience> workExperiences) {
        realmSet$work_experiences(workExperiences);
    }

    public String getAdditionalId() {
        return realmGet$additional_id();
    }

    public void setAdditionalId(String additionalId) {
        realmSet$additional_id(additionalId);
    }

    public String getTwitterUsername() {
        return realmGet$twitter_username();
    }

    public void setTwitterUsername(String twitterUsername) {
        realmSet$twitter_username(twitterUsername);
    }

    public String getFbUsername() {
        return realmGet$fb_username();
    }

    public void setFbUsername(String fbUsername) {
        realmSet$fb_username(fbUsername);
    }

    /**
     * Returns null when no minimum is stored, so a caller that unboxes to int must check for null
     * first.
     */
    public Integer getLookingForMinAge() {
        return realmGet$looking_for_min_age();
    }

    public void setLookingForMinAge(Integer lookingForMinAge) {
        realmSet$looking_for_min_age(lookingForMinAge);
    }

    /**
     * Nothing here compares this bound with the minimum; a maximum below the minimum is stored as
     * given.
     */
    public Integer getLookingForMaxAge() {
        return realmGet$looking_for_max_age();
    }

    public void setLookingForMaxAge(Integer lookingForMaxAge) {
        realmSet$looking_for_max_age(lookingForMaxAge);
    }

    /**
     * Null when no distance is stored; no unit is applied in this class.
     */
    public Integer getLookingForDistance() {
        return realmGet$looking_for_distance();
    }

    public void setLookingForDistance(Integer lookingForDistance) {
        realmSet$looking_for_distance(lookingForDistance);
    }

    /**
     * Wrapped country strings; toUser unwraps them only when this list is non-null.
     */
    public RealmList<TwineRealmString> getLookingForCountries() {
        return realmGet$looking_for_countries();
    }

    public void setLookingForCountries(RealmList<TwineRealmString> lookingForCountries) {
        realmSet$looking_for_countries(lookingForCountries);
    }

    /**
     * Stored independently of the country list and the distance; no method here derives one from
     * the other.
     */
    public boolean getLookingGlobally() {
        return realmGet$looking_globally();
    }

    public void setLookingGlobally(boolean lookingGlobally) {
        realmSet$looking_globally(lookingGlobally);
    }

    public boolean getRequireEmail() {
        return realmGet$require_email();
    }

    public void setRequireEmail(boolean requireEmail) {
        realmSet$require_email(requireEmail);
    }

    public String getEducation() {
        return realmGet$education();
    }

    public void setEducation(String education) {
        realmSet$education(education);
    }

    public String getOccupation() {
        return realmGet$occupation();
    }

    public void setOccupation(String occupation) {
        realmSet$occupation(occupation);
    }

    public String getZipCode() {
        return realmGet$zip_code();
    }

    public void setZipCode(String zipCode) {
        realmSet$zip_code(zipCode);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getMainAuthToken() {
        return realmGet$main_auth_token();
    }

    public void setMainAuthToken(String mainAuthToken) {
        realmSet$main_auth_token(mainAuthToken);
    }

    public String getCareer() {
        return realmGet$career();
    }

    public void setCareer(String career) {
        realmSet$career(career);
    }

    public String getInstagramUsername() {
        return realmGet$instagram_username();
    }

    public void setInstagramUsername(String instagramUsername) {
        realmSet$instagram_username(instagramUsername);
    }

    public String getCustomInfo() {
        return realmGet$custom_info();
    }

    public void setCustomInfo(String customInfo) {
        realmSet$custom_info(customInfo);
    }

    /**
     * Backed by the camel-case field showFollowBtn, the one exception to the snake-case accessor
     * names.
     */
    public boolean getShowFollowBtn() {
        return realmGet$showFollowBtn();
    }

    public void setShowFollowBtn(boolean showFollowBtn) {
        realmSet$showFollowBtn(showFollowBtn);
    }

    /**
     * May be null; toUser converts it through toAppSettings only when present.
     */
    public RAppSettings getAppSetting() {
        return realmGet$app_setting();
    }

    public void setAppSetting(RAppSettings appSetting) {
        realmSet$app_setting(appSetting);
    }

    /**
     * These realmSet$ and realmGet$ methods fulfil RUserProxyInterface and are the only code that
     * touches the fields. A Realm proxy for a managed instance overrides them, so any extra logic
     * added to one would run only on unmanaged instances.
     */
    @Override
    public void realmSet$review_bonus_claimed(boolean review_bonus_claimed) {
        this.review_bonus_claimed = review_bonus_claimed;
    }

    @Override
    public void realmSet$looking_globally(boolean looking_globally) {
        this.looking_globally = looking_globally;
    }

    @Override
    public void realmSet$require_email(boolean require_email) {
        this.require_email = require_email;
    }

    @Override
    public void realmSet$showFollowBtn(boolean showFollowBtn) {
        this.showFollowBtn = showFollowBtn;
    }

    @Override
    public void realmSet$fbuser_id(String fbuser_id) {
        this.fbuser_id = fbuser_id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$about_you(String about_you) {
        this.about_you = about_you;
    }

    @Override
    public void realmSet$education(String education) {
        this.education = education;
    }

    @Override
    public void realmSet$occupation(String occupation) {
        this.occupation = occupation;
    }

    @Override
    public void realmSet$looking_for(String looking_for) {
        this.looking_for = looking_for;
    }

    @Override
    public void realmSet$phone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$confirmation_code(String confirmation_code) {
        this.confirmation_code = confirmation_code;
    }

    @Override
    public void realmSet$app_name(String app_name) {
        this.app_name = app_name;
    }

    @Override
    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    @Override
    public void realmSet$auth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    /**
     * Plain field read. The public getId and toUser reach the id only through this method.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_organizer() {
        return is_organizer;
    }

    @Override
    public boolean realmGet$has_invoice() {
        return has_invoice;
    }

    @Override
    public int realmGet$attendee_id() {
        return attendee_id;
    }

    @Override
    public String realmGet$fbuser_id() {
        return fbuser_id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$about_you() {
        return about_you;
    }

    @Override
    public String realmGet$education() {
        return education;
    }

    @Override
    public String realmGet$occupation() {
        return occupation;
    }

    @Override
    public String realmGet$looking_for() {
        return looking_for;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$phone_number() {
        return phone_number;
    }

    @Override
    public int realmGet$primary_video_id() {
        return primary_video_id;
    }

    @Override
    public int realmGet$primary_photo_id() {
        return primary_photo_id;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    /**
     * Stores the reference as given; an empty string and null are kept distinct.
     */
    @Override
    public void realmSet$main_auth_token(String main_auth_token) {
        this.main_auth_token = main_auth_token;
    }

    @Override
    public void realmSet$user_status(String user_status) {
        this.user_status = user_status;
    }

    @Override
    public void realmSet$kick_message(String kick_message) {
        this.kick_message = kick_message;
    }

    @Override
    public void realmSet$kicked_at(String kicked_at) {
        this.kicked_at = kicked_at;
    }

    @Override
    public void realmSet$android_push_token(String android_push_token) {
        this.android_push_token = android_push_token;
    }

    @Override
    public void realmSet$unlocked_fans_at(String unlocked_fans_at) {
        this.unlocked_fans_at = unlocked_fans_at;
    }

    @Override
    public void realmSet$unlocked_fans_until(String unlocked_fans_until) {
        this.unlocked_fans_until = unlocked_fans_until;
    }

    @Override
    public void realmSet$main_device_id(String main_device_id) {
        this.main_device_id = main_device_id;
    }

    @Override
    public void realmSet$unlocked_viewed_me_until(String unlocked_viewed_me_until) {
        this.unlocked_viewed_me_until = unlocked_viewed_me_until;
    }

    @Override
    public void realmSet$unlimited_feed_purchased_at(String unlimited_feed_purchased_at) {
        this.unlimited_feed_purchased_at = unlimited_feed_purchased_at;
    }

    @Override
    public void realmSet$additional_id(String additional_id) {
        this.additional_id = additional_id;
    }

    @Override
    public void realmSet$twitter_username(String twitter_username) {
        this.twitter_username = twitter_username;
    }

    @Override
    public void realmSet$fb_username(String fb_username) {
        this.fb_username = fb_username;
    }

    @Override
    public void realmSet$instagram_username(String instagram_username) {
        this.instagram_username = instagram_username;
    }

    @Override
    public void realmSet$zip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$career(String career) {
        this.career = career;
    }

    @Override
    public void realmSet$custom_info(String custom_info) {
        this.custom_info = custom_info;
    }

    @Override
    public void realmSet$religion(String religion) {
        this.religion = religion;
    }

    /**
     * Stores the float unchanged, so NaN or negative values pass through.
     */
    @Override
    public void realmSet$score(float score) {
        this.score = score;
    }

    /**
     * Plain assignment of the long; no conversion from any other unit happens here.
     */
    @Override
    public void realmSet$kick_interval(long kick_interval) {
        this.kick_interval = kick_interval;
    }

    /**
     * Only assigns the reference on an unmanaged instance; the public setAppSetting is the
     * camel-case route to it.
     */
    @Override
    public void realmSet$app_setting(RAppSettings app_setting) {
        this.app_setting = app_setting;
    }

    @Override
    public void realmSet$channel_setting(RChannelSettings channel_setting) {
        this.channel_setting = channel_setting;
    }

    @Override
    public void realmSet$user_setting(RUserSetting user_setting) {
        this.user_setting = user_setting;
    }

    @Override
    public int realmGet$unread_charms_count() {
        return unread_charms_count;
    }

    @Override
    public boolean realmGet$unlocked_fans_with_recurring() {
        return unlocked_fans_with_recurring;
    }

    @Override
    public boolean realmGet$fans_feature_enabled() {
        return fans_feature_enabled;
    }

    @Override
    public boolean realmGet$viewed_me_feature_enabled() {
        return viewed_me_feature_enabled;
    }

    @Override
    public boolean realmGet$unlocked_fans() {
        return unlocked_fans;
    }

    @Override
    public String realmGet$unlocked_fans_at() {
        return unlocked_fans_at;
    }

    @Override
    public String realmGet$unlocked_fans_until() {
        return unlocked_fans_until;
    }

    @Override
    public boolean realmGet$unlocked_fans_by_video() {
        return unlocked_fans_by_video;
    }

    @Override
    public boolean realmGet$unlocked_fans_by_review() {
        return unlocked_fans_by_review;
    }

    /**
     * The interface uses a raw RealmList, so the element type is enforced only by the typed public
     * accessors. getPhotos hands this back as RealmList<RUserPhoto> through an unchecked
     * conversion.
     */
    @Override
    public RealmList realmGet$photos() {
        return photos;
    }

    @Override
    public RealmList realmGet$videos() {
        return videos;
    }

    @Override
    public boolean realmGet$is_paid_user() {
        return is_paid_user;
    }

    @Override
    public float realmGet$score() {
        return score;
    }

    @Override
    public boolean realmGet$upload_video_bonus_claimed() {
        return upload_video_bonus_claimed;
    }

    @Override
    public boolean realmGet$invite_friend_bonus_claimed() {
        return invite_friend_bonus_claimed;
    }

    @Override
    public boolean realmGet$review_bonus_claimed() {
        return review_bonus_claimed;
    }

    @Override
    public String realmGet$main_device_id() {
        return main_device_id;
    }

    @Override
    public String realmGet$unlocked_viewed_me_until() {
        return unlocked_viewed_me_until;
    }

    /**
     * Raw return type like the other list getters; getLabelIds narrows it to
     * RealmList<TwineRealmInt> without a check.
     */
    @Override
    public RealmList realmGet$label_ids() {
        return label_ids;
    }

    @Override
    public RealmList realmGet$feed_filter_label_ids() {
        return feed_filter_label_ids;
    }

    @Override
    public RealmList realmGet$labels() {
        return labels;
    }

    @Override
    public String realmGet$unlimited_feed_purchased_at() {
        return unlimited_feed_purchased_at;
    }

    @Override
    public RealmList realmGet$work_experiences() {
        return work_experiences;
    }

    @Override
    public String realmGet$additional_id() {
        return additional_id;
    }

    @Override
    public String realmGet$twitter_username() {
        return twitter_username;
    }

    @Override
    public String realmGet$fb_username() {
        return fb_username;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$confirmation_code() {
        return confirmation_code;
    }

    @Override
    public String realmGet$app_name() {
        return app_name;
    }

    @Override
    public String realmGet$device_id() {
        return device_id;
    }

    @Override
    public String realmGet$auth_token() {
        return auth_token;
    }

    @Override
    public String realmGet$main_auth_token() {
        return main_auth_token;
    }

    @Override
    public int realmGet$year_of_birth() {
        return year_of_birth;
    }

    @Override
    public int realmGet$inbox_user_id() {
        return inbox_user_id;
    }

    /**
     * Raw RealmList return, typed only when getLikedUserIds passes it on.
     */
    @Override
    public RealmList realmGet$liked_user_ids() {
        return liked_user_ids;
    }

    @Override
    public RealmList realmGet$charmed_user_ids() {
        return charmed_user_ids;
    }

    @Override
    public RealmList realmGet$blocked_user_ids() {
        return blocked_user_ids;
    }

    @Override
    public String realmGet$user_status() {
        return user_status;
    }

    @Override
    public int realmGet$room_user_id() {
        return room_user_id;
    }

    @Override
    public String realmGet$kick_message() {
        return kick_message;
    }

    @Override
    public String realmGet$kicked_at() {
        return kicked_at;
    }

    @Override
    public long realmGet$kick_interval() {
        return kick_interval;
    }

    @Override
    public String realmGet$android_push_token() {
        return android_push_token;
    }

    @Override
    public RChannelSettings realmGet$channel_setting() {
        return channel_setting;
    }

    @Override
    public RAppSettings realmGet$app_setting() {
        return app_setting;
    }

    @Override
    public RUserSetting realmGet$user_setting() {
        return user_setting;
    }

    @Override
    public int realmGet$friends_count() {
        return friends_count;
    }

    @Override
    public int realmGet$fans_count() {
        return fans_count;
    }

    @Override
    public int realmGet$viewed_by_users_count() {
        return viewed_by_users_count;
    }

    @Override
    public int realmGet$unread_fans_count() {
        return unread_fans_count;
    }

    @Override
    public int realmGet$unread_viewed_me_count() {
        return unread_viewed_me_count;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String realmGet$instagram_username() {
        return instagram_username;
    }

    /**
     * Boxed return, so null passes straight through to getLookingForMinAge and on to toUser.
     */
    @Override
    public Integer realmGet$looking_for_min_age() {
        return looking_for_min_age;
    }

    @Override
    public Integer realmGet$looking_for_max_age() {
        return looking_for_max_age;
    }

    @Override
    public Integer realmGet$looking_for_distance() {
        return looking_for_distance;
    }

    /**
     * Raw list of country wrappers, typed as TwineRealmString only by getLookingForCountries.
     */
    @Override
    public RealmList realmGet$looking_for_countries() {
        return looking_for_countries;
    }

    @Override
    public boolean realmGet$looking_globally() {
        return looking_globally;
    }

    @Override
    public boolean realmGet$require_email() {
        return require_email;
    }

    @Override
    public String realmGet$zip_code() {
        return zip_code;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$career() {
        return career;
    }

    @Override
    public String realmGet$custom_info() {
        return custom_info;
    }

    @Override
    public String realmGet$religion() {
        return religion;
    }

    /**
     * Raw list of religion wrappers, typed as TwineRealmString only by getLookingForReligions.
     */
    @Override
    public RealmList realmGet$looking_for_religions() {
        return looking_for_religions;
    }

    /**
     * Named after the camel-case field, so it breaks the snake-case accessor pattern on purpose to
     * match its field.
     */
    @Override
    public boolean realmGet$showFollowBtn() {
        return showFollowBtn;
    }

    /**
     * Plain assignment; no range check keeps latitude within any bounds.
     */
    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Accepts null, which is how the absence of a minimum age is stored.
     */
    @Override
    public void realmSet$looking_for_min_age(Integer looking_for_min_age) {
        this.looking_for_min_age = looking_for_min_age;
    }

    @Override
    public void realmSet$looking_for_max_age(Integer looking_for_max_age) {
        this.looking_for_max_age = looking_for_max_age;
    }

    @Override
    public void realmSet$looking_for_distance(Integer looking_for_distance) {
        this.looking_for_distance = looking_for_distance;
    }

    /**
     * The parameter is a raw RealmList, so any list can be stored. A list with elements of the
     * wrong type would fail only later, with a ClassCastException when toUser calls getValue on an
     * element.
     */
    public void realmSet$liked_user_ids(RealmList liked_user_ids) {
        this.liked_user_ids = liked_user_ids;
    }

    /**
     * Raw parameter like the liked list; the typed setCharmedUserIds is the route that limits
     * elements to TwineRealmInt.
     */
    public void realmSet$charmed_user_ids(RealmList charmed_user_ids) {
        this.charmed_user_ids = charmed_user_ids;
    }

    /**
     * Plain assignment; setId on the public side is the only caller shown here.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Same raw-list rule as the other id lists: the element type is not checked on the way in.
     */
    public void realmSet$blocked_user_ids(RealmList blocked_user_ids) {
        this.blocked_user_ids = blocked_user_ids;
    }

    @Override
    public void realmSet$attendee_id(int attendee_id) {
        this.attendee_id = attendee_id;
    }

    /**
     * Raw parameter; a list of anything other than RUserPhoto would fail only in toUser, when
     * toUserPhoto is called on an element.
     */
    public void realmSet$photos(RealmList photos) {
        this.photos = photos;
    }

    @Override
    public void realmSet$primary_video_id(int primary_video_id) {
        this.primary_video_id = primary_video_id;
    }

    /**
     * Raw parameter; elements are assumed to be RUserVideo when toUser converts them.
     */
    public void realmSet$videos(RealmList videos) {
        this.videos = videos;
    }

    @Override
    public void realmSet$is_organizer(boolean is_organizer) {
        this.is_organizer = is_organizer;
    }

    @Override
    public void realmSet$primary_photo_id(int primary_photo_id) {
        this.primary_photo_id = primary_photo_id;
    }

    /**
     * Raw parameter; the typed setLabelIds is the route that restricts elements to TwineRealmInt.
     */
    public void realmSet$label_ids(RealmList label_ids) {
        this.label_ids = label_ids;
    }

    @Override
    public void realmSet$has_invoice(boolean has_invoice) {
        this.has_invoice = has_invoice;
    }

    @Override
    public void realmSet$year_of_birth(int year_of_birth) {
        this.year_of_birth = year_of_birth;
    }

    /**
     * Raw parameter; feed filter ids are unwrapped as TwineRealmInt in toUser.
     */
    public void realmSet$feed_filter_label_ids(RealmList feed_filter_label_ids) {
        this.feed_filter_label_ids = feed_filter_label_ids;
    }

    @Override
    public void realmSet$unlocked_fans_with_recurring(boolean unlocked_fans_with_recurring) {
        this.unlocked_fans_with_recurring = unlocked_fans_with_recurring;
    }

    @Override
    public void realmSet$inbox_user_id(int inbox_user_id) {
        this.inbox_user_id = inbox_user_id;
    }

    /**
     * Raw parameter; each element is assumed to be an RLabel when toUser calls toLabel on it.
     */
    public void realmSet$labels(RealmList labels) {
        this.labels = labels;
    }

    @Override
    public void realmSet$fans_feature_enabled(boolean fans_feature_enabled) {
        this.fans_feature_enabled = fans_feature_enabled;
    }

    @Override
    public void realmSet$room_user_id(int room_user_id) {
        this.room_user_id = room_user_id;
    }

    /**
     * Raw parameter; each element is assumed to be an RWorkExperience when toUser converts it.
     */
    public void realmSet$work_experiences(RealmList work_experiences) {
        this.work_experiences = work_experiences;
    }

    @Override
    public void realmSet$viewed_me_feature_enabled(boolean viewed_me_feature_enabled) {
        this.viewed_me_feature_enabled = viewed_me_feature_enabled;
    }

    @Override
    public void realmSet$friends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    /**
     * Raw parameter; each element is treated as a TwineRealmString when toUser reads its value.
     */
    public void realmSet$looking_for_countries(RealmList looking_for_countries) {
        this.looking_for_countries = looking_for_countries;
    }

    @Override
    public void realmSet$unlocked_fans(boolean unlocked_fans) {
        this.unlocked_fans = unlocked_fans;
    }

    @Override
    public void realmSet$fans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    /**
     * Raw parameter; religion entries are unwrapped as TwineRealmString in toUser.
     */
    public void realmSet$looking_for_religions(RealmList looking_for_religions) {
        this.looking_for_religions = looking_for_religions;
    }

    @Override
    public void realmSet$unlocked_fans_by_video(boolean unlocked_fans_by_video) {
        this.unlocked_fans_by_video = unlocked_fans_by_video;
    }

    @Override
    public void realmSet$viewed_by_users_count(int viewed_by_users_count) {
        this.viewed_by_users_count = viewed_by_users_count;
    }

    @Override
    public void realmSet$unlocked_fans_by_review(boolean unlocked_fans_by_review) {
        this.unlocked_fans_by_review = unlocked_fans_by_review;
    }

    /**
     * Plain int assignment; negative counts are accepted.
     */
    @Override
    public void realmSet$unread_fans_count(int unread_fans_count) {
        this.unread_fans_count = unread_fans_count;
    }

    @Override
    public void realmSet$is_paid_user(boolean is_paid_user) {
        this.is_paid_user = is_paid_user;
    }

    @Override
    public void realmSet$unread_viewed_me_count(int unread_viewed_me_count) {
        this.unread_viewed_me_count = unread_viewed_me_count;
    }

    @Override
    public void realmSet$upload_video_bonus_claimed(boolean upload_video_bonus_claimed) {
        this.upload_video_bonus_claimed = upload_video_bonus_claimed;
    }

    /**
     * Same unchecked int assignment as the other unread counters.
     */
    @Override
    public void realmSet$unread_charms_count(int unread_charms_count) {
        this.unread_charms_count = unread_charms_count;
    }

    /**
     * Last of the accessor pairs; each persisted field above has exactly one realmGet$ and one
     * realmSet$ here.
     */
    @Override
    public void realmSet$invite_friend_bonus_claimed(boolean invite_friend_bonus_claimed) {
        this.invite_friend_bonus_claimed = invite_friend_bonus_claimed;
    }
}
