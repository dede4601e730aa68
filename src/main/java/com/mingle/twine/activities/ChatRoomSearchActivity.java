/*
 * Hosts a rooms list fragment under a toolbar whose search view narrows that list on every
 * keystroke. Tapping a room either opens ChatRoomActivity straight away or, for password rooms,
 * shows a dialog first; openPasswordRoom is the public way back in with the entered password.
 * While the search view is expanded, back and the home button collapse it before leaving the
 * screen. When an opened room returns with a "kicked" flag, a RefreshRoomListEvent is posted after
 * a short delay so subscribed room lists reload.
 */
package com.mingle.twine.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.Room;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityChatRoomSearchBinding;
import com.mingle.twine.fragments.ChatRoomsFragment;
import com.mingle.twine.models.eventbus.RefreshRoomListEvent;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomSearchActivity extends TwineBaseActivity implements ChatRoomsFragment.OnRoomsFragmentInteractionListener {
    /**
     * Set in onCreate, before the options menu exists, so the query listener can call filterRooms
     * on it without a null check.
     */
    private ChatRoomsFragment roomsFragment;
    /**
     * Stays null until onCreateOptionsMenu finds the action view; isSearchExpanded checks for null
     * because back can be pressed before the menu is built.
     */
    private SearchView searchView;
    private ActivityChatRoomSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room_search);

        binding.appBarLayout2.titleText.setText(R.string.tw_chat_room_search);

        setSupportActionBar(binding.appBarLayout2.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment replaces whatever is in R.id.content, and commit() applies the transaction
        // asynchronously.
        roomsFragment = ChatRoomsFragment.newInstance(2);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, roomsFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_search, menu);

        final MenuItem item = menu.findItem(R.id.action_search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (item != null) {
            searchView = (SearchView) item.getActionView();
        }

        if (searchView != null) {
            // Lets the expanded search box span the full screen width instead of the SearchView's
            // default maximum.
            searchView.setMaxWidth(AppUtils.getScreenWidth(this));
            searchView.setQueryHint(getString(R.string.tw_meet_search));

            styleSearchView(searchView);
            tintSearchIcons(searchView);

            // Starts the search view expanded, so the first back or home press collapses it rather
            // than leaving the screen.
            searchView.setIconified(false);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false lets SearchView run its default submit handling using the
                    // searchable info set above.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Runs on every change, including clearing the box, so the fragment's filter
                    // always matches the current text.
                    roomsFragment.filterRooms(newText);
                    return false;
                }
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is consumed only when it collapses an expanded search; otherwise the item goes to
        // the superclass.
        boolean handled = false;
        if (item.getItemId() == android.R.id.home) {
            if (isSearchExpanded()) {
                collapseSearchView();

                handled = true;
            }
        }

        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onBackPressed() {
        if (isSearchExpanded()) {
            collapseSearchView();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isSearchExpanded() {
        return searchView != null && !searchView.isIconified();
    }

    private void collapseSearchView() {
        // Clears the query and returns the view to its icon state, so isSearchExpanded is false
        // afterwards.
        searchView.onActionViewCollapsed();
    }

    @Override
    public void onRoomsFragmentInteraction(Room room) {
        // Password rooms go through a dialog keyed by room id instead of opening directly; the
        // dialog calls openPasswordRoom.
        if (room.hasPassword()) {
            DialogHelper.showResourceDialog(ChatRoomSearchActivity.this, room.getId(), null, null, true);
        } else {
            openRoom(room.getId(), null);
        }
    }

    public void openPasswordRoom(int roomId, String password) {
        openRoom(roomId, password);
    }

    /**
     * The room id is always sent, but the password is sent only when it is non-empty; request code
     * 3008 is the one onActivityResult checks for a kick.
     */
    private void openRoom(int roomId, String password) {
        AnalyticsTracker.logCustomEvent(getString(R.string.tw_fabric_tracking_went_to_room));

        Intent intent = new Intent(ChatRoomSearchActivity.this, ChatRoomActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("com.honestyapps.GameRev.ROOM_ID", roomId);
        if (!TextUtils.isEmpty(password)) {
            bundle.putString("com.honestyapps.GameRev.ROOM_PASSWORD", password);
        }
        intent.putExtras(bundle);

        startActivityForResult(intent, 3008);
    }

    private void styleSearchView(SearchView searchView) {
        // Finds the inner text field and search plate by id so their margins, background and
        // colours can be changed.
        EditText searchEdit = (EditText) searchView.findViewById(com.facebook.R.id.search_src_text);
        final View searchPlate = searchView.findViewById(com.facebook.R.id.search_plate);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) searchPlate.getLayoutParams();
        int margin = getResources().getDimensionPixelSize(R.dimen.tw_search_box_margin);
        params.setMargins(margin, margin, margin, margin);
        searchPlate.setBackgroundResource(R.drawable.tw_shape_round_search_box);
        // Uses the default navigation icon colour unless this is a hub app whose sub-app supplies
        // a valid top navigation icon colour; tintSearchIcons applies the same rule.
        int color = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo hubSubApp = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (hubSubApp != null && AppUtils.isValidColor(hubSubApp.getColorTopNavigationIcon())){
                color = Color.parseColor(hubSubApp.getColorTopNavigationIcon());
            }
        }        searchEdit.setTextColor(color);
        searchEdit.setHintTextColor(color);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Re-tints the search and close icons with the same colour used for the query text, so the
     * icons and the text match.
     */
    private void tintSearchIcons(SearchView searchView) {
        int color = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo hubSubApp = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (hubSubApp != null && AppUtils.isValidColor(hubSubApp.getColorTopNavigationIcon())){
                color = Color.parseColor(hubSubApp.getColorTopNavigationIcon());
            }
        }
        ImageView icon = (ImageView) searchView.findViewById(com.facebook.R.id.search_button);
        TintUtils.tintImageColor(icon, R.drawable.tw_ic_search_white, color, true);
        icon = (ImageView) searchView.findViewById(com.facebook.R.id.search_close_btn);
        TintUtils.tintImageColor(icon, R.drawable.tw_icon_close, color, true);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only a room opened from this screen that reports "kicked" triggers a refresh; a missing
        // intent or flag is ignored.
        if (requestCode == 3008 && data != null && data.getBooleanExtra("kicked", false)) {
            // The Handler is tied to the looper of the thread it is created on, so the event is
            // posted 500 ms later on the main thread; super is still called for every result.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new RefreshRoomListEvent());
                }
            }, 500);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
