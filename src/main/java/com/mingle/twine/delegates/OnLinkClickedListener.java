package com.mingle.twine.delegates;

/**
 * A web or e-mail link in a message was tapped.
 */
public interface OnLinkClickedListener {
    void onLinkClick(String url);
}
