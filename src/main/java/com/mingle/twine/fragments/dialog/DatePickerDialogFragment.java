/*
 * Shows the platform date picker, starting from a Calendar passed in the arguments, and returns
 * the chosen date together with a caller-chosen request id through SetDateCallback. onCreate reads
 * the arguments, onCreateDialog builds the DatePickerDialog with this fragment as its listener,
 * and onDateSet builds the result Calendar. The request id lets one callback handle several
 * pickers.
 */
package com.mingle.twine.fragments.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerDialogFragment extends BaseBindingDialogFragment
        implements DatePickerDialog.OnDateSetListener {

    private Calendar calendar;
    /**
     * Echoed back in onDateSet so the caller can tell which picker the result belongs to; -1 when
     * there are no arguments.
     */
    private int requestId;
    private SetDateCallback callback;

    public DatePickerDialogFragment() {
    }

    public void setCallback(SetDateCallback callback) {
        this.callback = callback;
    }

    public static DatePickerDialogFragment newInstance(Calendar calendar,int requestId) {

        Bundle args = new Bundle();
        args.putSerializable("date", calendar);
        args.putInt("id",requestId);
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no stored date the calendar stays null, and onCreateDialog falls
        // back to today.
        calendar = getArguments() != null ? (Calendar) getArguments().getSerializable("date") : null;
        requestId = getArguments()!=null?getArguments().getInt("id"):-1;
    }

    @Override
    protected int getLayoutId() {
        // The dialog's whole content comes from onCreateDialog, so no layout id is given and
        // onCreateView returns no view.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextWrapper context = getActivity();

        // Use a Holo-themed date picker on Samsung devices with API 21-22
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung") &&
                (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1)) {
            context = new android.support.v7.view.ContextThemeWrapper(getActivity(),
                    android.R.style.Theme_Holo_Light_Dialog);
        }

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March is passed as 2 with
        // no conversion.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(context, this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The callback fires only while the picker view is on screen.
        if (view.isShown()) {
            // A fresh Calendar keeps the current time of day; only year, month and day are
            // replaced with the picked values.
            Calendar date = Calendar.getInstance();
            date.set(Calendar.YEAR, year);
            date.set(Calendar.MONTH, month);
            date.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            if (callback != null) {
                callback.onDateSet(date,requestId);
            }

        }
    }


    // Callback
    public interface SetDateCallback {
        void onDateSet(Calendar date,int requestId);
    }
}
