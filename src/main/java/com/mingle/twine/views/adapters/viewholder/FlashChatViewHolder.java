/*
 * Chat row holder for a flash message that shows a countdown. It finds its own text, icon, lock
 * and countdown views on construction, while the name, inner name and time views and the listener
 * come from ChatViewHolder. bindRoom colors the row from the room's theme. startCountDown runs a
 * one-second timer that reports to the listener when it ends.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.utils.ThemeManager;

public class FlashChatViewHolder extends ChatViewHolder {
    public final TextView messageText;
    public final ImageView flashImage;
    public final View lockedView;
    public final View countDownLayout;
    public final TextView countDownText;
    /**
     * Holds at most one timer per holder, because startCountDown cancels the previous one before
     * replacing it.
     */
    private CountDownTimer countDownTimer;

    public FlashChatViewHolder(View itemView, RoomData roomData, ChatViewHolderListener listener) {
        super(itemView, listener);
        messageText = (TextView) itemView.findViewById(R.id.tvText);
        flashImage = (ImageView) itemView.findViewById(R.id.imgFlash);
        lockedView = itemView.findViewById(R.id.imgLocked);
        countDownLayout = itemView.findViewById(R.id.layoutCountDown);
        countDownText = (TextView) itemView.findViewById(R.id.tvCountDown);
    }

    @Override
    public void bindRoom(RoomData roomData, int position) {
        try {
            // A null room falls back to an empty style name, and a null theme leaves the colors
            // untouched.
            String styleName = roomData != null ? roomData.getStyleName() : "";
            ThemeData theme = ThemeManager.getInstance().getTheme(styleName);
            if (theme != null) {
                TintUtils.tintBackgroundTheme(itemView.findViewById(R.id.contentBg), position, ThemeManager
                        .getColorResource(itemView.findViewById(R.id.contentBg).getContext(), theme.getLeftBackground()));
                messageText.setTextColor(ContextCompat.getColor(messageText.getContext(),
                        ThemeManager.getColorResource(messageText.getContext(), theme.getLeftTextColor())));
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(),
                        ThemeManager.getColorResource(nameText.getContext(), theme.getTimeOrNameColor())));
                innerNameText.setTextColor(ContextCompat.getColor(innerNameText.getContext(),
                        ThemeManager.getColorResource(innerNameText.getContext(), theme.getTimeOrNameColor())));
                timeText.setTextColor(ContextCompat.getColor(messageText.getContext(),
                        ThemeManager.getColorResource(timeText.getContext(), theme.getTimeOrNameColor())));
                ThemeManager.applyFontStyle(messageText, theme.getTextStyle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * countDown is in seconds and is shown at once; for example, 5 starts a 5000 ms timer ticking
     * every 1000 ms.
     */
    public void startCountDown(int countDown) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownText.setText(String.valueOf(countDown));
        countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left displays 4.
                countDownText.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                countDownText.setText(String.valueOf(0));
                if (listener != null) {
                    // The position is read when the timer ends and is RecyclerView.NO_POSITION
                    // (-1) if the holder has lost its position by then.
                    listener.onFlashChatDone(getAdapterPosition());
                }
            }
        }.start();
    }
}
