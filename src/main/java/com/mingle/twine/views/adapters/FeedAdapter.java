/*
 * Feeds a grid of users to a RecyclerView, choosing a photo, video, separator or footer row for
 * each list entry. getItemViewType picks the row type from the FeedUser at that position, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then passes that
 * same FeedUser to the holder's bind. The current user, the optional IAm value and the listener
 * are captured once in the constructor and handed to every photo and video holder it creates.
 */
package com.mingle.twine.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.fragments.GridAutoPlayFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;
import com.mingle.twine.views.adapters.viewholder.EmptyViewHolder;
import com.mingle.twine.views.adapters.viewholder.EmptyViewHolder2;
import com.mingle.twine.views.adapters.viewholder.FeedUserViewHolder;
import com.mingle.twine.views.adapters.viewholder.VideoFeedViewHolder;

import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter {
    /**
     * Row type codes returned by getItemViewType and matched in createItemViewHolder. They must
     * stay distinct from one another.
     */
    private final int TYPE_PHOTO = 0;
    private final int TYPE_VIDEO = 1;
    private final int TYPE_SEPARATOR = 2;
    private final int TYPE_FOOTER = 3;

    private final GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener;
    private List<FeedUser> users;
    private User currentUser;
    /**
     * Null unless the IAm feature is enabled and the session holds an IAm when the adapter is
     * built. It is not refreshed afterwards.
     */
    private IAm iAm;


    public FeedAdapter(List<FeedUser> users, GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener) {
        this.users = users;
        this.listener = listener;
        currentUser = TwineApplication.getInstance().getCurrentUser();
        if (TwineApplication.getInstance().isIAmEnabled() && (UserSession.getInstance().getIAm() != null)) {
            iAm = UserSession.getInstance().getIAm();
        }
    }

    /**
     * Replaces the list without any notify call, so the RecyclerView sees the new rows only once
     * the caller notifies the adapter.
     */
    public void setUsers(List<FeedUser> newItems) {
        users = newItems;
    }

    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than the four constants, and getItemViewType never
        // returns another value.
        BindingViewHolder viewHolder = null;
        if (viewType == TYPE_PHOTO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_photo, parent, false);
            viewHolder = new FeedUserViewHolder(view, currentUser, iAm, listener);
        } else if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_video, parent, false);
            viewHolder = new VideoFeedViewHolder(view, currentUser, iAm, listener);
        } else if (viewType == TYPE_SEPARATOR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_separator, parent, false);
            viewHolder = new EmptyViewHolder2(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_footer, parent, false);
            viewHolder = new EmptyViewHolder(view);
        }
        return viewHolder;
    }

    public void bindViewHolder(BindingViewHolder holder, int position) {
        FeedUser user = users.get(position);
        holder.bind(user);
    }

    private final boolean isVideoItem(int position) {
        boolean isVideo = false;
        // Out-of-range positions give false. A row counts as video only when both the video list
        // and the primary video are non-null. Every other case, including the photo branch, leaves
        // the result false.
        if (position >= 0 && position < users.size()) {
            FeedUser user = users.get(position);
            if (user.getVideos() != null && user.getPrimaryVideo() != null) {
                isVideo = true;
            } else if (user.getPhotos() != null && user.getPrimaryPhoto() != null) {
                isVideo = false;
            }
        }
        return isVideo;
    }

    private boolean isSeparatorItem(int position) {
        boolean isSeparator = false;
        if (position >= 0 && position < users.size()) {
            isSeparator = users.get(position).isSeparator();
        }
        return isSeparator;
    }

    private final boolean isFooterItem(int position) {
        boolean isFooter = false;
        if (position >= 0 && position < users.size()) {
            isFooter = users.get(position).isFooter();
        }
        return isFooter;
    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    public final List<FeedUser> getUsers() {
        return users;
    }

    @Override
    public final int getItemViewType(int position) {
        // Order matters: video is checked first, so a separator or footer entry that has a primary
        // video still becomes a video row. Example: an entry with no videos and isSeparator() true
        // gives TYPE_SEPARATOR. An entry with neither flag and no video gives TYPE_PHOTO.
        return isVideoItem(position) ? TYPE_VIDEO : isSeparatorItem(position) ? TYPE_SEPARATOR : isFooterItem(position) ? TYPE_FOOTER : TYPE_PHOTO;
    }

    public FeedUser getUser(int position) {
        return users.get(position);
    }

    public int getItemKind(int position) {
        // Returns 1 for user rows (photo or video) and 2 for separator or footer rows. Unlike
        // getItemViewType it ignores video, so a separator entry with a primary video still gets
        // 2.
        return !isSeparatorItem(position) && !isFooterItem(position) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
