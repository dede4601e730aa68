// Stand-in for CWAC-Cam2's AbstractCameraActivity (com.commonsware.cwac:cam2, not served): here only
// its event bus, on which the camera engine posts its events.
package com.commonsware.cwac.cam2;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractCameraActivity extends Activity {
    public static final EventBus BUS = new EventBus();
}
