/*
 * Restyles a text chat message from the room's theme. The text bubble takes the right background
 * and right text colour, the name, inner name and time labels take the time-or-name colour, and
 * the text gets the theme's font style.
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

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class TextMessageViewHolder extends ChatViewHolder {
    public final EmojiconTextView textView;
    public final View playButton;
    public final View textLayout;
    public final ImageView thumbImage;
    public final ImageView errorImage;

    /**
     * Looks up each child view once, so binding code reuses the fields instead of searching the
     * row each time.
     */
    public TextMessageViewHolder(View itemView, RoomData roomData) {
        super(itemView);
        textView = (EmojiconTextView) itemView.findViewById(R.id.tvText);
        textLayout = itemView.findViewById(R.id.layoutText);
        thumbImage = (ImageView) itemView.findViewById(R.id.imgTextThumb);
        playButton = itemView.findViewById(R.id.imgPlay);
        errorImage = (ImageView) itemView.findViewById(R.id.imgError);
    }

    /**
     * A null room falls back to an empty style name, and a null theme leaves the row untouched.
     * Any exception is printed and swallowed, so colours applied before the failure stay on the
     * views.
     */
    @Override
    public void bindRoom(RoomData roomData, int bgResId) {
        try {
            String styleName = roomData != null ? roomData.getStyleName() : "";
            ThemeData themeData = ThemeManager.getInstance().getTheme(styleName);
            if (themeData != null) {
                TintUtils.tintBackgroundTheme(textLayout, bgResId, ThemeManager.getColorResource(textLayout.getContext(), themeData.getRightBackground()));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), ThemeManager.getColorResource(textView.getContext(), themeData.getRightTextColor())));
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), ThemeManager.getColorResource(nameText.getContext(), themeData.getTimeOrNameColor())));
                innerNameText.setTextColor(ContextCompat.getColor(innerNameText.getContext(), ThemeManager.getColorResource(innerNameText.getContext(), themeData.getTimeOrNameColor())));
                timeText.setTextColor(ContextCompat.getColor(timeText.getContext(), ThemeManager.getColorResource(timeText.getContext(), themeData.getTimeOrNameColor())));
                // Font style is applied last, after the colours, so a failure in it does not stop
                // the colouring.
                ThemeManager.applyFontStyle(textView, themeData.getTextStyle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
