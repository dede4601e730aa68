// Stand-in for BottomBar's BottomBarTab (com.roughike:bottom-bar): one tab, an icon over a title,
// with a count badge shown while the count is above 0.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final TextView badgeView;

    BottomBarTab(Context context, int id, Drawable icon, CharSequence title) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            addView(iconView);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);
        // The badge here is a plain text line under the title, where the library draws it as a
        // bubble over the tab's icon.
        badgeView = new TextView(context);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setVisibility(GONE);
        addView(badgeView);
    }

    public void setBadgeCount(int count) {
        badgeView.setText(String.valueOf(count));
        badgeView.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
