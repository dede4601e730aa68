/*
 * Shows one inbox conversation. It waits for the app's inbox service, looks up the conversation by
 * the id in the launching intent, then sets the title and menu and hosts the conversation
 * fragment. For a one-to-one conversation it watches the partner's cached feed profile in Realm,
 * starting a reload service when the cache is stale. It also lets the user report that partner,
 * and a successful report leads to an offer to leave the conversation or block the user. Group
 * conversations instead offer an invite action that opens the participant picker with current
 * members excluded.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.Log;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.eventbus.net.InboxDeleteConversationEvent;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.database.FeedUserQueries;
import com.mingle.twine.databinding.ActivityInboxConversationBinding;
import com.mingle.twine.fragments.InboxConversationFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.BlockUserEvent;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class InboxConversationActivity extends TwineBaseActivity {

    private static final String TAG = InboxConversationActivity.class.getSimpleName();
    private TwineApplication application;
    private ActivityInboxConversationBinding binding;
    private FragmentManager fragmentManager;
    private int conversationId;
    private InboxConversation conversation;
    private InboxUser inboxUser;
    private FeedUser feedUser;
    private MenuItem flagUserMenuItem;
    private MenuItem inviteFriendsMenuItem;
    private User currentUser;
    private AnalyticsTracker analytics;
    private Handler handler;
    /**
     * Retry body for loadConversation while the inbox service is not yet available; exceptions are
     * only printed, so a failing retry does not propagate out of the Handler callback.
     */
    private Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                loadConversation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private FlagUserCallback flagUserCallback;
    /**
     * Listener and results are kept in fields so the results stay reachable while observed and
     * closeRealm can detach the listener before the Realm closes.
     */
    private RealmChangeListener<RealmResults<RFeedUser>> realmChangeListener;
    private RealmResults<RFeedUser> feedUserResults;
    /**
     * After the fragment unblocks the partner, canChatWith may now return true, so the flag item's
     * enabled state and icon alpha are recomputed.
     */
    private InboxConversationFragment.InboxConversationFragmentCallBack fragmentCallback = new InboxConversationFragment.InboxConversationFragmentCallBack() {
        @Override
        public void onUnblockUserSuccess() {
            updateBlockMenuState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (TwineApplication) getApplication();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_conversation);
        setupToolbar();
        analytics = new AnalyticsTracker(getContext());
        // May not finish loading here: if the inbox service is null, loadConversation schedules
        // itself again via the Handler.
        loadConversation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_activity_inbox_conversation_menu, menu);
        flagUserMenuItem = menu.findItem(R.id.action_flag_user);
        inviteFriendsMenuItem = menu.findItem(R.id.action_invite_friends);
        // The menu can be created before or after loadConversation runs; with a null conversation
        // updateMenuVisibility takes the non-group branch, showing flag and hiding invite.
        updateMenuVisibility();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the flag action marks the event as handled here; invite and all other items also
        // fall through to the superclass.
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.action_flag_user:
                if (inboxUser != null) {
                    // Flagging does nothing when chatting with this user is not allowed;
                    // updateBlockMenuState also disables the item in that case.
                    if (application.canChatWith(inboxUser.getId())) {
                        // feedUser is set only by the Realm listener when the cached profile is
                        // fresh, so a null feedUser leads to the confirm-and-send path.
                        if (feedUser != null && feedUser.isFlagged()) {
                            // Show user has been flagged
                            DialogHelper.showMessage(this, getString(R.string.tw_oops), getString(R.string.tw_already_flagged_user), null);
                        } else {
                            // Send request flag user
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the activity's current inboxUser at click time, not
                                    // when the dialog was built.
                                    if (inboxUser != null) {
                                        flagUser(inboxUser);
                                    }
                                }
                            };
                            DialogHelper.showConfirm(this, "", getString(R.string.tw_confirm_report_user), onClickListener, null);
                        }
                    }
                }
                result = true;
                break;
            case R.id.action_invite_friends:
                inviteParticipants();
                break;
        }
        return result || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending load retry so it cannot run after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(loadRunnable);
        }
        super.onDestroy();
    }

    @Override
    protected void closeRealm() {
        // Listeners are removed before the superclass closes the Realm; the isValid check skips
        // results that are already invalid.
        if (feedUserResults != null && feedUserResults.isValid()) {
            feedUserResults.removeAllChangeListeners();
            feedUserResults = null;
        }
        super.closeRealm();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Retries every 1000 ms while the inbox service is null. Each retry first removes the earlier
     * pending runnable, so only one retry is queued. A missing "conversation_id" extra reads as 0.
     * An unknown conversation finishes the screen, and a missing current user restarts the app.
     */
    private void loadConversation() {
        if (TwineApplication.getInstance().getInboxService() == null) {
            // Inbox service not ready yet, retry shortly
            if (handler != null) {
                handler.removeCallbacks(loadRunnable);
            }
            handler = new Handler();
            handler.postDelayed(loadRunnable, 1000);
        } else {
            conversationId = getIntent().getIntExtra("conversation_id", 0);
            conversation = TwineApplication.getInstance().getInboxService().getConversation(conversationId);
            if (conversation == null) {
                finish();
            } else {
                currentUser = TwineApplication.getInstance().getCurrentUser();
                if (currentUser == null) {
                    AppUtils.restartApp(getApplicationContext());
                } else {
                    binding.appBarLayout.titleText.setText(conversation.getName());
                    // Any type other than "GroupConversation" (case-insensitive) is handled as a
                    // one-to-one chat with a single partner.
                    if (!"GroupConversation".equalsIgnoreCase(conversation.getType())) {
                        inboxUser = TwineApplication.getInstance().getInboxService().getConversationUser(conversation);
                        if (inboxUser != null) {
                            // When the conversation has no name, the title falls back to the
                            // partner's name.
                            if (TextUtils.isEmpty(conversation.getName())) {
                                binding.appBarLayout.titleText.setText(inboxUser.getName());
                            }
                            observeFeedUser(inboxUser);
                        }
                        // Has an effect only if the options menu already exists; otherwise
                        // flagUserMenuItem is still null.
                        updateBlockMenuState();
                    }
                    updateMenuVisibility();
                    showConversationFragment();
                }
            }
        }
    }

    /**
     * Uses replace with a fixed tag, so running load again swaps the fragment rather than stacking
     * a second one.
     */
    private void showConversationFragment() {
        if (conversation != null) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            InboxConversationFragment conversationFragment = InboxConversationFragment.newInstance(conversation.getId());
            conversationFragment.setCallBack(fragmentCallback);
            fragmentTransaction.replace(R.id.layoutContent, conversationFragment, InboxConversationFragment.class.getName());
            fragmentTransaction.commit();
        }
    }

    /**
     * In a group the flag item is hidden, and invite is shown only when inviting is allowed and
     * the status is not "left". Every other case, including a null conversation, shows flag and
     * hides invite.
     */
    private void updateMenuVisibility() {
        if (conversation != null && "GroupConversation".equalsIgnoreCase(conversation.getType())) {
            if (flagUserMenuItem != null) flagUserMenuItem.setVisible(false);
            if (inviteFriendsMenuItem != null) {
                if (conversation.isAllowInviting() && !"left".equalsIgnoreCase(conversation.getStatus())) {
                    inviteFriendsMenuItem.setVisible(true);
                } else {
                    inviteFriendsMenuItem.setVisible(false);
                }
            }
        } else {
            if (flagUserMenuItem != null) flagUserMenuItem.setVisible(true);
            if (inviteFriendsMenuItem != null) {
                inviteFriendsMenuItem.setVisible(false);
            }
        }
    }

    /**
     * Alpha 255 is a fully opaque icon; 100 dims it to about 39 percent (100/255) to go with the
     * disabled state.
     */
    private void updateBlockMenuState() {
        if (flagUserMenuItem != null && inboxUser != null) {
            if (application.canChatWith(inboxUser.getId())) {
                flagUserMenuItem.getIcon().setAlpha(255);
                flagUserMenuItem.setEnabled(true);
            } else {
                flagUserMenuItem.getIcon().setAlpha(100);
                flagUserMenuItem.setEnabled(false);
            }
        }
    }

    /**
     * The callback is kept in a field; it checks the activity through a weak reference before
     * touching the UI.
     */
    public void flagUser(InboxUser inboxUser) {
        showLoading(false);
        // Send request flag user
        Map<String, Object> params = new Base(getApplicationContext()).buildParams();
        Call<Void> call = application.getRetrofitHelper().getApi().flagUser(inboxUser.getId(), params);
        flagUserCallback = new FlagUserCallback(this, inboxUser);
        call.enqueue(flagUserCallback);
    }

    /**
     * Shows the server's parsed error text, or the already-flagged message when none can be
     * parsed.
     */
    private void showFlagError(ResponseBody errorBody){
        String errorMsg = ((TwineApplication) getApplication()).getRetrofitHelper().parseErrorMessage(errorBody);
        if (!TextUtils.isEmpty(errorMsg)) {
            DialogHelper.showMessage(this, getString(R.string.tw_oops), errorMsg, null);
        } else {
            DialogHelper.showMessage(this, getString(R.string.tw_oops), getString(R.string.tw_already_flagged_user), null);
        }
    }

    /**
     * Requires a real id (not -1) and a non-empty user list. The list passed on as excluded holds
     * the ids of users whose inbox id is not in leftUserIds, i.e. current members. Example: users
     * A (inbox 10) and B (inbox 11) with leftUserIds [11] give [A's id], so B can be invited
     * again.
     */
    private void inviteParticipants() {
        if (conversation != null && conversation.getId() != -1 && conversation.getUsers() != null && conversation.getUsers().size() > 0) {
            Intent intent = new Intent(getContext(), InboxInviteParticipantsActivity.class);
            ArrayList<String> excludedUserIds = new ArrayList<>();
            for (int i = 0; i < conversation.getUsers().size(); i++) {
                if (!IntArrays.contains(conversation.getLeftUserIds(), conversation.getUsers().get(i).getInboxUserId())) {
                    excludedUserIds.add(String.valueOf(conversation.getUsers().get(i).getId()));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("group_conversation_id", conversation.getId());
            bundle.putStringArrayList("group_conversation_excluded_user_ids", excludedUserIds);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxDeleteConversationEvent event) {
        // Closes the screen only for a successful delete of this same conversation; the status
        // match ignores case.
        if (event.getStatus().equalsIgnoreCase("success") && conversation.getId() == event.getConversationId()) {
            finish();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockUserEvent(BlockUserEvent event) {
        // After a successful block, unFollowUser is called with the current feedUser, which may
        // still be null if no fresh profile has loaded.
        if ("block_user_success".equalsIgnoreCase(event.getStatus())) {
            unFollowUser(feedUser, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Records one screen view per creation, after onCreate has set up the tracker.
        analytics.trackItemView(getString(R.string.tw_analytics_inbox_conversation));
    }


    /**
     * Opens the configured Realm if the base activity has none yet, then watches the partner's
     * feed user record.
     */
    private void observeFeedUser(final InboxUser inboxUser) {
        if (mRealm == null) {
            mRealm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
        }

        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(String.valueOf(inboxUser.getId()));

        realmChangeListener = new RealmChangeListener<RealmResults<RFeedUser>>() {
            @Override
            public void onChange(RealmResults<RFeedUser> element) {
                Log.info(TAG, "onChange: friendFeedUser profile Changed");
                // RealmResults holds a single RFeedUser obj
                if (!element.isEmpty()) {
                    // Only the first result is used, because the query is given a single user id.
                    FeedUser tmpFeedUser = element.get(0).toFeedUser();
                    long currTime = System.currentTimeMillis();
                    // Reload the profile when the cached copy is older than 30 minutes
                    if (currTime - tmpFeedUser.getCacheTime() > 1800000L) {
                        ArrayList<String> userIds = new ArrayList<>();
                        userIds.add(String.valueOf(inboxUser.getId()));
                        Intent intent = LoadUserProfileService.createIntent(InboxConversationActivity.this, userIds, null, null);
                        startService(intent);
                    } else {
                        feedUser = tmpFeedUser;
                    }
                }
            }
        };
        feedUserResults = FeedUserQueries.findFeedUsersByUserIds(mRealm, userIds);
        feedUserResults.addChangeListener(realmChangeListener);
    }

    public InboxConversation getConversation() {
        return conversation;
    }

    /**
     * Handles the flag request result. On success it marks the cached profile flagged, then offers
     * to leave the conversation or block the user.
     */
    private class FlagUserCallback extends ApiCallback<Void> {

        private WeakReference<InboxConversationActivity> activityRef;
        private InboxUser inboxUser;

        public FlagUserCallback(InboxConversationActivity activity, InboxUser inboxUser) {
            activityRef = new WeakReference<>(activity);
            this.inboxUser = inboxUser;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Does nothing once the activity is gone or finishing, so no dialog is shown on a dead
            // window.
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            hideLoading();
            // The local copy is marked flagged and saved only when the response is successful.
            if (response.isSuccessful() && activityRef.get().feedUser != null) {
                // Only a non-null, fresh feedUser is updated; its feed type is reset to ALL_TYPE
                // before it is saved.
                activityRef.get().feedUser.setFlagged(true);
                activityRef.get().feedUser.setFeedType(FeedUser.ALL_TYPE);
                TwineApplication.getInstance().saveFeedUser(activityRef.get().feedUser);
            }
            if (response.isSuccessful()) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up an existing conversation by the partner's inbox user id. A
                        // valid one (id not -1) is left; otherwise both the app user and the inbox
                        // user are blocked.
                        InboxConversation conversation = application
                                .getInboxService().getConversationById(inboxUser.getInboxUserId());
                        if (inboxUser != null && conversation != null && conversation.getId() != -1) {
                            leaveConversation(inboxUser.getId(), inboxUser.getInboxUserId());
                        } else {
                            blockUser(inboxUser.getId(), inboxUser.getInboxUserId());
                            blockInboxUser(inboxUser.getId(), inboxUser.getInboxUserId());
                        }
                    }
                };
                // The name in the prompt comes from the activity's current inboxUser, while the
                // actions use the user captured by this callback.
                if (InboxConversationActivity.this.inboxUser != null && InboxConversationActivity.this.inboxUser.getName() != null) {
                    DialogHelper.showConfirm(InboxConversationActivity.this, "", getString(R.string.tw_inbox_confirm_block_user, InboxConversationActivity.this.inboxUser.getName()), onClickListener, null);
                } else {
                    DialogHelper.showConfirm(InboxConversationActivity.this, "", getString(R.string.tw_inbox_confirm_block_user), onClickListener, null);
                }
            } else {
                showFlagError(response.errorBody());
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            hideLoading();
            // Failure only hides loading and logs; appending "" turns a null message into the text
            // "null".
            Log.error(InboxConversationActivity.class.getSimpleName(), t.getMessage() + "");
        }
    }
}
