/*
 * Chat row that shows an image. bindRoom applies the room theme's bubble background and name and
 * time text colors, but unlike the countdown row it leaves the text color and font alone.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.utils.ThemeManager;

public class ImageChatViewHolder extends ChatViewHolder {
    public final ImageView contentImage;
    public final ImageView errorImage;

    public ImageChatViewHolder(View view, RoomData roomData) {
        super(view);
        // The content and error image views are looked up once here. The one-argument super
        // constructor leaves the inherited listener null.
        this.contentImage = (ImageView) view.findViewById(R.id.imgContent);
        this.errorImage = (ImageView) view.findViewById(R.id.imgError);
    }

    @Override
    public void bindRoom(RoomData roomData, int bgResId) {
        try {
            String styleName = "";
            // A null room means an empty style name is looked up, and a null theme leaves the
            // previous binding's colors in place.
            if (roomData != null) {
                styleName = roomData.getStyleName();
            }
            ThemeData theme = ThemeManager.getInstance().getTheme(styleName);
            if (theme != null) {
                TintUtils.tintBackgroundTheme(this.itemView.findViewById(R.id.contentBg), bgResId, ThemeManager.getColorResource(this.itemView.findViewById(R.id.contentBg).getContext(), theme.getRightBackground()));
                this.nameText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.nameText.getContext(), ThemeManager.getColorResource(this.nameText.getContext(), theme.getTimeOrNameColor())));
                this.innerNameText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.innerNameText.getContext(), ThemeManager.getColorResource(this.innerNameText.getContext(), theme.getTimeOrNameColor())));
                this.timeText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.timeText.getContext(), ThemeManager.getColorResource(this.timeText.getContext(), theme.getTimeOrNameColor())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
