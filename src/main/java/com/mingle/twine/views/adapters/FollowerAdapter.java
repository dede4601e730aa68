/*
 * Lists followers in a RecyclerView. Each row shows a name, a secondary id, a subtitle, a rounded
 * avatar and a follow button, plus a tap area that opens the profile. The constructor resolves the
 * student label and the two tint colors once, and in hub builds a valid main or secondary color
 * from the sub-app info replaces the app's own. onBindViewHolder passes the FeedUser at a position
 * to the inner holder's bindUser, which fills every view and wires both click handlers. The
 * holder's isMutual flag, set during bind from the current user's liked ids, decides what the
 * follow click reports to the listener.
 */
package com.mingle.twine.views.adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.ViewFollowerBinding;
import com.mingle.twine.fragments.GridAutoPlayFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

import java.util.List;

public final class FollowerAdapter extends RecyclerView.Adapter {
    private TwineBaseActivity activity;
    private List<FeedUser> users;
    private GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener;
    private String iamStudentText;
    /**
     * Rows whose user id equals this value get no follow button.
     */
    private int currentUserId;
    /**
     * Tints for the follow icon: primary for a mutual follow, secondary for follow-back.
     */
    private int primaryColor;
    private int secondaryColor;

    public FollowerAdapter(TwineBaseActivity activity, GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener, List<FeedUser> users, int currentUserId) {
        this.activity = activity;
        this.users = users;
        iamStudentText = activity.getString(R.string.tw_college_iam_student);
        this.currentUserId = currentUserId;
        this.listener = listener;
        primaryColor = ContextCompat.getColor(activity, R.color.tw_primaryColor);
        secondaryColor = ContextCompat.getColor(activity, R.color.tw_secondaryColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo info = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (info != null && AppUtils.isValidColor(info.getColorMain())) {
                primaryColor = Color.parseColor(info.getColorMain());
            }
            if (info != null && AppUtils.isValidColor(info.getColorSecondary())) {
                secondaryColor = Color.parseColor(info.getColorSecondary());
            }
        }
    }

