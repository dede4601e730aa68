// Stand-in for Toro 3's ToroUtil (im.ene.toro3:toro, not served).
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ToroUtil {
    private ToroUtil() {
    }

    /** The share of the player view's area that lies inside the parent, from 0 to 1. */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View view = player.getPlayerView();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !(parent instanceof ViewGroup)) {
            return 0f;
        }
        ViewGroup group = (ViewGroup) parent;
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        try {
            group.offsetDescendantRectToMyCoords(view, rect);
        } catch (IllegalArgumentException notADescendant) {
            return 0f;
        }
        if (!rect.intersect(0, 0, group.getWidth(), group.getHeight())) {
            return 0f;
        }
        return rect.width() * rect.height() / (float) (view.getWidth() * view.getHeight());
    }
}
