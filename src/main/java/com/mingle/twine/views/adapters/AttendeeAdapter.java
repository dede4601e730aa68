/*
 * Shows a list of attendees in a RecyclerView, one row per attendee with a name, a
 * position-and-company line and a photo loaded through Glide, and reports each row tap to the
 * fragment's listener together with the avatar view. The list is replaced through setAttendees.
 * Going from no list to a list, or from a list to none, notifies RecyclerView at once. Going from
 * one list to another computes a DiffUtil diff on a background AsyncTask and applies the new list
 * and the diff on the UI thread. latestRequestId is shared between setAttendees and each pending
 * task, so only the newest replacement is applied when several are in flight.
 */
package com.mingle.twine.views.adapters;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.databinding.AttendeeLeftItemBinding;
import com.mingle.twine.fragments.AttendeeFragment;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.utils.ObjectUtils;

import java.util.List;

public class AttendeeAdapter extends RecyclerView.Adapter<AttendeeAdapter.AttendeeViewHolder> {

    private static final String TAG = AttendeeAdapter.class.getSimpleName();
    /**
     * Null is allowed and means no rows. This class replaces the reference rather than editing the
     * list, and a running background diff reads the old reference, which stays in place until the
     * diff is dispatched.
     */
    private List<Attendee> attendees;
    private final AttendeeFragment.OnAttendeeFragmentInteractionListener listener;

