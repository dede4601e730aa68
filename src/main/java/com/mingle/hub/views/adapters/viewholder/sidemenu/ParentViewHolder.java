package com.mingle.hub.views.adapters.viewholder.sidemenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mingle.hub.interfaces.Parent;
import com.mingle.hub.views.adapters.sidemenu.ExpandableRecyclerAdapter;

/**
 * View holder for a group row that expands and collapses its children. Clicks reach onClick only
 * after attachClickListener has been called.
 */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public ExpandableRecyclerAdapter adapter;
    /**
     * Public and left unset here, so it is null until assigned from outside.
     */
    public P parent;
    private ParentViewHolderExpandCollapseListener expandCollapseListener;
    private boolean expanded = false;


    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Attaches a click listener to the entire parent view
     */
    public void attachClickListener() {
        itemView.setOnClickListener(this);
    }

    /**
     * Is expanded boolean.
     *
     * @return true, if is expanded
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Set the view to Expanded mode
     *
     * @param expanded true if expanded, false if collapsed
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Trigger rotation.
     *
     * @param rotated true if rotated, false if not.
     */
    public void animateExpansion(boolean rotated) {

    }

    /**
     * Set listener for Parent expand collapse events
     *
     * @param parentListener the ParentViewHolderExpandCollapseListener that listens for parent expand collapse changes
     */
    public void setExpandCollapseListener(ParentViewHolderExpandCollapseListener parentListener) {
        this.expandCollapseListener = parentListener;
    }

    /**
     * Used to determine what expand and collapse events should be made available.
     * @return boolean True if this parent is able to be expanded or collapsed. True by default.
     */
    public boolean isExpandable() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Flips the state: an expanded row collapses and a collapsed row expands.
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * Triggers a single cell expansion
     */
    protected void expand() {
        // The state is set before the animation and the listener call, so an overridden
        // setExpanded and the listener both already see the new state.
        setExpanded(true);
        animateExpansion(false);
        // The listener is optional. Without one, only the row's own state and animation change.
        if(expandCollapseListener != null) {
            expandCollapseListener.onParentExpanded(getAdapterPosition());
        }
    }

    /**
     * Triggers a single cell collapse
     */
    protected void collapse() {
        setExpanded(false);
        animateExpansion(true);
        if(expandCollapseListener != null){
            expandCollapseListener.onParentCollapsed(getAdapterPosition());
        }
    }

    /**
     * Listener interface for all Parent Expand Collapse Events
     */
    public interface ParentViewHolderExpandCollapseListener {
        /**
         * Called when a parent is expanded.
         *
         * @param position position of the parent
         */
        void onParentExpanded(int position);

        /**
         * called when a parent is collapsed
         * @param position position of the parent
         */
        void onParentCollapsed(int position);
    }
}
