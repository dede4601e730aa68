package com.mingle.twine.views.customviews;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's media decoder: a local file that is not empty plays as a clip of 1 s. Its nested
 * shadows are the decoder's MediaMetadataRetriever and the phone's microphone.
 */
@Implements(MediaPlayer.class)
public class ShadowMediaFiles extends ShadowMediaPlayer {

    private static File file(DataSource source) {
        return new File(Uri.parse(ReflectionHelpers.getField(source, "dataSource")).getPath());
    }

    @Override
    public void doSetDataSource(DataSource source) {
        if (file(source).length() > 0) {
            addMediaInfo(source, new MediaInfo(1000, 0));
        }
        super.doSetDataSource(source);
    }

    /**
     * A local file that is not empty is a clip of 1 s; its frame, at any time, is the file read as
     * a picture, if it is one (the stand-in camera writes its recordings so).
     */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        private Bitmap frame;

        @Override
        public void setDataSource(DataSource source) {
            File file = file(source);
            frame = file.length() > 0 ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (file.length() > 0) {
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
            }
            if (frame != null) {
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(frame.getWidth()));
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(frame.getHeight()));
            }
            super.setDataSource(source);
        }

        @Override
        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            return frame == null ? null : frame.copy(frame.getConfig(), true);
        }

        /** The frame made to fit in width x height, as the decoder scales it. */
        @Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int width, int height,
                MediaMetadataRetriever.BitmapParams params) {
            if (frame == null) {
                return null;
            }
            float scale = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
            return Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale),
                    Math.round(frame.getHeight() * scale), true);
        }
    }

    /** The microphone hears silence: stop writes what it heard since start (16-bit, 8 kHz) to the output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Override
        @Implementation
        protected void start() {
            started = SystemClock.uptimeMillis();
            super.start();
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[(int) (SystemClock.uptimeMillis() - started) * 16]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
