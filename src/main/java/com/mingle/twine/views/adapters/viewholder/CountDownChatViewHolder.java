/*
 * Chat row with a visible seconds countdown and themed colors. bindRoom restyles the bubble
 * background, text colors and font from the room's theme. startCountDown runs a CountDownTimer
 * that updates the countdown text each second and, when it finishes, reports the row's adapter
 * position through the inherited listener. The only state kept is the current timer, which each
 * new start replaces.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.utils.ThemeManager;

public class CountDownChatViewHolder extends ChatViewHolder {
    /**
     * Held so that a later startCountDown can cancel the running timer before creating a new one.
     */
    private CountDownTimer countDownTimer;
    public final View countDownLayout;
    public final TextView countDownText;
    public final ImageView errorImage;
    public final ImageView flashImage;
    public final View lockedView;
    public final TextView textView;

    public CountDownChatViewHolder(View view, RoomData roomData, ChatViewHolderListener chatViewHolderListener) {
        super(view, chatViewHolderListener);
        this.textView = (TextView) view.findViewById(R.id.tvText);
        this.flashImage = (ImageView) view.findViewById(R.id.imgFlash);
        this.lockedView = view.findViewById(R.id.imgLocked);
        this.countDownLayout = view.findViewById(R.id.layoutCountDown);
        this.countDownText = (TextView) view.findViewById(R.id.tvCountDown);
        this.errorImage = (ImageView) view.findViewById(R.id.imgError);
    }

    @Override
    public void bindRoom(RoomData roomData, int bgResId) {
        try {
            String styleName = "";
            // A null room falls back to an empty style name for the theme lookup. When no theme is
            // returned, no view is restyled and the colors from the row's previous binding stay.
            if (roomData != null) {
                styleName = roomData.getStyleName();
            }
            ThemeData theme = ThemeManager.getInstance().getTheme(styleName);
            if (theme != null) {
                // getColorResource maps a theme color entry to a color resource id. The background
                // passes it with bgResId to the tint helper, and the text views resolve it to a
                // color int through ContextCompat.getColor.
                TintUtils.tintBackgroundTheme(this.itemView.findViewById(R.id.contentBg), bgResId, ThemeManager.getColorResource(this.itemView.findViewById(R.id.contentBg).getContext(), theme.getRightBackground()));
                this.textView.setTextColor(android.support.v4.content.ContextCompat.getColor(textView.getContext(), ThemeManager.getColorResource(this.textView.getContext(), theme.getRightTextColor())));
                this.nameText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.nameText.getContext(), ThemeManager.getColorResource(this.nameText.getContext(), theme.getTimeOrNameColor())));
                this.innerNameText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.innerNameText.getContext(), ThemeManager.getColorResource(this.innerNameText.getContext(), theme.getTimeOrNameColor())));
                this.timeText.setTextColor(android.support.v4.content.ContextCompat.getColor(this.timeText.getContext(), ThemeManager.getColorResource(this.timeText.getContext(), theme.getTimeOrNameColor())));
                ThemeManager.applyFontStyle(this.textView, theme.getTextStyle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * countDown is in seconds. countDown * 1000 is int arithmetic and overflows above 2,147,483
     * seconds.
     */
    public void startCountDown(int countDown) {
        // Cancelling first stops an earlier timer on this reused holder from also writing the
        // countdown text or firing the callback for the wrong row.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownText.setText(String.valueOf(countDown));
        // For example, countDown 5 shows "5" at once, then runs for 5000 ms with 1000 ms ticks.
        // The tick value is truncated, so 3987 ms left shows "3".
        this.countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                CountDownChatViewHolder.this.countDownText.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                CountDownChatViewHolder.this.countDownText.setText(String.valueOf(0));
                if (CountDownChatViewHolder.this.listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound to an adapter position when the timer ends.
                    CountDownChatViewHolder.this.listener.onFlashChatDone(CountDownChatViewHolder.this.getAdapterPosition());
                }
            }
        }.start();
    }
}
