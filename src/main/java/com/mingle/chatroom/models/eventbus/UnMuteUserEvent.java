package com.mingle.chatroom.models.eventbus;

import com.mingle.chatroom.models.MutedUser;

/**
 * Posted when a muted user of a room has been unmuted.
 */
public class UnMuteUserEvent {
    private MutedUser mutedUser;

    public MutedUser getMutedUser() {
        return mutedUser;
    }

    public UnMuteUserEvent(MutedUser mutedUser) {
        this.mutedUser = mutedUser;
    }
}
