/*
 * Builds a mini-kind video thumbnail from a file path on a background thread and hands the bitmap
 * to an optional callback once the work ends.
 */
package com.mingle.twine.utils.asynctask;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

public class GetThumbnailTask extends AsyncTask<String, Void, Bitmap> {
    private GetThumbnailTaskCallBack callBack;

    public void setCallBack(GetThumbnailTaskCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        // Only the first argument is read, so execute must be given at least one path.
        String path = strings[0];
        int kind = MediaStore.Video.Thumbnails.MINI_KIND;

        return ThumbnailUtils.createVideoThumbnail(path, kind);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // With no callback set, the result is dropped; a callback set after the task finishes is
        // never called.
        if (callBack != null) {
            callBack.onGetThumbnailFinish(bitmap);
        }
    }

    public interface GetThumbnailTaskCallBack {
        void onGetThumbnailFinish(Bitmap bitmap);
    }

}
