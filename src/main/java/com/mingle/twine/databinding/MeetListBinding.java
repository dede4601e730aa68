/*
 * Exposes the views of the meet list screen: a user list container, an empty-state layout holding
 * an image and two text views, and a loading bar. The constructor finds them by id in one pass,
 * stores them in public fields including the root, clears the root's layout tag and requests the
 * first bind. With no variables or observed fields, the dirty flag only records whether that bind
 * has run.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class MeetListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6; R.id.rvMeetUser goes to 1 and is read back as bindings[1].
        sViewsWithIds.put(R.id.rvMeetUser, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.progressLoading, 6);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView imageView1;
    public final android.widget.RelativeLayout layoutEmpty;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ProgressBar progressLoading;
    public final im.ene.toro.widget.Container rvMeetUser;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;

    public MeetListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Size 7 is the root in slot 0 plus the six ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView1 = (android.widget.ImageView) bindings[3];
        this.layoutEmpty = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind matched, since rootLayout is the view passed in.
        this.rootLayout.setTag(null);
        this.progressLoading = (android.widget.ProgressBar) bindings[6];
        this.rvMeetUser = (im.ene.toro.widget.Container) bindings[1];
        this.textView1 = (android.widget.TextView) bindings[4];
        this.textView2 = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the starting -1 and stays set until executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while that bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag under the lock completes the bind; no view values change.
            mDirtyFlags = 0;
        }
    }

    public static MeetListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards the cast by requiring the meet list layout's tag; any other tag, or none, throws.
        if (!"layout/fragment_meet_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeetListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
