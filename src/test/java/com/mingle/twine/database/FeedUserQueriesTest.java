/*
 * Tests FeedUserQueries against a Realm deleted before each test and opened afresh. Profiles are
 * written with RealmUtils through the shared config and read through the test's own instance;
 * People.await waits until that instance sees the writes. A listener on the query results appends
 * the names of each delivery to seen. The list is a CopyOnWriteArrayList, so the listener's
 * appends and the test's reads need no locking.
 */
package com.mingle.twine.database;

import static com.mingle.twine.people.People.await;
import static org.junit.Assert.assertEquals;

import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.realm.RFeedUser;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Profiles cached for Meet and the profile screens: LoadUserProfileService and the
 * screens save them, and a screen watching some users is told once they are there and again each
 * time one of them is saved anew.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedUserQueriesTest {

    private RealmConfiguration config;
    private Realm realm;
    private final List<List<String>> seen = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        config = TwineApplication.getInstance().getRealmConfig();
        // Deletion happens before this test opens its instance; the previous test's tearDown
        // closed its instance, which Realm.deleteRealm requires.
        Realm.deleteRealm(config);
        realm = Realm.getInstance(config);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    /**
     * Varies only the id, room user id, name and cache time. The one photo has id 10 × id and the
     * file name "photo-<id>.jpg", for example 70 and "photo-7.jpg" for id 7. The same photo serves
     * as the primary photo.
     */
    private static FeedUser profile(int id, int roomUserId, String name, long cacheTime) {
        UserPhoto photo = new UserPhoto(10 * id, true, null, null, 0, 3, null, "photo-" + id + ".jpg", 0,
                "approved", null, id);
        return new FeedUser(0, 0, id, 0, roomUserId, false, false, false, false, false, 0d, "Berlin", 0d,
                name, 0, new ArrayList<>(Arrays.asList(photo)), 10 * id, 0, 0, 0, 0, 0, true, false,
                new ArrayList<UserVideo>(), false, null, null, photo, new ArrayList<Label>(), null, null, null, null, 1990,
                cacheTime, null, null);
    }

    /**
     * Each notification records the names in result order, so seen.get(n) is the (n+1)-th
     * delivery.
     */
    private RealmChangeListener<RealmResults<RFeedUser>> recorder() {
        return new RealmChangeListener<RealmResults<RFeedUser>>() {
            @Override
            public void onChange(RealmResults<RFeedUser> results) {
                List<String> names = new ArrayList<>();
                for (RFeedUser user : results) {
                    names.add(user.toFeedUser().getName());
                }
                seen.add(names);
            }
        };
    }

    @Test
    public void aScreenWatchingUsersIsToldWhenTheyAreThereAndWhenTheyAreSavedAgain() throws Exception {
        RealmUtils.saveList(config, RFeedUser.class, new ArrayList<>(Arrays.asList(
                profile(7, 70, "Ann", 1000L), profile(8, 80, "Ben", 1000L), profile(9, 90, "Cy", 1000L))));
        // The save goes through a separate Realm, so the test waits until its own instance counts
        // all three rows.
        await(() -> realm.where(RFeedUser.class).count() == 3);

        // Ids are passed as strings; Ben (8) is left out, so the results hold Ann and Cy in that
        // order.
        RealmResults<RFeedUser> watched = FeedUserQueries.findFeedUsersByUserIds(realm, Arrays.asList("7", "9"));
        watched.addChangeListener(recorder());
        await(() -> seen.size() == 1);
        assertEquals(Arrays.asList("Ann", "Cy"), seen.get(0));
        FeedUser ann = watched.get(0).toFeedUser();
        assertEquals(70, ann.getRoomUserId());
        assertEquals("photo-7.jpg", ann.getPhotos().get(0).getName());
        assertEquals("photo-7.jpg", ann.getPrimaryPhoto().getName());

        // Saving id 9 again with cache time 2000 replaces the row rather than adding one. The
        // count stays at 3, and the watched results notify a second time with Cy's new name.
        RealmUtils.save(config, RFeedUser.class, profile(9, 90, "Cy Young", 2000L));
        await(() -> seen.size() == 2);
        assertEquals(Arrays.asList("Ann", "Cy Young"), seen.get(1));
        assertEquals(3, realm.where(RFeedUser.class).count());
        assertEquals(2000L, watched.get(1).getCacheTime());
    }

    @Test
    public void aProfileIsFoundByItsChatRoomUserIdsToo() throws Exception {
        RealmUtils.saveList(config, RFeedUser.class, new ArrayList<>(Arrays.asList(
                profile(7, 70, "Ann", 1000L), profile(8, 80, "Ben", 1000L))));
        await(() -> realm.where(RFeedUser.class).count() == 2);

        // Room user id 80 belongs to Ben (id 8). findFeedUserByRoomId takes a single int and finds
        // Ann through room user id 70.
        RealmResults<RFeedUser> byRoomIds = FeedUserQueries.findByRoomUserIds(realm, Arrays.asList("80"));
        RealmResults<RFeedUser> byRoomId = FeedUserQueries.findFeedUserByRoomId(realm, 70);
        assertEquals(1, byRoomIds.size());
        assertEquals(8, byRoomIds.get(0).getId());
        assertEquals("Ann", byRoomId.get(0).toFeedUser().getName());
    }
}