    public AttendeeAdapter(List<Attendee> attendees,
                            AttendeeFragment.OnAttendeeFragmentInteractionListener listener) {
        this.listener = listener;
        this.attendees = attendees;
    }

    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_attendee_left_item, parent, false);
        return new AttendeeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Null counts as an empty list, so an adapter built with null shows nothing until
        // setAttendees supplies a list.
        return attendees == null ? 0 : attendees.size();
    }

    public Attendee getAttendee(int position) {
        // Returns null only when there is no list; with a list, an out-of-range position throws
        // from List.get.
        return attendees == null ? null : attendees.get(position);
    }

    @Override
    public void onBindViewHolder(final AttendeeViewHolder holder, final int position) {
        // The attendee is stored on the holder so that the click listener below reads whichever
        // attendee the holder is bound to at tap time.
        holder.attendee = getAttendee(position);
        // A null name is shown as an empty string, so a recycled row does not keep the previous
        // attendee's name.
        holder.binding.nameText.setText(holder.attendee.getName() == null ? "" : holder.attendee.getName());

            // The title line is written only when a company position exists; otherwise it is
            // cleared. The result is the position, a comma, then the
            // company name in bold.
            String companyPosition = holder.attendee.getCompanyPosition();
            if (companyPosition != null) {
                // API 24 and later use the Html.fromHtml overload that takes flags, and older
                // versions use the single-argument form; both render the same markup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.titleCompanyText.setText(
                            Html.fromHtml(
                                    String.format("%s,<b> %s</b>", companyPosition,
                                            holder.attendee.getCompanyName()), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.binding.titleCompanyText.setText(
                            Html.fromHtml(
                                    String.format("%s,<b> %s</b>", holder.attendee.getCompanyPosition(),
                                            holder.attendee.getCompanyName())));
                }
            } else {
                holder.binding.titleCompanyText.setText("");
            }

        // The same drawable is the placeholder while loading and the image on error.
        // DiskCacheStrategy.SOURCE caches the downloaded source data rather than resized copies.
        Glide.with(holder.binding.getRoot().getContext())
                .load(holder.attendee.getProfilePhotoUrl())
                .placeholder(R.drawable.tw_image_holder)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.tw_image_holder)
                .into(holder.binding.avatarImage);

        // A fresh listener is set on every bind. It passes holder.attendee and the avatar view to
        // the fragment listener.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAttendeeSelected(holder.attendee, holder.binding.avatarImage);
            }
        });
    }

    /**
     * The binding is created once for each inflated view, while attendee is reassigned on every
     * bind.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {
        public AttendeeLeftItemBinding binding;
        public Attendee attendee;

        public AttendeeViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Incremented by every setAttendees call. Each background diff remembers the value from its
     * own call and applies its result only if no later call has happened since.
     */
    private int latestRequestId = 0;

    public List<Attendee> getAttendees() {
        return attendees;
    }

    public void setAttendees(final List<Attendee> newAttendees) {
        // This is bumped on the synchronous paths too, so a diff still running from an earlier
        // call is discarded when it finishes.
        latestRequestId++;

        if (attendees == null) {
            if (newAttendees != null) {
                attendees = newAttendees;
                // With no previous list there is nothing to diff against, so a full refresh is
                // used.
                notifyDataSetChanged();
            }
        } else {
            if (newAttendees == null) {
                int size = attendees.size();
                attendees = null;
                // The size is read before attendees is nulled, because getItemCount returns 0
                // afterwards. For example, clearing a 5-row list notifies removal of positions 0
                // through 4.
                notifyItemRangeRemoved(0, size);
            } else {

                // Both values are captured as finals so the task diffs against the list shown now.
                // The attendees field itself stays unchanged until dispatch, which keeps
                // getItemCount consistent with what RecyclerView displays.
                final int requestId = latestRequestId;
                final List<Attendee> oldAttendees = attendees;
                // The diff is computed in doInBackground on a worker thread, and onPostExecute
                // applies it on the UI thread.
                new AsyncTask<Void, Void, DiffUtil.DiffResult>() {

                    @Override
                    protected DiffUtil.DiffResult doInBackground(Void... params) {
                        return calculateDiff(params);
                    }

                    @Override
                    protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                        dispatchDiffResult(diffResult);
                    }

                    protected DiffUtil.DiffResult calculateDiff(Void... params) {
                        return DiffUtil.calculateDiff(new DiffUtil.Callback() {

                            @Override
                            public int getOldListSize() {
                                return oldAttendees.size();
                            }

                            @Override
                            public int getNewListSize() {
                                return newAttendees.size();
                            }

                            @Override
                            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                                final Attendee oldAttendee = oldAttendees.get(oldItemPosition);
                                final Attendee newAttendee = newAttendees.get(newItemPosition);
                                Log.info(TAG, "areItemsTheSame: " + (oldAttendee.getId() == newAttendee.getId()));
                                // Rows are matched by attendee id, so an attendee who only changes
                                // place is reported to RecyclerView as a move rather than as a
                                // removal and an insertion.
                                return oldAttendee.getId() == newAttendee.getId();
                            }

                            @Override
                            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                                final Attendee oldAttendee = oldAttendees.get(oldItemPosition);
                                final Attendee newAttendee = newAttendees.get(newItemPosition);
                                boolean isNameTheSame = ObjectUtils.areEqual(oldAttendee.getName(), newAttendee.getName());
                                boolean isCompanyNameTheSame = ObjectUtils.areEqual(oldAttendee.getCompanyName(), newAttendee.getCompanyName());
                                boolean isCompanyPositionTheSame = ObjectUtils.areEqual(oldAttendee.getCompanyPosition(),
                                        newAttendee.getCompanyPosition());
                                boolean isProfilePhotoTheSame = ObjectUtils.areEqual(oldAttendee.getProfilePhotoUrl(),
                                        newAttendee.getProfilePhotoUrl());
                                // Only the four fields this row displays are compared. If any of
                                // them differs, DiffUtil reports the row as changed and it is
                                // rebound.
                                final boolean same = isNameTheSame && isCompanyNameTheSame &&
                                        isCompanyPositionTheSame && isProfilePhotoTheSame;
                                Log.info(TAG, "areContentsTheSame: " + same);
                                return same;
                            }
                        });
                    }

                    protected void dispatchDiffResult(DiffUtil.DiffResult diffResult) {
                        // Only the result of the most recent request is applied
                        if (requestId == latestRequestId) {
                            // The list is swapped just before dispatching, so rows rebound because
                            // of the diff already read the new list through getAttendee.
                            AttendeeAdapter.this.attendees = newAttendees;
                            diffResult.dispatchUpdatesTo(AttendeeAdapter.this);
                        }
                    }
                }.execute();
            }
        }
    }
}
