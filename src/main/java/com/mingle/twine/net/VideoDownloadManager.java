/*
 * Downloads primary videos for feed users handed in by the caller, and separately starts a
 * FeedVideoDownloader for users stored in Realm. enqueueVideos adds users whose finished file is
 * missing to pendingUsers, and downloadPendingVideos starts each pending user that is not already
 * downloading. RetryDownloadListener marks completion, moves the file to its finished path and
 * broadcasts; a failed download stays in pendingUsers, and while retries remain a new pass is
 * posted to the main thread five seconds later. stop shuts down both the given download manager
 * and the feed downloader.
 */
package com.mingle.twine.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.mingle.global.utils.Log;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.utils.AppUtils;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;

public class VideoDownloadManager {

    private static final String TAG = VideoDownloadManager.class.getSimpleName();

    private Context context;
    private ThinDownloadManager downloadManager;
    /**
     * Failed entries are not removed, so every later pass, whether from enqueueVideos or from a
     * retry, checks them again.
     */
    private ArrayList<FeedUser> pendingUsers = new ArrayList<>();
    /**
     * Retry passes run on the main thread after a delay.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private FeedVideoDownloader feedVideoDownloader;

    public VideoDownloadManager(Context context, ThinDownloadManager downloadManager) {
        this.context = context;
        this.downloadManager = downloadManager;
        feedVideoDownloader = new FeedVideoDownloader(context);
    }


    private void downloadVideo(FeedUser user) {
        user.setLastProgress(0);
        user.setProgress(0);
        // Set before add so that a pass meeting the same object twice, for example one enqueued
        // twice, starts it only once, because the second sight finds it downloading.
        user.setDownloading(true);
        DownloadRequest request = createDownloadRequest(user.getPrimaryVideo(), UserVideo.getVideoUrl(user.getPrimaryVideo()), new RetryDownloadListener(user));
        int id = downloadManager.add(request);
        user.setDownloadId(id);
        Log.debug(TAG, "startToDownloadVideo id = " + id);
    }

    private DownloadRequest createDownloadRequest(UserVideo mediaMessage, String videoUrl, DownloadStatusListenerV1 downloadDownloadStatusListener) {
        Uri destination = Uri.parse(UserVideo.getLocalVideoPath(context, mediaMessage));
        Uri downloadUri = Uri.parse(videoUrl);
        DownloadRequest request = new DownloadRequest(downloadUri)
                .setDestinationURI(destination)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setStatusListener(downloadDownloadStatusListener);
        Log.debug(TAG, "createDownloadRequest from "  + request.getUri().toString() + "download to " + request.getDestinationURI().toString());
        return request;
    }

    public void downloadPendingVideos() {
        if (!pendingUsers.isEmpty()) {
            for (FeedUser user : pendingUsers) {
                // The finished-file check is repeated because a download may have completed since
                // the user was enqueued.
                if (user.getUiType() == (FeedUser.TYPE_NORMAL) && !user.isDownloading() && user.getPrimaryVideo() != null) {
                    File file = new File(UserVideo.getLocalFinishedVideoPath(context, user.getPrimaryVideo()));
                    Log.debug(TAG, "downloadListVideo path " + file.getAbsolutePath());
                    if (!file.exists()) {
                        downloadVideo(user);
                    }
                }
            }
        }
    }

    /**
     * Enqueue videos for download
     */
    public void enqueueVideos(ArrayList<FeedUser> feedUsers) {
        if (feedUsers != null && !feedUsers.isEmpty()) {
            for (FeedUser user : feedUsers) {
                if (user.getUiType() == (FeedUser.TYPE_NORMAL) && !user.isDownloading() && user.getPrimaryVideo() != null) {
                    File file = new File(UserVideo.getLocalFinishedVideoPath(context, user.getPrimaryVideo()));
                    Log.debug(TAG, "downloadListVideo path " + file.getAbsolutePath());
                    if (!file.exists()) {
                        // There is no check for entries already in the list, so the same user can
                        // be added twice; the downloading flag prevents a second start.
                        pendingUsers.add(user);
                    }
                }
            }
            // Starts every pending entry that is not downloading or finished, not only the ones
            // added by this call.
            downloadPendingVideos();
        }
    }

    private void sendDownloadedBroadcast(int userId) {
        Intent intent = new Intent();
        intent.setAction("com.honestyapps.GameRev.BROADCAST_DOWNLOADED_VIDEO");
        intent.putExtra("com.honestyapps.GameRev.BROADCAST_ARG_DOWNLOAD_ID", userId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private synchronized void sendDownloadingBroadcast(int userId, int progress) {
        Intent intent = new Intent();
        intent.setAction("com.honestyapps.GameRev.BROADCAST_DOWNLOADING_VIDEO");
        intent.putExtra("com.honestyapps.GameRev.BROADCAST_ARG_DOWNLOAD_ID", userId);
        intent.putExtra("com.honestyapps.GameRev.BROADCAST_ARG_DOWNLOAD_PROGRESS", progress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void stop() {
        if (downloadManager != null) {
            // Releases the download manager passed to the constructor, even though the caller
            // supplied it.
            downloadManager.release();
        }
        pendingUsers.clear();
        feedVideoDownloader.stop();
    }

    public void startFeedSync() {
        // Queues the Realm-based scan, which uses its own download manager, separate from the one
        // here.
        feedVideoDownloader.start();
    }

    private class RetryDownloadListener implements DownloadStatusListenerV1 {

        private FeedUser feedUser;
        public RetryDownloadListener(FeedUser feedUser) {
            this.feedUser = feedUser;
        }

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            Log.info(TAG, "onDownloadComplete id = " + downloadRequest.getDownloadId());
            feedUser.setDownloaded(true);
            feedUser.setDownloading(false);
            // Only a completed download leaves pendingUsers.
            pendingUsers.remove(feedUser);
            // rename the downloaded file to its finished path
            AppUtils.renameFile(UserVideo.getLocalVideoPath(context, feedUser.getPrimaryVideo()), UserVideo.getLocalFinishedVideoPath(context, feedUser.getPrimaryVideo()));
            sendDownloadedBroadcast(feedUser.getId());
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            Log.error(TAG, "onDownloadFailed id = " + downloadRequest.getDownloadId() + " errorCode = " + errorCode + " errorMessage" + errorMessage);
            if (feedUser.isDownloading()) {
                int numRetry = feedUser.getNumRetry();
                // Counts of 0, 1 and 2 become 1, 2 and 3, and a pass is posted for 5000 ms later;
                // at 3 only the flag is cleared, but the entry stays pending, so another pass,
                // such as a retry for a different user, starts it again.
                if (numRetry < 3) {
                    feedUser.setNumRetry(++numRetry);
                    feedUser.setDownloading(false);
                    // The delayed pass restarts every idle pending entry, not only this one.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            downloadPendingVideos();
                        }
                    }, 5000);
                } else {
                    feedUser.setDownloading(false);
                }

            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            // Uses the same 5-point throttle as the feed downloader: after 40, reports of 41 to 44
            // are dropped and 45 is sent and stored.
            if (feedUser.getLastProgress() == 0 || progress - feedUser.getLastProgress() >= 5) {
                feedUser.setLastProgress(progress);
                feedUser.setProgress(feedUser.getLastProgress());
                sendDownloadingBroadcast(feedUser.getId(), progress);
            }
        }
    }

}
