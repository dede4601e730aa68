/*
 * Wraps the SystemNotificationExtraInfo given to the constructor so listeners can read it through
 * getExtraInfo; there is no setter.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.response.SystemNotificationExtraInfo;

public class UnlockedRoomEvent {

    private SystemNotificationExtraInfo extraInfo;

    public SystemNotificationExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public UnlockedRoomEvent(SystemNotificationExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }
}
