/*
 * Shows inbox conversations in a RecyclerView and filters them into all, people-only or group-only
 * views. allConversations is the full source, and shownConversations is what the RecyclerView
 * displays. InboxFilter builds the new shown list off the main thread. A background DiffUtil pass
 * then compares that list with a copy of the old one, and the result is applied on the main
 * thread. A version counter discards diffs from filter runs that a newer run has replaced, and
 * every getItemCount call tells the empty-view listener whether to show or hide the empty inbox
 * state.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.databinding.ConversationItemBinding;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.ObjectUtils;
import com.mingle.twine.views.adapters.viewholder.InboxConversationViewHolder;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class InboxAdapter extends RecyclerView.Adapter implements Filterable {
    private List<InboxConversation> allConversations;
    private List<InboxConversation> shownConversations;
    private Typeface boldFont;
    private Typeface defaultFont;
    private TwineApplication app;
    private HubSubAppInfo subAppInfo;

    private InboxConversationViewHolder.OnClickListener clickListener;
    private InboxConversationViewHolder.OnToggleEmptyViewListener emptyViewListener;

    /**
     * Bumped on every publishResults. A diff is applied only if no later publish has bumped it
     * since.
     */
    private int requestVersion = 0;

    public InboxAdapter(Context context, ArrayList<InboxConversation> conversations,
                        HubSubAppInfo subAppInfo, InboxConversationViewHolder.OnClickListener clickListener,
                        InboxConversationViewHolder.OnToggleEmptyViewListener emptyViewListener) {
        // The context must be a TwineBaseActivity; any other Context fails this cast.
        app = (TwineApplication) ((TwineBaseActivity) context).getApplication();
        // Kept by reference for filtering, while the shown list starts as a separate copy of it.
        this.allConversations = conversations;
        shownConversations = new ArrayList<>();
        shownConversations.addAll(conversations);
        this.subAppInfo = subAppInfo;
        this.clickListener = clickListener;
        this.emptyViewListener = emptyViewListener;
        // Both fonts are loaded once and shared by every row bind.
        boldFont = TypefaceUtils.load(context.getAssets(), context.getString(R.string.tw_font_bold));
        defaultFont = TypefaceUtils.load(context.getAssets(), context.getString(R.string.tw_font_default));
    }

    public InboxConversationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ConversationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_conversation_item, parent, false);
        return new InboxConversationViewHolder(binding, clickListener);
    }

    public void bindViewHolder(InboxConversationViewHolder holder, int position) {
        InboxConversation conversation = shownConversations.get(position);
        holder.bindConversationStyled(app, conversation, subAppInfo, boldFont, defaultFont);
    }

    @Override
    public int getItemCount() {
        // Side effect on every call: the empty-inbox listener is told to show or hide its view.
        if (AppUtils.isCollectionEmpty(shownConversations)) {
            emptyViewListener.onShowEmptyInbox();
            return 0;
        }
        emptyViewListener.onHideEmptyInbox();
        return shownConversations.size();
    }

    public InboxConversation getConversation(int position) {
        return shownConversations.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((InboxConversationViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public Filter getFilter() {
        return new InboxFilter();
    }

    public class InboxFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<InboxConversation> filteredConversation = new ArrayList<>();
            FilterResults results = new FilterResults();
            // A null or empty constraint shows everything. Otherwise only an exact "all", "people"
            // or "group" matches, and any other text yields an empty list.
            if (constraint == null || constraint.length() == 0) {
                filteredConversation.addAll(allConversations);
            } else {
                if (constraint.equals("all")) {
                    filteredConversation.addAll(allConversations);
                } else if (constraint.equals("people")) {
                    for (int i = 0; i < allConversations.size(); i++) {
                        // People means any conversation whose type is empty or is not
                        // GroupConversation, ignoring case. Together with the group branch, this
                        // puts every conversation into exactly one of the two lists.
                        if (TextUtils.isEmpty(allConversations.get(i).getType()) || !"GroupConversation".equalsIgnoreCase(allConversations.get(i).getType())) {
                            filteredConversation.add(allConversations.get(i));
                        }
                    }
                } else if (constraint.equals("group")) {
                    for (int i = 0; i < allConversations.size(); i++) {
                        if ("GroupConversation".equalsIgnoreCase(allConversations.get(i).getType())) {
                            filteredConversation.add(allConversations.get(i));
                        }
                    }
                }
            }
            results.values = filteredConversation;
            results.count = filteredConversation.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Runs on the main thread. The shown list is swapped only when the diff is dispatched,
            // so the RecyclerView is told at once. previous must be copied before the swap.
            requestVersion++;
            List<InboxConversation> previous = new ArrayList<>(shownConversations);
            // Captured per run, and the AsyncTask below compares it with the field when its diff
            // is ready. Example: runs 1 and 2 start back to back; if run 1's diff returns after
            // run 2 has bumped the counter to 2, run 1's result is dropped.
            int requestId = requestVersion;

            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {

                @Override
                protected DiffUtil.DiffResult doInBackground(Void[] params) {
                    return calculateDiff(params);
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    dispatchUpdates(diffResult);
                }

                @SuppressWarnings("unchecked")
                protected DiffUtil.DiffResult calculateDiff(Void[] params) {
                    // Diffs the copied previous list against this run's result list on a
                    // background thread.
                    return DiffUtil.calculateDiff(new InboxDiffCallback(previous, (List<InboxConversation>) filterResults.values));
                }

                @SuppressWarnings("unchecked")
                protected void dispatchUpdates(DiffUtil.DiffResult diffResult) {
                    // Skip results of a filter run that was superseded by a newer one
                    if (requestId == requestVersion) {
                        shownConversations = (List<InboxConversation>) filterResults.values;
                        diffResult.dispatchUpdatesTo(InboxAdapter.this);
                    }
                }
            }.execute();
        }

    }

    public static class InboxDiffCallback extends DiffUtil.Callback {
        private final List<InboxConversation> oldList;
        private final List<InboxConversation> newList;

        public InboxDiffCallback(List<InboxConversation> oldList, List<InboxConversation> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows match by conversation id.
            return ObjectUtils.areEqual(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always true, so a filter change moves matched rows but never rebinds them. Edits to
            // a conversation's content do not show through this diff.
            return true;
        }
    }
}
