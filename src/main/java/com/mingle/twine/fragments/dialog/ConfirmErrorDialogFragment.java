/*
 * Shows a non-cancelable error dialog with one OK button and a message passed through the fragment
 * arguments. onCreateView lets the base class inflate the binding, then fills in the message and
 * colors and wires the button. Tapping OK runs the optional confirm listener and dismisses, and on
 * dismissal the hosting activity is notified if it implements DialogInterface.OnDismissListener.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.DialogConfErrorBinding;
import com.mingle.twine.utils.AppUtils;

public class ConfirmErrorDialogFragment extends BaseBindingDialogFragment<DialogConfErrorBinding> implements View.OnClickListener {
    String message;
    private View.OnClickListener clickListener;

    public static ConfirmErrorDialogFragment newInstance(String message) {
        ConfirmErrorDialogFragment fragment = new ConfirmErrorDialogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the message survives the fragment being recreated.
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog customDialog = new Dialog(this.getActivity(), R.style.SmallWidthDialogFragmentStyle);
        // Back press and outside touches cannot close it, so the user closes it through the OK
        // button.
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        return customDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must follow the superclass call, which creates the binding these steps read.
        this.setupViews();
        this.bindClickListener();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_conf_error;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = this.getActivity();
        // A finishing activity is skipped so it is not called back during teardown.
        if (activity != null && !activity.isFinishing() && activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }

    }

    private void setupViews() {
        if (this.getArguments() != null) {
            // A missing key yields an empty message; with no arguments at all the text keeps its
            // layout value.
            this.message = this.getArguments().getString("message", "");
            ((DialogConfErrorBinding) this.binding).messageText.setText(this.message);
        }

        int primaryColor = AppUtils.getPrimaryColor(this.getContext());
        int backgroundColor = AppUtils.getSecondaryColor(this.getContext());
        AppUtils.setViewBackgroundColor(this.binding.getRoot(), backgroundColor);
        AppUtils.setViewBackgroundColor(this.binding.getRoot(), backgroundColor);
        // The OK button gets the primary color as both fill and stroke, with the stroke width
        // taken from a dimension resource.
        AppUtils.setViewBackgroundColor(((DialogConfErrorBinding) this.binding).okButton, primaryColor);
        AppUtils.setViewStroke(((DialogConfErrorBinding) this.binding).okButton, primaryColor, this.getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny));
    }

    private void bindClickListener() {
        ((DialogConfErrorBinding) this.binding).okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ((DialogConfErrorBinding) this.binding).okButton) {
            // The listener runs before dismiss; with none set, OK only dismisses.
            if (this.clickListener != null) {
                this.clickListener.onClick(v);
            }

            this.dismiss();
        }

    }

    public void setOnConfirmClickListener(View.OnClickListener clickListener) {
        // Held only in a field, not in the arguments, so a recreated fragment has no listener
        // until this is called again.
        this.clickListener = clickListener;
    }
}
