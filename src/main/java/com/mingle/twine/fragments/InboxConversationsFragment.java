/*
 * Shows the signed-in user's inbox conversations, read from the application's inbox service, in a
 * RecyclerView. Filter tabs and unread dots appear when feature C is enabled. onCreateView
 * registers on EventBus, builds the adapter with loadConversations, then refreshInbox applies the
 * current filter, the empty state, the one-time swipe tutorial and the unread dots. Each later
 * EventBus result that reports success calls refreshInbox again. Swipe-menu and avatar actions are
 * confirmed in dialogs and handed to the host activity. Pull-to-refresh asks the service for older
 * conversations of the selected tab's type. onDestroyView cancels pending delayed work and
 * unregisters from EventBus.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.global.utils.TintUtils;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout;
import com.mingle.global.widgets.tooltip.Tooltip;
import com.mingle.global.widgets.tooltip.TooltipActionListener;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.utils.InboxHelper;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.eventbus.net.InboxDeleteConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxDeleteMessagesEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetAllOlderConversationsEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetNewConversationInfoEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetOlderConversationsEvent;
import com.mingle.inbox.model.eventbus.net.InboxRequestNewConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxSendReadFlashMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxUnblockUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateConversationStatusEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationsEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageCreatedEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageDeletedEvent;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.databinding.InboxConversationsBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.eventbus.BlockUserEvent;
import com.mingle.twine.models.eventbus.LeaveConversationEvent;
import com.mingle.twine.models.eventbus.UnblockUserEvent;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.IntroTooltips;
import com.mingle.twine.views.adapters.InboxAdapter;
import com.mingle.twine.views.adapters.viewholder.InboxConversationViewHolder;
import com.mingle.twine.views.recyclerview.TwineLinearLayoutManager;

import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's empty-view listener, because loadConversations and refreshInbox pass this
 * fragment to the adapter; onShowEmptyInbox and onHideEmptyInbox are the callbacks it receives.
 */
public class InboxConversationsFragment extends BaseFragment implements InboxConversationViewHolder.OnToggleEmptyViewListener{
    /**
     * These three values are tab positions as well as filter ids: setupTabs adds exactly three
     * tabs in this order, so position 0 is All, 1 is People and 2 is Group.
     */
    public static int filterAll = 0;
    public static int filterPeople = 1;
    public static int filterGroup = 2;
    private InboxConversationsBinding binding;
    /**
     * This is the list reference returned by the inbox service in loadConversations; refreshInbox
     * builds new adapters on this same reference without fetching it again, so it stays null until
     * the service has been ready once.
     */
    private ArrayList<InboxConversation> conversations;
    private InboxAdapter adapter;
    /**
     * Set from the app's primary color in loadConversations; highlightTab uses it for the selected
     * tab's text and setupTabs for the tab indicator.
     */
    private int tabColor;
    private TwineLinearLayoutManager layoutManager;
    private Tooltip tooltip;
    /**
     * Both handlers are kept as fields so a pending runnable can be removed before a new one is
     * posted, and again in onDestroyView.
     */
    private Handler loadHandler;
    private Handler tutorialHandler;

