package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.await;
import static com.mingle.twine.activities.SignedInScreens.awaitDialogText;
import static com.mingle.twine.activities.SignedInScreens.awaitText;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static com.mingle.twine.activities.SignedInScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.honestyapps.GameRev.R;
import com.mingle.photofilter.PhotoFilterActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The camera screen for post, profile and message media (K1): what it takes or imports goes
 * through the photo filter (K3) and comes back to the caller as photo_path and file_name.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    private static ActivityController<CameraActivity> camera() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("CAMERA_TYPE", CameraActivity.CAMERA_TYPE_MEDIA);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static File photoFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The filter screen started for this photo, past the system's requests (permissions). */
    private static Intent filterFor(CameraActivity camera) throws InterruptedException {
        Intent filter = nextScreen(camera);
        assertEquals(PhotoFilterActivity.class.getName(), filter.getComponent().getClassName());
        return filter;
    }

    /** K1: a photo taken is filtered, previewed and sent back to the caller. */
    @Test
    public void photoTakenIsFilteredThenSentBack() throws Exception {
        CameraActivity camera = camera().get();

        camera.findViewById(R.id.btnRecord).performClick();
        Intent filter = filterFor(camera);
        String taken = filter.getStringExtra("EXTRA_IMAGE_FILE");
        shadowOf(camera).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("RESULT_IMAGE_FILE", taken));
        tap(await(() -> camera.findViewById(R.id.btnSend)));

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(taken, result.getStringExtra("photo_path"));
        assertEquals(new File(taken).getName(), result.getStringExtra("file_name"));
        assertTrue(new File(taken).isFile());
    }

    /** K3: the filter screen writes the chosen look over the photo and names the same file. */
    @Test
    public void filterWritesThePhotoAndReturnsItsPath() throws Exception {
        File photo = photoFile();
        photo.setLastModified(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFilterActivity.class)
                .putExtra("EXTRA_IMAGE_FILE", photo.getAbsolutePath());
        PhotoFilterActivity filter = Robolectric.buildActivity(PhotoFilterActivity.class, intent).setup().get();

        tap(awaitText(filter, "ToneCurve"));
        tap(filter.findViewById(R.id.tv_app_bar_btn_right));

        await(() -> filter.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals(photo.getAbsolutePath(), shadowOf(filter).getResultIntent().getStringExtra("RESULT_IMAGE_FILE"));
        assertTrue(photo.lastModified() > 0);
    }

    /** K1 gallery and K2 Facebook: a photo picked elsewhere goes to the filter like a taken one. */
    @Test
    public void photosPickedFromTheGalleryOrFacebookGoToTheFilter() throws Exception {
        CameraActivity camera = camera().get();
        Uri picked = Uri.fromFile(photoFile());

        camera.findViewById(R.id.btnImportFromGallery).performClick();
        tap(awaitDialogText(camera.getString(R.string.tw_photos)));
        Intent pick = await(() -> shadowOf(camera).getNextStartedActivityForResult()).intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.getPath(), filterFor(camera).getStringExtra("EXTRA_IMAGE_FILE"));

        camera.findViewById(R.id.btnImportFromFacebook).performClick();
        Intent albums = nextScreen(camera);
        assertEquals(FacebookAlbumActivity.class.getName(), albums.getComponent().getClassName());
        shadowOf(camera).receiveResult(albums, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.getPath(), filterFor(camera).getStringExtra("EXTRA_IMAGE_FILE"));
    }
}
