/*
 * Holds a single image url; with no setter or constructor, the field can only be filled by
 * reflection.
 */
package com.mingle.twine.models.response;

public class FacebookGraphImage {
    private String url;

    public String getUrl() {
        return url;
    }
}
