/*
 * Gives typed access to an ID card screen: a header image, a text box with attendee name, company
 * and position text views, and a QR code area with background, image and progress bar. The
 * constructor finds these by id in one pass into a 9-slot array, casts them into public fields and
 * keeps the root private. With no variables or observed fields, the dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings only tracks the one initial bind.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class MyIdBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8; R.id.myIdQrCodeImg goes to 7 and is read back as bindings[7].
        sViewsWithIds.put(R.id.myIdHeaderImage, 1);
        sViewsWithIds.put(R.id.myIdTextBox, 2);
        sViewsWithIds.put(R.id.myIdAttendeeName, 3);
        sViewsWithIds.put(R.id.myIdQrCodeBackground, 4);
        sViewsWithIds.put(R.id.myIdCompanyName, 5);
        sViewsWithIds.put(R.id.myIdPosition, 6);
        sViewsWithIds.put(R.id.myIdQrCodeImg, 7);
        sViewsWithIds.put(R.id.myIdQrCodeProgressBar, 8);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    private final android.support.percent.PercentRelativeLayout rootLayout;
    public final android.widget.TextView myIdAttendeeName;
    public final android.widget.TextView myIdCompanyName;
    public final android.widget.ImageView myIdHeaderImage;
    public final android.widget.TextView myIdPosition;
    public final android.widget.ImageView myIdQrCodeBackground;
    public final android.widget.ImageView myIdQrCodeImg;
    public final android.widget.ProgressBar myIdQrCodeProgressBar;
    public final android.widget.LinearLayout myIdTextBox;

    public MyIdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, matching onFieldChange.
        super(bindingComponent, root, 0);
        // Size 9 is the root in slot 0 plus eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.percent.PercentRelativeLayout) bindings[0];
        // Removes the layout tag from the root that bind matched.
        this.rootLayout.setTag(null);
        this.myIdAttendeeName = (android.widget.TextView) bindings[3];
        this.myIdCompanyName = (android.widget.TextView) bindings[5];
        this.myIdHeaderImage = (android.widget.ImageView) bindings[1];
        this.myIdPosition = (android.widget.TextView) bindings[6];
        this.myIdQrCodeBackground = (android.widget.ImageView) bindings[4];
        this.myIdQrCodeImg = (android.widget.ImageView) bindings[7];
        this.myIdQrCodeProgressBar = (android.widget.ProgressBar) bindings[8];
        this.myIdTextBox = (android.widget.LinearLayout) bindings[2];
        // Attaches this binding to the root view after its tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is the whole bind; the views keep whatever values they were
            // given elsewhere.
            mDirtyFlags = 0;
        }
    }

    public static MyIdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when it is not this layout's tag.
        if (!"layout/fragment_my_id_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyIdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
