/*
 * Shows a paged, position-sorted list of documents from the file repository, either the root or
 * the folder passed as a "PARENT_FOLDER" extra, and lets the toolbar search swap that list for
 * server search results. loadFolder and searchFiles enqueue requests that carry the current page.
 * FolderCallback and SearchCallback advance the page counters and hand non-empty pages to the two
 * append methods, which merge, sort and display them. displayMode is shared state: it decides
 * which list the adapter shows and which loader the endless-scroll listener calls. Typing restarts
 * a 500 ms timer whose finish starts a fresh search, and clearing or closing the search restores
 * the folder list that was kept meanwhile. Tapping a folder opens another instance of this
 * activity, and tapping a file opens it in WebViewActivity.
 */
package com.mingle.twine.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.DocumentsBinding;
import com.mingle.twine.models.Document;
import com.mingle.twine.models.realm.RDocument;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.adapters.DocumentAdapter;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class DocumentsActivity extends TwineBaseActivity implements ItemClickSupport.OnItemClickListener {

    private static final String TAG = DocumentsActivity.class.getSimpleName();

    private DocumentsBinding binding;
    private SearchView searchView;
    private DocumentAdapter adapter;

    /**
     * Accumulated folder pages, kept sorted by position; left untouched during a search so
     * showNormalDisplay can show them again without reloading.
     */
    private ArrayList<Document> documents = new ArrayList<>();
    /**
     * Accumulated search pages for the current query; emptied whenever a search restarts or the
     * search is closed.
     */
    private ArrayList<Document> searchResults = new ArrayList<>();

    /**
     * Held so in-flight requests can be cancelled when a search restarts or the activity is
     * destroyed.
     */
    private Call<ArrayList<Document>> folderCall;
    private Call<ArrayList<Document>> searchCall;

    /**
     * New callbacks are created per request; they reach the activity only through a weak
     * reference, and these fields are cleared in onDestroy.
     */
    private FolderCallback folderCallback;
    private SearchCallback searchCallback;

    private CountDownTimer searchTimer;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Read by the scroll listener and the append methods to decide which list is shown and which
     * endpoint supplies the next page.
     */
    private DisplayMode displayMode = DisplayMode.DISPLAY_NORMAL;

    /**
     * Next page to request, starting at 1 and advanced only by a non-empty response; after two
     * non-empty folder pages folderPage is 3, and an empty later page leaves it there so loading
     * simply stops.
     */
    private int folderPage = 1;
    private int searchPage = 1;

    private String searchQuery = "";
    /**
     * Empty means the root repository, because loadFolder only sends folder_id for a non-empty
     * value.
     */
    private String folderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_documents);

        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBarLayout.titleText.setText(R.string.tw_documents);

        setupRecyclerView();
        createSearchTimer();

        // A Document extra opens that folder, but one with an empty id shows an error and
        // finishes; no extra loads the root list.
        if (getIntent().hasExtra("PARENT_FOLDER") &&
                getIntent().getSerializableExtra("PARENT_FOLDER") instanceof Document) {

            Document parentFolder = (Document) getIntent().getSerializableExtra("PARENT_FOLDER");
            if (!TextUtils.isEmpty(parentFolder.getId())) {
                binding.appBarLayout.titleText.setText(parentFolder.getName());
                folderId = parentFolder.getId();
                loadFolder(parentFolder.getId());
                Log.debug(TAG, "load folder: " + parentFolder.getId());
            } else {
                Toast.makeText(this, getString(R.string.tw_error_unknown), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            loadFolder(null);
            Log.debug(TAG, "load root files repo");
        }
    }

    private void createSearchTimer() {
        // The tick interval equals the total length, so only onFinish matters; cancelling and
        // restarting on every keystroke means a search runs 500 ms after the last change.
        searchTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                refreshSearch();
            }
        };
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleFile.setLayoutManager(layoutManager);
        binding.recycleFile.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts empty; appendFolderDocuments and the search methods later point it at documents
        // or searchResults.
        adapter = new DocumentAdapter(new ArrayList<>());
        binding.recycleFile.setAdapter(adapter);
        ItemClickSupport.getOrCreate(binding.recycleFile).setOnItemClickListener(this);

        setupScrollListener();
    }

    private void setupScrollListener() {
        // Which page comes next is taken from folderPage or searchPage, not from the listener's
        // current_page argument.
        EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) binding.recycleFile.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount) {
                if (displayMode.equals(DisplayMode.DISPLAY_NORMAL)) {
                    loadFolder(folderId);
                    Log.debug(TAG, "onloadmore from display normal: " + folderPage);
                } else {
                    searchFiles(searchQuery);
                    Log.debug(TAG, "onloadmore from display search");
                }
            }
        };
        // Replaces any earlier listener so only one instance is attached and loads are not
        // triggered twice.
        if (scrollListener != null) {
            binding.recycleFile.removeOnScrollListener(scrollListener);
        }
        scrollListener = onScrollListener;
        binding.recycleFile.addOnScrollListener(onScrollListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            // Integer.MAX_VALUE lets the expanded search field fill the toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint(getString(R.string.tw_meet_search));
            styleSearchView(searchView);
            styleSearchIcons(searchView);
            searchView.setIconified(true);
            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            final SearchView initSearch = searchView;
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // A submit skips the debounce and searches at once; returning false leaves the
                    // SearchView's default handling in place.
                    refreshSearch();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // An emptied query returns to the folder list; otherwise the mode and query
                    // are stored before the debounce timer restarts, so onLoadMore and the timer
                    // use the new text.
                    if (TextUtils.isEmpty(initSearch.getQuery())) {
                        Log.debug(TAG, "set display to normal cuz query empty");
                        showNormalDisplay();
                    } else {
                        Log.debug(TAG, "set display to search");
                        displayMode = DisplayMode.DISPLAY_SEARCH;
                        searchQuery = s;
                        searchTimer.cancel();
                        searchTimer.start();
                    }
                    return false;
                }
            });
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    Log.debug(TAG, "set display to normal cuz quit search");
                    showNormalDisplay();
                    return false;
                }
            });
        }

        return true;
    }

    /**
     * Used by the timer and by submit; it starts again from page 1 of searchQuery with an empty
     * result list.
     */
    private void refreshSearch() {
        resetSearchResults();
        searchFiles(searchQuery);
    }

    /**
     * Stops any pending search, resets search paging and re-points the adapter at documents; the
     * scroll listener is then recreated for normal paging.
     */
    private void showNormalDisplay() {
        searchTimer.cancel();
        if (searchCall != null)
            searchCall.cancel();
        searchPage = 1;
        searchResults.clear();
        displayMode = DisplayMode.DISPLAY_NORMAL;
        adapter.setDocuments(documents);
        adapter.notifyDataSetChanged();

        updateEmptyState();
        setupScrollListener();
    }

    /**
     * Points the adapter at the now empty searchResults, so the following appends show up;
     * displayMode is not changed here.
     */
    private void resetSearchResults() {
        searchTimer.cancel();
        if (searchCall != null)
            searchCall.cancel();
        searchPage = 1;
        searchResults.clear();
        adapter.setDocuments(searchResults);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean found = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes the screen only when the keyboard is hidden, the query is empty and
                // the search is collapsed; otherwise the first press just hides the keyboard and
                // collapses the search.
                if (!KeyboardUtil.isKeyboardVisible(this)
                        && searchView.getQuery().toString().isEmpty()
                        && searchView.isIconified()) {
                    finish();
                } else {
                    KeyboardUtil.hideKeyboard(getContext(), getCurrentFocus()
                            .getWindowToken());
                    searchView.onActionViewCollapsed();
                    searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                }
                found = true;
                break;
            default:
                found = super.onOptionsItemSelected(item);
                break;
        }

        return found;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        Document selected = adapter.getDocument(position);
        // A folder opens a nested DocumentsActivity with the folder as "PARENT_FOLDER", while a
        // file opens its URL with its name in WebViewActivity.
        if (selected.isFolder()) {
            Intent intent = new Intent(getContext(), DocumentsActivity.class);
            intent.putExtra("PARENT_FOLDER", selected);

            startActivity(intent);
        } else {
            startActivity(WebViewActivity.createIntent(this, true, selected.getUrl(), selected.getName()));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling requests and the timer stops responses and a late onFinish from touching a
        // destroyed activity.
        if (folderCall != null)
            folderCall.cancel();

        if (searchCall != null)
            searchCall.cancel();

        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }

        folderCallback = null;
        searchCallback = null;
        super.onDestroy();
    }

    public enum DisplayMode {
        DISPLAY_NORMAL, DISPLAY_SEARCH
    }

    /**
     * Finds the search text field and its plate inside the SearchView by the ids from
     * com.facebook.R, gives the plate margins and a rounded background, and colours text and hint.
     */
    private void styleSearchView(SearchView view) {
        //Style the search field
        int id = com.facebook.R.id.search_src_text;
        EditText searchEditText = (EditText) view.findViewById(id);
        View searchPlate = (View) view.findViewById(com.facebook.R.id.search_plate);

        LinearLayout.LayoutParams searchBoxParams = (LinearLayout.LayoutParams) searchPlate.getLayoutParams();
        int searchBoxMargin = getResources().getDimensionPixelSize(R.dimen.tw_search_box_margin);
        searchBoxParams.setMargins(searchBoxMargin, searchBoxMargin, searchBoxMargin, searchBoxMargin);

        searchPlate.setBackgroundResource(R.drawable.tw_shape_round_search_box);
        int textColor = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);

        // In a hub app, a valid top-navigation icon colour from the sub-app info replaces the
        // default colour; invalid or missing values keep the default.
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (subAppInfo != null
                    && AppUtils.isValidColor(subAppInfo.getColorTopNavigationIcon())) {
                textColor = Color.parseColor(subAppInfo.getColorTopNavigationIcon());
            }
        }

        searchEditText.setTextColor(textColor);
        searchEditText.setHintTextColor(textColor);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Tints the search and close icons with the same colour rule styleSearchView uses for the
     * text.
     */
    private void styleSearchIcons(SearchView view) {
        int searchIconId = com.facebook.R.id.search_button;
        ImageView searchIcon = (ImageView) view.findViewById(searchIconId);

        int searchCloseIconId = com.facebook.R.id.search_close_btn;
        ImageView searchCloseIcon = (ImageView) view.findViewById(searchCloseIconId);

        int tintColor = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);

        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (subAppInfo != null
                    && AppUtils.isValidColor(subAppInfo.getColorTopNavigationIcon())) {
                tintColor = Color.parseColor(subAppInfo.getColorTopNavigationIcon());
            }
        }

        TintUtils.tintImageColor(searchIcon, R.drawable.tw_ic_search_white, tintColor, true);
        TintUtils.tintImageColor(searchCloseIcon, R.drawable.tw_icon_close, tintColor, true);
    }

    /**
     * homeFeedType carries the folder id from callers (null or empty for the root), and the
     * request asks for the current folderPage, which only the callback advances.
     */
    private void loadFolder(String homeFeedType) {
        binding.progressLoading.setVisibility(View.VISIBLE);

        Map<String, Object> params = new Base(getContext()).buildParams();
        if (!TextUtils.isEmpty(homeFeedType)) {
            params.put("folder_id", homeFeedType);
        }
        params.put("page", folderPage);
        folderCall = TwineApplication.getInstance().getRetrofitHelper().getApi().getFileRepository(params);
        folderCallback = new FolderCallback(this);
        folderCall.enqueue(folderCallback);
    }

    private void searchFiles(String query) {
        // An empty query sends nothing, so a scroll-triggered load in search mode with no query
        // does nothing.
        if (!TextUtils.isEmpty(query)) {
            binding.progressLoading.setVisibility(View.VISIBLE);

            Map<String, Object> params = new Base(getContext()).buildParams();
            params.put("name", query);
            params.put("page", searchPage);

            searchCall = TwineApplication.getInstance().getRetrofitHelper().getApi().searchFileRepository(params);
            searchCallback = new SearchCallback(this);
            searchCall.enqueue(searchCallback);
        }
    }

    /**
     * The whole accumulated list is re-sorted after each page, so items from later pages are
     * placed by position rather than by arrival order.
     */
    private void appendFolderDocuments(ArrayList<Document> incomingDocs) {
        documents.addAll(incomingDocs);
        Collections.sort(documents, new DocumentsComparator());

        if (adapter == null) {
            adapter = new DocumentAdapter(documents);
            adapter.setHasStableIds(true);
            binding.recycleFile.setAdapter(adapter);
        } else if (displayMode.equals(DisplayMode.DISPLAY_NORMAL)) {
            adapter.setDocuments(documents);
            adapter.notifyDataSetChanged();
        }

        // The full accumulated list is saved to Realm on every page, not just the new items.
        RealmUtils.saveList(TwineApplication.getInstance().getRealmConfig(), RDocument.class, documents);

        if (displayMode.equals(DisplayMode.DISPLAY_NORMAL)) {
            showList();
        }
    }

    /**
     * Same merge-and-sort as for folders; the list is shown regardless of mode, since only
     * searches feed this list.
     */
    private void appendSearchResults(ArrayList<Document> results) {
        searchResults.addAll(results);
        Collections.sort(searchResults, new DocumentsComparator());
        if (adapter != null) {
            adapter.setDocuments(searchResults);
            adapter.notifyDataSetChanged();
        }

        showList();
    }

    /**
     * With no folder documents the empty placeholder replaces the list; otherwise the list is
     * shown.
     */
    private void updateEmptyState() {
        if (documents.isEmpty()) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.recycleFile.setVisibility(View.GONE);
            binding.layoutEmpty.setTitleTextRes(R.string.tw_check_back_again);
            binding.layoutEmpty.setContentTextRes(R.string.tw_no_document);
            binding.layoutEmpty.setImageRes(R.drawable.tw_empty_documents);
        } else {
            showList();
        }
    }

    /**
     * The placeholder appears only with no results for a non-empty query; otherwise the list is
     * shown.
     */
    private void showSearchEmptyState() {
        if (AppUtils.isCollectionEmpty(searchResults) && !TextUtils.isEmpty(searchQuery)) {
            binding.recycleFile.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            String title = getString(R.string.tw_documents_search_could_not_find, searchQuery);
            // Bolds the first occurrence of the query in the formatted title; for query "tax"
            // found at index 20, the bold range is 20 to 23.
            int startPos = title.indexOf(searchQuery);
            int endPos = startPos + searchQuery.length();
            SpannableStringBuilder spannable = AppUtils.applyTypefaceToRange(title, TypefaceUtils.load(getAssets(), getString(R.string.tw_font_bold)), startPos, endPos);

            binding.layoutEmpty.setTitleText(spannable, TextView.BufferType.SPANNABLE);
            binding.layoutEmpty.setContentTextRes(R.string.tw_documents_search_empty);
            binding.layoutEmpty.setImageRes(R.drawable.tw_meet_search_no_result);
        } else {
            showList();
        }
    }

    private void showList() {
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.recycleFile.setVisibility(View.VISIBLE);
    }

    /**
     * Static with a weak reference, so a pending request does not keep the activity alive; each
     * use rechecks that it still exists.
     */
    private static class FolderCallback extends ApiCallback<ArrayList<Document>> {

        private WeakReference<DocumentsActivity> activityRef;

        private FolderCallback(DocumentsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<ArrayList<Document>> call, Response<ArrayList<Document>> response) {
            if (activityRef.get() != null) {
                activityRef.get().binding.progressLoading.setVisibility(View.GONE);
                // A non-empty page advances folderPage and is appended; an empty first page shows
                // the empty state, and an empty later page marks the end of the list.
                if (!AppUtils.isCollectionEmpty(response.body())) {
                    activityRef.get().folderPage += 1;
                    activityRef.get().appendFolderDocuments(response.body());

                } else if (activityRef.get().folderPage == 1) {
                    activityRef.get().updateEmptyState();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Document>> call, Throwable t) {
            if (activityRef.get() != null) {
                activityRef.get().binding.progressLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors FolderCallback for search pages, using searchPage and the search empty state.
     */
    private static class SearchCallback extends ApiCallback<ArrayList<Document>> {

        private WeakReference<DocumentsActivity> activityRef;

        private SearchCallback(DocumentsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<ArrayList<Document>> call, Response<ArrayList<Document>> response) {
            if (activityRef.get() != null) {
                activityRef.get().binding.progressLoading.setVisibility(View.GONE);
                if (!AppUtils.isCollectionEmpty(response.body())) {
                    activityRef.get().searchPage += 1;
                    activityRef.get().appendSearchResults(response.body());

                } else if (activityRef.get().searchPage == 1) {
                    activityRef.get().showSearchEmptyState();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Document>> call, Throwable t) {
            // Cancelled calls are ignored because showNormalDisplay and resetSearchResults cancel
            // them on purpose.
            if (!call.isCanceled() && activityRef.get() != null) {
                activityRef.get().binding.progressLoading.setVisibility(View.GONE);
                Log.error(TAG, "error on search file: " + t.getMessage());
            }
        }
    }

    /**
     * Orders documents by ascending getPosition, for example positions 3, 1, 2 become 1, 2, 3;
     * compareById compares positions too.
     */
    private class DocumentsComparator implements Comparator<Document> {

        @Override
        public int compare(Document lhs, Document rhs) {
            return compareById(lhs, rhs);
        }

        public int compareById(Document lhs, Document rhs) {
            return Integer.valueOf(lhs.getPosition()).compareTo(rhs.getPosition());
        }
    }
}
