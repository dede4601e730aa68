/*
 * Shows one inbox conversation. It loads the conversation and its other members from the inbox
 * service, binds them to a message list adapter and an input bar, and turns what the input bar
 * produces into local messages. Each local message is appended to the conversation's list before
 * it is handed to the service. Results come back as EventBus events on the main thread, which
 * refresh the list, remove failed uploads or move the new-message banner. A conversation id of -1
 * marks a conversation that exists only on the device: its first message is forwarded to all
 * recipients, and refresh, fetch and delete are skipped for it. Tutorial tooltips are chained
 * through stored boolean flags, and long-pressing a flash message opens a preview dialog until it
 * is released.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.honestyapps.GameRev.R;
import com.mingle.global.interfaces.InputBarActionHandler;
import com.mingle.global.model.inputbar.InputBarData;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.ImageUtil;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.widgets.tooltip.Tooltip;
import com.mingle.global.widgets.tooltip.TooltipActionListener;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.utils.InboxHelper;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMediaInfo;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.eventbus.net.InboxDeleteMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxDeleteMessagesEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetLatestMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetMoreMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxRequestNewConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxSendMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadAudioEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadPhotosEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadVideoEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxConversationSeenEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageCreatedEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageDeletedEvent;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.activities.InboxConversationActivity;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.FragmentInboxConversationBinding;
import com.mingle.twine.fragments.dialog.InboxFlashMessagePreviewDialogFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.UnblockUserEvent;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.IntroTooltips;
import com.mingle.twine.views.adapters.InboxMessagesRecycleViewAdapter;
import com.mingle.twine.views.adapters.viewholder.MessageViewHolderListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the click listener for the unblock button and the new-message banner, the preview
 * dialog's video callback, and the listener the message view holders call when a flash preview
 * finishes.
 */
