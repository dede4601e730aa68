/*
 * Binds one attendee row under a constraint-layout root that reacts to clicks: a round avatar, a
 * name, and a description built from company position and company name. Callers supply an attendee
 * and a listener through setAttendee and setListener, or through setVariable with ids 1 and 3;
 * each setter marks its own dirty bit and schedules a pass. executeBindings rereads the attendee's
 * fields and updates the three views when the attendee bit or the full-refresh bit is set. It
 * attaches the root click handler only on full refresh. A click reads the current attendee and
 * listener at that moment and, if a listener is present, reports the attendee together with the
 * avatar view.
 */
package com.mingle.twine.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.honestyapps.GameRev.R;

public class ViewAttendeeRightItemBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views are located only through their binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descriptionText;
    // variables
    private com.mingle.twine.models.Attendee mAttendee;
    private com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener mListener;
    // listeners
    private final android.view.View.OnClickListener mRootClickCallback;

    public ViewAttendeeRightItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so changes inside an Attendee do not trigger a rebind;
        // only a new call to setAttendee does.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh sets only the constant bit 0x4; executeBindings also treats it as
                // covering the attendee views through its 0x6 mask.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 1 is the attendee and id 3 the listener; any other id returns false so the caller
        // knows nothing was applied, and a wrong object type for a known id fails the cast.
        switch(variableId) {
            case 1 :
                setAttendee((com.mingle.twine.models.Attendee) variable);
                break;
            case 3 :
                setListener((com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setListener(com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a new listener changes no views and
            // is simply read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAttendee(com.mingle.twine.models.Attendee Attendee) {
        this.mAttendee = Attendee;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the attendee and
            // rewrites the avatar, name and description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener listener = mListener;
        java.lang.String attendeeProfilePhotoUrl = null;
        java.lang.String attendeeCompanyPosition = null;
        java.lang.String attendeeName = null;
        java.lang.String attendeeCompanyName = null;
        com.mingle.twine.models.Attendee attendee = mAttendee;

        // 0x6 covers the attendee bit and the full-refresh bit; for example, after setAttendee
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the fields are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null attendee leaves all four strings null, and the views are still bound with
                // those nulls rather than skipped.
                if (attendee != null) {
                    // read attendee.profilePhotoUrl
                    attendeeProfilePhotoUrl = attendee.getProfilePhotoUrl();
                    // read attendee.companyPosition
                    attendeeCompanyPosition = attendee.getCompanyPosition();
                    // read attendee.name
                    attendeeName = attendee.getName();
                    // read attendee.companyName
                    attendeeCompanyName = attendee.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The placeholder drawable is resolved against the avatar view and passed along with
            // the photo URL.
            com.mingle.twine.views.adapters.viewholder.AttendeeRightPhotoViewHolder.loadAvatar(this.avatar, attendeeProfilePhotoUrl, getDrawableFromResource(this.avatar, R.drawable.tw_image_holder));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, attendeeName);
            com.mingle.twine.views.adapters.viewholder.AttendeeRightPhotoViewHolder.bindCompanyPosition(this.descriptionText, attendeeCompanyPosition, attendeeCompanyName);
        }
        // Only full refresh attaches the click handler; after setAttendee the flags are 0x2, and
        // 0x2 & 0x4 = 0, so the existing handler stays.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mRootClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Both values are read at click time, so a click reports whichever attendee and listener
        // were set last, even if no pass has run yet.
        com.mingle.twine.models.Attendee attendee = mAttendee;
        com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAttendeeSelected(attendee, avatar);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): attendee
        flag 2 (0x4L): null
    flag mapping end*/
    public static ViewAttendeeRightItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/view_attendee_right_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAttendeeRightItemBinding(bindingComponent, view);
    }
}
