/*
 * Uploads user photos, videos and screenshots to S3 on the service's worker thread, then tells the
 * server that each upload is ready for review. The static start methods pack a FileUploadData into
 * an intent; onHandleIntent stores that record in Realm, uploads it, and then retries every record
 * still stored. A record is deleted only after the file upload succeeds and the server call
 * returns without throwing, so any failure leaves it for a later intent, including one from start,
 * which runs only the pending scan. The realm field is opened and closed per intent and is valid
 * only while onHandleIntent runs.
 */
package com.mingle.twine.net;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.honestyapps.GameRev.R;
import com.mingle.global.net.S3ClientProvider;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.S3Uploader;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.realm.RFileUploadData;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.services.FileUploadData;
import com.mingle.twine.utils.DeviceStorage;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Map;

import retrofit2.Response;

public class MediaUploadService extends IntentService {

    /**
     * Opened at the start of each intent and closed in its finally block; the upload helpers use
     * it, so they may only run inside onHandleIntent.
     */
    private Realm realm;
    /**
     * Toasts are posted here so that they show on the main thread rather than on the worker
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    public MediaUploadService() {
        super(MediaUploadService.class.getName());
    }

    /**
     * Upload photo for moderation
     */
    public static void startPhotoUpload(Context context, int fileId, String filename, String localPath) {
        FileUploadData fileUploadData = new FileUploadData();
        fileUploadData.setId(fileId);
        fileUploadData.setFilename(filename);
        fileUploadData.setLocalPath(localPath);
        // PHOTO_TYPE is dispatched to uploadPhoto by uploadPendingFiles. Keep these codes in step
        // with that dispatch.
        fileUploadData.setType(FileUploadData.PHOTO_TYPE);

        Intent intent = new Intent(context, MediaUploadService.class);
        intent.setAction("UPLOAD_PHOTO_ACTION");
        // Passed as a Serializable extra; onHandleIntent matches the action and reads the record
        // back with the same key.
        intent.putExtra("FILE_DATA", fileUploadData);
        context.startService(intent);
    }

    /**
     * Upload video for moderation
     */
    public static void startVideoUpload(Context context, int fileId, String filename, String localPath) {
        FileUploadData fileUploadData = new FileUploadData();
        fileUploadData.setId(fileId);
        fileUploadData.setFilename(filename);
        fileUploadData.setLocalPath(localPath);
        fileUploadData.setType(FileUploadData.VIDEO_TYPE);

        Intent intent = new Intent(context, MediaUploadService.class);
        intent.setAction("UPLOAD_VIDEO_ACTION");
        intent.putExtra("FILE_DATA", fileUploadData);
        context.startService(intent);
    }

    public static void start(Context context) {
        // An intent without an action falls to the last branch of onHandleIntent, so it only
        // retries stored uploads.
        context.startService(new Intent(context, MediaUploadService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            if (realm == null) {
                realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
            }

            if ("UPLOAD_PHOTO_ACTION".equalsIgnoreCase(intent.getAction())) {
                FileUploadData fileUploadData = (FileUploadData)intent.getSerializableExtra("FILE_DATA");
                // Persisting first means a failed upload stays in Realm, and the
                // uploadPendingFiles call right after sees it again, so a failed file gets a
                // second attempt within the same intent.
                RFileUploadData rFileUploadData = findRealmUpload(fileUploadData);
                uploadPhoto(rFileUploadData);
                // upload other files
                uploadPendingFiles();
            } else if ("UPLOAD_VIDEO_ACTION".equalsIgnoreCase(intent.getAction())) {
                FileUploadData fileUploadData = (FileUploadData)intent.getSerializableExtra("FILE_DATA");
                RFileUploadData rFileUploadData = findRealmUpload(fileUploadData);
                uploadVideo(rFileUploadData);
                uploadPendingFiles();
            } else if ("UPLOAD_SCREENSHOT_ACTION".equalsIgnoreCase(intent.getAction())) {
                // None of the start methods above sends this action, but it is handled in the same
                // way as the other two.
                FileUploadData fileUploadData = (FileUploadData)intent.getSerializableExtra("FILE_DATA");
                RFileUploadData rFileUploadData = findRealmUpload(fileUploadData);
                uploadScreenshot(rFileUploadData);
                uploadPendingFiles();
            } else { // just scan for pending file
                uploadPendingFiles();
            }
        } catch (Throwable ex) {
            Log.errorStackTrace(ex);
        } finally {
            try {
                // Closing and clearing the field makes the next intent open a fresh Realm.
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                    realm = null;
                }
            } catch (Throwable ex) {
                Log.errorStackTrace(ex);
            }
        }
    }

