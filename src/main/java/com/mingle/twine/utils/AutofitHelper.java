/*
 * Holds only a callback interface that reports a text size change as the new and old sizes in sp.
 */
package com.mingle.twine.utils;

public class AutofitHelper {
    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float newSp, float oldSp);
    }
}
