/*
 * Turns a conversation's message list into chat rows for a RecyclerView. getItemViewType sorts
 * each message into one of four kinds: a system notice, the signed-in user's own message (right
 * side), another member's message (left side), or an empty placeholder. onCreateViewHolder
 * inflates the layout for that kind. onBindViewHolder shapes each bubble by looking at the rows
 * after it, then hands off to flash or normal binders, which fill in text, link thumbnails,
 * photos, audio, video, timestamps and seen labels. Tapping a row toggles its position in
 * selectedPositions, which decides whether its timestamp shows, and rebinds that row. Link
 * thumbnails are detected asynchronously, and thumbnailMessages lets a late result be dropped once
 * its view shows another message.
 */
package com.mingle.twine.views.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.ColorUtil;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.global.utils.date.IsoDateFormat;
import com.mingle.global.widgets.StreamingMediaAllowOnePlayer;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxSeenTime;
import com.mingle.inbox.model.InboxUser;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.MediaViewerActivity;
import com.mingle.twine.models.User;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.UrlHelper;
import com.mingle.twine.views.adapters.viewholder.FlashMessageViewHolder;
import com.mingle.twine.views.adapters.viewholder.MessageViewHolder;
import com.mingle.twine.views.adapters.viewholder.MessageViewHolderListener;
import com.mingle.twine.views.adapters.viewholder.RootViewHolder;
import com.mingle.twine.views.adapters.viewholder.TextMessageViewHolder2;
import com.mingle.twine.views.customviews.ImagePagerAdapter;
import com.mingle.twine.views.customviews.PhotoPagerAdapter;
import com.mingle.twine.views.customviews.UrlClickMovementMethod;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;

/**
 * Positions map one-to-one onto the messages list, including rows that getItemViewType turns into
 * empty placeholders. So the row count and message count match, and a position captured in a
 * listener is a message index.
 */
