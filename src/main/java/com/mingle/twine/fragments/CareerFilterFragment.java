/*
 * Builds the career filter page entirely in code: a RecyclerView whose layout depends on the
 * column count, with an adapter that gets the career names, the current selection and the host's
 * listener. The values travel through the arguments Bundle from newInstance to onCreate, so they
 * are read back whenever the fragment is created from its arguments. Implementing
 * OnSelectedCareersChange is optional for the host; without it the adapter is given a null
 * listener.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mingle.twine.views.adapters.CareerFilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The "show me" filter page: one toggle button per career, laid out in columnCount columns. Each
 * toggle reports the whole selection to the host.
 */
public class CareerFilterFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_CAREERS = "careers";
    private static final String ARG_SELECTED_CAREERS = "selected-careers";

    private int columnCount = 1;
    private ArrayList<String> careers;
    private ArrayList<String> selectedCareers;
    private OnSelectedCareersChange listener;

    public static CareerFilterFragment newInstance(int columnCount, ArrayList<String> careers,
            List<String> selectedCareers) {
        CareerFilterFragment fragment = new CareerFilterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putStringArrayList(ARG_CAREERS, careers);
        // Bundle only takes an ArrayList, so the List is copied into one. A null selection stays
        // null, and onCreate then leaves selectedCareers null.
        args.putStringArrayList(ARG_SELECTED_CAREERS,
                selectedCareers == null ? null : new ArrayList<>(selectedCareers));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No exception is thrown when the host lacks the interface; listener simply stays null.
        if (context instanceof OnSelectedCareersChange) {
            listener = (OnSelectedCareersChange) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to one column.
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT, 1);
            careers = getArguments().getStringArrayList(ARG_CAREERS);
            selectedCareers = getArguments().getStringArrayList(ARG_SELECTED_CAREERS);
        }
        // Only careers gets an empty default; a missing selection is passed on to the adapter as
        // null.
        if (careers == null) {
            careers = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        // With no layout file, the list is told here to fill its parent in both directions.
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A count of one or fewer, including 0 or a negative value, gives a plain vertical list; a
        // count of 3, for example, gives a grid three columns wide.
        if (columnCount <= 1) {
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        } else {
            list.setLayoutManager(new GridLayoutManager(inflater.getContext(), columnCount));
        }
        list.setAdapter(new CareerFilterAdapter(careers, selectedCareers, listener));
        return list;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment leaves its activity.
        listener = null;
    }

    public interface OnSelectedCareersChange {
        void onSelectedCareersChange(List<String> values);
    }
}
