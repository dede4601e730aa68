/*
 * Shows an attendee's company position, company name, email and phone number in four text views
 * inside a scroll view. A caller hands over an Attendee through setAttendee or setVariable, which
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later
 * snapshots and clears the flags, reads the attendee's getters when either bit is set, and
 * reapplies the primary text colour to two views only on a full invalidation. The dirty-flag word
 * is the only shared state, and it is read and written under the binding's own lock.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.utils.ViewUtils;

public class AttendeeInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    /**
     * Bit 0x1 means the attendee changed and bit 0x2 means a full invalidation. Starting at all
     * ones marks both until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView fourthText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.TextView thirdText;
    @NonNull
    private final android.widget.TextView firstText;
    @Nullable
    private Attendee attendee;

    public AttendeeInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.scrollView = ((android.widget.ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.fourthText = ((android.widget.TextView) bindings[4]);
        this.fourthText.setTag(null);
        this.secondText = ((android.widget.TextView) bindings[2]);
        this.secondText.setTag(null);
        this.thirdText = ((android.widget.TextView) bindings[3]);
        this.thirdText.setTag(null);
        this.firstText = ((android.widget.TextView) bindings[1]);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That is harmless, because 0x2
                // alone still passes the 0x3 test, so the text is refreshed anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the attendee. Any other id sets nothing and returns false.
        switch (variableId) {
            case 1 :
                setAttendee((Attendee) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAttendee(@Nullable Attendee attendee) {
        // The field is written outside the lock and the flag inside it. The views pick up the new
        // attendee at the next executeBindings, not during this call.
        this.attendee = attendee;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, and only then schedules the
        // rebind.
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
        java.lang.String attendeeEmail = null;
        java.lang.String attendeeCompanyPosition = null;
        java.lang.String attendeePhoneNumber = null;
        java.lang.String attendeeCompanyName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the field once, so every getter below reads the same attendee even if setAttendee
        // runs meanwhile.
        Attendee attendee = this.attendee;

        // For example, after setAttendee alone the flags are 0x1. Since 0x1 & 0x3 is nonzero the
        // text is rebound, but 0x1 & 0x2 is zero, so the colours are not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null attendee skips the getters, and the four null strings are passed to the
                // views as they are.
                if (attendee != null) {
                    // read attendee.email
                    attendeeEmail = attendee.getEmail();
                    // read attendee.companyPosition
                    attendeeCompanyPosition = attendee.getCompanyPosition();
                    // read attendee.phoneNumber
                    attendeePhoneNumber = attendee.getPhoneNumber();
                    // read attendee.companyName
                    attendeeCompanyName = attendee.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are matched by field, not by view order: the fourth view gets the phone
            // number, the second the company name, the third the email and the first the company
            // position.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, attendeePhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, attendeeCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, attendeeEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, attendeeCompanyPosition);
        }
        // Only a full invalidation (the constructor's, or a later invalidateAll) recolours the
        // email and phone views, since the colour does not depend on the attendee.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.applyTextColor(this.fourthText, R.color.tw_primaryColor);
            ViewUtils.applyTextColor(this.thirdText, R.color.tw_primaryColor);
        }
    }
    @NonNull
    public static AttendeeInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag is rejected here, before the constructor's
        // casts run on it.
        if (!"layout/fragment_attendee_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new AttendeeInfoBinding(bindingComponent, view);
    }
}
