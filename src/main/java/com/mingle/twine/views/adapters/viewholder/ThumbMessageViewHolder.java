/*
 * Restyles a thumbnail chat message row from the room's theme. The content background is tinted
 * with the theme's left background colour, and the name, inner name and time labels take the
 * time-or-name colour.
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

public class ThumbMessageViewHolder extends ChatViewHolder {
    public final View playButton;
    public final ImageView thumbImage;

    /**
     * Looks up the thumbnail and play button once for reuse by callers.
     */
    public ThumbMessageViewHolder(View itemView, RoomData roomData) {
        super(itemView);
        thumbImage = (ImageView) itemView.findViewById(R.id.imgThumb);
        playButton = itemView.findViewById(R.id.btnPlay);
    }

    /**
     * Finds the content background under the row on each bind. An empty style name is used when
     * roomData is null, a null theme skips styling, and any exception is printed and swallowed
     * with earlier styling kept.
     */
    @Override
    public void bindRoom(RoomData roomData, int bgResId) {
        try {
            String styleName = roomData != null ? roomData.getStyleName() : "";
            ThemeData themeData = ThemeManager.getInstance().getTheme(styleName);
            if (themeData != null) {
                TintUtils.tintBackgroundTheme(itemView.findViewById(R.id.contentBg), bgResId, ThemeManager.getColorResource(itemView.findViewById(R.id.contentBg).getContext(), themeData.getLeftBackground()));
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), ThemeManager.getColorResource(nameText.getContext(), themeData.getTimeOrNameColor())));
                innerNameText.setTextColor(ContextCompat.getColor(innerNameText.getContext(), ThemeManager.getColorResource(innerNameText.getContext(), themeData.getTimeOrNameColor())));
                timeText.setTextColor(ContextCompat.getColor(timeText.getContext(), ThemeManager.getColorResource(timeText.getContext(), themeData.getTimeOrNameColor())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
