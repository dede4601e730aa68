/*
 * Shows the details of one event taken from the host EventInfoActivity: photo, name, description,
 * organizer, location, dates and a map marker. onCreateView inflates the layout, wires the click
 * handlers, asks for the map asynchronously and then fills the views in one pass. updateMap acts
 * only once both the event and the GoogleMap are present, so it is tried from bindEventInfo and
 * again from onMapReady. The mapReady flag stops the marker being added twice. In limited mode, as
 * reported by FeatureFlags, the organizer, location, date and map views are hidden and the map is
 * never requested. Every fragment lifecycle call is passed on to the embedded map view, and the
 * map's state is saved and restored under one sub-bundle key.
 */
package com.mingle.twine.fragments;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.honestyapps.GameRev.R;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.activities.EventInfoActivity;
import com.mingle.twine.databinding.FragmentEventInfoBinding;
import com.mingle.twine.models.response.EventInfo;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;

import java.util.Date;

public class EventInfoFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback {
    private EventInfo eventInfo;
    private FragmentEventInfoBinding binding;
    /**
     * The GoogleMap handed over in onMapReady; it is null until then, and while it is null
     * updateMap does nothing.
     */
    private GoogleMap mapFragment;
    /**
     * Set by the first updateMap call that finds both the event and the map present, even when the
     * marker is then skipped, so onMapReady does not add a second marker or move the camera again.
     */
    private boolean mapReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_info, container, false);
        // The map view's own saved sub-bundle is passed to it before anything else touches it.
        binding.eventMap.onCreate(savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null);
        setupClickListeners();
        bindEventInfo();
        return binding.getRoot();

    }

    private void setupClickListeners() {
        binding.descriptionToggleText.setOnClickListener(this);
        binding.organizerDescriptionToggleText.setOnClickListener(this);
        binding.organizerFacebookImage.setOnClickListener(this);
        binding.organizerEmailImage.setOnClickListener(this);
        // In limited mode the map is never requested, so onMapReady is never called and
        // mapFragment stays null.
        if (!FeatureFlags.isLimitedMode())
            binding.eventMap.getMapAsync(this);
        else
            binding.eventMap.setVisibility(View.GONE);
    }

    private void bindEventInfo() {
        // The host must be an EventInfoActivity, because the cast throws otherwise. When it has no
        // event yet, nothing below runs, and the content layout and loading indicator keep the
        // visibility set in the layout.
        eventInfo = ((EventInfoActivity) getActivity()).getEventInfo();
        if (eventInfo != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.loadingProgress.setVisibility(View.GONE);

            Glide.with(this).load(eventInfo.getBackgroundUrl())
                    .into(binding.eventPhotoImage);
            binding.eventNameText.setText(eventInfo.getName());

            // An empty or null description hides the view rather than leaving a blank block; the
            // global layout check below then keeps its toggle hidden too.
            if (!TextUtils.isEmpty(eventInfo.getDescription())) {
                binding.eventDescriptionView.setVisibility(View.VISIBLE);
                binding.eventDescriptionView.setText(eventInfo.getDescription());
            } else
                binding.eventDescriptionView.setVisibility(View.GONE);

            if (FeatureFlags.isLimitedMode()) {
                binding.organizerLayout.setVisibility(View.GONE);
                binding.locationLayout.setVisibility(View.GONE);
                binding.eventDateText.setVisibility(View.GONE);
            } else {
                // The organizer block needs a non-empty organizer name; the logo and organizer
                // description are shown only together with that name.
                if (!TextUtils.isEmpty(eventInfo.getOrganizerName())) {
                    binding.organizerLayout.setVisibility(View.VISIBLE);
                    Glide.with(this).load(eventInfo.getLogoUrl())
                            .into(binding.organizerLogoImage);
                    binding.organizerNameText.setText(eventInfo.getOrganizerName());
                    binding.organizerDescriptionView.setText(eventInfo.getOrganizerDescription());
                } else
                    binding.organizerLayout.setVisibility(View.GONE);

                // locationLayout is made visible here, but updateMap may hide it again when the
                // coordinates or the name are missing.
                binding.locationLayout.setVisibility(View.VISIBLE);
                binding.eventDateText.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(eventInfo.getLocation())) {
                    binding.eventLocationText.setVisibility(View.VISIBLE);
                    binding.eventLocationText.setText(eventInfo.getLocation());
                } else
                    binding.eventLocationText.setVisibility(View.GONE);
            }
            // setupDates runs in both modes, although in limited mode its text view is already
            // hidden.
            setupDates();
            if (!FeatureFlags.isLimitedMode())
                updateMap();
            setupTextLayoutListeners();
        }
    }

    private void setupDates() {
        // Both ends are parsed with the same pattern through DateUtils2; the branches below handle
        // either result being null.
        Date start = DateUtils2.parseDate(eventInfo.getFromDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        Date end = DateUtils2.parseDate(eventInfo.getToDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // Example: if from and to are the same instant, one line is shown; different instants give
        // a from line and a to line joined by a newline; if only one end parses it is shown alone,
        // and if neither parses the text is left untouched.
        if (start != null && end != null) {
            if (start.getTime() == end.getTime())
                binding.eventDateText.setText(DateUtils2.formatDateTime(start.getTime()));
            else
                binding.eventDateText.setText(getString(R.string.tw_from, DateUtils2.formatDateTime(start.getTime())) + "\n"
                        + getString(R.string.tw_to, DateUtils2.formatDateTime(end.getTime())));
        } else if (start != null)
            binding.eventDateText.setText(DateUtils2.formatDateTime(start.getTime()));
        else if (end != null)
            binding.eventDateText.setText(DateUtils2.formatDateTime(end.getTime()));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void updateMap() {
        if (eventInfo != null && mapFragment != null) {
            mapReady = true;
            // A coordinate of exactly 0 on either axis, or an empty event name, counts as no
            // location here, and locationLayout is hidden even though bindEventInfo made it
            // visible.
            if (eventInfo.getLng() != 0 && eventInfo.getLat() != 0 && !TextUtils.isEmpty(eventInfo.getName())) {
                binding.locationLayout.setVisibility(View.VISIBLE);
                LatLng location = new LatLng(eventInfo.getLat(), eventInfo.getLng());
                mapFragment.addMarker(new MarkerOptions().position(location).title(eventInfo.getName()));
                // Zoom level 15 centres the camera on the marker at once, without animation.
                mapFragment.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
            } else
                binding.locationLayout.setVisibility(View.GONE);
        }
    }

    private void setupTextLayoutListeners() {
        // Whether the text is cut off is only known after layout, so the check runs in a global
        // layout listener and not directly after setText.
        binding.eventDescriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The read-more toggle is shown only when the text is non-empty and AppUtils
                // reports it as ellipsized; a short description fits and needs no toggle.
                if (binding.eventDescriptionView.getText().length() > 0 && AppUtils.isTextEllipsized(binding.eventDescriptionView))
                    binding.descriptionToggleText.setVisibility(View.VISIBLE);
                else
                    binding.descriptionToggleText.setVisibility(View.GONE);
                // The listener removes itself after its first pass, so the check runs once. Below
                // API 16 the older removeGlobalOnLayoutListener name is used, because the newer
                // method does not exist there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    binding.eventDescriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    binding.eventDescriptionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        binding.organizerDescriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This is the same one-shot check for the organizer description and its own
                // toggle.
                if (binding.organizerDescriptionView.getText().length() > 0 && AppUtils.isTextEllipsized(binding.organizerDescriptionView))
                    binding.organizerDescriptionToggleText.setVisibility(View.VISIBLE);
                else
                    binding.organizerDescriptionToggleText.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    binding.organizerDescriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    binding.organizerDescriptionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.descriptionToggleText) {
            binding.eventDescriptionView.toggle();
            // The label is read after toggle, so it names the action now available: read more when
            // collapsed, read less when expanded.
            binding.descriptionToggleText.setText(binding.eventDescriptionView.isCollapsed() ? R.string.tw_read_more : R.string.tw_read_less);
        } else if (view == binding.organizerDescriptionToggleText) {
            binding.organizerDescriptionView.toggle();
            binding.organizerDescriptionToggleText.setText(binding.organizerDescriptionView.isCollapsed() ? R.string.tw_read_more : R.string.tw_read_less);
        } else if (view == binding.organizerFacebookImage) {
            if (eventInfo != null && eventInfo.getContactInfo() != null && !TextUtils.isEmpty(eventInfo.getContactInfo().getFacebook())) {
                String url = eventInfo.getContactInfo().getFacebook();
                // A value containing an http or https scheme anywhere, in any letter case, is
                // opened as a URL; anything else is passed to openFacebookProfile as it is.
                if (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://"))
                    AppUtils.openUrl(getActivity(), url, true);
                else
                    AppUtils.openFacebookProfile(getActivity(), url);
            }
        } else if (view == binding.organizerEmailImage) {
            // The email goes to a single recipient, with two empty strings for the remaining
            // arguments; nothing happens when there is no contact email.
            if (eventInfo != null && eventInfo.getContactInfo() != null && !TextUtils.isEmpty(eventInfo.getContactInfo().getEmail()))
                AppUtils.sendEmail(getContext(), new String[]{eventInfo.getContactInfo().getEmail()}, "", "");
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mapFragment = map;
        if (!mapReady)
            updateMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.eventMap.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.eventMap.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.eventMap.onStop();
    }

    @Override
    public void onPause() {
        // Pause and destroy reach the map view before the fragment's own super call, the reverse
        // of the order used for start, resume and low memory.
        binding.eventMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        binding.eventMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.eventMap.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A sub-bundle already stored under the key is reused; otherwise one is created and
        // stored. Either way the map writes into the same bundle that onCreateView reads back.
        Bundle mapViewSaveState = outState.getBundle("MapViewBundleKey");
        if (mapViewSaveState == null) {
            mapViewSaveState = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewSaveState);
        }
        binding.eventMap.onSaveInstanceState(mapViewSaveState);
    }

}
