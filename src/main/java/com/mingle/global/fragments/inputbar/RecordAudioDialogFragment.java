/*
 * Runs a full-screen dialog that starts recording microphone audio to an AAC .m4a file as soon as
 * its view is built and lets the user play the take back. On cancel it deletes the file; on send
 * it hands the file's path and elapsed time to an OnInteractionListener. A single state field
 * moves through idle, recording, recorded and playing, and the recorder, player, tick loop,
 * lifecycle hooks and click handler all read it to decide what to stop or release. A 100 ms
 * handler loop advances the elapsed time, animates a microphone level and stops recording at the
 * duration limit.
 */
package com.mingle.global.fragments.inputbar;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mingle.global.R;
import com.mingle.global.utils.FileNameGenerator;
import com.mingle.global.utils.StorageUtils;
import com.mingle.global.utils.TintUtils;
import com.mingle.global.utils.date.DateUtils2;

import java.io.File;

public class RecordAudioDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {
    public final int stateIdle = 0;
    public final int stateRecording = 1;
    public final int stateRecorded = 2;
    public final int statePlaying = 3;

    private MediaRecorder recorder;
    private MediaPlayer player;

    private String audioFilePath;
    private int elapsedMillis;

    /**
     * Used as is only when no arguments were set; newInstance always stores a value, which
     * onCreate copies here.
     */
    private int maxDurationSeconds = Integer.MAX_VALUE;
    /**
     * A value of 0 means unset, and applyColors then takes the theme's inputBarPrimaryColor
     * instead.
     */
    private int primaryColor;

    /**
     * Holds one of the four state constants above; playback can start only from stateRecorded.
     */
    private int state = stateIdle;

    private TextView titleView;
    private ImageView microView;
    private ImageView microRecordingView;
    private Button cancelButton;
    private TextView sendAudioView;
    private Button playButton;
    private TextView durationView;

    private OnInteractionListener interactionListener;

