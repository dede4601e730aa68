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
 * Realm-stored form of a feed entry. Public getters and setters go through the short-named
 * accessors instead of the fields, so any subclass that overrides those accessors sees every read
 * and write. toFeedUser() builds a plain FeedUser copy.
 */
public class RFeedUser extends RealmObject implements RealmBase,
		RFeedUserRealmProxyInterface {
	/**
	 * Query column names. They must equal the field names id and room_user_id, so renaming either
	 * field without changing these strings breaks any lookup that uses them.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_ROOM_USER_ID = "room_user_id";

	private int feedType;

	private RealmList<RUserPhoto> photos;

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

	private RealmList<RLabel> labels;

	private String user_status;

	private int year_of_birth;

	private String about_you;

	private String education;

	private String occupation;

	private long cacheTime;

	private String gender;

	private String twitter_username;

	private String instagram_username;

	private String fb_username;

	private String fbuser_id;

	private String last_login_at;

	private String country_code;

	private RealmList<TwineRealmInt> label_ids;

	private String net_source;

	private String category;

	private String title;

	private String company_name;

	private RealmList<RWorkExperience> work_experiences;

	private String additional_id;

	private int fans_count;

	private int like_users_count;

	private int room_user_id;

	private RUserPhoto primary_photo;

	private RUserVideo primary_video;

	private int download_id;

	private int total_like_count;

	private int total_play_count;

	private boolean valid_user_age;

	private String website;

	private boolean isNoMorePeopleAround;

	private boolean showFollowBtn;

	private String career;

	private String custom_info;

	private boolean isFlagged;

	private int numRetry;

	private boolean isVoted;

	private boolean isWatched;

	private boolean isDownloaded;

	private boolean isSaidHi;

	private int id;

	private int inbox_user_id;

	/**
	 * Defaults go through the setters rather than field initialisers, so they take the same path
	 * as later writes. Most flags start false and counters start at 0. showFollowBtn starts true
	 * and feedType starts as FeedUser.MEET_TYPE.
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
		setFeedType(FeedUser.MEET_TYPE);
		setNoMorePeopleAround(false);
		setShowFollowBtn(true);
	}

	/**
	 * Returns a new FeedUser built by toFeedUser(), never this object.
	 */
	@Override
	public Object createNormalObject() {
		return toFeedUser();
	}

	public RealmList<RLabel> getLabels() {
		return aH();
	}

	public void setLabels(RealmList<RLabel> labels) {
		storeLabels(labels);
	}

	public RUserPhoto getPrimaryPhoto() {
		return am();
	}

	/**
	 * b(...) is overloaded by argument type. b(RUserPhoto) sets primary_photo, b(RUserVideo) sets
	 * primary_video and b(long) sets cacheTime.
	 */
	public void setPrimaryPhoto(RUserPhoto primaryPhoto) {
		b(primaryPhoto);
	}

	public RUserVideo getPrimaryVideo() {
		return an();
	}

	public void setPrimaryVideo(RUserVideo primaryVideo) {
		b(primaryVideo);
	}

	public String getReligion() {
		return aG();
	}

	public void setReligion(String religion) {
		y(religion);
	}

	public int getDownloadId() {
		return au();
	}

	/**
	 * Accessor names are shared across argument types. x(int) writes download_id but x(String)
	 * writes location, so changing an argument's type silently targets another field. The same
	 * split holds for q, r, v, w, y, z and A to D. For example, q(int) sets uiType while
	 * q(boolean) sets isNoMorePeopleAround.
	 */
	public void setDownloadId(int downloadId) {
		x(downloadId);
	}

	public int getId() {
		return ae();
	}

	public void setId(int id) {
		storeId(id);
	}

	public int getInboxUserId() {
		return ah();
	}

	public void setInboxUserId(int inboxUserId) {
		r(inboxUserId);
	}

	public int getRoomUserId() {
		return ai();
	}

	public void setRoomUserId(int roomUserId) {
		s(roomUserId);
	}

	public boolean isDownloaded() {
		return az();
	}

	public void setDownloaded(boolean isDownloaded) {
		o(isDownloaded);
	}

	public boolean isFlagged() {
		return aA();
	}

	public void setFlagged(boolean isFlagged) {
		p(isFlagged);
	}

	public boolean isNoMorePeopleAround() {
		return bg();
	}

	public void setNoMorePeopleAround(boolean isNoMorePeopleAround) {
		q(isNoMorePeopleAround);
	}

	public boolean isVoted() {
		return ax();
	}

	public void setVoted(boolean isVoted) {
		m(isVoted);
	}

	public boolean isWatched() {
		return aw();
	}

	public void setWatched(boolean isWatched) {
		l(isWatched);
	}

	public double getLatitude() {
		return ap();
	}

	public void setLatitude(double latitude) {
		d(latitude);
	}

	public String getLocation() {
		return aC();
	}

	public void setLocation(String location) {
		x(location);
	}

	public double getLongitude() {
		return ao();
	}

	public void setLongitude(double longitude) {
		c(longitude);
	}

	public String getName() {
		return aj();
	}

	public void setName(String name) {
		w(name);
	}

	public int getNumRetry() {
		return aB();
	}

	public void setNumRetry(int numRetry) {
		z(numRetry);
	}

	public RealmList<RUserPhoto> getPhotos() {
		return aE();
	}

	public void setPhotos(RealmList<RUserPhoto> photos) {
		storePhotos(photos);
	}

	public int getPrimaryPhotoId() {
		return al();
	}

	public void setPrimaryPhotoId(int primaryPhotoId) {
		u(primaryPhotoId);
	}

	public int getPrimaryVideoId() {
		return ak();
	}

	public void setPrimaryVideoId(int primaryVideoId) {
		t(primaryVideoId);
	}

	public int getProgress() {
		return av();
	}

	public void setProgress(int progress) {
		y(progress);
	}

	public int getTotalLikeCount() {
		return ar();
	}

	public void setTotalLikeCount(int totalLikeCount) {
		w(totalLikeCount);
	}

	public int getTotalPlayCount() {
		return aq();
	}

	public void setTotalPlayCount(int totalPlayCount) {
		v(totalPlayCount);
	}

	public int getUiType() {
		return ag();
	}

	public void setUiType(int uiType) {
		q(uiType);
	}

	public boolean isValidUserAge() {
		return as();
	}

	public void setValidUserAge(boolean isValidUserAge) {
		j(isValidUserAge);
	}

	public boolean isMatched() {
		return at();
	}

	public void setMatched(boolean isMatched) {
		k(isMatched);
	}

	public RealmList<RUserVideo> getVideos() {
		return aF();
	}

	public void setVideos(RealmList<RUserVideo> videos) {
		storeVideos(videos);
	}

	public boolean isSaidHi() {
		return ay();
	}

	public void setSaidHi(boolean isSaidHi) {
		n(isSaidHi);
	}

	public String getUserStatus() {
		return af();
	}

	public void setUserStatus(String userStatus) {
		v(userStatus);
	}

	/**
	 * Copies every stored value into a new FeedUser. Photos, videos and both primary media are
	 * rebuilt field by field into new UserPhoto and UserVideo objects, so the result holds none of
	 * these RUserPhoto or RUserVideo instances.
	 */
	public FeedUser toFeedUser() {
		ArrayList<UserPhoto> photos = new ArrayList<UserPhoto>();
		ArrayList<UserVideo> videos = new ArrayList<UserVideo>();
		// getPhotos() and getVideos() are read without a null check, so both lists must be set
		// before this runs. An empty list gives an empty ArrayList.
		for (int i = 0; i < getPhotos().size(); i++) {
			RUserPhoto photo = (RUserPhoto) getPhotos().get(i);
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
		// A missing primary video or photo stays null in the result. primary_video_id and
		// primary_photo_id are passed separately and are never checked against these objects.
		UserVideo primaryVideo = null;
		if (getPrimaryVideo() != null) {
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

		// Null labels stay null in the FeedUser, while an empty list gives an empty ArrayList. The
		// two cases are kept apart.
		ArrayList<Label> labels = null;
		if (getLabels() != null) {
			labels = new ArrayList<Label>();
			for (int i = 0; i < getLabels().size(); i++) {
				labels.add(((RLabel) getLabels().get(i)).toLabel());
			}
		}

		// Arguments are positional, and many neighbours share a type (runs of ints, booleans and
		// Strings). A swap here still compiles but fills the wrong FeedUser field, so this order
		// must stay in step with the FeedUser constructor.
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

		// Values the constructor does not take are copied through setters afterwards.
		feedUser.setGender(getGender());
		feedUser.setTitle(getTitle());
		feedUser.setCompanyName(getCompanyName());
		feedUser.setCategory(getCategory());
		// When work experiences are null the FeedUser setter is skipped, leaving whatever that
		// object holds by default. Labels differ: a null list is passed in as null.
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
		feedUser.setShowFollowBtn(isShowFollowBtn());
		return feedUser;
	}

	public int getFeedType() {
		return aD();
	}

	public void setFeedType(int feedType) {
		A(feedType);
	}

	public RealmList<RWorkExperience> getWorkExperiences() {
		return aL();
	}

	public void setWorkExperiences(RealmList<RWorkExperience> workExperiences) {
		storeWorkExperiences(workExperiences);
	}

	public String getCategory() {
		return aK();
	}

	public void setCategory(String category) {
		B(category);
	}

	public String getTitle() {
		return aJ();
	}

	public void setTitle(String title) {
		A(title);
	}

	public String getCompanyName() {
		return aI();
	}

	public void setCompanyName(String companyName) {
		z(companyName);
	}

	public String getAboutYou() {
		return aM();
	}

	public void setAboutYou(String aboutYou) {
		C(aboutYou);
	}

	public String getEducation() {
		return aN();
	}

	public void setEducation(String education) {
		D(education);
	}

	public String getOccupation() {
		return aO();
	}

	public void setOccupation(String occupation) {
		E(occupation);
	}

	public int getYearOfBirth() {
		return aP();
	}

	public void setYearOfBirth(int yearOfBirth) {
		B(yearOfBirth);
	}

	public long getCacheTime() {
		return aR();
	}

	public void setCacheTime(long cacheTime) {
		b(cacheTime);
	}

	public String getGender() {
		return aQ();
	}

	public void setGender(String gender) {
		F(gender);
	}

	public String getFbuserId() {
		return aV();
	}

	public void setFbuserId(String fbuserId) {
		J(fbuserId);
	}

	public String getTwitterUsername() {
		return aS();
	}

	public void setTwitterUsername(String twitterUsername) {
		G(twitterUsername);
	}

	public String getFbUsername() {
		return aT();
	}

	public void setFbUsername(String fbUsername) {
		H(fbUsername);
	}

	public String getLastLoginAt() {
		return aW();
	}

	public void setLastLoginAt(String lastLoginAt) {
		K(lastLoginAt);
	}

	public String getCountryCode() {
		return aX();
	}

	public void setCountryCode(String countryCode) {
		L(countryCode);
	}

	public RealmList<TwineRealmInt> getLabelIds() {
		return aY();
	}

	public void setLabelIds(RealmList<TwineRealmInt> labelIds) {
		storeLabelIds(labelIds);
	}

	public String getNetSource() {
		return aZ();
	}

	public void setNetSource(String netSource) {
		M(netSource);
	}

	public String getCareer() {
		return ba();
	}

	public void setCareer(String career) {
		N(career);
	}

	public String getAdditionalId() {
		return bb();
	}

	public void setAdditionalId(String additionalId) {
		O(additionalId);
	}

	public int getFansCount() {
		return bc();
	}

	public void setFansCount(int fansCount) {
		C(fansCount);
	}

	public int getLikeUsersCount() {
		return bd();
	}

	public void setLikeUsersCount(int likeUsersCount) {
		D(likeUsersCount);
	}

	public String getInstagramUsername() {
		return aU();
	}

	public void setInstagramUsername(String instagramUsername) {
		I(instagramUsername);
	}

	public String getCustomInfo() {
		return be();
	}

	public void setCustomInfo(String customInfo) {
		P(customInfo);
	}

	public boolean isShowFollowBtn() {
		return bh();
	}

	public void setShowFollowBtn(boolean isShowFollowBtn) {
		r(isShowFollowBtn);
	}

	// Accessors of the generated Realm proxy interface

	@Override
	public void A(int feedType) {
		this.feedType = feedType;

	}

	@Override
	public void A(String title) {
		this.title = title;

	}

	@Override
	public void B(int year_of_birth) {
		this.year_of_birth = year_of_birth;

	}

	@Override
	public void B(String category) {
		this.category = category;

	}

	@Override
	public void C(int fans_count) {
		this.fans_count = fans_count;

	}

	@Override
	public void C(String about_you) {
		this.about_you = about_you;

	}

	@Override
	public void D(int like_users_count) {
		this.like_users_count = like_users_count;

	}

	@Override
	public void D(String education) {
		this.education = education;

	}

	@Override
	public void E(String occupation) {
		this.occupation = occupation;

	}

	@Override
	public void F(String gender) {
		this.gender = gender;

	}

	@Override
	public void G(String twitter_username) {
		this.twitter_username = twitter_username;

	}

	@Override
	public void H(String fb_username) {
		this.fb_username = fb_username;

	}

	@Override
	public void I(String instagram_username) {
		this.instagram_username = instagram_username;

	}

	@Override
	public void J(String fbuser_id) {
		this.fbuser_id = fbuser_id;

	}

	@Override
	public void K(String last_login_at) {
		this.last_login_at = last_login_at;

	}

	@Override
	public void L(String country_code) {
		this.country_code = country_code;

	}

	@Override
	public void M(String net_source) {
		this.net_source = net_source;

	}

	@Override
	public void N(String career) {
		this.career = career;

	}

	@Override
	public void O(String additional_id) {
		this.additional_id = additional_id;

	}

	@Override
	public void P(String custom_info) {
		this.custom_info = custom_info;

	}

	@Override
	public void Q(String website) {
		this.website = website;

	}

	@Override
	public boolean aA() {
		return isFlagged;
	}

	@Override
	public int aB() {
		return numRetry;
	}

	@Override
	public String aC() {
		return location;
	}

	@Override
	public int aD() {
		return feedType;
	}

	@Override
	public RealmList aE() {
		return photos;
	}

	@Override
	public RealmList aF() {
		return videos;
	}

	@Override
	public String aG() {
		return religion;
	}

	@Override
	public RealmList aH() {
		return labels;
	}

	@Override
	public String aI() {
		return company_name;
	}

	@Override
	public String aJ() {
		return title;
	}

	@Override
	public String aK() {
		return category;
	}

	@Override
	public RealmList aL() {
		return work_experiences;
	}

	@Override
	public String aM() {
		return about_you;
	}

	@Override
	public String aN() {
		return education;
	}

	@Override
	public String aO() {
		return occupation;
	}

	@Override
	public int aP() {
		return year_of_birth;
	}

	@Override
	public String aQ() {
		return gender;
	}

	@Override
	public long aR() {
		return cacheTime;
	}

	@Override
	public String aS() {
		return twitter_username;
	}

	@Override
	public String aT() {
		return fb_username;
	}

	@Override
	public String aU() {
		return instagram_username;
	}

	@Override
	public String aV() {
		return fbuser_id;
	}

	@Override
	public String aW() {
		return last_login_at;
	}

	@Override
	public String aX() {
		return country_code;
	}

	@Override
	public RealmList aY() {
		return label_ids;
	}

	@Override
	public String aZ() {
		return net_source;
	}

	@Override
	public int ae() {
		return id;
	}

	@Override
	public String af() {
		return user_status;
	}

	@Override
	public int ag() {
		return uiType;
	}

	@Override
	public int ah() {
		return inbox_user_id;
	}

	@Override
	public int ai() {
		return room_user_id;
	}

	@Override
	public String aj() {
		return name;
	}

	@Override
	public int ak() {
		return primary_video_id;
	}

	@Override
	public int al() {
		return primary_photo_id;
	}

	@Override
	public RUserPhoto am() {
		return primary_photo;
	}

	@Override
	public RUserVideo an() {
		return primary_video;
	}

	@Override
	public double ao() {
		return longitude;
	}

	@Override
	public double ap() {
		return latitude;
	}

	@Override
	public int aq() {
		return total_play_count;
	}

	@Override
	public int ar() {
		return total_like_count;
	}

	@Override
	public boolean as() {
		return valid_user_age;
	}

	@Override
	public boolean at() {
		return is_matched;
	}

	@Override
	public int au() {
		return download_id;
	}

	@Override
	public int av() {
		return progress;
	}

	@Override
	public boolean aw() {
		return isWatched;
	}

	@Override
	public boolean ax() {
		return isVoted;
	}

	@Override
	public boolean ay() {
		return isSaidHi;
	}

	@Override
	public boolean az() {
		return isDownloaded;
	}

	@Override
	public void b(long cacheTime) {
		this.cacheTime = cacheTime;

	}

	@Override
	public void b(RUserPhoto primary_photo) {
		this.primary_photo = primary_photo;

	}

	@Override
	public void b(RUserVideo primary_video) {
		this.primary_video = primary_video;

	}

	@Override
	public String ba() {
		return career;
	}

	@Override
	public String bb() {
		return additional_id;
	}

	@Override
	public int bc() {
		return fans_count;
	}

	@Override
	public int bd() {
		return like_users_count;
	}

	@Override
	public String be() {
		return custom_info;
	}

	@Override
	public String bf() {
		return website;
	}

	@Override
	public boolean bg() {
		return isNoMorePeopleAround;
	}

	@Override
	public boolean bh() {
		return showFollowBtn;
	}

	@Override
	public void c(double longitude) {
		this.longitude = longitude;

	}

	@Override
	public void d(double latitude) {
		this.latitude = latitude;

	}

	public void storePhotos(RealmList photos) {
		this.photos = photos;

	}

	public void storeVideos(RealmList videos) {
		this.videos = videos;

	}

	public void storeLabels(RealmList labels) {
		this.labels = labels;

	}

	public void storeWorkExperiences(RealmList work_experiences) {
		this.work_experiences = work_experiences;

	}

	public void storeLabelIds(RealmList label_ids) {
		this.label_ids = label_ids;

	}

	@Override
	public void j(boolean is_valid_user_age) {
		this.valid_user_age = is_valid_user_age;
	}

	@Override
	public void k(boolean is_matched) {
		this.is_matched = is_matched;
	}

	@Override
	public void l(boolean isWatched) {
		this.isWatched = isWatched;
	}

	@Override
	public void m(boolean isVoted) {
		this.isVoted = isVoted;
	}

	@Override
	public void n(boolean isSaidHi) {
		this.isSaidHi = isSaidHi;
	}

	@Override
	public void o(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	public void storeId(int id) {
		this.id = id;
	}

	@Override
	public void p(boolean isFlagged) {
		this.isFlagged = isFlagged;
	}

	@Override
	public void q(int uiType) {
		this.uiType = uiType;
	}

	@Override
	public void q(boolean isNoMorePeopleAround) {
		this.isNoMorePeopleAround = isNoMorePeopleAround;
	}

	@Override
	public void r(int inboxUserId) {
		this.inbox_user_id = inboxUserId;

	}

	@Override
	public void r(boolean showFollowBtn) {
		this.showFollowBtn = showFollowBtn;

	}

	@Override
	public void s(int roomUserId) {
		this.room_user_id = roomUserId;
	}

	@Override
	public void t(int primaryVideoId) {
		this.primary_video_id = primaryVideoId;
	}

	@Override
	public void u(int primaryPhotoId) {
		this.primary_photo_id = primaryPhotoId;
	}

	@Override
	public void v(int totalPlayCount) {
		this.total_play_count = totalPlayCount;
	}

	@Override
	public void v(String userStatus) {
		this.user_status = userStatus;
	}

	@Override
	public void w(int totalLikeCount) {
		this.total_like_count = totalLikeCount;
	}

	@Override
	public void w(String name) {
		this.name = name;
	}

	@Override
	public void x(int downloadId) {
		this.download_id = downloadId;
	}

	@Override
	public void x(String location) {
		this.location = location;
	}

	@Override
	public void y(int progress) {
		this.progress = progress;
	}

	@Override
	public void y(String religion) {
		this.religion = religion;
	}

	@Override
	public void z(int numRetry) {
		this.numRetry = numRetry;
	}

	@Override
	public void z(String companyName) {
		this.company_name = companyName;
	}

}
