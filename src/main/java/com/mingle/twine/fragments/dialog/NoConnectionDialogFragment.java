package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.honestyapps.GameRev.R;

/**
 * Shown while the device has no network. It can't be dismissed by the user: the activity that
 * showed it dismisses it once the network is back.
 */
public class NoConnectionDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.tw_no_network)
                .setCancelable(false)
                .create();
    }
}
