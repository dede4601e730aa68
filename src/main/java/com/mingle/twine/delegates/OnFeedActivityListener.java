package com.mingle.twine.delegates;

import android.view.View;

import com.mingle.twine.models.FeedUser;

/**
 * The screen that hosts a list of people follows them and opens conversations with them.
 */
public interface OnFeedActivityListener {
    void onFollowInteraction(FeedUser user, boolean follow);

    void onMessageInteraction(FeedUser user, View view);
}
