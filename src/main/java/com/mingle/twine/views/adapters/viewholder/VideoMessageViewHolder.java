/*
 * Restyles a video chat message row from the room's theme. The content background takes the
 * theme's right background colour, unlike the image and thumbnail rows, and the name, inner name
 * and time labels take the time-or-name colour.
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

public class VideoMessageViewHolder extends ChatViewHolder {
    public final View playButton;
    public final ImageView thumbImage;
    public final ImageView errorImage;

    /**
     * Looks up the thumbnail, play button and error image once for use by callers.
     */
    public VideoMessageViewHolder(View itemView, RoomData roomData) {
        super(itemView);
        thumbImage = (ImageView) itemView.findViewById(R.id.imgThumb);
        playButton = itemView.findViewById(R.id.btnPlay);
        errorImage = (ImageView) itemView.findViewById(R.id.imgError);
    }

    /**
     * A null room uses an empty style name and a null theme leaves the row unchanged. Any
     * exception is printed and swallowed, keeping whatever colours were set before it.
     */
    @Override
    public void bindRoom(RoomData roomData, int bgResId) {
        try {
            String styleName = roomData != null ? roomData.getStyleName() : "";
            ThemeData themeData = ThemeManager.getInstance().getTheme(styleName);
            if (themeData != null) {
                TintUtils.tintBackgroundTheme(itemView.findViewById(R.id.contentBg), bgResId, ThemeManager.getColorResource(itemView.findViewById(R.id.contentBg).getContext(), themeData.getRightBackground()));
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), ThemeManager.getColorResource(nameText.getContext(), themeData.getTimeOrNameColor())));
                innerNameText.setTextColor(ContextCompat.getColor(innerNameText.getContext(), ThemeManager.getColorResource(innerNameText.getContext(), themeData.getTimeOrNameColor())));
                timeText.setTextColor(ContextCompat.getColor(timeText.getContext(), ThemeManager.getColorResource(timeText.getContext(), themeData.getTimeOrNameColor())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
