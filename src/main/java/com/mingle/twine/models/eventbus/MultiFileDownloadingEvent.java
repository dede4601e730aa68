/*
 * Progress update for a multi-file download, generic over the Serializable payload type T; the
 * data and progress are fixed at construction and have no setters.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.services.MultiFileDownloadData;

import java.io.Serializable;

public class MultiFileDownloadingEvent<T extends Serializable> {
    private MultiFileDownloadData<T> data;
    private int progress;

    public MultiFileDownloadingEvent(MultiFileDownloadData<T> data, int progress) {
        this.data = data;
        this.progress = progress;
    }

    public MultiFileDownloadData<T> getData() {
        return this.data;
    }

    public int getProgress() {
        return this.progress;
    }
}
