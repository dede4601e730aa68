/*
 * A single callback receiving an int, with the same signature as ChatViewHolderListener.
 */
package com.mingle.twine.views.adapters.viewholder;

public interface MessageViewHolderListener {
    void onFlashChatDone(int i);
}
