/*
 * Search screen that lists up to five recent keywords from Realm and, for submitted text, the
 * stored hub locations that contain it. Submitting non-empty text saves it with the current time
 * before the list is rebuilt, so it appears first among the recent keywords. The items list
 * belongs to the adapter and is rebuilt in place on every update. Tapping a keyword reruns the
 * update with that text; tapping a location opens the result filter screen for it.
 */
package com.mingle.hub.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.activities.HubResultFilterActivity;
import com.mingle.hub.models.HubSearchItem;
import com.mingle.hub.models.HubSearchKeyword;
import com.mingle.hub.models.realm.RHubInfo;
import com.mingle.hub.models.realm.RHubSearchKeyword;
import com.mingle.hub.views.adapters.HubSearchAdapter;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.FragmentHubSearchBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.recyclerview.ListDividerDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements ItemClickSupport.OnItemClickListener {
	private FragmentHubSearchBinding binding;
	private HubSearchAdapter adapter;
	/**
	 * The adapter wraps this exact list, so it is changed in place and never replaced.
	 */
	private List<HubSearchItem> items = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_search, container, false);
		setupSearchBar();
		setupResults();
		// Empty text builds only the recent-keyword part.
		updateSearchHistory("");
		return binding.getRoot();
	}

	private void setupSearchBar() {
		TintUtils.tintImageTheme(binding.searchIcon,
				R.drawable.tw_icon_search, R.color.tw_l_gray_color, true);
		binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				boolean handled = false;
				// Only the search and done keys act; any other editor action passes through.
				if (i == EditorInfo.IME_ACTION_SEARCH ||
						i == EditorInfo.IME_ACTION_DONE) {
					// Empty text is not saved, but the list is still rebuilt, which drops earlier
					// location results.
					if (textView.getText().length() > 0) {
						HubSearchKeyword searchKeyword = new HubSearchKeyword();
						searchKeyword.setKeyword(textView.getText().toString());
						searchKeyword.setTimeStamp(System.currentTimeMillis());
						RealmUtils.saveObject(
								TwineApplication.getInstance().getHubService().getRealmConfig(), searchKeyword);
					}
					updateSearchHistory(textView.getText().toString());
					if (getActivity() != null && getActivity().getCurrentFocus() != null) {
						KeyboardUtil.hideKeyboard(getContext(), getActivity().getCurrentFocus().getWindowToken());
					}
				}
				return handled;
			}
		});
		ItemClickSupport.getOrCreate(binding.recyclerView).setOnItemClickListener(this);
	}

	private void setupResults() {
		adapter = new HubSearchAdapter(items);
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), ListDividerDecoration.VERTICAL) {
			@Override
			public boolean shouldHideDivider(int position) {
				// Out-of-range positions hide the divider. An item of a non-zero type hides it
				// when it is last or the next item is also non-zero, so for types 0,1,1,0,2
				// dividers show after positions 0, 2 and 3 only.
				return position < 0 || position >= adapter.getItemCount() ||
						adapter.getItem(position).getType() != 0 &&
								(position >= adapter.getItemCount() - 1 || adapter.getItem(position + 1).getType() != 0);
			}
		});
	}

	private void updateSearchHistory(String searchText) {
		items.clear();
		// Opened on the calling thread and closed only after all reads and the adapter refresh.
		Realm realm = Realm.getInstance(TwineApplication.getInstance().getHubService().getRealmConfig());
		RealmResults<RHubSearchKeyword> recentSearches = realm.where(RHubSearchKeyword.class)
				.findAllSorted("timeStamp", Sort.DESCENDING);

		// At most the five most recent keywords
		int size = recentSearches.size() > 5 ? 5 : recentSearches.size();
		for (int i = 0; i < size; i++) {
			HubSearchItem item = new HubSearchItem();
			item.setSearchKeyword(recentSearches.get(i).toHubSearchKeyword());
			items.add(item);
		}

		if (!items.isEmpty()) {
			HubSearchItem recentSearchHeader = new HubSearchItem();
			recentSearchHeader.setHeader(getString(R.string.tw_hub_search_recent));
			// The recent header is added only when at least one keyword exists.
			items.add(0, recentSearchHeader);
		}

		if (!TextUtils.isEmpty(searchText)) {
			RHubInfo rHubInfo = realm.where(RHubInfo.class).findFirst();
			if (rHubInfo != null) {
				// The location header goes after the history part; with three keywords and their
				// header, index is 4.
				int index = items.size();
				boolean addedItems = false;
				RealmResults<TwineRealmString> results = rHubInfo.getLocations()
						.where().contains("val", searchText, io.realm.Case.INSENSITIVE).findAll();
				for (int i = 0; i < results.size(); i++) {
					HubSearchItem searchItem = new HubSearchItem();
					searchItem.setLocation(results.get(i).getValue());
					items.add(searchItem);
					addedItems = true;
				}

				if (addedItems) {
					HubSearchItem header = new HubSearchItem();
					header.setHeader(getString(R.string.tw_hub_search_app_location,
							getString(R.string.tw_app_name)));
					items.add(index, header);
				}
			}
		}

		adapter.notifyDataSetChanged();
		realm.close();
	}

	@Override
	public void onItemClicked(RecyclerView recyclerView, int position, View v) {
		HubSearchItem searchItem = adapter.getItem(position);
		// Type 1 reruns the update with the keyword's text without saving it again; type 2 opens
		// the filter screen; other types do nothing.
		if (searchItem.getType() == 1) {
			updateSearchHistory(adapter.getItem(position).getSearchKeyword().getKeyword());
		} else if (searchItem.getType() == 2) {
			Intent intent = new Intent(getContext(), HubResultFilterActivity.class);
			// The filter activity reads the location under the "LOCATION" key.
			intent.putExtra("LOCATION", searchItem.getLocation());
			startActivity(intent);
		}
	}
}
