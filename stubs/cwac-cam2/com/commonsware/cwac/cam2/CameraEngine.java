// Stand-in for CWAC-Cam2's CameraEngine (com.commonsware.cwac:cam2, not served). The camera is a
// device this machine has not got: the engine has a back and a front camera that open at once, a
// picture taken is a plain grey JPEG, and a video taken is a file of one such grey frame, written
// when the recording stops. Its events are posted on AbstractCameraActivity.BUS.
package com.commonsware.cwac.cam2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class CameraEngine {
    private static final int NUMBER_OF_CAMERAS = 2;

    private final Context context;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "CameraEngine");
            thread.setDaemon(true);
            return thread;
        }
    });
    private int openCamera = -1;
    private VideoTransaction recording;

    private CameraEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CameraEngine buildInstance(Context context) {
        return new CameraEngine(context);
    }

    int getNumberOfCameras() {
        return NUMBER_OF_CAMERAS;
    }

    void open(int camera) {
        openCamera = camera;
        AbstractCameraActivity.BUS.post(new OpenedEvent(null));
    }

    void close() {
        openCamera = -1;
    }

    /**
     * The transaction's updateMediaStore flag is ignored here, so the picture is never added to
     * the media store, which the library does when the flag is set.
     */
    void takePicture(final PictureTransaction xact) {
        if (openCamera < 0) {
            throw new IllegalStateException("No camera is open");
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Exception exception = null;
                try (OutputStream out = "file".equals(xact.output.getScheme()) ? new FileOutputStream(xact.output.getPath()) : context.getContentResolver().openOutputStream(xact.output)) {
                    writeFrame(out);
                } catch (IOException e) {
                    exception = e;
                }
                AbstractCameraActivity.BUS.post(new PictureTakenEvent(xact, exception));
            }
        });
    }

    /**
     * The transaction's quality, size limit and duration limit are ignored: recording runs until
     * stopVideoRecording is called, whereas the library's recorder stops on its own at those
     * limits.
     */
    void recordVideo(VideoTransaction xact) throws IOException {
        if (openCamera < 0) {
            throw new IllegalStateException("No camera is open");
        }
        File output = xact.output;
        if (output.getParentFile() != null) {
            output.getParentFile().mkdirs();
        }
        new FileOutputStream(output).close();
        recording = xact;
    }

    void stopVideoRecording(boolean abandon) throws IOException {
        VideoTransaction xact = recording;
        recording = null;
        if (xact == null) {
            return;
        }
        if (abandon) {
            xact.output.delete();
            return;
        }
        try (OutputStream out = new FileOutputStream(xact.output)) {
            writeFrame(out);
        }
        AbstractCameraActivity.BUS.post(new VideoTakenEvent(xact));
    }

    /** What the camera sees: a plain grey 640 x 480 frame, as a JPEG. */
    private static void writeFrame(OutputStream out) {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    public static class OpenedEvent {
        public final Exception exception;

        public OpenedEvent(Exception exception) {
            this.exception = exception;
        }
    }

    public static class PictureTakenEvent {
        private final PictureTransaction xact;
        public final Exception exception;

        PictureTakenEvent(PictureTransaction xact, Exception exception) {
            this.xact = xact;
            this.exception = exception;
        }
    }

    public static class VideoTakenEvent {
        private final VideoTransaction xact;

        VideoTakenEvent(VideoTransaction xact) {
            this.xact = xact;
        }
    }
}
