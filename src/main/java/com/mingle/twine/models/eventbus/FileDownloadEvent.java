/*
 * Event for a single-file download that carries its FileDownloadData and an error message.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.services.FileDownloadData;

public class FileDownloadEvent {
    private FileDownloadData data;
    /**
     * Stays null until setErrorMessage is called, because the constructor sets only the data.
     */
    private String errorMessage;
    /**
     * isDownloading and progress have no accessors here, so they keep their defaults of false and
     * 0.
     */
    private boolean isDownloading;
    private int progress;

    public FileDownloadEvent(FileDownloadData data) {
        this.data = data;
    }

    public FileDownloadData getData() {
        return this.data;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
