package com.mingle.global.model.eventbus;

/**
 * Progress of an S3 upload: started, completed or canceled, or a plain percentage in between.
 */
public class UploadFileOnProgressEvent {
    private boolean started;
    private boolean completed;
    private boolean canceled;
    private int progress;

    public UploadFileOnProgressEvent(boolean started, boolean completed, boolean canceled, int progress) {
        this.started = started;
        this.completed = completed;
        this.canceled = canceled;
        this.progress = progress;
    }
}
