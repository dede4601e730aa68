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

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    private final MessageViewHolderListener messageListener;
    private CountDownTimer countDownTimer;

    public final View rootView;

    public final View layoutMessage;
    public final EmojiconTextView messageText;
    public final ViewPager photosPager;
    public final StreamingMediaAllowOnePlayer audioPlayer;
    public final RelativeLayout videoLayout;
    public final ImageView videoThumbnail;
    public final ProgressBar videoUploadProgress;
    public final LinearLayout flashLayout;
    public final TextView flashMessageText;
    public final ImageView flashTypeIcon;
    public final ImageView flashLockedIcon;
    public final TextView flashCountDownText;
    public final TextView messageTimeText;
    public final ImageView urlThumbnail;
    public final ImageView playIcon;
    public final TextView seenText;

    public MessageViewHolder(View v, MessageViewHolderListener messageListener) {
        super(v);
        rootView = v;

        layoutMessage = v.findViewById(R.id.layout_message);
        messageText = (EmojiconTextView) v.findViewById(R.id.tv_message);
        photosPager = (ViewPager) v.findViewById(R.id.vp_photos_message);
        audioPlayer = (StreamingMediaAllowOnePlayer) v.findViewById(R.id.audio_message);
        videoLayout = (RelativeLayout) v.findViewById(R.id.rl_video_message);
        videoThumbnail = (ImageView) v.findViewById(R.id.iv_video_thumbnail);
        videoUploadProgress = (ProgressBar) v.findViewById(R.id.pb_video_uploading);
        flashLayout = (LinearLayout) v.findViewById(R.id.layout_flash_message);
        flashMessageText = (TextView) v.findViewById(R.id.tv_flash_message);
        flashTypeIcon = (ImageView) v.findViewById(R.id.iv_flash_type);
        flashLockedIcon = (ImageView) v.findViewById(R.id.iv_flash_locked);
        flashCountDownText = (TextView) v.findViewById(R.id.tv_flash_count_down);
        messageTimeText = (TextView) v.findViewById(R.id.tv_message_time);
        urlThumbnail = (ImageView) v.findViewById(R.id.iv_url_thumbnail);
        playIcon = (ImageView) v.findViewById(R.id.iv_play);
        seenText = (TextView) v.findViewById(R.id.tv_seen);

        this.messageListener = messageListener;
    }

    public void startFlashCountDown(int duration) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        flashLockedIcon.setVisibility(View.GONE);
        flashCountDownText.setVisibility(View.VISIBLE);
        flashCountDownText.setText(String.valueOf(duration));
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                flashCountDownText.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                flashCountDownText.setText(String.valueOf(0));
                if (messageListener != null) {
                    messageListener.onFlashChatDone(e());
                }
            }
        }.start();
    }
}
