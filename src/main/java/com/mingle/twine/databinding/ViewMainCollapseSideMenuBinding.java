/*
 * Gives the side menu's code direct references to sixteen entry views and to the binding of an
 * included header layout. The header binding is nested: mapBindings places it in slot 1, it is
 * registered as contained, and this binding's invalidateAll, hasPendingBindings and
 * executeBindings each pass on to it, so the header is invalidated, checked and rebound together
 * with the menu. The menu itself binds no variables or expressions; its flags only record a
 * pending full rebind or a change of the whole header binding, reported through onFieldChange.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_main_collapse_side_menu: the event side menu, the included header with the user's photo and
 * name above one entry for each screen the menu opens.
 */
public class ViewMainCollapseSideMenuBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the included layout.
        sIncludedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        // The header is included in the root (slot 0) and its binding goes to slot 1, which is why
        // the menu entries start at 2 in sViewsWithIds.
        sIncludedLayouts.setIncludes(0, new String[]{"view_nav_header_main"}, new int[]{1}, new int[]{R.layout.view_nav_header_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuMyProfile, 2);
        sViewsWithIds.put(R.id.menuMyId, 3);
        sViewsWithIds.put(R.id.menuNotifications, 4);
        sViewsWithIds.put(R.id.menuEventInfo, 5);
        sViewsWithIds.put(R.id.menuSponsors, 6);
        sViewsWithIds.put(R.id.menuDocuments, 7);
        sViewsWithIds.put(R.id.menuPolls, 8);
        sViewsWithIds.put(R.id.menuCourses, 9);
        sViewsWithIds.put(R.id.menuIdScan, 10);
        sViewsWithIds.put(R.id.menuInvoice, 11);
        sViewsWithIds.put(R.id.menuLocation, 12);
        sViewsWithIds.put(R.id.menuLanguage, 13);
        sViewsWithIds.put(R.id.menuTutorial, 14);
        sViewsWithIds.put(R.id.menuFeedback, 15);
        sViewsWithIds.put(R.id.menuSettings, 16);
        sViewsWithIds.put(R.id.menuSpeakers, 17);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView menuMyProfile;
    public final android.widget.TextView menuMyId;
    public final android.widget.TextView menuNotifications;
    public final android.widget.TextView menuEventInfo;
    public final android.widget.TextView menuSponsors;
    public final android.widget.TextView menuDocuments;
    public final android.widget.TextView menuPolls;
    public final android.widget.TextView menuCourses;
    public final android.widget.TextView menuIdScan;
    public final android.widget.TextView menuInvoice;
    public final android.widget.TextView menuLocation;
    public final android.widget.TextView menuLanguage;
    public final android.widget.TextView menuTutorial;
    public final android.widget.TextView menuFeedback;
    public final android.widget.TextView menuSettings;
    public final android.widget.TextView menuSpeakers;
    public final com.mingle.twine.databinding.ViewNavHeaderMainBinding navHeader;

    /**
     * Bit 0x2L asks for a full rebind; 0x1L marks a change of navHeader. It is -1
     * only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ViewMainCollapseSideMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot; onFieldChange treats local field 0 as the nav
        // header.
        super(bindingComponent, root, 1);
        // 18 slots: root, header binding and sixteen menu entries; the count matches the
        // IncludedLayouts size above.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuMyProfile = (android.widget.TextView) bindings[2];
        this.menuMyId = (android.widget.TextView) bindings[3];
        this.menuNotifications = (android.widget.TextView) bindings[4];
        this.menuEventInfo = (android.widget.TextView) bindings[5];
        this.menuSponsors = (android.widget.TextView) bindings[6];
        this.menuDocuments = (android.widget.TextView) bindings[7];
        this.menuPolls = (android.widget.TextView) bindings[8];
        this.menuCourses = (android.widget.TextView) bindings[9];
        this.menuIdScan = (android.widget.TextView) bindings[10];
        this.menuInvoice = (android.widget.TextView) bindings[11];
        this.menuLocation = (android.widget.TextView) bindings[12];
        this.menuLanguage = (android.widget.TextView) bindings[13];
        this.menuTutorial = (android.widget.TextView) bindings[14];
        this.menuFeedback = (android.widget.TextView) bindings[15];
        this.menuSettings = (android.widget.TextView) bindings[16];
        this.menuSpeakers = (android.widget.TextView) bindings[17];
        // Slot 1 holds the header's binding object, not a view, because the included layout was
        // mapped as a binding.
        this.navHeader = (com.mingle.twine.databinding.ViewNavHeaderMainBinding) bindings[1];
        // Links the header binding to this one as its container.
        setContainedBinding(this.navHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full rebind of the menu also refreshes the included
        // layout.
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own pending, the answer depends on whether the header still has
        // work.
        return navHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onNavHeaderChange((com.mingle.twine.databinding.ViewNavHeaderMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onNavHeaderChange(com.mingle.twine.databinding.ViewNavHeaderMainBinding NavHeader, int fieldId) {
        // Only a change of the whole included binding (field id 0) marks this one dirty.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the header-change bit; it is cleared with the rest in executeBindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass; the menu itself has no
        // expressions, so the header is all that is bound.
        executeBindingsOn(navHeader);
    }

    public static ViewMainCollapseSideMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checks the root tag of this layout before building; a mismatch throws a RuntimeException
        // naming the tag found.
        if (!"layout/view_main_collapse_side_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMainCollapseSideMenuBinding(bindingComponent, view);
    }
}
