/*
 * Final registration screen that thanks the user in the app's primary colour and shows whether the
 * account is verified. The host calls setVerified to switch the icon between a waiting state and a
 * checked state.
 */
package com.mingle.twine.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.RegistrationConfirmationBinding;
import com.mingle.twine.utils.AppUtils;

public class RegistrationConfirmationFragment extends Fragment {
	
	/**
	 * Assigned only in onCreateView, so setVerified must not be called before the view exists.
	 */
	private RegistrationConfirmationBinding binding;
	
	/**
	 * The arguments bundle is empty, so nothing is passed in at creation.
	 */
	public static RegistrationConfirmationFragment newInstance() {
		RegistrationConfirmationFragment fragment = new RegistrationConfirmationFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_confirmation, container, false);
		binding.thankYouText.setTextColor(AppUtils.getPrimaryColor(getActivity()));
		
		return binding.getRoot();
	}
	
	/**
	 * true shows the checked icon and false shows the waiting icon; calling it again simply
	 * replaces the image.
	 */
	public void setVerified(boolean verified) {
		if (verified) {
			binding.waitingImage.setImageResource(R.drawable.tw_conf_checked_ico);
		} else {
			binding.waitingImage.setImageResource(R.drawable.tw_conf_waiting_verify_ico);
		}
	}
	
}
