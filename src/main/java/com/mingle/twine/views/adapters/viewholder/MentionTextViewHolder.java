/*
 * Styles a chat text message according to whether its text holds a mention, meaning an @ that
 * follows a space and is itself followed by a non-space. With a mention the bubble gets the
 * theme's left mention background and text colour in the bold typeface. Without one it gets the
 * theme's font style and its left background and text colours. Whenever a theme is found, the
 * name, inner name and time labels take the theme's time-or-name colour.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.utils.ThemeManager;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

public class MentionTextViewHolder extends ChatViewHolder {
    public final EmojiconTextView textView;
    public final View playButton;
    public final View textLayout;
    public final ImageView thumbImage;

    public MentionTextViewHolder(View itemView, RoomData roomData) {
        super(itemView);
        textView = (EmojiconTextView) itemView.findViewById(R.id.tvText);
        textLayout = itemView.findViewById(R.id.layoutText);
        thumbImage = (ImageView) itemView.findViewById(R.id.imgTextThumb);
        playButton = itemView.findViewById(R.id.imgPlay);
    }

    /**
     * Reads the text already shown in textView, so the message text must be set before this is
     * called. A null room falls back to an empty style name, a null theme skips all styling, and
     * any exception is printed and swallowed.
     */
    @Override
    public void bindRoom(RoomData roomData, int bgResId) {
        try {
            String styleName = roomData != null ? roomData.getStyleName() : "";
            ThemeData themeData = ThemeManager.getInstance().getTheme(styleName);
            if (themeData != null) {
                String text = textView.getText().toString();
                // Padding with a space on each side lets a mention at the very start match " @"
                // and guarantees a character after every '@', so charAt stays in range; the end
                // search always finds at least the trailing space.
                text = " " + text + " ";
                // Collect the start and end positions of each " @name" mention
                List<SparseIntArray> mentions = new ArrayList<>();
                // Example: " hi @bob " finds " @" at 3, moves to the '@' at 4, sees 'b' at 5,
                // finds the next space at 8 and records 3 to 8; " a @ b " is skipped because a
                // space follows the '@'.
                int startMentionPos = text.indexOf(" @");
                while (startMentionPos >= 0) {
                    startMentionPos += 1;
                    if (text.charAt(startMentionPos + 1) != ' ') {
                        int termOfMentionPos = text.indexOf(' ', startMentionPos);
                        if (termOfMentionPos >= 0) {
                            SparseIntArray mention = new SparseIntArray();
                            mention.put(startMentionPos - 1, termOfMentionPos);
                            mentions.add(mention);
                        }
                    }
                    // Searching again from the '@' rather than from the space keeps the same match
                    // from being found twice, which would loop forever.
                    startMentionPos = text.indexOf(" @", startMentionPos);
                }

                text = text.trim();
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), ThemeManager.getColorResource(nameText.getContext(), themeData.getTimeOrNameColor())));
                innerNameText.setTextColor(ContextCompat.getColor(innerNameText.getContext(), ThemeManager.getColorResource(innerNameText.getContext(), themeData.getTimeOrNameColor())));
                timeText.setTextColor(ContextCompat.getColor(timeText.getContext(), ThemeManager.getColorResource(timeText.getContext(), themeData.getTimeOrNameColor())));

                // Only whether at least one mention was found decides which of the two stylings is
                // used.
                if (!mentions.isEmpty()) {
                    TintUtils.tintBackgroundTheme(textLayout, bgResId, ThemeManager.getColorResource(textLayout.getContext(), themeData.getLeftMentionBackground()));
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), ThemeManager.getColorResource(textView.getContext(), themeData.getLeftMentionTextColor())));
                    textView.setTypeface(ThemeManager.boldTypeface);
                } else {
                    ThemeManager.applyFontStyle(textView, themeData.getTextStyle());
                    TintUtils.tintBackgroundTheme(textLayout, bgResId, ThemeManager.getColorResource(textLayout.getContext(), themeData.getLeftBackground()));
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), ThemeManager.getColorResource(textView.getContext(), themeData.getLeftTextColor())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
