/*
 * Shows a dialog with an optional title and message and two buttons, confirm and cancel, that back
 * and outside taps cannot close. The texts reach the fragment through the argument Bundle built by
 * newInstance, and onCreate copies them into fields. onCreateView then themes the view, routes
 * both buttons to this fragment's onClick, and fills in the texts. Either button runs its
 * listener, if one was set through the setters, and then dismisses.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.DialogConfirmBinding;
import com.mingle.twine.utils.AppUtils;

public class ConfirmDialogFragment extends BaseBindingDialogFragment<DialogConfirmBinding> implements View.OnClickListener {

    private String title;
    private String message;
    private String confirmText;
    private String cancelText;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public ConfirmDialogFragment() {
    }

    /**
     * Leaves out both button texts, so onCreate falls back to the tw_ok and tw_cancel strings.
     */
    public static ConfirmDialogFragment newInstance(String title, String message) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public static ConfirmDialogFragment newInstance(String title,
                                                    String message,
                                                    String confirmText,
                                                    String cancelText) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("confirm_text", confirmText);
        args.putString("cancel_text", cancelText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment built without arguments keeps every text field null, so bindContent hides the
        // title and the message and the buttons get null text.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            message = getArguments().getString("message", "");
            // Bundle.getString returns the default when the key is absent and also when it maps to
            // null, so null button texts passed to the four-argument newInstance also end up as
            // the default strings.
            confirmText = getArguments().getString("confirm_text", getString(R.string.tw_ok));
            cancelText = getArguments().getString("cancel_text", getString(R.string.tw_cancel));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentStyle);
        // With both cancel paths off, the user can leave only through one of the two buttons, so
        // one of the click branches in onClick always runs.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // All three helpers read binding, so they must run after the base class call that inflates
        // and returns the root view.
        applyTheme();
        setClickListeners();
        bindContent();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    private void applyTheme() {
        int themeColor = AppUtils.getPrimaryColor(getContext());
        binding.titleText.setTextColor(themeColor);
        AppUtils.setViewBackgroundColor(binding.okButton, themeColor);
    }

    private void setClickListeners() {
        binding.okButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    private void bindContent() {
        // TextUtils.isEmpty treats null and "" alike, and GONE also removes the view from layout
        // rather than leaving a blank gap.
        if (TextUtils.isEmpty(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            binding.messageText.setVisibility(View.GONE);
        } else {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(message);
        }

        binding.okButton.setText(confirmText);
        binding.cancelButton.setText(cancelText);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it is called while the dialog is still showing; the
        // dialog closes whether or not a listener was set.
        if (v == binding.okButton) {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        } else if (v == binding.cancelButton) {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        }
    }

    /**
     * Listeners are kept only in fields, not in the arguments, so a fragment the system recreates
     * has none until they are set again.
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
