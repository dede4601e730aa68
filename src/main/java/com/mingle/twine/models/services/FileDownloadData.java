/*
 * Describes one file download: an id, a source url and a local target path, plus two notification
 * flags. It implements Serializable so the whole object can be passed where Java serialization is
 * used.
 */
package com.mingle.twine.models.services;

import java.io.Serializable;

public class FileDownloadData implements Serializable {

    private int downloadId;
    private String url;
    private String localPath;
    private boolean notifyDownloading;
    private boolean notifyDownloaded;

    public FileDownloadData(int downloadId, String url, String localPath) {
        this.downloadId = downloadId;
        this.url = url;
        this.localPath = localPath;
        // notifyDownloaded starts true and has no setter, so it stays true for every instance.
        // notifyDownloading starts false until setNotifyDownloading changes it.
        notifyDownloaded = true;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getDownloadId() {
        return downloadId;
    }


    public boolean getNotifyDownloading() {
        return this.notifyDownloading;
    }

    public void setNotifyDownloading(boolean notifyDownloading) {
        this.notifyDownloading = notifyDownloading;
    }

    public boolean getNotifyDownloaded() {
        return notifyDownloaded;
    }
}
