/*
 * Shows the integers of the color_array resource as a horizontal RecyclerView list and reports the
 * picked color to a listener set from outside. The listener has to be set before the view is
 * created, because onCreateView hands it to the adapter at that point, and onDetach clears it.
 */
package com.mingle.photofilter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ColorPickerFragment extends Fragment {

    private OnListColorFragmentInteractionListener listener;

    private int[] colors;

    public ColorPickerFragment() {
    }

    public static ColorPickerFragment newInstance() {
        ColorPickerFragment fragment = new ColorPickerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getContext().getResources();
        // Read in onCreate so the array is ready when onCreateView passes it to the adapter.
        colors = res.getIntArray(R.array.color_array);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // Reached only when the inflated root is the RecyclerView itself; any other root is
            // returned with no layout manager or adapter.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new ColorAdapter(colors, listener));
        }
        return view;
    }

    public void setListener(OnListColorFragmentInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host when the fragment detaches.
        this.listener = null;
    }

    public interface OnListColorFragmentInteractionListener {
        void onListFragmentInteraction(int color);
    }

}
