/*
 * Drives the hub's activities and fragments under Robolectric against the servers its base class
 * sets up. Each test waits with await for the hub data to reach the hub Realm, then clicks views
 * and checks the shown text, the started intents and the stored rows. Most tests begin with
 * openHome, which starts HubHomeActivity and blocks until both events are stored; helpers such as
 * storedEvent depend on that. Views are found by recursive walks over the view tree (first, text,
 * texts), and each Realm check opens and closes its own instance. Started activities and services
 * are read from Robolectric's shadow queues, which also hold unrelated starts, so the helpers skip
 * past those.
 */
package com.mingle.hub;

import static com.mingle.twine.people.People.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import android.support.design.widget.TabLayout;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.realm.RealmUtils;
import com.mingle.hub.activities.HubEventInfoActivity;
import com.mingle.hub.activities.HubHomeActivity;
import com.mingle.hub.activities.HubNotificationActivity;
import com.mingle.hub.activities.HubResultFilterActivity;
import com.mingle.hub.fragments.HubEventsFragment2;
import com.mingle.hub.fragments.HubFilterFragment;
import com.mingle.hub.models.HubFilter;
import com.mingle.hub.fragments.NotificationsFragment;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.hub.models.realm.RHubNotification;
import com.mingle.hub.models.realm.RHubSubAppInfo;
import com.mingle.hub.views.adapters.HubEventSearchAdapter;
import com.mingle.hub.views.adapters.SectionedEventAdapter;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.SplashScreenActivity;
import com.mingle.twine.activities.WebViewActivity;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.net.FileDownloaderService;
import com.roughike.bottombar.BottomBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The hub's screens against the stand-in servers (hub "gamerev" with the events "Indie Games
 * Summit", Berlin, and "Indie Con Lisbon", Lisbon): events by location, search and filter, my
 * events and bookmarks, an event's screen and its download, opening a downloaded event from the
 * side menu, hub notifications, about and contact.
 */
@RunWith(RobolectricTestRunner.class)
public class HubScreensTest extends AgainstStandInServers {

    @Test
    public void homeListsTheHubsEventsByLocationAndOpensOne() throws Exception {
        final HubHomeActivity home = openHome();
        final ViewPager pager = home.findViewById(R.id.viewPager);
        // The pager's adapter is set only after the events load. Asking for its count earlier
        // would find no adapter or no pages.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);

        // one tab for all events, then one per hub location
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Each tab's title lives in its custom view, so text() reads the first TextView inside it.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(text(tabs.getTabAt(i).getCustomView()));
        }
        // The all-events tab comes first, then one tab for each of the two events' locations.
        assertEquals(Arrays.asList("ALL", "BERLIN", "LISBON"), titles);
        assertEquals("GameRev", text(home.findViewById(R.id.titleView)));