public class InboxMessagesRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = InboxMessagesRecycleViewAdapter.class.getSimpleName();

    /**
     * View-type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on. MESSAGE_EMPTY rows inflate an empty layout and get no binding.
     */
    private static final int MESSAGE_TYPE_SYSTEM = 0;
    private static final int MESSAGE_TYPE_RIGHT_SIDE = 1;
    private static final int MESSAGE_TYPE_LEFT_SIDE = 2;
    private static final int MESSAGE_EMPTY = 3;

    private Context context;
    private User user;
    private InboxConversation conversation;
    /**
     * Taken from the conversation in the constructor and read by index on every bind and type
     * lookup. It may be null, in which case getItemCount reports no rows and nothing reads from
     * it.
     */
    private ArrayList<InboxMessage> messages;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private LayoutInflater inflater;
    private final MessageViewHolderListener messageViewHolderListener;

    /**
     * Adapter positions the user has tapped; bindTimestamp shows the time text only for these.
     * Values are boxed Integers, so toggleSelection must pass an Integer object to remove by value
     * rather than by index.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<Integer>();

    /**
     * The message each link thumbnail view was last bound for.
     */
    private final WeakHashMap<ImageView, InboxMessage> thumbnailMessages = new WeakHashMap<>();

    private HubSubAppInfo hubSubAppInfo;

    /**
     * The context arrives as an Activity but is kept as a plain Context. The dialog, the
     * media-viewer intent and hideKeyboard all run against it, and hideKeyboard checks for an
     * Activity before casting.
     */
    public InboxMessagesRecycleViewAdapter(Activity context, User user, InboxConversation conversation, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener, final MessageViewHolderListener messageViewHolderListener, HubSubAppInfo hubSubAppInfo) {
        this.context = context;
        this.user = user;
        this.conversation = conversation;
        // Not copied here; later binds read whatever this reference holds.
        this.messages = conversation.getMessages();
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;

        this.inflater = LayoutInflater.from(context);
        this.messageViewHolderListener = messageViewHolderListener;

        this.hubSubAppInfo = hubSubAppInfo;
    }

    /**
     * Right-side rows get FlashMessageViewHolder and left-side rows get MessageViewHolder, both
     * wired to the shared listener. System rows get TextMessageViewHolder2, and empty rows get a
     * bare RootViewHolder with nothing bound. A viewType outside the four codes returns a null
     * holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case MESSAGE_TYPE_SYSTEM:
                view = inflater.inflate(R.layout.view_system_message_item, viewGroup, false);
                viewHolder = new TextMessageViewHolder2(view);
                break;
            case MESSAGE_TYPE_RIGHT_SIDE:
                view = inflater.inflate(R.layout.view_rightside_message_item, viewGroup, false);
                viewHolder = new FlashMessageViewHolder(view, messageViewHolderListener);
                break;
            case MESSAGE_TYPE_LEFT_SIDE:
                view = inflater.inflate(R.layout.view_leftside_message_item, viewGroup, false);
                viewHolder = new MessageViewHolder(view, messageViewHolderListener);
                break;
            case MESSAGE_EMPTY:
                view = inflater.inflate(R.layout.view_empty_message_item, viewGroup, false);
                viewHolder = new RootViewHolder(view);
                break;

            default:
                break;
        }

        return viewHolder;
    }

    /**
     * Switches on the type the holder was created with. For right and left rows, it first picks
     * the bubble background from the kinds of the following rows, then sends the content to the
     * flash or normal binder depending on getFlashDuration. Empty rows fall to default and are
     * left as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.info(TAG, "onBindViewHolder: ");

        // Read before the switch so every binder works on the message at this exact position.
        InboxMessage message = messages.get(position);

        switch (holder.getItemViewType()) {
            case MESSAGE_TYPE_SYSTEM:
                bindSystemMessage((TextMessageViewHolder2) holder, message, position);
                break;

            case MESSAGE_TYPE_RIGHT_SIDE:
                final FlashMessageViewHolder rightHolder = (FlashMessageViewHolder) holder;
                // Clears any hold-to-view touch handler a previous flash binding left on this
                // recycled bubble, so a normal message does not keep it.
                rightHolder.messageLayout.setOnTouchListener(null);
                // Hidden on every bind; only bindSeenTime, reached through the normal path, can
                // show it again.
                rightHolder.seenText.setVisibility(View.GONE);

                // The end background marks the last bubble in a run of the user's own messages,
                // and the plain background means another own message follows. Example: types R, R,
                // L at positions 0 to 2 give position 0 the plain background and position 1 the
                // end background.
                if (position == messages.size() - 1) {//In case, this is the last message
                    TintUtils.tintBackgroundTheme(rightHolder.messageLayout, R.drawable.tw_message_end_right, R.color.tw_rightBubbleChat);

                } else if (getItemViewType(position + 1) == MESSAGE_TYPE_RIGHT_SIDE) {
                    TintUtils.tintBackgroundTheme(rightHolder.messageLayout, R.drawable.tw_message_right, R.color.tw_rightBubbleChat);

                } else if (getItemViewType(position + 1) == MESSAGE_TYPE_LEFT_SIDE || getItemViewType(position + 1) == MESSAGE_TYPE_SYSTEM) {
                    TintUtils.tintBackgroundTheme(rightHolder.messageLayout, R.drawable.tw_message_end_right, R.color.tw_rightBubbleChat);

                } else {
                    // Reached only when the next row is MESSAGE_EMPTY, so the loop skips empty
                    // rows to find the first visible one. An own message after them keeps the run
                    // open. A left or system row ends it, and so does reaching the final row while
                    // it is empty. Example: R, E, E, L ends the run at position 0.
                    boolean endOfGroup = false;
                    for (int index = position + 1; index < messages.size(); index++) {
                        if (getItemViewType(index) == MESSAGE_TYPE_RIGHT_SIDE) {
                            break;

                        } else if (getItemViewType(index) == MESSAGE_TYPE_LEFT_SIDE || getItemViewType(index) == MESSAGE_TYPE_SYSTEM) {
                            endOfGroup = true;
                            break;

                        } else if (getItemViewType(index) == MESSAGE_EMPTY && index == messages.size() - 1) {
                            endOfGroup = true;
                            break;
                        }
                    }
                    if (endOfGroup) {
                        TintUtils.tintBackgroundTheme(rightHolder.messageLayout, R.drawable.tw_message_end_right, R.color.tw_rightBubbleChat);
                    } else {
                        TintUtils.tintBackgroundTheme(rightHolder.messageLayout, R.drawable.tw_message_right, R.color.tw_rightBubbleChat);
                    }
                }

                // A positive flash duration marks a timed message that shows a hold-to-view
                // placeholder. Zero or a negative value takes the normal content path.
                if (message.getFlashDuration() > 0) {
                    bindRightFlashMessage(rightHolder, message, position);

                } else {
                    bindRightNormalMessage(rightHolder, message, position);
                }
                break;

            case MESSAGE_TYPE_LEFT_SIDE:
                final MessageViewHolder leftHolder = (MessageViewHolder) holder;
                leftHolder.messageLayout.setOnTouchListener(null);
                // Left bubbles also group by sender. The avatar shows only on the last bubble of a
                // run from one user. Earlier bubbles in the run use INVISIBLE rather than GONE so
                // they keep the avatar's space and stay aligned. Example: A, A, B hides the avatar
                // at position 0 and shows it at position 1.
                if (position == messages.size() - 1) {//In case, this is the last message
                    TintUtils.tintBackgroundTheme(leftHolder.messageLayout, R.drawable.tw_message_end_left, R.color.tw_leftBubbleChat);
                    leftHolder.avatarImage.setVisibility(View.VISIBLE);

                } else if (getItemViewType(position + 1) == MESSAGE_TYPE_LEFT_SIDE && message.getUser().getInboxUserId() == messages.get(position + 1).getUser().getInboxUserId()) {
                    leftHolder.avatarImage.setVisibility(View.INVISIBLE);
                    TintUtils.tintBackgroundTheme(leftHolder.messageLayout, R.drawable.tw_message_left, R.color.tw_leftBubbleChat);

                } else if (getItemViewType(position + 1) == MESSAGE_TYPE_RIGHT_SIDE || getItemViewType(position + 1) == MESSAGE_TYPE_SYSTEM) {
                    leftHolder.avatarImage.setVisibility(View.VISIBLE);
                    TintUtils.tintBackgroundTheme(leftHolder.messageLayout, R.drawable.tw_message_end_left, R.color.tw_leftBubbleChat);

                } else {
                    // The next row is empty, so the loop looks for the first non-empty row.
                    // Another left message continues the run only if its sender's inbox id
                    // matches. A right or system row, or an empty final row, ends the run.
                    boolean endOfGroup = false;
                    for (int index = position + 1; index < messages.size(); index++) {
                        if (getItemViewType(index) == MESSAGE_TYPE_LEFT_SIDE) {
                            endOfGroup = message.getUser().getInboxUserId() != messages.get(index).getUser().getInboxUserId();
                            break;

                        } else if (getItemViewType(index) == MESSAGE_TYPE_RIGHT_SIDE || getItemViewType(index) == MESSAGE_TYPE_SYSTEM) {
                            endOfGroup = true;
                            break;

                        } else if (getItemViewType(index) == MESSAGE_EMPTY && index == messages.size() - 1) {
                            endOfGroup = true;
                            break;
                        }
                    }

                    if (endOfGroup) {
                        leftHolder.avatarImage.setVisibility(View.VISIBLE);
                        TintUtils.tintBackgroundTheme(leftHolder.messageLayout, R.drawable.tw_message_end_left, R.color.tw_leftBubbleChat);

                    } else {
                        leftHolder.avatarImage.setVisibility(View.INVISIBLE);
                        TintUtils.tintBackgroundTheme(leftHolder.messageLayout, R.drawable.tw_message_left, R.color.tw_leftBubbleChat);
                    }
                }

                // Sender names show above left bubbles only when the conversation type is exactly
                // "GroupConversation". Other conversation types hide the name view, which may have
                // been shown on a recycled holder.
                if ("GroupConversation".equals(conversation.getType())) {
                    leftHolder.userNameText.setText(message.getUser().getName());
                    leftHolder.userNameText.setVisibility(View.VISIBLE);
                } else {
                    leftHolder.userNameText.setVisibility(View.GONE);
                }

                if (message.getFlashDuration() > 0) {
                    bindLeftFlashMessage(leftHolder, message, position);

                } else {
                    bindLeftNormalMessage(leftHolder, message, position);
                }
                break;

            default:
                break;
        }

    }

    /**
     * The link color defaults to the app's primary color. In hub builds, a valid main color from
     * the hub service's sub-app info replaces it. Web URLs and e-mail addresses are then made
     * clickable. A tap opens the link through AppUtils with the view's context cast to Activity,
     * so this must run on views inflated under an Activity.
     */
    private void updateHyperLinkColor(TextView textView) {
        Log.info(TAG, "updateHyperLinkColor: ");
        int hyperLinkColor = android.support.v4.content.ContextCompat.getColor(textView.getContext(), R.color.tw_primaryColor);
        if (FeatureFlags.isHubApp()) {
            // Reads the sub-app info from the application's hub service at call time, not from the
            // hubSubAppInfo field passed to the constructor.
            HubSubAppInfo hubSubAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (hubSubAppInfo != null) {
                if (ColorUtil.isValidColor(hubSubAppInfo.getColorMain())) {
                    hyperLinkColor = Color.parseColor(hubSubAppInfo.getColorMain());
                }
            }
        }
        textView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS);
        textView.setLinkTextColor(hyperLinkColor);
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);

        // Routes link taps to onLinkClicked instead of the platform's default link handling.
        textView.setMovementMethod(new UrlClickMovementMethod() {
            @Override
            public void onLinkClicked(String url) {
                AppUtils.openUrl((Activity) textView.getContext(), url, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (messages == null || messages.size() == 0)
            return 0;
        return messages.size();
    }

    /**
     * The checks run in order. An expired flash message becomes MESSAGE_EMPTY before the sender is
     * examined, so it hides whoever sent it. remainSecs is the duration in seconds minus the whole
     * seconds since viewedAt. Example: a 10-second flash viewed 12,400 ms ago gives 10 - 12 = -2,
     * which is expired. The result depends on the clock, so one position can change type between
     * calls.
     */
    @Override
    public int getItemViewType(int position) {
        InboxMessage message = messages.get(position);
        InboxUser inboxUser = message.getUser();

        long currentDate = System.currentTimeMillis();
        int remainSecs = message.getFlashDuration() - (int) ((currentDate - message.getViewedAt()) / 1000);

        // All four conditions must hold: the message is a flash, it has been opened (viewedAt
        // set), its time has run out, and it is not being held open right now.
        if (message.getFlashDuration() > 0 && message.getViewedAt() > 0 && remainSecs <= 0 && !message.isViewingFlashMessage()) {
            return MESSAGE_EMPTY;
        }

        // Own messages are matched on inbox user id against the signed-in user.
        if (inboxUser != null && inboxUser.getInboxUserId() == user.getInboxUserId()) {
            return MESSAGE_TYPE_RIGHT_SIDE;

        } else if (inboxUser != null && (inboxUser.getId() != 0 || inboxUser.getInboxUserId() != 0)) {
            return MESSAGE_TYPE_LEFT_SIDE;
        } else if (FeatureFlags.shouldHideEmptyMessages() && TextUtils.isEmpty(message.getContent())) {
            return MESSAGE_EMPTY;
        }

        return MESSAGE_TYPE_SYSTEM;
    }

    /**
     * Picks the notice text from the content. Ordinary text passes through unchanged. Invite and
     * leave markers are rewritten by InboxMessage helpers. The two new-conversation request
     * strings become a matched or a friends notice with an icon above. Every branch sets the top
     * drawable explicitly, because the recycled view may still carry the icon from an earlier row.
     */
    private void bindSystemMessage(TextMessageViewHolder2 holder, InboxMessage message, int position) {
        holder.messageText.setVisibility(View.VISIBLE);
        holder.messageText.setText(message.getContent());

        //Fixing invite message
        if (!context.getString(R.string.inbox_message_request_new_conversation_dating).equalsIgnoreCase(message.getContent())
                && !context.getString(R.string.inbox_message_request_new_conversation_community).equalsIgnoreCase(message.getContent())
                && !message.getContent().toLowerCase().contains("JUST_INVITE_NEW_FRIENDS".toLowerCase())
                && !message.getContent().toLowerCase().contains("JUST_LEFT_CONVERSATION".toLowerCase())) {

            // Ordinary system text is shown as is, with no icon.
            holder.messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else if (message.getContent().toLowerCase().contains("JUST_INVITE_NEW_FRIENDS".toLowerCase())) {
            holder.messageText.setText(InboxMessage.getInvitedMessage(context, conversation.getName(), message.getContent()));
            holder.messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else if (message.getContent().toLowerCase().contains("JUST_LEFT_CONVERSATION".toLowerCase())) {
            holder.messageText.setText(InboxMessage.getLeftMessage(context, message.getContent()));
            holder.messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else if (context.getString(R.string.inbox_message_request_new_conversation_dating).equalsIgnoreCase(message.getContent())) {
            // The dating request becomes the matched notice with the stars icon on top.
            holder.messageText.setText(context.getString(R.string.inbox_message_you_two_have_been_matched));
            holder.messageText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tw_icon_stars_and_diamond, 0, 0);

        } else {
            // Only the community request string can reach this branch, because every other case
            // was excluded by the conditions above.
            holder.messageText.setText(context.getString(R.string.inbox_message_you_two_are_now_friends));
            holder.messageText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tw_icon_stars_and_diamond, 0, 0);
        }

        bindTimestamp(holder.layoutMessage, holder.messageTimeText, message, position);
    }

    /**
     * Hides every normal content view and shows only the flash placeholder. Its label and icon
     * reflect the first content kind found, checked in the order text, photos, audio, video. The
     * label, countdown and touch handler are set up only while the message is unopened or still
     * has time; otherwise just the hidden views and the timestamp are bound.
     */
    private void bindRightFlashMessage(final FlashMessageViewHolder holder, final InboxMessage message, final int position) {
        holder.messageText.setVisibility(View.GONE);
        holder.photoPager.setVisibility(View.GONE);
        holder.audioPlayer.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.GONE);
        holder.urlThumbnail.setVisibility(View.GONE);
        // Releases this thumbnail view from its last message, so a pending link-detection callback
        // will not put an image into a flash bubble.
        thumbnailMessages.remove(holder.urlThumbnail);
        holder.flashLayout.setVisibility(View.VISIBLE);

        bindTimestamp(holder.messageLayout, holder.messageTimeText, message, position);

        long currentDate = System.currentTimeMillis();
        // Uses the same countdown arithmetic as getItemViewType. When viewedAt is 0, the elapsed
        // seconds equal the whole epoch time, about 1.7 billion, so remainSecs is hugely negative;
        // the viewedAt == 0 test still lets the unopened message through.
        int remainSecs = message.getFlashDuration() - (int) ((currentDate - message.getViewedAt()) / 1000);

        if (message.getViewedAt() == 0 || remainSecs > 0) {
            holder.flashLayout.setVisibility(View.VISIBLE);

            //Set text and icon flash message
            if (!TextUtils.isEmpty(message.getContent())) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_view));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_text_flash_white);

            } else if (message.getAttachedPhotos() != null && message.getAttachedPhotos().size() > 0) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_view));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_photo_flash_white);

            } else if (message.getAttachedAudio() != null && !TextUtils.isEmpty(message.getAttachedAudio().getName())) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_listen));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_audio_flash_white);

            } else if (message.getAttachedVideo() != null && !TextUtils.isEmpty(message.getAttachedVideo().getName())) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_view));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_video_flash_white);
            }

            // A message that is opened but still has time resumes its visible countdown. An
            // unopened one shows the lock icon and hides the count.
            if (remainSecs > 0) {
                holder.startFlashCountDown(remainSecs);
            } else {
                holder.flashLockedIcon.setVisibility(View.VISIBLE);
                holder.flashCountDownText.setVisibility(View.GONE);
            }

            // Created during binding on the UI thread, so the delayed runnable also runs on the UI
            // thread and can touch views.
            final Handler handler = new Handler();
            final Runnable longPressRunnable = new Runnable() {
                @Override
                public void run() {
                    // Keeps the parent list from taking over the gesture as a scroll while the
                    // message is held open.
                    if (holder.rootView.getParent() != null) {
                        holder.rootView.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    // Recomputed from the clock when the hold fires, not taken from the value
                    // captured at bind time.
                    long currentDate = System.currentTimeMillis();
                    int remainSecs = message.getFlashDuration() - (int) ((currentDate - message.getViewedAt()) / 1000);
                    if (remainSecs > 0) {
                        holder.startFlashCountDown(remainSecs);
                    }

                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onFlashMessageLongClick(holder.rootView, position);
                    }
                }
            };

            // Touch timing decides the gesture. A release within 500 ms counts as a tap and
            // toggles the timestamp. A hold of 500 ms fires longPressRunnable. Every up or cancel
            // lets the parent intercept again, removes a pending runnable and reports a release,
            // even after a short tap. Returning true consumes every event, so the bubble's click
            // listener from bindTimestamp never fires here.
            holder.messageLayout.setOnTouchListener(new View.OnTouchListener() {
                long downTime, upTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downTime = System.currentTimeMillis();
                            handler.postDelayed(longPressRunnable, 500);
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            upTime = System.currentTimeMillis();
                            // A cancel is never a tap; only a real up within 500 ms of the down
                            // counts.
                            if (event.getAction() == MotionEvent.ACTION_UP && upTime - downTime < 500) {
                                // click event has occurred
                                toggleSelection(position);
                            }

                            if (holder.rootView.getParent() != null) {
                                holder.rootView.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            handler.removeCallbacks(longPressRunnable);

                            if (onItemLongClickListener != null) {
                                onItemLongClickListener.onFlashMessageLongClickRelease(holder.rootView, position);
                            }
                            break;
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Follows bindRightFlashMessage but uses dark icons, loads the sender's avatar, and on hold
     * skips restarting the countdown for video flashes. Unlike the right side, it sets no flash
     * placeholder visibility a second time inside the active branch.
     */
    private void bindLeftFlashMessage(final MessageViewHolder holder, final InboxMessage message, final int position) {
        holder.messageText.setVisibility(View.GONE);
        holder.photoPager.setVisibility(View.GONE);
        holder.audioPlayer.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.GONE);
        holder.urlThumbnail.setVisibility(View.GONE);
        thumbnailMessages.remove(holder.urlThumbnail);
        holder.flashLayout.setVisibility(View.VISIBLE);

        bindTimestamp(holder.messageLayout, holder.messageTimeText, message, position);

        long currentDate = System.currentTimeMillis();
        int remainSecs = message.getFlashDuration() - (int) ((currentDate - message.getViewedAt()) / 1000);

        // Same gate as the right side: the message is unopened, or it is opened with seconds left.
        if (message.getViewedAt() == 0 || remainSecs > 0) {
            //Set text and icon flash message
            if (!TextUtils.isEmpty(message.getContent())) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_view));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_text_flash);

            } else if (message.getAttachedPhotos() != null && message.getAttachedPhotos().size() > 0) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_view));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_photo_flash);

            } else if (message.getAttachedAudio() != null && !TextUtils.isEmpty(message.getAttachedAudio().getName())) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_listen));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_audio_flash);

            } else if (message.getAttachedVideo() != null && !TextUtils.isEmpty(message.getAttachedVideo().getName())) {
                holder.flashText.setText(context.getString(R.string.tw_flash_message_hold_to_view));
                holder.flashTypeIcon.setImageResource(R.drawable.tw_icon_video_flash);
            }

            // Loads the sender's photo. If the load fails, it tries once more with ".jpg"
            // appended. The retry has no listener, so a second failure stops there with the
            // placeholder.
            final InboxUser user = message.getUser();
            if (user != null && !TextUtils.isEmpty(user.getProfilePhotoUrl())) {
                Glide
                        .with(context)
                        .load(user.getProfilePhotoUrl())
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                //If the original image fails to load, retry with the .jpg url
                                Glide
                                        .with(context)
                                        .load(user.getProfilePhotoUrl() + ".jpg")
                                        .placeholder(R.drawable.tw_image_holder)
                                        .error(R.drawable.tw_image_holder)
                                        .crossFade()
                                        .into(holder.avatarImage);

                                // Returning false lets Glide carry on with its own failure
                                // handling, including the error placeholder, while the retry is
                                // issued.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }

                        })
                        .into(holder.avatarImage);
            } else {
                // Cancels any load still aimed at this recycled view, so an earlier row's avatar
                // cannot arrive later, then shows the placeholder.
                Glide.clear(holder.avatarImage);
                holder.avatarImage.setImageResource(R.drawable.tw_image_holder);
            }

            if (remainSecs > 0) {
                holder.startFlashCountDown(remainSecs);
            } else {
                holder.flashLockedIcon.setVisibility(View.VISIBLE);
                holder.flashCountDownText.setVisibility(View.GONE);
            }

            final Handler handler = new Handler();
            final Runnable longPressRunnable = new Runnable() {
                @Override
                public void run() {
                    if (holder.rootView.getParent() != null) {
                        holder.rootView.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    // Holding a video flash does not restart the countdown here. Other kinds
                    // restart it when time remains.
                    if (message.getAttachedVideo() == null || TextUtils.isEmpty(message.getAttachedVideo().getName())) {
                        long currentDate = System.currentTimeMillis();
                        int remainSecs = message.getFlashDuration() - (int) ((currentDate - message.getViewedAt()) / 1000);
                        if (remainSecs > 0) {
                            holder.startFlashCountDown(remainSecs);
                        }
                    }

                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onFlashMessageLongClick(holder.rootView, position);
                    }
                }
            };

            holder.messageLayout.setOnTouchListener(new View.OnTouchListener() {
                long downTime, upTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downTime = System.currentTimeMillis();
                            handler.postDelayed(longPressRunnable, 500);
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            upTime = System.currentTimeMillis();
                            if (event.getAction() == MotionEvent.ACTION_UP && upTime - downTime < 500) {
                                // click event has occurred
                                toggleSelection(position);
                            }

                            if (holder.rootView.getParent() != null) {
                                holder.rootView.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            handler.removeCallbacks(longPressRunnable);

                            if (onItemLongClickListener != null) {
                                onItemLongClickListener.onFlashMessageLongClickRelease(holder.rootView, position);
                            }
                            break;
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Resets the flash-only views, wires a long press on the bubble, and runs every content
     * binder. Each binder hides its own view when the message lacks that kind, so one bubble can
     * show text, thumbnail, photos, audio and video together.
     */
    private void bindRightNormalMessage(final FlashMessageViewHolder holder, final InboxMessage message, final int position) {
        holder.flashLayout.setVisibility(View.GONE);
        holder.flashLockedIcon.setVisibility(View.GONE);
        holder.flashCountDownText.setVisibility(View.GONE);
        holder.messageLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Rechecks the row type when the press happens, because the position captured at
                // bind time may no longer hold an own message.
                if (onItemLongClickListener != null && getItemViewType(position) == MESSAGE_TYPE_RIGHT_SIDE) {
                    onItemLongClickListener.onNormalMessageLongClick(v, position);
                }
                return true;
            }
        });

        // The text takes touches for its links, so a long press on it is one on its bubble.
        holder.messageText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Forwards to the bubble so both views report the same long-press event.
                return holder.messageLayout.performLongClick();
            }
        });

        bindTextMessage(holder.messageText, holder.urlThumbnail, holder.playIcon, message, position);
        bindPhotoPager(holder.photoPager, message, position);
        bindAudioMessage(holder.audioPlayer, message, position);
        bindVideoMessage(holder.videoLayout, holder.videoThumbnail, message, position);
        bindTimestamp(holder.messageLayout, holder.messageTimeText, message, position);
        // Only right-side rows get a seen label; bindSeenTime leaves it hidden unless a matching
        // seen record qualifies.
        bindSeenTime(holder.seenText, message);
    }

    /**
     * Same as the right-side path, but it adds the sender's avatar and has no bubble long press
     * and no seen label.
     */
    private void bindLeftNormalMessage(MessageViewHolder holder, InboxMessage message, int position) {
        holder.flashLayout.setVisibility(View.GONE);
        holder.flashLockedIcon.setVisibility(View.GONE);
        holder.flashCountDownText.setVisibility(View.GONE);

        bindAvatar(holder.avatarImage, message, position);
        bindTextMessage(holder.messageText, holder.urlThumbnail, holder.playIcon, message, position);
        bindPhotoPager(holder.photoPager, message, position);
        bindAudioMessage(holder.audioPlayer, message, position);
        bindVideoMessage(holder.videoLayout, holder.videoThumbnail, message, position);
        bindTimestamp(holder.messageLayout, holder.messageTimeText, message, position);
    }

    /**
     * A null user skips the image update and leaves whatever the recycled view last showed. The
     * click listener is replaced in either case.
     */
    private void bindAvatar(final ImageView avatarImage, final InboxMessage message, final int position) {
        final InboxUser user = message.getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getProfilePhotoUrl())) {
                Glide
                        .with(context)
                        .load(user.getProfilePhotoUrl())
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                //If the original image fails to load, retry with the .jpg url
                                Glide
                                        .with(context)
                                        .load(user.getProfilePhotoUrl() + ".jpg")
                                        .placeholder(R.drawable.tw_image_holder)
                                        .error(R.drawable.tw_image_holder)
                                        .crossFade()
                                        .into(avatarImage);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }

                        })
                        .into(avatarImage);

            } else {
                Glide.clear(avatarImage);
                avatarImage.setImageResource(R.drawable.tw_image_holder);
            }
        }

        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks on the signed-in user's own avatar, and clicks on rows no longer
                // left-side when tapped.
                if (user != null && user.getInboxUserId() != InboxMessagesRecycleViewAdapter.this.user.getInboxUserId()) {
                    if (onItemClickListener != null && getItemViewType(position) == MESSAGE_TYPE_LEFT_SIDE) {
                        onItemClickListener.onUserAvatarClick(avatarImage, position);
                    }
                }
            }
        });
    }

    /**
     * First claims the thumbnail view for this message, so an older async detection aimed at this
     * view is ignored. Thumbnail sources are tried in order: a stored thumbnail URL, then a
     * YouTube id (parsed once and cached on the message), then image detection over the URLs in
     * the text. An empty text hides both the text and the thumbnail.
     */
    private void bindTextMessage(final EmojiconTextView messageText, final ImageView urlThumbnail, ImageView playIcon, final InboxMessage message, final int position) {
        String text = message.getContent();
        playIcon.setVisibility(View.GONE);
        thumbnailMessages.put(urlThumbnail, message);
        if (!TextUtils.isEmpty(text)) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS);
            messageText.setText(text.trim());
            updateHyperLinkColor(messageText);

            String youtubeId;
            if (!TextUtils.isEmpty(message.getThumbnailUrl())) {
                bindMediaImage(urlThumbnail, message.getThumbnailUrl(), null, position);

            } else {
                // The parsed flag lets a null id be cached too, so text with no video link is not
                // parsed again on later binds.
                if (message.getParsedYoutubeId()) {
                    youtubeId = message.getYoutubeId();
                } else {
                    youtubeId = UrlHelper.extractYoutubeId(text);
                    message.setParsedYoutubeId(true);
                    message.setYoutubeId(youtubeId);
                }
                if (youtubeId != null) {
                    bindMediaImage(urlThumbnail, null, youtubeId, position);
                    // The play icon is shown only over a YouTube thumbnail. It was hidden at the
                    // start of this method for every other case.
                    playIcon.setVisibility(View.VISIBLE);
                } else {
                    final List<String> urls = UrlHelper.extractUrls(text);
                    if (urls.isEmpty()) {
                        urlThumbnail.setVisibility(View.GONE);
                    } else {
                        // Stays hidden until detection reports an image URL.
                        urlThumbnail.setVisibility(View.GONE);
                        UrlHelper.detectImageUrl(urls, new UrlHelper.ImageDetectorListener() {
                            @Override
                            public void onDetectCompleted(String imageUrl) {
                                // Stored even when the view has since moved on, so later binds of
                                // this message take the first branch. A null result leaves the URL
                                // empty, and the next bind runs detection again.
                                message.setThumbnailUrl(imageUrl);
                                // Compares by identity with the message this view was last bound
                                // for; a different object means the row was recycled to another
                                // message.
                                if (thumbnailMessages.get(urlThumbnail) != message) {
                                    return;
                                }
                                if (imageUrl != null) {
                                    bindMediaImage(urlThumbnail, imageUrl, null, position);
                                } else {
                                    urlThumbnail.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }

        } else {
            messageText.setVisibility(View.GONE);
            urlThumbnail.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new PhotoPagerAdapter on each bind and starts on the first photo. A long press on a
     * photo reports only for own messages.
     */
    private void bindPhotoPager(ViewPager viewPager, InboxMessage message, final int position) {
        if (message.getAttachedPhotos() != null && message.getAttachedPhotos().size() > 0) {
            viewPager.setVisibility(View.VISIBLE);
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null && getItemViewType(position) == MESSAGE_TYPE_RIGHT_SIDE) {
                        onItemLongClickListener.onNormalMessageLongClick(v, position);
                    }
                    return true;
                }
            };
            viewPager.setAdapter(new PhotoPagerAdapter(context, message, onLongClickListener, ImageView.ScaleType.CENTER_CROP));
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Callers pass an imageUrl or a youtubeId. On click, a non-empty youtubeId takes precedence
     * and opens the video. For display, a non-empty imageUrl takes precedence and loads directly;
     * otherwise the high-quality YouTube thumbnail is loaded. With both empty, the view is hidden
     * and no listeners are set.
     */
    private void bindMediaImage(final ImageView imageView, final String imageUrl, final String youtubeId, final int position) {
        // no image url and no youtube id
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(youtubeId)) {
            imageView.setVisibility(View.GONE);

        } else {
            imageView.setVisibility(View.VISIBLE);
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null && getItemViewType(position) == MESSAGE_TYPE_RIGHT_SIDE) {
                        onItemLongClickListener.onNormalMessageLongClick(v, position);
                    }
                    return true;
                }
            };
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(youtubeId)) {
                        UrlHelper.openYoutube(context, youtubeId);
                    } else {
                        // Opens a full-screen dialog holding a one-page pager. Tapping the page
                        // dismisses it, and a long press reports as it does for the bubble.
                        final View dialogView = View.inflate(context, R.layout.dialog_photos_viewpager, null);
                        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_FullScreen).create();
                        dialog.show();

                        ViewPager photosViewPager = (ViewPager) dialogView.findViewById(R.id.vp_photos);
                        ArrayList<String> photoUrls = new ArrayList();
                        photoUrls.add(imageUrl);

                        photosViewPager.setAdapter(new ImagePagerAdapter(context, photoUrls, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }

                        }, onLongClickListener, ImageView.ScaleType.FIT_CENTER));

                        // The content view is attached after the dialog is shown and after the
                        // pager has its adapter.
                        dialog.setContentView(dialogView);
                    }
                }
            });
            imageView.setOnLongClickListener(onLongClickListener);

            if (!TextUtils.isEmpty(imageUrl)) {
                Glide
                        .with(context)
                        .load(imageUrl)
                        .into(imageView);

            } else {
                Glide
                        .with(context)
                        .load(UrlHelper.getYoutubeHighThumbnail(youtubeId))
                        .into(imageView);
            }
        }
    }

    /**
     * Plays the local file when this message is local and the file still exists. Otherwise it
     * builds a CDN address of the form base/conversation_<id>/user_<sender id>/<name>, adding
     * ".m4a" only when the name lacks it. Example: conversation 5, user 9, name "clip" gives
     * base/conversation_5/user_9/clip.m4a. The clock-style duration is converted to seconds.
     */
    private void bindAudioMessage(StreamingMediaAllowOnePlayer audioPlayer, final InboxMessage message, final int position) {
        if (message.getAttachedAudio() != null && !TextUtils.isEmpty(message.getAttachedAudio().getName())) {
            audioPlayer.setVisibility(View.VISIBLE);

            if (message.isLocal() && !TextUtils.isEmpty(message.getAudioPath()) && new File(message.getAudioPath()).exists()) {
                audioPlayer.setAudio(message.getAudioPath(), DateUtils2.parseClockToSeconds(message.getAttachedAudio().getDuration()), position);
            } else {
                if (message.getAttachedAudio().getName().concat("").contains(".m4a")) {
                    audioPlayer.setAudio(ServerSettings.inboxCdnUrl + "/conversation_" + message.getConversationId() + "/user_" + message.getUser().getInboxUserId() + "/" + message.getAttachedAudio().getName().concat(""), DateUtils2.parseClockToSeconds(message.getAttachedAudio().getDuration()), position);
                } else {
                    audioPlayer.setAudio(ServerSettings.inboxCdnUrl + "/conversation_" + message.getConversationId() + "/user_" + message.getUser().getInboxUserId() + "/" + message.getAttachedAudio().getName().concat("") + ".m4a", DateUtils2.parseClockToSeconds(message.getAttachedAudio().getDuration()), position);
                }
            }

            // Long press reports only for own messages, as with the other content views.
            audioPlayer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null && getItemViewType(position) == MESSAGE_TYPE_RIGHT_SIDE) {
                        onItemLongClickListener.onNormalMessageLongClick(v, position);
                    }
                    return true;
                }
            });
        } else {
            audioPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * A local, existing video file gets a thumbnail made from the file itself. Otherwise the
     * thumbnail loads from "<name>.jpg" on the same CDN path used for audio, and playback later
     * uses "<name>.mp4" from that path.
     */
    private void bindVideoMessage(final RelativeLayout videoLayout, final ImageView videoThumbnail, final InboxMessage message, final int position) {
        if (message.getAttachedVideo() != null && !TextUtils.isEmpty(message.getAttachedVideo().getName())) {
            videoLayout.setVisibility(View.VISIBLE);

            if (message.isLocal() && !TextUtils.isEmpty(message.getVideoPath()) && new File(message.getVideoPath()).exists()) {
                videoThumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(message.getVideoPath(), MediaStore.Video.Thumbnails.MINI_KIND));
            } else {

                Glide
                        .with(context)
                        .load(ServerSettings.inboxCdnUrl + "/conversation_" + message.getConversationId() + "/user_" + message.getUser().getInboxUserId() + "/" + message.getAttachedVideo().getName() + ".jpg")
                        .into(videoThumbnail);
            }

            // Hides the keyboard before opening the media viewer. The local branch passes the file
            // path as both the video URI and the thumbnail URI.
            videoThumbnail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    hideKeyboard();
                    if (message.isLocal() && !TextUtils.isEmpty(message.getVideoPath()) && new File(message.getVideoPath()).exists()) {
                        Intent intent = new Intent(context, MediaViewerActivity.class);
                        intent.putExtra("reviewer_type", "type_video");
                        intent.putExtra("conversation_id", message.getConversationId());
                        intent.putExtra("message_id", message.getId());
                        intent.putExtra("video_uri", message.getVideoPath());
                        intent.putExtra("video_thumbnail_uri", message.getVideoPath());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, MediaViewerActivity.class);
                        intent.putExtra("reviewer_type", "type_video");
                        intent.putExtra("conversation_id", message.getConversationId());
                        intent.putExtra("message_id", message.getId());
                        intent.putExtra("video_uri", ServerSettings.inboxCdnUrl + "/conversation_" + message.getConversationId() + "/user_" + message.getUser().getInboxUserId() + "/" + message.getAttachedVideo().getName() + ".mp4");
                        intent.putExtra("video_thumbnail_uri", ServerSettings.inboxCdnUrl + "/conversation_" + message.getConversationId() + "/user_" + message.getUser().getInboxUserId() + "/" + message.getAttachedVideo().getName() + ".jpg");
                        context.startActivity(intent);
                    }
                }
            });

            videoThumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null && getItemViewType(position) == MESSAGE_TYPE_RIGHT_SIDE) {
                        onItemLongClickListener.onNormalMessageLongClick(v, position);
                    }
                    return true;
                }
            });

        } else {
            videoLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The relative time is set on every bind but shown only for selected positions. A click on the
     * bubble toggles selection, which rebinds the row and flips the visibility. Flash bubbles
     * consume their touches, so they toggle through their own tap timing instead.
     */
    private void bindTimestamp(View messageLayout, TextView messageTimeText, final InboxMessage message, final int position) {
        // Relative time of the message
        String timeAgo = DateUtils2.getTimeAgo(context, message.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        messageTimeText.setText(timeAgo);

        // The position captured at bind time is used both here and in the click listener, matching
        // the entries in selectedPositions.
        if (selectedPositions.contains(position)) {
            messageTimeText.setVisibility(View.VISIBLE);
        } else {
            messageTimeText.setVisibility(View.GONE);
        }

        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(position);
            }
        });
    }

    /**
     * Applies only to "NormalConversation" types. It looks for a seen record whose message id
     * equals this message's id. It shows "seen" with the formatted time when the message is the
     * user's own, is not a flash, has a parsable creation time, and was created no later than it
     * was seen. It returns on the first label shown; otherwise the label stays hidden.
     */
    private void bindSeenTime(TextView seenText, final InboxMessage message) {
        if ("NormalConversation".equalsIgnoreCase(conversation.getType())) {
            long msCreatedAt = DateUtils2.parseTimeMillis(message.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            ArrayList<InboxSeenTime> seenTimes = conversation.getSeenTimestamp();
            // No seen records means no label; the view stays hidden from onBindViewHolder.
            if (seenTimes == null || seenTimes.size() <= 0) {
                return;
            }

            for (InboxSeenTime seenTime : seenTimes) {
                if (seenTime.getSeenMessageId() == message.getId()) {
                    if (message.getUser().getInboxUserId() == user.getInboxUserId() && message.getFlashDuration() == 0 && msCreatedAt > 0) {
                        String seenAt = seenTime.getSeenAt();
                        if (!TextUtils.isEmpty(seenAt)) {
                            long msSeenAt = DateUtils2.parseTimeMillis(seenAt, "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                            if (msCreatedAt <= msSeenAt) {
                                seenText.setVisibility(View.VISIBLE);
                                seenText.setText(String.format(Locale.US, "%s %s", context.getString(R.string.tw_inbox_seen), formatMessageTime(seenAt)));
                                return;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A time containing "Z" is parsed with IsoDateFormat; any other time is parsed with an
     * explicit-offset pattern. Any parse failure returns an empty string. Times at least a day old
     * show month, day and clock time; newer ones show only the clock time, with a leading space.
     * Example: a time 30 hours old gives the "MMM dd, hh:mm a" form.
     */
    public static String formatMessageTime(String time) {
        Date parsedDate;
        try {
            if (time.contains("Z")) {
                parsedDate = new IsoDateFormat().parse(time);
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone(Time.getCurrentTimezone()));
                parsedDate = format.parse(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        new GregorianCalendar().setTime(parsedDate);
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        date.setTime(calendar.getTime().getTime());

        // Milliseconds from the parsed time to now. The threshold 24 * 60 * 60 * 1000 = 86,400,000
        // is one day, which fits in an int.
        long diff = date.getTime() - parsedDate.getTime();
        // Older than a day shows the date, otherwise only the time
        if (diff >= 24 * 60 * 60 * 1000) {
            return com.mingle.global.utils.date.DateUtils2.formatDate(parsedDate, "MMM dd, hh:mm a");
        } else {
            return com.mingle.global.utils.date.DateUtils2.formatDate(parsedDate, " hh:mm a");
        }
    }

    /**
     * Called only from left-side avatars of other users, while the row is still left-side.
     */
    public interface OnItemClickListener {
        void onUserAvatarClick(View view, int position);
    }

    /**
     * The flash long-press and release come from the hold-to-view touch handlers. The normal long
     * press comes from bubble, photo, thumbnail, audio and video views, but only for the user's
     * own messages.
     */
    public interface OnItemLongClickListener {
        void onFlashMessageLongClick(View view, int position);

        void onFlashMessageLongClickRelease(View view, int position);

        void onNormalMessageLongClick(View view, int position);
    }


    /**
     * Casting to Integer makes remove drop the matching value rather than the element at that
     * index. Example: with the list holding [7], remove(7) by index would be out of range, while
     * remove((Integer) 7) empties the list. notifyItemChanged rebinds just this row; an exception
     * from it, such as one raised while the RecyclerView is computing a layout, is caught and
     * printed.
     */
    private void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove((Integer) position);
        } else {
            selectedPositions.add(position);
        }

        try {
            notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the context is not a live Activity or when no view has focus to supply a
     * window token.
     */
    private void hideKeyboard() {
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            if (((Activity) context).getCurrentFocus() != null) {
                KeyboardUtil.hideKeyboard(context, ((Activity) context).getCurrentFocus().getWindowToken());
            }
        }
    }
}
