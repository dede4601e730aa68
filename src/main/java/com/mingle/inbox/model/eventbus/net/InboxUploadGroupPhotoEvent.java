/*
 * Records a photo's file path and file name as two independent strings, both set through setters
 * and null until set.
 */
package com.mingle.inbox.model.eventbus.net;

public class InboxUploadGroupPhotoEvent extends InboxBaseEvent {
    private String photoFilePath;
    private String photoFileName;

    public InboxUploadGroupPhotoEvent() {
    }

    public void setPhotoFilePath(String photoFilePath) {
        this.photoFilePath = photoFilePath;
    }

    public void setPhotoFileName(String photoFileName) {
        this.photoFileName = photoFileName;
    }
}
