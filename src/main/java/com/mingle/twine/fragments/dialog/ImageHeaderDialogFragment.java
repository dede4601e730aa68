/*
 * Shows a dialog that back and outside taps cannot close, with a header image on a theme-coloured
 * box, an optional message and one OK button. newInstance packs the image resource and message
 * into the arguments, always with centre gravity; onCreate reads them back. onCreateView themes
 * the views, wires the button and binds the content. OK runs confirmListener when it is set and
 * dismisses, and each dismissal is passed on to a host activity that listens for it.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ImageHeaderDialogBinding;
import com.mingle.twine.utils.AppUtils;

public class ImageHeaderDialogFragment extends BaseBindingDialogFragment<ImageHeaderDialogBinding> implements View.OnClickListener {
    private int imageRes;
    private CharSequence message;
    private int gravity;
    private View.OnClickListener confirmListener;

    public ImageHeaderDialogFragment() {
    }

    public static ImageHeaderDialogFragment newInstance(int imageRes, CharSequence message) {
        ImageHeaderDialogFragment fragment = new ImageHeaderDialogFragment();
        Bundle args = new Bundle();
        args.putInt("imageRes", imageRes);
        args.putCharSequence("message", message);
        // Stored under "justify" and later applied as the message gravity; this factory always
        // gives Gravity.CENTER.
        args.putInt("justify", Gravity.CENTER);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Falls back to the app icon mipmap when no image resource was stored.
            imageRes = getArguments().getInt("imageRes", R.mipmap.tw_app_icon);
            message = getArguments().getCharSequence("message", "");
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
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        applyTheme();
        setClickListeners();
        bindContent();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_header;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Activity activity = getActivity();
        // Forwards the same DialogInterface only to a host that is not finishing and implements
        // OnDismissListener; any other host is not told.
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof DialogInterface.OnDismissListener) {
                ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
            }
        }
    }

    private void applyTheme() {
        // One primary colour drives the button background, the header box and the message text, so
        // all three always match.
        int themeColor = AppUtils.getPrimaryColor(getActivity());
        AppUtils.setViewBackgroundColor(binding.btnOk, themeColor);
        binding.dialogImageHeaderBox.setBackgroundColor(themeColor);
        binding.tvMessage.setTextColor(themeColor);
    }

    private void setClickListeners() {
        binding.btnOk.setOnClickListener(this);
    }

    private void bindContent() {
        binding.dialogImageImg.setImageResource(imageRes);
        if (TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibility(View.GONE);
        } else {
            binding.tvMessage.setVisibility(View.VISIBLE);
            // BufferType.SPANNABLE keeps any spans carried by the CharSequence message; gravity is
            // applied only when the message is shown.
            binding.tvMessage.setText(message, TextView.BufferType.SPANNABLE);
            binding.tvMessage.setGravity(gravity);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnOk) {
            // OK always dismisses, after the listener when one is present.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        }
    }
}
