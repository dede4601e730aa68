/*
 * Stores one feed entry's profile data, media lists and per-entry flags as a Realm object, and
 * converts it into a detached FeedUser. Each public getter reads through its realmGet$ accessor.
 * Most setters write through realmSet$, while setId and the five list setters go through store*
 * methods that assign the field directly. The constructor seeds defaults that apply to any
 * instance made with new. toFeedUser() does the conversion, copying scalars and rebuilding nested
 * Realm items as plain model objects, and createNormalObject() delegates to it.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.WorkExperience;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RFeedUserRealmProxyInterface;

import java.util.ArrayList;

/**
 * Realm-stored form of a feed entry. Public getters and setters go through the realmGet$/realmSet$
 * accessors instead of the fields, so any subclass that overrides those accessors sees every read
 * and write. toFeedUser() builds a plain FeedUser copy.
 */
public class RFeedUser extends RealmObject implements RealmBase,
		RFeedUserRealmProxyInterface {
	/**
	 * Same text as the field name id, which Realm uses as the column name, so queries on RFeedUser
	 * can refer to that column through this constant.
	 */
	public static final String COLUMN_ID = "id";
	/**
	 * The Java accessors are getRoomUserId/setRoomUserId, but a Realm query must use this
	 * snake_case field name, which is the text this constant holds.
	 */
	public static final String COLUMN_ROOM_USER_ID = "room_user_id";

	/**
	 * Starts as FeedUser.MEET_TYPE from the constructor and becomes the first argument of the
	 * FeedUser constructor in toFeedUser().
	 */
	private int feedType;

	/**
	 * toFeedUser() calls size() on this list without a null check, so it must hold a list, even an
	 * empty one, before conversion.
	 */
	private RealmList<RUserPhoto> photos;

	/**
	 * Stored separately from primary_photo: setting either one leaves the other as it was, and
	 * toFeedUser() copies both into the FeedUser.
	 */
	private int primary_photo_id;

	private int primary_video_id;

	private int progress;

	private int uiType;

	private boolean is_matched;

	// Video info

	private RealmList<RUserVideo> videos;

	// General info
	private String name;

	private String location;

	private double latitude;

	private double longitude;

	private String religion;

	/**
	 * May be null, and toFeedUser() then hands FeedUser a null label list rather than an empty
	 * one.
	 */
	private RealmList<RLabel> labels;

	private String user_status;

	private int year_of_birth;

	private String about_you;

	private String education;

	private String occupation;

	/**
	 * A long, unlike the int counters here, and passed unchanged as the 36th FeedUser constructor
	 * argument.
	 */
	private long cacheTime;

	private String gender;

	private String twitter_username;

	private String instagram_username;

	private String fb_username;

	private String fbuser_id;

	private String last_login_at;

	private String country_code;

	/**
	 * Each TwineRealmInt wraps one int so that the ids can live in a RealmList; toFeedUser()
	 * unwraps them into Integer values in the same order.
	 */
	private RealmList<TwineRealmInt> label_ids;

	private String net_source;

	private String category;

	private String title;

	private String company_name;

	/**
	 * Checked for null in toFeedUser(); when null, FeedUser's setWorkExperiences is never called.
	 */
	private RealmList<RWorkExperience> work_experiences;

	private String additional_id;

	private int fans_count;

	private int like_users_count;

	private int room_user_id;

	/**
	 * Nullable link; toFeedUser() rebuilds it as a separate UserPhoto, or passes null when it is
	 * absent.
	 */
	private RUserPhoto primary_photo;

	private RUserVideo primary_video;

	private int download_id;

	private int total_like_count;

	private int total_play_count;

	private boolean valid_user_age;

	private String website;

	private boolean isNoMorePeopleAround;

	/**
	 * The only flag that the constructor sets to true.
	 */
	private boolean showFollowBtn;

	private String career;

	private String custom_info;

	private boolean isFlagged;

	private int numRetry;

	private boolean isVoted;

	private boolean isWatched;

	private boolean isDownloaded;

	private boolean isSaidHi;

	/**
	 * Written by setId through storeId, not through a realmSet$ accessor.
	 */
	private int id;

	private int inbox_user_id;

	/**
	 * Every default goes through the public setters and therefore through realmSet$ accessors, so
	 * a subclass overriding those accessors sees these writes while the superclass constructor is
	 * still running, before the subclass's own fields are initialized. Fields that are not listed
	 * keep their Java defaults of 0, 0.0, false or null, which leaves photos and videos null until
	 * a caller sets them.
	 */
	public RFeedUser() {
		setUiType(0);
		setPrimaryVideoId(0);
		setPrimaryPhotoId(0);
		setProgress(0);
		setWatched(false);
		setVoted(false);
		setSaidHi(false);
		setDownloaded(false);
		setFlagged(false);
		setNumRetry(0);
		// A new entry counts as FeedUser.MEET_TYPE until a caller changes feedType.
		setFeedType(FeedUser.MEET_TYPE);
		setNoMorePeopleAround(false);
		setShowFollowBtn(true);
	}

	/**
	 * Returns a FeedUser built by toFeedUser(). The lists in that result are new ArrayLists, so
	 * adding to or removing from this object's Realm lists later does not change it.
	 */
	@Override
	public Object createNormalObject() {
		return toFeedUser();
	}

	public RealmList<RLabel> getLabels() {
		return realmGet$labels();
	}

	/**
	 * storeLabels assigns the field directly, so no realmSet$ accessor sees this write.
	 */
	public void setLabels(RealmList<RLabel> labels) {
		storeLabels(labels);
	}

	public RUserPhoto getPrimaryPhoto() {
		return realmGet$primary_photo();
	}

	public void setPrimaryPhoto(RUserPhoto primaryPhoto) {
		realmSet$primary_photo(primaryPhoto);
	}

	public RUserVideo getPrimaryVideo() {
		return realmGet$primary_video();
	}

	public void setPrimaryVideo(RUserVideo primaryVideo) {
		realmSet$primary_video(primaryVideo);
	}

	public String getReligion() {
		return realmGet$religion();
	}

	public void setReligion(String religion) {
		realmSet$religion(religion);
	}

	public int getDownloadId() {
		return realmGet$download_id();
	}

	public void setDownloadId(int downloadId) {
		realmSet$download_id(downloadId);
	}

	public int getId() {
		return realmGet$id();
	}

	/**
	 * storeId assigns the field directly rather than going through a realmSet$ accessor.
	 */
	public void setId(int id) {
		storeId(id);
	}

	public int getInboxUserId() {
		return realmGet$inbox_user_id();
	}

	public void setInboxUserId(int inboxUserId) {
		realmSet$inbox_user_id(inboxUserId);
	}

	public int getRoomUserId() {
		return realmGet$room_user_id();
	}

	public void setRoomUserId(int roomUserId) {
		realmSet$room_user_id(roomUserId);
	}

	public boolean isDownloaded() {
		return realmGet$isDownloaded();
	}

	public void setDownloaded(boolean isDownloaded) {
		realmSet$isDownloaded(isDownloaded);
	}

	public boolean isFlagged() {
		return realmGet$isFlagged();
	}

	public void setFlagged(boolean isFlagged) {
		realmSet$isFlagged(isFlagged);
	}

	public boolean isNoMorePeopleAround() {
		return realmGet$isNoMorePeopleAround();
	}

	public void setNoMorePeopleAround(boolean isNoMorePeopleAround) {
		realmSet$isNoMorePeopleAround(isNoMorePeopleAround);
	}

	public boolean isVoted() {
		return realmGet$isVoted();
	}

	public void setVoted(boolean isVoted) {
		realmSet$isVoted(isVoted);
	}

	public boolean isWatched() {
		return realmGet$isWatched();
	}

	public void setWatched(boolean isWatched) {
		realmSet$isWatched(isWatched);
	}

	public double getLatitude() {
		return realmGet$latitude();
	}

	public void setLatitude(double latitude) {
		realmSet$latitude(latitude);
	}

	public String getLocation() {
		return realmGet$location();
	}

	public void setLocation(String location) {
		realmSet$location(location);
	}

	public double getLongitude() {
		return realmGet$longitude();
	}

	public void setLongitude(double longitude) {
		realmSet$longitude(longitude);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public int getNumRetry() {
		return realmGet$numRetry();
	}

	public void setNumRetry(int numRetry) {
		realmSet$numRetry(numRetry);
	}

	public RealmList<RUserPhoto> getPhotos() {
		return realmGet$photos();
	}

	/**
	 * storePhotos takes a raw RealmList and assigns it directly.
	 */
	public void setPhotos(RealmList<RUserPhoto> photos) {
		storePhotos(photos);
	}

	public int getPrimaryPhotoId() {
		return realmGet$primary_photo_id();
	}

	public void setPrimaryPhotoId(int primaryPhotoId) {
		realmSet$primary_photo_id(primaryPhotoId);
	}

	public int getPrimaryVideoId() {
		return realmGet$primary_video_id();
	}

	public void setPrimaryVideoId(int primaryVideoId) {
		realmSet$primary_video_id(primaryVideoId);
	}

	public int getProgress() {
		return realmGet$progress();
	}

	public void setProgress(int progress) {
		realmSet$progress(progress);
	}

	public int getTotalLikeCount() {
		return realmGet$total_like_count();
	}

	public void setTotalLikeCount(int totalLikeCount) {
		realmSet$total_like_count(totalLikeCount);
	}

	public int getTotalPlayCount() {
		return realmGet$total_play_count();
	}

	public void setTotalPlayCount(int totalPlayCount) {
		realmSet$total_play_count(totalPlayCount);
	}

	public int getUiType() {
		return realmGet$uiType();
	}

	public void setUiType(int uiType) {
		realmSet$uiType(uiType);
	}

	public boolean isValidUserAge() {
		return realmGet$valid_user_age();
	}

	public void setValidUserAge(boolean isValidUserAge) {
		realmSet$valid_user_age(isValidUserAge);
	}

	public boolean isMatched() {
		return realmGet$is_matched();
	}

	public void setMatched(boolean isMatched) {
		realmSet$is_matched(isMatched);
	}

	public RealmList<RUserVideo> getVideos() {
		return realmGet$videos();
	}

	public void setVideos(RealmList<RUserVideo> videos) {
		storeVideos(videos);
	}

	public boolean isSaidHi() {
		return realmGet$isSaidHi();
	}

	public void setSaidHi(boolean isSaidHi) {
		realmSet$isSaidHi(isSaidHi);
	}

	public String getUserStatus() {
		return realmGet$user_status();
	}

	public void setUserStatus(String userStatus) {
		realmSet$user_status(userStatus);
	}

	/**
	 * Works in three stages. First it turns photos, videos and the two primary media into plain
	 * UserPhoto and UserVideo objects. Then it calls the 38-argument FeedUser constructor, and
	 * finally it applies the remaining fields through FeedUser setters. photos and videos must be
	 * non-null because size() is called on them unchecked. Labels, work experiences and label ids
	 * are null-checked, and a null one stays null or unset in the result. Every list keeps its
	 * element order.
	 */
	public FeedUser toFeedUser() {
		// A Realm list with no elements gives an empty ArrayList here, never null.
		ArrayList<UserPhoto> photos = new ArrayList<UserPhoto>();
		ArrayList<UserVideo> videos = new ArrayList<UserVideo>();
		// getPhotos() runs on every size() check and every get(), so for 3 photos the accessor is
		// read 4 + 3 = 7 times.
		for (int i = 0; i < getPhotos().size(); i++) {
			RUserPhoto photo = (RUserPhoto) getPhotos().get(i);
			// Arguments are positional and must follow UserPhoto's constructor order. The
			// UserVideo calls below also pass downloadId, isDownloaded, playCount and progress,
			// which this photo constructor does not take.
			UserPhoto userPhoto = new UserPhoto(photo.getId(),
					photo.isPrimary(), photo.getResponseNote(),
					photo.getCreatedAt(), photo.getFlagCount(),
					photo.getLikeCount(), photo.getLocation(), photo.getName(),
					photo.getNumRetry(), photo.getPhotoStatus(),
					photo.getUpdatedAt(), photo.getUserId());
			photos.add(userPhoto);

		}
		for (int i = 0; i < getVideos().size(); i++) {
			RUserVideo video = (RUserVideo) getVideos().get(i);
			UserVideo userVideo = new UserVideo(video.getId(),
					video.isPrimary(), video.getResponseNote(),
					video.getCreatedAt(), video.getDownloadId(),
					video.getFlagCount(), video.isDownloaded(),
					video.getLikeCount(), video.getLocation(), video.getName(),
					video.getNumRetry(), video.getPlayCount(),
					video.getProgress(), video.getUpdatedAt(),
					video.getUserId(), video.getVideoStatus());
			videos.add(userVideo);
		}
		// Stays null when no primary video is linked, and FeedUser then receives null in that
		// position.
		UserVideo primaryVideo = null;
		if (getPrimaryVideo() != null) {
			// Each getPrimaryVideo() call re-reads the field. The result is a new UserVideo,
			// separate from any UserVideo built in the videos loop, even when both come from the
			// same Realm item.
			primaryVideo = new UserVideo(getPrimaryVideo().getId(),
					getPrimaryVideo().isPrimary(),
					getPrimaryVideo().getResponseNote(),
					getPrimaryVideo().getCreatedAt(),
					getPrimaryVideo().getDownloadId(),
					getPrimaryVideo().getFlagCount(),
					getPrimaryVideo().isDownloaded(),
					getPrimaryVideo().getLikeCount(),
					getPrimaryVideo().getLocation(),
					getPrimaryVideo().getName(),
					getPrimaryVideo().getNumRetry(),
					getPrimaryVideo().getPlayCount(),
					getPrimaryVideo().getProgress(),
					getPrimaryVideo().getUpdatedAt(),
					getPrimaryVideo().getUserId(),
					getPrimaryVideo().getVideoStatus());
		}

		UserPhoto primaryPhoto = null;
		if (getPrimaryPhoto() != null) {
			primaryPhoto = new UserPhoto(getPrimaryPhoto().getId(),
					getPrimaryPhoto().isPrimary(),
					getPrimaryPhoto().getResponseNote(),
					getPrimaryPhoto().getCreatedAt(),
					getPrimaryPhoto().getFlagCount(),
					getPrimaryPhoto().getLikeCount(),
					getPrimaryPhoto().getLocation(),
					getPrimaryPhoto().getName(),
					getPrimaryPhoto().getNumRetry(),
					getPrimaryPhoto().getPhotoStatus(),
					getPrimaryPhoto().getUpdatedAt(),
					getPrimaryPhoto().getUserId());
		}

		// Left null, not empty, when getLabels() is null, so FeedUser gets null for the labels
		// argument.
		ArrayList<Label> labels = null;
		if (getLabels() != null) {
			labels = new ArrayList<Label>();
			for (int i = 0; i < getLabels().size(); i++) {
				// Each RLabel becomes a Label through toLabel(), which reads the label's id, name
				// and status.
				labels.add(((RLabel) getLabels().get(i)).toLabel());
			}
		}

		// Many arguments share a type, so a swap still compiles. For example, latitude and
		// longitude are the doubles at positions 11 and 13 around the location String at position
		// 12, and exchanging them would silently flip the coordinates.
		FeedUser feedUser = new FeedUser(getFeedType(), getDownloadId(),
				getId(), getInboxUserId(), getRoomUserId(), isDownloaded(),
				isFlagged(), isNoMorePeopleAround(), isVoted(), isWatched(),
				getLatitude(), getLocation(), getLongitude(), getName(),
				getNumRetry(), photos, getPrimaryPhotoId(),
				getPrimaryVideoId(), getProgress(), getTotalLikeCount(),
				getTotalPlayCount(), getUiType(), isValidUserAge(),
				isMatched(), videos, isSaidHi(), getReligion(), primaryVideo,
				primaryPhoto, labels, getUserStatus(), getAboutYou(),
				getEducation(), getOccupation(), getYearOfBirth(),
				getCacheTime(), getLastLoginAt(), getNetSource());

		// Only the fields passed above or set from here on reach the copy; these setters run after
		// construction, so they override whatever the constructor filled in.
		feedUser.setGender(getGender());
		feedUser.setTitle(getTitle());
		feedUser.setCompanyName(getCompanyName());
		feedUser.setCategory(getCategory());
		// When the Realm list is null, setWorkExperiences is skipped and FeedUser keeps whatever
		// value it already holds for that field.
		if (getWorkExperiences() != null) {
			ArrayList<WorkExperience> workExperiences = new ArrayList<WorkExperience>();
			for (int i = 0; i < getWorkExperiences().size(); i++) {
				WorkExperience workExperience = ((RWorkExperience) getWorkExperiences()
						.get(i)).toWorkExperience();
				workExperiences.add(workExperience);
			}
			feedUser.setWorkExperiences(workExperiences);
		}
		feedUser.setTwitterUsername(getTwitterUsername());
		feedUser.setFbuserId(getFbuserId());
		feedUser.setFbUsername(getFbUsername());
		feedUser.setCountryCode(getCountryCode());
		// convert back to label ids
		if (getLabelIds() != null) {
			// Each wrapper's getValue() is boxed into the new list in order, so wrappers holding 4
			// and 9 give [4, 9].
			ArrayList<Integer> labelIds = new ArrayList<Integer>();
			for (int i = 0; i < getLabelIds().size(); i++) {
				labelIds.add(((TwineRealmInt) getLabelIds().get(i)).getValue());
			}
			feedUser.setLabelIds(labelIds);
		}
		feedUser.setCareer(getCareer());
		feedUser.setAdditionalId(getAdditionalId());
		feedUser.setFansCount(getFansCount());
		feedUser.setLikeUsersCount(getLikeUsersCount());
		feedUser.setInstagramUsername(getInstagramUsername());
		feedUser.setCustomInfo(getCustomInfo());
		// Copies the flag that the constructor defaults to true.
		feedUser.setShowFollowBtn(isShowFollowBtn());
		return feedUser;
	}

	public int getFeedType() {
		return realmGet$feedType();
	}

	public void setFeedType(int feedType) {
		realmSet$feedType(feedType);
	}

	public RealmList<RWorkExperience> getWorkExperiences() {
		return realmGet$work_experiences();
	}

	public void setWorkExperiences(RealmList<RWorkExperience> workExperiences) {
		storeWorkExperiences(workExperiences);
	}

	public String getCategory() {
		return realmGet$category();
	}

	public void setCategory(String category) {
		realmSet$category(category);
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

	public String getAboutYou() {
		return realmGet$about_you();
	}

	public void setAboutYou(String aboutYou) {
		realmSet$about_you(aboutYou);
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

	public int getYearOfBirth() {
		return realmGet$year_of_birth();
	}

	public void setYearOfBirth(int yearOfBirth) {
		realmSet$year_of_birth(yearOfBirth);
	}

	public long getCacheTime() {
		return realmGet$cacheTime();
	}

	public void setCacheTime(long cacheTime) {
		realmSet$cacheTime(cacheTime);
	}

	public String getGender() {
		return realmGet$gender();
	}

	public void setGender(String gender) {
		realmSet$gender(gender);
	}

	public String getFbuserId() {
		return realmGet$fbuser_id();
	}

	public void setFbuserId(String fbuserId) {
		realmSet$fbuser_id(fbuserId);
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

	public String getLastLoginAt() {
		return realmGet$last_login_at();
	}

	public void setLastLoginAt(String lastLoginAt) {
		realmSet$last_login_at(lastLoginAt);
	}

	public String getCountryCode() {
		return realmGet$country_code();
	}

	public void setCountryCode(String countryCode) {
		realmSet$country_code(countryCode);
	}

	public RealmList<TwineRealmInt> getLabelIds() {
		return realmGet$label_ids();
	}

	public void setLabelIds(RealmList<TwineRealmInt> labelIds) {
		storeLabelIds(labelIds);
	}

	public String getNetSource() {
		return realmGet$net_source();
	}

	public void setNetSource(String netSource) {
		realmSet$net_source(netSource);
	}

	public String getCareer() {
		return realmGet$career();
	}

	public void setCareer(String career) {
		realmSet$career(career);
	}

	public String getAdditionalId() {
		return realmGet$additional_id();
	}

	public void setAdditionalId(String additionalId) {
		realmSet$additional_id(additionalId);
	}

	public int getFansCount() {
		return realmGet$fans_count();
	}

	public void setFansCount(int fansCount) {
		realmSet$fans_count(fansCount);
	}

	public int getLikeUsersCount() {
		return realmGet$like_users_count();
	}

	public void setLikeUsersCount(int likeUsersCount) {
		realmSet$like_users_count(likeUsersCount);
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

	public boolean isShowFollowBtn() {
		return realmGet$showFollowBtn();
	}

	public void setShowFollowBtn(boolean isShowFollowBtn) {
		realmSet$showFollowBtn(isShowFollowBtn);
	}

	// Accessors of the generated Realm proxy interface

	@Override
	public void realmSet$feedType(int feedType) {
		this.feedType = feedType;

	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;

	}

	@Override
	public void realmSet$year_of_birth(int year_of_birth) {
		this.year_of_birth = year_of_birth;

	}

	@Override
	public void realmSet$category(String category) {
		this.category = category;

	}

	@Override
	public void realmSet$fans_count(int fans_count) {
		this.fans_count = fans_count;

	}

	@Override
	public void realmSet$about_you(String about_you) {
		this.about_you = about_you;

	}

	@Override
	public void realmSet$like_users_count(int like_users_count) {
		this.like_users_count = like_users_count;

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
	public void realmSet$gender(String gender) {
		this.gender = gender;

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
	public void realmSet$fbuser_id(String fbuser_id) {
		this.fbuser_id = fbuser_id;

	}

	@Override
	public void realmSet$last_login_at(String last_login_at) {
		this.last_login_at = last_login_at;

	}

	@Override
	public void realmSet$country_code(String country_code) {
		this.country_code = country_code;

	}

	@Override
	public void realmSet$net_source(String net_source) {
		this.net_source = net_source;

	}

	@Override
	public void realmSet$career(String career) {
		this.career = career;

	}

	@Override
	public void realmSet$additional_id(String additional_id) {
		this.additional_id = additional_id;

	}

	@Override
	public void realmSet$custom_info(String custom_info) {
		this.custom_info = custom_info;

	}

	/**
	 * The class has no public getter or setter for website, so this accessor and realmGet$website
	 * are the only ways it reads or writes that field.
	 */
	@Override
	public void realmSet$website(String website) {
		this.website = website;

	}

	@Override
	public boolean realmGet$isFlagged() {
		return isFlagged;
	}

	@Override
	public int realmGet$numRetry() {
		return numRetry;
	}

	@Override
	public String realmGet$location() {
		return location;
	}

	@Override
	public int realmGet$feedType() {
		return feedType;
	}

	/**
	 * Returns a raw RealmList. getPhotos() returns it as RealmList<RUserPhoto> through an
	 * unchecked conversion, so the element type is not checked when the list is stored.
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
	public String realmGet$religion() {
		return religion;
	}

	@Override
	public RealmList realmGet$labels() {
		return labels;
	}

	@Override
	public String realmGet$company_name() {
		return company_name;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public String realmGet$category() {
		return category;
	}

	@Override
	public RealmList realmGet$work_experiences() {
		return work_experiences;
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
	public int realmGet$year_of_birth() {
		return year_of_birth;
	}

	@Override
	public String realmGet$gender() {
		return gender;
	}

	@Override
	public long realmGet$cacheTime() {
		return cacheTime;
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
	public String realmGet$instagram_username() {
		return instagram_username;
	}

	@Override
	public String realmGet$fbuser_id() {
		return fbuser_id;
	}

	@Override
	public String realmGet$last_login_at() {
		return last_login_at;
	}

	@Override
	public String realmGet$country_code() {
		return country_code;
	}

	@Override
	public RealmList realmGet$label_ids() {
		return label_ids;
	}

	@Override
	public String realmGet$net_source() {
		return net_source;
	}

	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$user_status() {
		return user_status;
	}

	@Override
	public int realmGet$uiType() {
		return uiType;
	}

	@Override
	public int realmGet$inbox_user_id() {
		return inbox_user_id;
	}

	@Override
	public int realmGet$room_user_id() {
		return room_user_id;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public int realmGet$primary_video_id() {
		return primary_video_id;
	}

	@Override
	public int realmGet$primary_photo_id() {
		return primary_photo_id;
	}

	/**
	 * Unlike the list getters, this returns the typed RUserPhoto, so getPrimaryPhoto() needs no
	 * conversion.
	 */
	@Override
	public RUserPhoto realmGet$primary_photo() {
		return primary_photo;
	}

	@Override
	public RUserVideo realmGet$primary_video() {
		return primary_video;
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
	public int realmGet$total_play_count() {
		return total_play_count;
	}

	@Override
	public int realmGet$total_like_count() {
		return total_like_count;
	}

	@Override
	public boolean realmGet$valid_user_age() {
		return valid_user_age;
	}

	@Override
	public boolean realmGet$is_matched() {
		return is_matched;
	}

	@Override
	public int realmGet$download_id() {
		return download_id;
	}

	@Override
	public int realmGet$progress() {
		return progress;
	}

	@Override
	public boolean realmGet$isWatched() {
		return isWatched;
	}

	@Override
	public boolean realmGet$isVoted() {
		return isVoted;
	}

	@Override
	public boolean realmGet$isSaidHi() {
		return isSaidHi;
	}

	@Override
	public boolean realmGet$isDownloaded() {
		return isDownloaded;
	}

	@Override
	public void realmSet$cacheTime(long cacheTime) {
		this.cacheTime = cacheTime;

	}

	@Override
	public void realmSet$primary_photo(RUserPhoto primary_photo) {
		this.primary_photo = primary_photo;

	}

	@Override
	public void realmSet$primary_video(RUserVideo primary_video) {
		this.primary_video = primary_video;

	}

	@Override
	public String realmGet$career() {
		return career;
	}

	@Override
	public String realmGet$additional_id() {
		return additional_id;
	}

	@Override
	public int realmGet$fans_count() {
		return fans_count;
	}

	@Override
	public int realmGet$like_users_count() {
		return like_users_count;
	}

	@Override
	public String realmGet$custom_info() {
		return custom_info;
	}

	@Override
	public String realmGet$website() {
		return website;
	}

	@Override
	public boolean realmGet$isNoMorePeopleAround() {
		return isNoMorePeopleAround;
	}

	/**
	 * Backs isShowFollowBtn(); the accessor's name drops the "is" prefix that the public getter
	 * uses.
	 */
	@Override
	public boolean realmGet$showFollowBtn() {
		return showFollowBtn;
	}

	@Override
	public void realmSet$longitude(double longitude) {
		this.longitude = longitude;

	}

	@Override
	public void realmSet$latitude(double latitude) {
		this.latitude = latitude;

	}

	/**
	 * Called by setPhotos. It assigns the field without a realmSet$ accessor, and because the
	 * parameter is raw, a list of any element type compiles here.
	 */
	public void storePhotos(RealmList photos) {
		this.photos = photos;

	}

	/**
	 * Called by setVideos; it assigns directly, the same way storePhotos does.
	 */
	public void storeVideos(RealmList videos) {
		this.videos = videos;

	}

	/**
	 * Called by setLabels; toFeedUser() later casts each element to RLabel.
	 */
	public void storeLabels(RealmList labels) {
		this.labels = labels;

	}

	/**
	 * Called by setWorkExperiences; toFeedUser() casts each element to RWorkExperience.
	 */
	public void storeWorkExperiences(RealmList work_experiences) {
		this.work_experiences = work_experiences;

	}

	/**
	 * Called by setLabelIds; toFeedUser() casts each element to TwineRealmInt before unwrapping
	 * it.
	 */
	public void storeLabelIds(RealmList label_ids) {
		this.label_ids = label_ids;

	}

	@Override
	public void realmSet$valid_user_age(boolean is_valid_user_age) {
		this.valid_user_age = is_valid_user_age;
	}

	@Override
	public void realmSet$is_matched(boolean is_matched) {
		this.is_matched = is_matched;
	}

	@Override
	public void realmSet$isWatched(boolean isWatched) {
		this.isWatched = isWatched;
	}

	@Override
	public void realmSet$isVoted(boolean isVoted) {
		this.isVoted = isVoted;
	}

	@Override
	public void realmSet$isSaidHi(boolean isSaidHi) {
		this.isSaidHi = isSaidHi;
	}

	@Override
	public void realmSet$isDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	/**
	 * Called by setId; this is the only write path for id in this class.
	 */
	public void storeId(int id) {
		this.id = id;
	}

	@Override
	public void realmSet$isFlagged(boolean isFlagged) {
		this.isFlagged = isFlagged;
	}

	@Override
	public void realmSet$uiType(int uiType) {
		this.uiType = uiType;
	}

	@Override
	public void realmSet$isNoMorePeopleAround(boolean isNoMorePeopleAround) {
		this.isNoMorePeopleAround = isNoMorePeopleAround;
	}

	@Override
	public void realmSet$inbox_user_id(int inboxUserId) {
		this.inbox_user_id = inboxUserId;

	}

	@Override
	public void realmSet$showFollowBtn(boolean showFollowBtn) {
		this.showFollowBtn = showFollowBtn;

	}

	@Override
	public void realmSet$room_user_id(int roomUserId) {
		this.room_user_id = roomUserId;
	}

	@Override
	public void realmSet$primary_video_id(int primaryVideoId) {
		this.primary_video_id = primaryVideoId;
	}

	@Override
	public void realmSet$primary_photo_id(int primaryPhotoId) {
		this.primary_photo_id = primaryPhotoId;
	}

	@Override
	public void realmSet$total_play_count(int totalPlayCount) {
		this.total_play_count = totalPlayCount;
	}

	@Override
	public void realmSet$user_status(String userStatus) {
		this.user_status = userStatus;
	}

	@Override
	public void realmSet$total_like_count(int totalLikeCount) {
		this.total_like_count = totalLikeCount;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$download_id(int downloadId) {
		this.download_id = downloadId;
	}

	@Override
	public void realmSet$location(String location) {
		this.location = location;
	}

	@Override
	public void realmSet$progress(int progress) {
		this.progress = progress;
	}

	@Override
	public void realmSet$religion(String religion) {
		this.religion = religion;
	}

	@Override
	public void realmSet$numRetry(int numRetry) {
		this.numRetry = numRetry;
	}

	@Override
	public void realmSet$company_name(String companyName) {
		this.company_name = companyName;
	}

}
