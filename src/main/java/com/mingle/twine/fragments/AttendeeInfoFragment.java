/*
 * Shows one attendee's details through data binding. newInstance stores the attendee as a
 * parcelable argument under "attendee", and onCreateView inflates the binding. onViewCreated then
 * reads the argument back and hands it to the binding, so the binding already exists when it is
 * filled.
 */
package com.mingle.twine.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.AttendeeInfoBinding;
import com.mingle.twine.models.Attendee;

public class AttendeeInfoFragment extends BaseFragment {

  private AttendeeInfoBinding binding;

  public static AttendeeInfoFragment newInstance(Attendee attendee) {
    Bundle args = new Bundle();
    args.putParcelable("attendee", attendee);
    AttendeeInfoFragment fragment = new AttendeeInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_attendee_info, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without arguments or a stored attendee, the layout stays unbound and shows its defaults.
    if (getArguments() != null && getArguments().getParcelable("attendee") != null) {
      Attendee attendee = getArguments().getParcelable("attendee");
      binding.setAttendee(attendee);
    }
  }
}