    public FollowerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_follower, parent, false);
        return new FollowerViewHolder(view);
    }

    public void bindViewHolder(FollowerViewHolder holder, int position) {
        FeedUser user = users.get(position);
        holder.bindUser(user);
    }

    /**
     * Appends to the same list that was passed to the constructor, so the caller's list grows too.
     * Then every row is redrawn.
     */
    public void addUsers(List<FeedUser> newItems) {
        users.addAll(newItems);
        notifyDataSetChanged();
    }

    public FeedUser getUser(int position) {
        return users.get(position);
    }

    /**
     * RecyclerView uses this only when stable ids are turned on. The ids come straight from
     * FeedUser.getId().
     */
    @Override
    public long getItemId(int position) {
        return users.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    final class FollowerViewHolder extends BindingViewHolder {
        /**
         * Kept per holder, not per user. It is rewritten during bind, and a recycled holder keeps
         * the previous row's value until then.
         */
        private boolean isMutual;

        FollowerViewHolder(final View view) {
            super(view);
        }

        @Override
        public void bind(Object item) {
            // Casts without a check, so a non-FeedUser item throws ClassCastException and a null
            // item leaves the views as they were.
            FeedUser feedUser = (FeedUser) item;
            bindUser(feedUser);

        }


        public void bindUser(final FeedUser feedUser) {
            // With a null user nothing is reset, so a reused holder keeps the last row's content.
            if (feedUser != null) {
                ((ViewFollowerBinding) binding).nameText.setText(feedUser.getName());
                ((ViewFollowerBinding) binding).additionalText.setText(feedUser.getAdditionalId());

                // When the career equals the student label, ignoring case, the subtitle shows the
                // category. Otherwise it shows the title.
                if (feedUser.getCareer() != null && feedUser.getCareer().equalsIgnoreCase(iamStudentText)) {
                    ((ViewFollowerBinding) binding).subtitleText.setText(feedUser.getCategory());
                } else {
                    ((ViewFollowerBinding) binding).subtitleText.setText(feedUser.getTitle());
                }
                // Checked after both texts are set: the subtitle row hides if either the subtitle
                // or the additional id text is empty.
                if (TextUtils.isEmpty(((ViewFollowerBinding) binding).subtitleText.getText()) || TextUtils.isEmpty(((ViewFollowerBinding) binding).additionalText.getText())) {
                    ((ViewFollowerBinding) binding).subtitleContainer.setVisibility(View.GONE);
                } else {
                    ((ViewFollowerBinding) binding).subtitleContainer.setVisibility(View.VISIBLE);
                }

                // Avatar source order: the primary photo first, then the primary video's
                // thumbnail, then the placeholder.
                if (feedUser.getPrimaryPhoto() != null) {
                    Glide.with(((ViewFollowerBinding) binding).avatarView.getContext()).load(UserPhoto.getPhotoUrl(feedUser.getPrimaryPhoto()))
                            .asBitmap().centerCrop().placeholder(R.drawable.tw_image_holder).into(new BitmapImageViewTarget(((ViewFollowerBinding) binding).avatarView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(((ViewFollowerBinding) binding).avatarView.getContext().getResources(), resource);
                            // Rounds the corners with a 10-pixel radius rather than cutting the
                            // image to a full circle.
                            circularBitmapDrawable.setCornerRadius(10f);
                            ((ViewFollowerBinding) binding).avatarView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                } else if (feedUser.getPrimaryVideo() != null) {
                    Glide.with(((ViewFollowerBinding) binding).avatarView.getContext()).load(UserVideo.getThumbnailUrl(feedUser.getPrimaryVideo()))
                            .asBitmap().centerCrop().placeholder(R.drawable.tw_image_holder).into(new BitmapImageViewTarget(((ViewFollowerBinding) binding).avatarView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(((ViewFollowerBinding) binding).avatarView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(10f);
                            ((ViewFollowerBinding) binding).avatarView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                } else {
                    // Clearing cancels any load still pending for this recycled view, so an
                    // earlier row's image cannot land here after the placeholder is set.
                    Glide.clear(((ViewFollowerBinding) binding).avatarView);
                    ((ViewFollowerBinding) binding).avatarView.setImageResource(R.drawable.tw_image_holder);
                }

                // For other users the click listener is set on every bind, even when the feature
                // flag or isShowFollowBtn hides the button.
                if (feedUser.getId() != currentUserId) {
                    ((ViewFollowerBinding) binding).followButton.setVisibility(FeatureFlags.isFollowEnabled() && feedUser.isShowFollowBtn() ? View.VISIBLE : View.GONE);
                    ((ViewFollowerBinding) binding).followButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no listener the tap does nothing and isMutual keeps its value.
                            if (listener != null) {
                                // isMutual is flipped first, and the negation of the new value is
                                // sent. Example: for a mutual row isMutual goes from true to false
                                // and onFollowInteraction gets true; a second tap sends false. The
                                // icon is not re-tinted here.
                                if (isMutual) {
                                    isMutual = false;
                                } else {
                                    isMutual = true;
                                }
                                listener.onFollowInteraction(feedUser, !isMutual);
                            }
                        }
                    });
                } else {
                    ((ViewFollowerBinding) binding).followButton.setVisibility(View.GONE);
                }

                // isMutual and the icon tint change only when the application context is a
                // TwineApplication. Otherwise both keep their values from the holder's earlier
                // use.
                if (((ViewFollowerBinding) binding).getRoot().getContext().getApplicationContext() instanceof TwineApplication) {
                    // Mutual means the current user's liked ids contain this user's id. The tint
                    // is applied whether or not the button is visible.
                    if (IntArrays.contains(((TwineApplication) activity.getApplication()).getCurrentUser().getLikedUserIds(), feedUser.getId())) {
                        TintUtils.tintImageColor(((ViewFollowerBinding) binding).followButton, R.drawable.mutual_followers, primaryColor, true);
                        isMutual = true;
                    } else {
                        TintUtils.tintImageColor(((ViewFollowerBinding) binding).followButton, R.drawable.follow_back, secondaryColor, true);
                        isMutual = false;
                    }
                }

                ((ViewFollowerBinding) binding).profileClickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent profileIntent = new Intent(activity, UserProfileActivity.class);
                        // The profile screen receives the user's id under the key user_id.
                        profileIntent.putExtra("user_id", feedUser.getId());
                        activity.startActivity(profileIntent);
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FollowerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
