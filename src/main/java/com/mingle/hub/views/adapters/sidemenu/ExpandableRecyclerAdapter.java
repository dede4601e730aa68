/*
 * Flattens a list of parents, each with a child list, into one row list for a RecyclerView, where
 * a parent's child rows follow it only while it is open. The rows list maps each adapter position
 * to a parent index and a child index, and the expanded list keeps one open flag per parent index.
 * Taps on a parent row arrive through the expand and collapse callbacks, which insert or remove
 * that parent's child rows. After the caller edits the parent list in place, the notify methods
 * renumber the rows to match before telling the RecyclerView.
 */
package com.mingle.hub.views.adapters.sidemenu;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mingle.hub.interfaces.Parent;
import com.mingle.hub.views.adapters.viewholder.sidemenu.ChildViewHolder;
import com.mingle.hub.views.adapters.viewholder.sidemenu.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of parents that each open (on a tap) to show their children below them. Parents start
 * closed. After changing the parent list, call the notify methods below with parent and child
 * indexes; they keep the rows in step and tell the RecyclerView.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentViewHolderExpandCollapseListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * Kept by reference. The caller edits this same list and then calls a notify method or
     * buildItems.
     */
    private final List<P> parentList;
    /**
     * One row each: {parent index, child index}, child index -1 for the parent row itself.
     */
    private final List<int[]> rows = new ArrayList<>();
    /**
     * Indexed like parentList. A flag belongs to a position, not to a parent object.
     */
    private final List<Boolean> expanded = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        this.parentList = parentList;
        buildItems();
    }

    public List<P> getParentList() {
        return parentList;
    }

    /**
     * Rebuilds all rows from the parent list, keeping which parents are open.
     */
    public void buildItems() {
        // The flag list grows with closed entries and shrinks from the end, so open flags stay
        // with their indexes and are not matched to particular parents.
        while (expanded.size() < parentList.size()) {
            expanded.add(false);
        }
        while (expanded.size() > parentList.size()) {
            expanded.remove(expanded.size() - 1);
        }
        rows.clear();
        for (int p = 0; p < parentList.size(); p++) {
            rows.add(new int[]{p, -1});
            if (expanded.get(p)) {
                for (int c = 0; c < childCount(p); c++) {
                    rows.add(new int[]{p, c});
                }
            }
        }
        notifyDataSetChanged();
    }

    public abstract ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPosition, int childPosition, C child);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            ParentViewHolder holder = onCreateParentViewHolder(viewGroup, viewType);
            // Each parent holder gets the adapter and this listener before its click listener is
            // attached, so a tap can reach onParentExpanded or onParentCollapsed.
            holder.adapter = this;
            holder.setExpandCollapseListener(this);
            holder.attachClickListener();
            return holder;
        }
        ChildViewHolder holder = onCreateChildViewHolder(viewGroup, viewType);
        holder.adapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            ParentViewHolder parentHolder = (ParentViewHolder) holder;
            parentHolder.parent = parent;
            // The open state is set before the subclass bind runs, so the subclass sees the
            // current state.
            parentHolder.setExpanded(expanded.get(row[0]));
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            ChildViewHolder childHolder = (ChildViewHolder) holder;
            C child = parent.getChildList().get(row[1]);
            childHolder.item = child;
            onBindChildViewHolder(childHolder, row[0], row[1], child);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onParentExpanded(int position) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        int parentIndex = rows.get(position)[0];
        // An open parent is left as it is, so its child rows are never added twice.
        if (expanded.get(parentIndex)) {
            return;
        }
        expanded.set(parentIndex, true);
        int count = childCount(parentIndex);
        for (int c = 0; c < count; c++) {
            // Example: a closed parent at row 2 with 3 children gets rows 3, 4 and 5, and rows
            // that were at 3 and later move down by 3.
            rows.add(position + 1 + c, new int[]{parentIndex, c});
        }
        notifyItemRangeInserted(position + 1, count);
    }

    @Override
    public void onParentCollapsed(int position) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        int parentIndex = rows.get(position)[0];
        if (!expanded.get(parentIndex)) {
            return;
        }
        expanded.set(parentIndex, false);
        int count = 0;
        // Removes the rows after the parent that carry its index. These are exactly its child
        // rows, because a parent's rows are contiguous.
        while (position + 1 < rows.size() && rows.get(position + 1)[0] == parentIndex) {
            rows.remove(position + 1);
            count++;
        }
        notifyItemRangeRemoved(position + 1, count);
    }

    public void notifyParentInserted(int parentPosition) {
        expanded.add(parentPosition, false);
        // The row is found before the shift, when it is still the row of the parent that held this
        // index. Example: parents 0, 1 and 2 with an insert at 1: the old parent 1 becomes 2, and
        // the new row {1, -1} takes its place.
        int rowIndex = parentRowIndex(parentPosition);
        shiftParents(parentPosition, 1);
        rows.add(rowIndex, new int[]{parentPosition, -1});
        notifyItemInserted(rowIndex);
    }

    public void notifyParentRemoved(int parentPosition) {
        int rowIndex = parentRowIndex(parentPosition);
        int count = 0;
        // Removes the parent row and any open child rows, which all carry the same parent index.
        while (rowIndex < rows.size() && rows.get(rowIndex)[0] == parentPosition) {
            rows.remove(rowIndex);
            count++;
        }
        expanded.remove(parentPosition);
        // The parents after the removed one move down by one, matching the parent list after the
        // removal.
        shiftParents(parentPosition + 1, -1);
        notifyItemRangeRemoved(rowIndex, count);
    }

    public void notifyParentChanged(int parentPosition) {
        notifyItemChanged(parentRowIndex(parentPosition));
    }

    public void notifyChildInserted(int parentPosition, int childPosition) {
        // A closed parent shows no child rows, so only the open flag and the parent list matter
        // here.
        if (!expanded.get(parentPosition)) {
            return;
        }
        int parentRow = parentRowIndex(parentPosition);
        for (int i = parentRow + 1; i < rows.size() && rows.get(i)[0] == parentPosition; i++) {
            // Children at or after the inserted position move up by one before the new row goes
            // in, so the child indexes stay in order.
            if (rows.get(i)[1] >= childPosition) {
                rows.get(i)[1]++;
            }
        }
        rows.add(parentRow + 1 + childPosition, new int[]{parentPosition, childPosition});
        notifyItemInserted(parentRow + 1 + childPosition);
    }

    public void notifyChildRemoved(int parentPosition, int childPosition) {
        if (!expanded.get(parentPosition)) {
            return;
        }
        int parentRow = parentRowIndex(parentPosition);
        // The row is removed first, and then the later children of this parent move down by one.
        rows.remove(parentRow + 1 + childPosition);
        for (int i = parentRow + 1; i < rows.size() && rows.get(i)[0] == parentPosition; i++) {
            if (rows.get(i)[1] > childPosition) {
                rows.get(i)[1]--;
            }
        }
        notifyItemRemoved(parentRow + 1 + childPosition);
    }

    public void notifyChildChanged(int parentPosition, int childPosition) {
        if (expanded.get(parentPosition)) {
            notifyItemChanged(parentRowIndex(parentPosition) + 1 + childPosition);
        }
    }

    private int childCount(int parentPosition) {
        List<C> children = parentList.get(parentPosition).getChildList();
        // A null child list counts as no children.
        return children != null ? children.size() : 0;
    }

    private int parentRowIndex(int parentPosition) {
        for (int i = 0; i < rows.size(); i++) {
            // Returns the first row at or past the parent. For a position after the last parent
            // this is rows.size(), so an insert there appends.
            if (rows.get(i)[0] >= parentPosition) {
                return i;
            }
        }
        return rows.size();
    }

    private void shiftParents(int fromParent, int by) {
        for (int[] row : rows) {
            if (row[0] >= fromParent) {
                row[0] += by;
            }
        }
    }
}
