package com.mingle.twine.delegates;

import com.mingle.twine.models.UserVideo;

/**
 * The profile screen that hosts UserProfileFragment plays the profile's video.
 */
public interface OnConfViewProfileListener {
    void playVideo(UserVideo video);
}
