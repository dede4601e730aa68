/*
 * Arguments carry the page's setup: newInstance packs the column count, values, selection and
 * title, and onCreate unpacks them with fallbacks. onAttach takes the listener from the host
 * before onCreateView builds the list and its adapter. The adapter gets the title, values,
 * selection and listener, and the search box feeds its filter. onDetach clears the listener, so
 * the touch handler checks for null.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.CategoryTagListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter page: the values of one kind (categories or tags) with a search box. Ticking a value
 * reports the whole selection, with this page's title, to the host.
 */
public class CategoryTagFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate; a key changed in one place only would leave
     * that field at its fallback.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_VALUES = "values";
    private static final String ARG_SELECTED_VALUES = "selected-values";
    private static final String ARG_TITLE = "title";

    /**
     * Stays 1 when the fragment has no arguments, which gives a single-column list.
     */
    private int columnCount = 1;
    private ArrayList<String> values;
    private ArrayList<String> selectedValues;
    private String title;
    private OnSelectedValuesChangeListener listener;
    private CategoryTagListBinding binding;
    private CategoryTagAdapter adapter;

    /**
     * selectedValues is copied into an ArrayList because the Bundle stores only ArrayLists; null
     * stays null, so the adapter may get a null selection.
     */
    public static CategoryTagFragment newInstance(int columnCount, ArrayList<String> values,
            List<String> selectedValues, String title) {
        CategoryTagFragment fragment = new CategoryTagFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putStringArrayList(ARG_VALUES, values);
        args.putStringArrayList(ARG_SELECTED_VALUES,
                selectedValues == null ? null : new ArrayList<>(selectedValues));
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement the interface leaves listener null, so selection changes
        // and search-box taps reach nobody.
        if (context instanceof OnSelectedValuesChangeListener) {
            listener = (OnSelectedValuesChangeListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT, 1);
            values = getArguments().getStringArrayList(ARG_VALUES);
            selectedValues = getArguments().getStringArrayList(ARG_SELECTED_VALUES);
            title = getArguments().getString(ARG_TITLE);
        }
        // values never reaches the adapter as null, while selectedValues can.
        if (values == null) {
            values = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categorytag_list, container, false);
        // Any count of 1 or less, including 0 or negatives, gives a vertical list; 3 gives a grid
        // of three columns.
        if (columnCount <= 1) {
            binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            binding.list.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        }
        // The adapter gets the listener held at this moment, which onAttach has already set.
        adapter = new CategoryTagAdapter(title, values, selectedValues, listener);
        binding.list.setAdapter(adapter);
        // Must run after the adapter is assigned, since the text watcher calls
        // adapter.getFilter().
        setupSearch();
        return binding.getRoot();
    }

    private void setupSearch() {
        // The clear icon starts hidden and shows only while the box holds text.
        binding.clearTextImage.setVisibility(View.GONE);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every change, including back to empty text.
                adapter.getFilter().filter(s);
                binding.clearTextImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.clearTextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires onTextChanged with empty text, which refilters and hides this
                // icon.
                binding.searchInput.setText("");
            }
        });
        // Touching the search box tells the host, which opens the sheet fully for typing.
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onSearchBarClicked(binding.searchInput);
                }
                // Returning false lets the EditText still handle the touch itself (focus, cursor,
                // keyboard).
                return false;
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnSelectedValuesChangeListener {
        /**
         * values is the whole selection of the page named title.
         */
        void onChange(List<String> values, String title);

        void onSearchBarClicked(EditText searchView);
    }
}
