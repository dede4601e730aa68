/*
 * Gives the activities that extend it shared lifecycle handling and user actions: a progress
 * dialog, tracking and cancelling Retrofit calls, following, blocking and messaging other users,
 * camera capture and media upload behind runtime permissions, and theming from the hub sub app's
 * colors. onCreate registers the instance with EventBus and onDestroy unregisters it, so inbox,
 * ban, download and block events reach every live instance. Most handlers act only while isRunning
 * is true, which lasts from onStart to onStop. Several network actions follow one pattern: a call
 * is enqueued with a callback that updates the application's current User and its Realm copy, then
 * posts a result event. Messaging keeps feedUserNeedToSendMessage and
 * isGetConversationByInboxUserId set between sendMessageToUser and the inbox event that delivers
 * the conversation, and onResume registers broadcast receivers that onPause removes.
 */
package com.mingle.twine.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.util.Pair;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.global.utils.DensityUtils;
import com.mingle.global.utils.ImageUtil;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.SystemUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.HubManager;
import com.mingle.hub.activities.HubHomeActivity;
import com.mingle.hub.files.HubFileUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inappnotifications.NotificationFragment;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.eventbus.InboxNullEvent;
import com.mingle.inbox.model.eventbus.net.InboxCreateUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxLeaveConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxRequestNewConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageCreatedEvent;
import com.mingle.inbox.model.response.CreateUserResponse;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.databinding.ViewReceivedMessageIndicatorBinding;
import com.mingle.twine.delegates.OnUserProfileListener;
import com.mingle.twine.fragments.dialog.NoConnectionDialogFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.eventbus.BannedEvent;
import com.mingle.twine.models.eventbus.BlockUserEvent;
import com.mingle.twine.models.eventbus.LeaveConversationEvent;
import com.mingle.twine.models.eventbus.MultiFileDownloadEvent;
import com.mingle.twine.models.eventbus.RefreshWallPostEvent;
import com.mingle.twine.models.eventbus.ReloadFeed;
import com.mingle.twine.models.eventbus.RevokedReceipt;
import com.mingle.twine.models.eventbus.UnblockUserEvent;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.Media;
import com.mingle.twine.models.response.Voted;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.FacebookRetrofitHelper;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.receivers.NetworkChangedReceiver;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.NetworkUtils;
import com.mingle.twine.views.adapters.viewholder.InboxConversationViewHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;
import io.ui.util.InterpolatorFactory;
import io.ui.util.PaletteUtils;
import io.ui.util.StatusBarHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity on TWINE
 */
