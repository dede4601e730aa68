/*
 * Shows the camera preview under a drawn frame and decodes barcodes from the preview frames with
 * ZXing. The preview starts once both the camera is open and the surface exists; startCamera and
 * surfaceCreated each check for the other, so they may come in either order. Frames are taken one
 * at a time through a one-shot callback. A frame with no code arms the callback again, while a
 * decoded code is posted to the result handler on the main thread and stops the loop until
 * resumeCameraPreview arms it again. Flash and focus choices are kept in fields and applied to
 * whichever camera is open.
 */
package com.mingle.scanner.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Camera preview that decodes barcodes of the chosen formats from its frames with ZXing. Each code
 * found goes to the result handler once; scanning then waits for resumeCameraPreview.
 */
public class ZXingScannerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /**
     * Unmodifiable, so the default hint list set in the constructor cannot be changed by callers.
     */
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final SurfaceView preview;
    private final ViewFinderView viewFinder;
    /**
     * Results go through this handler so handleResult always runs on the main thread, whichever
     * thread delivers the frames.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One reader is shared by all frames; decode resets it after each attempt, and setFormats
     * replaces its hints.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private ResultHandler resultHandler;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; startCamera starts the preview at once
     * only while it is set.
     */
    private boolean surfaceReady = false;
    private boolean flash = false;
    private boolean autoFocus = true;

    public ZXingScannerView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewFinder = new ViewFinderView(context);
        addView(viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Sets all formats here, so the reader already has hints before the first frame arrives.
        setFormats(ALL_FORMATS);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        // A new map on each call, so earlier hints are replaced, not merged; the change applies
        // from the next decoded frame.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    public void setSquareViewFinder(boolean square) {
        viewFinder.square = square;
        // onDraw reads square, and invalidate makes the frame redraw with the new shape.
        viewFinder.invalidate();
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * -1 opens the first back-facing camera. A camera that cannot be opened leaves the view blank.
     */
    public void startCamera(int cameraId) {
        // Releases any camera already held first, so a second call does not keep the earlier
        // camera open.
        stopCamera();
        try {
            // Camera.open() returns null on a device with no back-facing camera, and a camera in
            // use makes open throw; both cases end at the null check below.
            camera = cameraId < 0 ? Camera.open() : Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return;
        }
        applyCameraSettings();
        if (surfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        if (camera != null) {
            // The callback is cleared before the camera is released, so no frame can arrive for a
            // camera that no longer exists.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        if (camera != null) {
            // Without an open camera only the handler is stored; the next startPreview arms the
            // callback itself.
            camera.setOneShotPreviewCallback(this);
        }
    }

    public void setFlash(boolean flash) {
        // Kept even with no camera open, so startCamera applies it through applyCameraSettings
        // when a camera opens.
        this.flash = flash;
        applyCameraSettings();
    }

    public boolean getFlash() {
        return flash;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        applyCameraSettings();
    }

    private void applyCameraSettings() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String flashMode = flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the camera doesn't list, or a null list from a camera without flash, is skipped,
        // and the camera keeps its current mode.
        if (flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        String focusMode = autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_FIXED;
        if (focusModes != null && focusModes.contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        camera.setParameters(parameters);
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.setOneShotPreviewCallback(this);
            camera.startPreview();
        } catch (IOException e) {
            // If the surface can't be attached, the camera is released and the view stays blank.
            stopCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            // The camera stays open; when the surface is created again, surfaceCreated restarts
            // the preview.
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        final Result result = decode(data, size.width, size.height);
        if (result == null) {
            // No code in this frame, so the callback is armed for the next one; scanning goes on
            // frame by frame.
            camera.setOneShotPreviewCallback(this);
            return;
        }
        // The callback is not armed again here, so no more frames are decoded until
        // resumeCameraPreview. The handler is read when the post runs, so a handler set to null by
        // then drops the result.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultHandler != null) {
                    resultHandler.handleResult(result);
                }
            }
        });
    }

    /**
     * Reads a preview frame (NV21: its first width * height bytes are the luminance).
     */
    Result decode(byte[] data, int width, int height) {
        // Uses the full frame with no crop or mirroring, so data must hold at least width * height
        // luminance bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs after every attempt, found or not, so no state from this frame carries into the
            // next.
            reader.reset();
        }
    }

    /**
     * Frame drawn over the preview where the code should be held: a centred square, or a wide
     * rectangle when not square.
     */
    private static class ViewFinderView extends View {
        private final Paint paint = new Paint();
        /**
         * Written directly by setSquareViewFinder and read on each draw.
         */
        boolean square = false;

        ViewFinderView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // On a 1080 by 1920 view: width 810, height 810 * 5 / 8 = 506 when not square, left
            // 135 and top (1920 - 506) / 2 = 707.
            int width = getWidth() * 3 / 4;
            int height = square ? width : width * 5 / 8;
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            canvas.drawRect(left, top, left + width, top + height, paint);
        }
    }
}
