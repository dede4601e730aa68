/*
 * Binds the feedback form screen, which has no layout variables. The constructor maps the view
 * tree once into an eleven-slot array and stores the included app bar binding plus the form views
 * in final fields: title, email and content inputs with their error layouts, a kind spinner and a
 * send button. Only the included app bar is observed. Its changes set a dirty bit, and
 * executeBindings clears all bits and forwards to the app bar binding. bind creates an instance
 * only when the root view's tag names this layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class FeedbackActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final ViewAppBarLayoutBinding appBarLayout;
    public final Button sendButton;
    public final TextInputEditText contentInput;
    public final TextInputEditText emailInput;
    public final FrameLayout contentFrame;
    public final TextInputLayout contentErrorLayout;
    public final TextInputLayout emailErrorLayout;
    private long dirtyFlags = -1;
    public final CoordinatorLayout rootCoordinator;
    public final ScrollView scrollView;
    public final AppCompatSpinner kindSpinner;
    public final TextView titleText;

    static {
        // The root (slot 0) includes view_app_bar_layout, whose binding fills slot 1 of eleven.
        includes = new IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        // Slots 2 to 10 are filled by view id; the scroll view's id is resolved through a library
        // R class, while the others come from the app's own R.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutContent, 2);
        viewIds.put(com.facebook.R.id.scrollView, 3);
        viewIds.put(R.id.tv_feedback_title, 4);
        viewIds.put(R.id.layout_feedback_email_error, 5);
        viewIds.put(R.id.ed_feedback_email, 6);
        viewIds.put(R.id.sp_feedback_kind_of_person, 7);
        viewIds.put(R.id.layout_feedback_content_error, 8);
        viewIds.put(R.id.ed_feedback_content, 9);
        viewIds.put(R.id.btn_feedback_send, 10);
    }

    public FeedbackActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The slot numbers used by the casts below must match the includes and viewIds tables
        // exactly; a mismatch throws ClassCastException at construction.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Makes the app bar a child binding observed as local field 0, matching the single field
        // reserved in the super call.
        setContainedBinding(this.appBarLayout);
        this.sendButton = (Button) bindings[10];
        this.contentInput = (TextInputEditText) bindings[9];
        this.emailInput = (TextInputEditText) bindings[6];
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentErrorLayout = (TextInputLayout) bindings[8];
        this.emailErrorLayout = (TextInputLayout) bindings[5];
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        // Drops the root's layout tag once mapping is done.
        this.rootCoordinator.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.kindSpinner = (AppCompatSpinner) bindings[7];
        this.titleText = (TextView) bindings[4];
        // Ties this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind, so nothing waits on an
        // external call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidation bit; any app bar bit (value 1) is discarded, since
            // a full pass covers it.
            this.dirtyFlags = 2;
        }
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is included, so a clean parent with a dirty app bar still
        // reports true.
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id is ignored.
                return markAppBarDirty((ViewAppBarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markAppBarDirty(ViewAppBarLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only whole-object changes (fieldId 0) mark the binding dirty; other field
                    // ids return false and change nothing. Example: flags 0 become 1.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and zeroing the flags inside the lock keeps a concurrent markAppBarDirty from
            // being wiped out after it has run.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The included app bar's bindings run as part of this pass.
        executeBindingsOn(this.appBarLayout);
    }

    public static FeedbackActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, leads to the exception below, so this method cannot wrap
        // a view inflated from a different layout.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new FeedbackActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
