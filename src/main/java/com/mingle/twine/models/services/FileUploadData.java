/*
 * Holds one file upload (id, type code, file name and local path) and converts it to a Realm
 * record. getRealmObject, the RealmObjectWrapper hook, builds a fresh RFileUploadData from the
 * current field values each time it is called. Values set afterwards on this object reach only
 * records built by later calls.
 */
package com.mingle.twine.models.services;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RFileUploadData;

import io.realm.RealmObject;

public class FileUploadData extends RealmObjectWrapper {

    /**
     * Codes kept in the type field; setType stores any int without checking it against these
     * three.
     */
    public static final int PHOTO_TYPE = 0;
    public static final int VIDEO_TYPE = 1;
    public static final int SCREENSHOT_TYPE = 2;

    private int id;
    private int type;
    private String filename;
    private String localPath;

    @Override
    public RealmObject getRealmObject() {
        // Each call returns a new RFileUploadData, never a cached one.
        return toRealmData();
    }

    public FileUploadData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Copies each of the four fields onto a new RFileUploadData. A field left out of this method
     * is not carried into the Realm object.
     */
    public RFileUploadData toRealmData() {
        RFileUploadData rFileUploadData = new RFileUploadData();
        rFileUploadData.setFilename(getFilename());
        rFileUploadData.setId(getId());
        rFileUploadData.setLocalPath(getLocalPath());
        rFileUploadData.setType(getType());
        return rFileUploadData;
    }


}