        final RecyclerView list = pager.findViewById(R.id.channelsRecyclerView);
        // The first row has to be laid out before it can be clicked; an adapter being set is not
        // enough.
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // Both stored events are listed on the all-events page.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The click only queues the start. getNextStartedActivity takes it from the shadow without
        // launching the screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HubEventInfoActivity.class.getName(), next.getComponent().getClassName());
        // The event travels as a Serializable extra under HUB_EVENT, the same key the other tests
        // use to open HubEventInfoActivity directly.
        HubEvent event = (HubEvent) next.getSerializableExtra("HUB_EVENT");
        assertNotNull(event);
        assertEquals("gamerev", event.getAppName());
    }

    @Test
    public void searchByLocationShowsOnlyThatLocationsEvents() throws Exception {
        openHome();
        // The LOCATION extra limits the search to Lisbon. openHome ran first, so the events are
        // already stored.
        final HubResultFilterActivity search = Robolectric.buildActivity(HubResultFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubResultFilterActivity.class).putExtra("LOCATION", "Lisbon"))
                .setup().visible().get();
        final Fragment results = search.getSupportFragmentManager().findFragmentByTag(HubFilterFragment.class.getName());
        // The fragment is found with its class name as the tag, and first() locates the list
        // anywhere in the fragment's view tree.
        await(() -> results.getView() != null && first(results.getView(), RecyclerView.class).getAdapter() != null);

        // (the list's rows are not drawn yet: its container has no height in activity_hub_result_filter)
        HubEventSearchAdapter found = (HubEventSearchAdapter) first(results.getView(), RecyclerView.class).getAdapter();
        // Counted through the adapter, not the rows, because the rows may not be laid out.
        assertEquals(1, found.getItemCount());
        assertEquals("Indie Con Lisbon", found.getEvent(0).getName());
    }

    @Test
    public void sortByDateShowsTheMonthsInDateOrder() throws Exception {
        openHome();
        final HubResultFilterActivity search = Robolectric.buildActivity(HubResultFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubResultFilterActivity.class))
                .setup().visible().get();
        final HubFilterFragment results = (HubFilterFragment) search.getSupportFragmentManager().findFragmentByTag(HubFilterFragment.class.getName());
        await(() -> results.getView() != null && first(results.getView(), RecyclerView.class).getAdapter() != null);

        // The sort choice is matched by its display string, so the filter is built from the same
        // string resource the screen uses.
        HubFilter byDate = new HubFilter();
        byDate.setSortBy(search.getString(R.string.tw_hub_search_filter_sort_by_date));
        // After applyFilter the list holds a SectionedEventAdapter, so the adapter is fetched
        // again below instead of reusing the search adapter.
        results.applyFilter(byDate);

        SectionedEventAdapter months = (SectionedEventAdapter) first(results.getView(), RecyclerView.class).getAdapter();
        // There is one section for each month that has an event. The two events fall in two
        // months, listed earliest first.
        assertEquals(2, months.getNumberOfSections());
        assertEquals("September 2026", months.getSection(0).getHeader());
        assertEquals("October 2026", months.getSection(1).getHeader());
    }

    // My events and bookmarks (and the bookmark of an event's screen)

    @Test
    public void bookmarkedEventIsListedUnderMyBookmarkedEvents() throws Exception {
        final HubHomeActivity home = openHome();
        final Fragment myEvents = bookmarkIndieConAndOpenMyEvents(home);
        // The gamerev event stays unbookmarked, so it must not appear in the bookmarked list
        // below.
        assertFalse(storedEvent("gamerev").isBookmarked());

        // Row 1 of the event type popup is used as the bookmarked choice (see
        // bookmarkedEventType).
        bookmarkedEventType(home).performClick();

        // Waits until the bookmarked event is shown, then checks that the other event was filtered
        // out.
        await(() -> texts(myEvents.getView()).contains("Indie Con Lisbon"));
        assertFalse(texts(myEvents.getView()).contains("Indie Games Summit"));
    }

    @Test
    public void myEventsChosenTwiceKeepOneDividerBetweenRows() throws Exception {
        final HubHomeActivity home = openHome();
        final RecyclerView list = bookmarkIndieConAndOpenMyEvents(home).getView().findViewById(R.id.rvEvents);

        for (int i = 0; i < 2; i++) { // "bookmarked" in the event type list, chosen twice
            // Each choice installs a new adapter. Keeping the old one lets the wait tell a reload
            // apart from a list still showing the previous adapter.
            final RecyclerView.Adapter shown = list.getAdapter();
            bookmarkedEventType(home).performClick();
            await(() -> list.getAdapter() != shown && texts(list).contains("Indie Con Lisbon"));
        }
        // Choosing the type twice must not add a second item decoration to the same RecyclerView.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void leavingTheHubWhileMyEventsLoadIsNoFailure() throws Exception {
        ActivityController<HubHomeActivity> controller = Robolectric.buildActivity(HubHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubHomeActivity.class)).setup().visible();
        final HubHomeActivity home = controller.get();
        // The same wait as in openHome, but done through a controller so the activity can be
        // destroyed later.
        await(() -> storedEvents() == 2);
        final Fragment myEvents = bookmarkIndieConAndOpenMyEvents(home);
        View bookmarked = bookmarkedEventType(home);

        bookmarked.performClick(); // the events are read from the hub Realm
        controller.pause().stop().destroy(); // the user leaves before they are read
        // Hub queries run on RealmUtils' private static executor. Once it has no active or queued
        // task, the read started by the click has finished.
        final ThreadPoolExecutor queries = ReflectionHelpers.getStaticField(RealmUtils.class, "queryExecutor");
        await(() -> queries.getActiveCount() == 0 && queries.getQueue().isEmpty());
        // Runs whatever the finished query posted to the main thread after the activity was
        // destroyed; the test fails if any of it throws.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment must be detached along with its destroyed activity.
        assertFalse(myEvents.isAdded());
    }

    @Test
    public void eventScreenShowsTheEventAndATapOnItsHeaderDownloadsIt() throws Exception {
        openHome();
        // Taken from the hub Realm so the screen receives the event exactly as the app stored it.
        HubEvent gamerev = storedEvent("gamerev");
        final HubEventInfoActivity info = Robolectric.buildActivity(HubEventInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubEventInfoActivity.class).putExtra("HUB_EVENT", gamerev))
                .setup().visible().get();
        await(() -> texts(info.getWindow().getDecorView()).contains("Indie Games Summit"));

        // Clicking the header starts joining and downloading the event's sub-app.
        info.findViewById(R.id.headerLayout).performClick();

        final HubService hub = TwineApplication.getInstance().getHubService();
        // A HubSubAppInfo with only its name set is enough for hasApp and isDownloading to find
        // the event's entry.
        await(() -> hub.hasApp(subApp("gamerev")));
        assertTrue(hub.isDownloading(subApp("gamerev")));
        // The download is a FileDownloaderService start, picked out from the other services the
        // app started.
        assertNotNull(nextStartedService(FileDownloaderService.class));
    }

    @Test
    public void downloadedEventIsOpenedFromTheSideMenu() throws Exception {
        final HubHomeActivity home = openHome();
        final HubEventInfoActivity info = Robolectric.buildActivity(HubEventInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubEventInfoActivity.class).putExtra("HUB_EVENT", storedEvent("gamerev")))
                .setup().visible().get();
        // The header is clicked only once the screen has laid it out.
        await(() -> info.findViewById(R.id.headerLayout) != null);
        info.findViewById(R.id.headerLayout).performClick();
        final HubService hub = TwineApplication.getInstance().getHubService();
        // Robolectric does not run started services by itself. So each poll first hands every
        // queued download intent to the service by hand, then checks whether gamerev has finished.
        await(() -> {
            // as the system: runs each file download the app asks for
            for (Intent file = nextStartedService(FileDownloaderService.class); file != null; file = nextStartedService(FileDownloaderService.class)) {
                Robolectric.buildIntentService(FileDownloaderService.class, file).create().startCommand(0, 1);
            }
            for (HubSubAppInfo mine : hub.getMySubAppInfos()) {
                // All three must hold: gamerev is among my sub-apps, it is no longer downloading,
                // and its files are present.
                if ("gamerev".equals(mine.getName()) && !hub.isDownloading(mine) && hub.isDownloaded(home, mine)) {
                    return true;
                }
            }
            return false;
        });

        // the side menu: the hub's own category, then the events by location ("Berlin (1)")
        final RecyclerView menu = home.findViewById(R.id.rvSideMenu);
        // Waits until the location rows are shown. Row 1 is Berlin; clicking it expands that
        // location's events beneath it, which puts the event at row 2.
        await(() -> texts(menu).contains("Berlin (1)"));
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> texts(menu).contains("Indie Games Summit"));
        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.eventLayout).performClick();

        // the app starts again in the event (from its launcher screen)
        Intent restart = null;
        // Empties the application's queue of started activities and keeps the last one, which is
        // the relaunch.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            restart = next;
        }
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // Opening the event also made it the hub's current sub-app.
        assertEquals("gamerev", hub.getSubAppInfo().getName());
    }

    @Test
    public void hubNotificationIsListedAndATapMarksItReadAndOffersItsEvent() throws Exception {
        openHome();
        final HubNotificationActivity notifications = Robolectric.buildActivity(HubNotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubNotificationActivity.class)).setup().visible().get();
        final Fragment list = notifications.getSupportFragmentManager().findFragmentByTag(NotificationsFragment.class.getName());
        // Waits until the notification text from the server is shown.
        await(() -> list.getView() != null
                && texts(list.getView()).contains("Indie Con Lisbon opens its doors on October 3rd."));

        final RecyclerView rows = first(list.getView(), RecyclerView.class);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Clicks the first notification row once it is bound.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The tap marks notification 1 as read and stores the indiecon sub-app record in the hub
        // Realm.
        await(() -> storedNotificationRead(1) && storedSubApp("indiecon"));
        // not downloaded yet: the app asks whether to join the event
        await(() -> notifications.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
    }

    @Test
    public void sideMenuOpensTheHubsAboutPageAndAMailToSupport() throws Exception {
        HubHomeActivity home = openHome();
        final RecyclerView menu = home.findViewById(R.id.rvSideMenu);
        await(() -> menu.findViewHolderForAdapterPosition(0) != null);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick(); // opens the hub's own category
        menu.scrollToPosition(2); // no event downloaded yet: the empty view below leaves room for two rows
        await(() -> menu.findViewHolderForAdapterPosition(2) != null);
        // Drops the activities queued while the screen was built and the category opened, so the
        // next read returns the click's intent.
        shadowOf(home).clearNextStartedActivities();

        menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.eventLayout).performClick();
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        // The about page's URL is built from the hub base URL and the hub's name.
        assertEquals(ServerSettings.hubBaseUrl + "/conf/hubs/gamerev/about", about.getStringExtra("URL"));

        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.eventLayout).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The mail goes through a chooser, so the ACTION_SEND intent is the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The first recipient is the support address from the app's strings.
        assertEquals(home.getString(R.string.tw_support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** The hub home, once it has stored the hub's info and both events. */
    private static HubHomeActivity openHome() throws Exception {
        HubHomeActivity home = Robolectric.buildActivity(HubHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubHomeActivity.class)).setup().visible().get();
        // Two is the number of events the hub serves. Until then the stored count can be lower,
        // and storedEvent could find nothing.
        await(() -> storedEvents() == 2);
        return home;
    }

    /** Bookmarks Indie Con Lisbon on its event screen, then opens My events. */
    private static Fragment bookmarkIndieConAndOpenMyEvents(final HubHomeActivity home) throws Exception {
        HubEventInfoActivity info = Robolectric.buildActivity(HubEventInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HubEventInfoActivity.class).putExtra("HUB_EVENT", storedEvent("indiecon")))
                .setup().visible().get();
        // Bookmarks through the action bar item, then waits until the stored event shows the
        // bookmark.
        shadowOf(info).clickMenuItem(R.id.action_bookmark);
        await(() -> storedEvent("indiecon").isBookmarked());

        ((BottomBar) home.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_action_my_events);
        // Switching tabs adds the fragment later, so the lookup waits for it before reading it.
        await(() -> home.getSupportFragmentManager().findFragmentByTag(HubEventsFragment2.class.getName()) != null);
        final Fragment myEvents = home.getSupportFragmentManager().findFragmentByTag(HubEventsFragment2.class.getName());
        // The fragment's view exists only once the fragment has been created.
        await(() -> myEvents.getView() != null);
        return myEvents;
    }

    /** Opens My events' event type list and gives its "bookmarked" row. */
    private static View bookmarkedEventType(HubHomeActivity home) throws Exception {
        // Tapping the event type layout opens a popup window. Its list is read from the latest
        // popup Robolectric recorded.
        home.findViewById(R.id.layoutEventType).performClick();
        final RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itemList);
        // Row 1 is used as the bookmarked type. It must be bound before it can be returned and
        // clicked.
        await(() -> types.findViewHolderForAdapterPosition(1) != null);
        return types.findViewHolderForAdapterPosition(1).itemView;
    }

    /**
     * Only the name is set, which is enough for the HubService lookups in these tests.
     */
    private static HubSubAppInfo subApp(String name) {
        HubSubAppInfo app = new HubSubAppInfo();
        app.setName(name);
        return app;
    }

    /**
     * Takes intents off the application's started-service queue until one matches the given
     * component. Intents that don't match are dropped from the queue, and null means nothing
     * matched.
     */
    private Intent nextStartedService(Class<?> service) {
        for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); intent != null;
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Depth-first search, parent before children, for the first view of the given type. Returns
     * null if there is none.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown (visible) in a view tree. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Invisible and gone subtrees are skipped entirely, so hidden text never satisfies a
        // contains check.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Opens the Realm with the hub service's configuration. Every caller closes it in a finally
     * block, because each Realm.getInstance must be matched by a close.
     */
    private static Realm hubRealm() {
        return Realm.getInstance(TwineApplication.getInstance().getHubService().getRealmConfig());
    }

    private static HubEvent storedEvent(String appName) {
        Realm realm = hubRealm();
        try {
            // findFirst returns null when there is no match, so this throws if the event is not
            // stored yet. Callers use it only after openHome.
            return realm.where(RHubEvent.class).equalTo("appName", appName).findFirst().toHubEvent();
        } finally {
            realm.close();
        }
    }

    private static boolean storedNotificationRead(int id) {
        Realm realm = hubRealm();
        try {
            RHubNotification notification = realm.where(RHubNotification.class).equalTo("id", id).findFirst();
            // A missing row counts as unread, so this can be polled before the notification is
            // stored.
            return notification != null && notification.isRead();
        } finally {
            realm.close();
        }
    }

    private static boolean storedSubApp(String name) {
        Realm realm = hubRealm();
        try {
            // Only checks that a row with the name exists.
            return realm.where(RHubSubAppInfo.class).equalTo("name", name).findFirst() != null;
        } finally {
            realm.close();
        }
    }

    /** The first text in a view (tree). */
    private static String text(View view) {
        // Depth-first search that returns the first TextView's text whatever its visibility,
        // unlike texts().
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static long storedEvents() {
        // Counts every stored hub event. openHome polls it until both events are in.
        Realm realm = Realm.getInstance(TwineApplication.getInstance().getHubService().getRealmConfig());
        try {
            return realm.where(RHubEvent.class).count();
        } finally {
            realm.close();
        }
    }
}
