/*
 * Holds direct references to the views of an in-app browser screen: a web view, a progress bar,
 * and a bottom bar with back, forward and refresh buttons, all under a linear-layout root. It
 * declares no variables or expressions, so a binding pass does nothing beyond clearing the dirty
 * flag, and callers use the public view fields directly. A view becomes this binding through bind,
 * which first checks the root's layout tag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class FragmentWebviewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the seven-slot array that mapBindings fills; slot 0 is kept for
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webViewInAppBrowser, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.layout_bottom_controls, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_forward, 5);
        sViewsWithIds.put(R.id.img_refresh, 6);
    }
    // views
    public final android.widget.ImageButton imgBack;
    public final android.widget.ImageButton imgForward;
    public final android.widget.ImageButton imgRefresh;
    public final android.widget.RelativeLayout layoutBottomControls;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;

    public FragmentWebviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, since nothing in this layout is observable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgBack = (android.widget.ImageButton) bindings[4];
        this.imgForward = (android.widget.ImageButton) bindings[5];
        this.imgRefresh = (android.widget.ImageButton) bindings[6];
        this.layoutBottomControls = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed once the views are mapped, so passing this same view to
        // bind again fails the tag check.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag; setting it makes hasPendingBindings report true
                // until the scheduled pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variable ids are known here, so every id is rejected with false and nothing is
            // stored.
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
            // The flags are taken and zeroed under the lock; no views depend on them, so the pass
            // ends there.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static FragmentWebviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // When the view was not inflated from this layout, this throws with the actual tag in the
        // message.
        if (!"layout/fragment_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebviewBinding(bindingComponent, view);
    }
}
