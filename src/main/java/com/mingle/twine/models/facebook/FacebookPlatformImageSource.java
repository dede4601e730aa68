/*
 * Holds height, width and a source string for one image, and declares no accessors.
 */
package com.mingle.twine.models.facebook;

public class FacebookPlatformImageSource {
    private int height;
    private String source;
    private int width;
}
