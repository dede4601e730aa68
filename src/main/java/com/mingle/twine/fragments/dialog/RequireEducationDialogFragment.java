/*
 * Prompts for an education entry in a small dialog that the back key, outside taps and
 * cancellation cannot close, and sends the outcome to the inherited callback with code 1.
 * shouldShow gates the prompt on a stored showing count below two and a calendar date later than
 * the last showing. onCreateView raises that count and stores the current time, so two showings
 * end the prompt. OK with text enters it, the cancel text skips and the close button closes, each
 * reporting to the callback and dismissing.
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
import com.mingle.twine.databinding.RequireEducationDialogBinding;

import java.util.Calendar;
import java.util.Date;

public class RequireEducationDialogFragment extends RequireDialogFragment<RequireEducationDialogBinding> implements View.OnClickListener {

    public RequireEducationDialogFragment() {

    }

    public static RequireEducationDialogFragment newInstance() {
        RequireEducationDialogFragment fragment = new RequireEducationDialogFragment();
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
        // Overriding onBackPressed with an empty body makes the back key do nothing, beyond what
        // setCancelable(false) already blocks.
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
     * Returns false at once when two or more showings are stored. Otherwise a later year, else a
     * later month, else a later day of month gives true. Example: stored day 3 and today day 4 of
     * the same month and year gives 4 > 3, so true; same day again gives false.
     */
    public static boolean shouldShow(Context context) {
        boolean isShow = false;
        int currentCount = PreferenceHelper.getRequireEducationCount(context);
        if (currentCount < 2) {
            long lastTime = PreferenceHelper.getRequireEducationTime(context);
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
        // Each creation of the view counts as one showing: a stored count of 1 becomes 2 here,
        // after which shouldShow returns false.
        int currentCount = PreferenceHelper.getRequireEducationCount(getContext());
        PreferenceHelper.setRequireEducationCount(getContext(), ++currentCount);
        // update date
        PreferenceHelper.setRequireEducationTime(getContext(), System.currentTimeMillis());

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setClickListeners();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_require_education;
    }

    private void setClickListeners() {
        binding.btnOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnOk) {
            // Input is trimmed before the check, so only spaces still shows the error and keeps
            // the dialog open.
            if (TextUtils.isEmpty(binding.edEducation.getText().toString().trim())) {
                binding.tvError.setVisibility(View.VISIBLE);
            } else {
                // requires me to enter the education
                if (callback != null) {
                    // Code 1 identifies this dialog to the shared callback; the trimmed text is
                    // what gets reported.
                    callback.enterContent(1, binding.edEducation.getText().toString().trim());
                }
                // Hides an error left by an earlier empty attempt before closing.
                binding.tvError.setVisibility(View.GONE);
                dismiss();
            }
        } else if (v == binding.tvCancel) {
            // skip education data
            if (callback != null) {
                callback.skip(1);
            }
            dismiss();
        } else if (v == binding.btnClose) {
            // close dialog
            if (callback != null) {
                callback.close(1);
            }
            dismiss();
        }
    }
}
