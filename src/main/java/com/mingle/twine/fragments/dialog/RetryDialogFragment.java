/*
 * Shows a modal dialog with an optional title and message, a retry button and an optional cancel
 * button. The factory methods pack the texts into the fragment arguments, and onCreate reads them
 * back into fields. onCreateView then styles, wires and fills the bound views, in that order.
 * Callers attach click listeners through the setters; each button runs its listener, if one is
 * set, and then dismisses the dialog.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.RetryDialogBinding;
import com.mingle.twine.utils.AppUtils;

public class RetryDialogFragment extends BaseBindingDialogFragment<RetryDialogBinding> implements View.OnClickListener {

    private String retryLabel;
    private boolean cancelable;

    private String title;
    private String message;
    private View.OnClickListener retryListener;
    private View.OnClickListener cancelListener;

    /**
     * Leaves out the retry and cancel keys, so onCreate falls back to the tw_retry string and
     * shows the cancel button.
     */
    public static RetryDialogFragment newInstance(String title, String message) {
        RetryDialogFragment f = new RetryDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        f.setArguments(args);
        return f;
    }

    /**
     * A null retryTitle also gives the tw_retry label, since Bundle.getString returns its default
     * for a null value; passing false for cancelable hides the cancel button.
     */
    public static RetryDialogFragment newInstance(String title, String message, String retryTitle, boolean cancelable) {
        RetryDialogFragment f = new RetryDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("retry", retryTitle);
        args.putBoolean("cancel", cancelable);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields keep their Java defaults: null texts hide the title
        // and message, the retry button gets no label, and cancelable stays false.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            message = getArguments().getString("message", "");
            retryLabel = getArguments().getString("retry", getString(R.string.tw_retry));
            cancelable = getArguments().getBoolean("cancel", true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentStyle) {
            // Ignoring the back key keeps the dialog up, so only the two buttons can close it.
            @Override
            public void onBackPressed() {
                // Do not dismiss this dialog
            }
        };
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews, bindListeners and updateViews all work on binding, so they run after the
        // superclass has built the view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setupViews();
        bindListeners();
        updateViews();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_retry;
    }

    private void setupViews() {
        AppUtils.setTextColorByState(getContext(), binding.tvTitle, false);
        AppUtils.setViewBackgroundColor(binding.btnRetry, AppUtils.getPrimaryColor(getContext()));
    }

    private void bindListeners() {
        binding.btnRetry.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    private void updateViews() {
        // Set content
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibility(View.GONE);
        } else {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(message);
        }

        binding.btnRetry.setText(retryLabel);
        // cancelable only decides whether the cancel button is shown; the dialog itself is made
        // non-cancelable either way.
        binding.btnCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity; the listener runs before dismiss, and the dialog closes
        // even when no listener was set.
        if (view == binding.btnRetry) {
            if (retryListener != null) {
                retryListener.onClick(view);
            }
            dismiss();
        } else if (view == binding.btnCancel) {
            if (cancelListener != null) {
                cancelListener.onClick(view);
            }
            dismiss();
        }
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
