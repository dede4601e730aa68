/*
 * Turns a list of chat posts into rows of a RecyclerView and routes taps, long presses and link
 * clicks to an InteractionListener. getItemViewType picks a row kind from the post: posts by muted
 * users or expired flash posts become a plain muted row, posts by the current user go on the
 * right, and others go on the left. Each side has a text, image, video or flash kind.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each holder to its
 * bind method. Every bind method shares bindLeftBubble or bindRightBubble and bindMessageMeta for
 * the bubble shape, the name labels and the avatar. Flash posts share the flashChats map with
 * getItemViewType: a hold records the first viewing time, and later calls use it to count down and
 * then hide the post.
 */
package com.mingle.twine.views.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.FlashChat;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.ColorUtil;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.delegates.OnLinkClickedListener;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.twine.utils.UrlHelper;
import com.mingle.twine.views.adapters.viewholder.ChatViewHolder;
import com.mingle.twine.views.adapters.viewholder.FlashChatViewHolder;
import com.mingle.twine.views.adapters.viewholder.BaseRoomViewHolder;
import com.mingle.twine.views.adapters.viewholder.SimpleViewHolder;
import com.mingle.twine.views.adapters.viewholder.CountDownChatViewHolder;
import com.mingle.twine.views.adapters.viewholder.ImageChatViewHolder;
import com.mingle.twine.views.adapters.viewholder.TextMessageViewHolder;
import com.mingle.twine.views.adapters.viewholder.VideoMessageViewHolder;
import com.mingle.twine.views.adapters.viewholder.ImageMessageViewHolder;
import com.mingle.twine.views.adapters.viewholder.MentionTextViewHolder;
import com.mingle.twine.views.adapters.viewholder.ThumbMessageViewHolder;
import com.mingle.twine.views.customviews.UrlClickMovementMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The adapter displays list post messages of chat room
 */
