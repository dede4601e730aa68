/*
 * Shows one event activity passed in as EVENT_ACTIVITY: its dates, place and address, description,
 * and optionally its speakers. Tapping the address opens a map. onCreateView wires the click
 * listeners and the horizontal speakers list, then runs bindActivity. bindActivity fills the views
 * and, when the speakers flag is on and the activity has speaker ids, calls loadSpeakers(0).
 * SpeakersCallback holds the fragment weakly and calls loadSpeakers again with a higher count
 * until it succeeds or the count reaches 3. Once speakers arrive, showSpeakers installs the
 * adapter, and tapping a speaker opens its profile.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.HubManager;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.SpeakerProfileActivity;
import com.mingle.twine.databinding.FragmentEventActivityDetailBinding;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.EventActivity;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.views.adapters.EventSpeakersAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventActivityDetailFragment extends BaseFragment implements View.OnClickListener {
    private FragmentEventActivityDetailBinding binding;
    /**
     * Most recent speakers callback; each loadSpeakers attempt replaces it.
     */
    private EventActivityDetailFragment.SpeakersCallback speakersCall;

    private EventActivity activity;
    /**
     * Filled only by a successful speakers response; speakerListener checks it for null before
     * use.
     */
    private ArrayList<Speaker> speakers;
    private EventSpeakersAdapter speakersAdapter;

    /**
     * Puts the activity in the arguments under the key that onCreate reads.
     */
    public static EventActivityDetailFragment newInstance(EventActivity activity) {
        EventActivityDetailFragment fragment = new EventActivityDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_ACTIVITY", activity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activity = (EventActivity) getArguments().getSerializable("EVENT_ACTIVITY");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The click listeners and the speakers layout manager must be set before bindActivity,
        // which may start the speaker request.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_activity_detail, container, false);
        bindClickListeners();
        setupSpeakers();
        bindActivity();
        return binding.getRoot();
    }

    private void bindClickListeners() {
        binding.favoriteButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.calendarButton.setOnClickListener(this);
        binding.addressText.setOnClickListener(this);
    }

    private void setupSpeakers() {
        binding.speakersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Does nothing while no speakers have arrived; otherwise a new adapter replaces the previous
     * one.
     */
    private void showSpeakers() {
        if (speakers != null) {
            speakersAdapter = new EventSpeakersAdapter(getContext(), speakers, speakerListener);
            binding.speakersRecyclerView.setAdapter(speakersAdapter);
        }
    }

    /**
     * A null activity keeps the content invisible; otherwise every section is shown or hidden by
     * whether its data is empty.
     */
    private void bindActivity() {
        if (activity != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);

            bindDates();

            // The location block is hidden only when both the place name and the address are
            // empty.
            binding.locationLayout.setVisibility((TextUtils.isEmpty(activity.getLocation()) && TextUtils.isEmpty(activity.getAddress())) ? View.GONE : View.VISIBLE);
            binding.placeText.setText(activity.getLocation());

            // The underline is ORed into the existing paint flags, so other flags on the address
            // text are kept.
            binding.addressText.setPaintFlags(binding.addressText.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
            binding.addressText.setText(activity.getAddress());

            binding.descriptionLayout.setVisibility(TextUtils.isEmpty(activity.getDescription()) ? View.GONE : View.VISIBLE);
            binding.descriptionText.setText(activity.getDescription());

            // Speakers are requested only when the flag is on and at least one speaker id exists,
            // so an empty id array never triggers a request.
            if (FeatureFlags.isSpeakersEnabled()) {
                if (activity.getSpeakerIds() != null && activity.getSpeakerIds().length > 0) {
                    binding.speakersLayout.setVisibility(View.VISIBLE);
                    loadSpeakers(0);
                } else {
                    binding.speakersLayout.setVisibility(View.GONE);
                }
            } else {
                binding.speakersLayout.setVisibility(View.GONE);
            }
        } else {
            binding.contentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A date that cannot be parsed is treated as missing. If start and end are the same instant,
     * one date and one time are shown. If they fall on the same day, the time line uses tw_from_to
     * with both times, for example a date line and "09:00 AM" with "05:00 PM". If they fall on
     * different days, two full lines are shown and the time line is hidden.
     */
    private void bindDates() {
        Date startAt = DateUtils2.parseDate(activity.getFromDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        Date endAt = DateUtils2.parseDate(activity.getToDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        if (startAt != null && endAt != null) {
            if (startAt.getTime() == endAt.getTime()) {
                binding.dateText.setText(DateUtils2.formatDate(startAt, "MMMM dd, yyyy, EEEE"));
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(DateUtils2.formatDate(startAt, "hh:mm aa"));
            } else {
                // Calendar.getInstance uses the device's default time zone, so "same day" is
                // judged in local time.
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startAt);

                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endAt);

                if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) &&
                        startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH) &&
                        startCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH)) {

                    binding.dateText.setText(DateUtils2.formatDate(startAt, "MMMM dd, yyyy, EEEE"));
                    binding.timeText.setVisibility(View.VISIBLE);
                    binding.timeText.setText(getString(R.string.tw_from_to, DateUtils2.formatDate(startAt, "hh:mm aa"),
                            DateUtils2.formatDate(endAt, "hh:mm aa")));
                } else {
                    binding.dateText.setText(String.format("%s\n%s", DateUtils2.formatDate(startAt, "MMMM dd, yyyy, EEEE hh:mm aa"),
                            DateUtils2.formatDate(endAt, "MMMM dd, yyyy, EEEE hh:mm aa")));
                    binding.timeText.setVisibility(View.GONE);
                }
            }
        } else if (startAt != null) {
            binding.dateText.setText(DateUtils2.formatDate(startAt, "MMMM dd, yyyy, EEEE"));
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText(DateUtils2.formatDate(startAt, "hh:mm aa"));
        } else if (endAt != null) {
            binding.dateText.setText(DateUtils2.formatDate(endAt, "MMMM dd, yyyy, EEEE"));
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText(DateUtils2.formatDate(endAt, "hh:mm aa"));
        } else {
            // With neither date parsed, the whole date block is hidden.
            binding.dateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the activity's coordinates in the maps app at zoom 15. If starting that activity
     * throws, the same coordinates open as a web URL instead.
     */
    private void openMap() {
        float latitude = activity.getLat();
        float longtitude = activity.getLng();

        try {
            // Locale.US keeps the decimal point as '.', so a latitude of 10.5 is written as
            // 10.500000 even on locales that use a comma.
            Uri gmmIntentUri = Uri.parse(String.format(Locale.US, "geo:0,0?q=%f,%f&z=%d", latitude, longtitude, 15));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (Exception e) {
            // Float concatenation always uses '.', so the fallback URL needs no locale.
            String url = "https://maps.google.com/maps?q=" + latitude + "," + longtitude + "&zoom=" + 15;
            AppUtils.openUrl(getActivity(), url, true);
        }
    }

    /**
     * Each attempt builds a new call and a callback carrying the attempt count. The speaker ids
     * are copied into an ArrayList for the request.
     */
    private void loadSpeakers(int retryCount) {
        Base base = new Base(getContext());
        RetrofitHelper helper = TwineApplication.getInstance().getRetrofitHelper();

        String axcKey = HubManager.getInstance().getAppName(getContext());
        Call<ArrayList<Speaker>> call = helper.getApi().getSpeakers(axcKey, base.buildParams(), new ArrayList<>(Arrays.asList(activity.getSpeakerIds())));
        speakersCall = new SpeakersCallback(this, retryCount);
        call.enqueue(speakersCall);
    }

    @Override
    public void onClick(View v) {
        // Only the address text has an action; the other three buttons are wired but do nothing.
        if (v == binding.favoriteButton) {
            // no action

        } else if (v == binding.shareButton) {
            // no action

        } else if (v == binding.calendarButton) {
            // no action

        } else if (v == binding.addressText) {
            // location
            openMap();

        }
    }

    private EventSpeakersAdapter.AdapterListener speakerListener = new EventSpeakersAdapter.AdapterListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The bounds check ignores taps whose position is outside the stored speakers list.
            if (speakers != null && position < speakers.size()) {
                Speaker speaker = speakers.get(position);
                Intent intent = new Intent(getContext(), SpeakerProfileActivity.class);
                intent.putExtra("SPEAKER", speaker);
                startActivity(intent);
            }
        }
    };

    /**
     * Holds the fragment weakly along with the attempt count, and retries through the fragment
     * only while it is still on screen.
     */
    private static class SpeakersCallback implements Callback<ArrayList<Speaker>> {
        private WeakReference<EventActivityDetailFragment> fragmentRef;
        private int retryCount;

        SpeakersCallback(EventActivityDetailFragment fragment, int retryCount) {
            fragmentRef = new WeakReference<>(fragment);
            this.retryCount = retryCount;
        }

        @Override
        public void onResponse(Call<ArrayList<Speaker>> call, Response<ArrayList<Speaker>> response) {
            // A fragment that is gone, detached, being removed, or whose activity is null or
            // finishing gets no update and no retry.
            if (fragmentRef.get() == null
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing()
                    || !fragmentRef.get().isAdded()
                    || fragmentRef.get().isDetached()
                    || fragmentRef.get().isRemoving()) {
                return;
            }

            if (response.isSuccessful() && response.body() != null) {
                fragmentRef.get().speakers = response.body();
                fragmentRef.get().showSpeakers();
            } else {
                // retry up to three times
                if (retryCount < 3) {
                    fragmentRef.get().loadSpeakers(retryCount + 1);
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Speaker>> call, Throwable t) {
            if (fragmentRef.get() == null
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing()
                    || !fragmentRef.get().isAdded()
                    || fragmentRef.get().isDetached()
                    || fragmentRef.get().isRemoving()) {
                return;
            }

            // Network failures share the retry count with unsuccessful responses.
            if (retryCount < 3) {
                fragmentRef.get().loadSpeakers(retryCount + 1);
            }
        }
    }
}
