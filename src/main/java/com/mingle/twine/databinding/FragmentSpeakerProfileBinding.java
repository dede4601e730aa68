/*
 * Gives typed access to a speaker profile layout with age and about-me text, a download action
 * with its progress bar, and a watch-video action. Unlike the other bindings, the root
 * LinearLayout is a public field named root, so callers can reach the container itself.
 * mapBindings fills a nine-slot array from the static id table, and the constructor casts each
 * slot. Nothing is bound, so the dirty flag only marks a pending rebind, and bind checks the
 * root's tag first.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class FragmentSpeakerProfileBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAgeTitle, 1);
        sViewsWithIds.put(R.id.tvAboutMeTitle, 2);
        sViewsWithIds.put(R.id.tvAboutMeContent, 3);
        sViewsWithIds.put(R.id.layoutAction, 4);
        sViewsWithIds.put(R.id.imgDownload, 5);
        sViewsWithIds.put(R.id.progressLoadingPdf, 6);
        sViewsWithIds.put(R.id.layoutWatchVideo, 7);
        sViewsWithIds.put(R.id.imgWatchVideo, 8);
    }

    @NonNull
    public final ImageView imgDownload;
    @NonNull
    public final ImageView imgWatchVideo;
    @NonNull
    public final RelativeLayout layoutAction;
    @NonNull
    public final RelativeLayout layoutWatchVideo;
    @NonNull
    public final ProgressBar progressLoadingPdf;
    /**
     * Public, unlike the private root fields in the other bindings. It names the same view that
     * the constructor's root parameter refers to.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvAboutMeContent;
    @NonNull
    public final TextView tvAboutMeTitle;
    @NonNull
    public final TextView tvAgeTitle;
    /**
     * All bits are set until the constructor's invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpeakerProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the eight ids plus the root in slot 0; there are no includes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, FragmentSpeakerProfileBinding.sIncludes, FragmentSpeakerProfileBinding.sViewsWithIds);
        // The field is qualified with this because the constructor parameter of the same name
        // shadows it.
        this.root = (LinearLayout) bindings[0];
        // Clears the layout marker from the root tag now that slot 0 holds the root.
        this.root.setTag(null);
        this.imgDownload = (ImageView) bindings[5];
        this.imgWatchVideo = (ImageView) bindings[8];
        this.layoutAction = (RelativeLayout) bindings[4];
        this.layoutWatchVideo = (RelativeLayout) bindings[7];
        this.progressLoadingPdf = (ProgressBar) bindings[6];
        this.tvAboutMeContent = (TextView) bindings[3];
        this.tvAboutMeTitle = (TextView) bindings[2];
        this.tvAgeTitle = (TextView) bindings[1];
        // Here root is the View parameter, not the field; this binding is recorded on that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables exist, so every id gets false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so nothing is reported.
        boolean localFieldObjectchange = false;
        return localFieldObjectchange;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view is written.
        synchronized (this) {
            final long dirtyFlags;
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSpeakerProfileBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root tagged with this layout's _0 marker passes; any other throws a
        // RuntimeException that shows the tag.
        if (!"layout/fragment_speaker_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpeakerProfileBinding(component, view);
    }
}
