/*
 * A LinearLayout that streams one audio clip from a URL through a lazily created MediaPlayer and
 * shows a play/stop button, a progress bar, an elapsed time and a length. The static currentPlayer
 * and currentPosition record the view that was last toggled, and togglePlayback stops that view
 * before claiming the slot. The state field follows the prepare, play, pause, completion and error
 * callbacks, and updateProgress polls the player while it plays. setAudio must run before the
 * first tap so that audioUrl is set.
 */
package com.mingle.global.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mingle.global.R;
import com.mingle.global.utils.date.DateUtils2;

public class StreamingMediaAllowOnePlayer extends LinearLayout {

    /**
     * Shared by every instance: the view that last called togglePlayback and its list position,
     * with -1 once stopPlayback has cleared the slot.
     */
    public static StreamingMediaAllowOnePlayer currentPlayer = null;
    public static int currentPosition = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;
    private MediaPlayer mediaPlayer;
    private String audioUrl;
    /**
     * Starts as setAudio's seconds times 1000 and is replaced by the player's own duration once
     * prepared, if that is positive; updateProgress divides by it.
     */
    private long durationMs;
    private int state = 0;
    private int positionInList;

    private ImageView playButton;
    private ProgressBar progressBar;
    private TextView timeText;

    private TextView lengthText;

    private final Handler handler = new Handler();
    private Context context;
    // LISTENER FOR MEDIA PLAYER
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // prepareAsync finishes here and playback begins at once, so PREPARED is only passed
            // through on the way to PLAYING. mediaPlayer is checked because stopPlayback sets it
            // to null.
            state = STATE_PREPARED;
            if (mediaPlayer != null) {
                if (mediaPlayer.getDuration() > 0) {
                    durationMs = mediaPlayer.getDuration();
                }
                mediaPlayer.start();
                state = STATE_PLAYING;
                updateProgress();
            }
        }
    };
    /**
     * Resets the controls to the idle look. togglePlayback treats STATE_ERROR like STATE_IDLE, so
     * the next tap sets the source again through startPlayback.
     */
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning true keeps MediaPlayer from calling the completion listener, so the state
            // stays STATE_ERROR.
            state = STATE_ERROR;
            progressBar.setProgress(0);
            playButton.setImageResource(R.drawable.ic_audio_message_play);
            timeText.setText(DateUtils2.formatClock(0));
            return true;
        }
    };
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // When playback ends, isPlaying turns false and the updateProgress loop stops. A later
            // tap calls start again, which plays from the beginning.
            state = STATE_COMPLETED;
            playButton.setImageResource(R.drawable.ic_audio_message_play);
            timeText.setText(DateUtils2.formatClock(0));
            progressBar.setProgress(0);
        }
    };

    public StreamingMediaAllowOnePlayer(Context context) {
        super(context);
        this.context = context;
        inflateView(this.context);
    }

    public StreamingMediaAllowOnePlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateView(this.context);
    }

    public StreamingMediaAllowOnePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateView(this.context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window releases the player and frees the static slot if this view holds it.
        stopPlayback();
    }

    private void inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.gb_audio_message_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups must finish before setAudio or any listener runs, because those use these
        // fields without null checks.
        playButton = (ImageView) findViewById(R.id.audio_play_button);
        progressBar = (ProgressBar) findViewById(R.id.audio_progress);
        timeText = (TextView) findViewById(R.id.audio_time_stream);

        lengthText = (TextView) findViewById(R.id.audio_time_stream_length);
        timeText.setText(DateUtils2.formatClock(0));
        lengthText.setText(DateUtils2.formatClock(0));
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
    }

    public void togglePlayback() {
        // Another view is stopped only if it is a different view and its stored position differs
        // from this view's; a different view that shares the same position keeps playing.
        if (currentPlayer != null
                && currentPlayer != this
                && currentPosition != getPositionInList()) {
            currentPlayer.stopPlayback();
        }
        currentPlayer = this;
        currentPosition = positionInList;
        // STATE_LOADING and STATE_PREPARED match no branch, so a tap while the clip loads only
        // claims the static slot.
        if (state == STATE_IDLE || state == STATE_ERROR) {
            // PLAY AUDIO FROM STREAM URL
            startPlayback();
        } else if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            // RESUME OR RESTART MEDIA
            mediaPlayer.start();
            state = STATE_PLAYING;
            playButton.setImageResource(R.drawable.ic_audio_message_stop);
            // Restarts the polling loop, which ended when playback paused or completed.
            updateProgress();
        } else if (state == STATE_PLAYING) {
            // PAUSE AUDIO AT CURRENT PLAY POSITION
            mediaPlayer.pause();
            state = STATE_PAUSED;
            playButton.setImageResource(R.drawable.ic_audio_message_play);
        }
    }

    public void setAudio(String url, long duration, int positionInList) {
        this.audioUrl = url;
        // duration is in seconds: 95 gives durationMs 95000 and a length text of "1:35".
        this.durationMs = duration * 1000L;
        this.positionInList = positionInList;
        lengthText.setText(DateUtils2.formatClock(duration));

    }

    public void startPlayback() {
        // The player and its listeners are set up once and reused across calls until stopPlayback
        // releases the player.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            state = STATE_IDLE;
        }
        try {
            // reset puts a reused player, for example after an error or completion, back into
            // MediaPlayer's idle state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            state = STATE_LOADING;
            // The button shows the stop icon while the clip loads. If setDataSource or
            // prepareAsync throws, the error is only printed and state keeps its previous value.
            playButton.setImageResource(R.drawable.ic_audio_message_stop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateProgress() {
        // Each pass schedules the next one 100 ms later only while the player is playing, so the
        // loop ends by itself on pause, completion or release.
        if (mediaPlayer != null && mediaPlayer.isPlaying() && durationMs > 0) {
            int positionMs = mediaPlayer.getCurrentPosition();
            // Progress is scaled to 0-100: 30000 ms of 120000 gives 0.25, a progress of 25 and a
            // time of "0:30".
            float percent = ((float) positionMs / (float) durationMs);
            progressBar.setProgress((int) (percent * 100));
            timeText.setText(DateUtils2.formatClock(mediaPlayer
                    .getCurrentPosition() / 1000));
            Runnable updateRunnable = new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                }
            };
            handler.postDelayed(updateRunnable, 100L);
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // The field is set to null after release so the next startPlayback creates a new
            // player. The controls below are reset even when no player existed.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            state = STATE_IDLE;
        }
        progressBar.setProgress(0);
        playButton.setImageResource(R.drawable.ic_audio_message_play);
        timeText.setText(DateUtils2.formatClock(0));
        // The static slot is cleared only when it refers to this view.
        if (currentPlayer != null && currentPlayer == this) {
            currentPlayer = null;
            currentPosition = -1;
        }
    }

    public int getPositionInList() {
        return positionInList;
    }

    /**
     * togglePlayback compares this index with currentPosition when deciding whether to stop the
     * other view.
     */
    public void setPositionInList(int index) {
        this.positionInList = index;
    }
}