    private void uploadPhoto(RFileUploadData fileData) {
        if (fileData != null) {
            try {
                // The feature flag is true from the start of the upload until the server call ends
                // or the upload reports failure; an exception thrown in between leaves it true.
                TwineApplication.getInstance().setFeatureFlag(true);
                FileUploadData fileUploadData = fileData.toFileUploadData();
                String bucketName = "conference-prod-assets";
                String key = "user_" + TwineApplication.getInstance().getCurrentUser().getId();
                // A resized copy is uploaded when getResizedImagePath returns one, otherwise the
                // original file; only the copy is deleted afterwards.
                String resizedPath = DeviceStorage.getResizedImagePath(this, fileUploadData.getLocalPath(), 640);
                String uploadResult = S3Uploader.uploadImage(bucketName,
                        resizedPath == null ? fileUploadData.getLocalPath() : resizedPath,
                        fileUploadData.getFilename(),
                        key, S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID,
                                ApiKeys.S3_SECRET_KEY));
                // Any result other than "successful" keeps the record for a later attempt.
                if ("successful".equals(uploadResult)) {
                    // Runs before the record is deleted, so if the server call throws, the file is
                    // uploaded again on a later pass.
                    submitPhotoForApproval(fileUploadData.getId());
                    if (resizedPath != null) {
                        DeviceStorage.delete(new java.io.File(resizedPath));
                    }
                    realm.beginTransaction();
                    fileData.deleteFromRealm();
                    realm.commitTransaction();
                } else {
                    TwineApplication.getInstance().setFeatureFlag(false);
                }
            } catch (Throwable ex) {
                Log.errorStackTrace(ex);
            }
        }

    }

    private void uploadVideo(RFileUploadData fileData) {
        if (fileData != null) {
            try {
                TwineApplication.getInstance().setFeatureFlag(true);
                FileUploadData fileUploadData = fileData.toFileUploadData();
                String bucketName = "conference-prod-assets";
                String key = "user_" + TwineApplication.getInstance().getCurrentUser().getId();
                // upload a video thumbnail
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(fileUploadData.getLocalPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                // The thumbnail name is the video name up to its first dot plus .jpg, so clip.mp4
                // gives clip.jpg and a.b.mp4 gives a.jpg; a name without a dot makes substring
                // throw, and the catch below keeps the record.
                String thumbnailFileName = fileUploadData.getFilename().substring(0, fileUploadData.getFilename().indexOf(".")) + ".jpg";
                // The thumbnail result is not checked; only the video result decides whether the
                // record is deleted, so a retry uploads the thumbnail again.
                S3Uploader.uploadBitmap(bucketName, bitmap, thumbnailFileName,
                        key, S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID,
                                ApiKeys.S3_SECRET_KEY));

                String uploadResult = S3Uploader.uploadVideo(getApplicationContext(), bucketName, fileUploadData.getLocalPath(),
                        fileUploadData.getFilename(),
                        key, S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID,
                                ApiKeys.S3_SECRET_KEY));
                if ("successful".equals(uploadResult)) {
                    submitVideoForApproval(fileUploadData.getId());
                    realm.beginTransaction();
                    fileData.deleteFromRealm();
                    realm.commitTransaction();
                } else {
                    TwineApplication.getInstance().setFeatureFlag(false);
                }
            } catch (Throwable ex) {
                Log.errorStackTrace(ex);
            }
        }

    }

    private void uploadScreenshot(RFileUploadData fileData) {
        if (fileData != null) {
            try {
                TwineApplication.getInstance().setFeatureFlag(true);
                FileUploadData fileUploadData = fileData.toFileUploadData();
                String bucketName = "conference-prod-assets";
                // Screenshots go under a screenshots folder of the user's key, and the same key
                // builds the CDN address below.
                String key = "user_" + TwineApplication.getInstance().getCurrentUser().getId() + "/screenshots";
                String resizedPath = DeviceStorage.getResizedImagePath(this, fileUploadData.getLocalPath(), 640);
                String result = S3Uploader.uploadImage(bucketName, resizedPath == null ? fileUploadData.getLocalPath() : resizedPath, fileUploadData.getFilename(), key, S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));
                if ("successful".equals(result)) {
                    // The resized copy is removed before the review call, so a failing review call
                    // leaves the record without its copy, and the next pass resizes the original
                    // again.
                    if (resizedPath != null) {
                        DeviceStorage.delete(new java.io.File(resizedPath));
                    }
                    // With key user_42/screenshots and file shot.png, the address is the CDN base
                    // followed by /user_42/screenshots/shot.png.
                    String screenshotUrl = ServerSettings.screenshotCdnUrl + "/" + key + "/" + fileUploadData.getFilename();
                    submitScreenshotReview(screenshotUrl);
                    realm.beginTransaction();
                    fileData.deleteFromRealm();
                    realm.commitTransaction();
                } else {
                    TwineApplication.getInstance().setFeatureFlag(false);
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    private void submitScreenshotReview(String screenshotUrl) throws Throwable {
        Base base = new Base(getApplicationContext());
        Map<String, Object> requestData = base.buildParams();
        requestData.put("review_screenshot_url", screenshotUrl);
        // execute() blocks, which works because this runs on the worker thread; a network error is
        // thrown to the caller before the record is deleted.
        Response response = TwineApplication.getInstance().getRetrofitHelper().getApi().reviewScreenshotUploaded(TwineApplication.getInstance().getCurrentUser().getId(), requestData).execute();
        if (response.isSuccessful()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MediaUploadService.this, getString(R.string.tw_setting_upload_screenshot_waiting_approved), Toast.LENGTH_SHORT).show();
                }
            });
            // The flag is cleared whether or not the server accepted the request; only a
            // successful response shows a toast.
            TwineApplication.getInstance().setFeatureFlag(false);
        } else {
            TwineApplication.getInstance().setFeatureFlag(false);
        }
    }

    private void submitPhotoForApproval(int fileId) throws Throwable {
        Base base = new Base(getApplicationContext());
        Response response = TwineApplication.getInstance().getRetrofitHelper().getApi().markPhotoUploaded(fileId, base).execute();
        if (response.isSuccessful()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MediaUploadService.this, getString(R.string.tw_setting_upload_photo_waiting_approved), Toast.LENGTH_SHORT).show();
                }
            });
            TwineApplication.getInstance().setFeatureFlag(false);
        } else {
            TwineApplication.getInstance().setFeatureFlag(false);
        }
    }

    private void submitVideoForApproval(int fileId) throws Throwable {
        Base base = new Base(getApplicationContext());
        Response response = TwineApplication.getInstance().getRetrofitHelper().getApi().markVideoUploaded(fileId, base).execute();
        if (response.isSuccessful()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MediaUploadService.this, getString(R.string.tw_setting_upload_video_waiting_approved), Toast.LENGTH_SHORT).show();
                }
            });
            TwineApplication.getInstance().setFeatureFlag(false);
        } else {
            TwineApplication.getInstance().setFeatureFlag(false);
        }
    }

    /**
     * Does not search: it writes a new managed copy of the record in its own transaction and
     * returns it, or returns null for a missing extra, which the upload methods skip.
     */
    private RFileUploadData findRealmUpload(FileUploadData fileUploadData) {
        RFileUploadData result = null;
        if (fileUploadData != null) {
            realm.beginTransaction();
            RFileUploadData rFileUploadData = fileUploadData.toRealmData();
            result = realm.copyToRealm(rFileUploadData);
            realm.commitTransaction();
        }
        return result;
    }

    /**
     * Scan for pending media upload
     */
    private void uploadPendingFiles() throws Throwable {
        // Re-queries every stored record, including ones left by earlier intents whose uploads
        // failed.
        RealmResults query = realm.where(RFileUploadData.class).findAll();
        if(query.size() != 0){
            // Counting down from the last index keeps the indices still to be visited valid if a
            // deletion shrinks the live results.
            for(int i = query.size() - 1; i >= 0; i--){
                // Other types are skipped and never uploaded.
                if (((RFileUploadData) query.get(i)).getType() == FileUploadData.PHOTO_TYPE) {
                    uploadPhoto((RFileUploadData) query.get(i));
                } else if (((RFileUploadData) query.get(i)).getType() == FileUploadData.VIDEO_TYPE) {
                    uploadVideo((RFileUploadData) query.get(i));
                } else if (((RFileUploadData) query.get(i)).getType() == FileUploadData.SCREENSHOT_TYPE) {
                    uploadScreenshot((RFileUploadData) query.get(i));
                }
            }
        }
    }

}
