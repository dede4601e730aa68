/*
 * Finds feed users stored in Realm whose primary video has no finished local file, and downloads
 * those videos through a download manager built with a pool size of one, reporting progress and
 * completion by local broadcast. start queues a scan on a shared single-thread executor; the scan
 * collects missing videos into pendingUsers and hands each one to downloadVideo. Each request
 * writes to the in-progress path, and FeedUserListener renames the file to the finished path on
 * success, so a finished file marks the video as done for later scans. When the last pending entry
 * completes, or fails with retries left, the listener queues a fresh scan.
 */
package com.mingle.twine.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.utils.AppUtils;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeedVideoDownloader {

    private static final String TAG = FeedVideoDownloader.class.getSimpleName();

    private Context context;
    private ThinDownloadManager downloadManager;
    /**
     * Shared between the scan thread, which adds and iterates, and the listener callbacks, which
     * remove; iteration works on a snapshot, so removals during the download loop do not disturb
     * it.
     */
    private CopyOnWriteArrayList<FeedUser> pendingUsers = new CopyOnWriteArrayList<>();
    /**
     * Static, so scans from every instance run one after another on the same thread and never
     * overlap.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public FeedVideoDownloader(Context context) {
        this.context = context;
        downloadManager = new ThinDownloadManager(1);
    }


    public void start() {
        scanForMissingVideos();
    }

    private void scanForMissingVideos() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Entries are converted to plain FeedUser copies before the Realm is closed,
                    // since managed RFeedUser objects cannot be read after close; flags changed
                    // later live only on these copies unless written back, as the retry count is.
                    Realm realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
                    RealmResults query = realm.where(RFeedUser.class).findAll();
                    ArrayList<FeedUser> list = new ArrayList<>();
                    for (int i=0;i<query.size();i++) {
                        RFeedUser rFeedUser = (RFeedUser)query.get(i);
                        list.add(rFeedUser.toFeedUser());
                    }
                    realm.close();
                    if (!list.isEmpty()) {
                        // Reversed so the download loop starts from the last entries of the query
                        // result.
                        Collections.reverse(list);
                        for (FeedUser feedUser : list) {
                            // Only normal-type entries with a primary video that are not marked
                            // downloading qualify; an entry counts as missing while its finished
                            // file is absent, so a half-written file at the in-progress path still
                            // leaves it missing.
                            if (feedUser.getUiType() == (FeedUser.TYPE_NORMAL) && !feedUser.isDownloading() && feedUser.getPrimaryVideo() != null) {
                                File file = new File(UserVideo.getLocalFinishedVideoPath(context, feedUser.getPrimaryVideo()));
                                Log.debug(TAG, "downloadListVideo path " + file.getAbsolutePath());
                                if (!file.exists()) {
                                    pendingUsers.add(feedUser);
                                }
                            }
                        }
                        // Walks all of pendingUsers, including any entries still there from an
                        // earlier scan, not only those just added.
                        for (FeedUser feedUser : pendingUsers) {
                            downloadVideo(feedUser);
                        }
                        Log.debug(TAG, "add completed");
                    }
                } catch (Exception ex) {
                    // Any failure in the scan is only printed, and no new scan is scheduled from
                    // here.
                    ex.printStackTrace();
                }
            }
        });
    }

    private void downloadVideo(FeedUser user) {
        // Progress is reset so that onProgress treats the first report of this download as new.
        user.setLastProgress(0);
        user.setProgress(0);
        DownloadRequest request = createDownloadRequest(user.getPrimaryVideo(), UserVideo.getVideoUrl(user.getPrimaryVideo()), new FeedUserListener(user));
        // The id and the downloading flag are kept only on this in-memory copy; the listener's
        // failure branch acts only while the flag is set.
        int id = downloadManager.add(request);
        user.setDownloadId(id);
        Log.debug(TAG, "startToDownloadVideo id = " + id);
        user.setDownloading(true);
    }

    private DownloadRequest createDownloadRequest(UserVideo mediaMessage, String videoUrl, DownloadStatusListenerV1 downloadDownloadStatusListener) {
        // The file is written to the in-progress path; onDownloadComplete moves it to the finished
        // path that the scan checks.
        Uri destination = Uri.parse(UserVideo.getLocalVideoPath(context, mediaMessage));
        Uri downloadUri = Uri.parse(videoUrl);
        DownloadRequest request = new DownloadRequest(downloadUri)
                .setDestinationURI(destination)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setStatusListener(downloadDownloadStatusListener);
        Log.debug(TAG, "createDownloadRequest from "  + request.getUri().toString() + "download to " + request.getDestinationURI().toString());
        return request;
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

    /**
     * Releases the download manager and forgets pending entries; a scan already queued on the
     * shared executor still runs.
     */
    public void stop() {
        if (downloadManager != null) {
            downloadManager.release();
        }
        pendingUsers.clear();
    }

    /**
     * One listener per download, holding the FeedUser copy whose flags and progress it updates.
     */
    private class FeedUserListener implements DownloadStatusListenerV1 {

        private FeedUser feedUser;
        public FeedUserListener(FeedUser feedUser) {
            this.feedUser = feedUser;
        }

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            Log.info(TAG, "onDownloadComplete id = " + downloadRequest.getDownloadId());
            feedUser.setDownloaded(true);
            feedUser.setDownloading(false);
            // Removed before the rename and broadcast, so the emptiness check below already counts
            // this download as done.
            pendingUsers.remove(feedUser);
            // rename the downloaded file to its finished path
            AppUtils.renameFile(UserVideo.getLocalVideoPath(context, feedUser.getPrimaryVideo()), UserVideo.getLocalFinishedVideoPath(context, feedUser.getPrimaryVideo()));
            sendDownloadedBroadcast(feedUser.getId());
            // The last pending download finishing triggers a new scan for videos that are still
            // missing.
            if (pendingUsers.isEmpty()) {
                scanForMissingVideos();
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            Log.error(TAG, "onDownloadFailed id = " + downloadRequest.getDownloadId() + " errorCode = " + errorCode + " errorMessage" + errorMessage);
            // Acts only while the copy is marked downloading; in that case the entry leaves
            // pendingUsers whichever branch follows.
            if (feedUser.isDownloading()) {
                pendingUsers.remove(feedUser);
                int numRetry = feedUser.getNumRetry();
                // Counts of 0, 1 and 2 are raised to 1, 2 and 3 and recorded; at 3 or more only
                // the flag is cleared, and no scan is queued from here.
                if (numRetry < 3) {
                    feedUser.setNumRetry(++numRetry);
                    // Stored too, so the copy the next scan makes carries the count.
                    Realm realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
                    realm.beginTransaction();
                    // Updates every stored row with this id inside one transaction, on a Realm
                    // opened and closed within this callback.
                    for (RFeedUser stored : realm.where(RFeedUser.class).equalTo("id", feedUser.getId()).findAll()) {
                        stored.setNumRetry(numRetry);
                    }
                    realm.commitTransaction();
                    realm.close();
                    feedUser.setDownloading(false);
                    if (pendingUsers.isEmpty()) {
                        scanForMissingVideos();
                    }
                } else {
                    feedUser.setDownloading(false);
                }

            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            // Broadcasts the first report and then only steps of at least 5 points: with the last
            // value at 12, a report of 16 is dropped and 17 is sent and stored; while the stored
            // value is 0, every report is sent.
            if (feedUser.getLastProgress() == 0 || progress - feedUser.getLastProgress() >= 5) {
                feedUser.setLastProgress(progress);
                feedUser.setProgress(feedUser.getLastProgress());
                sendDownloadingBroadcast(feedUser.getId(), progress);
            }
        }
    }

}
