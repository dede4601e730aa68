// Stand-in for StickyHeaders' SectioningAdapter (org.zakariya.stickyheaders): a RecyclerView
// adapter of sections, each an optional header row followed by the section's items and an
// optional footer row.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private int section;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        return null;
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    /** The row at an adapter position: {section, kind, index of the item in the section}. */
    private int[] locate(int position) {
        int offset = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            if (doesSectionHaveHeader(section)) {
                if (position == offset) {
                    return new int[]{section, TYPE_HEADER, 0};
                }
                offset++;
            }
            int items = getNumberOfItemsInSection(section);
            if (position < offset + items) {
                return new int[]{section, TYPE_ITEM, position - offset};
            }
            offset += items;
            if (doesSectionHaveFooter(section)) {
                if (position == offset) {
                    return new int[]{section, TYPE_FOOTER, 0};
                }
                offset++;
            }
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    /** Whether the row at the adapter position is a section header. */
    boolean isHeader(int position) {
        return locate(position)[1] == TYPE_HEADER;
    }

    int getSectionForAdapterPosition(int position) {
        return locate(position)[0];
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += getNumberOfItemsInSection(section);
            if (doesSectionHaveHeader(section)) {
                count++;
            }
            if (doesSectionHaveFooter(section)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers, footers and items are all created with user type 0, and onBindViewHolder binds
        // them with 0 as well, whereas the library passes the user types that its subclasses
        // return for each section's header, items and footer.
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, 0);
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] row = locate(position);
        holder.section = row[0];
        switch (row[1]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, row[0], 0);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, row[0], 0);
                break;
            default:
                ((ItemViewHolder) holder).positionInSection = row[2];
                onBindItemViewHolder((ItemViewHolder) holder, row[0], row[2], 0);
                break;
        }
    }
}
