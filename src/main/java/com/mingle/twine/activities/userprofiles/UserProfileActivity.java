/*
 * Shows one user's profile. The user is read from a local Realm query keyed by room id or user id,
 * while LoadUserProfileService refreshes that data, and each Realm change rebuilds feedUser and
 * runs onUserLoaded, which fills the header, hands the user to a UserProfileFragment and sets the
 * action buttons. The app bar offset and content scroll cross-fade a sharp and a blurred photo,
 * move the message and follow buttons between the header and the toolbar, and slide a toolbar
 * title in or out. An ExoPlayer is created lazily when a video is requested, paused and resumed
 * with the lifecycle, and released in onDestroy. Follow, block and unblock go to inherited
 * helpers, and reporting goes through a Retrofit call answered by a weakly held callback.
 */
package com.mingle.twine.activities.userprofiles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.services.InboxService;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.FollowActivity;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.database.FeedUserQueries;
import com.mingle.twine.databinding.ActivityUserProfileBinding;
import com.mingle.twine.delegates.OnConfViewProfileListener;
import com.mingle.twine.delegates.OnUserProfileListener;
import com.mingle.twine.fragments.ProfileBottomSheetFragment;
import com.mingle.twine.fragments.userprofiles.UserProfileFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.eventbus.BlockUserEvent;
import com.mingle.twine.models.eventbus.ReloadFeed;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.BlurTransformation;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.exoplayer.ExoSourceProvider;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the listener for app bar offsets, scrolling, clicks, player control
 * visibility, the profile fragment and the bottom sheet, so all these callbacks run on this one
 * instance and share its fields.
 */
