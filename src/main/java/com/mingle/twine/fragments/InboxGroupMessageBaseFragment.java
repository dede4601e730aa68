/*
 * Builds a people picker for a group conversation: a searchable list of users, an optional header
 * of up to five recent one-to-one partners, and a horizontal strip of the chosen users. Users come
 * from the arguments, or else from the ids of inbox conversation partners plus the current user's
 * liked users. Those ids are read from the Realm cache first, and the rest are fetched through
 * LoadUserProfileService in rounds of twenty while a Realm change listener waits for each round.
 * pendingUserIds tracks what is still missing, and UserProfilesNotLoadedEvent drops ids the server
 * did not return so a round can finish. All three lists share selectedUsers, and every selection
 * listener refreshes the other lists and the host menu.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxUser;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.database.FeedUserQueries;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.InboxGroupMessageBaseBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.UserProfilesNotLoadedEvent;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.InboxPeopleRecyclerViewAdapter;
import com.mingle.twine.views.adapters.InboxRecentPeopleRecyclerViewAdapter;
import com.mingle.twine.views.adapters.InboxSelectedPeopleRecyclerViewAdapter;
import com.mingle.twine.views.recyclerview.TwineLinearLayoutManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener only for the clear-search icon; subclasses supply
 * setupSelectedAdapter.
 */
public abstract class InboxGroupMessageBaseFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = InboxGroupMessageBaseFragment.class.getSimpleName();

    /**
     * Ids of users still to be loaded, kept as strings. They are removed as users arrive from the
     * cache or the server, or when the server did not return them.
     */
    protected ArrayList<String> pendingUserIds = new ArrayList<>();
    /**
     * Ids as strings from the "group_conversation_excluded_user_ids" argument, or null when that
     * argument is absent. Users with these ids are left out of allUsers when loaded from cache or
     * server, but a user list passed in the arguments is shown unfiltered.
     */
    protected ArrayList<String> excludedUserIds;
    // Components
    protected InboxSelectedPeopleRecyclerViewAdapter selectedPeopleAdapter;
    protected InboxRecentPeopleRecyclerViewAdapter recentPeopleAdapter;
    protected InboxPeopleRecyclerViewAdapter peopleAdapter;
    /**
     * Selection mode handed to the people and recent adapters when they are built; change it
     * through setFilterEnabled so that an existing people adapter gets it too.
     */
    protected boolean filterEnabled = false;
    /**
     * Set only on the path that collects ids itself, so it stays null when the users come from the
     * arguments.
     */
    protected User currentUser;
    /**
     * Shared by reference with all three adapters, so every add or remove here is followed by the
     * matching notify call and a refresh of the other lists. New picks are appended, so the order
     * is selection order.
     */
    protected ArrayList<FeedUser> selectedUsers = new ArrayList<>();
    protected ArrayList<FeedUser> recentUsers = new ArrayList<>();
    /**
     * Backing list of the people adapter. queryFeedUsers clears it and each round appends to it,
     * so the adapter always reads this same instance.
     */
    protected ArrayList<FeedUser> allUsers = new ArrayList<>();
    /**
     * Results for the current round's ids only; replaced on each round after its old listeners are
     * removed.
     */
    private RealmResults<RFeedUser> feedResults;
    private InboxGroupMessageBaseBinding binding;
    /**
     * Listener for the latest round, kept so that onStart and onStop can attach and detach it and
     * onEvent can rerun its completion check.
     */
    private RealmChangeListener<RealmResults<RFeedUser>> feedChangeListener;
    private GroupMessageBaseFragmentCallback callback;
    /**
     * A {@link TextWatcher} for search text input.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while there is text; INVISIBLE keeps its space in the row.
            if (TextUtils.isEmpty(s.toString())) {
                binding.ivClearSearch.setVisibility(View.INVISIBLE);
            } else {
                binding.ivClearSearch.setVisibility(View.VISIBLE);
            }
            // Filter the account in both list
            if (peopleAdapter != null) {
                peopleAdapter.getFilter().filter(s.toString());
            }
            // The recent adapter exists only when at least one recent user was found, so it may be
            // null here.
            if (recentPeopleAdapter != null) {
                recentPeopleAdapter.getFilter().filter(s.toString());
            }
        }
    };
    /**
     * Called when an item in the selected people list is deselected.
     */
    private InboxSelectedPeopleRecyclerViewAdapter.OnItemClickListener selectedItemListener = new InboxSelectedPeopleRecyclerViewAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position, FeedUser obj) {

        }

        @Override
        public void onItemDeselected(View v, int position, FeedUser obj) {
            // The user is removed from the shared list and the strip is notified at the clicked
            // position; the people and recent lists then redraw their checked state.
            selectedUsers.remove(obj);
            selectedPeopleAdapter.notifyItemRemoved(position);
            updateSelectedVisibility();
            peopleAdapter.refreshSelection();
            if (recentPeopleAdapter != null)
                recentPeopleAdapter.updateSelection();
        }
    };
    /**
     * Called when a item in all people list just got selected or deselected.
     */
    private InboxPeopleRecyclerViewAdapter.OnItemClickListener peopleItemListener = new InboxPeopleRecyclerViewAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position, FeedUser obj) {

        }

        @Override
        public void onAvatarClick(View v, int position, FeedUser obj) {
            openUserProfile(obj.getId());
        }

        @Override
        public void onItemSelected(View v, int position, FeedUser obj) {
            // New picks are appended, so the inserted position is the last index; for example, the
            // third pick notifies position 2.
            selectedUsers.add(obj);
            final int index = selectedUsers.size() - 1;
            selectedPeopleAdapter.notifyItemInserted(index);
            if (recentPeopleAdapter != null)
                recentPeopleAdapter.updateSelection();
            updateSelectedVisibility();
        }

        @Override
        public void onItemDeselected(View v, int position, FeedUser obj) {
            // The item's position in the people list differs from its place in selectedUsers, so
            // the strip index is looked up by object.
            int index = selectedUsers.indexOf(obj);
            selectedUsers.remove(index);
            selectedPeopleAdapter.notifyItemRemoved(index);
            if (recentPeopleAdapter != null)
                recentPeopleAdapter.updateSelection();
            updateSelectedVisibility();
        }
    };
    /**
     * Called when a item in recent people just got selected or deselected.
     */
    private InboxRecentPeopleRecyclerViewAdapter.OnItemClickListener recentItemListener = new InboxRecentPeopleRecyclerViewAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position, FeedUser obj) {

        }

        @Override
        public void onAvatarClick(View v, int position, FeedUser obj) {
            openUserProfile(obj.getId());
        }

        @Override
        public void onItemSelected(View v, int position, FeedUser obj) {
            // Mirrors the people list listener, but here the people adapter is refreshed instead
            // of the recent one, so both lists show the pick.
            selectedUsers.add(obj);
            final int index = selectedUsers.size() - 1;
            selectedPeopleAdapter.notifyItemInserted(index);
            peopleAdapter.refreshSelection();
            updateSelectedVisibility();
        }

        @Override
        public void onItemDeselected(View v, int position, FeedUser obj) {
            int index = selectedUsers.indexOf(obj);
            selectedUsers.remove(index);
            selectedPeopleAdapter.notifyItemRemoved(index);
            peopleAdapter.refreshSelection();
            updateSelectedVisibility();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters to match.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Inflation comes first because every setup step below reads views from the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_group_message_base, container, false);
        setupSearchIcons();
        setupSelectedPeopleList();
        bindListeners();
        // Sets the strip and the host menu to match selectedUsers as soon as the view exists.
        updateSelectedVisibility();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Starts loading users before the base class handling; the id path reads the application
        // through getActivity().
        loadArguments();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void closeRealm() {
        // Listeners are removed only while the results are still valid, and before
        // super.closeRealm runs.
        if (feedResults != null && feedResults.isValid()) {
            feedResults.removeAllChangeListeners();
        }
        super.closeRealm();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that don't implement the callback leave it null, and updateSelectedVisibility then
        // skips the menu toggle.
        if (activity instanceof GroupMessageBaseFragmentCallback) {
            this.callback = (GroupMessageBaseFragmentCallback) activity;
        }
    }

    @Override
    public void onDetach() {
        this.callback = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches the round's listener that onStop removed, so round progress is handled only
        // while the fragment is started.
        if (feedChangeListener != null && feedResults != null)
            feedResults.addChangeListener(feedChangeListener);
    }

    @Override
    public void onStop() {
        if (feedChangeListener != null && feedResults != null)
            feedResults.removeChangeListener(feedChangeListener);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfilesNotLoadedEvent event) {
        // Ids the server did not return are no longer waited for, so the round ends without them.
        if (feedChangeListener != null && pendingUserIds.removeAll(event.getUserIds())) {
            // removeAll returns true only if at least one id was still pending, and the listener
            // is then run by hand with the current results. For example, in a round of 20 ids with
            // 3 not returned, those 3 leave pending, the round's list shrinks to 17, and 17 rows
            // complete it.
            feedChangeListener.onChange(feedResults);
        }
    }

    private void setupSelectedPeopleList() {
        // Horizontal strip of the chosen users, backed directly by selectedUsers.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvSelectedPeople.setLayoutManager(layoutManager);
        selectedPeopleAdapter = new InboxSelectedPeopleRecyclerViewAdapter(getContext(), selectedUsers, selectedItemListener);
        binding.rvSelectedPeople.setAdapter(selectedPeopleAdapter);
    }

    private void setupSearchIcons() {
        TintUtils.tintImageTheme(binding.ivSearch, R.drawable.tw_icon_search,
                R.color.tw_l_gray_color, true);
        TintUtils.tintImageTheme(binding.ivClearSearch, R.drawable.tw_icon_close,
                R.color.tw_l_gray_color, true);
    }

    private void bindListeners() {
        binding.etSearch.addTextChangedListener(searchTextWatcher);
        binding.ivClearSearch.setOnClickListener(this);
    }

    private void loadArguments() {
        if (getArguments() != null) {
            excludedUserIds = getArguments().getStringArrayList("group_conversation_excluded_user_ids");
        }
        // A prebuilt user list in the arguments is shown as it is; otherwise ids are collected and
        // loaded for the current user.
        if (getArguments() != null
                && getArguments().getSerializable("group_conversation_users") != null) {
            allUsers = (ArrayList<FeedUser>) getArguments().getSerializable("group_conversation_users");
            updateLists();
        } else {
            currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
            if (currentUser == null) {
                // Without a current user nothing can be loaded, so the app is restarted.
                AppUtils.restartApp(getContext());
            } else {
                final ArrayList<Integer> userIds = collectUserIds();
                // When there are no ids at all, the query is skipped and updateLists shows the
                // empty layout.
                if (!AppUtils.isCollectionEmpty(userIds)) {
                    queryFeedUsers(userIds);
                } else {
                    updateLists();
                }
            }
        }
    }

    private ArrayList<Integer> collectUserIds() {
        // Collect user ids from the inbox service
        final ArrayList<Integer> userIds = TwineApplication.getInstance().getInboxService().getConversationUserIds();
        int[] favoriteIds = currentUser.getLikedUserIds();
        if (favoriteIds != null && favoriteIds.length > 0) {
            for (int id : favoriteIds) {
                if (!userIds.contains(id)) {
                    userIds.add(id);
                }
            }
        }
        return userIds;
    }

    private void queryFeedUsers(final ArrayList<Integer> userIds) {
        // The spinner stays until updateLists hides it after the last round.
        binding.pbLoading.setVisibility(View.VISIBLE);
        // Reads the cached rows for all ids off the main thread; the field name passed as the
        // trailing argument reaches onQuery as objects[0].
        RealmUtils.queryAsync(((TwineApplication) getActivity().getApplication()).getRealmConfig(),
                RFeedUser.class, new EmptyQueryCallback<RFeedUser, FeedUser>() {
                    @Override
                    public void onQueryCompleted(ArrayList<FeedUser> users) {
                        // The result may arrive after the screen has closed, so it is dropped if
                        // the activity is gone or finishing.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            if (currentUser == null) {
                                AppUtils.restartApp(getContext());
                            } else {
                                // Every requested id starts as pending, and only fresh cached
                                // users are removed below. For ids [5, 7, 9], with user 5 cached
                                // minutes ago and user 7 cached an hour ago, pending ends as ["7",
                                // "9"] and allUsers holds user 5.
                                allUsers.clear();
                                pendingUserIds.clear();
                                for (Integer userId : userIds) {
                                    pendingUserIds.add(String.valueOf(userId));
                                }
                                if (!AppUtils.isCollectionEmpty(users)) {
                                    for (int i = 0; i < users.size(); i++) {
                                        FeedUser user = users.get(i);
                                        // Users with id 0 or no status stay pending and are fetched
                                        // from the server instead.
                                        if (user != null && user.getId() != 0 && user.getUserStatus() != null) {
                                            // Cached users older than 30 minutes are loaded again
                                            if (System.currentTimeMillis() - user.getCacheTime() >= 1800000L) {
                                                // Don't load this user
                                            } else {
                                                // Excluded users still leave the pending list, so
                                                // they are not fetched again.
                                                if (excludedUserIds == null
                                                        || !excludedUserIds.contains(String.valueOf(user.getId()))) {
                                                    allUsers.add(user);
                                                }
                                                pendingUserIds.remove(String.valueOf(user.getId()));
                                            }
                                        }
                                    }
                                }

                                // Anything still pending goes to the server; otherwise the cached
                                // users are enough.
                                if (!AppUtils.isCollectionEmpty(pendingUserIds)) {
                                    observeFeeds();
                                } else {
                                    // Display existing user information only.
                                    updateLists();
                                }
                            }
                        }
                    }

                    @Override
                    public RealmResults<RFeedUser> onQuery(RealmQuery<RFeedUser> realmQuery, Object... objects) {
                        // Matches the "id" field against every requested id.
                        return realmQuery.in(objects[0].toString(), userIds.toArray(new Integer[userIds.size()]))
                                .findAll();
                    }
                }, "id");
    }

    /**
     * Query from Realm and fetch feed from Server.
     */
    private void observeFeeds() {
        // Takes at most the first 20 pending ids per round. For example, 45 pending ids take
        // rounds of 20, 20 and 5, each started from the listener once the previous round
        // completes.
        final ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < pendingUserIds.size(); i++) {
            if (i >= 20) {
                break;
            } else {
                ids.add(pendingUserIds.get(i));
            }
        }
        // Add a feed change listener
        feedChangeListener = new RealmChangeListener<RealmResults<RFeedUser>>() {
            @Override
            public void onChange(RealmResults<RFeedUser> rFeedUsers) {
                // Changes that arrive after the fragment has been removed are ignored.
                if (isAdded()) {
                    // The round waits until every requested id still pending is present in the
                    // results. Partial results are only logged.
                    ids.retainAll(pendingUserIds);
                    if (rFeedUsers.size() < ids.size()) {
                        Log.info(TAG, "onChange: " + rFeedUsers.size() + "/" + ids.size() + " loaded. Fetching more...");
                    } else {
                        // Every row of the round leaves the pending list and is converted to a
                        // FeedUser before excluded ids are filtered out.
                        final ArrayList<FeedUser> list = new ArrayList<FeedUser>();
                        for (int i = 0; i < rFeedUsers.size(); i++) {
                            pendingUserIds.remove(String.valueOf(rFeedUsers.get(i).getId()));
                            list.add(rFeedUsers.get(i).toFeedUser());
                        }

                        if (excludedUserIds == null) {
                            allUsers.addAll(list);
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                if (!excludedUserIds.contains(String.valueOf(list.get(i).getId()))) {
                                    allUsers.add(list.get(i));
                                }
                            }
                        }

                        // If ids are still pending, another round starts, replacing feedResults
                        // and this listener.
                        if (!AppUtils.isCollectionEmpty(pendingUserIds)) {
                            Log.info(TAG, "there is " + pendingUserIds.size() +
                                    " feeds need to load from server");
                            observeFeeds();
                        } else {
                            Log.info(TAG, "loaded completed");
                            updateLists();
                        }
                    }
                } // End of checking fragment is attached or not.
            }
        };

        // The shared realm field is opened on first use with the application's config.
        if (realm == null)
            realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
        // Only the newest round may report, so the listeners on the previous results are removed
        // first.
        if (feedResults != null && feedResults.isValid())
            feedResults.removeAllChangeListeners();
        feedResults = FeedUserQueries.findFeedUsersByUserIds(realm, ids);
        feedResults.addChangeListener(feedChangeListener);

        // Asks the service to load this round's ids; the listener completes the round once the
        // query matches a row for each id still pending.
        Intent intent = LoadUserProfileService.createIntent(getActivity(), ids, null, null);
        getActivity().startService(intent);
    }

    private void updateLists() {
        // Runs at the end of every load path, so the spinner is hidden even when no user was
        // found.
        binding.pbLoading.setVisibility(View.INVISIBLE);

        if (!AppUtils.isCollectionEmpty(allUsers)) {
            binding.layoutEmpty.setVisibility(View.GONE);
            // Init adapters
            if (peopleAdapter == null) {
                peopleAdapter = new InboxPeopleRecyclerViewAdapter(getContext(),
                        allUsers, selectedUsers, binding.ilPeople, peopleItemListener);
                peopleAdapter.setSelectionMode(filterEnabled);
            }
            binding.ilPeople.reset();
            binding.ilPeople.setCompareMode(1);
            binding.ilPeople.getRecyclerView().setItemAnimator(null);
            binding.ilPeople.setLayoutManager(new TwineLinearLayoutManager(getContext()));
            binding.ilPeople.setAdapter(peopleAdapter);
            peopleAdapter.refreshFilteredList();

            // Find recent users from allUsers list.
            recentUsers = findRecentUsers(allUsers);
            if (!AppUtils.isCollectionEmpty(recentUsers)) {
                // init recent user adapter
                recentPeopleAdapter = new InboxRecentPeopleRecyclerViewAdapter(getContext(),
                        getString(R.string.tw_inbox_star), getString(R.string.tw_inbox_recent),
                        recentUsers,
                        selectedUsers,
                        recentItemListener);
                recentPeopleAdapter.setSelectionMode(filterEnabled);
                // Add recentPeopleAdpater as header
                binding.ilPeople.addHeaderAdapter(recentPeopleAdapter);
            }
        } else {
            // With no users, only the empty layout is shown and no adapter is set.
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<FeedUser> findRecentUsers(ArrayList<FeedUser> fragmentUsers) {
        // Walks the conversations in the inbox service's order and skips group conversations; a
        // missing type counts as one-to-one. For each partner it keeps the first user in
        // fragmentUsers with the same id, and it stops at five, so the result holds at most five.
        final ArrayList<FeedUser> users = new ArrayList<>();
        final ArrayList<InboxConversation> conversations = ((TwineApplication) getActivity().getApplication())
                .getInboxService().getConversations();

        for (int i = 0; i < conversations.size(); i++) {
            if (TextUtils.isEmpty(conversations.get(i).getType())
                    || !conversations.get(i).getType().equalsIgnoreCase("GroupConversation")) {
                InboxUser user = ((TwineApplication) getActivity().getApplication())
                        .getInboxService().getConversationUser(conversations.get(i));
                if (user != null) {
                    for (int j = 0; j < fragmentUsers.size(); j++) {
                        // Partners who are not in fragmentUsers, such as excluded ones, are
                        // skipped.
                        if (fragmentUsers.get(j).getId() == user.getId()) {
                            users.add(fragmentUsers.get(j));
                            break;
                        }
                    }
                }
            }
            if (users.size() >= 5) {
                break;
            }
        }
        return users;
    }

    protected void updateSelectedVisibility() {
        // With at least one pick the strip shows and the host menu is enabled; with none, both are
        // turned off.
        if (!AppUtils.isCollectionEmpty(selectedUsers)) {
            binding.rvSelectedPeople.setVisibility(View.VISIBLE);
            if (callback != null) {
                callback.enableMenu(true);
            }
        } else {
            binding.rvSelectedPeople.setVisibility(View.GONE);
            if (callback != null) {
                callback.enableMenu(false);
            }
        }
    }

    private void openUserProfile(int id) {
        // An id of 0 opens nothing.
        if (id != 0) {
            Intent intent = new Intent(getContext(), UserProfileActivity.class);
            intent.putExtra("user_id", id);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivClearSearch) {
            // Emptying the field fires afterTextChanged, which hides the icon and clears both
            // filters.
            binding.etSearch.setText("");
        }
    }

    /**
     * What the screen's menu button does with the selected users.
     */
    public abstract void setupSelectedAdapter();

    /**
     * Stores the mode for adapters built later and applies it at once to an existing people
     * adapter; the recent adapter gets it when updateLists next builds one.
     */
    protected void setFilterEnabled(boolean enable) {
        this.filterEnabled = enable;
        if (peopleAdapter != null) {
            peopleAdapter.setSelectionMode(this.filterEnabled);
            peopleAdapter.refreshSelection();
        }
    }

    /**
     * Implemented by the host activity; enableMenu receives true while at least one user is
     * selected.
     */
    public interface GroupMessageBaseFragmentCallback {
        void enableMenu(boolean enable);
    }
}
