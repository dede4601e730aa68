/*
 * Shows wall posts together with a header row for the current user. Each post reports its own view
 * type, and the adapter uses that type directly. For type 0 it builds a PostViewHolder whose
 * clicks are sent to OnWallPostListener. For any other type it builds a header holder whose two
 * controls ask the listener to start a new post. onBindViewHolder binds the post for type 0 and
 * the stored user for type 1. The comment, like and content-text link handlers skip a null
 * listener. The other handlers call it directly, so they need a non-null listener.
 */
package com.mingle.twine.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.delegates.OnWallPostListener;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;
import com.mingle.twine.views.adapters.viewholder.PostViewHolder;
import com.mingle.twine.views.adapters.viewholder.UserAvatarViewHolder;
import com.mingle.twine.views.customviews.UrlClickMovementMethod;

import java.util.List;

public class WallPostAdapter extends RecyclerView.Adapter<BindingViewHolder>
{

    private List<WallPost> posts;
    private User user;
    private OnWallPostListener listener;

    public WallPostAdapter(List<WallPost> posts, User user, OnWallPostListener listener) {
        this.posts = posts;
        this.listener = listener;
        this.user = user;
    }

    // view type 0 is a wall post, any other the header with the current user
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.view_wall_post, parent, false);
            // Listeners are attached once per holder, not on every bind. Each click looks the post
            // up through postHolder.getAdapterPosition() at click time, so a recycled holder acts on the post it
            // currently shows.
            final PostViewHolder postHolder = new PostViewHolder(view);

            postHolder.binding.commentLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the holder is removed or
                    // waiting on a layout pass. Returning early avoids calling posts.get(-1),
                    // which would throw.
                    if (postHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (listener != null) {
                        listener.onCommentPost(getPost(postHolder.getAdapterPosition()));
                    }
                }
            });

            postHolder.binding.likeLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    if (postHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (listener != null) {
                        // The position is passed along with the post so the listener can refresh
                        // that row after a like.
                        listener.onLikePost(postHolder.getAdapterPosition(), getPost(postHolder.getAdapterPosition()));
                    }
                }
            });

            postHolder.binding.overflowMenu.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // The position is read once into a local here, whereas the other handlers call
                    // getAdapterPosition again for each use.
                    final int position = postHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onOverFlowMenuClicked(position, getPost(position));
                    }
                }
            });

            postHolder.binding.contentImage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    if (postHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    final WallPost post = getPost(postHolder.getAdapterPosition());
                    // A post with a link URL opens that link. Any other post reports a media click
                    // and passes the contentImage view itself, along with the position and the
                    // post.
                    if (post.getLink() != null && post.getLink().hasUrl()) {
                        listener.onLinkClick(post.getLink().getUrl());
                    } else {
                        listener.onContentMediaClicked(postHolder.getAdapterPosition(), getPost(postHolder.getAdapterPosition()),
                                postHolder.binding.contentImage);
                    }

                }
            });

            postHolder.binding.articleTitleView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    if (postHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    final WallPost post = getPost(postHolder.getAdapterPosition());
                    // The title only reacts when the post carries a link with a URL. Otherwise the
                    // click is ignored.
                    if (post.getLink() != null && post.getLink().hasUrl()) {
                        listener.onLinkClick(post.getLink().getUrl());
                    }
                }
            });

            // click to show profile of user
            final View.OnClickListener profileClickListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    if (postHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onProfileClicked(postHolder.getAdapterPosition(), getPost(postHolder.getAdapterPosition()));
                }
            };
            // The avatar and the name share one handler, so both lead to the same onProfileClicked
            // call.
            postHolder.binding.profileImage.setOnClickListener(profileClickListener);
            postHolder.binding.nameView.setOnClickListener(profileClickListener);

            // The movement method set on the next line replaces any that Linkify installed. Taps
            // on links in the content text therefore reach onLinkClicked and are passed to the
            // listener as a URL string.
            Linkify.addLinks(postHolder.binding.contentView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            postHolder.binding.contentView.setMovementMethod(
                    new UrlClickMovementMethod()
                    {
                        @Override
                        public void onLinkClicked(String url) {
                            if (listener != null) {
                                listener.onLinkClick(url);
                            }
                        }
                    });

            return postHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.view_wall_post_header, parent, false);
            UserAvatarViewHolder userHolder = new UserAvatarViewHolder(view);

            // The create-post area passes false and secondaryImage passes true. Both go to the
            // same listener method.
            userHolder.createPostLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    listener.onCreatePostClicked(false);
                }
            });

            userHolder.secondaryImage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    listener.onCreatePostClicked(true);
                }
            });

            return userHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the model. Only 0 gets the post layout, and any other value
        // gets the header.
        return getPost(position).getType();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Type 1 binds the user. A type other than 0 or 1 still gets a header holder from
        // onCreateViewHolder but is never bound here.
        if (getItemViewType(position) == 0) {
            holder.bind(getPost(position));
        } else if (getItemViewType(position) == 1) {
            holder.bind(user);
        }
    }

    /**
     * Throws for a position outside the list, which is why each click handler checks for
     * NO_POSITION first.
     */
    public WallPost getPost(int position) {
        return posts.get(position);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Returns the live list, so changes made through it need a notify call to show.
     */
    public List<WallPost> getPosts() {
        return posts;
    }
}
