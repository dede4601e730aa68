/*
 * Dims the screen behind a shown PopupWindow by finding its root window view and updating that
 * view's window layout parameters through the WindowManager.
 */
package com.mingle.twine.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupUtils {

    /**
     * @param dimAmount    from 0.0f to 1.0f, 0.0f is no dim, 1.0f is full dim
     */
    public static void setPopupDimAmount(PopupWindow popupWindow, float dimAmount) {
        // How deep the content view sits below the root depends on the platform: from API 23 the
        // popup adds a decor view above its content, and a background adds one more wrapper, so
        // with a background on API 23+ the root is the content's grandparent.
        View container = null;
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The cast and updateViewLayout only work once the popup is shown, because only then is
        // the container attached to the window manager with WindowManager.LayoutParams.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Adds FLAG_DIM_BEHIND to the existing window flags.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = dimAmount;
        wm.updateViewLayout(container, p);
    }
}