public class UserProfileActivity extends TwineBaseActivity implements
		AppBarLayout.OnOffsetChangedListener, View.OnClickListener,
		ViewTreeObserver.OnScrollChangedListener,
		PlaybackControlView.VisibilityListener,
		OnConfViewProfileListener,
		OnUserProfileListener, ProfileBottomSheetFragment.ProfileBottomSheetInteractionListener {

	private static final String LOG_TAG = UserProfileActivity.class
			.getSimpleName();

	/**
	 * Created on first use in preparePlayer and set back to null by releasePlayer; code guarded by
	 * videoShown expects it to exist, because preparePlayer sets that flag and creates the player
	 * together.
	 */
	private SimpleExoPlayer player;
	private DefaultTrackSelector trackSelector;

	/**
	 * Copied from the player just before release; preparePlayer sets it to true before it applies
	 * the value to a newly created player.
	 */
	private boolean playWhenReady;
	/**
	 * Saved window index and position used to resume playback; a resumeWindow of -1 means nothing
	 * is saved, and onResume, the play button and preparePlayer only seek when it differs.
	 */
	private int resumeWindow;
	private long resumePosition;

	/**
	 * following records the state last drawn by setFollowButtonState and picks follow or unfollow
	 * on click; owner starts from the is_owner extra, becomes true once the loaded user matches
	 * the signed-in user, and hides the messaging and follow actions.
	 */
	private boolean following, owner;

	/**
	 * Listener and live results of the query started in setupRealmQuery, kept so onDestroy and
	 * closeRealm can detach the listener.
	 */
	private RealmChangeListener<RealmResults<RFeedUser>> realmChangeListener;
	private RealmResults<RFeedUser> realmResults;

	/**
	 * Handler given to each media source; a new one is made on every preparePlayer call, bound to
	 * the calling thread's looper.
	 */
	private Handler playerHandler;

	/**
	 * Callback of the latest report request; it refers back to this screen only weakly and is
	 * cleared in onDestroy.
	 */
	private FlagCallback flagCallback;

	/**
	 * Current profile, replaced by a fresh copy on every accepted Realm change; it stays null
	 * until a non-empty result whose first row has a nonzero id arrives.
	 */
	public FeedUser feedUser;
	/**
	 * Read from the user_room_id and user_id extras, where 0 means absent; setupRealmQuery uses
	 * the room id when both are set.
	 */
	private int userRoomId, userId;
	/**
	 * Read from the is_from_maps extra in onCreate.
	 */
	public boolean fromMaps = false;

	/**
	 * Fragment that holds the profile body; populateProfile reuses it through updateUser while it
	 * is still the fragment registered under its class-name tag, and replaces it otherwise.
	 */
	private UserProfileFragment profileFragment;

	private ActivityUserProfileBinding binding;
	private AnalyticsTracker analyticsHelper;

	private HubSubAppInfo appInfo;
	/**
	 * Resolved in onCreate from resources and then overridden by valid sub-app colors; primary and
	 * secondary also tint the follow buttons according to the follow state.
	 */
	private int navigationBarColor, primaryColor, secondaryColor, defaultBackgroundColor;

	/**
	 * Set true after showUpTitle and false after hideDownTitle; each of those methods animates
	 * only when the flag shows the opposite state, so a burst of scroll events starts one
	 * animation per change.
	 */
	private boolean titleHidden;
	/**
	 * Becomes true when a video is first prepared and is not reset in this class; the lifecycle
	 * and collapse code use it to decide whether the player and its view need handling.
	 */
	boolean videoShown = false;

	/**
	 * Whether the app bar is collapsed to toolbar height; setButtonsCollapsed acts only on a
	 * change, and onShowProgressFollow uses it to pick which progress bar to show.
	 */
	private boolean buttonsCollapsed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.info(LOG_TAG, "onCreate: ");

		// Inflates the layout and sets it as the content view; every binding field used below
		// comes from this call.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);

		binding.appBarLayout.addOnOffsetChangedListener(this);
		binding.content.getViewTreeObserver().addOnScrollChangedListener(this);
		binding.fabSendMessage.setOnClickListener(this);
		binding.fabToolbarSendMessage.setOnClickListener(this);
		binding.fabBack.setOnClickListener(this);
		binding.btnMoreAction.setOnClickListener(this);
		binding.imgPlay.setOnClickListener(this);
		binding.tvEditAction.setOnClickListener(this);

		analyticsHelper = new AnalyticsTracker(getContext());

		// With follow disabled, the follow row, both counters and both follow buttons are hidden
		// and get no click listener, so onClick never receives them.
		if (FeatureFlags.isFollowEnabled()) {
			binding.layoutFollowers.setOnClickListener(this);
			binding.layoutFollowing.setOnClickListener(this);
			binding.fabFollow.setOnClickListener(this);
			binding.fabToolbarFollow.setOnClickListener(this);

			binding.fabFollow.setVisibility(View.VISIBLE);
		} else {
			binding.layoutFollow.setVisibility(View.GONE);
			binding.layoutFollowers.setVisibility(View.GONE);
			binding.layoutFollowing.setVisibility(View.GONE);
			binding.fabFollow.setVisibility(View.GONE);
			binding.fabToolbarFollow.setVisibility(View.GONE);
		}

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		int backIconColor;

		// Defaults come from resources; defaultBackgroundColor reads the same resource as
		// navigationBarColor, and both take the top navigation sub-app color when it is valid.
		secondaryColor = ContextCompat.getColor(getContext(), R.color.tw_secondaryColor);
		primaryColor = ContextCompat.getColor(getContext(), R.color.tw_primaryColor);
		navigationBarColor = ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor);
		backIconColor = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);
		defaultBackgroundColor = ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor);


		// Each sub-app color replaces its default only when isValidColor accepts it, so
		// Color.parseColor only ever receives strings that passed that check.
		if (FeatureFlags.isHubApp()) {
			appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();

			if (appInfo != null) {
				if (AppUtils.isValidColor(appInfo.getColorTopNavigation())) {
					navigationBarColor = Color.parseColor(appInfo.getColorTopNavigation());
				}

				if (AppUtils.isValidColor(appInfo.getColorMain())) {
					primaryColor = Color.parseColor(appInfo.getColorMain());
				}

				if (AppUtils.isValidColor(appInfo.getColorTopNavigation())) {
					defaultBackgroundColor = Color.parseColor(appInfo.getColorTopNavigation());
				}

				if (AppUtils.isValidColor(appInfo.getColorTopNavigationIcon())) {
					backIconColor = Color.parseColor(appInfo.getColorTopNavigationIcon());
				}

				if (AppUtils.isValidColor(appInfo.getColorSecondary())) {
					secondaryColor = Color.parseColor(appInfo.getColorSecondary());
				}
			}
		}

		// The back button takes the navigation colors, the follow buttons start with the secondary
		// color and the message buttons with the primary, until setFollowButtonState retints the
		// follow buttons.
		binding.fabBack.setBackgroundTintList(ColorStateList.valueOf(navigationBarColor));
		TintUtils.setImageTint(binding.fabBack, backIconColor);

		binding.fabFollow.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
		binding.fabToolbarFollow.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));

		binding.fabSendMessage.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
		binding.fabToolbarSendMessage.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

		// Tapping the video area pauses a playing video, saves its position for a later resume and
		// shows the play button; a paused or absent player is left alone.
		findViewById(R.id.layoutVideo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (player != null && player.getPlayWhenReady()) {
					savePlayerPosition();
					player.setPlayWhenReady(false);
					binding.imgPlay.setVisibility(View.VISIBLE);
				}
			}
		});

		// Missing extras fall back to 0 and false.
		userRoomId = getIntent().getIntExtra("user_room_id", 0);
		userId = getIntent().getIntExtra("user_id", 0);
		fromMaps = getIntent().getBooleanExtra("is_from_maps", false);
		owner = getIntent().getBooleanExtra("is_owner", false);

		// Whether the receiver is registered depends on owner, userRoomId and userId, so this call
		// has to come after those fields are read.
		registerUserInfoReceiver();
		updateActionButtons();

		// The loading view stays until onUserLoaded hides it; setupRealmQuery comes last because
		// it attaches the listener that ends this wait.
		showLoading(true);

		setupRealmQuery();
	}

	/**
	 * Owners get the edit action instead of the more menu and lose messaging and following; for
	 * everyone else, the large send and follow buttons appear only when neither toolbar
	 * counterpart is visible, so a collapsed app bar keeps its toolbar buttons.
	 */
	private void updateActionButtons() {
		if (owner) {
			binding.btnMoreAction.setVisibility(View.GONE);
			binding.tvEditAction.setVisibility(View.VISIBLE);

			binding.fabSendMessage.setVisibility(View.GONE);
			binding.fabFollow.setVisibility(View.GONE);
			binding.pbFollow.setVisibility(View.GONE);
			binding.pbToolbarFollow.setVisibility(View.GONE);

			binding.layoutFollow.setVisibility(View.GONE);
		} else {
			binding.tvEditAction.setVisibility(View.GONE);
			binding.btnMoreAction.setVisibility(View.VISIBLE);

			if (binding.fabToolbarSendMessage.getVisibility() == View.GONE
					&& binding.fabToolbarFollow.getVisibility() == View.GONE) {
				binding.fabSendMessage.setVisibility(View.VISIBLE);
				binding.fabFollow.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		analyticsHelper.trackItemView(getString(R.string.tw_analytics_user_profile));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Playback restarts only while the play button is hidden, meaning the user had not paused
		// it, and the saved position is applied when resumeWindow is not -1.
		if (videoShown) {
			if (binding.imgPlay.getVisibility() != View.VISIBLE) {
				player.setPlayWhenReady(true);
				boolean haveResumePosition = resumeWindow != -1;
				if (haveResumePosition) {
					player.seekTo(resumeWindow, resumePosition);
				}
			}
			binding.videoPlayer.setVisibility(View.VISIBLE);
		} else {
			binding.videoPlayer.setVisibility(View.GONE);
		}

		// On one's own profile, the counts come from the signed-in user: following is the length
		// of its liked-id array (left unchanged when that array is null) and followers is its fans
		// count, so 3 liked ids shows 3 following; the screen then switches to owner mode.
		if (feedUser != null && getApplication() instanceof TwineApplication) {
			User temp = ((TwineApplication) getApplication()).getCurrentUser();

			if (feedUser.getId() == temp.getId()) {
				if (temp.getLikedUserIds() != null)
					feedUser.setLikeUsersCount(temp.getLikedUserIds().length);
				feedUser.setFansCount(temp.getFansCount());

				binding.tvFollowers.setText(String.valueOf(feedUser.getFansCount()));
				binding.tvFollowing.setText(String.valueOf(feedUser.getLikeUsersCount()));

				owner = true;
				updateActionButtons();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The position is saved before pausing only if the video was playing, so onResume can seek
		// back to it; the player view stays visible while a video is shown.
		if (videoShown) {
			if (player.getPlayWhenReady()) {
				savePlayerPosition();
				player.setPlayWhenReady(false);
			}
			binding.videoPlayer.setVisibility(View.VISIBLE);
		} else {
			binding.videoPlayer.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onDestroy() {
		// Detaches the Realm listener so later writes no longer reach onUserLoaded on this
		// finished screen, then unregisters the receiver and releases the player before the base
		// class is destroyed.
		flagCallback = null;
		if (realmChangeListener != null && realmResults != null) {
			realmResults.removeChangeListener(realmChangeListener);
		}

		unregisterUserInfoReceiver();
		releasePlayer();
		super.onDestroy();
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// verticalOffset is 0 when fully expanded and negative while collapsing. For example, with
		// a range of 400, a toolbar of 56 and an offset of -300, the height is 156 and the alpha
		// 0.75, so the blurred image is 75% opaque and the sharp one 25%; at -400 the height
		// equals 56 and the buttons collapse.
		int scrollRange = appBarLayout.getTotalScrollRange();

		int currentHeight = scrollRange - Math.abs(verticalOffset) + binding.toolbar.getHeight();
		float scrollAlpha = (float) Math.abs(verticalOffset) / scrollRange;

		crossFadeViews(binding.imgProfileBlurEffect, binding.imgProfile, scrollAlpha);

		if (currentHeight <= binding.toolbar.getHeight()) {
			setButtonsCollapsed(true);
		} else {
			setButtonsCollapsed(false);
		}
	}

	/**
	 * The two alphas always sum to 1, so one image fades in as the other fades out.
	 */
	private void crossFadeViews(View v1, View v2, float fadeAlpha) {
		v1.setAlpha(fadeAlpha);
		v2.setAlpha(1 - fadeAlpha);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBlockUserEvent(BlockUserEvent bue) {
		if ("block_user_success".equalsIgnoreCase(bue.getStatus())) {
			unFollowUser(feedUser, this);
		}
	}

	/**
	 * Fills the header and the fragment from feedUser; when feedUser is null the screen is left
	 * unchanged.
	 */
	private void populateProfile() {
		if (feedUser != null) {

			// The profile's own counts are shown first and then overwritten from the signed-in
			// user when it is the same person, matching what onResume does.
			binding.tvFollowers.setText(String.valueOf(feedUser.getFansCount()));
			binding.tvFollowing.setText(String.valueOf(feedUser.getLikeUsersCount()));

			if (feedUser != null && getApplication() instanceof TwineApplication) {
				User temp = ((TwineApplication) getApplication()).getCurrentUser();

				if (feedUser.getId() == temp.getId()) {
					if (temp.getLikedUserIds() != null)
						feedUser.setLikeUsersCount(temp.getLikedUserIds().length);
					feedUser.setFansCount(temp.getFansCount());

					binding.tvFollowers.setText(String.valueOf(feedUser.getFansCount()));
					binding.tvFollowing.setText(String.valueOf(feedUser.getLikeUsersCount()));
				}
			}

			// Both images are reset to placeholders before the asynchronous Glide loads start, so
			// a slow or failed load shows these instead.
			binding.imgProfileBlurEffect.setImageDrawable(new ColorDrawable(defaultBackgroundColor));
			binding.imgProfile.setImageResource(R.drawable.tw_large_image_holder);

			loadUserImages(feedUser.getMediaUrl());

			binding.tvName.setText(feedUser.getName());
			binding.tvTitle.setText(feedUser.getName());

			// A career found among the IAm display names shows only the custom category, hidden
			// when empty; otherwise title and company are combined, so a title of Tester and a
			// company of Studio give "Tester at Studio", either one alone is shown by itself, and
			// with neither the line is hidden.
			IAm iAm = UserSession.getInstance().getIAm();

			if (iAm != null && iAm.findDataByDisplayName(feedUser.getCareer()) != null) {
				if (!TextUtils.isEmpty(feedUser.getCustomCategory())) {
					binding.tvCompany.setText(feedUser.getCustomCategory());
					binding.tvCompany.setVisibility(View.VISIBLE);
				} else {
					binding.tvCompany.setVisibility(View.GONE);
				}
			} else {
				binding.tvCompany.setVisibility(View.GONE);

				if (!TextUtils.isEmpty(feedUser.getCustomTitle()) && !TextUtils.isEmpty(feedUser.getCustomCompany())) {
					binding.tvCompany.setText(String.format("%s at %s", feedUser.getCustomTitle(),
							feedUser.getCustomCompany()));

					binding.tvCompany.setVisibility(View.VISIBLE);
				} else if (!TextUtils.isEmpty(feedUser.getCustomTitle())) {
					binding.tvCompany.setText(feedUser.getCustomTitle());
					binding.tvCompany.setVisibility(View.VISIBLE);
				} else if (!TextUtils.isEmpty(feedUser.getCustomCompany())) {
					binding.tvCompany.setText(feedUser.getCustomCompany());
					binding.tvCompany.setVisibility(View.VISIBLE);
				} else {
					binding.tvCompany.setVisibility(View.GONE);
				}
			}

			// The fragment is reused only when the one found by tag is the instance this activity
			// holds; otherwise a new one replaces the container's content, and
			// commitAllowingStateLoss lets the commit go ahead even after state has been saved.
			Fragment fragment = getSupportFragmentManager().findFragmentByTag(UserProfileFragment.class.getName());

			if (fragment != null && profileFragment == fragment) {
				profileFragment.updateUser(feedUser);
			} else {
				profileFragment = UserProfileFragment.newInstance(feedUser);
				getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, profileFragment, UserProfileFragment.class.getName()).commitAllowingStateLoss();
			}
		}
	}

	/**
	 * The target is the user_id extra when it is nonzero, else the loaded profile's id, so
	 * feedUser must be loaded when that extra is absent or 0; is_owner is copied from the launch
	 * intent when present, and otherwise set by comparing the target with the signed-in user.
	 */
	private void openFollowing() {
		Intent intent = new Intent(getContext(), FollowActivity.class);
		intent.putExtra("following", true);

		int targetUserId;
		if (getIntent().hasExtra("user_id") && getIntent().getIntExtra("user_id", 0) != 0) {
			targetUserId = getIntent().getIntExtra("user_id", 0);
		} else {
			targetUserId = feedUser.getId();
		}

		intent.putExtra("user_id", targetUserId);

		if (getIntent().hasExtra("is_owner")) {
			intent.putExtra("is_owner", getIntent().getBooleanExtra("is_owner", false));
		} else {
			if (((TwineApplication) getApplication()).getCurrentUser().getId() != targetUserId) {
				intent.putExtra("is_owner", false);
			} else {
				intent.putExtra("is_owner", true);
			}
		}

		startActivity(intent);
	}

	/**
	 * Chooses the target the same way as openFollowing, but when is_owner has to be computed and
	 * the target id is 0, no is_owner extra is sent.
	 */
	private void openFollowers() {
		Intent intent = new Intent(getContext(), FollowActivity.class);
		intent.putExtra("followers", true);

		int targetUserId;
		if (getIntent().hasExtra("user_id") && getIntent().getIntExtra("user_id", 0) != 0) {
			targetUserId = getIntent().getIntExtra("user_id", 0);
		} else {
			targetUserId = feedUser.getId();
		}

		intent.putExtra("user_id", targetUserId);

		if (getIntent().hasExtra("is_owner")) {
			intent.putExtra("is_owner", getIntent().getBooleanExtra("is_owner", false));
		} else {
			if (targetUserId != 0) {
				if (((TwineApplication) getApplication()).getCurrentUser().getId() != targetUserId) {
					intent.putExtra("is_owner", false);
				} else {
					intent.putExtra("is_owner", true);
				}
			}
		}

		startActivity(intent);
	}

	/**
	 * Runs on each accepted Realm change. A profile whose status is "deleted" (in any case) gets
	 * an error dialog that closes the screen; otherwise owner is resolved against the signed-in
	 * user, then the header, action buttons and follow state are redrawn.
	 */
	private void onUserLoaded() {
		hideLoading();

		if (feedUser.getUserStatus() != null && feedUser.getUserStatus().equalsIgnoreCase("deleted")) {
			DialogHelper.showMessage(getContext(), getString(R.string.tw_oops),
					getString(R.string.tw_profile_invalid), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							finish();
						}
					});
		} else {
			if (!owner) {
				if (feedUser != null && getApplication() instanceof TwineApplication) {
					User temp = ((TwineApplication) getApplication()).getCurrentUser();
					if (feedUser.getId() == temp.getId()) {
						owner = true;
					}
				}
			}

			populateProfile();
			updateActionButtons();
			updateFollowButton();
		}
	}

	/**
	 * Opens the inherited Realm if needed, then queries by room id, or else by user id; when both
	 * are 0, nothing is queried or requested and the loading view stays.
	 */
	private void setupRealmQuery() {
		if (getApplication() instanceof TwineApplication) {

			if (mRealm == null) {
				mRealm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
			}

			realmChangeListener = new RealmChangeListener<RealmResults<RFeedUser>>() {
				@Override
				public void onChange(RealmResults<RFeedUser> results) {
					// Empty results, and results whose first row has id 0, are ignored; each
					// accepted change builds a new FeedUser from the first row.
					if (results != null && results.size() > 0 && results.get(0).getId() != 0) {
						feedUser = results.get(0).toFeedUser();
						
						// On one's own profile, photos and videos come from the in-memory current
						// user rather than the stored row, and the primary photo and video are the
						// entries whose ids match its primary ids; without a match they stay as
						// toFeedUser set them.
						if (feedUser.getId() == ((TwineApplication) getApplication()).getCurrentUser().getId()) {
							User currentUser = ((TwineApplication) getApplication()).getCurrentUser();
							feedUser.setPhotos(currentUser.getPhotos());

							if (currentUser.getPhotos() != null && currentUser.getPhotos().size() > 0) {
								for (int i = 0; i < currentUser.getPhotos().size(); i++) {
									if (currentUser.getPhotos().get(i).getId() == currentUser.getPrimaryPhotoId()) {
										feedUser.setPrimaryPhoto(currentUser.getPhotos().get(i));
										break;
									}
								}
							}

							feedUser.setPrimaryPhotoId(currentUser.getPrimaryPhotoId());

							feedUser.setVideos(currentUser.getVideos());
							feedUser.setPrimaryVideoId(currentUser.getPrimaryVideoId());

							if (currentUser.getVideos() != null && currentUser.getVideos().size() > 0) {
								for (int i = 0; i < currentUser.getVideos().size(); i++) {
									if (currentUser.getVideos().get(i).getId() == currentUser.getPrimaryVideoId()) {
										feedUser.setPrimaryVideo(currentUser.getVideos().get(i));
										break;
									}
								}
							}
						}
						
						onUserLoaded();
					}
				}
			};

			// The service refreshes the profile while the query reads local rows for the same id;
			// matching writes reach the screen through realmChangeListener.
			if (userRoomId != 0) {
				Log.info(LOG_TAG, "onChange load userRoomId, feedUser is unavailable or out-date, refreshing...");
				ArrayList<String> roomIdList = new ArrayList<>();
				roomIdList.add(String.valueOf(userRoomId));

				startService(LoadUserProfileService.createIntent(this,
						null, roomIdList, null, true));

				realmResults = FeedUserQueries.findFeedUserByRoomId(mRealm, userRoomId);
				realmResults.addChangeListener(realmChangeListener);
			} else if (userId != 0) {
				Log.info(LOG_TAG, "onChange load userId, feedUser is unavailable or out-date, refreshing...");
				List<String> idList = new ArrayList<>();
				idList.add(String.valueOf(userId));

				startService(LoadUserProfileService.createIntent(this,
						idList, null, null, true));

				realmResults = FeedUserQueries.findFeedUsersByUserIds(mRealm, idList);
				realmResults.addChangeListener(realmChangeListener);
			}
		}
	}

	@Override
	protected void closeRealm() {
		// Listeners are removed only while the results are still valid, and before the base class
		// closes the Realm.
		if (realmResults != null && realmResults.isValid()) {
			realmResults.removeAllChangeListeners();
			realmResults = null;
		}

		super.closeRealm();
	}

	@Override
	public void onClick(View view) {
		if (view == binding.fabSendMessage || view == binding.fabToolbarSendMessage) {
			sendMessageToUser(feedUser);
		} else if (view == binding.btnMoreAction && feedUser != null) {
			ProfileBottomSheetFragment fm1 = new ProfileBottomSheetFragment();
			Bundle args = new Bundle();
			args.putSerializable("com.honestyapps.GameRev.KEY_FEED_USER", feedUser);
			fm1.setArguments(args);
			fm1.setInteractionListener(this);

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(fm1, fm1.getTag());
			transaction.commitAllowingStateLoss();
		} else if (view == binding.fabBack) {
			onBackPressed();
		} else if (view == binding.imgPlay) {
			// Resumes from the saved position if there is one, and swaps the play button for the
			// player view.
			if (binding.videoPlayer != null) {
				player.setPlayWhenReady(true);
				boolean haveResumePosition = resumeWindow != -1;
				if (haveResumePosition) {
					player.seekTo(resumeWindow, resumePosition);
				}
				binding.videoPlayer.setVisibility(View.VISIBLE);
				binding.imgPlay.setVisibility(View.GONE);
			}
		} else if (view == binding.tvEditAction) {
			// Request code 1 is matched in onActivityResult. The reload there uses the loaded
			// user's id when available, else the user_id extra.
			startActivityForResult(new Intent(getContext(), EditUserProfileActivity.class), 1);
		} else if (view == binding.fabFollow || view == binding.fabToolbarFollow) {
			// following, kept by setFollowButtonState, decides between unfollow and follow.
			if (getApplication() instanceof TwineApplication) {
				if (following) {
					unFollowUser(feedUser, this);
				} else {
					followUser(getContext(), feedUser, this);
				}
			}
		} else if (view == binding.layoutFollowers) {
			openFollowers();
		} else if (view == binding.layoutFollowing) {
			openFollowing();
		}
	}

	@Override
	public void onReport() {
		DialogHelper.showConfirm(getContext(), "",
				getString(R.string.tw_confirm_report_user),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						flagUser2(feedUser);
					}
				}, null);
	}

	@Override
	public void onBlockUnblock() {
		if (IntArrays.contains(TwineApplication.getInstance().getCurrentUser().getBlockedUserIds(), feedUser.getId())) {
			DialogHelper.showConfirm(
					getContext(),
					"",
					getString(R.string.tw_confirm_unblock_user),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (feedUser != null) {
								unblockUser(feedUser.getId());
								unblockInboxUser(feedUser.getId(), feedUser.getInboxUserId());
							}
						}
					}, null);

		} else {
			DialogHelper.showConfirm(
					getContext(),
					"",
					getString(R.string.tw_confirm_block_user),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							InboxService inboxService = TwineApplication.getInstance().getInboxService();
							if (feedUser != null && inboxService.getConversationById(feedUser.getInboxUserId()) != null) {
								leaveConversation(feedUser.getId(), feedUser.getInboxUserId());
							} else {
								blockUser(feedUser.getId(), feedUser.getInboxUserId());
								blockInboxUser(feedUser.getId(), feedUser.getInboxUserId());
							}
						}
					}, null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result code for request 1, cancel included, triggers the reload.
		if (requestCode == 1) {
			loadUserById(feedUser != null ? feedUser.getId() : getIntent().getIntExtra("user_id", 0));
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Only starts the refresh service; the updated data reaches the screen through the Realm
	 * listener when it matches the active query.
	 */
	private void loadUserById(int userId) {
		List<String> userIds = new ArrayList<>();
		userIds.add(String.valueOf(userId));
		startService(LoadUserProfileService.createIntent(this, userIds, null, null, true));
	}

	/**
	 * Shows the loading view, sends the flag request with the common base parameters and keeps the
	 * callback in flagCallback; the callback hides the loading view on success and on failure.
	 */
	public void flagUser2(FeedUser feedUser) {
		showLoading(false);
		Map<String, Object> arg = new Base(getContext()).buildParams();
		Call<Void> call = TwineApplication.getInstance().getRetrofitHelper().getApi()
				.flagUser(feedUser.getId(), arg);

		flagCallback = new FlagCallback(this, feedUser);
		call.enqueue(flagCallback);
	}

	/**
	 * Shows the server's parsed error text, or the already-flagged message when no text can be
	 * parsed.
	 */
	private void showFlagError(okhttp3.ResponseBody responseBody) {
		String error = TwineApplication.getInstance().getRetrofitHelper().parseErrorMessage(responseBody);
		if (!TextUtils.isEmpty(error)) {
			DialogHelper.showMessage(getContext(), "", error, null);
		} else {
			DialogHelper.showMessage(getContext(), "",
					getString(R.string.tw_already_flagged_user), null);
		}
	}

	@Override
	public void playVideo(UserVideo video) {
		Log.info(LOG_TAG, "playVideo: ");

		preparePlayer(Uri.parse(UserVideo.getVideoUrl(video)));
	}

	@Override
	public void onBackPressed() {
		EventBus.getDefault().post(new ReloadFeed(FeedUser.ALL_TYPE));
		super.onBackPressed();
	}

	@Override
	public void onShowProgressFollow() {
		if (buttonsCollapsed) {
			binding.pbToolbarFollow.setVisibility(View.VISIBLE);
		} else {
			binding.pbFollow.setVisibility(View.VISIBLE);
		}

		binding.fabToolbarFollow.setEnabled(false);
		binding.fabFollow.setEnabled(false);

		// Clear drawable
		binding.fabFollow.setImageDrawable(null);
		binding.fabToolbarFollow.setImageDrawable(null);
	}

	@Override
	public void onHideProgressFollow() {

	}

	@Override
	public void onCancelUnblockUser() {
		updateFollowButton();
	}

	@Override
	public void onFailedBlockUnBlockUser() {
		updateFollowButton();
	}

	@Override
	public void onVisibilityChange(int visibility) {

	}

	/**
	 * Loads the same URL twice: a center-cropped sharp image, and a center-cropped blurred copy
	 * for the collapsing header; both fall back to placeholders on error.
	 */
	private void loadUserImages(String photoUrl) {
		// primary photo
		Glide.with(binding.imgProfile.getContext())
				.load(photoUrl)
				.centerCrop()
				.placeholder(R.drawable.tw_large_image_holder)
				.error(R.drawable.tw_large_image_holder)
				.dontAnimate()
				.into(binding.imgProfile);

		// blurred background copy
		Glide.with(binding.imgProfile.getContext())
				.load(photoUrl)
				.placeholder(new ColorDrawable(defaultBackgroundColor))
				.bitmapTransform(new Transformation[]{
						new com.bumptech.glide.load.resource.bitmap.CenterCrop(binding.imgProfile.getContext()),
						new BlurTransformation(binding.imgProfile.getContext(),
								100)})
				.error(new ColorDrawable(defaultBackgroundColor))
				.dontAnimate()
				.into(binding.imgProfileBlurEffect);
	}

	/**
	 * Holds the activity weakly so a pending report request does not keep a closed screen alive,
	 * and ignores the result once the activity is gone or finishing.
	 */
	private static class FlagCallback extends ApiCallback<Void> {
		private WeakReference<UserProfileActivity> activityRef;
		private FeedUser feedUser;

		FlagCallback(UserProfileActivity activity, FeedUser feedUser) {
			activityRef = new WeakReference<>(activity);
			this.feedUser = feedUser;
		}

		@Override
		public void onResponse(Call<Void> call, Response<Void> response) {
			if (activityRef.get() != null && !activityRef.get().isFinishing()) {
				activityRef.get().hideLoading();

				// Only a successful response marks the user flagged and saves it.
				if (response.isSuccessful()) {
					// Marks the reported profile as flagged, moves it to the all-feed type and
					// writes it back to Realm as an RFeedUser.
					feedUser.setFlagged(true);
					feedUser.setFeedType(FeedUser.ALL_TYPE);

					RealmUtils.save(TwineApplication.getInstance().getRealmConfig(),
							RFeedUser.class, feedUser);

					DialogHelper.showMessage(activityRef.get(), "",
							activityRef.get().getString(R.string.tw_report_successful), null);
				} else {
					activityRef.get().showFlagError(response.errorBody());
				}
			}
		}

		@Override
		public void onFailure(Call<Void> call, Throwable t) {
			if (activityRef.get() != null && !activityRef.get().isFinishing()) {
				activityRef.get().hideLoading();
				DialogHelper.showMessage(activityRef.get(), "",
						activityRef.get().getString(R.string.tw_report_failed), null);
			}
		}
	}

	/**
	 * Acts only when the state changes. Collapsing moves the message and follow actions into the
	 * toolbar for non-owners, and if a follow request is running only its progress bar moves; it
	 * also hides the more menu and play button, and pauses and hides a shown video. Expanding
	 * reverses this for non-owners, resets the name color, shows a non-empty company line and
	 * resumes the video.
	 */
	private void setButtonsCollapsed(boolean collapsed) {
		if (collapsed) {
			if (!buttonsCollapsed) {
				buttonsCollapsed = true;

				if (!owner) {
					binding.fabSendMessage.hide();
					binding.fabToolbarSendMessage.show();

					if (FeatureFlags.isFollowEnabled()) {
						if (feedUser != null && feedUser.isShowFollowBtn()) {
							if (binding.pbFollow.getVisibility() != View.VISIBLE) {
								binding.fabFollow.hide();
								binding.fabToolbarFollow.show();
							} else {
								binding.pbFollow.setVisibility(View.GONE);
								binding.pbToolbarFollow.setVisibility(View.VISIBLE);
							}
						}
					}

					binding.btnMoreAction.setVisibility(View.GONE);
				}

				binding.imgPlay.setVisibility(View.GONE);

				if (videoShown && binding.videoPlayer != null) {
					if (player.getPlayWhenReady()) player.setPlayWhenReady(false);
					binding.videoPlayer.setVisibility(View.GONE);
				}
			}
		} else {
			if (buttonsCollapsed) {
				buttonsCollapsed = false;

				if (!owner) {
					binding.fabSendMessage.show();
					binding.fabToolbarSendMessage.hide();

					binding.btnMoreAction.setVisibility(View.VISIBLE);

					if (FeatureFlags.isFollowEnabled()) {
						if (feedUser != null && feedUser.isShowFollowBtn()) {
							binding.fabFollow.show();
							binding.fabToolbarFollow.hide();
						}
					}
				}

				binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.tw_blackPrimary));

				if (!TextUtils.isEmpty(binding.tvCompany.getText().toString())) {
					binding.tvCompany.setVisibility(View.VISIBLE);
				}

				if (videoShown && binding.videoPlayer != null && !player.getPlayWhenReady()) {
					player.setPlayWhenReady(true);
					binding.videoPlayer.setVisibility(View.VISIBLE);
					binding.imgPlay.setVisibility(View.GONE);
				}
			}
		}
	}

	private void updateFollowButton() {
		// Follow state applies only to non-owners with follow enabled and a profile that allows
		// the button; the user counts as followed if the profile is voted or its id is among the
		// signed-in user's liked ids. A null feedUser passes the check but draws nothing, and any
		// other failure hides both follow layouts.
		if (!owner && FeatureFlags.isFollowEnabled() && (feedUser == null || feedUser.isShowFollowBtn())) {
			if (feedUser != null) {
				User currentUser = TwineApplication.getInstance().getCurrentUser();

				if (feedUser.isVoted() || IntArrays.contains(currentUser.getLikedUserIds(), feedUser.getId())) {
					setFollowButtonState(true);
				} else {
					setFollowButtonState(false);
				}
			}
		} else {
			binding.layoutFollow.setVisibility(View.GONE);
			binding.layoutToolbarFollow.setVisibility(View.GONE);
		}
	}

	private void preparePlayer(Uri videoUri) {
		// Clears the saved position, so the seek below is skipped and prepare starts from the
		// beginning.
		videoShown = true;
		playerHandler = new Handler();
		playWhenReady = true;
		resetPlayerPosition();

		binding.videoPlayer.setControllerVisibilityListener(this);
		binding.videoPlayer.requestFocus();

		// The player, track selector and view binding are created only on first use; later calls
		// reuse the player with a new looping source.
		boolean needNewPlayer = player == null;
		if (needNewPlayer) {
			AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(
					ExoSourceProvider.getInstance().getBandwidthMeter());
			trackSelector = new DefaultTrackSelector(trackSelectionFactory);

			player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), trackSelector);

			binding.videoPlayer.setPlayer(player);
			if (binding.videoPlayer.getVisibility() == View.GONE) {
				binding.videoPlayer.setVisibility(View.VISIBLE);
			}

			player.setPlayWhenReady(playWhenReady);
		}

		boolean haveResumePosition = resumeWindow != -1;
		if (haveResumePosition) {
			player.seekTo(resumeWindow, resumePosition);
		}

		LoopingMediaSource mediaSource = new LoopingMediaSource(new ExtractorMediaSource(videoUri,
				ExoSourceProvider.getInstance().createDataSourceFactory(), new DefaultExtractorsFactory(), playerHandler, null));

		// In prepare(source, resetPosition, resetState), resetPosition is true exactly when no
		// position is saved.
		player.prepare(mediaSource, !haveResumePosition, false);
	}

	private void releasePlayer() {
		// Records the play state and position before releasing, then nulls the player and selector
		// so the next preparePlayer builds new ones.
		if (player != null) {
			playWhenReady = player.getPlayWhenReady();
			savePlayerPosition();
			player.release();
			player = null;
			trackSelector = null;
		}
	}

	private void savePlayerPosition() {
		resumeWindow = player.getCurrentWindowIndex();
		// Negative positions are clamped to 0, so -5 becomes 0.
		resumePosition = Math.max(0L, player.getCurrentPosition());
	}

	// -1 and this position mark "no saved position"
	private void resetPlayerPosition() {
		resumeWindow = -1;
		resumePosition = -9223372036854775807L;
	}

	private void setFollowButtonState(boolean isFollowed) {
		// Both buttons get a three-layer white icon whose middle layer shows "following" or
		// "follow", with a primary background when followed and a secondary one otherwise; both
		// buttons share one LayerDrawable instance.
		if (isFollowed) {
			Drawable backgroundDrawable = TintUtils.getColorTintedDrawable(getContext(), R.drawable.tw_follow_ico_top,
					R.color.bt_white, true);
			Drawable iconDrawable = TintUtils.getColorTintedDrawable(getContext(), R.drawable.tw_following_ico_right,
					R.color.bt_white, true);
			Drawable foregroundDrawable = TintUtils.getColorTintedDrawable(getContext(), R.drawable.tw_follow_ico_bottom,
					R.color.bt_white, true);

			LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, iconDrawable, foregroundDrawable});
			binding.fabFollow.setImageDrawable(layerDrawable);
			binding.fabToolbarFollow.setImageDrawable(layerDrawable);

			binding.fabFollow.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
			binding.fabToolbarFollow.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
		} else {
			Drawable backgroundDrawable = TintUtils.getColorTintedDrawable(getContext(), R.drawable.tw_follow_ico_top,
					R.color.bt_white, true);
			Drawable iconDrawable = TintUtils.getColorTintedDrawable(getContext(), R.drawable.tw_follow_ico_right,
					R.color.bt_white, true);
			Drawable foregroundDrawable = TintUtils.getColorTintedDrawable(getContext(), R.drawable.tw_follow_ico_bottom,
					R.color.bt_white, true);

			LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, iconDrawable, foregroundDrawable});
			binding.fabFollow.setImageDrawable(layerDrawable);
			binding.fabToolbarFollow.setImageDrawable(layerDrawable);

			binding.fabFollow.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
			binding.fabToolbarFollow.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
		}

		// Clears the progress state left by onShowProgressFollow and records the new state for the
		// next click.
		binding.pbFollow.setVisibility(View.GONE);
		binding.pbToolbarFollow.setVisibility(View.GONE);
		binding.fabToolbarFollow.setEnabled(true);
		binding.fabFollow.setEnabled(true);

		following = isFollowed;
	}

	@Override
	protected void changeToolbarColor(String color) {

	}

	@Override
	public void onScrollChanged() {
		Rect scrollBounds = new Rect();
		binding.content.getHitRect(scrollBounds);

		if (binding.tvName.getLocalVisibleRect(scrollBounds)) {
			hideDownTitle(binding.tvTitle);
			titleHidden = false;
		} else {
			showUpTitle(binding.tvTitle);
			titleHidden = true;
		}
	}

	/***
	 * Slides the view into place and fades it in
	 *
	 * @param view View want to show up
	 */
	public void showUpTitle(View view) {
		// Starts from alpha 0 and cancels any running view animation, then slides to translation 0
		// and fades in.
		if (!titleHidden) {
			view.setVisibility(View.VISIBLE);
			view.setAlpha(0.0f);

			if (view.getAnimation() != null) {
				view.getAnimation().cancel();
			}

			view.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(250).start();
			view.animate().alpha(1.0f).setDuration(150).start();
		}
	}

	public void hideDownTitle(View view) {
		// Starts from full alpha, then slides 120 pixels down and fades out.
		if (titleHidden) {
			view.setAlpha(1.0f);
			if (view.getAnimation() != null) {
				view.getAnimation().cancel();
			}
			view.animate().translationY(120).setInterpolator(new DecelerateInterpolator()).setDuration(250).start();
			view.animate().alpha(0.0f).setDuration(150).start();
		}
	}

	protected void registerUserInfoReceiver() {
		// Listens for new-user-info broadcasts only when this screen shows the signed-in user,
		// judged by owner, the room id or the user id.
		User temp = ((TwineApplication) getApplication()).getCurrentUser();
		if (owner || userRoomId == temp.getRoomUserId() || userId == temp.getId()) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("NOTIFY_NEW_USER_INFO_READY");

			LocalBroadcastManager.getInstance(getApplicationContext())
					.registerReceiver(userInfoReceiver, intentFilter);
		}
	}

	protected void unregisterUserInfoReceiver() {
		// Uses the same test as registerUserInfoReceiver before unregistering.
		User temp = ((TwineApplication) getApplication()).getCurrentUser();
		if (owner || userRoomId == temp.getRoomUserId() || userId == temp.getId()) {
			LocalBroadcastManager.getInstance(getApplicationContext())
					.unregisterReceiver(userInfoReceiver);
		}
	}

	/**
	 * On a new-user-info broadcast for one's own profile, copies the current photos and videos
	 * into feedUser and refreshes the fragment if it is attached and not being removed; it then
	 * starts the profile service so the stored row updates as well, which the Realm listener can
	 * pick up.
	 */
	private BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equalsIgnoreCase("NOTIFY_NEW_USER_INFO_READY")) {
				if (getApplication() instanceof TwineApplication && feedUser != null &&
						feedUser.getId() == ((TwineApplication) getApplication()).getCurrentUser().getId()) {
					if (profileFragment != null && profileFragment.isAdded() && !profileFragment.isRemoving()) {
						feedUser.setPhotos(((TwineApplication) getApplication()).getCurrentUser().getPhotos());
						feedUser.setVideos(((TwineApplication) getApplication()).getCurrentUser().getVideos());
						profileFragment.refresh();
					}

					List<String> userIds = new ArrayList<>();
					userIds.add(String.valueOf(feedUser.getId()));
					Intent serviceIntent = LoadUserProfileService.createIntent(getContext(),
							userIds, null, null, true);
					startService(serviceIntent);
				}
			}
		}
	};
}
