/*
 * Callback that hands a selected Attendee and an accompanying View to its implementer.
 */
package com.mingle.twine.views.adapters.viewholder.listenter;

import android.view.View;

import com.mingle.twine.models.Attendee;

public interface AttendeeRightPhotoViewHolderListener {

    void onAttendeeSelected(Attendee attendee, View view);

}
