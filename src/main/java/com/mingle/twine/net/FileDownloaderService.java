/*
 * Downloads files in the background and reports the outcome through EventBus. Callers start the
 * service with a single FileDownloadData or a MultiFileDownloadData. onHandleIntent only adds a
 * request to the shared download manager and returns; a listener object then handles the progress,
 * completion or failure callbacks. Each file is written under its local path plus a temporary
 * suffix and is renamed when it completes. A multi-file job downloads one file at a time: the
 * listener for the current index advances the index in the shared data object and queues the next
 * file, then posts a final event after the last one.
 */
package com.mingle.twine.net;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mingle.global.utils.Log;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.eventbus.FileDownloadEvent;
import com.mingle.twine.models.eventbus.FileDownloadingEvent;
import com.mingle.twine.models.eventbus.MultiFileDownloadEvent;
import com.mingle.twine.models.eventbus.MultiFileDownloadingEvent;
import com.mingle.twine.models.services.FileDownloadData;
import com.mingle.twine.models.services.MultiFileDownloadData;
import com.mingle.twine.utils.AppUtils;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class FileDownloaderService extends IntentService {
    private static final String ACTION_DOWNLOAD = "com.mingle.twine.net.action.DOWNLOAD";

    private static final String EXTRA_FILE_DOWNLOAD = "com.mingle.twine.net.extra.FILE_DOWNLOAD";
    public static final String EXTRA_MULTIPLE_DOWNLOAD = "com.mingle.twine.net.extra.EXTRA_MULTIPLE_DOWNLOAD";
    /**
     * Static, so every service instance and intent feeds the same queue, and downloads outlive the
     * single onHandleIntent call that queued them.
     */
    private static ThinDownloadManager downloadManager = new ThinDownloadManager();
    /**
     * Appended to the destination path while bytes arrive, so the final path is only created by
     * the rename after a complete download.
     */
    private final static String TEMP_EXTENSION = "_downloading1392";

    private static final AtomicInteger requestCounter = new AtomicInteger();

    public FileDownloaderService() {
        super(FileDownloaderService.class.getName());
    }

    /**
     * Starts this service to download the given file. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startDownload(Context context, FileDownloadData data) {
        Intent intent = new Intent(context, FileDownloaderService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_FILE_DOWNLOAD, data);
        context.startService(intent);
    }

    public static <T extends Serializable> void startMultiDownload(Context context, MultiFileDownloadData<T> data) {
        Intent intent = new Intent(context, FileDownloaderService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_MULTIPLE_DOWNLOAD, data);
        context.startService(intent);
    }

    /**
     * The atomic increment gives distinct ids across threads, starting at 1 and counting up for
     * the life of the process.
     */
    public static int nextRequestId() {
        return requestCounter.incrementAndGet();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWNLOAD.equals(action)) {
                // If both extras are present, the single-file extra wins. Any exception, including
                // a failed cast or a bad URL, is only printed, and no event is posted for it.
                if (intent.hasExtra(EXTRA_FILE_DOWNLOAD)) {
                    try {
                        FileDownloadData downloadData = (FileDownloadData) intent.getSerializableExtra(EXTRA_FILE_DOWNLOAD);
                        downloadFile(downloadData);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else if (intent.hasExtra(EXTRA_MULTIPLE_DOWNLOAD)) {
                    try {
                        MultiFileDownloadData data = (MultiFileDownloadData) intent.getSerializableExtra(EXTRA_MULTIPLE_DOWNLOAD);
                        downloadNextFile(data);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void downloadFile(FileDownloadData fileDownloadData) throws Exception {


        Uri downloadUri = Uri.parse(fileDownloadData.getUrl());
        // The suffix is appended to the raw path string before parsing, so the listener must
        // rebuild the same string to find the file to rename.
        Uri destinationUri = Uri.parse(fileDownloadData.getLocalPath() + TEMP_EXTENSION);


        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setStatusListener(new FileDownloadListener(fileDownloadData));

        downloadManager.add(downloadRequest);
    }

    private <T extends Serializable> void downloadNextFile(MultiFileDownloadData<T> fileDownloadData) throws Exception {
        // An empty URL list or path list ends the job silently, with no event.
        if (AppUtils.isCollectionEmpty(fileDownloadData.getUrls()) || AppUtils.isCollectionEmpty(fileDownloadData.getLocalPaths())) {
            return;
        }

        int currentFileIndex = fileDownloadData.getCurrentDownloadIndex();

        // The index must be valid in both lists; otherwise nothing is queued and no event is
        // posted.
        if (currentFileIndex >= fileDownloadData.getUrls().size() || currentFileIndex >= fileDownloadData.getLocalPaths().size()) {
            return;
        }
        String nextUrl = fileDownloadData.getUrls().get(currentFileIndex);
        String destinationLocalPath = fileDownloadData.getLocalPaths().get(currentFileIndex);

        Uri downloadUri = Uri.parse(nextUrl);
        Uri destinationUri = Uri.parse(destinationLocalPath + TEMP_EXTENSION);

        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setStatusListener(new MultiFileDownloadListener(fileDownloadData));
        // The listener holds this same data object, so the index it reads on completion is the one
        // used here.
        downloadManager.add(downloadRequest);
    }

    private class FileDownloadListener implements DownloadStatusListenerV1 {
        private FileDownloadData downloadData;

        private FileDownloadListener(FileDownloadData data) {
            this.downloadData = data;
        }

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            // Renames the temporary file to the requested path before any event, so subscribers
            // see the finished file.
            AppUtils.renameFile(downloadData.getLocalPath() + TEMP_EXTENSION, downloadData.getLocalPath());
            // Completion is posted only when requested. A failure below is always posted, with the
            // error message set on the same event type.
            if (downloadData.getNotifyDownloaded()) {
                EventBus.getDefault().post(new FileDownloadEvent(downloadData));
            }

        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            Log.errorf(errorMessage);
            FileDownloadEvent event = new FileDownloadEvent(downloadData);
            event.setErrorMessage(errorMessage);
            EventBus.getDefault().post(event);
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if (downloadData.getNotifyDownloading()) {
                EventBus.getDefault().post(new FileDownloadingEvent(downloadData, progress));
            }
        }
    }

    private class MultiFileDownloadListener<T extends Serializable> implements DownloadStatusListenerV1 {
        private MultiFileDownloadData<T> downloadData;

        private MultiFileDownloadListener(MultiFileDownloadData<T> data) {
            this.downloadData = data;
        }

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            // The stored index still points at the file that just finished, since it is advanced
            // only after this rename.
            int currentFileIndex = downloadData.getCurrentDownloadIndex();
            AppUtils.renameFile(downloadData.getLocalPaths().get(currentFileIndex) + TEMP_EXTENSION,
                    downloadData.getLocalPaths().get(currentFileIndex));
            //download next file
            if (currentFileIndex < downloadData.getUrls().size() - 1) {
                try {
                    downloadData.setCurrentDownloadIndex(currentFileIndex + 1);
                    downloadNextFile(downloadData);
                } catch (Exception e) {
                    MultiFileDownloadEvent event = new MultiFileDownloadEvent<>(downloadData);
                    event.setErrorMessage(e.getMessage());
                    EventBus.getDefault().post(event);
                    removeHubAppFromCache(downloadData);
                }

            } else if (currentFileIndex == downloadData.getUrls().size() - 1) {
                EventBus.getDefault().post(new MultiFileDownloadEvent<>(downloadData));
                // Both the finished path and the failure paths remove the job's object from the
                // hub service's downloading apps.
                removeHubAppFromCache(downloadData);
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            Log.errorf(errorMessage);
            MultiFileDownloadEvent event = new MultiFileDownloadEvent<>(downloadData);
            event.setErrorMessage(errorMessage);
            EventBus.getDefault().post(event);
            // A failed file stops the whole job, so later files are not queued.
            removeHubAppFromCache(downloadData);
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if (downloadData.getNotifyDownloading()) {
                // Splits 100 evenly between the files with integer division, then places this
                // file's progress inside its share. With 3 files, progressForOneFile is 33, so 50
                // percent of file index 1 gives 33 + 16.5, cast to 49.
                int progressForOneFile = 100 / downloadData.getUrls().size();
                float processedProgress = progress * progressForOneFile / 100f;
                int finalProgress = (int)((downloadData.getCurrentDownloadIndex() * progressForOneFile) + processedProgress);
                EventBus.getDefault().post(new MultiFileDownloadingEvent<>(downloadData, finalProgress));
            }
        }

        private void removeHubAppFromCache(MultiFileDownloadData<T> data) {
            // Only a HubSubAppInfo payload is removed from the hub service; any other payload, or
            // null data, leaves it unchanged.
            if (data != null && data.getObject() instanceof HubSubAppInfo) {
                TwineApplication application = ((TwineApplication) getApplication());
                application.getHubService().getDownloadingApps().remove(data.getObject());
            }
        }
    }
}