public class InboxConversationFragment extends BaseFragment implements View.OnClickListener
        , InboxFlashMessagePreviewDialogFragment.VideoCallback, MessageViewHolderListener {

    final private int mode = 1;

    /**
     * Read from the "conversation_id" argument in loadConversation.
     */
    private int conversationId;
    /**
     * Shared with the adapter, which renders its message list. This fragment adds to that list
     * when sending and removes from it when an upload fails. It stays null until loadConversation
     * succeeds.
     */
    private InboxConversation conversation;
    /**
     * Set as the user of every outgoing message that buildMessage creates.
     */
    private InboxUser recipient;
    /**
     * The conversation's other members. The first entry decides whether chatting and unblocking
     * are allowed, and all entries receive the first message of a device-only conversation.
     */
    private ArrayList<InboxUser> recipients;

    private User currentUser;
    /**
     * Created in onCreateView, so onStop can use it for its view tracking.
     */
    private AnalyticsTracker analytics;

    private FragmentInboxConversationBinding binding;
    /**
     * Null until loadConversation succeeds. scrollToBottom checks for that, but the event handlers
     * do not.
     */
    private InboxMessagesRecycleViewAdapter adapter;
    /**
     * Holds the last flash preview shown. Its visibility decides whether a new message scrolls the
     * list and whether onFlashChatDone refreshes one row or all rows.
     */
    private InboxFlashMessagePreviewDialogFragment previewDialog;

    /**
     * Optional, may be null. It is only told when an unblock succeeds.
     */
    private InboxConversationFragmentCallBack callBack;

    public void setCallBack(InboxConversationFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The id goes into the arguments rather than a field, so loadConversation can read it again
     * after the fragment is recreated.
     */
    public static InboxConversationFragment newInstance(int conversationId) {

        InboxConversationFragment f = new InboxConversationFragment();

        Bundle args = new Bundle();
        args.putInt("conversation_id", conversationId);
        f.setArguments(args);

        return f;
    }

    /**
     * The block state may have changed while the fragment was paused, so the input lock is checked
     * again here.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Stays null while the delayed load is still pending, or after that load failed.
        if (conversation != null) {
            updateInputState();

            // Marks the conversation as seen locally and sets a flag, so that onStop sends the
            // seen receipt and saves the conversation. Device-only conversations are excluded.
            if (conversation.getId() != -1 && InboxHelper.isUnread(conversation)) {
                TwineApplication.getInstance().getInboxService().markConversationSeen(conversation);
                conversation.setShouldMarkConversationAsSeen(true);
            }
        }
    }

    @Override
    public void onStop() {
        // Acts only when onResume or a new-message event set the flag. The receipt is sent once
        // per stop, not for every message.
        if (conversation != null && conversation.getId() != -1 && conversation.shouldMarkConversationAsSeen()) {
            TwineApplication.getInstance().getInboxService().sendConversationSeen(conversation);
            TwineApplication.getInstance().getInboxService().saveConversation(conversation);

            analytics.trackItemView(getString(R.string.tw_analytics_message_viewed));
        }

        super.onStop();
    }

    @Override
    public void onDestroyView() {

        // Cancels a delayed load that has not run yet, so it cannot reach a view that no longer
        // exists.
        if (handler != null) {
            handler.removeCallbacks(initRunnable);
        }

        // A device-only conversation that never got a server id is dropped when the screen closes.
        if (conversation != null && conversation.getId() == -1) {
            TwineApplication.getInstance().getInboxService().getConversations().remove(conversation); // remove virtual conversation
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Removes a keyboard listener left over if the keyboard never hid after flash mode was
        // turned on.
        KeyboardUtil.removeVisibilityListener(getActivity(), flashDurationKeyboardListener);
        flashDurationKeyboardListener = null;

        super.onDestroyView();
    }

    /**
     * The check matters because EventBus throws when the same subscriber registers twice, which
     * happens whenever the view is created again.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Registers for events before loading, so responses to the fetch that loadConversation starts
     * are not missed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        registerEventBus();

        analytics = new AnalyticsTracker(getContext());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_conversation, container, false);

        // If the inbox service is not ready yet, loading is tried once more after 1000 ms. If the
        // service is still null then, loadConversation does nothing and the screen stays empty.
        if (TwineApplication.getInstance().getInboxService() == null) {
            if (handler != null) {
                handler.removeCallbacks(initRunnable);
            }

            // Created here on the main thread, so the delayed load also runs on the main thread,
            // where view access is allowed.
            handler = new Handler();

            handler.postDelayed(initRunnable, 1000);
        } else {
            loadConversation();
            setListeners();

            scrollToBottom();
            // loadConversation may have finished the activity and left the conversation null, and
            // updateInputState needs it to be set.
            if (conversation != null) {
                updateInputState();
            }
        }

        return binding.getRoot();
    }

    /**
     * Only set on the delayed-load path, so it can be null in onDestroyView.
     */
    private Handler handler;
    /**
     * Runs the same steps as the immediate path in onCreateView. updateInputState is not guarded
     * here, so a failed load ends in the catch block instead of crashing.
     */
    private Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                loadConversation();
                setListeners();

                scrollToBottom();
                updateInputState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void loadConversation() {

        if (TwineApplication.getInstance().getInboxService() != null) {
            // Everything in this method depends on the inbox service, so it all sits inside this
            // check.
            ImageUtil.loadBackgroundRes(getActivity(), binding.backgroundImage, R.drawable.tw_conversation_conf_background);

            currentUser = TwineApplication.getInstance().getCurrentUser();
            conversationId = getArguments().getInt("conversation_id");

            conversation = TwineApplication.getInstance().getInboxService().getConversation(conversationId);
            recipient = TwineApplication.getInstance().getInboxService().getInboxUser(conversation);
            recipients = TwineApplication.getInstance().getInboxService().getOtherUsers(conversation);

            // If any part cannot be found, the host activity is closed and the adapter is never
            // set, so later events must not arrive before a successful load.
            if (currentUser == null || conversation == null || recipient == null || recipients == null) {
                getActivity().finish();
                return;
            }

            ((TwineApplication) getActivity().getApplication()).getInboxService().openConversation(conversation);

            binding.inputBar.setFragmentManager(getActivity().getSupportFragmentManager());
            binding.inputBar.setInputBarActionHandler(inputBarHandler);

            // The enter-to-send setting of the current user controls whether the enter key sends
            // the message.
            if (currentUser != null && currentUser.getUserSetting() != null) {
                binding.inputBar.setEnterKeyToSend(currentUser.getUserSetting().isEnterToSend());
            }

            HubSubAppInfo info = TwineApplication.getInstance().getHubService().getSubAppInfo();
            // The adapter reads the same conversation object, so changes to its message list show
            // up on the next notify.
            adapter = new InboxMessagesRecycleViewAdapter(getActivity(), currentUser, conversation, itemClickListener, itemLongClickListener, this, info);

            binding.messagesRecyclerView.setAdapter(adapter);
            // The scroll listener hides the new-message banner once the list reaches the bottom.
            binding.messagesRecyclerView.addOnScrollListener(scrollListener);

            requestOutdatedProfiles();

            // A conversation the user has left gets a disabled input bar with an explanation, and
            // no new messages are fetched. A device-only conversation keeps the input bar's
            // default state and fetches nothing.
            if ("left".equalsIgnoreCase(conversation.getStatus())) {
                binding.inputBar.disableInput(getString(R.string.tw_inbox_conversation_has_left));
                notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
            } else if (conversation.getId() != -1) {

                binding.inputBar.enableInput();

                // The result arrives as InboxGetLatestMessageEvent, which refreshes the list.
                TwineApplication.getInstance().getInboxService().fetchLatestMessages(conversation.getId());
            }
            if (FeatureFlags.isHubApp()) {
                HubSubAppInfo hubSubAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
                // The sub-app's main color is applied only when it parses as a valid color.
                if (hubSubAppInfo != null && AppUtils.isValidColor(hubSubAppInfo.getColorMain())) {
                    binding.inputBar.setIconColor(Color.parseColor(hubSubAppInfo.getColorMain()));
                }
            }
        }

    }

    /**
     * Pull-to-refresh loads older messages.
     */
    private void setListeners() {

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Older messages are requested only for a server conversation that already has
                // messages. Otherwise the spinner is stopped at once, because no
                // InboxGetMoreMessageEvent would come to stop it.
                if (conversation != null && conversation.getId() != -1 && conversation.getMessages().size() > 0) {
                    TwineApplication.getInstance().getInboxService().fetchMoreMessages(conversation.getId());
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        binding.unblockButton.setOnClickListener(this);
        binding.newMessageText.setOnClickListener(this);
    }

    // asks for fresh profiles when a member's data is older than 30 minutes or has no name
    private void requestOutdatedProfiles() {

        // Device-only conversations have no server-side member list to update.
        if (conversation != null && conversation.getId() != -1) {

            for (int i = 0; i < conversation.getUsers().size(); i++) {
                // 30 * 60 * 1000 = 1,800,000 ms. A member cached 31 minutes ago, or one with an
                // empty name, triggers the request.
                if ((System.currentTimeMillis() - conversation.getUsers().get(i).getCacheTime() > (30 * 60 * 1000))
                        || (TextUtils.isEmpty(conversation.getUsers().get(i).getName()))) {

                    // The ids to update come from the service, not from the loop. One stale member
                    // is enough to trigger a single request for every id the service returns.
                    ArrayList<Integer> mingleIds = TwineApplication.getInstance().getInboxService().getUserIdsToUpdate(conversation.getId());
                    if (!AppUtils.isCollectionEmpty((Collection) mingleIds)) {
                        TwineApplication.getInstance().requestUpdateUserProfile(conversation.getId(), mingleIds);
                    }

                    // Returns after the first stale member, so there is at most one request per
                    // call.
                    return;
                }
            }
        }
    }

    /**
     * Requires a non-null conversation. Input stays open when the conversation type is not
     * "NormalConversation", when there are no recipients, or when the first recipient can be
     * chatted with. Otherwise the blocking overlay is shown.
     */
    private void updateInputState() {

        if (!"NormalConversation".equalsIgnoreCase(conversation.getType())
                || AppUtils.isCollectionEmpty((Collection) recipients) || TwineApplication.getInstance().canChatWith(recipients.get(0).getId())) {

            binding.disableLayout.setVisibility(View.GONE);

            // The flag defaults to true. It becomes false only when the user taps next on the
            // flash chat tooltip, so the tooltip comes back on every resume until then.
            if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TUTORIAL", true)) {
                showFlashChatTutorial();
            }

        } else {
            // Dropping focus and the keyboard keeps the user from typing behind the overlay.
            binding.inputBar.clearFocus();
            KeyboardUtil.hideKeyboard(getContext(), binding.inputBar.getWindowToken());

            binding.disableLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tooltip reference is kept so a second call can dismiss the earlier one before a new one
     * is shown.
     */
    private Tooltip flashChatTooltip;
    private Tooltip flashDurationTooltip;
    // The keyboard listener onEnableFlashChatMode adds, until the keyboard hide it waits for
    private ViewTreeObserver.OnGlobalLayoutListener flashDurationKeyboardListener;
    private Tooltip normalChatTooltip;

    private void showFlashChatTutorial() {

        // Dismisses an earlier copy so repeated resumes do not stack tooltips.
        if (flashChatTooltip != null) {
            flashChatTooltip.dismiss();
        }

        // show tooltip for flash chat button
        flashChatTooltip = IntroTooltips.createFlashChatModeTooltip(getActivity(), binding.inputBar, new TooltipActionListener() {
            @Override
            public void onNext() {
                PreferenceHelper.putBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TUTORIAL", false);
            }
        });

        flashChatTooltip.show();
    }

    private void showFlashDurationTutorial() {

        // Typing is turned off while the duration tooltip is shown and turned back on only in its
        // onNext.
        binding.inputBar.getEditTextMessage().setEnabled(false);

        if (flashDurationTooltip != null) {
            flashDurationTooltip.dismiss();
        }

        // show tooltip for flash chat duration
        flashDurationTooltip = IntroTooltips.createFlashChatTimerTooltip(getActivity(), binding.inputBar.getButtonConfigureFlashDuration(), new TooltipActionListener() {
            @Override
            public void onNext() {
                // Finishing this tooltip leads on to the normal chat tutorial if that has not been
                // completed yet.
                PreferenceHelper.putBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TIMER_TUTORIAL", false);

                if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_NORMAL_CHAT_TUTORIAL", true)) {
                    showNormalChatTutorial();
                }

                binding.inputBar.getEditTextMessage().setEnabled(true);

            }
        });

        flashDurationTooltip.show();
    }

    private void showNormalChatTutorial() {

        if (normalChatTooltip != null) {
            normalChatTooltip.dismiss();
        }

        // show tooltip for normal chat
        normalChatTooltip = IntroTooltips.createNormalChatModeTooltip(getActivity(), binding.inputBar, new TooltipActionListener() {
            @Override
            public void onNext() {
                PreferenceHelper.putBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_NORMAL_CHAT_TUTORIAL", false);
            }
        });

        normalChatTooltip.show();
    }

    /**
     * Receives the input bar's actions: sending, media requests, and the flash or normal mode
     * switches that drive the tutorials.
     */
    private InputBarActionHandler inputBarHandler = new InputBarActionHandler() {

        @Override
        public void sendMessage(InputBarData data) {
            // A null send request is ignored without clearing the input.
            if (data == null) {
                return;
            }

            InboxMessage inboxMessage = buildMessage(data);

            // A device-only conversation (id -1) starts the conversation on the server through a
            // forward. A server conversation sends directly.
            if (conversation.getId() != -1) {
                sendMessageToConversation(inboxMessage);
            } else {
                sendNewConversationMessage(inboxMessage);
            }

            // The input is cleared only after the message has been appended locally and handed to
            // the service.
            binding.inputBar.clearInput();
        }

        @Override
        public void sendNotifyMessage(String message) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }

        // Stores request code 0 and this fragment on the host activity, then asks it to check the
        // camera permission. The result comes back through onActivityResult, which accepts only
        // code 0.
        @Override
        public void requestCamera() {
            ((InboxConversationActivity) getActivity()).setRequestCodeOpenCamera(0);
            ((InboxConversationActivity) getActivity()).setContextRequestOpenCamera(InboxConversationFragment.this);
            ((InboxConversationActivity) getActivity()).checkCameraPermission();
        }

        // Without permission, only the request is made. Nothing here reopens the record dialog
        // afterwards, so the user has to tap again.
        @Override
        public void requestRecordAudio() {
            if (((TwineBaseActivity) getActivity()).hasRecordAudioPermission()) {
                binding.inputBar.showRecordAudioDialog();
            } else {
                ((TwineBaseActivity) getActivity()).requestRecordAudioPermission();
            }
        }

        @Override
        public void showRecordAudioClickGuide() {
            DialogHelper.showCancelableMessage(getContext(), getString(R.string.tw_audio_guide_title), getString(R.string.tw_audio_guide_message), null, true);
        }

        // Turning flash mode on shows the flash duration tooltip once, after the keyboard is out
        // of the way.
        @Override
        public void onEnableFlashChatMode() {

            // The input bar can call back after the fragment has left its activity, and the
            // tutorial needs both the activity and the binding.
            if (getActivity() == null
                    || getActivity().isFinishing()
                    || !isAdded()
                    || isDetached()
                    || isRemoving()) {
                return;
            }

            boolean needToShowGuide = PreferenceHelper.getBoolean2(
                    getActivity(),
                    "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TIMER_TUTORIAL",
                    true);

            if (needToShowGuide) {

                // The listener is registered before the keyboard is hidden, so the tooltip appears
                // only after the keyboard is gone and the hide event is not missed. It removes
                // itself on that hide, so later hides do not show the tooltip again.
                if (KeyboardUtil.isKeyboardVisible(getActivity())) {
                    // Removes any earlier listener first, so at most one is waiting at a time.
                    KeyboardUtil.removeVisibilityListener(getActivity(), flashDurationKeyboardListener);
                    flashDurationKeyboardListener = KeyboardUtil.addVisibilityListener(getActivity(), new KeyboardUtil.KeyboardVisibilityEventListener() {
                        @Override
                        public void onVisibilityChanged(boolean visible) {
                            if (!visible) {
                                KeyboardUtil.removeVisibilityListener(getActivity(), flashDurationKeyboardListener);
                                flashDurationKeyboardListener = null;
                                showFlashDurationTutorial();
                            }
                        }
                    });

                    // Hiding the keyboard fires the listener above, which then shows the tooltip.
                    KeyboardUtil.hideKeyboard(getActivity(), binding.inputBar.getEditTextMessage().getWindowToken());
                } else {
                    showFlashDurationTutorial();
                }

            }
        }

        // Switching back to normal mode shows the flash chat tooltip again, using the same flag
        // that updateInputState checks.
        @Override
        public void onEnableNormalChatMode() {

            if (getActivity() == null
                    || getActivity().isFinishing()
                    || !isAdded()
                    || isDetached()
                    || isRemoving()) {
                return;
            }

            boolean needToShowGuide = PreferenceHelper.getBoolean2(
                    getActivity(),
                    "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TUTORIAL",
                    true);

            if (needToShowGuide) {
                showFlashChatTutorial();
            }
        }
    };

    /**
     * Builds an unsent message from the input bar data. The conversation id may be -1, the sender
     * is the current user's inbox id, and the message user is the recipient. Exactly one media
     * branch applies, chosen by the data type.
     */
    private InboxMessage buildMessage(InputBarData data) {

        InboxMessage inboxMessage = new InboxMessage();

        inboxMessage.setConversationId(conversation.getId());
        inboxMessage.setUserId(currentUser.getInboxUserId());
        inboxMessage.setUser(recipient);

        inboxMessage.setFlashDuration(data.getFlashDuration());
        // Marked local, so the flash preview can use the file on disk instead of the server copy.
        inboxMessage.setLocal(true);

        if (data.getType() == InputBarData.Type.TEXT) {
            inboxMessage.setContent(data.getTextContent());

        } else if (data.getType() == InputBarData.Type.AUDIO) {

            InboxMediaInfo mediaInfo = new InboxMediaInfo();
            // Milliseconds become whole seconds by integer division before formatting. For
            // example, 65,400 ms becomes 65 seconds.
            mediaInfo.setDuration(DateUtils2.formatClock(data.getAudioDurationInMillisecond() / 1000));
            mediaInfo.setName(data.getAudioName());

            inboxMessage.setFlashDuration(data.getFlashDuration());

            inboxMessage.setAttachedAudio(mediaInfo);
            inboxMessage.setAudioPath(data.getAudioPath());

        } else if (data.getType() == InputBarData.Type.PHOTO) {
            // The names identify the photos on the server, and the paths point to the local files
            // used before the upload finishes.
            inboxMessage.setAttachedPhotos(data.getPhotoNames());
            inboxMessage.setPhotoPaths(data.getPhotoPaths());

        } else if (data.getType() == InputBarData.Type.VIDEO) {

            // Only the video name is kept as media info, and no duration is recorded.
            InboxMediaInfo mediaInfo = new InboxMediaInfo();
            mediaInfo.setName(data.getVideoName());

            inboxMessage.setVideoPath(data.getVideoPath());
            inboxMessage.setAttachedVideo(mediaInfo);
        }

        return inboxMessage;
    }

    /**
     * Collects the inbox user id of every recipient, because a device-only conversation has no
     * server id to send to.
     */
    private void sendNewConversationMessage(InboxMessage inboxMessage) {
        ArrayList<Integer> mingleIds = new ArrayList<>();
        for (InboxUser user : recipients) {
            mingleIds.add(user.getInboxUserId());
        }

        appendMessageLocally(inboxMessage);
        TwineApplication.getInstance().getInboxService().forwardMessage(inboxMessage, mingleIds, 0);
    }

    private void sendMessageToConversation(InboxMessage inboxMessage) {
        // Without a signed-in user the app is restarted, and the message is neither appended nor
        // sent.
        if (TwineApplication.getInstance().getCurrentUser() == null) {
            AppUtils.restartApp(getActivity());
            return;
        }

        appendMessageLocally(inboxMessage);

        TwineApplication.getInstance().getInboxService().sendMessage(conversation, inboxMessage);
    }

    /**
     * Shows the message at once, before the service confirms it. A failed upload event later
     * removes it again.
     */
    private void appendMessageLocally(InboxMessage inboxMessage) {
        conversation.getMessages().add(inboxMessage);
        conversation.setLastMessageCreatedAt(inboxMessage.getCreatedAt());

        // RecyclerView throws if notified while it computes a layout. In that case the notify is
        // skipped, and the list waits for a later refresh.
        if (!binding.messagesRecyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }

        scrollToBottom();
    }

    /**
     * Also hides the new-message banner. With 12 items it scrolls to position 11, and with no
     * items or no adapter it only hides the banner.
     */
    public void scrollToBottom() {
        binding.newMessageText.setVisibility(View.INVISIBLE);

        if (adapter != null && binding.messagesRecyclerView.getLayoutManager() != null && adapter.getItemCount() > 0) {
            binding.messagesRecyclerView.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    //--------- Recycle View & Adapter -------
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // When the list cannot scroll further down, the bottom has been reached and the banner
            // is no longer needed.
            if (!recyclerView.canScrollVertically(1)) {
                binding.newMessageText.setVisibility(View.INVISIBLE);
            }
        }
    };

    private InboxMessagesRecycleViewAdapter.OnItemClickListener itemClickListener = new InboxMessagesRecycleViewAdapter.OnItemClickListener() {

        @Override
        public void onUserAvatarClick(View view, int position) {
            // The adapter position is used directly as an index into the conversation's message
            // list.
            InboxMessage message = conversation.getMessages().get(position);

            if (message.getUser() != null) {
                openUserProfile(message.getUser().getId());
            }
        }
    };

    private InboxMessagesRecycleViewAdapter.OnItemLongClickListener itemLongClickListener = new InboxMessagesRecycleViewAdapter.OnItemLongClickListener() {

        // Deletion happens only after the user confirms. The result arrives as
        // InboxDeleteMessageEvent.
        @Override
        public void onNormalMessageLongClick(View view, final int position) {

            DialogHelper.showConfirm(getActivity(), "", getString(R.string.inbox_message_delete), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Checked again at confirmation time, since the list may have shrunk while the
                    // dialog was open and device-only conversations cannot delete.
                    if (conversation.getId() == -1 || position >= conversation.getMessages().size()) {
                        return;
                    }

                    InboxMessage message = conversation.getMessages().get(position);

                    TwineApplication.getInstance().getInboxService().deleteMessage(conversation.getId(), message);
                }
            }, null);
        }

        // Press-and-hold preview. The first match among text, photos, audio and video decides
        // which dialog opens.
        @Override
        public void onFlashMessageLongClick(View view, int position) {

            InboxMessage inboxMessage = conversation.getMessages().get(position);

            if (!TextUtils.isEmpty(inboxMessage.getContent())) {

                // Marks the message as being viewed so the adapter can show it differently until
                // release clears the flag.
                inboxMessage.setViewingFlashMessage(true);

                previewDialog = InboxFlashMessagePreviewDialogFragment.newTextInstance(inboxMessage.getContent());

            } else if (!AppUtils.isCollectionEmpty((Collection) inboxMessage.getAttachedPhotos())) {

                // A photo gets its first-view time when the press starts, and that time is stored
                // through the service. Other kinds get it on release.
                if (inboxMessage.getViewedAt() == 0) {
                    inboxMessage.setViewedAt(System.currentTimeMillis());

                    TwineApplication.getInstance().getInboxService().updateMessage(inboxMessage);
                }

                inboxMessage.setViewingFlashMessage(true);

                // Built from the CDN base, the conversation id, the sender's inbox id and the
                // first photo name. Conversation 42, user 7 and photo "a.jpg" give base +
                // "/conversation_42/user_7/a.jpg".
                String imageUrl = ServerSettings.inboxCdnUrl + "/conversation_" + inboxMessage.getConversationId() + "/user_" + inboxMessage.getUser().getInboxUserId() + "/" + inboxMessage.getAttachedPhotos().get(0);
                if (inboxMessage.isLocal() && !AppUtils.isCollectionEmpty((Collection) inboxMessage.getPhotoPaths())) {
                    if (!TextUtils.isEmpty(inboxMessage.getPhotoPaths().get(0)) && new File(inboxMessage.getPhotoPaths().get(0)).exists()) {
                        imageUrl = "file://" + inboxMessage.getPhotoPaths().get(0);
                    }
                }

                previewDialog = InboxFlashMessagePreviewDialogFragment.newPhotoInstance(imageUrl);

            } else if (inboxMessage.getAttachedAudio() != null && !TextUtils.isEmpty(inboxMessage.getAttachedAudio().getName())) {

                inboxMessage.setViewingFlashMessage(true);

                String audioUrl;
                String audioId = inboxMessage.getAttachedAudio().getName().concat("");
                // Names that already contain ".m4a" are used as they are, and others get it
                // appended. "clip" becomes ".../clip.m4a".
                if (audioId.contains(".m4a")) {
                    audioUrl = ServerSettings.inboxCdnUrl + "/conversation_" + inboxMessage.getConversationId() + "/user_" + inboxMessage.getUser().getInboxUserId() + "/" + inboxMessage.getAttachedAudio().getName().concat("");
                } else {
                    audioUrl = ServerSettings.inboxCdnUrl + "/conversation_" + inboxMessage.getConversationId() + "/user_" + inboxMessage.getUser().getInboxUserId() + "/" + inboxMessage.getAttachedAudio().getName().concat("") + ".m4a";
                }

                if (inboxMessage.isLocal() && !TextUtils.isEmpty(inboxMessage.getAudioPath()) && new File(inboxMessage.getAudioPath()).exists()) {
                    audioUrl = inboxMessage.getAudioPath();
                }

                // The stored clock text is turned back into seconds. The position is passed along
                // so the dialog can report back for this row.
                previewDialog = InboxFlashMessagePreviewDialogFragment.newAudioInstance(audioUrl, DateUtils2.parseClockToSeconds(inboxMessage.getAttachedAudio().getDuration()), position);

            } else if (inboxMessage.getAttachedVideo() != null && !TextUtils.isEmpty(inboxMessage.getAttachedVideo().getName())) {

                // The thumbnail and the video share a base name and differ only in the .jpg and
                // .mp4 endings. The viewing flag is not set here. playingVideo sets it when
                // playback starts.
                String imageUrl = ServerSettings.inboxCdnUrl + "/conversation_" + inboxMessage.getConversationId() + "/user_" + inboxMessage.getUser().getInboxUserId() + "/" + inboxMessage.getAttachedVideo().getName() + ".jpg";
                String videoUrl = ServerSettings.inboxCdnUrl + "/conversation_" + inboxMessage.getConversationId() + "/user_" + inboxMessage.getUser().getInboxUserId() + "/" + inboxMessage.getAttachedVideo().getName() + ".mp4";

                if (inboxMessage.isLocal()
                        && !TextUtils.isEmpty(inboxMessage.getVideoPath())
                        && new File(inboxMessage.getVideoPath()).exists()) {

                    // A local video file is used both as the thumbnail source and as the video.
                    imageUrl = inboxMessage.getVideoPath();
                    videoUrl = inboxMessage.getVideoPath();
                }

                previewDialog = InboxFlashMessagePreviewDialogFragment.newVideoInstance(inboxMessage.getConversationId(), inboxMessage.getId(), imageUrl, videoUrl, InboxConversationFragment.this);
            }

            // Shows whichever dialog previewDialog now refers to.
            if (previewDialog != null) {
                previewDialog.show(getFragmentManager(), InboxFlashMessagePreviewDialogFragment.class.getSimpleName());
            }
        }

        // Ends the preview when the press is released. Messages that were not stamped on press get
        // their first-view time here.
        @Override
        public void onFlashMessageLongClickRelease(View view, int position) {

            InboxMessage inboxMessage = conversation.getMessages().get(position);

            if (inboxMessage.getViewedAt() == 0) {
                inboxMessage.setViewedAt(System.currentTimeMillis());

                TwineApplication.getInstance().getInboxService().updateMessage(inboxMessage);
            }

            inboxMessage.setViewingFlashMessage(false);

            // Waits for any layout in progress so the row loses its viewing state without a layout
            // exception.
            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);

            if (previewDialog != null && previewDialog.isVisible()) {
                // Allows state loss, because the release can come after the activity has saved its
                // state.
                previewDialog.dismissAllowingStateLoss();
            }
        }
    };


    /**
     * Called from the video preview. Every message with the matching id is marked as being viewed.
     */
    @Override
    public void playingVideo(int messageId) {

        if (getActivity() == null || getActivity().isFinishing() || conversation == null) {
            return;
        }

        for (int i = 0; i < conversation.getMessages().size(); i++) {

            InboxMessage currentMessage = conversation.getMessages().get(i);

            if (currentMessage.getId() == messageId) {

                currentMessage.setViewingFlashMessage(true);
            }
        }
    }

    private void openUserProfile(int profileUserId) {
        // A user id of 0 is treated as no user, and no profile is opened.
        if (profileUserId != 0) {
            Intent profileIntent = new Intent(getContext(), UserProfileActivity.class);
            profileIntent.putExtra("user_id", profileUserId);

            startActivity(profileIntent);
        }
    }

    // retries on the next loop while the list is still computing its layout
    private void notifyWhenLaidOut(final Handler handler, final RecyclerView recyclerView, final RecyclerView.Adapter adapter) {

        // Runs on the next main-loop pass and posts itself again while the list is computing a
        // layout, until a notify succeeds or the fragment is gone.
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Stops retrying once the fragment is detached, which ends the chain of posts.
                if (getActivity() == null
                        || getActivity().isFinishing()
                        || !isAdded()
                        || isDetached()
                        || isRemoving()) {
                    return;
                }

                if (handler != null && recyclerView != null && adapter != null) {
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    } else {
                        notifyWhenLaidOut(handler, recyclerView, adapter);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request code 0, the camera request, is passed to the input
        // bar.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            binding.inputBar.onActivityResult(requestCode, resultCode, data);
        }
    }

    //--------- Click -------
    @Override
    public void onClick(View v) {

        // Unblocks the first recipient both as a user id and as an inbox user id. The result comes
        // back as UnblockUserEvent, which reopens the input.
        if (v == binding.unblockButton) {

            if ("NormalConversation".equalsIgnoreCase(conversation.getType()) && !AppUtils.isCollectionEmpty((Collection) recipients)) {

                ((TwineBaseActivity) getActivity()).unblockUser(recipients.get(0).getId());

                ((TwineBaseActivity) getActivity()).unblockInboxUser(
                        recipients.get(0).getId(), recipients.get(0).getInboxUserId());
            }

        } else if (v == binding.newMessageText) {

            scrollToBottom();
        }
    }

    //--------- Event Bus -------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxSendMessageEvent event) {

        // Handles the service's answer to a send: on success, tracks it and refreshes the list.
        if ("success".equalsIgnoreCase(event.getStatus())) {

            User currentUser = TwineApplication.getInstance().getCurrentUser();

            // The event can arrive after the fragment is detached or the user has signed out.
            if (getActivity() == null || !isAdded() || currentUser == null) {
                return;
            }

            analytics.trackContentSelect(getString(R.string.tw_analytics_inbox_message_sent));
            AnalyticsTracker.logCustomEvent(getString(R.string.tw_fabric_tracking_message_sent));

            // The list is refreshed once layout allows it, because the service may have replaced
            // the local message.
            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);

            scrollToBottom();

        } else if ("failed".equalsIgnoreCase(event.getStatus())) {

            // If the error is null, the resulting exception falls through to the generic failure
            // text.
            try {
                Toast.makeText(getActivity(), event.getError().getMessage(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();

                Toast.makeText(getActivity(), getActivity().getString(R.string.inbox_message_send_failed), Toast.LENGTH_SHORT).show();
            }

            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);

            scrollToBottom();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxDeleteMessageEvent event) {

        // A notify that would hit a running layout is skipped without a retry, unlike
        // notifyWhenLaidOut.
        if (event.getConversationId() == conversation.getId() && "success".equalsIgnoreCase(event.getStatus()) && !binding.messagesRecyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxMessageCreatedEvent event) {
        // A message pushed into the open conversation is marked seen at once, and the seen flag
        // lets onStop send the receipt.
        if (event.getConversationId() == conversation.getId()) {

            if (InboxHelper.isUnread(conversation)) {
                TwineApplication.getInstance().getInboxService().markConversationSeen(conversation);

                conversation.setShouldMarkConversationAsSeen(true);
            }

            if (!binding.messagesRecyclerView.isComputingLayout()) {
                adapter.notifyDataSetChanged();
            }

            // The cast assumes the message list uses a LinearLayoutManager.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.messagesRecyclerView.getLayoutManager();

            // While a flash preview is open the list does not scroll, and the banner appears
            // instead.
            if (previewDialog != null && previewDialog.isVisible()) {
                binding.newMessageText.setVisibility(View.VISIBLE);

            } else if (linearLayoutManager.findLastVisibleItemPosition() >= conversation.getMessages().size() - 2) {
                scrollToBottom();

            } else {
                binding.newMessageText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxMessageDeletedEvent event) {

        // Another device or member deleted a message in this conversation, and the service has
        // already updated the list.
        if (event.getConversationId() == conversation.getId()) {

            if (!binding.messagesRecyclerView.isComputingLayout()) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUploadVideoEvent event) {

        // A failed video upload removes its local message from the list again and tells the user.
        if (conversation.getId() == event.getConversationId() && event.getMessage() != null && event.getStatus().equalsIgnoreCase("failed")) {

            Toast.makeText(getActivity(), getActivity().getString(R.string.inbox_message_send_failed), Toast.LENGTH_SHORT).show();

            conversation.getMessages().remove(event.getMessage());

            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUploadPhotosEvent event) {

        // Same handling as for video: the photo message is removed and the list refreshed.
        if (conversation.getId() == event.getConversationId() && event.getMessage() != null && event.getStatus().equalsIgnoreCase("failed")) {

            Toast.makeText(getActivity(), getActivity().getString(R.string.inbox_message_send_failed), Toast.LENGTH_SHORT).show();

            conversation.getMessages().remove(event.getMessage());

            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUploadAudioEvent event) {

        // Same handling for audio messages.
        if (conversation.getId() == event.getConversationId() && event.getMessage() != null && event.getStatus().equalsIgnoreCase("failed")) {

            Toast.makeText(getActivity(), getActivity().getString(R.string.inbox_message_send_failed), Toast.LENGTH_SHORT).show();

            conversation.getMessages().remove(event.getMessage());

            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxGetLatestMessageEvent event) {

        // Newer messages were merged into the shared list by the service, so only a refresh is
        // needed.
        if ("success".equalsIgnoreCase(event.getStatus())) {
            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxGetMoreMessageEvent event) {
        // The spinner is stopped whatever the status, since the pull-to-refresh started this
        // request.
        binding.swipeRefreshLayout.setRefreshing(false);

        if ("success".equalsIgnoreCase(event.getStatus())) {
            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxRequestNewConversationEvent event) {

        // A device-only conversation that was just created on the server refreshes only if its
        // message belongs to this conversation id.
        if ("success".equalsIgnoreCase(event.getStatus())) {
            if (conversation.getId() == event.getMessage().getConversationId()) {
                notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUpdateProfileForConversationEvent event) {

        // Updated member profiles change names and avatars shown in the rows.
        if ("success".equalsIgnoreCase(event.getStatus())) {
            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnblockUserEvent event) {

        // After a successful unblock, the input lock is checked again and the host is told through
        // the optional callback.
        if ("unblock_user_success".equalsIgnoreCase(event.getStatus())) {
            updateInputState();

            if (callBack != null) {
                callBack.onUnblockUserSuccess();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxDeleteMessagesEvent event) {
        ((TwineBaseActivity) getActivity()).hideLoading();
        // The loading indicator is hidden for every result, but the list refreshes only on success
        // for this conversation.
        if ("success".equalsIgnoreCase(event.getStatus()) && conversation.getId() == event.getConversationId()) {
            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxConversationSeenEvent event) {
        // A seen receipt from another member changes how rows are drawn, so the list is refreshed.
        if (conversation.getId() == event.getConversationId()) {
            notifyWhenLaidOut(new Handler(), binding.messagesRecyclerView, adapter);
        }
    }

    /**
     * While the preview is open only the finished row is refreshed, so the rest of the list stays
     * still. Otherwise the whole list is refreshed. Both are skipped during a layout.
     */
    @Override
    public void onFlashChatDone(int position) {
        if (!binding.messagesRecyclerView.isComputingLayout()) {
            if (previewDialog != null && previewDialog.isVisible()) {
                adapter.notifyItemRangeChanged(position, 1);

            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Lets the host react when unblocking succeeds. It is set through setCallBack.
     */
    public interface InboxConversationFragmentCallBack {
        void onUnblockUserSuccess();
    }
}
