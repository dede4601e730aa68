package com.mingle.twine.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.commonsware.cwac.cam2.AbstractCameraActivity;
import com.commonsware.cwac.cam2.CameraEngine;
import com.commonsware.cwac.cam2.TwineCameraController;
import com.honestyapps.GameRev.R;
import com.mingle.photofilter.PhotoFilterActivity;
import com.mingle.twine.fragments.camera.PhotoPreviewFragment;
import com.mingle.twine.fragments.camera.ReceiptCameraFragment;
import com.mingle.twine.fragments.camera.VideoPreviewFragment;
import com.mingle.twine.utils.DeviceStorage;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Takes or imports one photo or video and returns it to the caller as photo_path or video_path,
 * with file_name. CAMERA_TYPE tells what it is for: 0 for profile, post and message media, 1 for a
 * receipt, 2 for a group photo. Photos other than receipts go through PhotoFilterActivity before
 * their preview.
 */
public class CameraActivity extends TwineBaseActivity {
    public static final int CAMERA_TYPE_MEDIA = 0;
    public static final int CAMERA_TYPE_RECEIPT = 1;
    public static final int CAMERA_TYPE_GROUP_PHOTO = 2;

    private static final int REQUEST_PHOTO_FILTER = 6001;
    private static final String TAG_PREVIEW = "camera_preview";
    /**
     * Recording stops by itself after 10 s, the length of the record button's progress.
     */
    private static final int VIDEO_DURATION_LIMIT = 10000;

    private int cameraType;
    private ReceiptCameraFragment cameraFragment;
    private TwineCameraController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        cameraType = getIntent().getIntExtra("CAMERA_TYPE", CAMERA_TYPE_MEDIA);

        Fragment found = getSupportFragmentManager().findFragmentByTag(ReceiptCameraFragment.class.getName());
        if (found instanceof ReceiptCameraFragment) {
            // The camera fragment is retained, so it keeps its controller across recreation.
            cameraFragment = (ReceiptCameraFragment) found;
            controller = cameraFragment.getController();
        } else {
            cameraFragment = ReceiptCameraFragment.newCameraFragment(false, 1, 0,
                    VIDEO_DURATION_LIMIT, false, false);
            controller = new TwineCameraController(getApplicationContext());
            cameraFragment.setController(controller);
            cameraFragment.setMirrorPreview(false);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layoutContent, cameraFragment, ReceiptCameraFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AbstractCameraActivity.BUS.register(this);
    }

    @Override
    protected void onStop() {
        AbstractCameraActivity.BUS.unregister(this);
        super.onStop();
    }

    /**
     * A photo taken with the camera was written to the fragment's output file; if writing failed,
     * the camera is ready for another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraEngine.PictureTakenEvent event) {
        if (event.exception == null) {
            checkOpenPhotoFilter();
        } else {
            retakePicture();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_CAMERA && getPreviewFragment() == null) {
            cameraFragment.takePictureByHardKey();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The photo in the camera fragment's output goes to the filter screen first, except for a
     * receipt, which is kept as taken.
     */
    public void checkOpenPhotoFilter() {
        String path = getOutputPath();
        if (TextUtils.isEmpty(path)) {
            retakePicture();
        } else if (cameraType == CAMERA_TYPE_RECEIPT) {
            openPhotoPreview(path);
        } else {
            Intent intent = new Intent(this, PhotoFilterActivity.class);
            intent.putExtra("EXTRA_IMAGE_FILE", path);
            startActivityForResult(intent, REQUEST_PHOTO_FILTER);
        }
    }

    public void openVideoPreview() {
        String path = getOutputPath();
        if (TextUtils.isEmpty(path)) {
            retakeVideo();
            return;
        }
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle args = new Bundle();
        args.putString(VideoPreviewFragment.ARG_VIDEO_PATH, path);
        args.putString(VideoPreviewFragment.ARG_VIDEO_NAME, new File(path).getName());
        fragment.setArguments(args);
        showPreview(fragment);
    }

    private void openPhotoPreview(String path) {
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        Bundle args = new Bundle();
        args.putString(PhotoPreviewFragment.ARG_PHOTO_PATH, path);
        args.putString(PhotoPreviewFragment.ARG_PHOTO_NAME, new File(path).getName());
        fragment.setArguments(args);
        showPreview(fragment);
    }

    /**
     * The preview lies over the camera, which stays added so that a retake goes straight back to
     * it.
     */
    private void showPreview(Fragment preview) {
        removePreview();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layoutContent, preview, TAG_PREVIEW)
                .commitAllowingStateLoss();
    }

    private Fragment getPreviewFragment() {
        return getSupportFragmentManager().findFragmentByTag(TAG_PREVIEW);
    }

    private void removePreview() {
        Fragment preview = getPreviewFragment();
        if (preview != null) {
            getSupportFragmentManager().beginTransaction().remove(preview).commitAllowingStateLoss();
        }
    }

    public void retakePicture() {
        removePreview();
        cameraFragment.enableButtonRecord();
    }

    public void retakeVideo() {
        retakePicture();
    }

    public void sendPhoto(String fileName, String filePath) {
        Intent result = new Intent();
        result.putExtra("photo_path", filePath);
        result.putExtra("file_name", fileName);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    public void sendVideo(String fileName, String filePath) {
        Intent result = new Intent();
        result.putExtra("video_path", filePath);
        result.putExtra("file_name", fileName);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private String getOutputPath() {
        Uri uri = cameraFragment.getOutputUri();
        return uri != null ? DeviceStorage.getPathFromUri(this, uri) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PHOTO_FILTER) {
            // The filter screen writes over the same file and names it in RESULT_IMAGE_FILE.
            String path = data != null ? data.getStringExtra("RESULT_IMAGE_FILE") : null;
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(path)) {
                openPhotoPreview(path);
            } else {
                retakePicture();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (getPreviewFragment() != null) {
            retakePicture();
        } else {
            super.onBackPressed();
        }
    }
}
