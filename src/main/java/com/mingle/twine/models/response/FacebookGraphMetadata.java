/*
 * Page metadata with a url, a title and a list of FacebookGraphImage entries; like its images, it
 * has no setters, so only reflection fills it.
 */
package com.mingle.twine.models.response;

import java.util.List;

public class FacebookGraphMetadata {
    private String url;
    private String title;
    private List<FacebookGraphImage> image;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public List<FacebookGraphImage> getImage() {
        return image;
    }
}
