/*
 * Builds the hub home screen: a drawer side menu of the user's sub-apps, a bottom bar that swaps
 * three fragments, an event-type popup for the my-events tab, and a notification badge in the
 * toolbar. On create it requests hub info from the hub API. A good response is stored, sets
 * whether the search tab shows, and starts paging events; each page is appended to `events`,
 * regrouped by location for the home fragment, merged with stored bookmark flags, saved to Realm,
 * and followed by the next page until an empty, failed or error response. Notifications are
 * fetched alongside, merged with read flags kept in Realm and counted for the badge. Network
 * callbacks reach the activity only through weak references, and EventBus subscriber methods keep
 * the side menu and bookmark flags in step.
 */
package com.mingle.hub.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.global.utils.Log;
import com.mingle.hub.delegates.OnHubEventListener;
import com.mingle.hub.delegates.OnSideMenuListener;
import com.mingle.hub.fragments.HubEventsFragment2;
import com.mingle.hub.fragments.HubHomeFragment;
import com.mingle.hub.fragments.SearchFragment;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.HubInfo;
import com.mingle.hub.models.HubLocation;
import com.mingle.hub.models.HubMenuCategory;
import com.mingle.hub.models.HubNotification;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.eventbus.HubBookmarkEvent;
import com.mingle.hub.models.eventbus.HubUnBookmarkEvent;
import com.mingle.hub.models.eventbus.MySubAppInfosChangedEvent;
import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.hub.models.realm.RHubInfo;
import com.mingle.hub.models.realm.RHubNotification;
import com.mingle.hub.models.response.HubMyEventResponse;
import com.mingle.hub.views.adapters.CheckableTextAdapter;
import com.mingle.hub.views.adapters.SideMenuAdapter;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.WebViewActivity;
import com.mingle.twine.databinding.HubHomeActivityBinding;
import com.mingle.twine.models.eventbus.MultiFileDownloadEvent;
import com.mingle.twine.models.eventbus.MultiFileDownloadingEvent;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.recyclerview.TwineLinearLayoutManager;
import com.roughike.bottombar.OnTabSelectListener;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the drawer toggle and the event-type layout, and is passed as
 * the listener to SideMenuAdapter in setupSideMenu, so the side-menu callbacks below land here.
 */