    /**
     * Each callback bounds-checks the position against the adapter's current item count before
     * reading the conversation, since a click can arrive after the filtered list has changed.
     */
    private InboxConversationViewHolder.OnClickListener conversationClickListener = new InboxConversationViewHolder.OnClickListener() {
        @Override
        public void onItemClicked(View v, int position) {
            if (position >= 0 && position < adapter.getItemCount()) {
                // Opening a conversation is delegated to the host activity, so nothing happens if
                // the fragment is detached or hosted by another activity type.
                if (getActivity() != null && getActivity() instanceof TwineBaseActivity){
                    InboxConversation conversation = adapter.getConversation(position);
                    ((TwineBaseActivity) getActivity()).openConversation(conversation.getId());
                }
            }
        }

        @Override
        public void onUserAvatarClicked(View v, int position) {
            if (position >= 0 && position < adapter.getItemCount()) {
                InboxConversation conversation = adapter.getConversation(position);
                // Only one-to-one conversations open a profile; an avatar click on a group
                // conversation leaves the screen as it is.
                if ("GroupConversation".equalsIgnoreCase(conversation.getType())) {

                } else if ("NormalConversation".equalsIgnoreCase(conversation.getType())) {
                    InboxUser user = TwineApplication.getInstance().getInboxService().getConversationUser(conversation);
                    // The service may resolve no user, or a user with id 0, and either case is
                    // skipped.
                    if (user != null && user.getId() != 0) {
                        openUserProfile(user.getId());
                    }
                }
            }
        }

        @Override
        public void onBlockUnblockClicked(View v, int position) {
            if (position >= 0 && position < adapter.getItemCount()) {
                if ("NormalConversation".equalsIgnoreCase(adapter.getConversation(position).getType())) {
                    final InboxUser user = TwineApplication.getInstance().getInboxService().getConversationUser(adapter.getConversation(position));
                    if (user == null) return;
                    // The choice depends on whether the current user's blocked ids already contain
                    // this user. If they do, confirming unblocks at both the app level and the
                    // inbox level. If not, confirming blocks.
                    if (IntArrays.contains(TwineApplication.getInstance().getCurrentUser().getBlockedUserIds(), user.getId())) {
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (user != null) {
                                    ((TwineBaseActivity) getActivity()).unblockUser(user.getId());
                                    ((TwineBaseActivity) getActivity()).unblockInboxUser(user.getId(), user.getInboxUserId());
                                }
                            }
                        };
                        DialogHelper.showConfirm(getActivity(), null, getString(R.string.tw_confirm_unblock_user), listener, null);
                    } else {
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The conversation is looked up by the user's inbox user id. When
                                // one is found with an id other than -1, blocking goes through
                                // leaveConversation with both ids; otherwise blockUser and
                                // blockInboxUser are called.
                                InboxConversation conversation = ((TwineApplication) getActivity().getApplication()).getInboxService()
                                        .getConversationById(user.getInboxUserId());
                                if (user != null && conversation != null && conversation.getId() != -1) {
                                    ((TwineBaseActivity) getActivity()).leaveConversation(user.getId(), user.getInboxUserId());
                                } else {
                                    ((TwineBaseActivity) getActivity()).blockUser(user.getId(), user.getInboxUserId());
                                    ((TwineBaseActivity) getActivity()).blockInboxUser(user.getId(), user.getInboxUserId());
                                }
                            }
                        };
                        DialogHelper.showConfirm(getActivity(), null, getString(R.string.inbox_message_conversation_block_confirm), listener, null);
                    }
                }
            }
        }

        @Override
        public void onLeaveClicked(View v, int position) {
            if (position >= 0 && position < adapter.getItemCount()) {
                // The conversation is captured when the menu is tapped, so the confirm dialog acts
                // on that item even if the list is refiltered before the user confirms.
                final InboxConversation conversation = adapter.getConversation(position);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (conversation != null) {
                            ((TwineBaseActivity)getActivity()).leaveConversation(conversation.getId());
                        }
                    }
                };
                DialogHelper.showConfirm(getActivity(), null, getString(R.string.tw_inbox_message_conversation_leave_confirm), listener, null);
            }
        }

        @Override
        public void onDeleteClicked(View v, int position) {
            if (position >= 0 && position < adapter.getItemCount()) {
                final InboxConversation conversation = adapter.getConversation(position);

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (conversation != null) {
                            // deleteConversation shows a loading indicator; the
                            // InboxDeleteConversationEvent handler hides it once the service
                            // reports back.
                            deleteConversation(conversation.getId());
                        }

                    }
                };
                DialogHelper.showConfirm(getActivity(), null, getString(R.string.inbox_message_conversation_delete_confirm), listener, null);
            }
        }
    };

    /**
     * Switching tabs recolors the tab labels and re-filters the current adapter with a keyword:
     * position 0 gives "all", 1 gives "people" and 2 gives "group".
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            highlightTab(tab, true);
            // The adapter is still null while the inbox service has not become ready, and then
            // only the tab colors change.
            if (adapter != null){
                if (tab.getPosition() == filterAll) {
                    adapter.getFilter().filter("all");
                } else if (tab.getPosition() == filterPeople) {
                    adapter.getFilter().filter("people");
                } else if (tab.getPosition() == filterGroup) {
                    adapter.getFilter().filter("group");
                }
            }
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            highlightTab(tab, false);
        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is guarded by isRegistered because EventBus throws if the same subscriber
        // registers twice. It is undone in onDestroyView, so the handlers only run while the
        // binding exists.
        registerEventBus();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_conversations, container, false);

        // The order matters: loadConversations creates the adapter and the conversations list that
        // refreshInbox reads, and setupRefresh needs the inflated binding.
        loadConversations();
        refreshInbox();
        setupRefresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pending retry and tutorial runnables are cancelled here so they do not touch the binding
        // or layout manager after the view is gone.
        if(loadHandler != null)
            loadHandler.removeCallbacks(reloadRunnable);
        if(tutorialHandler != null)
            tutorialHandler.removeCallbacks(showSwipeTutorialRunnable);
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        };
        super.onDestroyView();
    }

    private void registerEventBus() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    private void loadConversations(){
        // Without a signed-in user the app is restarted, and neither the adapter nor the tabs are
        // set up.
        if (TwineApplication.getInstance().getCurrentUser() == null) {
            AppUtils.restartApp(getActivity());
        } else {
            tabColor = AppUtils.getPrimaryColor(getActivity());
            // If the inbox service does not exist yet, loading is retried after 1000 ms through
            // reloadRunnable. Any earlier pending retry is removed first, so at most one stays
            // queued, and the chain repeats until the service appears.
            if (TwineApplication.getInstance().getInboxService() == null) {
                // Inbox service is not ready yet, try again later
                if(loadHandler != null)
                    loadHandler.removeCallbacks(reloadRunnable);
                loadHandler = new Handler();
                loadHandler.postDelayed(reloadRunnable, 1000);
            } else {
                // Get Information of Sub-App from Hub Service
                HubSubAppInfo hubSubAppInfo = ((TwineApplication)(getActivity().getApplication())).getHubService().getSubAppInfo();

                // Get conversation from inbox service
                conversations = TwineApplication.getInstance().getInboxService().getConversations();
                // The adapter gets the shared conversations list, the sub-app info from the hub
                // service, the click callbacks and this fragment as its empty-view listener.
                adapter = new InboxAdapter(getActivity(), conversations, hubSubAppInfo, conversationClickListener, this);
                layoutManager = new TwineLinearLayoutManager(getContext());
                binding.inboxConversations.setLayoutManager(layoutManager);
                binding.inboxConversations.setItemAnimator(new DefaultItemAnimator());
                binding.inboxConversations.setAdapter(adapter);
            }
            // Tabs are set up on both branches, so they exist even while the adapter is still
            // waiting for the inbox service.
            setupTabs();
        }
    }

    private Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            // An exception thrown during a retry is printed and swallowed, so it does not
            // propagate out of the Handler's run on the main looper.
            try{
                loadConversations();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    };

    private void refreshInbox(){
        // The adapter is swapped only when one exists and the RecyclerView is not in the middle of
        // a layout pass, so swapping never happens during layout.
        if (adapter != null && !binding.inboxConversations.isComputingLayout()) {
            // Get Information of Sub-App from Hub Service
            HubSubAppInfo hubSubAppInfo = ((TwineApplication)(getActivity().getApplication())).getHubService().getSubAppInfo();
            // Update conversation
            adapter = new InboxAdapter(getActivity(), conversations, hubSubAppInfo, conversationClickListener, this);
            binding.inboxConversations.swapAdapter(adapter, true);

            // With feature C enabled, the keyword follows the host tab bar's selected position.
            // Without it, every conversation is shown.
            if (TwineApplication.getInstance().isFeatureCEnabled()){
                TabLayout tabLayout = ((MainActivity)getActivity()).getTabLayout();
                if (tabLayout.getSelectedTabPosition() == filterAll){
                    adapter.getFilter().filter("all");
                } else if (tabLayout.getSelectedTabPosition() == filterPeople) {
                    adapter.getFilter().filter("people");
                } else if (tabLayout.getSelectedTabPosition() == filterGroup) {
                    adapter.getFilter().filter("group");
                }
            } else {
                adapter.getFilter().filter("all");
            }
        }

        // The empty state is decided outside the adapter branch, so it is updated even when no
        // adapter exists yet.
        if (TwineApplication.getInstance().getCurrentUser() == null || AppUtils.isCollectionEmpty(conversations)) {
            onShowEmptyInbox();
        } else {
            onHideEmptyInbox();
        }

        // The tutorial is scheduled before the unread dots are updated; both run on every refresh.
        showSwipeTutorial();

        updateUnreadIndicators();
    }

    /**
     * Tabs are only built when feature C is enabled. The host MainActivity's tab bar is reused, so
     * the method clears it and adds three tabs whose positions match the filter constants.
     */
    private void setupTabs(){
        if (TwineApplication.getInstance().isFeatureCEnabled()){
            TabLayout tabLayout = ((MainActivity)getActivity()).getTabLayout();
            tabLayout.setSelectedTabIndicatorColor(tabColor);
            // Clearing first keeps the count at three when loadConversations runs again, for
            // example after a retry.
            tabLayout.removeAllTabs();
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.addTab(tabLayout.newTab());
            // The listener is added after the tabs, so the automatic selection of the first added
            // tab does not call onTabSelected. That is why All is highlighted by hand below.
            tabLayout.addOnTabSelectedListener(tabSelectedListener);

            TabLayout.Tab tabAll = tabLayout.getTabAt(filterAll);
            TabLayout.Tab tabPeople = tabLayout.getTabAt(filterPeople);
            TabLayout.Tab tabGroup = tabLayout.getTabAt(filterGroup);

            setTabLabel(tabAll, getString(R.string.tw_inbox_conversation_filter_all));
            setTabLabel(tabPeople, getString(R.string.tw_inbox_conversation_filter_people));
            setTabLabel(tabGroup, getString(R.string.tw_inbox_conversation_filter_group));
            highlightTab(tabAll, true);

            // The dots can only be set once setTabLabel has given each tab its custom view, so
            // this call follows the labels.
            updateUnreadIndicators();
        }
    }

    /**
     * The scan stops as soon as both dots are shown. Example: for [unread group, read normal,
     * unread normal], the group dot is set at index 0, the people dot at index 2, and the loop
     * then breaks.
     */
    private void updateUnreadIndicators(){

        if (TwineApplication.getInstance().isFeatureCEnabled()){
            // Nothing changes on the tabs when the list has not been loaded yet.
            if (conversations == null) return;
            TabLayout tabLayout = ((MainActivity)getActivity()).getTabLayout();
            boolean peopleUnread = false;
            boolean groupUnread = false;
            // Both dots are hidden first, so a tab whose conversations have all been read loses
            // its dot.
            tabLayout.getTabAt(filterPeople).getCustomView().findViewById(R.id.ivUnreadNotification).setVisibility(View.INVISIBLE);
            tabLayout.getTabAt(filterGroup).getCustomView().findViewById(R.id.ivUnreadNotification).setVisibility(View.INVISIBLE);
            for (int i = 0; i < conversations.size(); i++) {
                InboxConversation conversation = conversations.get(i);
                boolean isUnread = InboxHelper.isUnread(conversation);
                // A conversation with a null type, or any type other than a group, counts toward
                // the People tab.
                if (!peopleUnread && isUnread && (conversation.getType() == null || !"GroupConversation".equalsIgnoreCase(conversation.getType()))) {
                    tabLayout.getTabAt(filterPeople).getCustomView().findViewById(R.id.ivUnreadNotification).setVisibility(View.VISIBLE);
                    peopleUnread = true;
                }
                if (!groupUnread && isUnread && "GroupConversation".equalsIgnoreCase(conversation.getType())) {
                    tabLayout.getTabAt(filterGroup).getCustomView().findViewById(R.id.ivUnreadNotification).setVisibility(View.VISIBLE);
                    groupUnread = true;
                }
                if (peopleUnread && groupUnread) {
                    break;
                }
            }
        }
    }

    /**
     * Each tab gets a freshly inflated custom view holding a name label and an unread dot. The dot
     * starts invisible and is tinted red, and updateUnreadIndicators later finds it by id.
     */
    private void setTabLabel(TabLayout.Tab tab, String text){
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_filter_conversations, null);
        if (tabView != null){
            TextView tv = (TextView)tabView.findViewById(R.id.tvTabName);
            ImageView iv = (ImageView)tabView.findViewById(R.id.ivUnreadNotification);
            tv.setText(text);
            iv.setVisibility(View.INVISIBLE);

            // Tint the follower dot drawable red
            TintUtils.tintImageTheme(iv, R.drawable.follower_dot, R.color.tw_red, true);

            tab.setCustomView(tabView);
        }
    }

    /**
     * A tab without a custom view is left alone. The selected tab uses tabColor and the others use
     * the theme's gray.
     */
    private void highlightTab(TabLayout.Tab tab, boolean selected){
        if (tab != null && tab.getCustomView() != null){
            TextView tv = (TextView)tab.getCustomView().findViewById(R.id.tvTabName);
            if (selected) {
                tv.setTextColor(tabColor);
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.tw_grayPrimary));
            }
        }
    }

    /**
     * Runs 900 ms after showSwipeTutorial schedules it. It opens the swipe menu of the first
     * attached item that has a swipe layout and anchors the block/delete tooltip to that item.
     */
    private Runnable showSwipeTutorialRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Scrolling is turned back on first, so every early return below leaves the list
                // scrollable.
                layoutManager.setScrollEnabled(true);
                if (!(getActivity()  instanceof MainActivity))
                    return;
                // The tutorial is only shown while the Inbox tab of the bottom bar is current and
                // the host has an inbox fragment.
                if (((MainActivity)getActivity()).getBottomBar() == null
                    || ((MainActivity)getActivity()).getBottomBar().getCurrentTabId()
                    != R.id.tab_action_inbox
                    || ((MainActivity)getActivity()).getInboxFragment() == null)
                    return;

                // Disable bottom navigation
                ((MainActivity)getActivity()).getBottomBar().setEnabled(false);
                // The loop walks the RecyclerView's attached child views by index; getChildAt
                // returns null past the last attached child, and those indexes are skipped.
                int firstPosition = 0;
                for (int i=firstPosition; i< conversations.size(); i++) {
                    View inboxItem = binding.inboxConversations.getChildAt(i);
                    if (inboxItem != null) {
                        SwipeHorizontalLayout swipeHorizontalLayout = (SwipeHorizontalLayout) inboxItem.findViewById(R.id.swipe_layout);
                        if (swipeHorizontalLayout != null){
                            // Open it to show menu
                            swipeHorizontalLayout.openMenu();

                            tooltip = IntroTooltips.createBlockDeleteTooltip(
                                    getActivity(),
                                inboxItem,
                                new TooltipActionListener() {
                                    @Override
                                    public void onNext() {
                                        // Reset need of swipe tip
                                        PreferenceHelper.putBoolean2(getContext(),
                                            "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_INBOX_SWIPE_MENU_TUTORIAL",
                                            false);
                                    }
                                }
                            );
                            tooltip.show();

                            break;
                        }
                    }
                }

                // Scrolling and the bottom bar are restored on both the normal path and the
                // exception path, so a failure inside the tooltip code does not leave the screen
                // locked.
                layoutManager.setScrollEnabled(true);
                ((MainActivity)getActivity()).getBottomBar().setEnabled(true);
            } catch(Exception e){
                e.printStackTrace();
                layoutManager.setScrollEnabled(true);
                ((MainActivity)getActivity()).getBottomBar().setEnabled(true);
            }
        }
    };

    /**
     * Called on every refresh. It only schedules the tutorial while the stored flag is still true,
     * which is the default when nothing is saved. A repeat call dismisses any visible tooltip and
     * reposts the runnable, so only one run stays pending.
     */
    public void showSwipeTutorial() {
        // Not show the swipe tutorial if there is no conversation
        if (AppUtils.isCollectionEmpty(conversations)) return;

        // Show swipe tutorial when we have not showed it
        if (PreferenceHelper.getBoolean2(getContext(),
                "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_INBOX_SWIPE_MENU_TUTORIAL", true)) {
            // Disable scroll the conversation list
            layoutManager.setScrollEnabled(false);
            // Without this dismissal, a tooltip from an earlier run would stay on screen while a
            // new one is created.
            if (tooltip != null)
                tooltip.dismiss();

            if(tutorialHandler != null)
                tutorialHandler.removeCallbacks(showSwipeTutorialRunnable);
            tutorialHandler = new Handler();
            tutorialHandler.postDelayed(
                showSwipeTutorialRunnable,
                900
            );
        }
    }

    /**
     * A pull triggers loadOlderConversations with a type taken from the selected tab:
     * "NormalConversation" for People, "GroupConversation" for Group, and "All" otherwise or
     * without tabs. The spinner stops in the InboxGetOlderConversationsEvent handler.
     */
    private void setupRefresh(){
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!AppUtils.isCollectionEmpty(conversations)) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    if (!TwineApplication.getInstance().isFeatureCEnabled() || ((MainActivity)getActivity()).getTabLayout() == null){
                        TwineApplication.getInstance().getInboxService().loadOlderConversations("All");
                    } else {
                        TabLayout tabLayout = ((MainActivity)getActivity()).getTabLayout();
                        if (tabLayout.getSelectedTabPosition() == filterPeople) {
                            TwineApplication.getInstance().getInboxService().loadOlderConversations("NormalConversation");
                        } else if (tabLayout.getSelectedTabPosition() == filterGroup) {
                            TwineApplication.getInstance().getInboxService().loadOlderConversations("GroupConversation");
                        } else {
                            TwineApplication.getInstance().getInboxService().loadOlderConversations("All");
                        }
                    }
                } else {
                    // With no conversations there is nothing to page, so the spinner is stopped
                    // straight away on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * An id of 0 opens nothing; any other id is passed to the profile screen under the "user_id"
     * extra.
     */
    private void openUserProfile(int id){
        if (id != 0){
            Intent intent = new Intent(getContext(), UserProfileActivity.class);
            intent.putExtra("user_id", id);
            startActivity(intent);
        }
    }

    /**
     * Shows the host activity's loading indicator and then asks the inbox service to delete. The
     * indicator is hidden in the InboxDeleteConversationEvent handler, whatever the status.
     */
    private void deleteConversation(int id){
        ((TwineBaseActivity) getActivity()).showLoading(false);
        TwineApplication.getInstance().getInboxService().deleteConversation(id);
    }

    /**
     * Every subscriber runs on the main thread because it touches views; most only refresh when
     * the event status equals "success", ignoring case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUpdateProfileForConversationEvent event) {
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUpdateProfileForConversationsEvent event) {
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    /**
     * Created and deleted message events carry no status check here: they always hide the loading
     * indicator and refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxMessageCreatedEvent event) {
        ((TwineBaseActivity)getActivity()).hideLoading();
        refreshInbox();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxMessageDeletedEvent event) {
        ((TwineBaseActivity)getActivity()).hideLoading();
        refreshInbox();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUpdateConversationStatusEvent event) {
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    /**
     * A read flash message always refreshes, so the unread dots reflect the new read state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxSendReadFlashMessageEvent event) {
        refreshInbox();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxRequestNewConversationEvent event) {
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxGetAllOlderConversationsEvent event) {
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxGetNewConversationInfoEvent event) {
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    /**
     * The spinner is stopped before the status check, so a failed page load also ends the
     * pull-to-refresh animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxGetOlderConversationsEvent event) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    /**
     * Loading is hidden before the status check, so a failed delete does not leave the indicator
     * on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxDeleteConversationEvent event) {
        ((TwineBaseActivity)getActivity()).hideLoading();
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    /**
     * Like a conversation delete, the loading indicator is cleared first and the list only
     * refreshes on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxDeleteMessagesEvent event) {
        ((TwineBaseActivity)getActivity()).hideLoading();
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUnblockUserEvent event) {
        if ("success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    /**
     * A successful block refreshes the list, then looks up the blocked user's stored feed user by
     * id in Realm on a background query and unfollows them when a record is found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BlockUserEvent event) {
        if ("block_user_success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();

            // Unfollow blocked user
            final int userId = event.getUserId();
            RealmUtils.querySingleAsync(
                    TwineApplication.getInstance().getRealmConfig(),
                    RFeedUser.class,
                    new EmptyQuerySingleCallback() {
                        @Override
                        public RealmObject onQuery(RealmQuery query, Object[] args) {
                            return findFeedUser(query, args);
                        }

                        @Override
                        public void onQueryCompleted(RealmObjectWrapper data) {
                            // The query result is cast to FeedUser and passed on, and the unfollow
                            // call is skipped when it is null.
                            unfollowFeedUser((FeedUser)data);
                        }

                        public void unfollowFeedUser(FeedUser user){
                            if (user != null){
                                ((TwineBaseActivity)InboxConversationsFragment.this.getActivity()).unFollowUser(user, null);
                            }
                        }

                        // Matches on the "id" field and returns the first match, or null when no
                        // stored feed user has that id.
                        public RFeedUser findFeedUser(RealmQuery<RFeedUser> realm, Object... args){
                            return (RFeedUser) realm.equalTo("id", userId).findFirst();
                        }
                    }
            );
        }
    }

    /**
     * Block, leave and unblock events from the app's own event models use their own success
     * strings rather than "success".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveConversationEvent event) {
        if ("leave_conversation_success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnblockUserEvent event) {
        if ("unblock_user_success".equalsIgnoreCase(event.getStatus())) {
            refreshInbox();
        }
    }

    /**
     * The list is hidden rather than removed, so its adapter and scroll state survive; the empty
     * message is shown and its tip is hidden.
     */
    @Override
    public void onShowEmptyInbox() {
        binding.inboxConversations.setVisibility(View.INVISIBLE);
        binding.emptyMessages.setVisibility(View.VISIBLE);
        binding.emptyMessagesTip.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onHideEmptyInbox() {
        // Only the message and the list are switched here; the tip's visibility is left as it was.
        binding.emptyMessages.setVisibility(View.INVISIBLE);
        binding.inboxConversations.setVisibility(View.VISIBLE);
    }
}
