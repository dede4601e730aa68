/*
 * Holds a received Charm set through setCharm; this class has no getter for it.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.Charm;

public class ReceivedCharmEvent {
    private Charm charm;

    public void setCharm(Charm charm) {
        this.charm = charm;
    }
}
