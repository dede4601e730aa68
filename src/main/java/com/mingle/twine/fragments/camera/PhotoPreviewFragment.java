/*
 * Previews one photo and hands the user's decision back to the hosting CameraActivity. The image
 * comes either from the fragment arguments when the view is created or from a Uri later passed to
 * loadImage. Both paths fill the same name and path fields, which the send button forwards. Close
 * asks the activity to retake the picture; in a ChatRoomActivity the send button is hidden.
 */
package com.mingle.twine.fragments.camera;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.CameraActivity;
import com.mingle.twine.activities.ChatRoomActivity;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;

import java.io.File;

public class PhotoPreviewFragment extends Fragment implements View.OnClickListener {


    /**
     * Bundle keys for the photo's file path and file name, read in refreshImage.
     */
    public static final String ARG_PHOTO_PATH = "PhotoPreviewFragment.ARG_PHOTO_PATH";
    public static final String ARG_PHOTO_NAME = "PhotoPreviewFragment.ARG_PHOTO_NAME";

    private View btnSend;
    private View btnClose;

    private ImageView ivPreview;

    /**
     * Shared by refreshImage and loadImage and passed to sendPhoto, so send uses whichever image
     * was loaded last.
     */
    private String imageFileName;
    private String imageFilePath;

    private void findViews(View parent) {
        ivPreview = (ImageView) parent.findViewById(R.id.ivPreview);
        btnClose = parent.findViewById(R.id.btnClose);
        btnSend = parent.findViewById(R.id.btnSend);

        btnSend.setOnClickListener(this);
        btnClose.setOnClickListener(this);

        // Inside a chat room only the close button stays visible.
        if (getActivity() instanceof ChatRoomActivity) {
            btnSend.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_camera_image_preview, container, false);
        findViews(v);
        refreshImage();
        return v;
    }

    private void refreshImage() {
        // Without arguments nothing loads and the fields stay null until loadImage is called.
        if (getArguments() != null) {
            imageFileName = getArguments().getString(ARG_PHOTO_NAME);
            imageFilePath = getArguments().getString(ARG_PHOTO_PATH);
            Glide
                    .with(this)
                    .load(new File(imageFilePath))
                    .into(ivPreview);
        }
    }

    /**
     * Needs the view already created, since it writes into ivPreview. The path is stored even if
     * the file is missing, but the name is only set when it exists, e.g. "<random>.jpg".
     */
    public void loadImage(Uri uri) {
        imageFilePath = DeviceStorage.getPathFromUri(getContext(), uri);
        File file = new File(imageFilePath);
        if (file.exists()) {
            imageFileName = AppUtils.generateRandomString() + ".jpg";
            Glide
                    .with(getActivity())
                    .load(file)
                    .centerCrop()
                    .into(ivPreview);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks do nothing unless the host is a CameraActivity.
        Activity activity = getActivity();
        if (activity instanceof CameraActivity) {
            if (v == btnClose) {
                ((CameraActivity) getActivity()).retakePicture();
            } else if (v == btnSend) {
                ((CameraActivity) getActivity()).sendPhoto(imageFileName, imageFilePath);
            }
        }
    }
}
