/*
 * Shows a dialog with a message, two labelled action buttons and a cancel button, and reports
 * which action was chosen through ActionDialogListener. newInstance stores the three strings in
 * the arguments bundle, and onCreateView copies them into fields before bindData puts them on the
 * views. onClick calls the listener for either action button and then always dismisses, so
 * setListener must be called before the dialog is shown for a choice to be reported.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.DialogActionsBinding;
import com.mingle.twine.utils.AppUtils;

public class ActionDialogFragment extends BaseBindingDialogFragment<DialogActionsBinding> implements View.OnClickListener {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    private static String messageKey = "MESSAGE";
    private static String action1Key = "ACTION_1";
    private static String action2Key = "ACTION_2";
    /**
     * Optional; when it is null, clicks still dismiss the dialog but nothing is reported.
     */
    private ActionDialogListener listener;

    private String message;
    private String action1Label;
    private String action2Label;

    public void setListener(ActionDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Any label passed as null reaches the arguments unchanged, and its button then shows no text.
     */
    public static ActionDialogFragment newInstance(String message, String action1Label, String action2Label) {

        Bundle args = new Bundle();

        args.putString(messageKey,message);
        args.putString(action1Key,action1Label);
        args.putString(action2Key,action2Label);
        ActionDialogFragment fragment = new ActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the app's dialog style, so the look comes from that style and
        // the inflated layout rather than from an alert builder.
        return new Dialog(getActivity(), R.style.DialogFragmentStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_actions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments the three fields stay null and the views show no text.
        if (getArguments() != null) {
            this.message = getArguments().getString(messageKey);
            this.action1Label = getArguments().getString(action1Key);
            this.action2Label = getArguments().getString(action2Key);
        }

        // set data
        bindData();

        // set click listener
        setClickListeners();

        return rootView;
    }

    private void bindData() {
        binding.action1Button.setText(action1Label);
        binding.action2Button.setText(action2Label);
        binding.messageText.setText(message);
        // Both action buttons get the app's primary color as background, while the cancel button
        // keeps its layout styling.
        int color = AppUtils.getPrimaryColor(getContext());
        AppUtils.setViewBackgroundColor(binding.action1Button,color);
        AppUtils.setViewBackgroundColor(binding.action2Button,color);
    }

    private void setClickListeners() {
        binding.action1Button.setOnClickListener(this);
        binding.action2Button.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is notified before dismiss, so it runs while the fragment is still
        // attached; the cancel button dismisses without any callback.
        if (v.getId() == R.id.btn_action1) {
            if (listener != null) {
                listener.onAction1();
            }
            dismiss();
        } else if (v.getId() == R.id.btn_action2) {
            if (listener != null) {
                listener.onAction2();
            }
            dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }

  // Callback
  public interface ActionDialogListener {
    void onAction1();
    void onAction2();

  }
}
