package com.mingle.twine.delegates;

/**
 * Progress and outcome of following, unfollowing and unblocking a user.
 */
public interface OnUserProfileListener {
    void onShowProgressFollow();

    void onHideProgressFollow();

    void onFailedBlockUnBlockUser();

    void onCancelUnblockUser();
}
