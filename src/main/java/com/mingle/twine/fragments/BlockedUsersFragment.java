/*
 * Lists the current user's blocked users and lets each one be opened or unblocked. The blocked ids
 * come from the application's current user. loadBlockedUsers starts a service to fetch those
 * profiles and watches a Realm query for them, rebuilding the list once the query returns one row
 * per id. An unblock is confirmed in a dialog and sent through the hosting activity. The resulting
 * UnblockUserEvent, delivered on the main thread while registered with EventBus, drops the id and
 * the row and restarts the load with the shorter id list.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.database.FeedUserQueries;
import com.mingle.twine.databinding.FragmentInboxBlockedUsersBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.eventbus.UnblockUserEvent;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.BlockedUserAdapter;
import com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlockedUsersFragment extends BaseFragment {
    private static final String TAG = BlockedUsersFragment.class.getSimpleName();

    /**
     * Ids of blocked users. This stays null when there is no current user, which loadBlockedUsers
     * treats the same as an empty list.
     */
    private int[] blockedUserIds;

    private FragmentInboxBlockedUsersBinding binding;

    private BlockedUserAdapter adapter;

    /**
     * Rows shown by the adapter. The Realm listener refills this same instance, so the adapter's
     * reference stays valid.
     */
    private ArrayList<FeedUser> users = new ArrayList<>();

    /**
     * The listener and query results are kept as fields so closeRealm can detach them before a new
     * query replaces them.
     */
    private RealmChangeListener<RealmResults<RFeedUser>> resultsListener;

    private RealmResults<RFeedUser> realmResults;

    public static BlockedUsersFragment newInstance() {
        return new BlockedUsersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_inbox_blocked_users, container, false);
        setupList();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids a second registration, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistered in onStop, so unblock events sent while the fragment is stopped are not
        // delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void setupList() {
        TwineApplication app = (TwineApplication) getActivity().getApplication();
        if (app.getCurrentUser() != null) {
            blockedUserIds = app.getCurrentUser().getBlockedUserIds();
        }
        adapter = new BlockedUserAdapter(users, blockedUserListener);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        binding.blockedUsersRecyclerView.setLayoutManager(lm);
        binding.blockedUsersRecyclerView.setAdapter(adapter);
        ((TwineBaseActivity) getActivity()).showLoading(false);
        // Loading starts only after the adapter is attached, so updateEmptyState can notify it
        // even on the empty path.
        loadBlockedUsers();
    }

    private void updateEmptyState() {
        // Refreshes every row, since the Realm listener may have rebuilt the list wholesale.
        adapter.notifyDataSetChanged();
        // The list and the empty layout swap using INVISIBLE rather than GONE, so each keeps its
        // space in the layout.
        if (users == null || users.size() <= 0) {
            binding.blockedUsersRecyclerView.setVisibility(View.INVISIBLE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.INVISIBLE);
            binding.blockedUsersRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private BlockedUserViewHolder.BlockedUserViewHolderListener blockedUserListener = new
            BlockedUserViewHolder.BlockedUserViewHolderListener() {
                @Override
                public void onItemClicked(FeedUser item) {
                    openProfile(item.getId());
                }

                @Override
                public void onUnBlockClicked(final FeedUser user) {
                    // A null row is ignored and no dialog opens.
                    if (user == null) return;
                    String title = getString(R.string.tw_confirm_unblock_user);
                    // On confirmation, unblockUser and unblockInboxUser are called on the hosting
                    // activity, which must be a TwineBaseActivity. The list itself changes later,
                    // when the UnblockUserEvent arrives.
                    DialogHelper.showConfirm(getContext(), "", title,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((TwineBaseActivity) getActivity()).unblockUser(user.getId());
                                    ((TwineBaseActivity) getActivity()).unblockInboxUser(user.getId(),
                                            user.getInboxUserId());
                                }
                            }, null);
                }
            };

    private void openProfile(int userId) {
        // An id of 0 is treated as no user, so nothing opens.
        if (userId == 0) return;
        Intent intent = new Intent(getContext(), UserProfileActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    private void loadBlockedUsers() {
        // Detaches any previous listener first, so a reload after an unblock never leaves two
        // listeners feeding the same list.
        closeRealm();
        // With no ids, neither the service nor the query starts, and the empty layout is shown.
        if (this.blockedUserIds == null || this.blockedUserIds.length <= 0) {
            updateEmptyState();
            return;
        }
        // The ids become strings for both the service intent and the Realm query. For example,
        // {12, 40} becomes ["12", "40"].
        ArrayList<String> userIds = new ArrayList<>();
        for (int userId : this.blockedUserIds) {
            userIds.add(String.valueOf(userId));
        }
        // The service fetches the profiles. The results reach this fragment only through the Realm
        // listener below.
        Intent intent = LoadUserProfileService.createIntent(getActivity(),
                userIds, null, null);
        getActivity().startService(intent);
        resultsListener = new RealmChangeListener<RealmResults<RFeedUser>>() {
            @Override
            public void onChange(RealmResults<RFeedUser> results) {
                // Wait until every blocked profile has been stored
                if (results.size() != blockedUserIds.length) return;
                users.clear();
                for (int i = 0; i < results.size(); i++) {
                    FeedUser user = results.get(i).toFeedUser();
                    users.add(user);
                }
                updateEmptyState();
                Log.info(TAG, "onChange: blockedUserProfile updated");
            }
        };
        // The inherited realm field is set here only when it is empty, so an existing instance is
        // reused.
        if (realm == null) {
            realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
        }
        realmResults = FeedUserQueries.findFeedUsersByUserIds(realm, userIds);
        realmResults.addChangeListener(resultsListener);
    }

    @Override
    protected void closeRealm() {
        // Listeners are removed only from loaded results, and the field is then cleared so a
        // repeated call skips this step.
        if (realmResults != null && realmResults.isLoaded()) {
            realmResults.removeAllChangeListeners();
            realmResults = null;
        }
        super.closeRealm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnblockUserEvent event) {
        // Other statuses are ignored, so the list stays as it is unless the unblock succeeded.
        if (event.getStatus().equalsIgnoreCase("unblock_user_success")) {
            // The id array is replaced only when the id is present. For example, ids {12, 40} with
            // an event for user 40 are replaced by the result of removing 40.
            for (int i = 0; i < this.blockedUserIds.length; i++) {
                if (this.blockedUserIds[i] == event.getUserId()) {
                    this.blockedUserIds = IntArrays.remove(this.blockedUserIds, event.getUserId());
                    break;
                }
            }

            // The row is removed by position so the adapter updates just that item.
            // loadBlockedUsers then queries again with the shorter id list, which the listener's
            // size check compares against.
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getId() == event.getUserId()) {
                    users.remove(users.get(i));
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
            loadBlockedUsers();
        }
    }
}
