// Stand-in for CWAC-Cam2's CameraView (com.commonsware.cwac:cam2, not served). The camera is a
// device this machine has not got: the preview is a plain dark surface.
package com.commonsware.cwac.cam2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CameraView extends View {
    private boolean mirror;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }
}
