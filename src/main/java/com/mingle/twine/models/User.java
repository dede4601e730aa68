/*
 * Holds one user account as sent by the server, plus helpers that derive answers from it: whether
 * the user has media or approved media, which URL to show as the primary picture, and how long a
 * kick or a time window still runs. Fields carry the JSON key names directly, so Gson maps them by
 * name. toRealmUser copies every field listed there into a fresh RUser, converting arrays and
 * lists into RealmList wrappers. getRealmObject hands that copy to the RealmObjectWrapper base.
 * copyWithDefaults builds an independent copy through a Gson round trip and fills two nullable
 * parts with empty defaults.
 */
package com.mingle.twine.models;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.maps.UserCustomInfo;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import com.mingle.twine.utils.DateUtils2;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;

/**
 * Plain model rather than a Realm object itself; persistence goes through getRealmObject, which
 * builds a separate RUser on each call, so edits made here after that call do not reach the copy
 * already built.
 */
public class User extends RealmObjectWrapper {

    /**
     * Values compared against user_status; isNotNewUser matches the first one ignoring case, so
     * "NEW_USER" also counts as new.
     */
    public static final String USER_NEW_USER_STATUS = "new_user";
    public static final String USER_CONFIRMED_STATUS = "confirmed";
    public static final String USER_REVOKED_STATUS = "revoked";
    public static final String USER_BANNED_STATUS = "banned";

    /**
     * Matches only strings made wholly of Unicode letters, digits and whitespace; the star lets
     * the empty string match too, so length must be checked separately. The replace pattern is the
     * complement: with replaceAll("") it removes every other character, turning "Ann-Marie 2" into
     * "AnnMarie 2".
     */
    public static final String USERNAME_REGEX = "[\\p{L}\\p{N}\\p{Space}]*";
    public static final String USERNAME_REPLACE_REGEX = "[^\\p{L}\\p{N}\\p{Space}]*";
    /**
     * Bounds for the username length; nothing in this class applies them, so callers must enforce
     * them along with the pattern above.
     */
    public static final int MAX_USERNAME_LENGTH = 30;
    public static final int MIN_USERNAME_LENGTH = 2;

    /**
     * Age limits and the default age; like the username bounds, they are only declared here and no
     * method in this class checks year_of_birth against them.
     */
    public static final int MIN_AGE = 13;
    public static final int DEFAULT_AGE = 18;
    public static final int MAX_AGE = 99;

    public static final String MALE = "male";
    public static final String FEMALE = "female";
    /**
     * Same string as MALE, so comparing a gender against either constant gives the same result.
     */
    public static final String DEFAULT_GENDER = MALE;

    public static final String BOTH = "both";

    public static final int MEDIA_PREVIEW_ALLOWANCE_NORMAL = -1;