public class TwineBaseActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Realm instance left to subclasses to open; onDestroy closes it through closeRealm when it is
     * still open, so a subclass that opens one does not need to close it itself.
     */
    protected Realm mRealm;

    /**
     * Latest block and unblock callbacks, kept here so onDestroy can drop them; each blockUser or
     * unblockUser call replaces the stored one, while an earlier request still reports to its own
     * callback.
     */
    private BlockUserCallback blockUserCallBack;
    private UnblockUserCallback unBlockUserCallBack;
    /**
     * Most recent media-creation callbacks from publish and publishPhoto; onDestroy sets them to
     * null.
     */
    private CreateVideoCallback createVideoCallBack;
    private CreatePhotoCallback createPhotoCallBack;


    /**
     * Target of a pending send-message flow: set by sendMessageToUser and cleared by the
     * InboxUpdateProfileForConversationEvent handler once the matching conversation arrives or
     * fails.
     */
    private FeedUser feedUserNeedToSendMessage;
    /**
     * True only while sendMessageToUser waits on the inbox service to select a conversation for a
     * matched user; the profile-update handler ignores events unless this and
     * feedUserNeedToSendMessage are both set.
     */
    private boolean isGetConversationByInboxUserId = false;

    /**
     * Progress dialog shared by the four loading helpers; created on first use and reused
     * afterwards.
     */
    private ProgressDialog progress;

    /**
     * Permission request codes; onRequestPermissionsResult handles 1 and 2 here and passes any
     * other code, including 3 and 4, to the superclass, so subclasses that ask under 3 or 4 must
     * handle the answer.
     */
    private static final int REQUEST_CAMERA_PERMISSIONS = 1;
    private static final int REQUEST_RECORD_AUDIO_PERMISSIONS = 2;
    protected static final int REQUEST_READ_PHONE_STATE_PERMISSIONS = 3;
    protected static final int REQUEST_WRITE_EXTERNAL_PERMISSIONS = 4;


    /**
     * Result code that onActivityResult turns into a media upload; it equals the default of
     * requestCodeOpenCamera, so a plain openCamera call ends in publish or publishPhoto.
     */
    private static final int REQUEST_UPLOAD_FIRST_MEDIA_PROFILE = 5;

    /**
     * Request code openCamera uses while it is non-zero; setting it to 0 makes openCamera fall
     * back to REQUEST_UPLOAD_FIRST_MEDIA_PROFILE.
     */
    public int requestCodeOpenCamera = 5;

    /**
     * When set, openCamera starts the camera from this fragment instead, so the result goes to
     * that fragment's onActivityResult with requestCodeOpenCamera rather than to the upload
     * handling here.
     */
    public Fragment contextRequestOpenCamera = null;

    public Fragment getContextRequestOpenCamera() {
        return contextRequestOpenCamera;
    }

    public void setContextRequestOpenCamera(Fragment contextRequestOpenCamera) {
        this.contextRequestOpenCamera = contextRequestOpenCamera;
    }

    public int getRequestCodeOpenCamera() {
        return requestCodeOpenCamera;
    }

    public void setRequestCodeOpenCamera(int requestCodeOpenCamera) {
        this.requestCodeOpenCamera = requestCodeOpenCamera;
    }

    /**
     * True between onStart and onStop; dialogs, snackbars and most event handlers check it so
     * nothing is shown on an activity that is not started.
     */
    protected boolean isRunning = false;

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Calls registered through addRequest; onStop cancels each one still pending and empties the
     * list. The list is created in onCreate, so addRequest and removeRequest ignore calls made
     * before that.
     */
    private ArrayList<Call> retrofitRequests;


    /**
     * Amount passed to PaletteUtils.adjustForContrast when refreshStatusBar derives the status bar
     * color from an image.
     */
    private static final float SCRIM_ADJUSTMENT = 0.075f;

    /**
     * Camera type remembered across the permission prompt, so onRequestPermissionsResult can open
     * the mode that was asked for once every permission is granted.
     */
    private int currentCameraType = 0;


    /**
     * Limit on the retry count carried by InboxRequestNewConversationEvent; the handler for that
     * event traces how it is reached.
     */
    private static final int MAX_NUM_RETRY = 3;

    /**
     * Registers with EventBus before any subscriber method can run; the isRegistered check avoids
     * the exception EventBus throws when the same instance registers twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        retrofitRequests = new ArrayList<>();
    }

    /**
     * Shows the shared dialog only while the activity is started and not finishing, since showing
     * a dialog on a stopped or finishing activity can fail with a bad window token; the call that
     * creates the dialog also tints its spinner with the app's primary color.
     */
    public void showLoading(boolean cancelable) {
        if (isRunning && !isFinishing()) {
            if (progress == null) {
                progress = new ProgressDialog(this, R.style.ProgressDialogTheme);
                Drawable drawable = TintUtils.getColorTintedDrawable(
                        getContext(),
                        R.drawable.progress_rotate_reverse,
                        AppUtils.getPrimaryColor(this),
                        true);
                progress.setIndeterminateDrawable(drawable);
            }
            progress.setCancelable(cancelable);
            progress.show();
        }
    }

    /**
     * Unlike showLoading, ignores isRunning and swallows any Throwable from show(), for callers
     * that need the dialog outside the started state; the cancelable argument takes effect only
     * when this call creates the dialog.
     */
    public void forceShowLoading(boolean cancelable) {
        if (!isFinishing()) {
            try {
                if (progress == null) {
                    progress = new ProgressDialog(this, R.style.ProgressDialogTheme);
                    progress.setCancelable(cancelable);
                }
                progress.show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses regardless of isRunning and catches any Throwable; cancelable is reset to true so
     * a later reuse of the dialog does not start out non-cancelable.
     */
    public void forceHideLoading() {
        if (!isFinishing()) {
            try {
                if (progress != null) {
                    progress.setCancelable(true);
                    progress.dismiss();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only while running and not finishing, so a callback that arrives after onStop
     * leaves the dialog as it is; forceHideLoading covers the cases where it must go regardless.
     */
    public void hideLoading() {
        if (isRunning && !isFinishing()) {
            try {
                if (progress != null) {
                    progress.setCancelable(true);
                    progress.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tracks a call so onStop can cancel it; a null call, or one added before onCreate creates the
     * list, is ignored.
     */
    public void addRequest(Call request) {
        if (request != null && retrofitRequests != null) {
            retrofitRequests.add(request);
        }
    }

    /**
     * Stops tracking a finished call; calls that were never added are left alone.
     */
    public void removeRequest(Call request) {
        if (retrofitRequests != null && request != null && retrofitRequests.contains(request)) {
            retrofitRequests.remove(request);
        }
    }

    /**
     * Starts the activity with a shared element transition.
     * Does nothing below API 16 and on API 21 and 22.
     */
    protected void startActivity(Class<?> cls, Pair<View, String>[] sharedElements) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            startActivity(new Intent(this, cls),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedElements).toBundle());
        }
    }

    /**
     * Starts the intent with a shared element transition.
     * Does nothing below API 16 and on API 21 and 22.
     *
     * @param intent  the {@link Intent} to be started
     * @param sharers the views to share between the activities
     */
    public void startActivity(Intent intent, Pair<View, String>[] sharers) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharers).toBundle());
        }
    }

    /**
     * Starts the intent for a result with a shared element transition.
     * Does nothing below API 16 and on API 21 and 22.
     *
     * @param intent     the {@link Intent} to be started
     * @param sharers    the views to share between the activities
     * @param RequestKey the request code of the result
     */
    public void startActivityForResult(Intent intent, Pair<View, String>[] sharers, int RequestKey) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            startActivityForResult(intent, RequestKey, ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharers).toBundle());
        }
    }

    private class VoteCallback extends ApiCallback<Voted> {

        private WeakReference<TwineBaseActivity> activityRef;
        private FeedUser feedUser;
        TwineBaseActivity activity;

        @Override
        public void onResponse(Call<Voted> call, Response<Voted> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activity.removeRequest(call);
                activity.updateAfterVotingUser(feedUser);
            }
        }

        @Override
        public void onFailure(Call<Voted> call, Throwable t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activity.removeRequest(call);
                feedUser.setVoted(false);
                TwineApplication.getInstance().saveFeedUser(feedUser);
                t.printStackTrace();
            }
        }
    }

    /**
     * Handles the blockUser reply; it works only while the activity it was built with is still
     * referenced and not finishing, and in each handled outcome posts a BlockUserEvent carrying
     * both ids so other screens can update.
     */
    private class BlockUserCallback extends ApiCallback<Void> {
        private WeakReference<TwineBaseActivity> activityRef;
        private int userId;
        private int inboxUserId;

        public BlockUserCallback(TwineBaseActivity activity, int userId, int inboxUserId) {
            this.activityRef = new WeakReference<>(activity);
            this.userId = userId;
            this.inboxUserId = inboxUserId;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Hides the non-cancelable loading dialog that blockUser showed before enqueuing the
            // call.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                hideLoading();
                if (response.isSuccessful()) {
                    User user = ((TwineApplication) getApplication()).getCurrentUser();
                    // Adds the id only when absent, so repeating a block leaves no duplicates,
                    // then persists the current user to Realm as an RUser.
                    if (!IntArrays.contains(user.getBlockedUserIds(), userId)) {
                        user.setBlockedUserIds(IntArrays.append(user.getBlockedUserIds(), userId));
                        RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RUser.class, user);
                    }
                    // The conversation is looked up by the inbox user id, the same key
                    // sendMessageToUser uses, and flagged through the inbox service only when it
                    // is cached.
                    InboxConversation conversation = TwineApplication.getInstance().getInboxService().getConversationById(inboxUserId);
                    if (conversation != null) {
                        TwineApplication.getInstance().getInboxService().flagConversation(conversation.getId());
                    }
                    BlockUserEvent blockUserEvent = new BlockUserEvent();
                    blockUserEvent.setStatus("block_user_success");
                    blockUserEvent.setUserId(userId);
                    blockUserEvent.setInboxUserId(inboxUserId);
                    EventBus.getDefault().post(blockUserEvent);
                } else {
                    // A non-2xx reply shows the server's error text, or the already-blocked
                    // message when there is none, and then reports failure.
                    showBlockError(response.errorBody());
                    BlockUserEvent blockUserEvent = new BlockUserEvent();
                    blockUserEvent.setStatus("block_user_failed");
                    blockUserEvent.setUserId(userId);
                    blockUserEvent.setInboxUserId(inboxUserId);
                    EventBus.getDefault().post(blockUserEvent);
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // A transport failure has no server reply to parse, so a generic block-failed dialog
            // is shown before the failure event.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                hideLoading();
                DialogHelper.showMessage(TwineBaseActivity.this,
                        getString(R.string.tw_oops),
                        getString(R.string.tw_block_failed), null);

                BlockUserEvent blockUserEvent = new BlockUserEvent();
                blockUserEvent.setStatus("block_user_failed");
                blockUserEvent.setUserId(userId);
                blockUserEvent.setInboxUserId(inboxUserId);
                EventBus.getDefault().post(blockUserEvent);
            }
        }
    }

    /**
     * Handles the unblockUser reply; with shouldFollowAfterUnblock set it also loads the user's
     * cached feed record and follows them once the server accepts the unblock.
     */
    private class UnblockUserCallback extends ApiCallback<Void> {
        private WeakReference<TwineBaseActivity> activityRef;
        private int userId;
        private boolean shouldFollowAfterUnblock;

        public UnblockUserCallback(TwineBaseActivity activity, int userId) {
            this.activityRef = new WeakReference<>(activity);
            this.userId = userId;
        }

        /**
         * Three-argument form used by unblockUser(int, boolean); the two-argument form leaves
         * shouldFollowAfterUnblock false.
         */
        public UnblockUserCallback(TwineBaseActivity activity, int userId, boolean shouldFollow) {
            this.activityRef = new WeakReference<>(activity);
            this.userId = userId;
            this.shouldFollowAfterUnblock = shouldFollow;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (shouldFollowAfterUnblock) {
                        // The follow waits on an asynchronous Realm query for the RFeedUser whose
                        // id equals userId; when no such record is cached, onFeedUserLoaded
                        // receives null and nothing is followed. followUser checks the blocked
                        // list again, so it depends on the removal below having been applied.
                        RealmUtils.querySingleAsync(TwineApplication.getInstance().getRealmConfig(), RFeedUser.class, new EmptyQuerySingleCallback() {
                            @Override
                            public RealmObject onQuery(RealmQuery query, Object[] args) {
                                return queryFeedUser(query, args);
                            }

                            @Override
                            public void onQueryCompleted(RealmObjectWrapper item) {
                                onFeedUserLoaded((FeedUser) item);

                            }

                            public void onFeedUserLoaded(FeedUser result) {
                                if (result != null) {
                                    activityRef.get().followUser(activityRef.get(), result, null);
                                }
                            }

                            public RFeedUser queryFeedUser(RealmQuery<RFeedUser> query, Object... args) {
                                return (RFeedUser) query.equalTo("id", Integer.valueOf(userId)).findFirst();
                            }
                        });
                    }
                    // Removes the id only when present and persists the updated user to Realm
                    // before the success event goes out.
                    User user = ((TwineApplication) getApplication()).getCurrentUser();
                    if (IntArrays.contains(user.getBlockedUserIds(), userId)) {
                        user.setBlockedUserIds(IntArrays.remove(user.getBlockedUserIds(), userId));
                        RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RUser.class, user);
                    }
                    UnblockUserEvent unBlockUserEvent = new UnblockUserEvent();
                    unBlockUserEvent.setStatus("unblock_user_success");
                    unBlockUserEvent.setUserId(userId);
                    EventBus.getDefault().post(unBlockUserEvent);
                } else {
                    showUnBlockError(response.errorBody());
                    UnblockUserEvent unBlockUserEvent = new UnblockUserEvent();
                    unBlockUserEvent.setStatus("unblock_user_failed");
                    unBlockUserEvent.setUserId(userId);
                    EventBus.getDefault().post(unBlockUserEvent);
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                hideLoading();
                DialogHelper.showMessage(TwineBaseActivity.this,
                        getString(R.string.tw_oops),
                        getString(R.string.tw_unblock_failed), null);
                UnblockUserEvent unBlockUserEvent = new UnblockUserEvent();
                unBlockUserEvent.setStatus("unblock_user_failed");
                unBlockUserEvent.setUserId(userId);
                EventBus.getDefault().post(unBlockUserEvent);
            }
        }
    }

    private VoteCallback voteCallBack;

    /**
     * Static so the pending request reaches the activity only through the weak reference; a reply
     * without an access_token field, or one that arrives after the activity is collected, is
     * dropped and the completion hook is not called.
     */
    private static class FacebookAppTokenCallback extends ApiCallback<JsonObject> {
        private WeakReference<TwineBaseActivity> activityRef;

        public FacebookAppTokenCallback(TwineBaseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (activityRef.get() != null && response.body() != null && response.body().has("access_token")) {
                PreferenceHelper.saveFacebookAppToken(activityRef.get(), response.body().get("access_token").getAsString());
                activityRef.get().onFacebookAppTokenCompleted();
            }
        }
    }

    private FacebookAppTokenCallback getFacebookGraphAppTokenCallback;


    /**
     * Records the like on the in-memory current user only, appending the id when it is absent;
     * nothing is written to Realm here.
     */
    private void updateAfterVotingUser(FeedUser feedUser) {
        if (getApplication() instanceof TwineApplication) {
            User user = ((TwineApplication) getApplication()).getCurrentUser();
            if (!IntArrays.contains(user.getLikedUserIds(), feedUser.getId())) {
                user.setLikedUserIds(IntArrays.append(user.getLikedUserIds(), feedUser.getId()));

            }
        }
    }

    /**
     * Sends a vote for the user unless they are blocked. For a blocked user, the confirm button
     * unblocks with autoFollow true, so UnblockUserCallback votes once the server agrees, and also
     * clears the inbox flag; the cancel button only informs the listener. An unblocked user goes
     * straight to voteUser after the listener shows its progress.
     */
    public void followUser(Context context, FeedUser user, final OnUserProfileListener listener) {
        if (user != null && getApplication() instanceof TwineApplication) {

            /* If user is blocked */
            if (IntArrays.contains(
                    ((TwineApplication) getApplication()).getCurrentUser().getBlockedUserIds(),
                    user.getId())) {
                DialogHelper.showUnblockConfirm(
                        context,
                        "",
                        getString(R.string.tw_unblock_required),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unblockUser(user.getId(), true);

                                // then, unblock inbox user

                                unblockInboxUser(user.getId(), user.getInboxUserId());
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onCancelUnblockUser();
                                }
                            }
                        }
                );
            } else {
                if (listener != null) {
                    listener.onShowProgressFollow();
                }
                voteUser(user, ((TwineApplication) getApplication()).getRetrofitHelper(),
                        new Base(getApplicationContext()), listener);
            }
        }
    }

    /**
     * Counterpart of followUser without the blocked-user check: shows the listener's progress and
     * sends the unvote.
     */
    public void unFollowUser(FeedUser user, final OnUserProfileListener listener) {
        if (user != null && getApplication() instanceof TwineApplication) {
            if (listener != null) {
                listener.onShowProgressFollow();
            }
            unvoteUser(user, ((TwineApplication) getApplication()).getRetrofitHelper(),
                    new Base(getApplicationContext()), listener);
        }
    }

    public void voteUser(final FeedUser feedUser,
                         RetrofitHelper retrofitHelper, Base baseRequest, final OnUserProfileListener listener) {

        // The call is tracked so onStop cancels it if the activity stops first; a cancelled call
        // ends in onFailure and so in the listener's failure callback.
        final Call<Voted> request = retrofitHelper.getApi().vote(feedUser.getId(), baseRequest);

        addRequest(request);

        request.enqueue(new Callback<Voted>() {
            @Override
            public void onResponse(Call<Voted> call, Response<Voted> response) {
                removeRequest(request);
                // A non-2xx reply reports failure to the listener and leaves the local user and
                // the feed record untouched.
                if (!response.isSuccessful()) {
                    if (listener != null) {
                        listener.onFailedBlockUnBlockUser();
                    }
                    return;
                }
                User user = ((TwineApplication) getApplication()).getCurrentUser();
                // The fan count grows only when the id was not already liked, so a repeated
                // successful vote is not counted twice: 10 fans become 11 on the first vote and
                // stay 11 on a second.
                if (!IntArrays.contains(user.getLikedUserIds(), feedUser.getId())) {
                    user.setLikedUserIds(IntArrays.append(user.getLikedUserIds(), feedUser.getId()));
                    int fanCount = feedUser.getFansCount();
                    fanCount += 1;
                    feedUser.setFansCount(fanCount);
                }

                // Even on a repeat the feed user is marked voted and saved, then ReloadFeed for
                // all feed types and RefreshWallPostEvent let feed and wall screens redraw with
                // this record.
                feedUser.setVoted(true);

                TwineApplication.getInstance().saveFeedUser(feedUser);

                ReloadFeed reloadFeed = new ReloadFeed(FeedUser.ALL_TYPE);
                reloadFeed.setFeedUser(feedUser);
                EventBus.getDefault().post(reloadFeed);

                EventBus.getDefault().post(new RefreshWallPostEvent());
                if (listener != null) {
                    listener.onHideProgressFollow();
                }
            }

            @Override
            public void onFailure(Call<Voted> call, Throwable t) {
                if (listener != null) {
                    listener.onFailedBlockUnBlockUser();
                }
            }
        });
    }

    public void unvoteUser(final FeedUser feedUser,
                           RetrofitHelper retrofitHelper, Base baseRequest, final OnUserProfileListener listener) {

        // Mirrors voteUser with the unvote endpoint, the same tracking and the same listener
        // callbacks.
        final Call<Voted> request = retrofitHelper.getApi().unvote(feedUser.getId(), baseRequest);

        addRequest(request);

        request.enqueue(new Callback<Voted>() {
            @Override
            public void onResponse(Call<Voted> call, Response<Voted> response) {
                removeRequest(request);
                if (!response.isSuccessful()) {
                    if (listener != null) {
                        listener.onFailedBlockUnBlockUser();
                    }
                    return;
                }
                User user = ((TwineApplication) getApplication()).getCurrentUser();
                // Decrements only when the id was liked, clamped at zero: a stale count of 0 would
                // give -1, which becomes 0.
                if (IntArrays.contains(user.getLikedUserIds(), feedUser.getId())) {
                    user.setLikedUserIds(IntArrays.remove(user.getLikedUserIds(), feedUser.getId()));
                    int fanCount = feedUser.getFansCount();
                    fanCount = fanCount - 1;

                    if (fanCount < 0) {
                        fanCount = 0;
                    }
                    feedUser.setFansCount(fanCount);
                }

                feedUser.setVoted(false);

                TwineApplication.getInstance().saveFeedUser(feedUser);

                ReloadFeed reloadFeed = new ReloadFeed(FeedUser.ALL_TYPE);
                reloadFeed.setFeedUser(feedUser);
                EventBus.getDefault().post(reloadFeed);

                EventBus.getDefault().post(new RefreshWallPostEvent());
                if (listener != null) {
                    listener.onHideProgressFollow();
                }
            }

            @Override
            public void onFailure(Call<Voted> call, Throwable t) {
                if (listener != null) {
                    listener.onFailedBlockUnBlockUser();
                }
            }
        });
    }


    /**
     * Opens a chat with the user. A blocked user gets the unblock prompt instead, and confirming
     * only unblocks, so the user has to ask again to reach the chat. Otherwise an existing direct
     * conversation opens at once, a matched user without one waits for the inbox service, and
     * anyone else gets a locally built conversation that opens immediately.
     */
    public void sendMessageToUser(FeedUser user) {
        // Stored before any check so the inbox event handler can match the awaited conversation;
        // it is also left set on the blocked path and when the inbox id is 0.
        feedUserNeedToSendMessage = user;
        /*
         * If the conversation has already been created on inbox,
         * we open the conversation
         */
        if (feedUserNeedToSendMessage != null) {
            /* If user is blocked */
            if (IntArrays.contains(
                    TwineApplication.getInstance().getCurrentUser().getBlockedUserIds(),
                    user.getId()
            )) {
                DialogHelper.showUnblockConfirm(
                        TwineBaseActivity.this,
                        "",
                        getString(R.string.tw_unblock_required),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unblockUser(user.getId());

                                // then, unblock inbox user
                                unblockInboxUser(user.getId(), user.getInboxUserId());
                            }
                        },
                        null
                );
            } else {
                // A user whose inbox id is 0 cannot be reached through the inbox, so the method
                // ends without feedback.
                if (user.getInboxUserId() != 0) {
                    InboxConversation inboxConversation = TwineApplication.getInstance()
                            .getInboxService().getConversationById(user.getInboxUserId());
                    // A cached group conversation under this id is not reused as a direct chat; it
                    // is handled as if nothing were cached.
                    if (inboxConversation == null ||
                            (!TextUtils.isEmpty(inboxConversation.getType()) &&
                                    "GroupConversation".equalsIgnoreCase(inboxConversation.getType()))) {
                        /*
                         * If user has matched, we ask the inbox service for the conversation
                         */
                        if (user.isMatched()) {
                            // Cancelable loading while the selection is pending; the
                            // InboxUpdateProfileForConversationEvent handler hides it and opens
                            // the conversation whose users include this inbox user.
                            showLoading(true);
                            TwineApplication.getInstance().getInboxService().selectConversation(user.getInboxUserId());
                            isGetConversationByInboxUserId = true;
                        } else {
                            // Unmatched users get a conversation built locally with id -1, added
                            // to the service's cached conversations and opened under that id.
                            InboxConversation conversation = createDirectConversation(user);
                            TwineApplication.getInstance()
                                    .getInboxService()
                                    .getConversations()
                                    .add(conversation);
                            openConversation(conversation.getId());
                        }
                    } else {
                        openConversation(inboxConversation.getId());
                    }
                }
            }
        }
    }

    /**
     * Builds a two-member NormalConversation, current user first and then the target, with id -1
     * in place of a server id and each member's thumbnail as profile photo.
     */
    private InboxConversation createDirectConversation(FeedUser feedUser) {
        User user = ((TwineApplication) getApplication()).getCurrentUser();
        InboxConversation inboxConversation = new InboxConversation();
        inboxConversation.setId(-1);
        inboxConversation.setName(feedUser.getName());
        inboxConversation.setType("NormalConversation");

        InboxUser inboxUser1 = new InboxUser();
        inboxUser1.setId(user.getId());
        inboxUser1.setInboxUserId(user.getInboxUserId());
        inboxUser1.setName(user.getName());
        inboxUser1.setProfilePhotoUrl(user.getPrimaryMediaThumbUrl());
        inboxConversation.getUsers().add(inboxUser1);

        InboxUser inboxUser2 = new InboxUser();
        inboxUser2.setId(feedUser.getId());
        inboxUser2.setInboxUserId(feedUser.getInboxUserId());
        inboxUser2.setName(feedUser.getName());
        inboxUser2.setProfilePhotoUrl(feedUser.getMediaUrl());
        inboxConversation.getUsers().add(inboxUser2);
        return inboxConversation;
    }

    /**
     * Starts InboxConversationActivity with the id in the conversation_id extra; for a
     * conversation from createDirectConversation that id is -1.
     */
    public void openConversation(int conversationId) {
        Intent intent = new Intent(this, InboxConversationActivity.class);
        intent.putExtra("conversation_id", conversationId);
        startActivity(intent);
    }


    /**
     * Inbox-side step run together with blockUser after a conversation is left; it calls the inbox
     * service's markRead with both ids.
     */
    public void blockInboxUser(int userId, int inboxUserId) {
        ((TwineApplication) getApplication()).getInboxService().markRead(userId, inboxUserId);
    }

    /**
     * Inbox-side step paired with unblockUser in the unblock prompts; it calls the inbox service's
     * clearFlag with both ids.
     */
    public void unblockInboxUser(int userId, int inboxUserId) {
        ((TwineApplication) getApplication()).getInboxService().clearFlag(userId, inboxUserId);
    }


    /**
     * Shows a non-cancelable loading dialog and calls the inbox service's setFlag; the
     * InboxLeaveConversationEvent handler hides the dialog when the service reports back.
     */
    public void leaveConversation(int conversationId, int inboxUserId) {
        showLoading(false);
        ((TwineApplication) getApplication()).getInboxService().setFlag(conversationId, inboxUserId);
    }

    /**
     * Same wait as the other form, but calls clearMessages with the conversation id alone.
     */
    public void leaveConversation(int conversationId) {
        showLoading(false);
        ((TwineApplication) getApplication()).getInboxService().clearMessages(conversationId);
    }

    /**
     * Sends the block with the common Base parameters; the call is not added to retrofitRequests,
     * so onStop does not cancel it and BlockUserCallback checks the activity's state itself.
     */
    public void blockUser(int userId, int inboxUserId) {
        if (getApplication() instanceof TwineApplication) {
            showLoading(false);
            Map<String, Object> params = new Base(getContext()).buildParams();
            Call<Void> call = ((TwineApplication) getApplication()).getRetrofitHelper().getApi().blockUser(userId, params);
            blockUserCallBack = new BlockUserCallback(this, userId, inboxUserId);
            call.enqueue(blockUserCallBack);
        }
    }


    /**
     * Shows the message parsed from the error body, or the already-blocked text when parsing
     * yields nothing.
     */
    private void showBlockError(ResponseBody responseBody) {
        String errorMessage = ((TwineApplication) getApplication())
                .getRetrofitHelper().parseErrorMessage(responseBody);
        if (!TextUtils.isEmpty(errorMessage)) {
            DialogHelper.showMessage(TwineBaseActivity.this, "", errorMessage, null);
        } else {
            DialogHelper.showMessage(TwineBaseActivity.this, "", getString(R.string.tw_already_blocked_user), null);
        }
    }

    /**
     * Unblock with no follow afterwards; like blockUser the call is not tracked, and
     * UnblockUserCallback hides the loading dialog.
     */
    public void unblockUser(int userId) {
        showLoading(false);
        Map<String, Object> params = new Base(getContext()).buildParams();
        Call<Void> call = ((TwineApplication) getApplication()).getRetrofitHelper().getApi().unblockUser(userId, params);
        unBlockUserCallBack = new UnblockUserCallback(this, userId);
        call.enqueue(unBlockUserCallBack);
    }

    /**
     * Unblock that also follows the user after success when autoFollow is true; followUser's
     * unblock prompt uses this form with true.
     */
    public void unblockUser(int userId, boolean autoFollow) {
        showLoading(false);
        Map<String, Object> params = new Base(getContext()).buildParams();
        Call<Void> call = ((TwineApplication) getApplication()).getRetrofitHelper().getApi().unblockUser(userId, params);
        unBlockUserCallBack = new UnblockUserCallback(this, userId, autoFollow);
        call.enqueue(unBlockUserCallBack);
    }

    /**
     * Shows the parsed error message, or the already-unblocked text when parsing yields nothing.
     */
    private void showUnBlockError(ResponseBody responseBody) {
        String errorMessage = ((TwineApplication) getApplication())
                .getRetrofitHelper().parseErrorMessage(responseBody);
        if (!TextUtils.isEmpty(errorMessage)) {
            DialogHelper.showMessage(TwineBaseActivity.this, "", errorMessage, null);
        } else {
            DialogHelper.showMessage(TwineBaseActivity.this, "", getString(R.string.tw_already_unblocked_user), null);
        }
    }

    /**
     * Picks who receives the camera result: a fragment in contextRequestOpenCamera first, then
     * this activity with requestCodeOpenCamera if it is non-zero, else
     * REQUEST_UPLOAD_FIRST_MEDIA_PROFILE. A fragment set with code 7 gets onActivityResult(7,
     * ...); with no fragment and the default 5 the result reaches onActivityResult here and is
     * uploaded. Permissions are not checked here; checkCameraPermission does that first.
     */
    public void openCamera(int cameraType) {
        Intent cameraIntent = new Intent(this, CameraActivity.class);
        cameraIntent.putExtra("CAMERA_TYPE", cameraType);
        currentCameraType = cameraType;

        if (contextRequestOpenCamera != null)
            contextRequestOpenCamera.startActivityForResult(cameraIntent, requestCodeOpenCamera);
        else if (requestCodeOpenCamera != 0)
            startActivityForResult(cameraIntent, requestCodeOpenCamera);
        else
            startActivityForResult(cameraIntent, REQUEST_UPLOAD_FIRST_MEDIA_PROFILE);

    }


    /**
     * Marks the activity running, then replaces the Up arrow with a back icon tinted with the hub
     * sub app's navigation icon color when that color is valid, else with the default navigation
     * icon color.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isRunning = true;
        if (getSupportActionBar() != null) {
            // the activities that use navigation drawer, they get their own icon
            if (!(this instanceof MainActivity)
                    || (this instanceof ChatRoomActivity))
                if (!(this instanceof SignUpActivity)) {
                    synchronized (this) {
                        Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.tw_back_icon);
                        int defaultColor = ContextCompat.getColor(this, R.color.tw_navigationIconColor);
                        if (FeatureFlags.isHubApp()) {
                            HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
                            if (subAppInfo != null && AppUtils.isValidColor(subAppInfo.getColorTopNavigationIcon())) {
                                defaultColor = Color.parseColor(subAppInfo.getColorTopNavigationIcon());
                            }
                        }
                        backIcon.setColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP);
                        getSupportActionBar().setHomeAsUpIndicator(backIcon);
                    }
                }
        }
    }

    /**
     * Creates and registers a fresh NetworkChangedReceiver for CONNECTIVITY_ACTION and keeps it in
     * networkChangedReceiver so onPause can unregister it; onResume calls this on each resume.
     */
    protected void registerNetworkChangeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangedReceiver = new NetworkChangedReceiver();
        registerReceiver(networkChangedReceiver, filter);
    }

    /**
     * Passes this activity to the application's forwardToDialog; onPause passes null, so the
     * application refers to an activity only between resume and pause.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (getApplication() instanceof TwineApplication) {
            ((TwineApplication) getApplication()).forwardToDialog(this);
        }

        // The three local actions that twineBroadcastReceiver handles; the registration lasts
        // until onPause.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NOTIFY_NEW_SYSTEM_MESSAGE");
        intentFilter.addAction("NOTIFY_NEW_FAN");
        intentFilter.addAction("NOTIFY_NETWORK_CHANGED");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                twineBroadcastReceiver,
                intentFilter);
        registerNetworkChangeReceiver();

    }

    /**
     * Clears the forwarded activity before super.onPause. Unregistering sits in a catch because
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    @Override
    protected void onPause() {
        if (getApplication() instanceof TwineApplication) {
            ((TwineApplication) getApplication()).forwardToDialog((android.support.v4.app.FragmentActivity) null);
        }
        super.onPause();
        try {
            unregisterReceiver(networkChangedReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(twineBroadcastReceiver);
        } catch (Exception ignored) {

        }
    }

    /**
     * Marks the activity stopped and cancels each tracked call; Retrofit reports a cancelled call
     * to its callback's onFailure, which in voteUser and unvoteUser reaches the listener.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
        if (retrofitRequests != null) {
            for (final Call request : retrofitRequests) {
                if (!request.isCanceled()) {
                    request.cancel();
                }
            }
            retrofitRequests.clear();
        }
    }

    /**
     * Tears down in order: strip backgrounds and children from each root view that exists, close
     * the Realm, stop EventBus delivery, then drop callback references before super.onDestroy.
     */
    @Override
    protected void onDestroy() {

        Log.debugf("onDestroy");

        try {
            destroyViews(findViewById(R.id.drawer_layout));
            destroyViews(findViewById(R.id.layoutRoot));
            destroyViews(findViewById(android.R.id.content));
            // System.gc only requests a collection; the runtime is free to ignore it.
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        closeRealm();
        EventBus.getDefault().unregister(this);
        voteCallBack = null;
        createVideoCallBack = null;
        createPhotoCallBack = null;
        blockUserCallBack = null;
        unBlockUserCallBack = null;
        getFacebookGraphAppTokenCallback = null;

        super.onDestroy();
    }

    /**
     * Closes mRealm only when it exists and is still open, so a Realm that a subclass already
     * closed is not closed a second time.
     */
    protected void closeRealm() {
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    /**
     * Get the context.
     *
     * @return - context
     */
    public Activity getContext() {
        return this;
    }

    /**
     * Delivered on the main thread to each registered instance, running or not; a HubHomeActivity
     * also updates its download state before the snackbar or system notification is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiFileDownloadEvent<HubSubAppInfo> event) {
        if (getContext() instanceof HubHomeActivity) {
            ((HubHomeActivity) getContext()).onSubAppDownloadUpdated(event);
        }
        showDownloadSubAppNotification(event);
    }

    /* Listen failed event from inbox */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxNullEvent inboxEvent) {
        Log.error(TwineBaseActivity.class.getSimpleName(), inboxEvent.getMessage());
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event, unlike
     * the main-thread handlers here.
     */
    @Subscribe
    public void onEvent(InboxCreateUserEvent inboxCreateUserEvent) {
        if (isRunning) {
            // On success the new inbox id is stored on the current user, the inbox service gets
            // that id with the device id and token, conversations are refetched and the user is
            // pushed to the server.
            if (inboxCreateUserEvent.getStatus().equalsIgnoreCase("success")) {
                CreateUserResponse response = inboxCreateUserEvent.getResponse();
                if (response != null) {
                    // update inbox user id
                    User user = TwineApplication.getInstance().getCurrentUser();
                    user.setInboxUserId(response.getId());
                    // update server
                    TwineApplication.getInstance().getInboxService().updateStatus(
                            response.getId(),
                            user.getMainDeviceId(),
                            user.getMainAuthToken()
                    );
                    TwineApplication.getInstance().getInboxService().refreshConversations();
                    TwineApplication.getInstance().updateUserOnServer(0);
                }
            } else if (inboxCreateUserEvent.getStatus().equalsIgnoreCase("failed")) {
                // Retry restarts the app when there is no current user, otherwise starts a new
                // inbox session with the user's name, the app name, device id and token; Close
                // finishes this activity.
                View.OnClickListener retry = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        User currentUser = ((TwineApplication) getApplication()).getCurrentUser();
                        if (((TwineApplication) getApplication()).getCurrentUser() == null) {
                            AppUtils.restartApp(getApplicationContext());
                        } else {
                            ((TwineApplication) getApplication()).getInboxService().initSession(
                                    currentUser.getName(),
                                    Base.resolveAppName(getApplicationContext()),
                                    currentUser.getMainDeviceId(),
                                    currentUser.getMainAuthToken()
                            );
                        }
                    }
                };
                View.OnClickListener close = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };
                DialogHelper.showOptions(
                        TwineBaseActivity.this,
                        "",
                        getString(R.string.tw_error_unknown),
                        retry,
                        close
                );
            }
        }
    }

    /**
     * Resends a failed forward with the retry count raised by one until the count reaches
     * MAX_NUM_RETRY: an event carrying 0 resends with 1, 1 with 2, 2 with 3, and an event carrying
     * 3 hides loading and shows the creation error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxRequestNewConversationEvent event) {
        if (isRunning) {
            if (event.getStatus().equalsIgnoreCase("failed")) {
                int retry = event.getRetryCount();
                ArrayList<Integer> userIds = event.getUserIds();
                if (retry < MAX_NUM_RETRY) {
                    // send again
                    ((TwineApplication) getApplication()).getInboxService()
                            .forwardMessage(event.getMessage(), userIds, ++retry);
                } else {
                    hideLoading();
                    DialogHelper.showMessage(this, "", getString(R.string.inbox_conversation_create_error), null);
                }
            }
        }
    }

    /**
     * Ends the wait begun by leaveConversation. Success with both user ids set also blocks the
     * user on the server and in the inbox; success with only a conversation id shows a
     * confirmation. Either way a LeaveConversationEvent with the success status is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxLeaveConversationEvent event) {
        if (isRunning) {
            hideLoading();
            User user = ((TwineApplication) getApplication()).getCurrentUser();
            if (event.getStatus().equalsIgnoreCase("success")) {
                // on success, block the user
                if (event.getUserId() != 0 && event.getInboxUserId() != 0) {
                    blockUser(event.getUserId(), event.getInboxUserId());
                    blockInboxUser(event.getUserId(), event.getInboxUserId());
                } else if (event.getConversationId() != 0) {
                    DialogHelper.showMessage(
                            this,
                            "",
                            getString(R.string.tw_inbox_leave_conversation_success),
                            null);
                }

                LeaveConversationEvent leaveConversationEvent = new LeaveConversationEvent();
                leaveConversationEvent.setStatus("leave_conversation_success");
                leaveConversationEvent.setConversationId(event.getConversationId());
                EventBus.getDefault().post(leaveConversationEvent);
            } else if (event.getStatus().equalsIgnoreCase("failed")) {
                // A failure with user ids shows an error only if the user is not already blocked,
                // preferring the event's own error text; a failure with only a conversation id
                // shows a message and posts the failed status.
                if (event.getUserId() != 0 && event.getInboxUserId() != 0) {
                    if (!IntArrays.contains(user.getBlockedUserIds(), event.getUserId())) {
                        String message = null;
                        if (event.getError() != null && !TextUtils.isEmpty(event.getError().getMessage())) {
                            message = event.getError().getMessage();
                        } else {
                            message = getString(R.string.tw_block_failed);
                        }
                        DialogHelper.showMessage(this, getString(R.string.tw_oops), message, null);
                    }
                } else if (event.getConversationId() != 0) {
                    DialogHelper.showMessage(
                            this,
                            "",
                            getString(R.string.tw_inbox_leave_conversation_failed),
                            null);

                    LeaveConversationEvent leaveConversationEvent = new LeaveConversationEvent();
                    leaveConversationEvent.setStatus("leave_conversation_failed");
                    leaveConversationEvent.setConversationId(event.getConversationId());
                    EventBus.getDefault().post(leaveConversationEvent);
                }
            }
        }
    }

    /**
     * Messages sent by the current user are ignored; any other message shows the indicator for the
     * conversation cached under the event's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxMessageCreatedEvent event) {
        if (event.getSenderInboxUserId() != TwineApplication.getInstance().getCurrentUser().getInboxUserId()) {
            showReceivedMessageIndicator((TwineApplication.getInstance().getInboxService()
                    .getConversation(event.getConversationId())));
        }
    }

    /**
     * Completes the matched-user path of sendMessageToUser. Success opens the delivered
     * conversation only if its users include the awaited inbox user id; a failure listing that
     * user clears the wait and shows an error. Events about other users leave the wait in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUpdateProfileForConversationEvent event) {
        if (isRunning && feedUserNeedToSendMessage != null && isGetConversationByInboxUserId) {
            if ("success".equalsIgnoreCase(event.getStatus())) {
                InboxConversation conversation = event.getConversation();
                if (conversation != null && conversation.getUsers() != null) {
                    for (int i = 0; i < conversation.getUsers().size(); i++) {
                        InboxUser inboxUser = (InboxUser) conversation.getUsers().get(i);
                        if (inboxUser.getInboxUserId() == feedUserNeedToSendMessage.getInboxUserId()) {
                            hideLoading();
                            openConversation(event.getConversation().getId());
                            feedUserNeedToSendMessage = null;
                            isGetConversationByInboxUserId = false;
                            break;
                        }
                    }
                }
            } else if ("failed".equalsIgnoreCase(event.getStatus())) {
                ArrayList<InboxUser> failedUsers = event.getFailedUsers();
                if (failedUsers != null && failedUsers.size() > 0) {
                    for (int i = 0; i < failedUsers.size(); i++) {
                        InboxUser inboxUser = failedUsers.get(i);
                        if (feedUserNeedToSendMessage != null && inboxUser.getInboxUserId() == feedUserNeedToSendMessage.getInboxUserId()) {
                            feedUserNeedToSendMessage = null;
                            isGetConversationByInboxUserId = false;
                            hideLoading();
                            DialogHelper.showCancelableMessage(getContext(), getString(R.string.tw_error), getString(R.string.tw_error_unknown), null, true);
                        }
                    }
                }

            }
        }
    }

    /**
     * A ban shows a message with the support email from HubManager; its button sends the user to
     * the launcher home screen and finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannedEvent bannedEvent) {
        if (isRunning) {
            Log.error(TwineBaseActivity.class.getSimpleName(), getString(R.string.tw_chat_banned));
            DialogHelper.showCancelableMessage(getContext(),
                    getString(R.string.tw_chat_banned),
                    HubManager.getInstance().withSupportEmail(
                            getString(R.string.tw_support_email)),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(startMain);
                            finish();
                        }
                    }, false);
        }
    }

    /**
     * Same message layout and exit path as the ban handler, with the revoked-receipt title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RevokedReceipt receiptRevoked) {
        if (isRunning) {
            Log.error(TwineBaseActivity.class.getSimpleName(), getString(R.string.tw_receipt_revoked));
            DialogHelper.showCancelableMessage(getContext(),
                    getString(R.string.tw_receipt_revoked),
                    HubManager.getInstance().withSupportEmail(
                            getString(R.string.tw_support_email)),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(startMain);
                            finish();
                        }
                    }, false);
        }
    }

    /**
     * Derives the status bar color from the top strip of the bitmap and animates to it.
     * getStatusBarColor and ValueAnimator.ofArgb need API 21; the annotation only silences lint,
     * so callers must check the version.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void refreshStatusBar(final ImageView imageView, final Bitmap bitmap) {
        int top = 24;

        // 24dp converted to pixels sets the height of the sampled strip: at density 3.0 the
        // Palette region runs x from 0 to width-1 and y from 0 to 72.
        int top_dimen = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                top,
                getResources().getDisplayMetrics());

        // Extract the dominant swatch from the top area of the bitmap for the status bar scrim
        Palette.from(bitmap).maximumColorCount(3).clearFilters().setRegion(
                0,
                0,
                bitmap.getWidth() - 1,
                top_dimen).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                boolean isDark;
                int lightness = PaletteUtils.getLuminanceMode(palette);
                // When the palette cannot tell, the pixel at the top center of the bitmap decides
                // whether the image is dark.
                if (lightness == PaletteUtils.LIGHTNESS_UNKNOWN) {
                    // decide from the pixel at the top center of the bitmap
                    isDark = PaletteUtils.isDarkAt(bitmap, bitmap.getWidth() / 2, 0);
                } else if (lightness == PaletteUtils.IS_DARK) {
                    isDark = true;
                } else {
                    isDark = false;
                }

                int statusBarColor = getWindow().getStatusBarColor();
                Palette.Swatch topColor =
                        PaletteUtils.getDominantSwatch(palette);
                // On a light image below API 23 the color stays as it is, because a light status
                // bar with dark icons exists only from M; otherwise the dominant swatch is
                // adjusted for contrast by SCRIM_ADJUSTMENT.
                if (topColor != null &&
                        (isDark || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                    statusBarColor = PaletteUtils
                            .adjustForContrast(topColor.getRgb(),
                                    isDark, SCRIM_ADJUSTMENT);
                    // Set light status bar if supported
                    if (!isDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StatusBarHelper.applyDarkStatus(imageView);
                    }
                }
                // Set status bar scrim color
                if (statusBarColor != getWindow().getStatusBarColor()) {

                    final ValueAnimator statusBarColorAnim = ValueAnimator.ofArgb(
                            getWindow().getStatusBarColor(),
                            statusBarColor
                    );

                    statusBarColorAnim.addUpdateListener(
                            new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animator) {
                                    getWindow().setStatusBarColor((int) animator.getAnimatedValue());
                                }
                            }
                    );

                    statusBarColorAnim.setDuration(300);
                    statusBarColorAnim.setInterpolator(
                            InterpolatorFactory.createInterpolator(TwineBaseActivity.this));
                    statusBarColorAnim.start();
                }
            }
        });
    }

    /**
     * Handles only REQUEST_UPLOAD_FIRST_MEDIA_PROFILE with RESULT_OK and data: a non-empty
     * video_path is published as a video, else a non-empty photo_path as a photo, with file_name
     * as caption, so video wins when both are set. Every result is logged and passed to super,
     * which delivers fragment results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUEST_UPLOAD_FIRST_MEDIA_PROFILE) && (data != null)) {

            if ((resultCode == Activity.RESULT_OK)) {
                if ((data.getStringExtra("video_path") != null) && (!"".equalsIgnoreCase(data.getStringExtra("video_path")))) {
                    String videoPath = data.getStringExtra("video_path");
                    String caption = data.getStringExtra("file_name");
                    publish(caption, videoPath);

                } else if ((data.getStringExtra("photo_path") != null) && (!"".equalsIgnoreCase(data.getStringExtra("photo_path")))) {
                    String photoPath = data.getStringExtra("photo_path");
                    String caption = data.getStringExtra("file_name");
                    publishPhoto(caption, photoPath);
                }
            }
        }
        Log.info(
                TwineBaseActivity.class.getSimpleName(),
                "onActivityResult: requestCode: " + requestCode + " - reusultCode: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void checkCameraPermission() {
        // Camera type 0 is the default mode passed on to openCamera.
        checkCameraPermission(0);
    }

    /**
     * Collects whichever of camera, storage write and audio permissions are missing and asks for
     * them under REQUEST_CAMERA_PERMISSIONS; the camera opens now only when nothing is missing,
     * otherwise from onRequestPermissionsResult with the saved type.
     */
    public void checkCameraPermission(int cameraType) {
        currentCameraType = cameraType;
        ArrayList<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    REQUEST_CAMERA_PERMISSIONS);
        } else {
            openCamera(cameraType);
        }
    }

    /**
     * Requires both audio recording and storage write, the same pair requestRecordAudioPermission
     * asks for.
     */
    public boolean hasRecordAudioPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks only for the missing ones under REQUEST_RECORD_AUDIO_PERMISSIONS; when both are granted
     * it does nothing and no result callback follows.
     */
    public void requestRecordAudioPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    REQUEST_RECORD_AUDIO_PERMISSIONS);
        }
    }

    /**
     * Returns true when the prompt was shown and false when already granted. The answer arrives
     * with code 3, which onRequestPermissionsResult here leaves to the superclass, so the subclass
     * must handle it.
     */
    protected boolean requestReadPhoneStatePermission() {
        boolean isRequestNeeded = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            isRequestNeeded = false;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_READ_PHONE_STATE_PERMISSIONS);
        }
        return isRequestNeeded;
    }

    /**
     * Returns true when the prompt was shown and false when already granted; the answer arrives
     * with code 4 and, like code 3, is passed to the superclass.
     */
    protected boolean requestWriteExternalPermission() {
        boolean isRequestNeeded = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_EXTERNAL_PERMISSIONS);
        } else {
            isRequestNeeded = false;
        }
        return isRequestNeeded;
    }

    /**
     * Empty grantResults, as when the prompt is interrupted, counts as a refusal. For the camera
     * code every entry must be granted before the camera opens with currentCameraType; for the
     * audio code a refusal shows the prompt and a full grant does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
            if (grantResults.length > 0) {
                boolean isAllGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    openCamera(currentCameraType);
                } else {
                    recommendUserAllowPermissions();
                }
            } else {
                recommendUserAllowPermissions();
            }
        } else if (requestCode == REQUEST_RECORD_AUDIO_PERMISSIONS) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        recommendUserAllowPermissions();
                        break;
                    }
                }
            } else {
                recommendUserAllowPermissions();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Offers to open the app's settings page; the negative button's handler is empty.
     */
    private void recommendUserAllowPermissions() {
        DialogHelper.showConfirm(
                TwineBaseActivity.this,
                "",
                getString(R.string.tw_recommend_user_allow_permissions),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.openAppSettings(TwineBaseActivity.this);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }
        );
    }

    /**
     * Creates the video record on the server first; CreateVideoCallback then hands the returned
     * record, caption and local path to the application's uploadVideo. The location is the stored
     * location name, or the country name when that is empty.
     */
    protected void publish(String caption, String videoPath) {
        if (getApplication() instanceof TwineApplication) {
            Media videoM = new Media(this);

            String countryName = PreferenceHelper.getString2(this, "com.honestyapps.GameRev.KEY_COUNTRY_NAME", "");
            String locationName = PreferenceHelper.getString2(this, "com.honestyapps.GameRev.KEY_LOCATION_NAME", "");

            if (locationName != null && !TextUtils.isEmpty(locationName))
                videoM.setLocation(locationName);
            else
                videoM.setLocation(countryName);
            videoM.setTitle(caption);

            Call<UserVideo> cb = ((TwineApplication) getApplication()).getRetrofitHelper().getApi().createVideo(videoM);
            createVideoCallBack = new CreateVideoCallback(this, caption, videoPath);
            cb.enqueue(createVideoCallBack);
        }
    }

    /**
     * Photo counterpart of publish, with the same location fallback, ending in the application's
     * uploadPhoto.
     */
    protected void publishPhoto(String caption, String photoPath) {
        if (getApplication() instanceof TwineApplication) {
            Media photoM = new Media(this);
            String countryName = PreferenceHelper.getString2(this, "com.honestyapps.GameRev.KEY_COUNTRY_NAME", "");
            String locationName = PreferenceHelper.getString2(this, "com.honestyapps.GameRev.KEY_LOCATION_NAME", "");

            if (locationName != null && !TextUtils.isEmpty(locationName))
                photoM.setLocation(locationName);
            else
                photoM.setLocation(countryName);
            photoM.setTitle(caption);
            Call<UserPhoto> cb = ((TwineApplication) getApplication()).getRetrofitHelper().getApi().createPhoto(photoM);

            createPhotoCallBack = new CreatePhotoCallback(this, caption, photoPath);
            cb.enqueue(createPhotoCallBack);
        }
    }

    /**
     * On a successful reply with a body, adds the created photo to the current user's list,
     * creating the list when missing, marks it unapproved and starts the file upload; a transport
     * failure is only logged.
     */
    private class CreatePhotoCallback extends ApiCallback<UserPhoto> {

        private WeakReference<TwineBaseActivity> activityRef;
        private String photoCaption;
        private String photoPath;

        public CreatePhotoCallback(TwineBaseActivity activity, String caption, String path) {
            this.activityRef = new WeakReference<>(activity);
            this.photoCaption = caption;
            this.photoPath = path;
        }

        @Override
        public void onResponse(Call<UserPhoto> call, Response<UserPhoto> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        AnalyticsTracker.logCustomEvent(getString(R.string.tw_fabric_tracking_uploaded_photo));

                        if (getApplication() instanceof TwineApplication) {
                            User user = ((TwineApplication) (getApplication())).getCurrentUser();
                            ArrayList<UserPhoto> photos = user.getPhotos();
                            if (photos == null) {
                                photos = new ArrayList<>();
                                user.setPhotos(photos);
                            }
                            UserPhoto userPhoto = response.body();
                            if (userPhoto != null) {
                                photos.add(userPhoto);
                                userPhoto.setPhotoStatus(UserMedia.UNAPPROVED);
                                ((TwineApplication) getApplication()).uploadPhoto(userPhoto,
                                        photoCaption, photoPath);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<UserPhoto> call, Throwable t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                Log.error(TwineBaseActivity.class.getSimpleName(), "" + t.getMessage());
            }
        }
    }

    /**
     * Video counterpart of CreatePhotoCallback; the video list is created on the user even when
     * the reply carries no body, and failures are only logged.
     */
    private class CreateVideoCallback extends ApiCallback<UserVideo> {

        private WeakReference<TwineBaseActivity> activityRef;
        private String videoCaption;
        private String videoPath;

        public CreateVideoCallback(TwineBaseActivity activity, String caption, String path) {
            this.activityRef = new WeakReference<>(activity);
            this.videoCaption = caption;
            this.videoPath = path;
        }

        @Override
        public void onResponse(Call<UserVideo> call, Response<UserVideo> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                User user = TwineApplication.getInstance().getCurrentUser();
                ArrayList<UserVideo> videos = user.getVideos();
                if (videos == null) {
                    videos = new ArrayList<>();
                    user.setVideos(videos);
                }
                UserVideo userVideo = response.body();
                // an unsuccessful response has no body
                if (userVideo != null) {
                    userVideo.setVideoStatus(UserMedia.UNAPPROVED);
                    videos.add(userVideo);
                    TwineApplication.getInstance().uploadVideo(userVideo, videoCaption, videoPath);
                }
            }
        }

        @Override
        public void onFailure(Call<UserVideo> call, Throwable t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                Log.error(TwineBaseActivity.class.getSimpleName(), "" + t.getMessage());
            }
        }
    }

    /**
     * Show the profile image on its ImageView:
     * the network thumbnail or, in hub app mode, the sub app's local icon file
     */
    protected void loadImageProfile(ImageView imageView, User profileUser) {
        // The placeholder goes in first, so it stays when there is no thumbnail and no stored hub
        // icon file.
        imageView.setImageResource(R.drawable.tw_image_holder);
        String thumbUrl = profileUser.getPrimaryMediaThumbUrl();
        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide
                    .with(this)
                    .load(thumbUrl)
                    .into(imageView);
        } else {
            if (FeatureFlags.isHubApp()) {
                HubSubAppInfo app = TwineApplication.getInstance().getHubService().getSubAppInfo();
                if (app != null) {
                    // The sub app icon is shown only if its file is already stored locally;
                    // nothing is downloaded here.
                    if (HubFileUtils.hasFile(getContext(), app.getName(), app.getIconUrl())) {
                        ImageUtil.loadImageFile(
                                getContext(),
                                imageView,
                                HubFileUtils.getFilePath(getContext(), app.getName(), app.getIconUrl()));
                    }
                }
            }
        }
    }

    /**
     * Request and save the Facebook app token if none is stored yet.
     */
    protected void getFacebookAppToken() {
        // Requests a token only while none is stored; FacebookAppTokenCallback saves the returned
        // access_token and then calls onFacebookAppTokenCompleted.
        if (TextUtils.isEmpty(PreferenceHelper.getFacebookAppToken(getContext()))) {
            Call<JsonObject> call = FacebookRetrofitHelper
                    .getInstance()
                    .getApi()
                    .getAppAccessToken(ApiKeys.FACEBOOK_GRAPH_APP_SECRET, ApiKeys.FACEBOOK_GRAPH_APP_ID);
            getFacebookGraphAppTokenCallback = new FacebookAppTokenCallback(this);
            call.enqueue(getFacebookGraphAppTokenCallback);
        }
    }

    /**
     * After we got the Facebook App Token, this method invoked
     */
    protected void onFacebookAppTokenCompleted() {
        // override in your subclass if necessary
    }

    /**
     * Check network availability, display/dismiss no connection dialog if needed
     */

    protected void checkToShowNoNetworkDialog() {
        // The dialog is tagged with its class name so repeated offline checks do not stack
        // dialogs; onNetworkAvailable fires only when a shown dialog gets dismissed, not on each
        // online check.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            if (getSupportFragmentManager().findFragmentByTag(NoConnectionDialogFragment.class.getName()) == null) {
                new NoConnectionDialogFragment().show(
                        getSupportFragmentManager(), NoConnectionDialogFragment.class.getName());
            }
        } else {
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag(NoConnectionDialogFragment.class.getName());
            if (fragment != null && (fragment instanceof NoConnectionDialogFragment)) {
                ((NoConnectionDialogFragment) fragment).dismiss();
                onNetworkAvailable();
            }
        }
    }

    /**
     * Hook called after the no-connection dialog is dismissed because the network is available
     * again.
     */
    protected void onNetworkAvailable() {
        // override in your activities if needed
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so views inflated in this activity get its
        // configured fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private NetworkChangedReceiver networkChangedReceiver;

    /**
     * Reports a finished sub app download. In the foreground it adds a custom top snackbar over
     * layoutContent, only while running and in hub app mode; in the background it posts a system
     * notification with sound that opens SplashScreenActivity with the sub app name. An empty
     * error message means the download succeeded.
     */
    public void showDownloadSubAppNotification(MultiFileDownloadEvent<HubSubAppInfo> event) {
        // Events whose data carries no sub app object are ignored.
        if (event != null && event.getData().getObject() != null) {
            final HubSubAppInfo app = (HubSubAppInfo) event.getData().getObject();
            if (SystemUtil.isAppInForeground(getContext())) {
                if (isRunning && findViewById(R.id.layoutContent) != null && FeatureFlags.isHubApp()) {
                    TSnackbar snackbar = TSnackbar.make(
                            findViewById(R.id.layoutContent),
                            "",
                            0
                    );
                    View v = View.inflate(getContext(), R.layout.view_hub_download_notification, null);
                    RelativeLayout content = (RelativeLayout) v.findViewById(R.id.content);
                    final ImageView ivSubApp = (ImageView) v.findViewById(R.id.ivSubAppIcon);
                    TextView tvSubAppName = (TextView) v.findViewById(R.id.tvSubAppName);
                    TextView tvDownloadStatus = (TextView) v.findViewById(R.id.tvDownloadStatus);
                    Button btnAction = (Button) v.findViewById(R.id.btnAction);
                    Glide
                            .with(this)
                            .load(app.getIconUrl())
                            .asBitmap()
                            .error(R.drawable.tw_shape_round_primary_color)
                            .placeholder(R.drawable.tw_shape_round_primary_color)
                            .into(new BitmapImageViewTarget(ivSubApp) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    // Rounds the icon's corners by 3dp converted to pixels.
                                    circularBitmapDrawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 3));
                                    ivSubApp.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    tvSubAppName.setText(app.getDisplayName());
                    if (TextUtils.isEmpty(event.getErrorMessage())) {
                        content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_hub_download_success_bg));
                        tvDownloadStatus.setText(getString(R.string.tw_hub_downloaded));
                        btnAction.setText(getString(R.string.tw_hub_view));
                        // View asks for confirmation before joining the sub app through the hub
                        // service; on failure the button instead retries the download.
                        btnAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogHelper.showConfirm(
                                        getContext(),
                                        "",
                                        getString(R.string.tw_hub_would_you_like_to_join_this_event),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ((TwineApplication) getApplication()).getHubService()
                                                        .joinSubApp(getContext(), app);
                                            }
                                        },
                                        null
                                );
                            }
                        });
                    } else {
                        content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_hub_download_failed_bg));
                        tvDownloadStatus.setText(getString(R.string.tw_hub_download_failed));
                        btnAction.setText(getString(R.string.tw_retry));
                        btnAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((TwineApplication) getApplication()).getHubService()
                                        .retryDownload(
                                                getContext(),
                                                app);
                            }
                        });
                    }
                    v.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    ((TSnackbar.SnackbarLayout) snackbar.getView()).addView(v, 0);
                    // Zero side padding lets the custom row span the whole snackbar width; it was
                    // added at index 0, ahead of the snackbar's own views.
                    snackbar.getView().setPadding(
                            0,
                            snackbar.getView().getPaddingTop(),
                            0,
                            snackbar.getView().getPaddingBottom()
                    );
                    snackbar.show();
                }
            } else {
                String message;
                String name = app.getDisplayName();
                if (TextUtils.isEmpty(event.getErrorMessage())) {
                    // With a sub app named Quiz the text is Quiz, a space, the lowercased
                    // tw_hub_is text, a space and the lowercased tw_hub_downloaded text.
                    message = name
                            + " "
                            + getString(R.string.tw_hub_is).toLowerCase()
                            + " "
                            + getString(R.string.tw_hub_downloaded).toLowerCase();
                } else {
                    message = name
                            + " "
                            + getString(R.string.tw_hub_download_failed).toLowerCase();
                }
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                Intent intent = new Intent(getContext(), SplashScreenActivity.class);
                intent.putExtra("sub_app_name", app.getDisplayName());
                PendingIntent pi = PendingIntent.getActivity(
                        getContext(),
                        0,
                        intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = new NotificationCompat.Builder(getContext())
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.tw_notification_ico)
                        .setContentTitle(getString(R.string.tw_app_name))
                        .setContentText(message)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setVibrate((long[]) null)
                        .setColor(ContextCompat.getColor(getContext(), R.color.tw_primaryColor))
                        .setContentIntent(pi)
                        .build();
                // The id is the display name's hash, so a later event for the same sub app
                // replaces its notification instead of adding another.
                manager.notify(app.getDisplayName().hashCode(), notification);
                SystemUtil.playDefaultRingtone(getContext());
            }
        }
    }

    /**
     * In hub app mode, recolors the content tree with the sub app's theme through AppUtils, then
     * the status bar and toolbar. It runs from onPostCreate, after the content view set in
     * onCreate exists.
     */
    private void checkToApplyTheme() {
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo app = TwineApplication.getInstance().getHubService().getSubAppInfo();
            View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            AppUtils.applyThemeColors(getClass(), getContext(), rootView, app);
            changeTopBarColor();
        }
    }

    /**
     * Skips a missing or invalid color, since Color.parseColor throws IllegalArgumentException on
     * strings it cannot parse.
     */
    protected void changeTopBarColor() {
        HubSubAppInfo app = TwineApplication.getInstance().getHubService().getSubAppInfo();
        if (app != null && AppUtils.isValidColor(app.getColorTopNavigation())) {
            changeStatusBarColor(Color.parseColor(app.getColorTopNavigation()));
            changeToolbarColor(app.getColorTopNavigation());
        }
    }

    /**
     * Looks up the view with id toolbar from the Google Play services R class; when the layout has
     * none, only the bar color changes.
     */
    protected void changeStatusBarColor(int color) {
        changeStatusBarColor(findViewById(com.google.android.gms.R.id.toolbar), color);
    }

    /**
     * Sets the bar color, then on API 21 and later picks the toolbar's status styling from the
     * color: a light color gets applyLightStatus, a dark one applyDarkStatus.
     */
    protected void changeStatusBarColor(View toolbar, int color) {
        AppUtils.setStatusBarColor(this, color);
        if (toolbar != null) {
            boolean isLightColor = !TintUtils.isDarkColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (isLightColor) {
                    StatusBarHelper.applyLightStatus(toolbar);
                } else {
                    StatusBarHelper.applyDarkStatus(toolbar);
                }
            }
        }
    }

    /**
     * hex must be parseable by Color.parseColor; changeTopBarColor checks this before calling.
     */
    protected void changeToolbarColor(String hex) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    Color.parseColor(hex)
            ));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        checkToApplyTheme();
    }

    /**
     * Handles the local broadcasts registered in onResume. NOTIFY_NEW_FAN shows an in-app banner
     * when following is enabled, and tapping it opens FollowActivity on the current user's
     * followers; NOTIFY_NEW_SYSTEM_MESSAGE shows a banner with no tap action;
     * NOTIFY_NETWORK_CHANGED re-checks connectivity. A banner appears only with a non-empty
     * message extra.
     */
    private BroadcastReceiver twineBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "NOTIFY_NEW_FAN".equalsIgnoreCase(intent.getAction())) {
                if (FeatureFlags.isFollowEnabled()) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        String fanMessage = bundle.getString("message");
                        if (!TextUtils.isEmpty(fanMessage)) {
                            NotificationFragment notificationFragment = NotificationFragment.newInstance(
                                    fanMessage,
                                    R.drawable.tw_in_app_like_ico,
                                    new NotificationFragment.NotificationListener() {
                                        @Override
                                        public void onTouchOn() {
                                            Intent followIntent = new Intent(getContext(), FollowActivity.class);
                                            followIntent.putExtra("followers", true);
                                            followIntent.putExtra("user_id", TwineApplication.getInstance().getCurrentUser().getId());
                                            followIntent.putExtra("is_owner", true);
                                            startActivity(followIntent);
                                        }

                                        @Override
                                        public void timeOut() {

                                        }
                                    }
                            );
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.add(notificationFragment, NotificationFragment.class.getSimpleName());
                            // commitAllowingStateLoss does not throw once state is saved, at the
                            // cost of the banner being lost on restore.
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            } else if (intent != null && "NOTIFY_NEW_SYSTEM_MESSAGE".equalsIgnoreCase(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String systemMessage = bundle.getString("message");
                    if (!TextUtils.isEmpty(systemMessage)) {
                        NotificationFragment notificationFragment = NotificationFragment.newInstance(
                                systemMessage,
                                R.drawable.tw_in_app_visit_ico,
                                new NotificationFragment.NotificationListener() {
                                    @Override
                                    public void onTouchOn() {

                                    }

                                    @Override
                                    public void timeOut() {

                                    }
                                }
                        );
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(notificationFragment, NotificationFragment.class.getSimpleName());
                        ft.commitAllowingStateLoss();
                    }
                }
            } else if (intent != null && "NOTIFY_NETWORK_CHANGED".equalsIgnoreCase(intent.getAction())) {
                checkToShowNoNetworkDialog();
            }
        }
    };

    /**
     * Works depth-first: detaches and removes each background, clears ImageView bitmaps, recurses
     * into children and then removes them. AdapterView is left out of the removal because its
     * removeAllViews throws UnsupportedOperationException; an error is logged and stops only the
     * subtree where it occurs.
     */
    private void destroyViews(View root) {
        if (root != null) {
            try {
                Log.debugf("call destroyViews " + root.getClass().getName());
                if (root.getBackground() != null) {
                    root.getBackground().setCallback(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        root.setBackground(null);
                    } else {
                        root.setBackgroundDrawable(null);
                    }
                }

                if (root instanceof ImageView) {
                    ((ImageView) root).setImageBitmap(null);
                } else if (root instanceof ViewGroup) {
                    ViewGroup rootGroup = (ViewGroup) root;
                    for (int i = 0; i < rootGroup.getChildCount(); i++) {
                        View subView = rootGroup.getChildAt(i);
                        destroyViews(subView);
                    }
                    if (!(root instanceof AdapterView)) {
                        rootGroup.removeAllViews();
                    }
                }
            } catch (Exception e) {
                Log.errorStackTrace(e);
            }
        }
    }

    /**
     * Shows a white top snackbar with the conversation row when running, the conversation has
     * messages and layoutContent exists, unless the user is already viewing that same conversation
     * in InboxConversationActivity.
     */
    public void showReceivedMessageIndicator(final InboxConversation conversation) {
        if (isRunning) {
            if (conversation != null && conversation.getMessages() != null && conversation.getMessages().size() > 0) {
                if (findViewById(R.id.layoutContent) != null) {
                    if (!(getContext() instanceof InboxConversationActivity)
                            || (((InboxConversationActivity) getContext()).getConversation() == null)
                            || (((InboxConversationActivity) getContext()).getConversation().getId() != conversation.getId())) {
                        final TSnackbar snackbar = TSnackbar
                                .make(findViewById(R.id.layoutContent), "", -1);
                        snackbar.getView().setBackgroundResource(R.color.tw_whitePrimary);

                        ViewReceivedMessageIndicatorBinding binding = DataBindingUtil.inflate(
                                LayoutInflater.from(getContext()),
                                R.layout.view_received_message_indicator,
                                null,
                                false
                        );
                        // Reuses the inbox list row holder with swiping and clicking turned off, a
                        // transparent background and no divider, so the row shows as a single
                        // card.
                        InboxConversationViewHolder holder = new InboxConversationViewHolder(binding.conversationItem);
                        holder.binding.swipeLayout.setClickable(false);
                        holder.binding.swipeLayout.setSwipeEnable(false);
                        holder.binding.contentLayout.setBackgroundColor(Color.TRANSPARENT);
                        holder.binding.divider.setVisibility(View.GONE);
                        holder.bindConversation((TwineApplication) getApplication(), conversation);

                        // Tapping opens the conversation while the activity is running; otherwise
                        // the tap only dismisses the snackbar.
                        snackbar.getView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isRunning && conversation != null) {
                                    openConversation(conversation.getId());
                                } else {
                                    snackbar.dismiss();
                                }
                            }
                        });

                        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((TSnackbar.SnackbarLayout) snackbar.getView()).addView(binding.getRoot(), 0);
                        snackbar.show();
                    }
                }
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Tints the menu icons after the superclass has prepared the menu, keeping its return
        // value.
        boolean result = super.onPrepareOptionsMenu(menu);
        AppUtils.tintMenuIcons(getContext(), menu);
        return result;
    }
}
