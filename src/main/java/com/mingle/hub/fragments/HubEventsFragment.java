/*
 * Shows a vertical list of hub events passed in through the fragment arguments, and opens a detail
 * screen for the event the user taps. newInstance serializes the list into the arguments and
 * onCreate reads it back. onCreateView wraps the list in the adapter, and the click handler later
 * asks that adapter for the event at the tapped position.
 */
package com.mingle.hub.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.activities.HubEventInfoActivity;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.views.adapters.HubEventAdapter;
import com.mingle.twine.databinding.FragmentHubEventsBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.recyclerview.ItemSpacingDecoration;

import java.util.ArrayList;

public class HubEventsFragment extends BaseFragment implements ItemClickSupport.OnItemClickListener {

    /**
     * Read from the arguments in onCreate. It is null when no arguments were set, and it goes to
     * the adapter unchanged.
     */
    private ArrayList<HubEvent> hubEvents;
    private HubEventAdapter adapter;

    public static HubEventsFragment newInstance(ArrayList<HubEvent> events) {
        HubEventsFragment fragment = new HubEventsFragment();
        Bundle args = new Bundle();
        // onCreate reads the list back under the same key, so the two must stay in step.
        args.putSerializable("SUB_APPS", events);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hubEvents = getArguments() != null ? (ArrayList<HubEvent>) getArguments().getSerializable("SUB_APPS") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHubEventsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_events, container, false);
        // The adapter is built from the list as read in onCreate, which may be null.
        adapter = new HubEventAdapter(hubEvents);
        // getDimension returns pixels as a float, and the cast truncates it to whole pixels for
        // the gap between rows.
        binding.channelsRecyclerView.addItemDecoration(new ItemSpacingDecoration((int) getResources().getDimension(R.dimen.tw_dimen_margin_small)));
        binding.channelsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.channelsRecyclerView.setAdapter(adapter);
        ItemClickSupport.getOrCreate(binding.channelsRecyclerView).setOnItemClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // The click only reports a position, so the adapter maps it back to the event shown there.
        openEventInfo(adapter.getEvent(position));
    }

    private void openEventInfo(HubEvent event) {
        Intent intent = new Intent(getContext(), HubEventInfoActivity.class);
        intent.putExtra("HUB_EVENT", event);
        startActivity(intent);
    }
}