public class HubHomeActivity extends HubBaseActivity
    implements View.OnClickListener, OnHubEventListener, OnSideMenuListener {

  /**
   * Set by setContentView in onCreate; every view is reached through it, so no view code may run
   * before that call.
   */
  private HubHomeActivityBinding binding;

  private ActionBarDrawerToggle drawerToggle;

  /**
   * The three tab fragments are created lazily by the show*Tab methods and then reused, so
   * switching tabs shows or hides one instance instead of rebuilding it.
   */
  private HubHomeFragment eventsFragment;
  private SearchFragment searchFragment;
  private HubEventsFragment2 myEventsFragment;

  /**
   * Null until HubInfoCallback receives a body, and reset to null on a network failure;
   * refreshEventsList and setupBottomBar both branch on it.
   */
  private HubInfo hubInfo;
  /**
   * Accumulates every page of events; stays null until the first non-empty page arrives, and the
   * bookmark subscribers flip flags on its items in place.
   */
  private ArrayList<HubEvent> events;
  private SideMenuAdapter sideMenuAdapter;

  private PopupWindow eventTypePopup;
  private CheckableTextAdapter filterAdapter;
  /**
   * Tags of every fragment shown so far, without duplicates; showFragment hides each one that is
   * not the fragment being shown.
   */
  private ArrayList<String> fragmentTags = new ArrayList<>();
  /**
   * Index into eventTypeLabels: 0 is the registered entry and 1 the bookmarked entry, by the order
   * both label builders add them.
   */
  private int currentEventType = 0;
  /**
   * Refilled in place by updateEventTypes rather than replaced, since filterAdapter was
   * constructed with this same list instance.
   */
  private List<String> eventTypeLabels = new ArrayList<>();

  private EventsCallback eventsCallback;
  private HubInfoCallback hubInfoCallback;
  /**
   * Page number sent with the next events request; starts at 1 and is pre-incremented by
   * EventsCallback before each following request.
   */
  private int eventsPage = 1;

  private NotificationsCallback notificationsCallback;

  /**
   * Null until onCreateOptionsMenu inflates the badge layout; setUnreadCount drops any count that
   * arrives before then.
   */
  private TextView unreadBadge;

  /**
   * Order matters here: the binding must exist before any view setup, the bottom bar needs its
   * tabs before setupBottomBar looks one up, and the hub info load must come before events because
   * events are only requested from HubInfoCallback.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_hub_home);

    binding.appBarBinding.layoutEventType.setOnClickListener(this);

    binding.appBarBinding.toggleMenu.setOnClickListener(this);

    setSupportActionBar(binding.appBarBinding.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    binding.drawerLayout.setInterceptTouchEventChildId(R.id.rvSideMenu);

    drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
        binding.appBarBinding.toolbar,
        R.string.tw_navigation_drawer_open,
        R.string.tw_navigation_drawer_close) {
      @Override public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
      }

      @Override public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
      }
    };
    // With the indicator off, the drawer is opened through the toggleMenu click handled in onClick
    // instead of the toolbar icon.
    drawerToggle.setDrawerIndicatorEnabled(false);
    binding.drawerLayout.addDrawerListener(drawerToggle);
    drawerToggle.syncState();

    // When this extra is present, a HubEvent carrying only that app name is opened in
    // HubEventInfoActivity on top, while the home screen still finishes loading beneath it.
    String branchEventName = getIntent().getStringExtra("BRANCH_IO_EVENT_NAME");
    if (!TextUtils.isEmpty(branchEventName)) {
      HubEvent hubEvent = new HubEvent();
      hubEvent.setAppName(branchEventName);

      Intent hubInfoIntent = new Intent(getContext(), HubEventInfoActivity.class);
      hubInfoIntent.putExtra("HUB_EVENT", hubEvent);
      startActivity(hubInfoIntent);
    }

    changeStatusBarColor(binding.appBarBinding.toolbar,
        ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor));

    // Stays visible until refreshEventsList runs, which happens on every outcome of the hub info
    // and events requests.
    binding.appBarBinding.progressBar.setVisibility(View.VISIBLE);
    // the layout names no tabs: home, search and my events come from xml/tw_hub_bottom_bar_tabs
    binding.appBarBinding.bottomBar.setItems(R.xml.tw_hub_bottom_bar_tabs);
    // Runs while hubInfo is still null, so the search tab starts hidden; HubInfoCallback calls it
    // again once locations are known.
    setupBottomBar();

    setupEventTypePopup();

    setupSideMenu();

    loadHubInfo();

    loadNotifications();
  }

  /**
   * The first category always holds the fixed about and contact items; sub-apps follow, either
   * grouped by location or all in one category. Example with grouping on: locations "Tokyo",
   * empty, "tokyo" put the first and third into one category named "Tokyo" (findCategory ignores
   * case) and the second into a category named with the downloaded label.
   */
  private void setupSideMenu() {
    HubSubAppInfo aboutUsMenuItem = new HubSubAppInfo();
    aboutUsMenuItem.setType(HubSubAppInfo.Type.ABOUT);
    aboutUsMenuItem.setResId(R.drawable.tw_ic_about_us);
    aboutUsMenuItem.setDisplayName(
        getString(R.string.tw_hub_sidemenu_menu_about, getString(R.string.tw_app_name)));

    HubSubAppInfo contactUsMenuItem = new HubSubAppInfo();
    contactUsMenuItem.setType(HubSubAppInfo.Type.CONTACT);
    contactUsMenuItem.setResId(R.drawable.tw_ic_contact_us);
    contactUsMenuItem.setDisplayName(getString(R.string.tw_hub_sidemenu_menu_contact));

    HubMenuCategory hubMenuCategory = new HubMenuCategory();
    hubMenuCategory.setName(getString(R.string.tw_hub_sidemenu_menu_title, getString(R.string.tw_app_name)));
    hubMenuCategory.setHubSubAppInfos(new ArrayList<>(Arrays.asList(aboutUsMenuItem, contactUsMenuItem)));
    ArrayList<HubMenuCategory> menuCategories = new ArrayList<>();
    menuCategories.add(hubMenuCategory);

    ArrayList<HubSubAppInfo> subApps = ((TwineApplication) getApplication()).getHubService().getMySubAppInfos();
    if (!AppUtils.isCollectionEmpty(subApps)) {
      if (FeatureFlags.isSideMenuGroupedByLocation()) {
        for (HubSubAppInfo subApp : subApps) {
          String location;
          if (!TextUtils.isEmpty(subApp.getLocation())) {
            location = subApp.getLocation();
          } else {
            location = getString(R.string.tw_hub_downloaded);
          }

          HubMenuCategory foundCategory = findCategory(location, menuCategories);
          if (foundCategory != null) {
            foundCategory.getHubSubAppInfos().add(subApp);
          } else {
            HubMenuCategory category = new HubMenuCategory();
            category.setName(location);
            category.setHubSubAppInfos(new ArrayList<>(Collections.singletonList(subApp)));
            menuCategories.add(category);
          }
        }
      } else {
        HubMenuCategory category = new HubMenuCategory();
        category.setName(getString(R.string.tw_hub_events_and_conferences));
        // clone makes a shallow copy, so adding or removing entries in this category's list leaves
        // the hub service's list unchanged.
        category.setHubSubAppInfos((ArrayList<HubSubAppInfo>) subApps.clone());
        menuCategories.add(category);
      }
    }

    sideMenuAdapter =
        new SideMenuAdapter(this, TwineApplication.getInstance().getHubService(), menuCategories, this);
    // Items are built from the categories before the adapter is attached to the list.
    sideMenuAdapter.buildItems();
    binding.sideMenuBinding.sideMenuList.setLayoutManager(
        new TwineLinearLayoutManager(getContext()));
    binding.sideMenuBinding.sideMenuList.setAdapter(sideMenuAdapter);

    updateEmptyState();
  }

  /**
   * setupSideMenu always adds the fixed about/contact category first, so a parent count above one
   * is read as having at least one sub-app category; with only that one, the empty view is shown.
   */
  private void updateEmptyState() {
    if (sideMenuAdapter != null) {
      if (sideMenuAdapter.getParentList().size() > 1) {
        binding.sideMenuBinding.emptyView.setVisibility(View.GONE);
      } else {
        binding.sideMenuBinding.emptyView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Returns the first category whose name equals the location ignoring case, or null for an empty
   * location, a null list or no match.
   */
  private HubMenuCategory findCategory(String location, List<HubMenuCategory> menuCategories) {
    if (TextUtils.isEmpty(location) || menuCategories == null) {
      return null;
    }

    for (HubMenuCategory category : menuCategories) {
      if (location.equalsIgnoreCase(category.getName())) {
        return category;
      }
    }

    return null;
  }

  /**
   * Runs after every events page and on every failure, so the home fragment receives a growing
   * list and the progress bar is always hidden at the end. Example: 5 events, hub locations ["A",
   * "B"], with 2 events in A, 1 in B and 2 elsewhere, gives tabs All (5), A (2), B (1); events in
   * no listed location appear only under All. Without hubInfo the fragment is given null.
   */
  private void refreshEventsList() {
    if (hubInfo != null) {
      List<HubLocation> locations = new ArrayList<>();
      // Add "All"
      if (!AppUtils.isCollectionEmpty(events)) {
        HubLocation allLocation = new HubLocation();
        allLocation.setName(getString(R.string.tw_hub_home_tab_all));
        allLocation.setHubEvents(events != null ? events : new ArrayList<HubEvent>());
        locations.add(allLocation);
      }

      // Add remaining locations
      if (!AppUtils.isCollectionEmpty(hubInfo.getLocations()) && FeatureFlags.isLocationTabsEnabled()) {
        for (int i = 0; i < hubInfo.getLocations().size(); i++) {
          String location = hubInfo.getLocations().get(i);

          ArrayList<HubEvent> includingEvents = new ArrayList<>();
          if (events != null) {
            for (int y = 0; y < events.size(); y++) {
              HubEvent hubEvent = events.get(y);
              if (!TextUtils.isEmpty(location) && location.equalsIgnoreCase(hubEvent.getLocation())) {
                includingEvents.add(hubEvent);
              }
            }
          }

          locations.add(new HubLocation(location, includingEvents));
        }
      }

      if (eventsFragment != null) {
        eventsFragment.showLocations(locations);
      }
    } else {
      if (eventsFragment != null) {
        eventsFragment.showLocations(null);
      }
    }

    binding.appBarBinding.progressBar.setVisibility(View.GONE);
  }

  /**
   * The Base request is built on a background thread, then the Retrofit call is built and enqueued
   * on the main thread; the result reaches saveNotifications through NotificationsCallback.
   */
  private void loadNotifications() {
    AppUtils.runInBackground(new Runnable() {
      @Override public void run() {
        final Base baseRequest = new Base(getContext());
        AppUtils.runOnMainThread(new Runnable() {
          @Override public void run() {
            // The hub API takes its token in this header shape, the same one used by loadHubInfo
            // and loadEvents.
            String auth = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);
            RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
            Map<String, Object> params = baseRequest.buildHubParams();
            Call<ArrayList<HubNotification>> hubNotificationsCall =
                retrofitHelper.getApi().getHubNotifications(auth, params);
            // Kept in a field only so onDestroy can drop it; the callback holds the activity
            // through a weak reference.
            notificationsCallback = new NotificationsCallback(HubHomeActivity.this);
            hubNotificationsCall.enqueue(notificationsCallback);
          }
        });
      }
    });
  }

  /**
   * Same thread hand-off as loadNotifications; on a result HubInfoCallback stores the info and
   * starts the events paging.
   */
  private void loadHubInfo() {
    AppUtils.runInBackground(new Runnable() {
      @Override public void run() {
        final Base baseRequest = new Base(getContext());
        AppUtils.runOnMainThread(new Runnable() {
          @Override public void run() {
            RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
            String auth = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);
            Map<String, Object> params = baseRequest.buildHubParams();
            Call<HubInfo> call = retrofitHelper.getApi().getHubInfo(auth, "gamerev", params);
            hubInfoCallback = new HubInfoCallback(HubHomeActivity.this);
            call.enqueue(hubInfoCallback);
          }
        });
      }
    });
  }

  /**
   * Unlike the other loaders this builds Base on the calling thread; it is called from the
   * Retrofit callbacks. Each call replaces eventsCallback with a fresh callback for the given
   * page.
   */
  private void loadEvents(int page) {
    RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();

    String auth = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);
    Base baseRequest = new Base(getContext());
    Map<String, Object> params = baseRequest.buildHubParams();
    // The page number is the only parameter added on top of the shared hub params.
    params.put("page", page);
    Call<ArrayList<HubEvent>> call = retrofitHelper.getApi().getEvents(auth, params);
    eventsCallback = new EventsCallback(this);
    call.enqueue(eventsCallback);
  }

  /**
   * Reads the stored notifications, then for each fetched one copies the logo URL of the stored
   * event with the same app name and the read flag of the stored notification with the same id,
   * counts unread ones, saves the merged list and updates the badge. Example: stored ids 1 (read)
   * and 2 (unread), fetched ids 1, 2 and 3: id 1 becomes read, id 2 stays unread, and id 3 keeps
   * the read flag from the response.
   */
  private void saveNotifications(final ArrayList<HubNotification> hubNotifications) {
    RealmUtils.queryAsync(TwineApplication.getInstance().getHubService().getRealmConfig(),
        RHubNotification.class,
        new EmptyQueryCallback<RHubNotification, HubNotification>() {
          @Override public void onQueryCompleted(ArrayList<HubNotification> downloadedList) {
            // Opened for the RHubEvent lookups in the loop and closed right after it, before the
            // list is saved.
            Realm realm = Realm.getInstance(TwineApplication.getInstance().getHubService().getRealmConfig());

            int unreadCount = 0;
            for (HubNotification hubNotification : hubNotifications) {
              // Set icon URL
              RealmQuery<RHubEvent> hubEventRealmQuery = realm.where(RHubEvent.class);
              RHubEvent hubEvent = hubEventRealmQuery.equalTo("appName", hubNotification.getAppName()).findFirst();
              if (hubEvent != null) {
                hubNotification.setIconUrl(hubEvent.getLogoUrl());
              }

              // Set Read status from previous save
              for (HubNotification item : downloadedList) {
                if (hubNotification.getId() == item.getId()) {
                  hubNotification.setRead(item.isRead());
                  break;
                }
              }

              if (!hubNotification.isRead()) {
                unreadCount++;
              }
            }
            realm.close();
            // Saving after the merge carries the stored read flags forward into the new list.
            RealmUtils.saveList(TwineApplication.getInstance().getHubService().getRealmConfig(),
                RHubNotification.class,
                hubNotifications);
            setUnreadCount(unreadCount);
          }
        });
  }

  private void setupBottomBar() {
    // The search tab shows once hubInfo has locations to search.
    if (hubInfo == null || AppUtils.isCollectionEmpty(hubInfo.getLocations())) {
      binding.appBarBinding.bottomBar.getTabWithId(R.id.tab_action_search).setVisibility(View.GONE);
    } else {
      binding.appBarBinding.bottomBar.getTabWithId(R.id.tab_action_search).setVisibility(View.VISIBLE);
    }
    // Re-registered on each call; nothing else in the activity calls showHomeTab, so the first
    // fragment appears only through this listener.
    binding.appBarBinding.bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabSelected(int tabId) {
        if (tabId == R.id.tab_action_home) {
          showHomeTab();
        } else if (tabId == R.id.tab_action_search) {
          showSearchTab();
        } else if (tabId == R.id.tab_action_my_events) {
          showMyEventsTab();
        }
      }
    });

    if (FeatureFlags.isBottomBarEnabled()) {
      binding.appBarBinding.bottomBar.setVisibility(View.VISIBLE);
    } else {
      binding.appBarBinding.bottomBar.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the bubble popup once: a list with its title hidden, filled with both labels at a count
   * of 0 until updateEventTypes supplies real counts.
   */
  private void setupEventTypePopup() {
    BubbleLayout bubbleLayout =
        (BubbleLayout) View.inflate(this, R.layout.view_hub_popup_list, null);
    bubbleLayout.setBubbleColor(
        ContextCompat.getColor(getContext(), R.color.tw_whitePrimary));

    eventTypePopup = BubblePopupHelper.create(this, bubbleLayout);
    eventTypePopup.setWidth((int) getResources().getDimension(R.dimen.tw_hub_pop_up_width));

    RecyclerView rvPopupList = (RecyclerView) bubbleLayout.findViewById(R.id.itemList);
    bubbleLayout.findViewById(R.id.layoutTitle).setVisibility(View.GONE);
    rvPopupList.setLayoutManager(new LinearLayoutManager(getContext()));
    rvPopupList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

    eventTypeLabels.clear();
    eventTypeLabels.add(String.format(Locale.US, "%s %s",
        getString(R.string.tw_hub_events_registered),
        getString(R.string.tw_hub_events_count, 0)));
    eventTypeLabels.add(String.format(Locale.US, "%s %s",
        getString(R.string.tw_hub_events_bookmarked),
        getString(R.string.tw_hub_events_count, 0)));

    filterAdapter = new CheckableTextAdapter(eventTypeLabels, null, false, true);
    rvPopupList.setAdapter(filterAdapter);

    ItemClickSupport.getOrCreate(rvPopupList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
      @Override
      public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        // The clicked position becomes the event type index passed to HubEventsFragment2.showEvents.
        currentEventType = position;
        filterAdapter.setSelectedIndex(position);
        updateEventTypeLabel();
        eventTypePopup.dismiss();

        // The tag is the class name, the same tag showMyEventsTab uses; if that fragment has not
        // been added yet, instanceof fails on null and only the label changes.
        Fragment fragment =
            getSupportFragmentManager().findFragmentByTag(HubEventsFragment2.class.getName());
        if (fragment instanceof HubEventsFragment2) {
          ((HubEventsFragment2) fragment).showEvents(currentEventType);
        }
      }
    });

    updateEventTypeLabel();
  }

  /**
   * Each label is the base text, a space and a count text, so startsWith finds the base text and
   * the toolbar shows it without the count. The local String declared inside shadows the field,
   * which is why the index is read through this.
   */
  private void updateEventTypeLabel() {
    if (currentEventType >= 0
        && currentEventType < eventTypeLabels.size()
        && eventTypeLabels.get(currentEventType) != null) {
      String currentEventType = eventTypeLabels.get(this.currentEventType);
      if (currentEventType.startsWith(getString(R.string.tw_hub_events_registered))) {
        binding.appBarBinding.txtEventType.setText(getString(R.string.tw_hub_events_registered));
      } else if (currentEventType.startsWith(getString(R.string.tw_hub_events_bookmarked))) {
        binding.appBarBinding.txtEventType.setText(getString(R.string.tw_hub_events_bookmarked));
      }
    }
  }

  /**
   * Centres the popup under the anchor. Example: anchor at x = 100 with width 200 and popup width
   * 300 gives x = 100 + 100 - 150 = 50 and y at the anchor's bottom edge; the arrow at 300 / 2 =
   * 150 then sits over the anchor's centre. Both halves use integer division.
   */
  private void toggleEventTypePopup(View anchorView) {
    if (eventTypePopup.isShowing()) {
      eventTypePopup.dismiss();
    } else {
      BubbleLayout bubbleLayout = (BubbleLayout) eventTypePopup.getContentView();
      int[] loc = new int[2];
      anchorView.getLocationInWindow(loc);
      bubbleLayout.setArrowPosition((float) (eventTypePopup.getWidth() / 2));
      eventTypePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
          loc[0] + anchorView.getWidth() / 2 - eventTypePopup.getWidth() / 2,
          loc[1] + anchorView.getHeight());
    }
  }

  @Override public int getCurrentEventType() {
    return currentEventType;
  }

  /**
   * Rebuilt in the same order as setupEventTypePopup so index 0 and 1 keep their meaning; counts
   * are the sizes of the registered and bookmark lists in the response.
   */
  @Override public void updateEventTypes(HubMyEventResponse hubMyEventResponse) {
    eventTypeLabels.clear();
    eventTypeLabels.add(String.format(Locale.US, "%s %s",
        getString(R.string.tw_hub_events_registered),
        getString(R.string.tw_hub_events_count, hubMyEventResponse.getRegisteredApps().size())));
    eventTypeLabels.add(String.format(Locale.US, "%s %s",
        getString(R.string.tw_hub_events_bookmarked),
        getString(R.string.tw_hub_events_count, hubMyEventResponse.getBookmarkApps().size())));

    filterAdapter.notifyDataSetChanged();
    updateEventTypeLabel();
  }

  /**
   * Closes the drawer before leaving; the page URL is the hub base URL plus an about path for the
   * hub name, opened in WebViewActivity with the title and status bar colour passed as extras.
   */
  @Override public void onAboutUsClick() {
    binding.drawerLayout.closeDrawer(Gravity.START);
    String url = String.format(Locale.US, ServerSettings.hubBaseUrl + "/conf/hubs/%s/about", "gamerev");
    Intent open = new Intent(getContext(), WebViewActivity.class);
    open.putExtra("TITLE",
        getString(R.string.tw_hub_sidemenu_menu_about, getString(R.string.tw_app_name)));
    open.putExtra("URL", url);
    open.putExtra("STATUS_COLOR",
        ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor));
    startActivity(open);
  }

  /**
   * Opens an email to the support address with an empty subject and body.
   */
  @Override public void onContactUsClick() {
    binding.drawerLayout.closeDrawer(Gravity.START);
    String to = getString(R.string.tw_support_email);
    String subject = "";
    String body = "";
    AppUtils.sendEmail(getContext(), new String[] {to}, subject, body);
  }

  @Override public void onSubAppClick(HubSubAppInfo hubSubAppInfo) {
    ((TwineApplication) getApplication()).getHubService().openSubApp(getContext(), hubSubAppInfo);
  }

  @Override public void onSubAppRetryDownload(HubSubAppInfo hubSubAppInfo) {
    ((TwineApplication) getApplication()).getHubService().retryDownload(getContext(), hubSubAppInfo);
  }

  /**
   * Deletion happens only after the user confirms; this method does not touch the adapter, and
   * entries leave the menu in the MySubAppInfosChangedEvent subscriber on a DELETED action.
   */
  @Override public void onSubAppDelete(final HubSubAppInfo hubSubAppInfo) {
    DialogHelper.showConfirm(this, "", getString(R.string.tw_hub_delete_event_confirm),
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            ((TwineApplication) getApplication()).getHubService()
                .deleteSubApp(getContext(), hubSubAppInfo);
          }
        }, null);
  }

  /**
   * Synced again after the activity's state is restored, on top of the call in onCreate.
   */
  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    drawerToggle.syncState();
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Sync changes in configuration
    drawerToggle.onConfigurationChanged(newConfig);
  }

  /**
   * A custom action view replaces the normal menu item click, so both the icon and its layout
   * forward clicks to onOptionsItemSelected by hand.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.tw_hub_activity_home, menu);

    // Bagded menu
    MenuItem menuItem = menu.findItem(R.id.action_notification);
    MenuItemCompat.setActionView(menuItem, R.layout.view_notification_bagded_menu);
    final RelativeLayout relativeLayout = (RelativeLayout) MenuItemCompat.getActionView(menuItem);
    ImageView infoView = (ImageView) relativeLayout.findViewById(R.id.img_notif_menu_item);
    infoView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onOptionsItemSelected(menuItem);
      }
    });
    relativeLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onOptionsItemSelected(menuItem);
      }
    });

    // The badge only exists from here on; since earlier counts were dropped, the count is rebuilt
    // from Realm at once.
    unreadBadge = (TextView) relativeLayout.findViewById(R.id.txt_notif_unread_count);
    refreshUnreadCount();

    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_notification) {
      openNotifications();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.toggleMenu:
        binding.drawerLayout.openDrawer(Gravity.START);
        break;

      case R.id.layoutEventType:
        toggleEventTypePopup(v);
        break;
    }
  }

  /**
   * 213 is the request code openNotifications starts with; on return the badge is recounted from
   * Realm whatever the result code, and other codes go to the superclass.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 213) {
      refreshUnreadCount();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Drops the activity's own references to the callbacks; any request still in flight reaches the
   * activity only through the callback's weak reference, which each callback checks before use.
   */
  @Override protected void onDestroy() {
    super.onDestroy();

    hubInfoCallback = null;
    eventsCallback = null;
    notificationsCallback = null;
  }

  /**
   * On an error or empty body it only refreshes the events list with hubInfo unchanged, while a
   * network failure also clears hubInfo and hides the search tab.
   */
  private static class HubInfoCallback implements Callback<HubInfo> {
    private WeakReference<HubHomeActivity> activityRef;

    HubInfoCallback(HubHomeActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override public void onResponse(Call<HubInfo> call, Response<HubInfo> response) {
      if (activityRef.get() == null
          || response.errorBody() != null
          || response.body() == null) {
        if (activityRef.get() != null) {
          activityRef.get().refreshEventsList();
        }
      } else {
        // hubInfo must be set before setupBottomBar so the search tab reflects the new locations,
        // and before loadEvents so refreshEventsList can build location tabs.
        activityRef.get().hubInfo = response.body();
        RealmUtils.save(TwineApplication.getInstance().getHubService().getRealmConfig(),
            RHubInfo.class,
            response.body());
        activityRef.get().setupBottomBar();

        activityRef.get().loadEvents(activityRef.get().eventsPage);
      }
    }

    @Override public void onFailure(Call<HubInfo> call, Throwable t) {
      if (activityRef.get() == null) return;

      activityRef.get().hubInfo = null;
      activityRef.get().setupBottomBar();
      activityRef.get().refreshEventsList();
    }
  }

  /**
   * Drives the events paging loop. Example: pages 1 and 2 return events and page 3 returns an
   * empty list; events holds both pages, the list is refreshed after each, and the empty page
   * triggers a last refresh and stops with eventsPage at 3.
   */
  private static class EventsCallback implements Callback<ArrayList<HubEvent>> {
    private WeakReference<HubHomeActivity> activityRef;

    EventsCallback(HubHomeActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(Call<ArrayList<HubEvent>> call, final Response<ArrayList<HubEvent>> response) {
      // An error or missing body stops paging and refreshes the list with the events loaded so
      // far.
      if (activityRef.get() == null
          || response.errorBody() != null
          || response.body() == null) {
        if (activityRef.get() != null) {
          activityRef.get().refreshEventsList();
        }
        return;
      }

      // No more data to fetch
      if (response.body().isEmpty()) {
        activityRef.get().refreshEventsList();
        return;
      }

      if (activityRef.get().events == null) {
        activityRef.get().events = new ArrayList<>();
      }
      // The same HubEvent objects are added here and later get their bookmark flags in the Realm
      // merge below, so those flags also show up in events.
      activityRef.get().events.addAll(response.body());
      activityRef.get().refreshEventsList();

      RealmUtils.queryAsync(TwineApplication.getInstance().getHubService().getRealmConfig(),
          RHubEvent.class, new EmptyQueryCallback<RHubEvent, HubEvent>() {
        @Override public void onQueryCompleted(ArrayList<HubEvent> downloadedList) {
          for (HubEvent item : response.body()) {
            for (HubEvent downloaded : downloadedList) {
              // Stored events match by app name ignoring case, and the first match supplies the
              // bookmark flag.
              if (item.getAppName().equalsIgnoreCase(downloaded.getAppName())) {
                item.setBookmarked(downloaded.isBookmarked());
                break;
              }
            }
          }

          RealmUtils.saveList(TwineApplication.getInstance().getHubService().getRealmConfig(),
              RHubEvent.class,
              response.body());

          // The next page is requested only after this page is saved and only while the activity
          // is still reachable.
          HubHomeActivity activity = activityRef.get();
          if (activity == null) return;
          activity.loadEvents(++activity.eventsPage);
        }
      });
    }

    @Override public void onFailure(Call<ArrayList<HubEvent>> call, Throwable t) {
      if (activityRef.get() != null) {
        activityRef.get().refreshEventsList();
      }
    }
  }

  /**
   * Only a non-null body reaches saveNotifications; any other response is ignored, and failures
   * use the parent ApiCallback's handling.
   */
  private static class NotificationsCallback extends ApiCallback<ArrayList<HubNotification>> {
    private WeakReference<HubHomeActivity> activityRef;

    NotificationsCallback(HubHomeActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override public void onResponse(Call<ArrayList<HubNotification>> call,
        Response<ArrayList<HubNotification>> response) {
      if (activityRef.get() == null || response.body() == null) {
        return;
      }

      activityRef.get().saveNotifications(response.body());
    }
  }

  //region HUB FRAGMENTS
  private void openNotifications() {
    // Started for a result so onActivityResult can recount unread notifications on return.
    startActivityForResult(new Intent(this, HubNotificationActivity.class), 213);
  }

  /**
   * INVISIBLE rather than GONE keeps the badge's space in the layout at a count of 0.
   */
  private void setUnreadCount(int unreadCount) {
    if (unreadBadge == null) return;

    unreadBadge.setText(String.valueOf(unreadCount));
    unreadBadge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Counts unread notifications from Realm only, with no network call.
   */
  private void refreshUnreadCount() {
    RealmUtils.queryAsync(TwineApplication.getInstance().getHubService().getRealmConfig(),
        RHubNotification.class,
        new EmptyQueryCallback<RHubNotification, HubNotification>() {
          @Override public void onQueryCompleted(ArrayList<HubNotification> downloadedList) {
            int unreadCount = 0;
            for (HubNotification item : downloadedList) {
              if (!item.isRead()) {
                unreadCount++;
              }
            }

            setUnreadCount(unreadCount);
          }
        });
  }

  private void showHomeTab() {
    if (eventsFragment == null) {
      eventsFragment = new HubHomeFragment();
    }

    showFragment(eventsFragment, HubHomeFragment.class.getName());
    binding.appBarBinding.titleView.setVisibility(View.VISIBLE);
    binding.appBarBinding.layoutEventType.setVisibility(View.GONE);
  }

  private void showSearchTab() {
    if (searchFragment == null) {
      searchFragment = new SearchFragment();
    }

    showFragment(searchFragment, SearchFragment.class.getName());
    binding.appBarBinding.titleView.setVisibility(View.VISIBLE);
    binding.appBarBinding.layoutEventType.setVisibility(View.GONE);
  }

  /**
   * The first visit creates the fragment; later visits ask the existing one to reload its events.
   * The label is refreshed before the fragment is shown.
   */
  private void showMyEventsTab() {
    if (myEventsFragment == null) {
      myEventsFragment = new HubEventsFragment2();
    } else {
      myEventsFragment.loadMyEvents();
    }

    updateEventTypeLabel();

    showFragment(myEventsFragment, HubEventsFragment2.class.getName());
    binding.appBarBinding.titleView.setVisibility(View.GONE);
    binding.appBarBinding.layoutEventType.setVisibility(View.VISIBLE);
  }

  /**
   * Adds the fragment under its tag only if no fragment with that tag exists, otherwise shows the
   * existing one, then hides every other remembered tag. Example: going from home to search adds
   * the search fragment and hides home; returning to home shows it and hides search. Errors from
   * the transactions are logged, not thrown.
   */
  private void showFragment(Fragment fragment, String fragmentTag) {
    if (!fragmentTags.contains(fragmentTag)) {
      fragmentTags.add(fragmentTag);
    }

    FragmentManager fm = getSupportFragmentManager();
    Fragment foundFrag = fm.findFragmentByTag(fragmentTag);

    try {
      if (foundFrag != null) {
        fm.beginTransaction().show(foundFrag).commit();
      } else {
        fm.beginTransaction().add(R.id.layoutContent, fragment, fragmentTag).commit();
      }

      for (String tag : fragmentTags) {
        if (!tag.equals(fragmentTag) && fm.findFragmentByTag(tag) != null) {
          fm.beginTransaction().hide(fm.findFragmentByTag(tag)).commitAllowingStateLoss();
        }
      }
    } catch (Throwable throwable) {
      Log.errorStackTrace(throwable);
    }
  }
  //endregion

  //region Events bus
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(MySubAppInfosChangedEvent event) {
    // Ignored until setupSideMenu has built the adapter; each action maps to adding, updating or
    // removing one entry, and the empty view is not updated here.
    if (sideMenuAdapter == null) {
      return;
    }

    HubSubAppInfo subAppInfo = event.getSubAppInfo();
    if (MySubAppInfosChangedEvent.Action.DOWNLOAD == event.getAction()) {
      sideMenuAdapter.addSubApp(subAppInfo);
    } else if (MySubAppInfosChangedEvent.Action.RETRY_DOWNLOAD == event.getAction()) {
      sideMenuAdapter.updateSubApp(subAppInfo);
    } else if (MySubAppInfosChangedEvent.Action.DELETED == event.getAction()) {
      sideMenuAdapter.removeSubApp(subAppInfo);
    }
  }

  /**
   * Writes the progress onto the matching entry of the service's list, found by indexOf, then
   * refreshes that entry in the side menu and the empty view.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(MultiFileDownloadingEvent<HubSubAppInfo> event) {
    ArrayList<HubSubAppInfo> subAppInfos =
        ((TwineApplication) getApplication()).getHubService().getMySubAppInfos();
    if (AppUtils.isCollectionEmpty(subAppInfos)) return;

    HubSubAppInfo subAppInfo = (HubSubAppInfo) event.getData().getObject();
    int index = subAppInfos.indexOf(subAppInfo);
    if (index != -1) {
      subAppInfos.get(index).setDownloadProgress(event.getProgress());
    }

    if (sideMenuAdapter != null) {
      sideMenuAdapter.updateSubApp(subAppInfo);
    }

    updateEmptyState();
  }

  /**
   * Passes the sub-app carried by a download event to the side menu adapter, if it exists.
   */
  public void onSubAppDownloadUpdated(MultiFileDownloadEvent<HubSubAppInfo> event) {
    if (sideMenuAdapter != null) {
      HubSubAppInfo subAppInfo = (HubSubAppInfo) event.getData().getObject();
      sideMenuAdapter.updateSubApp(subAppInfo);
    }
  }

  /**
   * Marks the first event with the same app name as bookmarked; unlike the EventsCallback merge
   * the name match is case-sensitive, and neither the list view nor Realm is refreshed here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(HubBookmarkEvent event) {
    if (AppUtils.isCollectionEmpty(events)) {
      return;
    }

    for (HubEvent hubEvent : events) {
      if (hubEvent.getAppName().equals(event.getHubEvent().getAppName())) {
        hubEvent.setBookmarked(true);
        break;
      }
    }
  }

  /**
   * Mirror of the bookmark subscriber: clears the flag on the first event with the same app name.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(HubUnBookmarkEvent event) {
    if (AppUtils.isCollectionEmpty(events)) {
      return;
    }

    for (HubEvent hubEvent : events) {
      if (hubEvent.getAppName().equals(event.getHubEvent().getAppName())) {
        hubEvent.setBookmarked(false);
        break;
      }
    }
  }
  //endregion
}
