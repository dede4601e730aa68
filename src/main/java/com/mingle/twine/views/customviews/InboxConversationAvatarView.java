/*
 * Shows a conversation's avatar in one of several layouts and marks unread conversations with a
 * colored border. Construction inflates the avatar layout into the view, and onFinishInflate looks
 * up its image and text views. bindConversation picks a layout from the conversation type and
 * member count, and hands each image to loadUserAvatar or loadGroupAvatar. Those helpers load
 * through Glide with a placeholder and set the border color from the unread flag. Each layout
 * hides the views it does not use, because the view may be rebound with a different conversation.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.inbox.utils.InboxHelper;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.services.InboxService;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.UrlHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InboxConversationAvatarView extends RelativeLayout {
    /**
     * primaryAvatar holds a single image (group photo, only member or other user); userAvatar1 to
     * 4 form the multi-member grid; moreUsersText shows the overflow count.
     */
    private CircleImageView primaryAvatar;
    private CircleImageView userAvatar1;
    private CircleImageView userAvatar2;
    private CircleImageView userAvatar3;
    private CircleImageView userAvatar4;
    private TextView moreUsersText;

    public InboxConversationAvatarView(Context context) {
        super(context);
        initView(context);
    }

    public InboxConversationAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InboxConversationAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout, which is why findViewById on this view finds them.
        inflater.inflate(R.layout.view_conversation_avatar_item, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up once here, so bindConversation depends on this view having
        // finished its XML inflation.
        primaryAvatar = (CircleImageView) findViewById(R.id.civPrimaryAvatar);
        userAvatar1 = (CircleImageView) findViewById(R.id.civUserAvatar1);
        userAvatar2 = (CircleImageView) findViewById(R.id.civUserAvatar2);
        userAvatar3 = (CircleImageView) findViewById(R.id.civUserAvatar3);
        userAvatar4 = (CircleImageView) findViewById(R.id.civUserAvatar4);
        moreUsersText  = (TextView) findViewById(R.id.tvMoreUsers);
    }

    public void bindConversation(InboxService inboxService,
                                 InboxConversation conversation) {

        // The unread flag affects only the border color of every avatar loaded below.
        boolean unread = InboxHelper.isUnread(conversation);

        // With a missing service or conversation, the view keeps whatever the previous bind
        // displayed.
        if (inboxService == null || conversation == null) {
            return;
        }
        // Any other type, including null, is treated as a one-to-one conversation and goes to the
        // single-avatar branch at the end.
        if ("GroupConversation".equalsIgnoreCase(conversation.getType())) {

            // A stored group photo name takes precedence over member avatars, whatever the member
            // count.
            if (!TextUtils.isEmpty(conversation.getProfilePhotoName())) {
                userAvatar1.setVisibility(GONE);
                userAvatar2.setVisibility(GONE);
                userAvatar3.setVisibility(GONE);
                userAvatar4.setVisibility(GONE);
                moreUsersText.setVisibility(GONE);
                // Group Photo
                loadGroupAvatar(conversation, primaryAvatar, unread);
            } else {
                // The member count selects the layout; views a branch does not hide are made
                // visible by loadUserAvatar as it fills them.
                ArrayList<InboxUser> usersList = inboxService.getConversationUsers(conversation);
                if (usersList.size() == 1) {
                    userAvatar1.setVisibility(GONE);
                    userAvatar2.setVisibility(GONE);
                    userAvatar3.setVisibility(GONE);
                    userAvatar4.setVisibility(GONE);
                    moreUsersText.setVisibility(GONE);
                    // First user
                    loadUserAvatar(usersList.get(0), primaryAvatar, unread);
                } else if (usersList.size() == 2) {
                    primaryAvatar.setVisibility(GONE);
                    userAvatar3.setVisibility(GONE);
                    userAvatar4.setVisibility(GONE);
                    moreUsersText.setVisibility(GONE);
                    // First user
                    loadUserAvatar(usersList.get(0), userAvatar1, unread);
                    // Second user
                    loadUserAvatar(usersList.get(1), userAvatar2, unread);
                } else if (usersList.size() == 3) {
                    primaryAvatar.setVisibility(GONE);
                    userAvatar4.setVisibility(GONE);
                    moreUsersText.setVisibility(GONE);
                    // First user
                    loadUserAvatar(usersList.get(0), userAvatar1, unread);
                    // Second user
                    loadUserAvatar(usersList.get(1), userAvatar2, unread);
                    // Third user
                    loadUserAvatar(usersList.get(2), userAvatar3, unread);
                } else if (usersList.size() == 4) {
                    primaryAvatar.setVisibility(GONE);
                    moreUsersText.setVisibility(GONE);
                    // First user
                    loadUserAvatar(usersList.get(0), userAvatar1, unread);
                    // Second user
                    loadUserAvatar(usersList.get(1), userAvatar2, unread);
                    // Third user
                    loadUserAvatar(usersList.get(2), userAvatar3, unread);
                    // Fourth user
                    loadUserAvatar(usersList.get(3), userAvatar4, unread);
                } else if (usersList.size() > 4) {
                    // With more than four members, the first three take avatars 1 to 3 and the
                    // counter replaces the fourth slot, so 7 members show three faces and "+4".
                    primaryAvatar.setVisibility(GONE);
                    userAvatar4.setVisibility(GONE);
                    moreUsersText.setVisibility(VISIBLE);
                    // First user
                    loadUserAvatar(usersList.get(0), userAvatar1, unread);
                    // Second user
                    loadUserAvatar(usersList.get(1), userAvatar2, unread);
                    // Third user
                    loadUserAvatar(usersList.get(2), userAvatar3, unread);
                    moreUsersText.setText("+" + (usersList.size() - 3));
                } else {
                    // This branch is reached only for an empty list, since every positive size is
                    // handled above; the primary view shows the placeholder and no member slots.
                    primaryAvatar.setVisibility(VISIBLE);
                    userAvatar1.setVisibility(GONE);
                    userAvatar2.setVisibility(GONE);
                    userAvatar3.setVisibility(GONE);
                    userAvatar4.setVisibility(GONE);
                    moreUsersText.setVisibility(GONE);

                    // No avatar
                    primaryAvatar.setImageResource(R.drawable.tw_image_holder);
                }
            }
        } else {
            userAvatar1.setVisibility(GONE);
            userAvatar2.setVisibility(GONE);
            userAvatar3.setVisibility(GONE);
            userAvatar4.setVisibility(GONE);
            moreUsersText.setVisibility(GONE);
            // Other user
            InboxUser conversationUser = inboxService.getConversationUser(conversation);
            loadUserAvatar(conversationUser, primaryAvatar, unread);
        }
    }

    /**
     * Makes the target view visible, loads the user's photo, then sets the border; callers rely on
     * the visibility step to reveal slots they did not set explicitly.
     */
    private void loadUserAvatar(final InboxUser inboxUser, final CircleImageView avatarView, boolean unread) {
        avatarView.setVisibility(VISIBLE);
        if (inboxUser != null) {
            // An empty or null URL shows the placeholder drawable directly instead of starting a
            // Glide request.
            if (!TextUtils.isEmpty(inboxUser.getProfilePhotoUrl())) {
                Glide.with(avatarView.getContext())
                        .load(inboxUser.getProfilePhotoUrl())
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean firstResource) {
                                // On a failed load, the same URL is requested again with ".jpg"
                                // appended, into the same view, and that request replaces the
                                // failed one.
                                Glide
                                        .with(avatarView.getContext())
                                        .load(inboxUser.getProfilePhotoUrl() + ".jpg")
                                        .placeholder(R.drawable.tw_image_holder)
                                        .error(R.drawable.tw_image_holder)
                                        .crossFade()
                                        .into(avatarView);
                                // Returning false leaves Glide to show the error drawable for the
                                // failed request while the retry runs.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean fromCache, boolean firstResource) {
                                // Returning false lets Glide put the loaded image into the view
                                // itself.
                                return false;
                            }
                        })
                        .into(avatarView);
            } else {
                // No avatar
                avatarView.setImageResource(R.drawable.tw_image_holder);
            }
        }

        // Both branches set a border (secondary color when unread, white otherwise), so a rebound
        // view never keeps the previous conversation's border.
        if (unread) {
            avatarView.setBorderColor(AppUtils.getSecondaryColor(getContext()));
        } else {
            avatarView.setBorderColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.tw_white_color));
        }
    }

    private void loadGroupAvatar(InboxConversation conversation,
                                 final CircleImageView imageView,
                                 boolean unread) {
        imageView.setVisibility(VISIBLE);
        // The group photo sits under the inbox CDN's conversation/group_chat path: for a name
        // "abc" the URL is inboxCdnHttpUrl + "/conversation/group_chat/abc", with ".jpg" added
        // when UrlHelper.isImageUrl rejects it.
        String uri = ServerSettings.inboxCdnHttpUrl + "/conversation/group_chat/" + conversation.getProfilePhotoName();
        if (!UrlHelper.isImageUrl(uri)) {
            uri += ".jpg";
        }
        // Unlike loadUserAvatar, this attaches no retry listener, so a failed load ends on the
        // placeholder error drawable.
        Glide.with(imageView.getContext())
                .load(uri)
                .placeholder(R.drawable.tw_image_holder)
                .error(R.drawable.tw_image_holder)
                .crossFade()
                .into(imageView);
        // Applies the same unread border rule as loadUserAvatar.
        if (unread) {
            imageView.setBorderColor(AppUtils.getSecondaryColor(getContext()));
        } else {
            imageView.setBorderColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.tw_white_color));
        }
    }

}
