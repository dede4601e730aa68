/*
 * Called by the custom field view holders after each text change, with the changed field's adapter
 * position.
 */
package com.mingle.twine.views.adapters.viewholder.listenter.userprofiles;

public interface EditCustomFieldViewHolderListener {

    void onValueChanged(int itemPosition);

}