    /**
     * Returns "" unless windowStartTime and apiDateFormat are non-null and timeWindow is non-zero.
     * apiDateFormat only gates the work; both timestamps are parsed with the fixed pattern below.
     * The end is start plus timeWindow seconds, and DateUtils2.timeAgo renders the gap from now to
     * that end. Example: a start at 10:00:00.000, a window of 3600 and a currentTime of
     * 10:15:00.000 give an end of 11:00, so timeAgo is asked about a 45 minute gap.
     */
    public static String formatTimeWindow(Context context, final String currentTime,
                                          final long timeWindow,
                                          final String apiDateFormat, final String windowStartTime) {
        String result = "";
        if (windowStartTime != null && timeWindow != 0 && apiDateFormat != null) {
            // The pattern expects milliseconds and a numeric zone offset such as +0000; strings in
            // another layout depend on how DateUtils2.parseDate handles a mismatch.
            final Date start = DateUtils2.parseDate(windowStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            final Date endDate = DateUtils2.addSeconds(start, timeWindow);
            final Date now = DateUtils2.parseDate(currentTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            result = DateUtils2.timeAgo(context, now, endDate);
        }
        return result;
    }

    /**
     * Same guards and date arithmetic as formatTimeWindow, but it answers whether currentTime lies
     * inside the window instead of formatting the remaining time. It is false whenever the guards
     * fail.
     */
    public static boolean isInTimeWindow(final String currentTime, final long timeWindow,
                                         final String apiDateFormat, final String windowStartTime) {

        boolean result = false;
        if (windowStartTime != null && timeWindow != 0 && apiDateFormat != null) {
            final Date start = DateUtils2.parseDate(windowStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            final Date endDate = DateUtils2.addSeconds(start, timeWindow);
            final Date now = DateUtils2.parseDate(currentTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // Both ends are exclusive: with a start T and a window of 600, a now exactly at T or
            // at T+600s gives false. A negative window puts the end before the start, so the
            // result is always false.
            result = now.after(start) && now.before(endDate);
        }
        return result;
    }

    private boolean needUpdateUser = false;

    private boolean is_organizer;
    private boolean has_invoice;
    private int attendee_id;

    private int id, inbox_user_id;
    private String name, email, gender, about_you, looking_for, phone_number, created_at, updated_at,
            level, confirmation_code, app_name, device_id, auth_token;
    private int year_of_birth;
    private int primary_video_id, primary_photo_id;
    private double longitude, latitude;
    /**
     * Raw id arrays; toRealmUser copies each one element by element into a RealmList of
     * TwineRealmInt in the same order, duplicates included, and keeps null as null.
     */
    private int[] liked_user_ids, blocked_user_ids;
    private boolean is_paid_user;
    private String user_status;
    private int room_user_id;
    private String kick_message;
    private String kicked_at;
    /**
     * Length of the kick in seconds, since formatKickExpiry adds it to kicked_at with addSeconds.
     */
    private long kick_interval;
    private String android_push_token;
    private ChannelSettings channel_setting;
    private AppSettings app_setting;
    private UserSetting user_setting;
    private boolean unlocked_fans_with_recurring;
    private int friends_count;
    private int fans_count;
    private int unread_fans_count;
    private int unread_viewed_me_count;
    private int unread_charms_count;
    private float score;
    private int viewed_by_users_count;
    private boolean fans_feature_enabled;
    private boolean viewed_me_feature_enabled;
    private String unlocked_viewed_me_until;
    private String unlocked_fans_at;
    private String unlocked_fans_until;
    private boolean unlocked_fans;
    private String fbuser_id;
    private boolean unlocked_fans_by_review;
    private boolean unlocked_fans_by_video;
    private ArrayList<UserPhoto> photos;
    private ArrayList<UserVideo> videos;
    private int[] charmed_user_ids;
    private String religion;
    private ArrayList<String> looking_for_religions;
    private boolean upload_video_bonus_claimed;
    private boolean invite_friend_bonus_claimed;
    private boolean review_bonus_claimed;
    private int[] label_ids;
    private int[] feed_filter_label_ids;
    private String main_device_id;
    private String unlimited_feed_purchased_at;
    private ArrayList<Label> labels;
    private ArrayList<WorkExperience> work_experiences;
    /**
     * Unlike work_experiences, toRealmUser does not write this list, so it exists only on this
     * object and in its JSON form.
     */
    private ArrayList<Integer> work_experience_deleted_ids;
    private String occupation;
    private String education;
    private String additional_id;
    private String twitter_username;
    private String fb_username;
    /**
     * Boxed so that null can stand for "not set"; toRealmUser passes these values through
     * unchanged, and nothing here checks that the minimum is at most the maximum.
     */
    private Integer looking_for_min_age;
    private Integer looking_for_max_age;
    private ArrayList<String> looking_for_countries;
    private boolean looking_globally;
    private Integer looking_for_distance;
    private boolean require_email;
    private String city;
    private String state;
    private String zip_code;
    private String main_auth_token;
    private String career;
    private String instagram_username;
    /**
     * Kept as the raw string; parseCustomInfo turns it into a UserCustomInfo on demand, and
     * toRealmUser stores the raw string.
     */
    private String custom_info;
    /**
     * Gson reads and writes this under "show_follow_btn". When the key is absent, Gson builds the
     * object through the no-argument constructor, so the initializer leaves it true.
     */
    @SerializedName("show_follow_btn")
    private boolean showFollowBtn = true;

//region SETTERS/GETTERS

    public boolean isOrganizer() {
        return is_organizer;
    }

    public void setOrganizer(final boolean organizer) {
        this.is_organizer = organizer;
    }

    public boolean hasInvoice() {
        return has_invoice;
    }

    public void setHasInvoice(final boolean hasInvoice) {
        this.has_invoice = hasInvoice;
    }

    public int getAttendeeId() {
        return attendee_id;
    }

    public void setAttendeeId(final int attendeeId) {
        this.attendee_id = attendeeId;
    }

    public void setLabelIds(final int[] label_ids) {
        this.label_ids = label_ids;
    }

    public int[] getFeedFilterLabelIds() {
        return feed_filter_label_ids;
    }

    public void setFeedFilterLabelIds(final int[] feed_filter_label_ids) {
        this.feed_filter_label_ids = feed_filter_label_ids;
    }


    public String getMainDeviceId() {
        return main_device_id;
    }

    public void setMainDeviceId(final String main_device_id) {
        this.main_device_id = main_device_id;
    }

    public void setUnreadFansCount(final int unread_fans_count) {
        this.unread_fans_count = unread_fans_count;
    }

    public void setUnreadViewedMeCount(final int viewed_me_count) {
        this.unread_viewed_me_count = viewed_me_count;
    }

    public int getUnreadCharmsCount() {
        return this.unread_charms_count;
    }

    public void setUnreadCharmsCount(final int unread_charms_count) {
        this.unread_charms_count = unread_charms_count;
    }

    public void setReviewBonusClaimed(final boolean review_bonus_claimed) {
        this.review_bonus_claimed = review_bonus_claimed;
    }

    public void setUploadVideoBonusClaimed(final boolean upload_video_bonus_claimed) {
        this.upload_video_bonus_claimed = upload_video_bonus_claimed;
    }

    public void setInviteFriendBonusClaimed(final boolean invite_friend_bonus_claimed) {
        this.invite_friend_bonus_claimed = invite_friend_bonus_claimed;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(final String religion) {
        this.religion = religion;
    }

    public ArrayList<String> getLookingForReligions() {
        return looking_for_religions;
    }

    public void setLookingForReligions(final ArrayList<String> looking_for_religions) {
        this.looking_for_religions = looking_for_religions;
    }

    public void setUnlockedFansWithRecurring(final boolean unlocked_fans_with_recurring) {
        this.unlocked_fans_with_recurring = unlocked_fans_with_recurring;
    }

    public void setFansFeatureEnabled(final boolean fans_feature_enabled) {
        this.fans_feature_enabled = fans_feature_enabled;
    }

    public int getFansCount() {
        return fans_count;
    }

    public void setFansCount(final int fans_count) {
        this.fans_count = fans_count;
    }

    public void setFriendsCount(final int friends_count) {
        this.friends_count = friends_count;
    }

    public ChannelSettings getChannelSetting() {
        return channel_setting;
    }

    public void setChannelSetting(final ChannelSettings channelSettings) {
        this.channel_setting = channelSettings;
    }

    public UserSetting getUserSetting() {
        return user_setting;
    }

    public void setUserSetting(final UserSetting userSetting) {
        this.user_setting = userSetting;
    }

    public String getKickMessage() {
        return kick_message;
    }

    public void setKickMessage(final String kickMessage) {
        this.kick_message = kickMessage;
    }

    public String getKickedAt() {
        return kicked_at;
    }

    public void setKickedAt(final String kickedAt) {
        this.kicked_at = kickedAt;
    }

    public long getKickInterval() {
        return kick_interval;
    }

    public void setKickInterval(final long kickInterval) {
        this.kick_interval = kickInterval;
    }

    public String getAndroidPushToken() {
        return android_push_token;
    }

    public void setAndroidPushToken(final String token) {
        this.android_push_token = token;
    }

    public int getRoomUserId() {
        return room_user_id;
    }

    public void setRoomUserId(final int room_user_id) {
        this.room_user_id = room_user_id;
    }

    public String getUserStatus() {
        return user_status;
    }

    public void setUserStatus(final String user_status) {
        this.user_status = user_status;
    }

    public int getPrimaryVideoId() {
        return primary_video_id;
    }

    public void setPrimaryVideoId(final int videoId) {
        this.primary_video_id = videoId;
    }

    public int getPrimaryPhotoId() {
        return primary_photo_id;
    }

    public void setPrimaryPhotoId(final int photoId) {
        this.primary_photo_id = photoId;
    }

    public ArrayList<UserPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(final ArrayList<UserPhoto> photos) {
        this.photos = photos;
    }

    public ArrayList<UserVideo> getVideos() {
        return videos;
    }

    public void setVideos(final ArrayList<UserVideo> videos) {
        this.videos = videos;
    }

    public int[] getLikedUserIds() {
        return liked_user_ids;
    }

    public void setLikedUserIds(final int[] likedUserIds) {
        this.liked_user_ids = likedUserIds;
    }

    public int[] getBlockedUserIds() {
        return blocked_user_ids;
    }

    public void setBlockedUserIds(final int[] blocked_user_ids) {
        this.blocked_user_ids = blocked_user_ids;
    }

    public int getInboxUserId() {
        return inbox_user_id;
    }

    public void setInboxUserId(final int inboxUserId) {
        this.inbox_user_id = inboxUserId;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setFbuserId(final String fbuserId) {
        this.fbuser_id = fbuserId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public String getAboutYou() {
        return about_you;
    }

    public void setAboutYou(final String aboutYou) {
        this.about_you = aboutYou;
    }

    public String getLookingFor() {
        return looking_for;
    }

    public void setLookingFor(final String lookingFor) {
        this.looking_for = lookingFor;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public void setPhoneNumber(final String num) {
        this.phone_number = num;
    }

    public void setCreatedAt(final String createdAt) {
        this.created_at = createdAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updated_at = updatedAt;
    }

    public void setLevel(final String level) {
        this.level = level;
    }

    public void setConfirmationCode(final String confirmationCode) {
        this.confirmation_code = confirmationCode;
    }

    public void setAppName(final String appName) {
        this.app_name = appName;
    }

    public void setDeviceId(final String deviceId) {
        this.device_id = deviceId;
    }

    public String getAuthToken() {
        return auth_token;
    }

    public void setAuthToken(final String authToken) {
        this.auth_token = authToken;
    }

    public int getYearOfBirth() {
        return year_of_birth;
    }

    public void setYearOfBirth(final int year_of_birth) {
        this.year_of_birth = year_of_birth;
    }

    /**
     * Compares case-insensitively against "new_user". A null user_status makes this throw
     * NullPointerException, because the status is the receiver of equalsIgnoreCase.
     */
    public boolean isNotNewUser() {
        return !getUserStatus().equalsIgnoreCase(User.USER_NEW_USER_STATUS);
    }

    /**
     * Counts photos and videos of any status, so a user whose only photo is still unapproved still
     * has media. A null list counts as zero items.
     */
    public boolean hasMedia() {
        int count = 0;
        if (this.getVideos() != null) {
            count += this.getVideos().size();
        }
        if (this.getPhotos() != null) {
            count += this.getPhotos().size();
        }
        return count > 0;
    }

    /**
     * True as soon as any photo's status equals APPROVED, ignoring case. The status is the
     * receiver here, so a photo with a null status throws. hasPendingPhoto puts the constant first
     * and simply skips such a photo.
     */
    public boolean hasApprovedPhoto() {
        int count = 0;
        if (this.getPhotos() != null) {
            for (final UserPhoto photo : this.getPhotos()) {
                if (photo.getPhotoStatus().equalsIgnoreCase(UserMedia.APPROVED)) {
                    count++;
                }
            }
        }
        return count > 0;
    }

    /**
     * A photo that is still waiting for approval.
     */
    public boolean hasPendingPhoto() {
        // The constant is the receiver, so a null photo status counts as not pending instead of
        // throwing, and the loop returns at the first match.
        if (this.getPhotos() != null) {
            for (final UserPhoto photo : this.getPhotos()) {
                if (UserMedia.UNAPPROVED.equalsIgnoreCase(photo.getPhotoStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same rule as hasApprovedPhoto applied to videos, including the exception when a video's
     * status is null.
     */
    public boolean hasApprovedVideo() {
        int count = 0;
        if (this.getVideos() != null) {
            for (final UserVideo video : this.getVideos()) {
                if (video.getVideoStatus().equalsIgnoreCase(UserMedia.APPROVED)) {
                    count++;
                }
            }
        }
        return count > 0;
    }


    /**
     * The primary video wins over the primary photo. If UserVideo.findById finds no video with
     * primary_video_id, the photo with primary_photo_id is tried. When neither lookup returns a
     * match, the result is "", never null, so callers can test it with isEmpty.
     */
    public String getPrimaryMediaUrl() {
        String url = "";
        final UserVideo primaryVideo = UserVideo.findById(this.getVideos(), this.getPrimaryVideoId());
        if (primaryVideo != null) {
            url = UserVideo.getVideoUrl(primaryVideo);
        } else {
            final UserPhoto primaryPhoto = UserPhoto.findById(this.getPhotos(), this.getPrimaryPhotoId());
            if (primaryPhoto != null) {
                url = UserPhoto.getPhotoUrl(primaryPhoto);
            }
        }
        return url;
    }

    /**
     * Same video-then-photo choice as getPrimaryMediaUrl, but a video gives its thumbnail, while a
     * photo gives its full photo URL, since no separate photo thumbnail is used here.
     */
    public String getPrimaryMediaThumbUrl() {
        String picUrl = "";
        final UserVideo primaryVideo = UserVideo.findById(this.getVideos(), this.getPrimaryVideoId());
        if (primaryVideo != null) {
            picUrl = UserVideo.getThumbnailUrl(primaryVideo);
        } else {
            final UserPhoto primaryPhoto = UserPhoto.findById(this.getPhotos(), this.getPrimaryPhotoId());
            if (primaryPhoto != null) {
                picUrl = UserPhoto.getPhotoUrl(primaryPhoto);
            }
        }
        return picUrl;
    }

    /**
     * Returns "" unless kicked_at and kick_message are set and kick_interval is non-zero; the
     * message itself is only a guard. Example: a kick at 10:00:00.000 with an interval of 300 ends
     * at 10:05, and timeAgo formats the gap from currentTime to that end.
     */
    public String formatKickExpiry(Context context, String currentTime) {
        String result = "";
        if (this.getKickedAt() == null || this.getKickInterval() == 0 || this.getKickMessage() == null) {
            return result;
        }
        final Date start = DateUtils2.parseDate(this.getKickedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        final Date endDate = DateUtils2.addSeconds(start, this.getKickInterval());
        final Date now = DateUtils2.parseDate(currentTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        result = DateUtils2.timeAgo(context, now, endDate);

        return result;
    }


    public void setUnlockedFans(final boolean unlocked_fans) {
        this.unlocked_fans = unlocked_fans;
    }

    public void setUnlockedFansAt(final String unlocked_fans_at) {
        this.unlocked_fans_at = unlocked_fans_at;
    }

    public void setUnlockedFansByReview(final boolean unlocked_fans_by_review) {
        this.unlocked_fans_by_review = unlocked_fans_by_review;
    }

    public void setUnlockedFansByVideo(final boolean unlocked_fans_by_video) {
        this.unlocked_fans_by_video = unlocked_fans_by_video;
    }

    public void setUnlockedFansUntil(final String unlocked_fans_until) {
        this.unlocked_fans_until = unlocked_fans_until;
    }

    public boolean isPaidUser() {
        return is_paid_user;
    }

    public void setPaidUser(final boolean paid_user) {
        this.is_paid_user = paid_user;
    }

    public float getScore() {
        return score;
    }

    public void setScore(final float score) {

        this.score = score;
    }

    public void setViewedByUsersCount(final int viewed_by_users_count) {
        this.viewed_by_users_count = viewed_by_users_count;
    }

    public int[] getCharmedUserIds() {
        return charmed_user_ids;
    }

    public void setCharmedUserIds(final int[] charmedUserIds) {
        this.charmed_user_ids = charmedUserIds;
    }


    /**
     * Builds a brand-new RUser through toRealmUser on every call, so two calls never return the
     * same instance.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealmUser();
    }


    /**
     * Copies fields one by one into a new RUser. A field added to this class is not persisted
     * until a line is added here. Arrays and lists become RealmLists, and nested settings, media,
     * labels and work experiences are converted through their own toRealm or toRealmObject
     * methods. Null collections generally map to null, but a null looking_for_religions leaves the
     * RUser field untouched.
     */
    public RUser toRealmUser() {
        final RUser user = new RUser();

        user.setId(id);
        user.setIsOrganizer(isOrganizer());
        user.setHasInvoice(hasInvoice());
        user.setAttendeeId(getAttendeeId());
        user.setFbuserId(fbuser_id);
        user.setName(name);
        user.setEmail(email);
        user.setGender(gender);
        user.setAboutYou(about_you);
        user.setOccupation(this.occupation);
        user.setEducation(this.education);
        user.setLookingFor(looking_for);
        user.setLongitude(longitude);
        user.setLatitude(latitude);
        user.setPhoneNumber(phone_number);
        user.setPrimaryVideoId(primary_video_id);
        user.setPrimaryPhotoId(primary_photo_id);
        user.setCreatedAt(created_at);
        user.setUpdatedAt(updated_at);
        user.setLevel(level);
        user.setConfirmationCode(confirmation_code);
        user.setAppName(app_name);
        user.setDeviceId(device_id);
        user.setAuthToken(auth_token);
        user.setYearOfBirth(year_of_birth);
        user.setInboxUserId(inbox_user_id);
        // The loop counter named id shadows the field inside these loops only; setId above has
        // already read the field, so moving that call below a loop would still see the field but
        // is easy to misread.
        if (liked_user_ids != null) {
            final RealmList<TwineRealmInt> realmIds = new RealmList<>();
            for (int id = 0; id < liked_user_ids.length; id++) {
                realmIds.add(new TwineRealmInt(liked_user_ids[id]));
            }
            user.setLikedUserIds(realmIds);
        } else {
            user.setLikedUserIds(null);
        }
        if (charmed_user_ids != null) {
            final RealmList<TwineRealmInt> realmIds = new RealmList<>();
            for (int id = 0; id < charmed_user_ids.length; id++) {
                realmIds.add(new TwineRealmInt(charmed_user_ids[id]));
            }
            user.setCharmedUserIds(realmIds);
        } else {
            user.setCharmedUserIds(null);
        }
        if (blocked_user_ids != null) {
            final RealmList<TwineRealmInt> blocked_ids = new RealmList<>();
            for (int id = 0; id < blocked_user_ids.length; id++) {
                blocked_ids.add(new TwineRealmInt(blocked_user_ids[id]));
            }
            user.setBlockedUserIds(blocked_ids);
        } else {
            user.setBlockedUserIds(null);
        }
        user.setUserStatus(user_status);
        user.setRoomUserId(room_user_id);
        user.setKickMessage(kick_message);
        user.setKickedAt(kicked_at);
        user.setKickInterval(kick_interval);
        user.setAndroidPushToken(android_push_token);
        // Each nested settings object is converted only when present, otherwise null is stored
        // explicitly; user_setting goes through toRealmObject into setUserSetting2, unlike the
        // other two.
        if (this.channel_setting != null) {
            user.setChannelSetting(channel_setting.toRealm());
        } else {
            user.setChannelSetting(null);
        }
        if (this.app_setting != null) {
            user.setAppSetting(app_setting.toRealm());
        } else {
            user.setAppSetting(null);
        }
        if (this.user_setting != null) {
            user.setUserSetting2(this.user_setting.toRealmObject());
        } else {
            user.setUserSetting2(null);
        }

        user.setUnlockedFansWithRecurring(unlocked_fans_with_recurring);
        user.setFriendsCount(friends_count);
        user.setFansCount(fans_count);
        user.setViewedByUsersCount(viewed_by_users_count);
        user.setFansFeatureEnabled(fans_feature_enabled);
        user.setViewedMeFeatureEnabled(viewed_me_feature_enabled);
        user.setUnlockedFans(unlocked_fans);
        user.setUnlockedFansAt(unlocked_fans_at);
        user.setUnlockedFansUntil(unlocked_fans_until);
        user.setUnlockedFansByVideo(unlocked_fans_by_video);
        user.setUnlockedFansByReview(unlocked_fans_by_review);

        if (photos != null) {
            // Raw RealmList types are used for photos, videos, labels and work experiences, so the
            // element type is not checked at compile time; each element comes from its own
            // toRealmObject or toRealm.
            RealmList pictures = new RealmList<>();
            for (int index = 0; index < photos.size(); index++) {
                pictures.add(photos.get(index).toRealmObject());
            }
            user.setPhotos(pictures);
        } else {
            user.setPhotos(null);
        }
        if (videos != null) {
            RealmList videos_list = new RealmList<>();
            for (int index = 0; index < videos.size(); index++) {
                videos_list.add(videos.get(index).toRealmObject());
            }
            user.setVideos(videos_list);
        } else {
            user.setVideos(null);
        }

        user.setIsPaidUser(isPaidUser());
        user.setScore(getScore());
        user.setReligion(getReligion());
        // No else branch here, unlike the other collections, so a null list does not call
        // setLookingForReligions at all.
        if (getLookingForReligions() != null) {
            final RealmList<TwineRealmString> ethnic_preferences = new RealmList<>();
            for (int index = 0; index < getLookingForReligions().size(); index++) {
                ethnic_preferences.add(new TwineRealmString(getLookingForReligions().get(index)));
            }
            user.setLookingForReligions(ethnic_preferences);
        }

        user.setUnreadViewedMeCount(unread_viewed_me_count);
        user.setUnreadFansCount(unread_fans_count);
        user.setUnreadCharmsCount(unread_charms_count);
        user.setUploadVideoBonusClaimed(upload_video_bonus_claimed);
        user.setInviteFriendBonusClaimed(invite_friend_bonus_claimed);
        user.setReviewBonusClaimed(review_bonus_claimed);
        user.setMainDeviceId(main_device_id);

        user.setUnlockedViewedMeUntil(this.unlocked_viewed_me_until);
        if (label_ids != null) {
            final RealmList<TwineRealmInt> realmIds = new RealmList<>();
            for (int id = 0; id < label_ids.length; id++) {
                realmIds.add(new TwineRealmInt(label_ids[id]));
            }
            user.setLabelIds(realmIds);
        } else {
            user.setLabelIds(null);
        }

        if (feed_filter_label_ids != null) {
            final RealmList<TwineRealmInt> realmIds = new RealmList<>();
            for (int id = 0; id < feed_filter_label_ids.length; id++) {
                realmIds.add(new TwineRealmInt(feed_filter_label_ids[id]));
            }
            user.setFeedFilterLabelIds(realmIds);
        } else {
            user.setFeedFilterLabelIds(null);
        }

        if (getLabels() != null) {
            RealmList labels = new RealmList<>();
            for (int index = 0; index < getLabels().size(); index++) {
                labels.add(getLabels().get(index).toRealm());
            }
            user.setLabels(labels);
        } else {
            user.setLabels(null);
        }

        // Scalar fields from here to the end pass through as they are, including the nullable
        // Integer age and distance preferences and the raw custom_info string.
        user.setUnlimitedFeedPurchasedAt(this.getUnlimitedFeedPurchasedAt());

        if (getWorkExperiences() != null) {
            RealmList workList = new RealmList<>();
            for (int index = 0; index < getWorkExperiences().size(); index++) {
                workList.add(getWorkExperiences().get(index).toRealmObject());
            }
            user.setWorkExperiences(workList);
        } else {
            user.setWorkExperiences(null);
        }

        user.setAdditionalId(this.getAdditionalId());
        user.setTwitterUsername(getTwitterUsername());
        user.setFbUsername(getFbUsername());

        user.setLookingForMaxAge(getLookingForMaxAge());
        user.setLookingForMinAge(getLookingForMinAge());

        user.setLookingGlobally(this.isLookingGlobally());
        user.setLookingForDistance(this.getLookingForDistance());
        if (getLookingForCountries() != null) {
            RealmList<TwineRealmString> cList = new RealmList<>();
            for (int index = 0; index < getLookingForCountries().size(); index++) {
                cList.add(new TwineRealmString(getLookingForCountries().get(index)));
            }
            user.setLookingForCountries(cList);
        } else {
            user.setLookingForCountries(null);
        }
        user.setRequireEmail(require_email);
        user.setState(state);
        user.setZipCode(zip_code);
        user.setCity(city);
        user.setCareer(career);
        user.setMainAuthToken(main_auth_token);
        user.setInstagramUsername(instagram_username);
        user.setCustomInfo(getCustomInfo());
        user.setShowFollowBtn(isShowFollowBtn());
        return user;
    }

    public void setUnlockedViewedMeUntil(final String unlockedViewedMeUntil) {
        this.unlocked_viewed_me_until = unlockedViewedMeUntil;
    }


    public void setViewedMeFeatureEnabled(final boolean viewedMeFeatureEnabled) {
        this.viewed_me_feature_enabled = viewedMeFeatureEnabled;
    }

    public ArrayList<Label> getLabels() {
        return labels;
    }

    public void setLabels(final ArrayList<Label> labels) {
        this.labels = labels;
    }

    public String getUnlimitedFeedPurchasedAt() {
        return unlimited_feed_purchased_at;
    }

    public void setUnlimitedFeedPurchasedAt(final String unlimitedFeedPurchasedAt) {
        this.unlimited_feed_purchased_at = unlimitedFeedPurchasedAt;
    }

    public ArrayList<WorkExperience> getWorkExperiences() {
        return work_experiences;
    }

    public void setWorkExperiences(final ArrayList<WorkExperience> workExperiences) {
        this.work_experiences = workExperiences;
    }

    public ArrayList<Integer> getWorkExperienceDeletedIds() {
        return work_experience_deleted_ids;
    }

    public void setWorkExperienceDeletedIds(final ArrayList<Integer> work_experience_deleted_ids) {
        this.work_experience_deleted_ids = work_experience_deleted_ids;
    }

    public String getAdditionalId() {
        return additional_id;
    }

    public void setAdditionalId(final String additionalId) {
        this.additional_id = additionalId;
    }

    public String getTwitterUsername() {
        return twitter_username;
    }

    public void setTwitterUsername(final String twitterUsername) {
        this.twitter_username = twitterUsername;
    }

    public String getFbUsername() {
        return fb_username;
    }

    public void setFbUsername(final String fbUsername) {
        this.fb_username = fbUsername;
    }

    public Integer getLookingForMinAge() {
        return looking_for_min_age;
    }

    public void setLookingForMinAge(final Integer lookingForMinAge) {
        this.looking_for_min_age = lookingForMinAge;
    }


    public Integer getLookingForMaxAge() {
        return looking_for_max_age;
    }

    public void setLookingForMaxAge(final Integer lookingForMaxAge) {
        this.looking_for_max_age = lookingForMaxAge;
    }

    public Integer getLookingForDistance() {
        return looking_for_distance;
    }

    public void setLookingForDistance(final Integer lookingForDistance) {
        this.looking_for_distance = lookingForDistance;
    }

    public ArrayList<String> getLookingForCountries() {
        return looking_for_countries;
    }

    public void setLookingForCountries(final ArrayList<String> lookingForCountries) {
        this.looking_for_countries = lookingForCountries;
    }

    public boolean isLookingGlobally() {
        return looking_globally;
    }

    public void setLookingGlobally(final boolean lookingGlobally) {
        this.looking_globally = lookingGlobally;
    }

    public void setRequireEmail(final boolean requireEmail) {
        this.require_email = requireEmail;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(final String education) {
        this.education = education;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(final String occupation) {
        this.occupation = occupation;
    }

    public void setZipCode(final String zipCode) {
        this.zip_code = zipCode;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getMainAuthToken() {
        return main_auth_token;
    }

    public void setMainAuthToken(final String mainAuthToken) {
        this.main_auth_token = mainAuthToken;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(final String career) {
        this.career = career;
    }

    public String getInstagramUsername() {
        return instagram_username;
    }

    public void setInstagramUsername(final String instagramUsername) {
        this.instagram_username = instagramUsername;
    }

    public String getCustomInfo() {
        return custom_info;
    }

    public void setCustomInfo(final String customInfo) {
        this.custom_info = customInfo;
    }


    /**
     * Returns null both for a null or empty custom_info and when the UserCustomInfo constructor
     * throws; the exception is printed and swallowed. Each call parses again and returns a new
     * instance, so edits to a result are not written back to custom_info.
     */
    public UserCustomInfo parseCustomInfo() {
        if (!TextUtils.isEmpty(custom_info)) {
            try {
                return new UserCustomInfo(custom_info);
            } catch (final Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    public boolean isShowFollowBtn() {
        return showFollowBtn;
    }

    public void setShowFollowBtn(final boolean showFollowBtn) {
        this.showFollowBtn = showFollowBtn;
    }

    public AppSettings getAppSetting() {
        return this.app_setting;
    }

    public void setAppSetting(final AppSettings appSetting) {
        this.app_setting = appSetting;
    }


    // Deep copy through a JSON round trip, filling in missing settings and work experiences
    public User copyWithDefaults() {
        final Gson gson = new Gson();
        // Serializing this object and reading it back gives a copy that shares no lists, arrays or
        // nested objects with the original. Every non-transient field goes along, tokens and
        // needUpdateUser included, and a field Gson cannot round-trip would be lost in the copy.
        final User newUser = gson.fromJson(gson.toJson(this), User.class);
        // A missing user setting is replaced by a fresh one tied to the copy's id, so code holding
        // the copy can call getUserSetting without a null check; an existing setting is kept as it
        // came from JSON.
        if (newUser.getUserSetting() == null) {
            final UserSetting setting = new UserSetting();
            setting.setUserId(newUser.getId());
            newUser.setUserSetting(setting);
        }
        // Only null becomes an empty list, so callers can add entries directly; an existing list,
        // even an empty one, is left as copied.
        if (newUser.getWorkExperiences() == null) {
            newUser.setWorkExperiences(new ArrayList<>());
        }
        return newUser;
    }
//endregion
}
