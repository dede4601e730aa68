package com.mingle.twine.views.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.swipelayout.listener.SwipeListenerAdapter;
import com.mingle.global.widgets.swipelayout.view.SwipeLayout;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.utils.InboxHelper;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ConversationItemBinding;
import com.mingle.twine.models.User;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.UrlHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Row in the inbox list. One holder is reused across many conversations, so every bind has to set
 * each view it touches.
 */
public class InboxConversationViewHolder extends RecyclerView.ViewHolder {
    public final ConversationItemBinding binding;
    private OnClickListener clickListener;
    public final Context context;

    public interface OnToggleEmptyViewListener {
        void onHideEmptyInbox();

        void onShowEmptyInbox();
    }

    public interface OnClickListener {
        void onBlockUnblockClicked(View view, int position);

        void onDeleteClicked(View view, int position);

        void onItemClicked(View view, int position);

        void onLeaveClicked(View view, int position);

        void onUserAvatarClicked(View view, int position);
    }

    /**
     * Delegates first so that binding and context are set before any listener below reads them.
     */
    public InboxConversationViewHolder(ConversationItemBinding conversationItemBinding, OnClickListener onClickListener) {
        this(conversationItemBinding);
        this.clickListener = onClickListener;
        this.binding.swipeLayout.setSwipeListener(new SwipeListenerAdapter() {
            @Override
            public void endMenuOpened(SwipeLayout swipeLayout) {
                super.endMenuOpened(swipeLayout);
                // Clears the pressed highlight that the swipe gesture leaves on the content, once
                // the menu finishes opening or closing.
                InboxConversationViewHolder.this.binding.contentLayout.setPressed(false);
            }

            @Override
            public void endMenuClosed(SwipeLayout swipeLayout) {
                super.endMenuClosed(swipeLayout);
                InboxConversationViewHolder.this.binding.contentLayout.setPressed(false);
            }
        });
        this.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The single-argument constructor leaves clickListener null, and a null can also
                // be passed in. A click then does nothing.
                if (InboxConversationViewHolder.this.clickListener != null) {
                    InboxConversationViewHolder.this.clickListener.onItemClicked(view, InboxConversationViewHolder.this.getAdapterPosition());
                }
            }
        });
        conversationItemBinding.avatarView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (InboxConversationViewHolder.this.clickListener != null) {
                    InboxConversationViewHolder.this.clickListener.onUserAvatarClicked(InboxConversationViewHolder.this.binding.avatarView, InboxConversationViewHolder.this.getAdapterPosition());
                }
            }
        });
        conversationItemBinding.blockButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (InboxConversationViewHolder.this.clickListener != null) {
                    InboxConversationViewHolder.this.clickListener.onBlockUnblockClicked(InboxConversationViewHolder.this.binding.blockButton, InboxConversationViewHolder.this.getAdapterPosition());
                }
            }
        });
        conversationItemBinding.leaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (InboxConversationViewHolder.this.clickListener != null) {
                    InboxConversationViewHolder.this.clickListener.onLeaveClicked(InboxConversationViewHolder.this.binding.leaveButton, InboxConversationViewHolder.this.getAdapterPosition());
                }
            }
        });
        conversationItemBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (InboxConversationViewHolder.this.clickListener != null) {
                    InboxConversationViewHolder.this.clickListener.onDeleteClicked(InboxConversationViewHolder.this.binding.deleteButton, InboxConversationViewHolder.this.getAdapterPosition());
                }
            }
        });
    }

    public InboxConversationViewHolder(ConversationItemBinding conversationItemBinding) {
        super(conversationItemBinding.getRoot());
        this.binding = conversationItemBinding;
        this.context = this.itemView.getContext();
    }

    /**
     * currentUser must be non-null, because sender checks below compare against its inbox id.
     */
    public void bindConversation(final TwineApplication twineApplication, final InboxConversation inboxConversation) {
        final User currentUser = twineApplication.getCurrentUser();
        final ArrayList<InboxMessage> messages = inboxConversation.getMessages();
        this.binding.avatarView.bindConversation(twineApplication.getInboxService(), inboxConversation);
        binding.nameText.setText(inboxConversation.getName());
        // Group chats offer Leave unless the user has already left, and never offer Block.
        if ("GroupConversation".equalsIgnoreCase(inboxConversation.getType())) {
            if ("left".equalsIgnoreCase(inboxConversation.getStatus())) {
                this.binding.leaveButton.setVisibility(View.GONE);
            } else {
                this.binding.leaveButton.setVisibility(View.VISIBLE);
            }
            this.binding.blockButton.setVisibility(View.GONE);
        } else {
            InboxUser otherUser = twineApplication.getInboxService().getConversationUser(inboxConversation);
            // The label is only set when the other user is known with a non-zero inbox id.
            // Otherwise the button keeps its current text.
            if (!(otherUser == null || otherUser.getInboxUserId() == 0)) {
                // True offers Block and false offers Unblock.
                if (twineApplication.canChatWith(otherUser.getId())) {
                    this.binding.blockButton.setText(this.context.getString(R.string.tw_block));
                } else {
                    this.binding.blockButton.setText(this.context.getString(R.string.tw_unblock));
                }
            }
            // Direct chats fall back to the other user's name. With neither name, the row shows an
            // empty name.
            if (!TextUtils.isEmpty(inboxConversation.getName())) {
                this.binding.nameText.setText(inboxConversation.getName());
            } else if (otherUser == null || TextUtils.isEmpty(otherUser.getName())) {
                this.binding.nameText.setText("");
            } else {
                this.binding.nameText.setText(otherUser.getName());
            }
            this.binding.leaveButton.setVisibility(View.GONE);
            this.binding.blockButton.setVisibility(View.VISIBLE);
        }
        // Closes any swipe menu left open by the conversation this holder showed before.
        this.binding.swipeLayout.reset();
        // Preview text is not turned into clickable links.
        this.binding.lastMessageText.setAutoLinkMask(0);
        if (messages.size() > 0) {
            InboxMessage messageRef = null;
            // Newest message to preview, skipping expired flash messages
            for (int i = messages.size() - 1; i >= 0; i--) {
                InboxMessage inboxMessage = messages.get(i);
                // Non-flash messages always qualify. A flash message qualifies only while its
                // expiry is 0. When nothing qualifies, messageRef stays null and the preview is
                // cleared.
                if (inboxMessage.getFlashDuration() <= 0) {
                    messageRef = inboxMessage;
                    break;
                } else if (inboxMessage.getViewedAt() == 0) {
                    messageRef = inboxMessage;
                    break;
                }
            }
            if (messageRef != null) {
                // Flash content is never shown. Only a type icon and a sent or received label
                // appear. The icon is chosen in this order: text, then photos, then audio, then
                // video.
                if (messageRef.getFlashDuration() > 0) {
                    this.binding.messageTypeIcon.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(messageRef.getContent())) {
                        this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_text_flash);
                    } else if (messageRef.getAttachedPhotos() == null || messageRef.getAttachedPhotos().size() == 0) {
                        if (messageRef.getAttachedAudio() == null || messageRef.getAttachedAudio().getName() == null) {
                            // With no text, photo, audio or video URL, the icon is still made
                            // visible, but no new image is set.
                            if (messageRef.getAttachedVideo() != null && messageRef.getAttachedVideo().getName() != null) {
                                this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_video_flash);
                            }
                        } else {
                            this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_audio_flash);
                        }
                    } else {
                        this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_photo_flash);
                    }
                    // A message with no sender counts as received.
                    if (messageRef.getUser() == null || messageRef.getUser().getInboxUserId() != currentUser.getInboxUserId()) {
                        this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_flash_message_received));
                    } else {
                        this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_flash_message_sent));
                    }
                } else {
                    String content;
                    // System messages are recognised by exact, case-insensitive match on the two
                    // request strings or by containing a marker token. They are rewritten into
                    // readable text before display.
                    if (this.context.getString(R.string.inbox_message_request_new_conversation_dating).equalsIgnoreCase(messageRef.getContent()) || this.context.getString(R.string.inbox_message_request_new_conversation_community).equalsIgnoreCase(messageRef.getContent()) || ((!TextUtils.isEmpty(messageRef.getContent()) && messageRef.getContent().toLowerCase().contains("JUST_INVITE_NEW_FRIENDS".toLowerCase())) || ((!TextUtils.isEmpty(messageRef.getContent()) && messageRef.getContent().toLowerCase().contains("JUST_LEFT_CONVERSATION".toLowerCase())) || (!TextUtils.isEmpty(messageRef.getContent()) && messageRef.getContent().toLowerCase().contains("JUST_JOINED_CONVERSATION".toLowerCase()))))) {
                        if (!TextUtils.isEmpty(messageRef.getContent()) && messageRef.getContent().toLowerCase().contains("JUST_INVITE_NEW_FRIENDS".toLowerCase())) {
                            content = InboxMessage.getInvitedMessage(this.context, inboxConversation.getName(), messageRef.getContent());
                        } else if (!TextUtils.isEmpty(messageRef.getContent()) && messageRef.getContent().toLowerCase().contains("JUST_LEFT_CONVERSATION".toLowerCase())) {
                            content = InboxMessage.getLeftMessage(this.context, messageRef.getContent());
                        } else if (TextUtils.isEmpty(messageRef.getContent()) || !messageRef.getContent().toLowerCase().contains("JUST_JOINED_CONVERSATION".toLowerCase())) {
                            // Reached only for the two request strings. The dating request reads
                            // as a match, and any other reads as friends.
                            content = this.context.getString(R.string.inbox_message_request_new_conversation_dating).equalsIgnoreCase(messageRef.getContent()) ? this.context.getString(R.string.inbox_message_you_two_have_been_matched) : this.context.getString(R.string.inbox_message_you_two_are_now_friends);
                        } else {
                            content = InboxMessage.getJoinedMessage(this.context, messageRef.getContent());
                        }
                    } else content = messageRef.getContent();
                    // Empty text falls back to attachments, in this order: photos, then audio,
                    // then video. With none of these, the icon is hidden and the text blanked.
                    if (TextUtils.isEmpty(content)) {
                        if (messageRef.getAttachedPhotos() == null || messageRef.getAttachedPhotos().size() == 0) {
                            if (messageRef.getAttachedAudio() == null || messageRef.getAttachedAudio().getName() == null) {
                                if (messageRef.getAttachedVideo() == null || messageRef.getAttachedVideo().getName() == null) {
                                    this.binding.messageTypeIcon.setVisibility(View.GONE);
                                    this.binding.lastMessageText.setText("");
                                } else {
                                    this.binding.messageTypeIcon.setVisibility(View.VISIBLE);
                                    this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_video_message);
                                    if (messageRef.getUser() == null || messageRef.getUser().getInboxUserId() != currentUser.getInboxUserId()) {
                                        this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_message_video_attached_received));
                                    } else {
                                        this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_message_video_attached_sent));
                                    }
                                }
                            } else {
                                this.binding.messageTypeIcon.setVisibility(View.VISIBLE);
                                this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_audio_message);
                                if (messageRef.getUser() == null || messageRef.getUser().getInboxUserId() != currentUser.getInboxUserId()) {
                                    this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_message_audio_attached_received));
                                } else {
                                    this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_message_audio_attached_sent));
                                }
                            }
                        } else {
                            this.binding.messageTypeIcon.setVisibility(View.VISIBLE);
                            this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_photo_message);
                            if (messageRef.getUser() == null || messageRef.getUser().getInboxUserId() != currentUser.getInboxUserId()) {
                                this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_message_photo_attached_received));
                            } else {
                                this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_message_photo_attached_sent));
                            }
                        }
                    } else if (!TextUtils.isEmpty(messageRef.getThumbnailUrl())) {
                        // A thumbnail stored on the message by the image detection callback below
                        // skips detection on later binds.
                        this.binding.messageTypeIcon.setVisibility(View.VISIBLE);
                        this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_photo_message);
                        this.binding.lastMessageText.setText(this.context.getResources().getString(R.string.inbox_conversation_message_photo_attached_received));
                    } else {
                        // A YouTube link is previewed as a video, not as its URL text.
                        final String youtubeId = UrlHelper.extractYoutubeId(content);
                        if (youtubeId != null) {
                            this.binding.messageTypeIcon.setVisibility(View.VISIBLE);
                            binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_video_message);
                            binding.lastMessageText.setText(context.getResources().getString(R.string.inbox_conversation_message_video_attached_received));
                        } else {
                            // The result must be non-null, because isEmpty is called on it
                            // directly.
                            final List<String> urls = UrlHelper.extractUrls(content);
                            if (urls.isEmpty()) {
                                this.binding.messageTypeIcon.setVisibility(View.GONE);
                                this.binding.lastMessageText.setText(content);
                            } else {
                                // content is reassigned above, so it and messageRef are copied
                                // into finals that the anonymous listener can capture.
                                final String fContent = content;
                                final InboxMessage inboxMessage = messageRef;
                                UrlHelper.detectImageUrl(urls, new UrlHelper.ImageDetectorListener() {
                                    @Override
                                    public void onDetectCompleted(String imageUrl) {
                                        // A found image URL is cached on the message as its
                                        // thumbnail. A null result clears the cache and shows the
                                        // raw text.
                                        if (imageUrl != null) {
                                            InboxConversationViewHolder.this.binding.messageTypeIcon.setVisibility(View.VISIBLE);
                                            InboxConversationViewHolder.this.binding.messageTypeIcon.setImageResource(R.drawable.tw_icon_photo_message);
                                            if (inboxMessage.getUser() == null || inboxMessage.getUser().getInboxUserId() != currentUser.getInboxUserId()) {
                                                InboxConversationViewHolder.this.binding.lastMessageText.setText(InboxConversationViewHolder.this.context.getResources().getString(R.string.inbox_conversation_message_photo_attached_received));
                                            } else {
                                                InboxConversationViewHolder.this.binding.lastMessageText.setText(InboxConversationViewHolder.this.context.getResources().getString(R.string.inbox_conversation_message_photo_attached_sent));
                                            }
                                            inboxMessage.setThumbnailUrl(imageUrl);
                                            return;
                                        }
                                        InboxConversationViewHolder.this.binding.lastMessageText.setText(fContent);
                                        inboxMessage.setThumbnailUrl(null);
                                    }
                                });
                            }
                        }
                    }
                }
            } else {
                this.binding.messageTypeIcon.setVisibility(View.GONE);
                this.binding.lastMessageText.setText("");
            }
        } else {
            this.binding.messageTypeIcon.setVisibility(View.GONE);
            this.binding.lastMessageText.setText("");
        }
        // The badge needs both the unread state and a count above 0. INVISIBLE hides it but keeps
        // its space, so name and time do not shift.
        if (!InboxHelper.isUnread(inboxConversation) || inboxConversation.getNewMessagesCount() <= 0) {
            this.binding.unreadCountText.setVisibility(View.INVISIBLE);
        } else {
            this.binding.unreadCountText.setVisibility(View.VISIBLE);
            this.binding.unreadCountText.setText(String.valueOf(inboxConversation.getNewMessagesCount()));
        }
        // The timestamp pattern expects an ISO-8601 string with a 'T' separator and a zone offset.
        // Locale.US keeps the pattern independent of the device language.
        this.binding.timeText.setText(DateUtils2.getTimeAgo(this.context, inboxConversation.getLastMessageCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US));
    }

    /**
     * Runs the full bind first, then overrides colours, fonts and the badge. Unread rows get a
     * white background and bold text. Read rows are transparent with normal text.
     */
    public void bindConversationStyled(TwineApplication twineApplication, InboxConversation inboxConversation, HubSubAppInfo hubSubAppInfo, Typeface unreadTypeface, Typeface readTypeface) {
        bindConversation(twineApplication, inboxConversation);
        if (InboxHelper.isUnread(inboxConversation)) {
            this.itemView.setBackgroundColor(Color.WHITE);
            this.binding.nameText.setTypeface(unreadTypeface, Typeface.BOLD);
            // Color.parseColor throws IllegalArgumentException on a malformed string, so the hub
            // colour is validated first and falls back to the primary colour.
            if (FeatureFlags.isHubApp() && hubSubAppInfo != null && AppUtils.isValidColor(hubSubAppInfo.getColorMain())) {
                this.binding.nameText.setTextColor(Color.parseColor(hubSubAppInfo.getColorMain()));
            } else {
                this.binding.nameText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.context, R.color.tw_primaryColor));
            }
            this.binding.lastMessageText.setTypeface(unreadTypeface, Typeface.BOLD);
            // The unread state was checked just above, so only the count decides the badge here.
            if (inboxConversation.getNewMessagesCount() > 0) {
                this.binding.unreadCountText.setVisibility(View.VISIBLE);
                this.binding.unreadCountText.setText(String.valueOf(inboxConversation.getNewMessagesCount()));
            } else {
                this.binding.unreadCountText.setVisibility(View.INVISIBLE);
            }
        } else {
            this.itemView.setBackgroundColor(Color.TRANSPARENT);
            this.binding.nameText.setTypeface(readTypeface, Typeface.NORMAL);
            this.binding.nameText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.context, R.color.tw_inbox_black_color));
            this.binding.lastMessageText.setTypeface(readTypeface, Typeface.NORMAL);
            this.binding.unreadCountText.setVisibility(View.INVISIBLE);
        }
    }
}
