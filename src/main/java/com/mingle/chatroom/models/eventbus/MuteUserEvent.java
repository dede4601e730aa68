package com.mingle.chatroom.models.eventbus;

import com.mingle.chatroom.models.MutedUser;

/**
 * Posted when a user of a room has been muted (or muted again).
 */
public class MuteUserEvent {
    private MutedUser mutedUser;

    public MutedUser getMutedUser() {
        return mutedUser;
    }

    public MuteUserEvent(MutedUser mutedUser) {
        this.mutedUser = mutedUser;
    }
}
