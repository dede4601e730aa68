/*
 * Restyles an image chat message row with the colours of the room's theme. The content background
 * is tinted with the theme's left background colour, and the name, inner name and time labels take
 * the theme's time-or-name colour.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.utils.ThemeManager;

public class ImageMessageViewHolder extends ChatViewHolder {
    public final ImageView contentImage;

    public ImageMessageViewHolder(View itemView, RoomData roomData) {
        super(itemView);
        contentImage = (ImageView) itemView.findViewById(R.id.imgContent);
    }

    /**
     * Looks the theme up by the room's style name, using an empty name when roomData is null; if
     * getTheme returns null nothing is changed. Any exception is printed and swallowed, so styles
     * set before the failing step stay applied.
     */
    @Override
    public void bindRoom(RoomData roomData, int bgResId) {
        try {
            String styleName = roomData != null ? roomData.getStyleName() : "";
            ThemeData themeData = ThemeManager.getInstance().getTheme(styleName);
            if (themeData != null) {
                TintUtils.tintBackgroundTheme(itemView.findViewById(R.id.contentBg), bgResId, ThemeManager.getColorResource(itemView.findViewById(R.id.contentBg).getContext(), themeData.getLeftBackground()));
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), ThemeManager.getColorResource(nameText.getContext(), themeData.getLeftTextColor())));
                innerNameText.setTextColor(ContextCompat.getColor(innerNameText.getContext(), ThemeManager.getColorResource(innerNameText.getContext(), themeData.getTimeOrNameColor())));
                timeText.setTextColor(ContextCompat.getColor(timeText.getContext(), ThemeManager.getColorResource(timeText.getContext(), themeData.getTimeOrNameColor())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
