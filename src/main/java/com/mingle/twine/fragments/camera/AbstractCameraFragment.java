/*
 * Abstract camera fragment that declares what a camera screen must offer to its controller:
 * recording control, output location, preview mirroring, hardware-key capture and shutdown, all
 * left to subclasses.
 */
package com.mingle.twine.fragments.camera;

import android.net.Uri;
import android.support.v4.app.Fragment;

import com.commonsware.cwac.cam2.TwineCameraController;

public abstract class AbstractCameraFragment extends Fragment {
  public abstract void enableButtonRecord();

  public abstract void setController(TwineCameraController ctlr);

  public abstract Uri getOutputUri();

  public abstract void shutdown();

  public abstract void setMirrorPreview(boolean mirrorPreview);

  public abstract void takePictureByHardKey();

  public abstract void stopVideoRecording(boolean isEnd);
}
