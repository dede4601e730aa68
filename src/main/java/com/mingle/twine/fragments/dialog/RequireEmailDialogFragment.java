/*
 * Asks the user for an email address in a dialog that back press, outside touches and cancellation
 * cannot close. The callback is found on attach, from the parent fragment first and the activity
 * second, and each view creation bumps a stored shown-count and timestamp. OK validates the
 * trimmed input and either shows an error in place or reports the email and dismisses, while
 * Cancel just dismisses.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.RequireEmailDialogBinding;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;

public class RequireEmailDialogFragment extends BaseBindingDialogFragment<RequireEmailDialogBinding> implements View.OnClickListener {
    private RequireEmailDialogFragment.RequireEmailDialogFragmentCallBack callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment wins when both it and the activity implement the callback; if
        // neither does, the callback stays null and a valid OK only dismisses.
        if (this.getParentFragment() instanceof RequireEmailDialogFragmentCallBack) {
            this.callback = (RequireEmailDialogFragmentCallBack) this.getParentFragment();
        } else if (context instanceof RequireEmailDialogFragmentCallBack) {
            this.callback = (RequireEmailDialogFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog customDialog = new Dialog(this.getActivity(), R.style.SmallWidthDialogFragmentStyle) {
            // An empty onBackPressed makes the back key do nothing, on top of
            // setCancelable(false).
            @Override
            public void onBackPressed() {
            }
        };
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        return customDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int count = PreferenceHelper.getRequireEmailShownCount(this.getContext());
        // Counted on each view creation, so a stored count of 2 becomes 3, alongside the current
        // time in milliseconds.
        PreferenceHelper.setRequireEmailShownCount(this.getContext(), count + 1);
        PreferenceHelper.setRequireEmailShownTime(this.getContext(), System.currentTimeMillis());
        // Inflates the binding that bindClickListeners needs, so it must come first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.bindClickListeners();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_require_email;
    }

    private void bindClickListeners() {
        ((RequireEmailDialogBinding) this.binding).btnOk.setOnClickListener(this);
        ((RequireEmailDialogBinding) this.binding).btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ((RequireEmailDialogBinding) this.binding).btnOk) {
            // The input is trimmed before validation and again before reporting, so surrounding
            // spaces never reach the check or the callback.
            if (!AppUtils.isValidEmail(((RequireEmailDialogBinding) this.binding).edEmail.getText().toString().trim())) {
                ((RequireEmailDialogBinding) this.binding).layoutEmail.setError(this.getString(R.string.tw_setting_invalid_email));
            } else {
                ((RequireEmailDialogBinding) this.binding).layoutEmail.setError("");
                if (this.callback != null) {
                    this.callback.enterEmail(((RequireEmailDialogBinding) this.binding).edEmail.getText().toString().trim());
                }

                this.dismiss();
            }
        } else if (v == ((RequireEmailDialogBinding) this.binding).btnCancel) {
            // Cancel dismisses without any callback.
            this.dismiss();
        }

    }

    public interface RequireEmailDialogFragmentCallBack {
        void enterEmail(String email);
    }
}
