/*
 * Collects a password for the room id given to newInstance and, on OK, passes both to the host
 * activity's room-opening method. The id travels through the argument Bundle into a field in
 * onCreate. The window keeps the soft keyboard shown, and onViewCreated focuses the password field
 * so typing can start at once. OK with a non-empty password dispatches to the host, runs the
 * optional confirm listener and dismisses. Cancel runs its own listener and dismisses.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.ChatRoomActivity;
import com.mingle.twine.activities.ChatRoomSearchActivity;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.activities.NotificationsActivity;
import com.mingle.twine.databinding.ConfirmRoomPasswordDialogBinding;
import com.mingle.twine.utils.AppUtils;

/**
 * Asks for a room password and hands it to whichever of four known host activities is showing the
 * dialog.
 */
public class RoomPasswordDialogFragment extends BaseBindingDialogFragment<ConfirmRoomPasswordDialogBinding> implements
        View.OnClickListener {
    /**
     * Stays 0 when no room_id argument is present, since getInt defaults to 0; onClick then opens
     * nothing.
     */
    private int roomId;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public RoomPasswordDialogFragment() {

    }

    public static RoomPasswordDialogFragment newInstance(int roomId) {
        RoomPasswordDialogFragment fragment = new RoomPasswordDialogFragment();
        Bundle args = new Bundle();
        args.putInt("room_id", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            roomId = getArguments().getInt("room_id");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentStyle);
        // setCancelable is left at its default, so the back key still cancels the dialog; that
        // path does not go through onClick, so cancelListener is not run.
        dialog.setCanceledOnTouchOutside(false);
        // Asks for the keyboard to be shown whenever the window gets focus, so it is already up
        // for the field focused in onViewCreated.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        applyTheme();
        setClickListeners();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_room_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists; together with the window's input mode, the keyboard opens on
        // the password field.
        binding.etPassword.requestFocusFromTouch();
    }

    private void applyTheme() {
        int themeColor = AppUtils.getPrimaryColor(getContext());
        AppUtils.setViewBackgroundColor(binding.btnOk, themeColor);
    }

    private void setClickListeners() {
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnOk) {
            // The password is not trimmed, so a value of spaces counts as entered and is passed on
            // unchanged; only an empty field shows the error and keeps the dialog open.
            if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                binding.tvPasswordEmpty.setVisibility(View.VISIBLE);
            } else {
                // If there is no host, the room id is 0, or the host is none of these four,
                // nothing is opened. confirmListener still runs and the dialog still closes.
                if (getActivity() != null && roomId != 0) {
                    // The first matching instanceof wins, so at most one host method runs; each
                    // branch rereads the field, so every host gets the same untrimmed text.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).openPasswordRoom(roomId,
                                binding.etPassword.getText().toString());
                    } else if (getActivity() instanceof ChatRoomActivity) {
                        ((ChatRoomActivity) getActivity()).switchRoom(roomId, binding.etPassword.getText().toString());
                    } else if (getActivity() instanceof NotificationsActivity) {
                        ((NotificationsActivity) getActivity()).openProtectedChatRoom(roomId, binding.etPassword.getText().toString());
                    } else if (getActivity() instanceof ChatRoomSearchActivity) {
                        ((ChatRoomSearchActivity) getActivity()).openPasswordRoom(roomId, binding.etPassword.getText().toString());
                    }
                }
                // Runs after the host call, so the listener sees a room open that has already been
                // requested.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                // Clears an error left from an earlier empty attempt before the dialog closes.
                binding.tvPasswordEmpty.setVisibility(View.GONE);
                dismiss();
            }
        } else if (v == binding.btnCancel) {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        }
    }

    /**
     * Listeners are stored only in fields, not in the arguments, so they must be set again on a
     * fragment the system recreates.
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
