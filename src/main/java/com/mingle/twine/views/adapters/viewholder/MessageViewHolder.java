/*
 * Holds the views of one chat message row. They are looked up once in the constructor into public
 * final fields, so the adapter fills the text, photo pager, audio, video, URL preview, seen label
 * and flash parts directly. Its only behavior is the flash countdown, which swaps the lock icon
 * for a ticking number and tells the listener when the time runs out.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.StreamingMediaAllowOnePlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView userNameText;
    public final View messageLayout;
    public final CircleImageView avatarImage;
    public final EmojiconTextView messageText;
    public final ViewPager photoPager;
    public final StreamingMediaAllowOnePlayer audioPlayer;
    public final RelativeLayout videoLayout;
    public final ImageView videoThumbnail;
    public final ProgressBar uploadProgress;
    public final LinearLayout flashLayout;
    public final TextView flashText;
    public final ImageView flashTypeIcon;
    public final ImageView flashLockedIcon;
    public final TextView flashCountDownText;
    public final TextView messageTimeText;
    public final ImageView urlThumbnail;
    public final ImageView playIcon;
    public final TextView seenText;
    /**
     * May be null; the countdown only calls it when it is set.
     */
    private final MessageViewHolderListener listener;
    /**
     * Only one countdown runs per holder, because each new start cancels the old timer first.
     */
    private CountDownTimer countDownTimer;

    public MessageViewHolder(View itemView, MessageViewHolderListener listener) {
        super(itemView);
        rootView = itemView;

        // Each lookup casts to a widget type, so the layout must use matching types for these ids
        // or the constructor throws ClassCastException.
        userNameText = (TextView) rootView.findViewById(R.id.tv_user_name);
        messageLayout = rootView.findViewById(R.id.layout_message);
        avatarImage = (CircleImageView) rootView.findViewById(R.id.iv_user_avatar);
        messageText = (EmojiconTextView) rootView.findViewById(R.id.tv_message);
        photoPager = (ViewPager) rootView.findViewById(R.id.vp_photos_message);
        audioPlayer = (StreamingMediaAllowOnePlayer) rootView.findViewById(R.id.audio_message);
        videoLayout = (RelativeLayout) rootView.findViewById(R.id.rl_video_message);
        videoThumbnail = (ImageView) rootView.findViewById(R.id.iv_video_thumbnail);
        uploadProgress = (ProgressBar) rootView.findViewById(R.id.pb_video_uploading);
        flashLayout = (LinearLayout) rootView.findViewById(R.id.layout_flash_message);
        flashText = (TextView) rootView.findViewById(R.id.tv_flash_message);
        flashTypeIcon = (ImageView) rootView.findViewById(R.id.iv_flash_type);
        flashLockedIcon = (ImageView) rootView.findViewById(R.id.iv_flash_locked);
        flashCountDownText = (TextView) rootView.findViewById(R.id.tv_flash_count_down);
        messageTimeText = (TextView) rootView.findViewById(R.id.tv_message_time);
        urlThumbnail = (ImageView) rootView.findViewById(R.id.iv_url_thumbnail);
        playIcon = (ImageView) rootView.findViewById(R.id.iv_play);
        seenText = (TextView) rootView.findViewById(R.id.tv_seen);
        this.listener = listener;
    }

    /**
     * countDown is in seconds; for example, 10 runs a 10000 ms timer ticking every 1000 ms and
     * shows 10 straight away.
     */
    public void startFlashCountDown(int countDown) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The lock is hidden and the number shown before the first tick, so the row switches state
        // as soon as this call runs.
        flashLockedIcon.setVisibility(View.GONE);
        flashCountDownText.setVisibility(View.VISIBLE);
        flashCountDownText.setText(String.valueOf(countDown));
        countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are truncated to whole seconds, so 9999 ms shows 9.
                flashCountDownText.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Ticks can stop while 1 is still showing, so the finish writes 0 itself.
                flashCountDownText.setText(String.valueOf(0));
                if (listener != null) {
                    // Read at finish time; it is RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound.
                    listener.onFlashChatDone(getAdapterPosition());
                }
            }
        }.start();
    }

}
