/*
 * Shows a list of Attendee entries in a RecyclerView, one data-bound row per entry, and gives each
 * row the shared listener when it is bound. The adapter keeps the caller's list by reference, so
 * edits to that list reach the screen only after the caller triggers a notify call.
 */
package com.mingle.twine.views.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewAttendeeRightItemBinding;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.views.adapters.viewholder.AttendeeRightPhotoViewHolder;
import com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class AttendeeRightPhotoAdapter extends RecyclerView.Adapter<AttendeeRightPhotoViewHolder> {
    private List<Attendee> attendees;
    private AttendeeRightPhotoViewHolderListener listener;

    public AttendeeRightPhotoAdapter(ArrayList<Attendee> attendees, AttendeeRightPhotoViewHolderListener listener) {
        this.listener = listener;
        this.attendees = attendees;
    }

    @Override
    public AttendeeRightPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewAttendeeRightItemBinding viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_attendee_right_item, parent, false);
        return new AttendeeRightPhotoViewHolder(viewBinding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reaches getAttendee while the list is
        // null.
        return attendees == null ? 0 : attendees.size();
    }

    /**
     * Returns null when the list is null; otherwise a position outside the list throws from
     * List.get.
     */
    public Attendee getAttendee(int position) {
        return attendees == null ? null : attendees.get(position);
    }

    @Override
    public void onBindViewHolder(AttendeeRightPhotoViewHolder viewHolder, int position) {
        viewHolder.bind(getAttendee(position), listener);
    }
}
