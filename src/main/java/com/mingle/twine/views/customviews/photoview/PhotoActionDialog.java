package com.mingle.twine.views.customviews.photoview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.honestyapps.GameRev.R;

/**
 * What can be done with a photo shown full screen: save it to the gallery, or share it. Sharing
 * saves it too, since the other app reads it from the gallery.
 */
public class PhotoActionDialog {

    private final Activity activity;
    private final Bitmap bitmap;

    public PhotoActionDialog(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    public void display() {
        if (bitmap == null || activity.isFinishing()) {
            return;
        }
        String[] actions = {activity.getString(R.string.tw_action_save), activity.getString(R.string.tw_share_via)};
        new AlertDialog.Builder(activity)
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String uri = saveToGallery();
                        if (uri == null) {
                            Toast.makeText(activity, R.string.tw_photo_save_failed, Toast.LENGTH_SHORT).show();
                        } else if (which == 0) {
                            Toast.makeText(activity, R.string.tw_photo_saved, Toast.LENGTH_SHORT).show();
                        } else {
                            share(Uri.parse(uri));
                        }
                    }
                })
                .show();
    }

    /**
     * The saved photo's content uri, or null when it could not be written.
     */
    private String saveToGallery() {
        try {
            return MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "photo_" + System.currentTimeMillis(), null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void share(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.tw_share_via)));
    }
}
