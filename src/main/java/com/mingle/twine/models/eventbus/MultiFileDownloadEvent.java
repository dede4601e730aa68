/*
 * Outcome event for a multi-file download, generic over the Serializable payload type T of its
 * MultiFileDownloadData.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.services.MultiFileDownloadData;

import java.io.Serializable;

public class MultiFileDownloadEvent<T extends Serializable> {
    private MultiFileDownloadData<T> data;
    /**
     * Stays null until setErrorMessage is called, because the constructor sets only the data.
     */
    private String errorMessage;

    public MultiFileDownloadEvent(MultiFileDownloadData<T> data) {
        this.data = data;
    }

    public MultiFileDownloadData<T> getData() {
        return this.data;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
