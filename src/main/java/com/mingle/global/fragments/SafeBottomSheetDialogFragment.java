package com.mingle.global.fragments;

import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.mingle.global.utils.Log;

/**
 * A safe version of {@link BottomSheetDialogFragment},
 * this will try-catch error when {@link #show(FragmentTransaction, String)} or {@link #show(FragmentManager, String)}
 */
public class SafeBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Showing after the host's state is saved throws IllegalStateException; this logs it and
     * returns 0 instead of passing it on.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
            Log.errorStackTrace(e);
        }
        return 0;
    }

    /**
     * Same guard for the FragmentManager form, which returns nothing, so a failed show only leaves
     * a log entry.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            Log.errorStackTrace(e);
        }
    }
}