    public static RecordAudioDialogFragment newInstance(int maxDurationSeconds, int primaryColor) {
        RecordAudioDialogFragment fragment = new RecordAudioDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("max_audio_duration", maxDurationSeconds);
        bundle.putInt("EXTRA_PRIMARY_COLOR", primaryColor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen);

        if (getArguments() != null) {
            maxDurationSeconds = getArguments().getInt("max_audio_duration");
            primaryColor = getArguments().getInt("EXTRA_PRIMARY_COLOR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gb_dialog_record_audio, container);
        bindViews(contentView);
        applyColors();
        setListeners();

        // Recording begins before the view is returned, so the elapsed time starts with the dialog
        // itself.
        startRecording();

        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback does not outlast a pause: the player is stopped and released, and the play
        // button and state return to recorded.
        if (state == statePlaying) {
            stopPlayback();
        }
    }

    /**
     * A recording still running when the dialog goes away (back key or outside tap) is stopped.
     */
    @Override
    public void onDestroyView() {
        if (state == stateRecording) {
            stopRecording();
        }
        super.onDestroyView();
    }

    private void bindViews(View contentView) {
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        sendAudioView = (TextView) contentView.findViewById(R.id.btn_send_audio);
        playButton = (Button) contentView.findViewById(R.id.btn_play);
        durationView = (TextView) contentView.findViewById(R.id.tv_audio_record_duration);
        microView = (ImageView) contentView.findViewById(R.id.iv_micro);
        microRecordingView = (ImageView) contentView.findViewById(R.id.iv_micro_recording);
    }

    private void applyColors() {
        if (primaryColor == 0) {
            primaryColor = TintUtils.resolveThemeColor(getContext(), R.attr.inputBarPrimaryColor);
        }

        titleView.setTextColor(primaryColor);
        durationView.setTextColor(primaryColor);
        sendAudioView.setTextColor(primaryColor);

        TintUtils.tintBackgroundWithColor(cancelButton, R.drawable.ic_audio_cancel, primaryColor);
        TintUtils.tintBackgroundWithColor(sendAudioView, R.drawable.ic_audio_ring, primaryColor);
        TintUtils.tintBackgroundWithColor(playButton, R.drawable.ic_audio_play, primaryColor);

        TintUtils.tintImageColor(microRecordingView, R.drawable.ic_audio_micro_record, primaryColor, true);
    }

    private void setListeners() {
        cancelButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        sendAudioView.setOnClickListener(this);
    }

    public void startRecording() {
        try {
            // State is set to recording before setup. Any failure from here on returns it to idle
            // and releases a partly configured recorder, so no tick loop is left running.
            state = stateRecording;
            recorder = new MediaRecorder();
            // The calls follow MediaRecorder's required order: source, then format, then output
            // file and encoder, then prepare before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            audioFilePath = StorageUtils.getStoragePath(getContext()) + File.separator + FileNameGenerator.generateName() + ".m4a";
            recorder.setOutputFile(audioFilePath);

            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setMaxDuration(maxDurationSeconds * 1000);
            recorder.prepare();

            recorder.start();

            // elapsedMillis restarts at 0 and is advanced only by the tick loop, so it counts 100
            // ms steps rather than reading a clock.
            elapsedMillis = 0;
            updateProgress();
        } catch (Exception e) {
            state = stateIdle;
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            e.printStackTrace();
        }
    }

    /**
     * Schedules one tick 100 ms ahead while recording is under way and under the limit. Each tick
     * reschedules itself by calling back here, so the loop ends when state leaves recording or the
     * limit check fires.
     */
    public void updateProgress() {
        // Every 100 ms while recording: update the elapsed time and scale the micro level by the amplitude
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (state != stateRecording) {
                    return;
                }
                elapsedMillis += 100;

                String duration = DateUtils2.formatTenths(elapsedMillis) + " s";

                durationView.setText(duration);

                float maxAmplitude = Short.MAX_VALUE; // 16 bit, PCM
                // getMaxAmplitude gives the peak since the previous call, and the offset and
                // scaling turn it into a step from 0 to about 10. For a peak of 0: (0 + 3000) * 10
                // = 30000, and 30000 / 32767 truncates to 0, so scaleY is 1 and microView keeps
                // microRecordingView's full height. For a peak of 13000: 160000 / 32767 gives 4,
                // so the height becomes 0.6 of it.
                int amp = (recorder.getMaxAmplitude() + 3000) * 10;
                int i = (int) (amp / maxAmplitude);

                float scaleY = 1 - (i / 10.0f);
                int scaledMicroHeight = (int) (microRecordingView.getHeight() * scaleY);
                ViewGroup.LayoutParams layoutParams = microView.getLayoutParams();
                // The params object is changed in place, so requestLayout is needed for the new
                // height to take effect.
                layoutParams.height = scaledMicroHeight;
                microView.invalidate();
                microView.requestLayout();

                updateProgress();
            }
        };
        // Once whole elapsed seconds reach the limit, recording stops, and the user is told if the
        // activity is still alive.
        if (state == stateRecording && ((elapsedMillis / 1000) < maxDurationSeconds)) {
            new Handler().postDelayed(runnable, 100);
        } else if ((elapsedMillis / 1000) >= maxDurationSeconds) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.gb_limit_audio, (float) (maxDurationSeconds / 60)), Toast.LENGTH_SHORT).show();
            }
            stopRecording();
        }
    }

    public void stopRecording() {
        try {
            // stop completes the file. MediaRecorder's stop throws when too little was captured;
            // in that case the recorder is released and state drops to idle instead of recorded.
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
            state = stateRecorded;
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            state = stateIdle;
            e.printStackTrace();
        }
    }

    public void startPlayback() {
        try {
            player = new MediaPlayer();
            // When playback ends on its own, the button and state are reset only if still playing;
            // then this player is released and the field cleared. The parameter shadows the field,
            // hence the qualified reference.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (state == statePlaying) {
                        playButton.setBackgroundResource(R.drawable.ic_audio_play);

                        state = stateRecorded;
                    }
                    player.release();
                    RecordAudioDialogFragment.this.player = null;
                }
            });
            player.setDataSource(audioFilePath);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlayback() {
        playButton.setBackgroundResource(R.drawable.ic_audio_play);
        state = stateRecorded;

        // release runs in finally so the player is freed even when stop throws.
        try {
            player.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            player.release();
            player = null;
        }
    }

    private void deleteRecording() {
        if (!TextUtils.isEmpty(audioFilePath)) {
            File audioFile = new File(audioFilePath);
            if (audioFile.exists()) {
                audioFile.delete();
            }
        }
    }

    private void disableButtons() {
        cancelButton.setEnabled(false);
        sendAudioView.setEnabled(false);
        playButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            // Buttons are disabled first so a second tap cannot run the teardown twice. Recording
            // is stopped before the file is deleted, so the recorder is no longer writing to it.
            disableButtons();
            if (state == stateRecording) {
                stopRecording();
            }
            deleteRecording();
            if (state == statePlaying) {
                stopPlayback();
            }
            dismiss();
        } else if (v == sendAudioView) {
            disableButtons();
            // Stopping first completes the file before its path is handed on. The listener
            // receives elapsedMillis, the tick-counted duration, and is skipped if no path was
            // ever built.
            if (state == stateRecording) {
                stopRecording();
            }
            if (state == statePlaying) {
                stopPlayback();
            }
            if (interactionListener != null && !TextUtils.isEmpty(audioFilePath)) {
                interactionListener.onSendClick(v, audioFilePath, elapsedMillis);
            }
            dismiss();
        } else if (v == playButton) {
            // The play button toggles. From recorded it switches to the stop icon and starts
            // playback; while playing, it stops playback. Taps in other states are ignored.
            if (state == stateRecorded) {
                playButton.setBackgroundResource(R.drawable.ic_audio_stop);
                state = statePlaying;
                startPlayback();
            } else if (state == statePlaying) {
                stopPlayback();
            }
        }
    }

    public void setInteractionListener(OnInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Receives the tapped view, the recorded file's path and its duration in milliseconds when the
     * user sends.
     */
    public interface OnInteractionListener {
        void onSendClick(View view, String audioFilePath, int audioDurationInMillisecond);
    }
}
