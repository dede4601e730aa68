package com.commonsware.cwac.cam2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.List;

/**
 * The app's camera controller, kept in the camera library's package to reach its engine. It opens
 * one camera at a time into its preview view, switches between the cameras, and takes pictures and
 * videos through the engine. Once started without preview views, it posts ControllerReadyEvent so
 * that the fragment can hand them over; each opened camera is reported by the engine's OpenedEvent.
 */
public class TwineCameraController {
    private final CameraEngine engine;
    private List<CameraView> cameraViews;
    private int currentCamera = 0;
    private int quality = 1;
    private boolean started = false;

    public TwineCameraController(Context context) {
        engine = CameraEngine.buildInstance(context);
    }

    public void start() {
        started = true;
        if (cameraViews == null) {
            AbstractCameraActivity.BUS.post(new ControllerReadyEvent(this));
        } else {
            open();
        }
    }

    public void stop() {
        started = false;
        engine.close();
    }

    public void destroy() {
        stop();
        cameraViews = null;
    }

    public int getNumberOfCameras() {
        return engine.getNumberOfCameras();
    }

    /**
     * One view per camera, in camera order; only the current camera's view is shown.
     */
    public void setCameraViews(List<CameraView> cameraViews) {
        this.cameraViews = cameraViews;
        if (started) {
            open();
        }
    }

    public void switchCamera() {
        engine.close();
        currentCamera = (currentCamera + 1) % getNumberOfCameras();
        open();
    }

    private void open() {
        if (cameraViews != null) {
            for (int i = 0; i < cameraViews.size(); i++) {
                cameraViews.get(i).setVisibility(i == currentCamera ? View.VISIBLE : View.INVISIBLE);
            }
        }
        engine.open(currentCamera);
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void takePicture(PictureTransaction xact) {
        engine.takePicture(xact);
    }

    public void recordVideo(VideoTransaction xact) throws Exception {
        engine.recordVideo(xact);
    }

    public void stopVideoRecording(boolean abandon) throws Exception {
        engine.stopVideoRecording(abandon);
    }

    public void postError(int code, Exception e) {
        Log.e("TwineCameraController", "Camera error " + code, e);
    }

    public static class ControllerReadyEvent {
        private final TwineCameraController controller;

        ControllerReadyEvent(TwineCameraController controller) {
            this.controller = controller;
        }

        public boolean isEventForController(TwineCameraController controller) {
            return this.controller == controller;
        }
    }
}