public class ChatRoomRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for rows drawn with the muted layout. getItemViewType returns it for posts by
     * muted users and also for flash posts whose viewing time has run out. onBindViewHolder has no
     * branch for its holder, so these rows stay as inflated.
     */
    private final int typeMuted = 30;

    /**
     * Left-side view types for posts by other users. The right-side kinds use the literal values
     * 20 to 23, each 10 above its left partner: text 10/20, image 11/21, video 12/22, flash 13/23.
     * These same numbers are passed to the listener as the viewType argument.
     */
    private final int typeLeftText = 10;
    private final int typeLeftImage = 11;
    private final int typeLeftVideo = 12;
    private final int typeLeftFlash = 13;
    /**
     * Shared with the caller and read by adapter position. The bind methods also write cached
     * preview data back into these posts, such as the thumbnail URL and the YouTube id.
     */
    private final List<ChatPost> posts;

    /**
     * Used in three places: the muted keys checked in getItemViewType, the media URL paths, and
     * the room id stored in each new FlashChat.
     */
    private int roomId;
    /**
     * Posts whose user id equals this value are drawn on the right side. All other posts are drawn
     * on the left.
     */
    private int currentUserId;
    /**
     * Source list for mutedUserKeys. After this list changes, buildMutedUserKeys must run again,
     * or the lookups keep using the old set.
     */
    private ArrayList<MutedUser> mutedUsers;
    private Activity activity;
    private InteractionListener interactionListener;
    /**
     * Holds "roomId_userId" strings, so each muted check is a single set lookup rather than a scan
     * of mutedUsers.
     */
    private Set<String> mutedUserKeys;
    /**
     * Flash viewing records keyed by post id. The constructor does not set this map, yet flash
     * binds and getItemViewType call containsKey on it directly. setFlashChats must therefore
     * supply a map before any flash post is shown.
     */
    private HashMap<Long, FlashChat> flashChats;
    /**
     * Users whose admin label is shown next to their name. It may be null, and bindNameVisibility
     * checks for that.
     */
    private List<Integer> highlightedUserIds;
    /**
     * Static, so these sizes are shared by every adapter instance and overwritten by each
     * constructor. Glide uses them as override sizes for every media and preview image.
     */
    private static int imageMaxWidth;
    private static int imageMaxHeight;
    /**
     * Passed only to the two flash holders when they are created.
     */
    private ChatViewHolder.ChatViewHolderListener viewHolderListener;
    /**
     * Supplies the optional main color that applyLinkColor uses in the hub app.
     */
    private HubSubAppInfo appInfo;

    /**
     * Returns the live map rather than a copy, so changes made through it are seen by the next
     * bind and the next getItemViewType.
     */
    public HashMap<Long, FlashChat> getFlashChats() {
        return flashChats;
    }

    /**
     * Replaces the map but does not redraw anything. Rows already on screen keep their state until
     * they are rebound.
     */
    public void setFlashChats(HashMap<Long, FlashChat> flashChats) {
        this.flashChats = flashChats;
    }

    /**
     * Looked up once in the constructor and may be null. The flash binds then use an empty style
     * name, and each holder receives whatever getRoomData returns.
     */
    private RoomData roomData;

    public RoomData getRoomData() {
        return roomData;
    }

    /**
     * Holders created after this call get the new data. Holders already created get it on their
     * next bind, because the bubble methods call bindRoom with getRoomData.
     */
    public void setRoomData(RoomData roomData) {
        this.roomData = roomData;
    }

    /**
     * mutedUsers must be assigned before buildMutedUserKeys runs, because that method iterates it.
     * A null list would make the loop throw. flashChats is left unset here.
     */
    public ChatRoomRecyclerViewAdapter(Activity activity,
                                       List<ChatPost> posts,
                                       int currentUserId,
                                       int roomId,
                                       ArrayList<MutedUser> mutedUsers,
                                       InteractionListener interactionListener,
                                       List<Integer> highlightedUserIds, ChatViewHolder.ChatViewHolderListener viewHolderListener, HubSubAppInfo appInfo) {
        this.posts = posts;
        this.currentUserId = currentUserId;
        this.activity = activity;
        this.mutedUsers = mutedUsers;
        this.interactionListener = interactionListener;
        this.roomId = roomId;
        this.viewHolderListener = viewHolderListener;
        this.appInfo = appInfo;
        // Casts the activity's Application, so the adapter only works inside that application
        // class. The room data comes from its chat room manager, keyed by roomId.
        this.roomData = ((TwineApplication) activity.getApplication()).getChatRoomManager().getRoomData(roomId);
        buildMutedUserKeys();
        this.highlightedUserIds = highlightedUserIds;
        // getDimension returns pixels as a float, and the cast drops the fraction. For example,
        // 240.7 becomes 240.
        imageMaxWidth = (int) activity.getResources().getDimension(R.dimen.tw_chat_img_max_width);
        imageMaxHeight = (int) activity.getResources().getDimension(R.dimen.tw_chat_img_max_height);
    }

    /**
     * Rebuilds the set from scratch rather than editing it, so users removed from mutedUsers drop
     * out too. For example, a muted user with room 7 and user 42 becomes the key "7_42". This
     * matches the format built in isUserMuted and getItemViewType.
     */
    public void buildMutedUserKeys() {
        mutedUserKeys = new HashSet<>();
        for (int i = 0; i < mutedUsers.size(); i++) {
            String key = String.format("%s_%s", mutedUsers.get(i).getRoomId(), mutedUsers.get(i).getUserId());
            mutedUserKeys.add(key);
        }
    }

    /**
     * Each view type maps to one layout and one holder class. All holders except the muted one
     * receive the current room data, and only the two flash holders also get viewHolderListener. A
     * view type not listed here yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        BaseRoomViewHolder postVH = null;

        if (viewType == typeLeftText) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_left_text, parent, false);
            postVH = new MentionTextViewHolder(view, getRoomData());
        } else if (viewType == 20) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_right_text, parent, false);
            postVH = new TextMessageViewHolder(view, getRoomData());
        } else if (viewType == typeMuted) {
            View muteVh = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_muted_user_chatpost, parent, false);
            postVH = new SimpleViewHolder(muteVh);
        } else if (viewType == typeLeftImage) {
            View imgMsgVH = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_left_image, parent, false);
            postVH = new ImageMessageViewHolder(imgMsgVH, getRoomData());
        } else if (viewType == 21) {
            View imgMsgVH = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_right_image, parent, false);
            postVH = new ImageChatViewHolder(imgMsgVH, getRoomData());
        } else if (viewType == typeLeftVideo) {
            View thumbMsgVH = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_left_video, parent, false);
            postVH = new ThumbMessageViewHolder(thumbMsgVH, getRoomData());
        } else if (viewType == 22) {
            View videoMsgVH = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_right_video, parent, false);
            postVH = new VideoMessageViewHolder(videoMsgVH, getRoomData());
        } else if (viewType == typeLeftFlash) {
            View flashMsgVH = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_left_flash, parent, false);
            postVH = new FlashChatViewHolder(flashMsgVH, getRoomData(), viewHolderListener);
        } else if (viewType == 23) {
            View flashMessageVH = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_right_flash, parent, false);
            postVH = new CountDownChatViewHolder(flashMessageVH, getRoomData(), viewHolderListener);
        }
        return postVH;
    }

    /**
     * Relative paths are prefixed with the chat media CDN base. For example, "/u/5/a.jpg" becomes
     * chatMediaCdnUrl + "/u/5/a.jpg", and any value starting with "http" is returned unchanged.
     * The argument must be non-null, because startsWith is called on it.
     */
    private String toAbsoluteUrl(String url) {
        if (!url.startsWith("http"))
            url = ServerSettings.chatMediaCdnUrl + url;
        return url;
    }

    /**
     * Dispatches on the holder's class rather than the view type. Each holder class made in
     * onCreateViewHolder has its own branch, except SimpleViewHolder for muted rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MentionTextViewHolder) {
            bindLeftTextChat((MentionTextViewHolder) holder, position);
        } else if (holder instanceof TextMessageViewHolder) {
            bindRightTextChat((TextMessageViewHolder) holder, position);
        } else if (holder instanceof ImageMessageViewHolder) {
            bindLeftImageChat((ImageMessageViewHolder) holder, position);
        } else if (holder instanceof ImageChatViewHolder) {
            bindRightPhotoChat((ImageChatViewHolder) holder, position);
        } else if (holder instanceof ThumbMessageViewHolder) {
            bindLeftVideoChat((ThumbMessageViewHolder) holder, position);
        } else if (holder instanceof VideoMessageViewHolder) {
            bindRightVideoChat((VideoMessageViewHolder) holder, position);
        } else if (holder instanceof FlashChatViewHolder) {
            bindLeftFlashChat((FlashChatViewHolder) holder, position);
        } else if (holder instanceof CountDownChatViewHolder) {
            bindRightFlashChat((CountDownChatViewHolder) holder, position);
        }
    }

    /**
     * Binds a flash post from the current user. It draws the bubble and meta, picks an icon for
     * the content kind, and shows either the lock or a running countdown. It then arms a
     * press-and-hold gesture that records the first viewing and tells the listener, and it shows
     * the error icon for failed posts.
     */
    private void bindRightFlashChat(final CountDownChatViewHolder holder, final int position) {
        holder.rootView.setVisibility(View.VISIBLE);

        // The bubble goes first so the name labels are settled before bindMessageMeta fills them.
        // bindMessageMeta loads an avatar only when the layout already shows imageProfile.
        bindRightBubble(position, holder);
        bindMessageMeta(position, holder);

        holder.textView.setText(activity.getString(R.string.tw_flash_message_hold_to_view));
        final FlashChat flashChat;
        final ChatPost post = posts.get(position);
        // Records the content kind as a right-side view type (21 photo, 22 video, 20 text). This
        // is the value later passed to the listener, not the row's own view type, which is 23.
        int type = 0;
        // With no room data, rcName is empty. If the theme lookup then returns null, the icon is
        // shown untinted from its drawable.
        String rcName = roomData != null ? roomData.getStyleName() : "";
        final ThemeData theme = ThemeManager.getInstance().getTheme(rcName);

        // Photos are checked before video, the same order getItemViewType uses for normal posts. A
        // post with both is treated as a photo.
        if (post.getAttachedPhotos() != null && post.getAttachedPhotos().size() > 0) {
            type = 21;

            if (theme != null) {
                int resourceId = ThemeManager.getColorResource(activity, theme.getRightBackground());
                TintUtils.tintImageTheme(holder.flashImage, R.drawable.tw_flash_chat_photo, resourceId, true);
            } else
                holder.flashImage.setImageResource(R.drawable.tw_flash_chat_photo);

            holder.flashImage.setVisibility(View.VISIBLE);

        } else if (post.getAttachedVideo() != null) {
            type = 22;

            if (theme != null) {
                int resourceId = ThemeManager.getColorResource(activity, theme.getRightBackground());
                TintUtils.tintImageTheme(holder.flashImage, R.drawable.tw_flash_chat_video, resourceId, true);
            } else
                holder.flashImage.setImageResource(R.drawable.tw_flash_chat_video);

            holder.flashImage.setVisibility(View.VISIBLE);
        } else {
            type = 20;

            if (theme != null) {
                int resourceId = ThemeManager.getColorResource(activity, theme.getRightBackground());
                TintUtils.tintImageTheme(holder.flashImage, R.drawable.tw_flash_chat_text, resourceId, true);
            } else
                holder.flashImage.setImageResource(R.drawable.tw_flash_chat_text);

            holder.flashImage.setVisibility(View.VISIBLE);
        }

        // Rebinding a post that has already been viewed resumes its countdown from the saved time.
        // For example, with a 10-second duration viewed 4,200 ms ago, the integer division gives
        // 4, so the countdown starts at 6.
        if (flashChats.containsKey(post.getId())) {
            flashChat = flashChats.get(post.getId());
            long currentTime = System.currentTimeMillis();
            int countDownTime = flashChat.getFlashDuration() - (int) ((currentTime - flashChat.getViewedAt()) / 1000);

            holder.lockedView.setVisibility(View.GONE);
            holder.countDownLayout.setVisibility(View.VISIBLE);
            holder.startCountDown(countDownTime);
        } else {
            holder.lockedView.setVisibility(View.VISIBLE);
            holder.countDownLayout.setVisibility(View.GONE);
        }

        // Created during binding, so the delayed hold check runs on the thread that binds rows.
        final Handler handler = new Handler();

        // The anonymous classes below need a final copy of the kind chosen above.
        final int resourceType = type;

        // Runs only if the finger is still down 500 ms after touching the bubble, so a short tap
        // never reveals the message.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Stops the RecyclerView from taking over the gesture, for example by scrolling,
                // while the message is held open. The flag is cleared again on release.
                if (holder.rootView.getParent() != null)
                    holder.rootView.getParent().requestDisallowInterceptTouchEvent(true);

                // Only the first hold creates a record. It is saved through the chat room manager
                // and also put into flashChats, so getItemViewType can later hide the post once
                // its duration passes. Later holds skip this block and only notify the listener.
                if (!flashChats.containsKey(posts.get(position).getId())) {
                    FlashChat flashChat1 = new FlashChat();
                    final ChatPost post1 = posts.get(position);
                    flashChat1.setId(post1.getId());
                    flashChat1.setRoomId(roomId);
                    flashChat1.setFlashDuration(post1.getFlashDuration());
                    flashChat1.setViewedAt(System.currentTimeMillis());
                    ((TwineApplication) activity.getApplication()).getChatRoomManager().saveFlashChat(flashChat1);
                    flashChats.put(flashChat1.getId(), flashChat1);

                    // viewedAt was set a moment ago, so the elapsed seconds are 0. The countdown
                    // starts at the full duration, for example 10.
                    long currentTime = System.currentTimeMillis();
                    int countDownTime = flashChat1.getFlashDuration() - (int) ((currentTime - flashChat1.getViewedAt()) / 1000);

                    holder.lockedView.setVisibility(View.GONE);
                    holder.countDownLayout.setVisibility(View.VISIBLE);
                    holder.startCountDown(countDownTime);
                }

                // Sent on every hold that lasts past 500 ms, whether or not a record was just
                // created.
                if (interactionListener != null)
                    interactionListener.onFlashChatLongClick(holder.rootView, position, resourceType);
            }
        };


        // Replaces any earlier touch listener on a recycled holder, so each bind wires the current
        // position and kind.
        holder.messageLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts the 500 ms hold timer described above.
                        handler.postDelayed(runnable, 500);
                        break;

                    // A cancel, such as when the parent takes the gesture, is handled the same as
                    // lifting the finger.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:


                        if (holder.rootView.getParent() != null)
                            holder.rootView.getParent().requestDisallowInterceptTouchEvent(false);

                        // Releasing before 500 ms removes the pending hold, so nothing is
                        // recorded. The release callback below still fires either way.
                        handler.removeCallbacks(runnable);
                        if (interactionListener != null)
                            interactionListener.onFlashChatLongClickRelease(holder.rootView, position, resourceType);
                        break;
                }
                // Consuming ACTION_DOWN is what makes the later UP or CANCEL events reach this
                // listener. It also means messageLayout gets no click or long-click handling of
                // its own.
                return true;
            }
        });

        // A tap on the error icon reports the failed post with its content kind. For other posts
        // the icon is hidden, which also resets recycled holders.
        if (post.isErrorPost()) {
            holder.errorImage.setVisibility(View.VISIBLE);
            holder.errorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interactionListener != null) {
                        interactionListener.onErrorClick(position, resourceType);
                    }
                }
            });
        } else holder.errorImage.setVisibility(View.GONE);
    }

    /**
     * Same flow as bindRightFlashChat, but for flash posts from other users. It uses the left
     * bubble, left theme colors and left view types, and the avatar tap selects the user. This
     * side has no error icon handling.
     */
    private void bindLeftFlashChat(final FlashChatViewHolder holder, final int position) {
        holder.rootView.setVisibility(View.VISIBLE);

        bindLeftBubble(position, holder);
        bindMessageMeta(position, holder);
        // Makes an avatar tap report the post's author through onSelectedUser.
        setupSelectClick(position, holder);

        holder.messageText.setText(activity.getString(R.string.tw_flash_message_hold_to_view));
        final ChatPost post = posts.get(position);

        // Holds the left-side kind: typeLeftImage, typeLeftVideo or typeLeftText. It is reported
        // to the listener in the same way as on the right side.
        int tempType = 0;
        String rcName = roomData != null ? roomData.getStyleName() : "";
        final ThemeData theme = ThemeManager.getInstance().getTheme(rcName);

        if (post.getAttachedPhotos() != null && post.getAttachedPhotos().size() > 0) {
            tempType = typeLeftImage;

            if (theme != null) {
                int resourceId = ThemeManager.getColorResource(activity, theme.getLeftBackground());

                TintUtils.tintImageTheme(holder.flashImage, R.drawable.tw_flash_chat_photo, resourceId, true);
            } else
                holder.flashImage.setImageResource(R.drawable.tw_flash_chat_photo);

            holder.flashImage.setVisibility(View.VISIBLE);
        } else if (post.getAttachedVideo() != null) {
            tempType = typeLeftVideo;

            if (theme != null) {
                int resourceId = ThemeManager.getColorResource(activity, theme.getLeftBackground());

                TintUtils.tintImageTheme(holder.flashImage, R.drawable.tw_flash_chat_video, resourceId, true);
            } else
                holder.flashImage.setImageResource(R.drawable.tw_flash_chat_video);

            holder.flashImage.setVisibility(View.VISIBLE);
        } else {
            tempType = typeLeftText;

            if (theme != null) {
                int resourceId = ThemeManager.getColorResource(activity, theme.getLeftBackground());

                TintUtils.tintImageTheme(holder.flashImage, R.drawable.tw_flash_chat_text, resourceId, true);
            } else
                holder.flashImage.setImageResource(R.drawable.tw_flash_chat_text);

            holder.flashImage.setVisibility(View.VISIBLE);
        }

        // Same resume calculation as on the right side. For example, a 15-second duration viewed 9
        // s ago resumes at 6.
        if (flashChats.containsKey(post.getId())) {
            FlashChat flashChat = flashChats.get(post.getId());
            long currentTime = System.currentTimeMillis();
            int countDownTime = flashChat.getFlashDuration() - (int) ((currentTime - flashChat.getViewedAt()) / 1000);

            holder.lockedView.setVisibility(View.GONE);
            holder.countDownLayout.setVisibility(View.VISIBLE);
            holder.startCountDown(countDownTime);
        } else {
            holder.lockedView.setVisibility(View.VISIBLE);
            holder.countDownLayout.setVisibility(View.GONE);
        }

        final Handler handler = new Handler();

        final int resourceType = tempType;

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (holder.rootView.getParent() != null)
                    holder.rootView.getParent().requestDisallowInterceptTouchEvent(true);

                // Left-side video flash posts are never recorded here, so no countdown starts in
                // this method. The listener is still notified with typeLeftVideo.
                if (!flashChats.containsKey(posts.get(position).getId()) && resourceType != typeLeftVideo) {
                    FlashChat flashChat = new FlashChat();
                    final ChatPost post = posts.get(position);
                    flashChat.setId(post.getId());
                    flashChat.setRoomId(roomId);
                    flashChat.setFlashDuration(post.getFlashDuration());
                    flashChat.setViewedAt(System.currentTimeMillis());
                    ((TwineApplication) activity.getApplication()).getChatRoomManager().saveFlashChat(flashChat);
                    flashChats.put(flashChat.getId(), flashChat);

                    long currentTime = System.currentTimeMillis();
                    int countDownTime = flashChat.getFlashDuration() - (int) ((currentTime - flashChat.getViewedAt()) / 1000);

                    holder.lockedView.setVisibility(View.GONE);
                    holder.countDownLayout.setVisibility(View.VISIBLE);
                    holder.startCountDown(countDownTime);
                }

                if (interactionListener != null)
                    interactionListener.onFlashChatLongClick(holder.rootView, position, resourceType);
            }
        };


        // Same gesture handling as on the right: hold for 500 ms to reveal, and release to cancel
        // or report.
        holder.messageLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.postDelayed(runnable, 500);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:


                        if (holder.rootView.getParent() != null)
                            holder.rootView.getParent().requestDisallowInterceptTouchEvent(false);

                        handler.removeCallbacks(runnable);
                        if (interactionListener != null)
                            interactionListener.onFlashChatLongClickRelease(holder.rootView, position, resourceType);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Binds a video post from the current user. It shows a thumbnail image fetched from the CDN,
     * and both tap and long press report type 22. The error icon shows for failed posts.
     */
    private void bindRightVideoChat(final VideoMessageViewHolder holder, final int position) {

        bindRightBubble(position, holder);
        bindMessageMeta(position, holder);

        final ChatPost post = posts.get(position);

        // getItemViewType returns 22 only when the video is non-null and there are no photos, so
        // getAttachedVideo is safe to use here.
        String name = post.getAttachedVideo().getName();
        String thumb;

        // The thumbnail name replaces everything from the first dot with ".jpg". For example,
        // "clip.mp4" becomes "clip.jpg" and "a.b.mp4" becomes "a.jpg". A name with no dot, or one
        // starting with a dot, keeps its full text: "clip" becomes "clip.jpg" and ".v" becomes
        // ".v.jpg".
        if (name.indexOf(".") > 0)
            thumb = name.substring(0, name.indexOf(".")) + ".jpg";
        else
            thumb = name + ".jpg";

        // Media is stored under a room folder and a user folder. The image URL is built from the
        // CDN base, this adapter's roomId and the poster's user id.
        String videoUrl = ServerSettings.chatMediaCdnUrl + "/room_" + roomId + "/user_" + post.getUserId() + "/" + thumb;

        // Shows the holder drawable while loading and on failure. The image is center-cropped into
        // the shared maximum size.
        Glide
                .with(holder.thumbImage.getContext())
                .load(videoUrl)
                .crossFade()
                .placeholder(R.drawable.tw_image_holder)
                .error(R.drawable.tw_image_holder)
                .centerCrop()
                .override(imageMaxWidth, imageMaxHeight)
                .into(holder.thumbImage);

        // A tap asks the listener to open the media and passes the image view, for example as the
        // start of a transition.
        holder.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null)
                    interactionListener.onShowMediaContent(position, 22, holder.thumbImage);
            }
        });

        // A long press on either the thumbnail or the bubble reports the same long-click, so
        // either one opens the same action.
        holder.thumbImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (interactionListener != null)
                    interactionListener.onNormalChatLongClick(v, position, 22);
                return true;
            }
        });

        holder.messageLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (interactionListener != null)
                    interactionListener.onNormalChatLongClick(v, position, 22);
                return true;
            }
        });

        // For failed posts, a tap on the error icon reports the failure with type 22. A long press
        // on the icon opens the normal long-click action. Otherwise the icon is hidden.
        if (post.isErrorPost()) {
            holder.errorImage.setVisibility(View.VISIBLE);
            holder.errorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interactionListener != null) {
                        interactionListener.onErrorClick(position, 22);
                    }
                }
            });

            holder.errorImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (interactionListener != null)
                        interactionListener.onNormalChatLongClick(v, position, 22);
                    return true;
                }
            });
        } else holder.errorImage.setVisibility(View.GONE);
    }

    /**
     * Binds a photo post from the current user. While its media is uploading, the photo comes from
     * a local file rather than the CDN. Tap, long press and error handling mirror
     * bindRightVideoChat, with type 21.
     */
    private void bindRightPhotoChat(final ImageChatViewHolder holder, final int position) {

        bindRightBubble(position, holder);
        bindMessageMeta(position, holder);
        final ChatPost post = posts.get(position);
        // Only the first attached photo is shown. The list is non-empty because view type 21
        // requires at least one photo.
        String imageUrl = ServerSettings.chatMediaCdnUrl + "/room_" + roomId + "/user_" + post.getUserId() + "/" + posts.get(position).getAttachedPhotos().get(0);
        Log.info("ChatRoomAdapter", "bindRightPhotoChat: imageUrl = " + imageUrl);
        Log.info("ChatRoomAdapter", "bindRightPhotoChat: isUploading = " + posts.get(holder.getAdapterPosition()).isUploadingMedia());

        // Forces a redraw of the image view before the new load starts.
        holder.contentImage.invalidate();

        // Before upload finishes, the first local photo path is loaded instead. If there are no
        // local paths, no load is issued and the image view is left unchanged.
        if (!post.isUploadingMedia()) {
            Glide
                    .with(holder.contentImage.getContext())
                    .load(imageUrl)
                    .crossFade()
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .centerCrop()
                    .override(imageMaxWidth, imageMaxHeight)
                    .into(holder.contentImage);
        } else {
            ArrayList<String> files = post.getPhotoPaths();
            if (files != null && files.size() > 0) {
                String fileUri = files.get(0);
                Glide
                        .with(holder.contentImage.getContext())
                        .load(new File(fileUri))
                        .crossFade()
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .override(imageMaxWidth, imageMaxHeight)
                        .centerCrop()
                        .into(holder.contentImage);
            }
        }

        // A tap opens the photo through the listener, which also receives the image view.
        holder.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null)
                    interactionListener.onShowMediaContent(position, 21, holder.contentImage);
            }
        });

        holder.contentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (interactionListener != null)
                    interactionListener.onNormalChatLongClick(v, position, 21);
                return true;
            }
        });

        holder.messageLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (interactionListener != null)
                    interactionListener.onNormalChatLongClick(v, position, 21);
                return true;
            }
        });

        // The error icon works the same as for right-side videos, but reports type 21.
        if (post.isErrorPost()) {
            holder.errorImage.setVisibility(View.VISIBLE);
            holder.errorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interactionListener != null) {
                        interactionListener.onErrorClick(position, 21);
                    }
                }
            });

            holder.errorImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (interactionListener != null)
                        interactionListener.onNormalChatLongClick(v, position, 21);
                    return true;
                }
            });
        } else holder.errorImage.setVisibility(View.GONE);
    }

    /**
     * Binds a video post from another user. It uses the same thumbnail naming and URL scheme as
     * the right side. Only a tap is wired, and there is no long-press or error handling.
     */
    private void bindLeftVideoChat(final ThumbMessageViewHolder holder, final int position) {
        bindLeftBubble(position, holder);
        bindMessageMeta(position, holder);

        setupSelectClick(position, holder);

        String name = posts.get(position).getAttachedVideo().getName();
        String thumb;

        // Same naming rule as in bindRightVideoChat. For example, "movie.mov" becomes "movie.jpg".
        if (name.indexOf(".") > 0)
            thumb = name.substring(0, name.indexOf(".")) + ".jpg";
        else
            thumb = name + ".jpg";

        String videoUrl = ServerSettings.chatMediaCdnUrl + "/room_" + roomId + "/user_" + posts.get(position).getUserId() + "/" + thumb;

        Glide
                .with(holder.thumbImage.getContext())
                .load(videoUrl)
                .crossFade()
                .placeholder(R.drawable.tw_image_holder)
                .error(R.drawable.tw_image_holder)
                .centerCrop()
                .override(imageMaxWidth, imageMaxHeight)
                .into(holder.thumbImage);

        // Reports type 12 so the listener can open the video and use the thumbnail view.
        holder.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null)
                    interactionListener.onShowMediaContent(position, 12, holder.thumbImage);
            }
        });
    }

    /**
     * Binds a photo post from another user. It always loads the first attached photo from the CDN,
     * and a tap opens it with type 11.
     */
    private void bindLeftImageChat(final ImageMessageViewHolder holder, final int position) {

        bindLeftBubble(position, holder);
        bindMessageMeta(position, holder);

        setupSelectClick(position, holder);

        // getItemViewType gives typeLeftImage only when the photo list is non-empty, so get(0) has
        // an element to read.
        String imageUrl = ServerSettings.chatMediaCdnUrl + "/room_" + roomId + "/user_" + posts.get(position).getUserId() + "/" + posts.get(position).getAttachedPhotos().get(0);

        Glide
                .with(holder.contentImage.getContext())
                .load(imageUrl)
                .crossFade()
                .placeholder(R.drawable.tw_image_holder)
                .error(R.drawable.tw_image_holder)
                .override(imageMaxWidth, imageMaxHeight)
                .centerCrop()
                .into(holder.contentImage);

        holder.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null)
                    interactionListener.onShowMediaContent(position, 11, holder.contentImage);
            }
        });
    }

    /**
     * Binds a text post from the current user and tries to add a preview image. The first choice
     * is a thumbnail cached on the post. Next comes a YouTube thumbnail found in the text. Last is
     * the first URL in the text that detectImageUrl reports as an image. Each choice found is
     * cached on the post so later binds take the first branch.
     */
    private void bindRightTextChat(final TextMessageViewHolder holder, final int position) {
        final ChatPost post = posts.get(position);
        // Set before setText, because the auto-link mask is applied when text is set.
        holder.textView.setAutoLinkMask(3);
        holder.textView.setText(post.getContent());
        // Runs after setText, so Linkify marks links in the current text. Link taps then go to the
        // listener.
        setupLinks(holder.textView, interactionListener);
        bindRightBubble(position, holder);
        bindMessageMeta(position, holder);

        if (post.isErrorPost()) {
            holder.errorImage.setVisibility(View.VISIBLE);
            holder.errorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interactionListener != null) {
                        interactionListener.onErrorClick(position, 20);
                    }
                }
            });
        } else holder.errorImage.setVisibility(View.GONE);

        // A thumbnail cached on the post skips all parsing. The play button shows only if a
        // YouTube id was stored with it. Image previews store a null id, so they get no button.
        if (!TextUtils.isEmpty(post.getThumbnailUrl())) {
            holder.thumbImage.setVisibility(View.VISIBLE);
            Glide
                    .with(holder.thumbImage.getContext())
                    .load(post.getThumbnailUrl())
                    .crossFade()
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .override(imageMaxWidth, imageMaxHeight)
                    .fitCenter()
                    .into(holder.thumbImage);

            holder.playButton.setVisibility(TextUtils.isEmpty(post.getYoutubeId()) ? View.GONE : View.VISIBLE);
        } else {
            // Looks for a YouTube video id in the message text. A null result means the text has
            // no such link.
            final String url = UrlHelper.extractYoutubeId(post.getContent());

            if (url != null) {
                holder.thumbImage.setVisibility(View.VISIBLE);
                holder.playButton.setVisibility(View.VISIBLE);
                Glide
                        .with(holder.thumbImage.getContext())
                        .load(UrlHelper.getYoutubeMediumThumbnail(url))
                        .crossFade()
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .override(imageMaxWidth, imageMaxHeight)
                        .fitCenter()
                        .into(holder.thumbImage);

                // Caches the medium YouTube thumbnail URL and the video id, so the next bind of
                // this post skips extraction.
                post.setThumbnailUrl(UrlHelper.getYoutubeMediumThumbnail(url));
                post.setYoutubeId(url);
            } else {
                holder.playButton.setVisibility(View.GONE);
                // Only reached when the text has no YouTube link. With no URLs at all, the preview
                // is hidden.
                final List<String> urls = UrlHelper.extractUrls(posts.get(position).getContent());

                if (urls.isEmpty()) {
                    holder.thumbImage.setVisibility(View.GONE);
                } else {
                    // Detection reports its result through a callback. A found image URL is loaded
                    // and cached, with the YouTube id set to null. A null result hides the
                    // preview.
                    UrlHelper.detectImageUrl(urls, new UrlHelper.ImageDetectorListener() {
                        @Override
                        public void onDetectCompleted(String url) {
                            if (url != null) {
                                Glide
                                        .with(holder.thumbImage.getContext())
                                        .load(url)
                                        .crossFade()
                                        .placeholder(R.drawable.tw_image_holder)
                                        .error(R.drawable.tw_image_holder)
                                        .override(imageMaxWidth, imageMaxHeight)
                                        .fitCenter()
                                        .into(holder.thumbImage);

                                holder.thumbImage.setVisibility(View.VISIBLE);

                                post.setThumbnailUrl(url);
                                post.setYoutubeId(null);
                            } else {
                                holder.thumbImage.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }

        // A tap on the preview reports type 20. The listener can use the post's cached thumbnail
        // URL or YouTube id.
        holder.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null)
                    interactionListener.onThumbnailClick(position, 20);
            }
        });

        // Long presses on the preview, the bubble and the text all lead to the same long-click
        // report for type 20.
        holder.thumbImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (interactionListener != null)
                    interactionListener.onNormalChatLongClick(v, position, 20);
                return true;
            }
        });

        holder.messageLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (interactionListener != null)
                    interactionListener.onNormalChatLongClick(v, position, 20);
                return true;
            }
        });

        // The text takes touches for its links, so a long press on it is one on its bubble.
        holder.textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return holder.messageLayout.performLongClick();
            }
        });

        // Sets the link color last, after the text and its links are in place.
        applyLinkColor(holder.textView);
    }

    /**
     * Adds link spans for web URLs and email addresses. The custom movement method then routes
     * link taps to the listener. With a null listener, link taps do nothing.
     */
    private void setupLinks(TextView textView, final OnLinkClickedListener listener) {
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        textView.setMovementMethod(new UrlClickMovementMethod() {
            @Override
            public void onLinkClicked(String url) {
                if (listener != null) {
                    listener.onLinkClick(url);
                }
            }
        });
    }

    /**
     * Binds a text post from another user. The preview flow is like the right side, but the result
     * of YouTube parsing is cached on the post even when no id is found. A long press on the text
     * copies it to the clipboard, and the avatar tap selects the user. There is no error icon on
     * this side.
     */
    private void bindLeftTextChat(final MentionTextViewHolder holder, final int position) {
        final ChatPost post = posts.get(position);
        holder.textView.setAutoLinkMask(3);
        holder.textView.setText(post.getContent());

        bindLeftBubble(position, holder);
        bindMessageMeta(position, holder);
        setupSelectClick(position, holder);

        // On this side, a long press on the text copies it rather than opening the message
        // actions.
        holder.textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AppUtils.copyToClipboard(activity, holder.textView.getText().toString());
                return true;
            }
        });
        setupLinks(holder.textView, interactionListener);

        // If there is a thumbnail url in the ChatPost
        if (!TextUtils.isEmpty(post.getThumbnailUrl())) {
            holder.thumbImage.setVisibility(View.VISIBLE);

            Glide
                    .with(holder.thumbImage.getContext())
                    .load(post.getThumbnailUrl())
                    .crossFade()
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .override(imageMaxWidth, imageMaxHeight)
                    .fitCenter()
                    .into(holder.thumbImage);

            holder.playButton.setVisibility(TextUtils.isEmpty(post.getYoutubeId()) ? View.GONE : View.VISIBLE);
        } else {
            String url;
            // The parsed flag lets a post skip extraction after the first bind. A null result is
            // cached too, so a text without a YouTube link is not parsed again.
            if (post.isParsedYoutubeId()) {
                url = post.getYoutubeId();
            } else {
                url = UrlHelper.extractYoutubeId(post.getContent());

                post.setParsedYoutubeId(true);
                post.setYoutubeId(url);
            }

            if (url != null) {

                holder.thumbImage.setVisibility(View.VISIBLE);

                Glide
                        .with(holder.thumbImage.getContext())
                        .load(UrlHelper.getYoutubeMediumThumbnail(url))
                        .crossFade()
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .override(imageMaxWidth, imageMaxHeight)
                        .fitCenter()
                        .into(holder.thumbImage);

                // Caches the thumbnail URL, so the next bind takes the first branch. There, a
                // non-empty YouTube id shows the play button again.
                post.setThumbnailUrl(UrlHelper.getYoutubeMediumThumbnail(url));
                post.setYoutubeId(url);
                holder.playButton.setVisibility(View.VISIBLE);
            } else {
                holder.playButton.setVisibility(View.GONE);
                final List<String> urls = UrlHelper.extractUrls(posts.get(position).getContent());

                if (urls.isEmpty()) {
                    holder.thumbImage.setVisibility(View.GONE);
                } else {
                    // Same image detection as on the right. On success it caches the image URL and
                    // a null YouTube id, and a null result hides the preview.
                    UrlHelper.detectImageUrl(urls, new UrlHelper.ImageDetectorListener() {
                        @Override
                        public void onDetectCompleted(String url) {
                            if (url != null) {
                                Glide
                                        .with(holder.thumbImage.getContext())
                                        .load(url)
                                        .crossFade()
                                        .override(imageMaxWidth, imageMaxHeight)
                                        .placeholder(R.drawable.tw_image_holder)
                                        .error(R.drawable.tw_image_holder)
                                        .fitCenter()
                                        .into(holder.thumbImage);

                                holder.thumbImage.setVisibility(View.VISIBLE);

                                post.setThumbnailUrl(url);
                                post.setYoutubeId(null);
                            } else {
                                holder.thumbImage.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }

        // A tap on the preview reports type 10.
        holder.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null)
                    interactionListener.onThumbnailClick(position, 10);
            }
        });

        applyLinkColor(holder.textView);
    }

    /**
     * Uses the position captured at bind time. The listener receives both that position and the
     * post read from the list when the tap happens.
     */
    private void setupSelectClick(final int position, ChatViewHolder holder) {
        holder.imageProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onSelectedUser(position, posts.get(position));
                }
            }
        });
    }

    /**
     * Left bubbles always show the avatar. bindNameVisibility is passed VISIBLE, which selects its
     * left-side label rules.
     */
    private void bindLeftBubble(int position, ChatViewHolder holder) {
        holder.imageProfile.setVisibility(View.VISIBLE);
        // useCurvedBubble returns true, so the curved drawable is the one used.
        holder.bindRoom(getRoomData(), useCurvedBubble() ? R.drawable.tw_message_end_left_curve : R.drawable.tw_message_end_left);
        bindNameVisibility(holder, position, View.VISIBLE);

    }

    /**
     * Right bubbles do not change imageProfile visibility. Both name labels are hidden by passing
     * GONE.
     */
    private void bindRightBubble(int position, ChatViewHolder holder) {
        holder.bindRoom(getRoomData(), useCurvedBubble() ? R.drawable.tw_message_end_right_curve : R.drawable.tw_message_end_right);
        bindNameVisibility(holder, position, View.GONE);
    }

    /**
     * Fills both name labels with the author's name, and bindNameVisibility decides which one
     * shows. The time label is always hidden, though its text is set when the date parses. The
     * avatar loads only if the bubble methods left it visible.
     */
    private void bindMessageMeta(int position, ChatViewHolder holder) {
        holder.nameText.setText(posts.get(position).getUserName());
        holder.innerNameText.setText(posts.get(position).getUserName());
        holder.timeText.setVisibility(View.GONE);
        // Parses createdAt with a pattern that includes a zone offset. If parsing fails, it
        // returns null and the earlier time text is left as it was.
        Date time = DateUtils2.parseDate(posts.get(position).getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        if (time != null) {
            holder.timeText.setText(time.toString());
        }

        // Right-side layouts reach this only if they show imageProfile by default. toAbsoluteUrl
        // turns relative profile paths into CDN URLs.
        if (holder.imageProfile.getVisibility() == View.VISIBLE) {
            Glide
                    .with(holder.imageProfile.getContext())
                    .load(toAbsoluteUrl(posts.get(position).getUserProfileMediaPath()))
                    .crossFade()
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .centerCrop()
                    .into(holder.imageProfile);
        }
    }

    /**
     * Sets which name and admin labels of a message are visible.
     *
     * @param rightCaseVisibility VISIBLE for messages on the left side; any other value is applied
     *                            to both name labels
     */
    private void bindNameVisibility(ChatViewHolder holder, int position, int rightCaseVisibility) {
        // The admin labels exist only in some layouts, so both are checked for null. They are
        // reset to hidden before any decision, so recycled holders do not keep a stale label.
        final ChatPost post = posts.get(position);

        if(holder.adminText != null && holder.innerAdminText != null) {
            holder.adminText.setVisibility(View.GONE);
            holder.innerAdminText.setVisibility(View.GONE);
        }

        if (rightCaseVisibility == View.VISIBLE) {
            // useCurvedBubble always returns true, so on the left the name shows outside the
            // bubble and the inner name is hidden.
            if (useCurvedBubble()) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.innerNameText.setVisibility(View.GONE);

                // The admin label is shown only for highlighted users, and only when both admin
                // views exist.
                if(holder.adminText != null && holder.innerAdminText != null && highlightedUserIds != null && highlightedUserIds.contains(post.getUserId())) {
                    holder.adminText.setVisibility(View.VISIBLE);
                    holder.innerAdminText.setVisibility(View.GONE);
                }
            } else {
                // Only reached if useCurvedBubble returns false. The name and admin label then
                // move inside the bubble.
                holder.nameText.setVisibility(View.GONE);
                holder.innerNameText.setVisibility(View.VISIBLE);

                if(holder.adminText != null && holder.innerAdminText != null && highlightedUserIds != null && highlightedUserIds.contains(post.getUserId())) {
                    holder.adminText.setVisibility(View.GONE);
                    holder.innerAdminText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // For right-side posts, which pass GONE, both name labels are hidden. The admin labels
            // stay hidden from the reset above.
            holder.nameText.setVisibility(rightCaseVisibility);
            holder.innerNameText.setVisibility(rightCaseVisibility);
        }
    }

    /**
     * Always returns true. It decides both the bubble drawables and where the name and admin
     * labels are placed.
     */
    private boolean useCurvedBubble() {
        return true;
    }

    @Override
    public int getItemCount() {
        // Counts every post, including muted and expired flash posts, which still take rows drawn
        // with the muted layout.
        return posts.size();
    }


    /**
     * Check whether a userId is in roomId is muted or not
     */
    public boolean isUserMuted(int roomId, int userId) {
        // Builds the same "room_user" key as buildMutedUserKeys. For example, room 7 and user 42
        // give "7_42".
        String key = String.format("%s_%s", roomId, userId);
        return mutedUserKeys.contains(key);
    }

    /**
     * Chooses the row kind in this order: muted author, then side by author, then flash or normal,
     * then content kind. Photos are checked before video, and video before text. A flash post
     * whose time has run out is returned as typeMuted, so it shows like a muted row.
     */
    @Override
    public int getItemViewType(int position) {

        int viewType;

        ChatPost post = posts.get(position);
        // The key uses this adapter's roomId, not a room taken from the post.
        String key = String.format("%s_%s", roomId, post.getUserId());
        // If has been muted
        if (mutedUserKeys.contains(key)) {
            viewType = typeMuted;
        } else {
            if (post.getUserId() != currentUserId) {
                // A flash duration of 0 marks a normal post. Any other value makes it a flash
                // post.
                if (post.getFlashDuration() == 0) {
                    // Get different view types for different types of Chat Posts
                    if (post.getAttachedPhotos() != null && post.getAttachedPhotos().size() > 0) {
                        viewType = typeLeftImage;
                    } else if (post.getAttachedVideo() != null) {
                        viewType = typeLeftVideo;
                    } else {
                        viewType = typeLeftText;
                    }
                } else {

                    // A recorded flash post is hidden once its elapsed seconds reach its duration.
                    // For example, with duration 10 and viewedAt 12,400 ms ago, the elapsed time
                    // is 12, so typeMuted is returned. A post flagged as being viewed is never
                    // hidden by this check.
                    if (flashChats.containsKey(post.getId()) && !post.isViewingFlashMessage()) {
                        long currentTime = System.currentTimeMillis();
                        FlashChat flashChat = flashChats.get(post.getId());
                        long countDownTime = (currentTime - flashChat.getViewedAt()) / 1000;

                        if (countDownTime >= flashChat.getFlashDuration()) {
                            // Returns early, so the flash kind below is not used for this post.
                            return typeMuted;
                        }
                    }
                    viewType = typeLeftFlash;
                }
            } else {
                // Same decision for the current user's own posts, using the right-side values 21,
                // 22 and 20 for normal posts.
                if (post.getFlashDuration() == 0) {

                    if (post.getAttachedPhotos() != null && post.getAttachedPhotos().size() > 0) {
                        viewType = 21;
                    } else if (post.getAttachedVideo() != null) {
                        viewType = 22;
                    } else {
                        viewType = 20;
                    }
                } else {
                    // Same expiry rule as on the left. For example, duration 5 viewed 5 s ago
                    // gives 5 >= 5, so the post is hidden.
                    if (flashChats.containsKey(post.getId()) && !post.isViewingFlashMessage()) {
                        long currentTime = System.currentTimeMillis();
                        FlashChat flashChat = flashChats.get(post.getId());
                        long countDownTime = (currentTime - flashChat.getViewedAt()) / 1000;

                        if (countDownTime >= flashChat.getFlashDuration()) {
                            return typeMuted;
                        }
                    }
                    // A flash post that is unrecorded, still counting down, or being viewed stays
                    // a flash row.
                    viewType = 23;
                }
            }
        }

        return viewType;
    }

    /**
     * Starts from the app's primary color. In the hub app, a valid main color from appInfo
     * replaces it.
     */
    private void applyLinkColor(TextView textView) {

        int linkColor = ContextCompat.getColor(textView.getContext(), R.color.tw_primaryColor);

        if (FeatureFlags.isHubApp() && appInfo != null && ColorUtil.isValidColor(appInfo.getColorMain())) {
            linkColor = Color.parseColor(appInfo.getColorMain());
        }

        // Resets the auto-link mask to web URLs and email addresses. This only affects text set
        // later, because the current text is already set.
        textView.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        textView.setLinkTextColor(linkColor);
    }

    /**
     * Takes effect on the next bind, because bindNameVisibility reads this list each time.
     */
    public void setHighlightedUserIds(List<Integer> highlightedUserIds) {
        this.highlightedUserIds = highlightedUserIds;
    }

    /**
     * Callbacks for every user action on a row. Link taps come through the inherited
     * OnLinkClickedListener. The viewType arguments use the values set out at the top of the
     * class.
     */
    public interface InteractionListener extends OnLinkClickedListener {
        /**
         * Reported for long presses on right-side text, photo and video rows, and on their error
         * icons.
         */
        void onNormalChatLongClick(View view, int position, int viewType);

        /**
         * Reported when the link preview of a text row is tapped, with 10 for the left side or 20
         * for the right side.
         */
        void onThumbnailClick(int position, int viewType);

        /**
         * Reported when the error icon of a failed right-side text, photo, video or flash post is
         * tapped.
         */
        void onErrorClick(int position, int viewType);

        /**
         * Reported when a left-side avatar is tapped. It receives the post read from the list at
         * tap time.
         */
        void onSelectedUser(int position, ChatPost chatPost);

        /**
         * Reported when a flash bubble has been held for 500 ms. The viewType is the post's
         * content kind, not its row kind.
         */
        void onFlashChatLongClick(View view, int position, int viewType);

        /**
         * Reported on every lift or cancel of a flash bubble touch, including short taps that
         * never reached the hold time.
         */
        void onFlashChatLongClickRelease(View view, int position, int viewType);

        /**
         * Reported when a photo or video image is tapped, with the image view that was touched.
         */
        void onShowMediaContent(int position, int viewType, ImageView imageView);
    }
}
