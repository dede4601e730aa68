package com.mingle.global.widgets.tooltip;

/**
 * Told when the user is done with a tooltip, whichever way it was closed.
 */
public interface TooltipActionListener {
    void onNext();
}
