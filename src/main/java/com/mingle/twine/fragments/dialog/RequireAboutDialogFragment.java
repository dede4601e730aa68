/*
 * Asks the user for an "about" text in a small dialog that the back key, outside taps and
 * cancellation cannot close, and reports the answer to the inherited callback with code 0. A
 * caller checks shouldShow first; it allows the prompt while fewer than two have been shown and
 * the calendar date has moved on from the last showing. onCreateView records each showing by
 * bumping the stored count and time, so after two showings shouldShow returns false. Every button
 * path that leaves the dialog reports to the callback and then dismisses.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.databinding.RequireAboutDialogBinding;

import java.util.Calendar;
import java.util.Date;

public class RequireAboutDialogFragment extends RequireDialogFragment<RequireAboutDialogBinding> implements View.OnClickListener {

    public RequireAboutDialogFragment() {

    }

    public static RequireAboutDialogFragment newInstance() {
        RequireAboutDialogFragment fragment = new RequireAboutDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty onBackPressed swallows the back key, on top of setCancelable(false) below.
        Dialog dialog = new Dialog(getActivity(), R.style.SmallWidthDialogFragmentStyle) {
            @Override
            public void onBackPressed() {

            }
        };
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Checks the stored count first and then compares the fields one level at a time: a later year
     * gives true, otherwise a later month, otherwise a later day of month. Example: last shown on
     * day 10 and now day 11 of the same month and year gives 11 > 10, so true; on the same day all
     * three checks fail and the result is false.
     */
    public static boolean shouldShow(Context context) {
        boolean isShow = false;
        int currentCount = PreferenceHelper.getRequireAboutCount(context);
        if (currentCount < 2) {
            long lastTime = PreferenceHelper.getRequireAboutTime(context);
            Date date = new Date(lastTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            Date dateCurrent = new Date(System.currentTimeMillis());
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(dateCurrent);

            // Compare year, month and day only
            if (currentCalendar.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)) {
                isShow = true;
            } else {
                if (currentCalendar.get(Calendar.MONTH) > calendar.get(Calendar.MONTH)) {
                    isShow = true;
                } else {
                    if (currentCalendar.get(Calendar.DAY_OF_MONTH) > calendar.get(Calendar.DAY_OF_MONTH)) {
                        isShow = true;
                    }
                }
            }
        }
        return isShow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Counting happens here, when the view is built, not in shouldShow; each call adds one and
        // stamps the current time that shouldShow reads next.
        int currentCount = PreferenceHelper.getRequireAboutCount(getContext());
        PreferenceHelper.setRequireAboutCount(getContext(), ++currentCount);
        // update date
        PreferenceHelper.setRequireAboutTime(getContext(), System.currentTimeMillis());

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setClickListeners();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_require_about;
    }

    private void setClickListeners() {
        binding.btnOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnOk) {
            // Whitespace-only input counts as empty, since trim turns "  " into "". The error then
            // shows and the dialog stays open.
            if (TextUtils.isEmpty(binding.edAbout.getText().toString().trim())) {
                binding.tvError.setVisibility(View.VISIBLE);
            } else {
                // requires me to enter the about information
                if (callback != null) {
                    // 0 is this dialog's code in every callback call; the education and occupation
                    // dialogs use 1 and 2. The text passed is trimmed.
                    callback.enterContent(0, binding.edAbout.getText().toString().trim());
                }
                binding.tvError.setVisibility(View.GONE);
                dismiss();
            }
        } else if (v == binding.tvCancel) {
            // skip about data
            if (callback != null) {
                // Skip and close both report the same code and both dismiss; they differ only in
                // which callback method is called.
                callback.skip(0);
            }
            dismiss();
        } else if (v == binding.btnClose) {
            // close dialog
            if (callback != null) {
                callback.close(0);
            }
            dismiss();
        }
    }
}
