/*
 * For one event and date, fetches the event's activities, builds a row of category chips from
 * their activity types and colors, and filters the activity list by the tapped chip. onCreate
 * reads EVENT_INFO and DATE from the arguments. onCreateView sets up a horizontal categories list
 * and a vertical activities list, then calls loadActivities, which does nothing when the date is
 * empty. When the response succeeds, ActivitiesCallback stores the activities and calls
 * showActivities. That method runs buildCategories first, because buildCategories creates the
 * categories passed to the activities adapter and writes a color into each activity. Tapping a
 * chip filters the activities adapter, and tapping an activity opens its detail screen.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.HubManager;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.EventActivityDetailActivity;
import com.mingle.twine.databinding.FragmentEventActivitiesBinding;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.EventActivity;
import com.mingle.twine.models.response.EventActivityCategory;
import com.mingle.twine.models.response.EventInfo;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.views.adapters.EventActivitiesAdapter;
import com.mingle.twine.views.adapters.EventActivityCategoriesAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EventActivitiesFragment extends BaseFragment {

    /**
     * Read from the arguments; buildCategories takes its color list from it.
     */
    private EventInfo eventInfo;
    /**
     * Date sent as the request's "date" parameter; when empty, no request is made.
     */
    private String date;
    private FragmentEventActivitiesBinding binding;
    /**
     * Chip list, rebuilt by buildCategories with the "all" entry always at index 0.
     */
    private ArrayList<EventActivityCategory> categories;
    private EventActivityCategoriesAdapter categoriesAdapter;

    private ArrayList<EventActivity> activities;
    private EventActivitiesAdapter activitiesAdapter;

    /**
     * Holds the most recent callback; each loadActivities call replaces it.
     */
    private ActivitiesCallback activitiesCall;

    /**
     * Packs the event and date into the arguments so onCreate can read them back.
     */
    public static EventActivitiesFragment newInstance(EventInfo eventInfo, String date) {
        EventActivitiesFragment fragment = new EventActivitiesFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_INFO", eventInfo);
        args.putString("DATE", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventInfo = (EventInfo) getArguments().getSerializable("EVENT_INFO");
            date = getArguments().getString("DATE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_activities, container, false);
        setupRecyclers();
        loadActivities();
        return binding.getRoot();
    }

    private void setupRecyclers() {
        binding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.activitiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Maps a chip position to its category. The "all" type becomes an empty filter string, and any
     * other type is passed to the adapter's Filter as the constraint.
     */
    private EventActivityCategoriesAdapter.AdapterListener categoryListener = new EventActivityCategoriesAdapter.AdapterListener() {
        @Override
        public void onItemClick(View view, int position) {
            EventActivityCategory category = categories.get(position);
            if (category.getActivityType().equalsIgnoreCase("all")) {
                activitiesAdapter.getFilter().filter("");
            } else {
                activitiesAdapter.getFilter().filter(category.getActivityType());
            }
        }
    };

    /**
     * Looks the activity up through the adapter rather than the activities field, so the position
     * refers to the currently filtered list. A null result opens nothing.
     */
    private EventActivitiesAdapter.AdapterListener activityListener = new EventActivitiesAdapter.AdapterListener() {
        @Override
        public void onItemClick(View view, int position) {
            EventActivity activity = activitiesAdapter.getActivity(position);
            if (activity != null) {
                Intent intent = new Intent(getContext(), EventActivityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("EVENT_ACTIVITY", activity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    };

    /**
     * An empty or null list leaves both recyclers without adapters. buildCategories must run
     * before the adapter is created, because it builds the categories list and assigns each
     * activity's color.
     */
    private void showActivities() {
        if (activities != null && activities.size() > 0) {
            buildCategories();
            activitiesAdapter = new EventActivitiesAdapter(getContext(), activities, categories, activityListener);
            binding.activitiesRecyclerView.setAdapter(activitiesAdapter);
        }
    }

    /**
     * Holds the fragment weakly and does nothing once the fragment or its activity is gone or
     * leaving.
     */
    private static class ActivitiesCallback extends ApiCallback<ArrayList<EventActivity>>{

        private WeakReference<EventActivitiesFragment> fragmentRef;

        public ActivitiesCallback(EventActivitiesFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<ArrayList<EventActivity>> call, Response<ArrayList<EventActivity>> response) {
            // Stops the callback when the fragment was collected, its activity is null or
            // finishing, or the fragment is not added, detached or being removed, so no view of a
            // dead screen is touched.
            if (fragmentRef.get() == null
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing()
                    || !fragmentRef.get().isAdded()
                    || fragmentRef.get().isDetached()
                    || fragmentRef.get().isRemoving()) {
                return;
            }

            // The spinner is hidden for every response, successful or not.
            fragmentRef.get().binding.progressBar.setVisibility(View.GONE);
            // Only a successful response with a non-null body replaces the activities and redraws.
            if (response.isSuccessful() && response.body() != null) {
                fragmentRef.get().activities = response.body();
                fragmentRef.get().showActivities();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<EventActivity>> call, Throwable t) {
            if (fragmentRef.get() == null
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing()
                    || !fragmentRef.get().isAdded()
                    || fragmentRef.get().isDetached()
                    || fragmentRef.get().isRemoving()) {
                return;
            }

            fragmentRef.get().binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Enqueues the activities request with the common parameters plus the date, under the key from
     * HubManager's app name.
     */
    private void loadActivities() {
        if (!TextUtils.isEmpty(date)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            Base base = new Base(getContext());
            RetrofitHelper helper = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();

            Map<String, Object> parameters = base.buildParams();
            parameters.put("date", date);

            String axcKey = HubManager.getInstance().getAppName(getContext());
            Call<ArrayList<EventActivity>> call = helper.getApi().getEventActivities(axcKey, parameters);
            activitiesCall = new ActivitiesCallback(this);
            call.enqueue(activitiesCall);
        }
    }

    /**
     * Builds the chips in first-seen order from the activities' types, skipping empty types. Each
     * new chip moves colorIndex one step forward through the event's colors, wrapping to 0.
     * Example with colors [a, b] and types [talk, other, talk]: talk is new, gets the "remain"
     * color, and the index goes from 0 to 1; other is new, gets colors[1] = b, and the index wraps
     * from 1 to 0; the second talk already exists and copies its color.
     */
    private void buildCategories() {
        String[] colors = eventInfo.getColors();
        int colorIndex = 0;

        categories = new ArrayList<>();

        // The synthetic "all" chip always comes first, matching the "all" check in
        // categoryListener.
        EventActivityCategory all = new EventActivityCategory();
        all.setName(getString(R.string.tw_event_all));
        all.setActivityType("all");
        all.setColor(ContextCompat.getColor(getContext(), R.color.tw_blackPrimary));
        categories.add(all);

        for (int i = 0; i < activities.size(); i++) {
            EventActivity activity = activities.get(i);
            if (TextUtils.isEmpty(activity.getActivityType()) == false) {
                EventActivityCategory category = new EventActivityCategory();
                category.setName(activity.getActivityType());
                category.setActivityType(activity.getActivityType());
                // "all_day" gets a fixed color, "other" takes the next event color, and any other
                // type gets the "remain" color.
                if (activity.getActivityType().toLowerCase().equalsIgnoreCase("all_day")) {
                    category.setColor(ContextCompat.getColor(getContext(), R.color.tw_event_activity_type_all_day));
                } else if (activity.getActivityType().toLowerCase().equalsIgnoreCase("other")) {
                    String color = colors[colorIndex];
                    try {
                        // A color string that Color.parseColor rejects falls back to the all-day
                        // color instead of stopping the loop.
                        int realColor = Color.parseColor(color);
                        category.setColor(realColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                        category.setColor(ContextCompat.getColor(getContext(), R.color.tw_event_activity_type_all_day));
                    }
                } else {
                    category.setColor(ContextCompat.getColor(getContext(), R.color.tw_event_activity_type_remain));
                }

                // Whether a category already exists is decided by EventActivityCategory's equals.
                // A repeated type reuses the stored chip's color and does not move colorIndex.
                if (!categories.contains(category)) {
                    activity.setColor(category.getColor());
                    categories.add(category);
                    // The index advances on every new chip, not only "other" ones, and goes back
                    // to 0 after the last color.
                    if (colorIndex < colors.length - 1) {
                        colorIndex++;
                    } else {
                        colorIndex = 0;
                    }
                } else {
                    int existIndex = categories.indexOf(category);
                    EventActivityCategory existCategory = categories.get(existIndex);
                    activity.setColor(existCategory.getColor());
                }
            }
        }

        // A new adapter replaces any earlier chip adapter.
        categoriesAdapter = new EventActivityCategoriesAdapter(getContext(), categories, categoryListener);
        binding.categoriesRecyclerView.setAdapter(categoriesAdapter);
    }
}
