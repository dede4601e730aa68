/*
 * Opens CameraActivity for a receipt, presses Record, waits for Send and presses it, then expects
 * RESULT_OK, an existing file at photo_path whose name equals file_name, and the activity
 * finishing.
 */
package com.mingle.twine.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.honestyapps.GameRev.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A receipt photo taken with the camera is previewed as taken and handed back as photo_path and
 * file_name.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void receiptPhotoComesBackAsPathAndFileName() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("CAMERA_TYPE", CameraActivity.CAMERA_TYPE_RECEIPT);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Runs work posted to the main looper during setup before the record click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btnRecord).performClick();
        // btnSend is looked up repeatedly through await, since it may only be found after the
        // photo is taken.
        SignedInScreens.<View>await(() -> activity.findViewById(R.id.btnSend)).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        File photo = new File(result.getStringExtra("photo_path"));
        assertTrue(photo.isFile());
        // file_name must match the last segment of photo_path.
        assertEquals(photo.getName(), result.getStringExtra("file_name"));
        assertTrue(activity.isFinishing());
    }
}
