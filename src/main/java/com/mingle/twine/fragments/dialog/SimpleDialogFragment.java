/*
 * Shows a one-button notice dialog with an optional title and message. The factories store the
 * texts, plus a gravity for the message, in the arguments, and onCreate reads them into fields.
 * onCreateView then colors, wires and fills the bound views. Pressing OK runs the confirm listener
 * set by the caller, if there is one, and then dismisses the dialog.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.SimpleDialogBinding;
import com.mingle.twine.utils.AppUtils;

public class SimpleDialogFragment extends BaseBindingDialogFragment<SimpleDialogBinding> implements View.OnClickListener {

    private View.OnClickListener confirmListener;

    private String title;
    private String message;
    private int gravity;

    public static SimpleDialogFragment newInstance(String title, String message) {
        SimpleDialogFragment f = new SimpleDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        // Centered message text is the default when no gravity is passed.
        args.putInt("justify", Gravity.CENTER);
        f.setArguments(args);
        return f;
    }

    /**
     * justify is a Gravity value such as Gravity.START, and it is applied only to the message,
     * never to the title.
     */
    public static SimpleDialogFragment newInstance(String title, String message, int justify) {
        SimpleDialogFragment f = new SimpleDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("justify", justify);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            message = getArguments().getString("message", "");
            // Gravity.CENTER is also the fallback when the key is missing; with no arguments at
            // all the texts stay null and both text views are hidden.
            gravity = getArguments().getInt("justify", Gravity.CENTER);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helpers below work on binding, so they run after the superclass has built the view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setupViews();
        bindListeners();
        updateViews();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_simple;
    }

    private void setupViews() {
        AppUtils.setViewBackgroundColor(binding.btnOk, AppUtils.getPrimaryColor(getContext()));
        AppUtils.setTextColorByState(getContext(), binding.tvTitle,false);
        AppUtils.setTextColorByState(getContext(), binding.tvMessage,false);
    }

    private void bindListeners() {
        binding.btnOk.setOnClickListener(this);
    }

    private void updateViews() {
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }

        // An empty message hides its view and leaves its gravity untouched, because setGravity
        // runs only when there is text to show.
        if (TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibility(View.GONE);
        } else {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(message);
            binding.tvMessage.setGravity(gravity);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener runs before dismiss, and the dialog closes whether or not a listener was
        // set.
        if (view == binding.btnOk) {
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }

            dismiss();
        }
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
