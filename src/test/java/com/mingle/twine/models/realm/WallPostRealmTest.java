/*
 * Saves WallPost models through RealmUtils into the app's Realm, which setUp deletes before each
 * test. The posts are then read back with the sorted async query the wall uses, checking their
 * order, their nested author and media, and that saving the same id twice leaves a single row. A
 * User saved as an RUser is checked the same way for its settings and its religion list. Each save
 * is followed by settle(50) before anything is read. Each read goes through loadCachedPosts, which
 * empties the shared loaded list, lets the query callback fill it and waits for the result.
 */
package com.mingle.twine.models.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.twine.models.LinkMetadata;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserSetting;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.requests.VideoInfo;
import com.mingle.twine.people.People;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wall keeps the posts it loaded: WallPostsFragment saves each page and reads the cached
 * posts back newest first, with their author, photos, video and link preview, and a liked post
 * saved again keeps one copy.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPostRealmTest {

    private RealmConfiguration config;
    /**
     * A CopyOnWriteArrayList, because the query callback may add to it from another thread while
     * the test thread polls isEmpty().
     */
    private final List<ArrayList<WallPost>> loaded = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        config = TwineApplication.getInstance().getRealmConfig();
        // Deleting the Realm file keeps rows from an earlier test from changing the counts and the
        // order seen here.
        Realm.deleteRealm(config);
    }

    /**
     * Every media value is derived from the id, so the test can tell which post came back. For
     * example, id "c" gives photos c-1.jpg and c-2.jpg, video c.mp4 and link title "about c". The
     * like count always starts at 2.
     */
    private static WallPost post(String id, String createdAt, String content, User author) {
        WallPost post = new WallPost();
        post.setId(id);
        post.setCreatedAt(createdAt);
        post.setContent(content);
        post.setUserId(author.getId());
        post.setUser(author);
        post.setLikeCount(2);
        post.setPhotos(new ArrayList<>(Arrays.asList(id + "-1.jpg", id + "-2.jpg")));
        VideoInfo video = new VideoInfo();
        video.setName(id + ".mp4");
        video.setDuration(12);
        post.setVideo(video);
        LinkMetadata link = new LinkMetadata();
        link.setUrl("https://example.com/" + id);
        link.setTitle("about " + id);
        post.setLink(link);
        return post;
    }

    /** The wall's own query: the cached posts, newest first. */
    private void loadCachedPosts() throws Exception {
        // Cleared first, so the single result checked below belongs to this query and not to an
        // earlier call.
        loaded.clear();
        RealmUtils.queryAsync(config, RWallPost.class, new EmptyQueryCallback<RWallPost, WallPost>() {
            @Override
            public void onQueryCompleted(ArrayList<WallPost> result) {
                loaded.add(result);
            }

            @Override
            public RealmResults<RWallPost> onQuery(RealmQuery<RWallPost> query, Object... args) {
                // Sorts on the stored created_at strings. These all share one format and zone, so
                // descending string order is also newest first, and the post "third" comes before
                // "second".
                return query.findAllSorted("created_at", Sort.DESCENDING);
            }
        }, new Object[0]);
        People.await(() -> !loaded.isEmpty());
        // Exactly one delivery is expected per query.
        assertEquals(1, loaded.size());
    }

    /**
     * Each round runs the queued main-looper tasks and then sleeps 10 ms, so settle(50) gives
     * background saves about half a second of real time plus the looper work.
     */
    private static void settle(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void cachedPostsComeBackNewestFirstWithAuthorAndMedia() throws Exception {
        User ann = new User();
        ann.setId(7);
        ann.setName("Ann");
        // The posts are saved out of order (a, c, b), so only the sort, not the insertion order,
        // can produce third, second, first.
        RealmUtils.saveList(config, RWallPost.class, new ArrayList<>(Arrays.asList(
                post("a", "2024-03-01T10:00:00.000+0000", "first", ann),
                post("c", "2024-03-03T10:00:00.000+0000", "third", ann),
                post("b", "2024-03-02T10:00:00.000+0000", "second", ann))));
        settle(50);

        loadCachedPosts();

        ArrayList<WallPost> posts = loaded.get(0);
        assertEquals(3, posts.size());
        assertEquals("third", posts.get(0).getContent());
        assertEquals("second", posts.get(1).getContent());
        assertEquals("first", posts.get(2).getContent());
        // The nested objects are checked on the newest post only, and every one of its values
        // derives from id "c".
        WallPost newest = posts.get(0);
        assertEquals("Ann", newest.getUser().getName());
        assertEquals(Arrays.asList("c-1.jpg", "c-2.jpg"), newest.getPhotos());
        assertEquals("c.mp4", newest.getVideo().getName());
        assertEquals("about c", newest.getLink().getTitle());
        assertEquals(Integer.valueOf(2), newest.getLikeCount());
    }

    @Test
    public void aPostSavedAgainAfterALikeIsKeptOnce() throws Exception {
        User ann = new User();
        ann.setId(7);
        // The same WallPost object is saved twice under one id. The second save carries liked and
        // a count of 3, so a single row with those values shows that the second save replaced the
        // first instead of adding another row.
        WallPost post = post("a", "2024-03-01T10:00:00.000+0000", "first", ann);
        RealmUtils.save(config, RWallPost.class, post);
        settle(50);
        post.setLiked(true);
        post.setLikeCount(3);
        RealmUtils.save(config, RWallPost.class, post);
        settle(50);

        loadCachedPosts();

        assertEquals(1, loaded.get(0).size());
        assertTrue(loaded.get(0).get(0).isLiked());
        assertEquals(Integer.valueOf(3), loaded.get(0).get(0).getLikeCount());
    }

    /** The signed-in user is kept as an RUser and read back when the app starts again. */
    @Test
    public void aStoredUserKeepsHerHiddenAgeAndTheReligionsSheLooksFor() throws Exception {
        User ann = new User();
        ann.setId(7);
        UserSetting setting = new UserSetting();
        setting.setPublicProfileShowAge(false);
        ann.setUserSetting(setting);
        ann.setLookingForReligions(new ArrayList<>(Arrays.asList("Buddhist", "Jewish")));
        RealmUtils.save(config, RUser.class, ann);
        settle(50);

        // The RUser is read straight from Realm and turned into a User with toUser(). The Realm is
        // closed before the asserts, so the checks run only on the converted object.
        Realm realm = Realm.getInstance(config);
        User stored = realm.where(RUser.class).findFirst().toUser();
        realm.close();

        assertFalse(stored.getUserSetting().isPublicProfileShowAge());
        assertEquals(Arrays.asList("Buddhist", "Jewish"), stored.getLookingForReligions());
    }
}
