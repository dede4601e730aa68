/*
 * Groups HubEvent rows under sticky section headers using SectioningAdapter, where each
 * HubSectionSubApp supplies one header string and a list of events. SectioningAdapter asks for the
 * section and item counts, then calls the create and bind hooks with section and item indexes, and
 * getEvent resolves those into the nested lists. Row taps and bookmark taps go to an
 * OnHubSectionListener with the event under the holder.
 */
package com.mingle.hub.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.delegates.OnHubSectionListener;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.HubSectionSubApp;
import com.mingle.hub.views.adapters.viewholder.HubEventViewHolder;
import com.mingle.hub.views.adapters.viewholder.SearchResultHeaderViewHolder;

import org.zakariya.stickyheaders.SectioningAdapter;

import java.util.List;

public class SectionedEventAdapter extends SectioningAdapter {

    private List<HubSectionSubApp> sections;
    private OnHubSectionListener listener;

    public SectionedEventAdapter(List<HubSectionSubApp> sections, OnHubSectionListener listener) {
        this.sections = sections;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return createEventViewHolder(parent, itemType);
    }

    public HubEventViewHolder createEventViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hub_search_result_event_item, parent, false);
        // This uses the same row layout as the flat search adapter, but with the
        // HubEventViewHolder flag set to true.
        final HubEventViewHolder holder = new HubEventViewHolder(view, true);
        holder.getBookmarkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At click time, the event is found from the holder's current section and its
                // position within that section, so a recycled holder reports the event it now
                // shows.
                if (listener != null) {
                    listener.onBookmarkChanged(getEvent(holder.getSection(),
                            holder.getPositionInSection()));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(getEvent(holder.getSection(),
                            holder.getPositionInSection()));
                }
            }
        });
        return holder;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return createHeaderViewHolder(parent, headerType);
    }

    public SearchResultHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_search_result_header_item, parent, false);
        return new SearchResultHeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int sectionIndex, int itemIndex, int itemType) {
        ((HubEventViewHolder) holder).bindEvent(getEvent(sectionIndex, itemIndex));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int sectionIndex, int headerType) {
        SearchResultHeaderViewHolder headerHolder = (SearchResultHeaderViewHolder) holder;
        // Every section has a header, so this runs for each section and shows that section's
        // header string as the title.
        String header = getSection(sectionIndex).getHeader();
        headerHolder.binding.titleView.setText(header);
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // The item count of a section is the size of its getSubApps list; e.g. sections of 3 and 2
        // events give 5 item rows plus 2 header rows.
        return sections.get(sectionIndex).getSubApps().size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        // No section has a footer, so no footer rows are laid out.
        return false;
    }

    public HubSectionSubApp getSection(int sectionIndex) {
        return sections.get(sectionIndex);
    }

    /**
     * A two-level lookup that matches the counts above: the section index selects from sections,
     * then the item index selects from that section's getSubApps list.
     */
    public HubEvent getEvent(int sectionIndex, int itemIndex) {
        return sections.get(sectionIndex).getSubApps().get(itemIndex);
    }
}
