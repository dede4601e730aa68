/*
 * Prompts for an occupation entry in a small dialog that the back key, outside taps and
 * cancellation cannot close, and reports the outcome to the inherited callback with code 2.
 * shouldShow allows the prompt only while fewer than two showings are stored and the date has
 * moved on from the last one. onCreateView increments the stored count and saves the current time
 * on each showing. OK with non-blank text calls enterContent, the cancel text calls skip and the
 * close button calls close, and each of these dismisses.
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
import com.mingle.twine.databinding.RequireOccupationDialogBinding;

import java.util.Calendar;
import java.util.Date;

public class RequireOccupationDialogFragment extends RequireDialogFragment<RequireOccupationDialogBinding> implements View.OnClickListener {

    public RequireOccupationDialogFragment() {

    }

    public static RequireOccupationDialogFragment newInstance() {
        RequireOccupationDialogFragment fragment = new RequireOccupationDialogFragment();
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
        // The empty onBackPressed override ignores the back key, so only the three buttons can end
        // the dialog.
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
     * Gate for callers: a stored count of 2 or more gives false without reading the time.
     * Otherwise year, then month, then day of month are compared, and the first one that is later
     * today gives true. Example: last shown day 20 and now day 21 of the same month and year gives
     * true.
     */
    public static boolean shouldShow(Context context) {
        boolean isShow = false;
        int currentCount = PreferenceHelper.getRequireOccupationCount(context);
        if (currentCount < 2) {
            long lastTime = PreferenceHelper.getRequireOccupationTime(context);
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
        // The count and time are written before inflation, so they are recorded even if the user
        // never answers.
        int currentCount = PreferenceHelper.getRequireOccupationCount(getContext());
        PreferenceHelper.setRequireOccupationCount(getContext(), ++currentCount);
        // update date
        PreferenceHelper.setRequireOccupationTime(getContext(), System.currentTimeMillis());

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setClickListeners();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_require_occupation;
    }

    private void setClickListeners() {
        binding.btnOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnOk) {
            // Trimming means a field with only spaces is treated as empty, so the error shows and
            // nothing is reported.
            if (TextUtils.isEmpty(binding.edOccupation.getText().toString().trim())) {
                binding.tvError.setVisibility(View.VISIBLE);
            } else {
                // requires me to enter the occupation
                if (callback != null) {
                    // Code 2 marks this dialog in the shared callback; the education and about
                    // dialogs use 1 and 0.
                    callback.enterContent(2, binding.edOccupation.getText().toString().trim());
                }
                binding.tvError.setVisibility(View.GONE);
                dismiss();
            }
        } else if (v == binding.tvCancel) {
            // skip occupation data
            if (callback != null) {
                callback.skip(2);
            }
            dismiss();
        } else if (v == binding.btnClose) {
            // close dialog
            if (callback != null) {
                // Close reports code 2 through close rather than skip, so the callback can tell
                // the X button from the cancel text.
                callback.close(2);
            }
            dismiss();
        }
    }
}
