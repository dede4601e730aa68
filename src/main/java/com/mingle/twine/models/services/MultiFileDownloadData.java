/*
 * Describes a download of several files tied to one payload object, with two lists of urls and
 * local paths kept as passed in. An index field records progress that callers set.
 */
package com.mingle.twine.models.services;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * T is bounded by Serializable so the payload does not stop the whole object from being
 * serializable.
 */
public class MultiFileDownloadData<T extends Serializable> implements Serializable {

    private T object;

    /**
     * downloadId is protected and has no getter here, so only subclasses or same-package code can
     * read it.
     */
    protected int downloadId;

    private ArrayList<String> urls;

    private ArrayList<String> localPaths;

    private boolean notifyDownloading;

    /**
     * Starts at 0 and changes only through setCurrentDownloadIndex. Nothing here checks it against
     * the size of urls or localPaths.
     */
    private int currentDownloadIndex;

    public MultiFileDownloadData(T object, int downloadId, ArrayList<String> urls, ArrayList<String> localPaths) {
        this.downloadId = downloadId;
        this.urls = urls;
        this.localPaths = localPaths;
        this.object = object;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public ArrayList<String> getLocalPaths() {
        return localPaths;
    }

    public boolean getNotifyDownloading() {
        return this.notifyDownloading;
    }

    public void setNotifyDownloading(boolean notifyDownloading) {
        this.notifyDownloading = notifyDownloading;
    }

    public int getCurrentDownloadIndex() {
        return this.currentDownloadIndex;
    }

    public void setCurrentDownloadIndex(int currentDownloadIndex) {
        this.currentDownloadIndex = currentDownloadIndex;
    }

    public T getObject() {
        return this.object;
    }
}
