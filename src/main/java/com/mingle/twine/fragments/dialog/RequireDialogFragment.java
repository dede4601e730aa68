/*
 * Adds to the binding dialog base a settable callback that subclasses use to report entered
 * content, a skip or a close, each tagged with an int type.
 */
package com.mingle.twine.fragments.dialog;

import android.databinding.ViewDataBinding;

public abstract class RequireDialogFragment<V extends ViewDataBinding> extends BaseBindingDialogFragment<V> {
    protected RequireDialogFragment.RequireUserInfoDialogCallBack callback;

    public void setCallback(RequireDialogFragment.RequireUserInfoDialogCallBack callback) {
        this.callback = callback;
    }

    public interface RequireUserInfoDialogCallBack {
        void enterContent(int type, String content);

        void skip(int type);

        void close(int type);
    }
}
