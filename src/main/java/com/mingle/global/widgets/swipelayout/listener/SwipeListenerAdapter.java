package com.mingle.global.widgets.swipelayout.listener;

import com.mingle.global.widgets.swipelayout.view.SwipeLayout;

/**
 * Told when a swipe layout's menu has finished opening or closing; override what you need.
 */
public class SwipeListenerAdapter {

    public void endMenuOpened(SwipeLayout swipeLayout) {
    }

    public void endMenuClosed(SwipeLayout swipeLayout) {
    }
}
