package com.mingle.twine.models.requests;

import android.content.Context;

/**
 * A photo or video record to create, with the common request fields.
 */
public class Media extends Base {
    private String title;
    private String location;
    private String file_name;

    public Media(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setFileName(String fileName) {
        this.file_name = fileName;
    }
}
