/*
 * Progress update for a single-file download that pairs its FileDownloadData with a progress int;
 * both are fixed by the constructor and are only read afterwards.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.services.FileDownloadData;

public class FileDownloadingEvent {
    private FileDownloadData data;
    private int progress;

    public FileDownloadingEvent(FileDownloadData data, int progress) {
        this.data = data;
        this.progress = progress;
    }

    public FileDownloadData getData() {
        return this.data;
    }

    public int getProgress() {
        return this.progress;
    }
}
