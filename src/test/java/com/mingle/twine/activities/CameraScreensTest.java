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

/**
 * The camera screen for post, profile and message media: what it takes or imports goes
 * through the photo filter and comes back to the caller as photo_path and file_name.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    /** The camera screen for this intent; by default for post, profile and message media. */
    private static CameraActivity camera(Intent intent) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    private static CameraActivity camera() {
        return camera(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class));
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

    /** The caller's camera takes a photo, the filter's ToneCurve, Rotate and Use apply, Send hands it back. */
    public static CameraActivity photoTaken(Activity caller) throws InterruptedException {
        Intent intent = nextScreen(caller);
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        CameraActivity camera = camera(intent);
        camera.findViewById(R.id.btnRecord).performClick();
        Intent filter = filterFor(camera);
        new File(filter.getStringExtra("EXTRA_IMAGE_FILE")).setLastModified(0);
        PhotoFilterActivity filtering = Robolectric.buildActivity(PhotoFilterActivity.class, filter).setup().get();
        tap(awaitText(filtering, "Draw"));
        tap(filtering.findViewById(R.id.imgSizePicker));
        assertTrue(filtering.findViewById(R.id.seekBarBrushSize).isShown() && filtering.findViewById(R.id.imgUndo).isShown());
        for (String tool : new String[]{"Filter", "ToneCurve", "Rotate", "Rotate right", "Use"}) {
            tap(awaitText(filtering, tool));
        }
        await(() -> filtering.isFinishing() ? true : null);
        shadowOf(camera).receiveResult(filter, shadowOf(filtering).getResultCode(), shadowOf(filtering).getResultIntent());
        tap(await(() -> camera.findViewById(R.id.btnSend)));
        shadowOf(caller).receiveResult(intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        return camera;
    }

    /** A photo taken is filtered, written over, previewed and sent back to the caller. */
    @Test
    public void photoTakenIsFilteredThenSentBack() throws Exception {
        Activity caller = Robolectric.setupActivity(Activity.class);
        caller.startActivityForResult(new Intent(caller, CameraActivity.class), 1);
        CameraActivity camera = photoTaken(caller);

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        File photo = new File(result.getStringExtra("photo_path"));
        assertEquals(photo.getName(), result.getStringExtra("file_name"));
        assertTrue(photo.lastModified() > 0);
    }

    /** A filtered photo that cannot be written back is not handed back as the edited one. */
    @Test
    public void filteredPhotoThatCannotBeSavedIsNotSentBack() throws Exception {
        File photo = photoFile();
        PhotoFilterActivity filtering = Robolectric.buildActivity(PhotoFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoFilterActivity.class)
                        .putExtra("EXTRA_IMAGE_FILE", photo.getPath())).setup().get();
        assertTrue(photo.delete() && photo.mkdir()); // while editing, a folder took the photo's name

        tap(awaitText(filtering, "Use"));

        await(() -> filtering.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filtering).getResultCode());
    }

    /** A video recorded plays in the preview, whose Send hands it back. */
    @Test
    public void videoRecordedIsSentBack() throws Exception {
        CameraActivity camera = camera();
        camera.findViewById(R.id.btnRecord).performLongClick();
        camera.findViewById(R.id.btnRecord).performClick();

        await(() -> camera.findViewById(R.id.btnSend) != null && camera.findViewById(R.id.btnSend).hasOnClickListeners() ? true : null);
        camera.findViewById(R.id.btnSend).performClick();
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("video_path")).length() > 0);
    }

    /** From the gallery or Facebook: a photo picked elsewhere goes to the filter like a taken one. */
    @Test
    public void photosPickedFromTheGalleryOrFacebookGoToTheFilter() throws Exception {
        CameraActivity camera = camera();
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
