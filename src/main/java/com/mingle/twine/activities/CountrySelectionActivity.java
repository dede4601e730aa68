/*
 * Lets the user pick one country or several from a searchable list whose contents, preselection
 * and mode come from the launching intent. In single mode a tap on a row returns the chosen name
 * and numeric code at once and finishes. In multiple mode the adapter gets no tap listener, and
 * the selection is returned only when the user leaves through back or the up arrow. Typing in the
 * search field filters the adapter and shows a clear button while the field has text.
 */
package com.mingle.twine.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.CountrySelectionBinding;
import com.mingle.twine.models.Country;
import com.mingle.twine.views.adapters.CountrySelectionRecyclerViewAdapter;

import java.util.ArrayList;

public class CountrySelectionActivity extends TwineBaseActivity implements View.OnClickListener {

    private CountrySelectionBinding binding;
    /**
     * Defaults used when the intent carries no code or name; onCreate applies the same fallbacks.
     */
    private String selectedCountryCode = "1";
    private String selectedCountryName = "United States";
    private boolean multipleSelection = false;
    private boolean showCountryCode = true;
    private CountrySelectionRecyclerViewAdapter adapter;
    private String[] countryNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_selection);
        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBarLayout.titleText.setText(R.string.tw_select_country_title);

        multipleSelection = getIntent().getBooleanExtra("multiple_selection", false);
        selectedCountryCode = getIntent().getStringExtra("country_numeric_code") == null ? "1" : getIntent().getStringExtra("country_numeric_code");
        selectedCountryName = getIntent().getStringExtra("country_name") == null ? "United States" : getIntent().getStringExtra("country_name");
        showCountryCode = getIntent().getBooleanExtra("show_country_code", true);
        // With no name array in the intent, the adapter gets an empty array instead of null.
        countryNames = getIntent().getStringArrayExtra("countries_name") == null ? new String[0] : getIntent().getStringArrayExtra("countries_name");

        setupListeners();
        setupRecyclerView();
    }

    private void setupListeners() {

        binding.etSearch.addTextChangedListener(searchWatcher);
        binding.ibClearSearch.setOnClickListener(this);
    }

    private void setupRecyclerView() {

        // The item listener is passed only in single mode; in multiple mode it is null, so this
        // screen's onItemClick, the one that finishes with a result, is not wired.
        adapter = new CountrySelectionRecyclerViewAdapter(getApplicationContext(), selectedCountryName, selectedCountryCode, countryNames, multipleSelection, showCountryCode, multipleSelection ? null : itemClickListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvCountry.setLayoutManager(mLayoutManager);
        binding.rvCountry.setItemAnimator(new DefaultItemAnimator());
        binding.rvCountry.setAdapter(adapter);
    }

    /**
     * Created when the activity is constructed, so it already exists when setupListeners registers
     * it in onCreate; the same holds for itemClickListener used by setupRecyclerView.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString()))
                binding.ibClearSearch.setVisibility(View.INVISIBLE);
            else
                binding.ibClearSearch.setVisibility(View.VISIBLE);
            // The watcher is registered before setupRecyclerView creates the adapter, so a text
            // change in between would find it null.
            if (adapter != null)
                adapter.getFilter().filter(s.toString());
        }
    };

    private CountrySelectionRecyclerViewAdapter.OnItemClickListener itemClickListener = new CountrySelectionRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, String countryName, String countryCode) {

            selectedCountryName = countryName;
            selectedCountryCode = countryCode;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("country_name", countryName);
            returnIntent.putExtra("country_numeric_code", countryCode);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    };

    @Override
    public void onClick(View v) {
        if (v == binding.ibClearSearch) {
            // Clearing the text also fires afterTextChanged, which refilters with an empty query
            // and hides the button.
            binding.etSearch.setText("");
            binding.ibClearSearch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            // The result has to be set before finish so the caller receives it.
            returnSelection();
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;

    }

    @Override
    public void onBackPressed() {
        // Sets the result before the default back handling finishes the activity.
        returnSelection();
        super.onBackPressed();
    }

    /**
     * A result is set only in multiple mode and only when at least one country is selected.
     * Otherwise nothing is set here, so leaving by back or up reports the activity's default
     * result, which is canceled unless a result was set earlier.
     */
    private void returnSelection() {
        if (multipleSelection) {
            ArrayList<Country> countries = adapter.getSelectedCountries();

            if (!countries.isEmpty()) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("countries_result", countries);
                setResult(Activity.RESULT_OK, returnIntent);
            }
        }
    }
}
