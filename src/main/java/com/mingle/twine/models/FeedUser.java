/*
 * Models one user shown in a feed: profile data, the user's photo and video lists, and client-side
 * feed state such as votes, download progress and retry counts. Instances move between Android
 * components as a Parcelable, and the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. For persistence, toRealm converts the object to an RFeedUser, and
 * getRealmObject returns the result of toRealm. The static interleaveFeedUsers reorders a fetched
 * batch so photo and video users alternate, taking the tail of the previous batch into account.
 * The media helpers prefer the primary video over the primary photo, and each custom-info getter
 * parses the custom_info string anew.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.maps.UserCustomInfo;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;

import me.yokeyword.indexablerv.IndexableEntity;

public class FeedUser extends RealmObjectWrapper implements Parcelable, IndexableEntity {

    public static final String STATUS_DELETED = "deleted";
    public static final String BROADCAST_ARG_DOWNLOAD_PROGRESS = "com.exampleco.MediaApp.BROADCAST_ARG_DOWNLOAD_PROGRESS";
    public static final String BROADCAST_ARG_DOWNLOAD_ID = "com.exampleco.MediaApp.BROADCAST_ARG_DOWNLOAD_ID";
    public static final String BROADCAST_DOWNLOADED_VIDEO = "com.exampleco.MediaApp.BROADCAST_DOWNLOADED_VIDEO";
    public static final String BROADCAST_DOWNLOADING_VIDEO = "com.exampleco.MediaApp.BROADCAST_DOWNLOADING_VIDEO";
    public static final int MAX_DOWNLOAD_RETRY = 3;
    /**
     * The product is evaluated in int arithmetic as 1,800,000, well inside int range, and then
     * widened to long.
     */
    public static final long VALID_CACHE_TIME_IN_MILLISECONDS = 30 * 60 * 1000; // 30 minutes

    /**
     * Android rebuilds instances through this public static CREATOR field. createFromParcel hands
     * the Parcel to the protected constructor, which must consume it in the order writeToParcel
     * produced.
     */
    public static final Creator<FeedUser> CREATOR = new Creator<FeedUser>() {
        @Override
        public FeedUser createFromParcel(Parcel source) {
            return new FeedUser(source);
        }

        @Override
        public FeedUser[] newArray(int size) {
            return new FeedUser[size];
        }
    };

    /**
     * These defaults are public, static and not final. A reassignment changes the initial feedType
     * or uiType of every instance constructed afterwards. ALL_TYPE is Integer.MIN_VALUE, which
     * differs from the 0 shared by MEET_TYPE and TYPE_NORMAL.
     */
    public static int MEET_TYPE = 0;
    public static int TYPE_NORMAL = 0;
    public static int ALL_TYPE = Integer.MIN_VALUE;
    /**
     * Gson maps the JSON key show_follow_btn onto this field. The initializer makes it true for
     * any instance built without a value, including through the long constructor, which takes no
     * parameter for it.
     */
    @SerializedName("show_follow_btn")
    private boolean showFollowBtn = true;
    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. Adding, removing or
     * reordering a read without the same change there shifts every later field onto the wrong
     * data.
     */
    protected FeedUser(Parcel in) {
        this.uiType = in.readInt();
        this.id = in.readInt();
        user_status = in.readString();
        this.inbox_user_id = in.readInt();
        this.room_user_id = in.readInt();
        this.name = in.readString();
        this.gender = in.readString();
        this.primary_video_id = in.readInt();
        this.primary_photo_id = in.readInt();
        // The primary media objects travel as Serializable rather than as Parcelable, so the casts
        // hold only while UserPhoto and UserVideo are written this way.
        this.primary_photo = (UserPhoto) in.readSerializable();
        this.primary_video = (UserVideo) in.readSerializable();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.total_play_count = in.readInt();
        this.total_like_count = in.readInt();
        // Booleans arrive as a single byte: writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        this.valid_user_age = in.readByte() != 0;
        this.is_matched = in.readByte() != 0;
        this.download_id = in.readInt();
        this.progress = in.readInt();
        this.isVoted = in.readByte() != 0;
        this.isSaidHi = in.readByte() != 0;
        this.isDownloaded = in.readByte() != 0;
        this.isFlagged = in.readByte() != 0;
        this.numRetry = in.readInt();
        this.location = in.readString();
        feedType = in.readInt();
        // Each list is created here before readList fills it. After unparceling, photos, videos,
        // labels, work_experiences and label_ids are therefore non-null, whereas the no-arg
        // constructor leaves them null. For an unparceled user, hasVideoContent and
        // hasPhotoContent depend only on the primary objects.
        photos = new ArrayList<>();
        in.readList(photos, UserPhoto.class.getClassLoader());
        videos = new ArrayList<>();
        in.readList(videos, UserVideo.class.getClassLoader());
        this.isNoMorePeopleAround = in.readByte() != 0;
        this.isDownloading = in.readByte() != 0;
        this.lastProgress = in.readInt();
        this.isSeparator = in.readByte() != 0;
        this.isFooter = in.readByte() != 0;
        this.isWatched = in.readByte() != 0;
        this.religion = in.readString();
        labels = new ArrayList<>();
        in.readList(labels, Label.class.getClassLoader());
        this.company_name = in.readString();
        this.title = in.readString();
        this.category = in.readString();
        work_experiences = new ArrayList<>();
        in.readList(work_experiences, WorkExperience.class.getClassLoader());
        this.about_you = in.readString();
        this.education = in.readString();
        this.occupation = in.readString();
        this.year_of_birth = in.readInt();
        // Read as a long to match writeLong; reading it as an int would misalign every field after
        // it.
        this.cacheTime = in.readLong();
        this.twitter_username = in.readString();
        this.fb_username = in.readString();
        this.instagram_username = in.readString();
        this.fbuser_id = in.readString();
        this.last_login_at = in.readString();
        country_code = in.readString();
        label_ids = new ArrayList<>();
        in.readList(label_ids, Integer.class.getClassLoader());
        net_source = in.readString();
        career = in.readString();
        additional_id = in.readString();
        this.fans_count = in.readInt();
        this.like_users_count = in.readInt();
        this.custom_info = in.readString();
        this.website = in.readString();
        // The last value in the Parcel. A new field must be appended both here and at the end of
        // writeToParcel, or inserted at the same position in both.
        this.showFollowBtn = in.readByte() != 0;
    }

    /**
     * Interleaves photo and video feed user according to number of elements
     */
    public static ArrayList<FeedUser> interleaveFeedUsers(ArrayList<FeedUser> feedUsers, ArrayList<FeedUser> lastFeedUsers) {

        // Captured before any polling so the result can be presized. When the method gets past the
        // early return, the result holds every input user exactly once.
        int numberOfNewFeedUsers = feedUsers.size();
        Queue<FeedUser> photoUsers = new LinkedList<>();
        Queue<FeedUser> videoUsers = new LinkedList<>();

        // A user without video content goes to the photo queue even if it has no photo either, so
        // "photo" here means "not video". Each queue keeps the input order within its kind.
        for (int i = 0; i < feedUsers.size(); i++) {
            if (feedUsers.get(i).hasVideoContent()) {
                videoUsers.add(feedUsers.get(i));
            } else {
                photoUsers.add(feedUsers.get(i));
            }
        }

        // With only one kind present there is nothing to interleave, and the same list instance is
        // returned rather than a copy.
        if (photoUsers.isEmpty() || videoUsers.isEmpty()) {
            return feedUsers;
        }

        // Decides whether the new batch should open with one photo user, based on the previous
        // batch's tail. A true result needs at least three previous users, and the last of them
        // must have photo content.
        boolean lastFeedUsersHasVideoAhead = false;
        if (lastFeedUsers != null && lastFeedUsers.size() > 2 && lastFeedUsers.get(lastFeedUsers.size() - 1).hasPhotoContent()) {
            // A tail of video followed by photo sets the flag directly.
            if (lastFeedUsers.get(lastFeedUsers.size() - 2).hasVideoContent()) {
                lastFeedUsersHasVideoAhead = true;
            } else if (lastFeedUsers.size() >= numberOfNewFeedUsers) {
                Stack<FeedUser> newFeedUsersPeekStack = new Stack<>();
                newFeedUsersPeekStack.addAll(lastFeedUsers.subList(lastFeedUsers.size() - numberOfNewFeedUsers, lastFeedUsers.size()));

                // A pair whose later user has video stops the scan with the flag false. A later
                // photo user paired with an earlier video user stops it with the flag true. With
                // an odd count, the final pop has no partner and cannot set the flag. Example with
                // 5 new users and a tail P V P P P: the pair (P,P) continues, then (P,V) sets
                // true.
                while (!newFeedUsersPeekStack.isEmpty()) {
                    FeedUser feedUser = newFeedUsersPeekStack.pop();
                    FeedUser prevFeedUser = null;
                    if (!newFeedUsersPeekStack.isEmpty()) {
                        prevFeedUser = newFeedUsersPeekStack.pop();
                    }
                    if (feedUser.hasVideoContent()) {
                        break;
                    }
                    if (feedUser.hasPhotoContent() && prevFeedUser != null && prevFeedUser.hasVideoContent()) {
                        lastFeedUsersHasVideoAhead = true;
                        break;
                    }
                }
            }
        }

        ArrayList<FeedUser> result = new ArrayList<>(numberOfNewFeedUsers);
        // The early return guarantees the photo queue is non-empty here, so this poll cannot yield
        // null.
        if (lastFeedUsersHasVideoAhead) {
            result.add(photoUsers.poll());
        }

        // Two photo users go before each video only while more than two photos remain. Once two or
        // fewer remain, the rest of the videos come back to back and the leftover photos go to the
        // end. Example with P1–P5 and V1,V2 and the flag false: P1 P2 V1 P3 P4 V2 P5. With the
        // flag true, the same input gives P1 P2 P3 V1 V2 P4 P5.
        while (!videoUsers.isEmpty()) {
            if (photoUsers.size() > 2) {
                result.add(photoUsers.poll());
                result.add(photoUsers.poll());
            }
            result.add(videoUsers.poll());
        }
        // Photo users still queued after the last video are appended in their original order.
        result.addAll(photoUsers);

        return result;
    }

    /**
     * Returns the stored list itself, as the other list getters do, so a caller's edits change
     * this object's state.
     */
    public ArrayList<Label> getLabels() {
        return labels;
    }

    public UserPhoto getPrimaryPhoto() {
        return primary_photo;
    }

    public void setPrimaryPhoto(UserPhoto primary_photo) {
        this.primary_photo = primary_photo;
    }

    public UserVideo getPrimaryVideo() {
        return primary_video;
    }

    public void setPrimaryVideo(UserVideo primary_video) {
        this.primary_video = primary_video;
    }

    public String getReligion() {
        return religion;
    }

    private String religion;
    private boolean isSeparator, isFooter;
    public boolean isSaidHi() {
        return isSaidHi;
    }


    public void setSaidHi(boolean saidHi) {
        isSaidHi = saidHi;
    }

    private boolean isSaidHi;

    public ArrayList<UserPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<UserPhoto> photos) {
        this.photos = photos;
    }

    /**
     * Both counts are null-safe and report 0 for a missing list, which is the state after the
     * no-arg constructor.
     */
    public int getPhotoCount() {
        return photos != null ? photos.size() : 0;
    }

    public int getVideoCount() {
        return videos != null ? videos.size() : 0;
    }

    public ArrayList<UserVideo> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<UserVideo> videos) {
        this.videos = videos;
    }

    // Constructors
    public FeedUser() {
    }

    /**
     * Stores the given lists and media objects by reference, so later changes to them show
     * through. Fields without a parameter keep their declared defaults; these include gender,
     * company_name, label_ids, custom_info, website and showFollowBtn, which stays true.
     */
    public FeedUser(final int feedType,
                    final int downloadId,
                    final int id,
                    final int inboxUserId,
                    final int roomUserId,
                    final boolean isDownloaded,
                    final boolean isFlagged,
                    final boolean isNoMorePeopleAround,
                    final boolean isVoted,
                    final boolean isWatched,
                    final double latitude,
                    final String location,
                    final double longitude,
                    final String name,
                    final int numRetry,
                    final ArrayList<UserPhoto> photos,
                    final int primaryPhotoId,
                    final int primaryVideoId,
                    final int progress,
                    final int totalLikeCount,
                    final int totalPlayCount,
                    final int uiType,
                    final boolean validUserAge,
                    final boolean isMatched,
                    final ArrayList<UserVideo> videos,
                    final boolean isSaidHi,
                    final String religion,
                    final UserVideo primaryVideo,
                    final UserPhoto primaryPhoto,
                    final ArrayList<Label> labels,
                    final String userStatus,
                    final String aboutYou,
                    final String education,
                    final String occupation,
                    final int yearOfBirth,
                    final long cacheTime,
                    final String last_login_at,
                    final String net_source) {
        this.feedType = feedType;
        this.download_id = downloadId;
        this.id = id;
        this.inbox_user_id = inboxUserId;
        this.room_user_id = roomUserId;
        this.isDownloaded = isDownloaded;
        this.isFlagged = isFlagged;
        this.isNoMorePeopleAround = isNoMorePeopleAround;
        this.isVoted = isVoted;
        this.isWatched = isWatched;
        this.latitude = latitude;
        this.location = location;
        this.longitude = longitude;
        this.name = name;
        this.numRetry = numRetry;
        this.photos = photos;
        this.primary_photo_id = primaryPhotoId;
        this.primary_video_id = primaryVideoId;
        this.progress = progress;
        this.total_like_count = totalLikeCount;
        this.total_play_count = totalPlayCount;
        this.uiType = uiType;
        this.valid_user_age = validUserAge;
        this.is_matched = isMatched;
        this.videos = videos;
        this.feedType = feedType;
        this.isSaidHi = isSaidHi;
        this.religion = religion;
        this.primary_photo = primaryPhoto;
        this.primary_video = primaryVideo;
        this.labels = labels;
        this.user_status = userStatus;
        this.about_you = aboutYou;
        this.education = education;
        this.occupation = occupation;
        this.year_of_birth = yearOfBirth;
        this.cacheTime = cacheTime;
        this.last_login_at = last_login_at;
        this.net_source = net_source;
    }

    public int getInboxUserId() {
        return inbox_user_id;
    }

    public int getRoomUserId() {
        return room_user_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getPrimaryVideoId() {
        return primary_video_id;
    }

    public void setPrimaryVideoId(int primary_video_id) {
        this.primary_video_id = primary_video_id;
    }

    public int getPrimaryPhotoId() {
        return primary_photo_id;
    }

    public void setPrimaryPhotoId(int primary_photo_id) {
        this.primary_photo_id = primary_photo_id;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getTotalPlayCount() {
        return total_play_count;
    }

    public int getTotalLikeCount() {
        return total_like_count;
    }

    public boolean isValidUserAge() {
        return valid_user_age;
    }

    public boolean isMatched() {
        return is_matched;
    }

    public String getUserStatus() {
        return user_status;
    }

    public int getNumRetry() {
        return numRetry;
    }

    public void setNumRetry(int numRetry) {
        this.numRetry = numRetry;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }

    public int getDownloadId() {
        return download_id;
    }

    public void setDownloadId(int download_id) {
        this.download_id = download_id;
    }

    public int getUiType() {
        return uiType;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public void setVoted(boolean voted) {
        isVoted = voted;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isNoMorePeopleAround() {
        return isNoMorePeopleAround;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Gets type according to feed
     */
    public int getFeedType() {
        return feedType;
    }

    /**
     * Sets type according to feed
     */
    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public void setLastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    public boolean isSeparator() {
        return isSeparator;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity rests only on id, inbox_user_id and name, and TextUtils.equals treats two null
        // names as equal. Feed state is ignored, so two copies of one user with different download
        // progress compare equal.
        if (obj != null && obj instanceof FeedUser) {
            FeedUser feedUser = (FeedUser) obj;
            return (this.id == feedUser.getId()) &&
                    (this.inbox_user_id == feedUser.getInboxUserId()) &&
                    TextUtils.equals(this.name, feedUser.getName());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, which keeps the two consistent. Example with
        // id 5, inbox_user_id 7 and a null name: 31*5+7 = 162, then 31*162+0 = 5022.
        int result = id;
        result = 31 * result + inbox_user_id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public boolean hasVideoContent() {
        // Requires both a non-null list and a non-null primary video. An empty list still counts,
        // and primary_video_id is not consulted. interleaveFeedUsers sorts users into video and
        // photo queues with this test.
        return getVideos() != null && getPrimaryVideo() != null;
    }

    public boolean hasPhotoContent() {
        // Same rule for photos: a non-null list plus a non-null primary photo, whatever the list
        // size or primary_photo_id.
        return getPhotos() != null && getPrimaryPhoto() != null;
    }

    public String getCompanyName() {
        return company_name;
    }

    public void setCompanyName(String company_name) {
        this.company_name = company_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String company_name;
    private String title;
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<WorkExperience> getWorkExperiences() {
        return work_experiences;
    }

    public void setWorkExperiences(ArrayList<WorkExperience> work_experiences) {
        this.work_experiences = work_experiences;
    }

    private ArrayList<WorkExperience> work_experiences;

    public String getAboutYou() {
        return about_you;
    }

    private String about_you;

    public String getEducation() {
        return education;
    }

    private String education;
    private String occupation;

    public String getOccupation() {
        return occupation;
    }

    public int getYearOfBirth() {
        return year_of_birth;
    }

    private int year_of_birth;

    /**
     * Returns cache time in milliseconds.
     *
     * @return cacheTime in milliseconds.
     */
    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * Sets the cache time in milliseconds.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    private long cacheTime;

    public String getTwitterUsername() {
        return twitter_username;
    }

    public void setTwitterUsername(String twitter_username) {
        this.twitter_username = twitter_username;
    }

    private String twitter_username;

    public String getFbuserId() {
        return fbuser_id;
    }

    public void setFbuserId(String fbuser_id) {
        this.fbuser_id = fbuser_id;
    }

    public String getFbUsername() {
        return fb_username;
    }

    public void setFbUsername(String fb_username) {
        this.fb_username = fb_username;
    }

    public String getLastLoginAt() {
        return last_login_at;
    }

    private String fbuser_id, fb_username;

    private String last_login_at;

    public String getCountryCode() {
        return country_code;
    }

    public void setCountryCode(String country_code) {
        this.country_code = country_code;
    }

    public ArrayList<Integer> getLabelIds() {
        return label_ids;
    }

    public void setLabelIds(ArrayList<Integer> label_ids) {
        this.label_ids = label_ids;
    }

    private String country_code;
    private ArrayList<Integer> label_ids;

    public String getNetSource() {
        return net_source;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    private String net_source, career;

    public String getAdditionalId() {
        return additional_id;
    }

    public void setAdditionalId(String additional_id) {
        this.additional_id = additional_id;
    }

    private String additional_id;

    public int getFansCount() {
        return fans_count;
    }

    public void setFansCount(int fans_count) {
        this.fans_count = fans_count;
    }

    private int fans_count;

    public int getLikeUsersCount() {
        return like_users_count;
    }

    public void setLikeUsersCount(int like_users_count) {
        this.like_users_count = like_users_count;
    }

    private int like_users_count;

    public String getInstagramUsername() {
        return instagram_username;
    }

    public void setInstagramUsername(String instagram_username) {
        this.instagram_username = instagram_username;
    }

    private String instagram_username;

    public String getMediaThumbnail() {
        String imagePath;

        // A non-empty video list decides the branch outright. The result then comes only from the
        // video found by primary_video_id, with no fallback to photos even if that lookup finds
        // nothing. Unlike getMediaUrl, a primary id of 0 is not skipped.
        if (!AppUtils.isCollectionEmpty(this.getVideos())) { //has video
            UserVideo userVideo = UserVideo.findById(getVideos(), getPrimaryVideoId());
            imagePath = UserVideo.getThumbnailPath(userVideo);
        } else if (!AppUtils.isCollectionEmpty(this.getPhotos())) { //has photo
            UserPhoto userPhoto = UserPhoto.findById(this.getPhotos(), getPrimaryPhotoId());

            // A primary photo missing from the list yields an empty string rather than null.
            if (userPhoto != null) {
                return UserPhoto.getPhotoPath(userPhoto);
            }
            imagePath = "";
        } else {
            imagePath = "";
        }
        return imagePath;
    }


    public String getMediaUrl() {
        String url;
        // Video is tried first, but only with a non-empty list and a nonzero primary_video_id.
        // Only a non-null, non-empty thumbnail URL ends the method; otherwise control falls
        // through to the same test for photos. The method returns an empty string, never null,
        // when neither yields a URL.
        boolean hasVideo = !AppUtils.isCollectionEmpty(this.getVideos());
        boolean hasValidPrimaryVideo = this.getPrimaryVideoId() != 0;
        if (hasVideo && hasValidPrimaryVideo) {
            UserVideo userVideo = UserVideo.findById(this.getVideos(), getPrimaryVideoId());
            url = UserVideo.getThumbnailUrl(userVideo);
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }

        boolean hasPhoto = !AppUtils.isCollectionEmpty(this.getPhotos());
        boolean hasValidPrimaryPhoto = this.getPrimaryPhotoId() != 0;
        if (hasPhoto && hasValidPrimaryPhoto) {
            UserPhoto userPhoto = UserPhoto.findById(this.getPhotos(), getPrimaryPhotoId());
            url = UserPhoto.getPhotoUrl(userPhoto);
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }
        return "";
    }

    public UserCustomInfo getUserCustomInfo() {
        UserCustomInfo userCustomInfoInstance = null;
        // Builds a new UserCustomInfo from the stored string each time. A null or empty
        // custom_info gives null. Any exception during construction is printed and also yields
        // null, so every caller must null-check the result.
        if (!TextUtils.isEmpty(custom_info)) {
            try {
                userCustomInfoInstance = new UserCustomInfo(this.custom_info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userCustomInfoInstance;
    }

    public String getCustomTitle() {
        String title = null;
        // getUserCustomInfo runs twice here, once for the check and once for the read, so the
        // string is parsed twice per call. The same holds for each custom getter below.
        if (this.getUserCustomInfo() != null) {
            title = this.getUserCustomInfo().getStringOrNull("title");
        }
        return title;
    }

    public String getCustomCompany() {
        String company = null;
        if (this.getUserCustomInfo() != null) {
            company = this.getUserCustomInfo().getStringOrNull("company");
        }
        return company;
    }

    public String getCustomCategory() {
        String category = null;
        if (this.getUserCustomInfo() != null) {
            category = this.getUserCustomInfo().getStringOrNull("category");
        }
        return category;
    }

    public String getCustomLocation() {
        String location = null;
        if (this.getUserCustomInfo() != null) {
            location = this.getUserCustomInfo().getStringOrNull("location");
        }
        return location;
    }

    public String getCustomBoothCode() {
        String boothCode = null;
        if (this.getUserCustomInfo() != null) {
            boothCode = this.getUserCustomInfo().getStringOrNull("booth_code");
        }
        return boothCode;
    }

    public String getCustomWebsite() {
        String website = null;
        if (this.getUserCustomInfo() != null) {
            website = this.getUserCustomInfo().getStringOrNull("website");
        }
        return website;
    }

    public String getCustomInfoValue(final List<String> fiendListName) {

        String value = null;
        if (this.getUserCustomInfo() != null) {
            // Returns null when there is no custom info. Otherwise it returns whatever
            // UserCustomInfo.joinValues builds from the names in fiendListName.
            value = this.getUserCustomInfo().joinValues(fiendListName);
        }
        return value;
    }

    private String custom_info;
    private String website;

    private int id;
    /**
     * Takes the value TYPE_NORMAL holds when the instance is constructed, not when the field is
     * later read.
     */
    private int uiType = TYPE_NORMAL;
    private String user_status;
    private int inbox_user_id;
    private int room_user_id;
    private String name;
    private String gender;
    /**
     * A primary id of 0 is what getMediaUrl treats as "no primary item".
     */
    private int primary_video_id = 0;
    private int primary_photo_id = 0;
    private UserPhoto primary_photo;
    private UserVideo primary_video;
    private double longitude;
    private double latitude;
    private int total_play_count;
    private int total_like_count;
    private boolean valid_user_age;
    private boolean is_matched;

    private int download_id;

    private boolean isVoted = false;

    private boolean isWatched;
    private int progress = 0;
    private boolean isDownloaded = false;
    private boolean isFlagged = false;

    private boolean isNoMorePeopleAround;
    private boolean isDownloading = false;
    private int numRetry = 0;
    private String location;
    private int lastProgress = 0;
    /**
     * Takes the value MEET_TYPE holds at construction; setFeedType, the long constructor and
     * unparceling overwrite it.
     */
    private int feedType = MEET_TYPE;

    /**
     * These lists start null with the no-arg constructor; only the Parcel constructor guarantees
     * non-null lists.
     */
    private ArrayList<UserPhoto> photos;
    private ArrayList<UserVideo> videos;
    private ArrayList<Label> labels;

    /**
     * Returns name. setFieldIndexBy below overwrites the same field, so getName sees that change too.
     */
    @Override
    public String getFieldIndexBy() {
        return this.name;
    }

    @Override
    public void setFieldIndexBy(String s) {
        // Writes straight into name, which equals and hashCode depend on. Renaming an instance
        // that is held in a hash set or used as a map key breaks its lookup there.
        this.name = s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {

    }

    /**
     * The raw string is stored as given. It is parsed only when getUserCustomInfo runs, so
     * malformed input shows up there as a null result.
     */
    public void setCustomInfo(String custom_info){
        this.custom_info=custom_info;
    }

    public void setShowFollowBtn(boolean showFollowBtn) {
        this.showFollowBtn = showFollowBtn;
    }

    public boolean isShowFollowBtn() {
        return showFollowBtn;
    }

    /**
     * Creates a new RFeedUser on every call and copies fields one by one. Nested photos, videos,
     * labels and work experiences are converted item by item, and each list is set only when
     * non-null, so a null list leaves the RFeedUser's list unset. isDownloading, lastProgress,
     * isSeparator, isFooter and website get no setter call here, so any field meant to reach Realm
     * needs a line in this method.
     */
    public RFeedUser toRealm() {
        RFeedUser realmFeedUser = new RFeedUser();

        if (this.getPhotos() != null) {
            RealmList realmUserPhotoRealmList = new RealmList<>();
            for (int p = 0; p < getPhotos().size(); p++) {
                realmUserPhotoRealmList.add(this.getPhotos().get(p).toRealmObject());
            }
            realmFeedUser.setPhotos(realmUserPhotoRealmList);
        }

        if (this.getVideos() != null) {
            RealmList realmUserVideoRealmList = new RealmList<>();
            for (int p = 0; p < getVideos().size(); p++) {
                realmUserVideoRealmList.add(this.getVideos().get(p).toRealmObject());
            }
            realmFeedUser.setVideos(realmUserVideoRealmList);
        }
        // The primary media objects are converted separately from the lists, so the RFeedUser
        // holds its own converted copy of the primary item alongside the one in the list.
        if (this.getPrimaryVideo() != null) {
            realmFeedUser.setPrimaryVideo(this.getPrimaryVideo().toRealmObject());
        }
        if (this.getPrimaryPhoto() != null) {
            realmFeedUser.setPrimaryPhoto(this.getPrimaryPhoto().toRealmObject());
        }

        if (this.getLabels() != null) {
            RealmList realmLabel = new RealmList<>();
            for (int p = 0; p < getLabels().size(); p++) {
                realmLabel.add(this.getLabels().get(p).toRealm());
            }
            realmFeedUser.setLabels(realmLabel);
        }

        realmFeedUser.setFeedType(this.getFeedType());
        realmFeedUser.setDownloadId(this.getDownloadId());
        realmFeedUser.setId(this.getId());
        realmFeedUser.setInboxUserId(this.getInboxUserId());
        realmFeedUser.setRoomUserId(this.getRoomUserId());
        realmFeedUser.setDownloaded(this.isDownloaded());
        realmFeedUser.setFlagged(this.isFlagged());
        realmFeedUser.setNoMorePeopleAround(this.isNoMorePeopleAround());
        realmFeedUser.setVoted(this.isVoted());
        realmFeedUser.setWatched(this.isWatched());
        realmFeedUser.setLatitude(this.getLatitude());
        realmFeedUser.setLongitude(this.getLongitude());
        realmFeedUser.setLocation(this.getLocation());
        realmFeedUser.setName(this.getName());
        realmFeedUser.setNumRetry(this.getNumRetry());
        realmFeedUser.setPrimaryPhotoId(this.getPrimaryPhotoId());
        realmFeedUser.setPrimaryVideoId(this.getPrimaryVideoId());
        realmFeedUser.setProgress(this.getProgress());
        realmFeedUser.setTotalLikeCount(this.getTotalLikeCount());
        realmFeedUser.setTotalPlayCount(this.getTotalPlayCount());
        realmFeedUser.setUiType(this.getUiType());
        realmFeedUser.setValidUserAge(this.isValidUserAge());
        realmFeedUser.setMatched(this.isMatched());
        realmFeedUser.setSaidHi(this.isSaidHi());
        realmFeedUser.setReligion(this.getReligion());
        realmFeedUser.setUserStatus(this.getUserStatus());
        realmFeedUser.setAboutYou(this.getAboutYou());
        realmFeedUser.setEducation(this.getEducation());
        realmFeedUser.setOccupation(this.getOccupation());
        realmFeedUser.setYearOfBirth(this.getYearOfBirth());
        realmFeedUser.setCacheTime(this.getCacheTime());
        realmFeedUser.setLastLoginAt(this.getLastLoginAt());
        realmFeedUser.setNetSource(this.getNetSource());

        realmFeedUser.setGender(this.getGender());
        realmFeedUser.setTitle(this.getTitle());
        realmFeedUser.setCompanyName(this.getCompanyName());
        realmFeedUser.setCategory(this.getCategory());

        if (this.getWorkExperiences() != null) {
            RealmList realmList = new RealmList<>();
            for (int p = 0; p < getWorkExperiences().size(); p++) {
                realmList.add(this.getWorkExperiences().get(p).toRealmObject());
            }
            realmFeedUser.setWorkExperiences(realmList);
        }

        realmFeedUser.setTwitterUsername(this.getTwitterUsername());
        realmFeedUser.setFbuserId(this.getFbuserId());
        realmFeedUser.setFbUsername(this.getFbUsername());
        realmFeedUser.setCountryCode(this.getCountryCode());

        if (this.getLabelIds() != null) {
            RealmList realmList = new RealmList<>();
            for (int p = 0; p < getLabelIds().size(); p++) {
                // Each Integer label id is wrapped in a TwineRealmInt before it goes into the
                // RealmList.
                realmList.add(new TwineRealmInt(this.getLabelIds().get(p)));
            }
            realmFeedUser.setLabelIds(realmList);
        }
        realmFeedUser.setCareer(this.getCareer());
        realmFeedUser.setAdditionalId(this.getAdditionalId());

        // These values are read from the fields directly rather than through getters; the getters
        // return the same fields unchanged.
        realmFeedUser.setFansCount(this.fans_count);
        realmFeedUser.setLikeUsersCount(this.like_users_count);
        realmFeedUser.setInstagramUsername(this.instagram_username);
        realmFeedUser.setCustomInfo(custom_info);
        realmFeedUser.setShowFollowBtn(this.showFollowBtn);
        return realmFeedUser;

    }
    @Override
    public int describeContents() {
        // 0 signals that the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that the Parcel constructor mirrors field for field.
        // Any added, removed or reordered write needs the identical change there.
        dest.writeInt(this.uiType);
        dest.writeInt(this.id);
        dest.writeString(this.user_status);
        dest.writeInt(this.inbox_user_id);
        dest.writeInt(this.room_user_id);
        dest.writeString(this.name);
        dest.writeString(this.gender);
        dest.writeInt(this.primary_video_id);
        dest.writeInt(this.primary_photo_id);
        // Written as Serializable objects, matching the readSerializable casts in the Parcel
        // constructor.
        dest.writeSerializable(this.primary_photo);
        dest.writeSerializable(this.primary_video);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.total_play_count);
        dest.writeInt(this.total_like_count);
        dest.writeByte(this.valid_user_age ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_matched ? (byte) 1 : (byte) 0);
        dest.writeInt(this.download_id);
        dest.writeInt(this.progress);
        dest.writeByte(this.isVoted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSaidHi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDownloaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFlagged ? (byte) 1 : (byte) 0);
        dest.writeInt(this.numRetry);
        dest.writeString(this.location);
        dest.writeInt(this.feedType);
        // Lists go out with writeList; the constructor reads them back with readList into fresh
        // ArrayLists using the element class's loader.
        dest.writeList(this.photos);
        dest.writeList(this.videos);
        dest.writeByte(this.isNoMorePeopleAround ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDownloading ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lastProgress);
        dest.writeByte(this.isSeparator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFooter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWatched ? (byte) 1 : (byte) 0);
        dest.writeString(this.religion);
        dest.writeList(this.labels);
        dest.writeString(this.company_name);
        dest.writeString(this.title);
        dest.writeString(this.category);
        dest.writeList(this.work_experiences);
        dest.writeString(this.about_you);
        dest.writeString(this.education);
        dest.writeString(this.occupation);
        dest.writeInt(this.year_of_birth);
        dest.writeLong(this.cacheTime);
        dest.writeString(this.twitter_username);
        dest.writeString(this.fb_username);
        dest.writeString(this.instagram_username);
        dest.writeString(this.fbuser_id);
        dest.writeString(this.last_login_at);
        dest.writeString(this.country_code);
        dest.writeList(this.label_ids);
        dest.writeString(this.net_source);
        dest.writeString(this.career);
        dest.writeString(this.additional_id);
        dest.writeInt(this.fans_count);
        dest.writeInt(this.like_users_count);
        dest.writeString(this.custom_info);
        dest.writeString(this.website);
        // The final byte; the constructor reads it last, and a nonzero value restores true.
        dest.writeByte(this.showFollowBtn ? (byte) 1 : (byte) 0);
    }

}
