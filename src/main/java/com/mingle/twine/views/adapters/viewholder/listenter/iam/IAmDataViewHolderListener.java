/*
 * Callback reporting the adapter position of a selected item.
 */
package com.mingle.twine.views.adapters.viewholder.listenter.iam;

public interface IAmDataViewHolderListener {
    void onIAmDataSelected(int itemPosition);
}
