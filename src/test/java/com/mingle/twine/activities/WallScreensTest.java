/*
 * Tests the home wall and the screens it leads to: post list, likes, new posts with a photo or
 * video, comments, deleting and reporting, notifications, the location sent from home, and the
 * photo viewer. Each test signs in a seeded account, builds MainActivity and finds post rows by
 * their text, scrolling the wall until the text appears. rowOf then climbs from the text to the
 * list's direct child. The next screen is read with nextScreen and built from that intent, passed
 * through delivered when its extras must be copies as on a device. Effects on the server are
 * checked through the app's own API client, polling with await until the server shows the change.
 */
package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.await;
import static com.mingle.twine.activities.SignedInScreens.awaitDialogText;
import static com.mingle.twine.activities.SignedInScreens.awaitText;
import static com.mingle.twine.activities.SignedInScreens.find;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static com.mingle.twine.activities.SignedInScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.net.S3ClientProvider;
import com.mingle.global.services.FetchAddressIntentService;
import com.mingle.global.utils.S3Uploader;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.fragments.NotificationsFragment;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.eventbus.RefreshWallPostEvent;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.CreatePostComment;
import com.mingle.twine.models.requests.Post;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.people.People;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.views.adapters.viewholder.PostViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wall as a signed-in attendee uses it on the home screen's first tab, against the
 * stand-in servers' seeded posts: Maya's "The schedule is up..." and Tom's "We are looking...", and
 * the notifications that lead back to them.
 */
@RunWith(RobolectricTestRunner.class)
public class WallScreensTest extends AgainstStandInServers {

    /**
     * Texts of the two seeded posts that the tests look up on the wall.
     */
    private static final String MAYAS_POST = "The schedule is up. See you on Monday!";
    private static final String TOMS_POST = "We are looking for small teams to publish. Come by booth B2.";

    /**
     * Each call builds a new home screen, and setup takes it through create, start and resume.
     */
    private static MainActivity wall() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The wall's row that shows this post text, once the wall has loaded it (scrolled to, as a finger would). */
    private static View row(MainActivity main, String content) throws InterruptedException {
        return rowOf(shown(main, R.id.recycleWall, content));
    }

    private static View shown(Activity activity, int listId, String content) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        return await(() -> {
            View found = find(activity.getWindow().getDecorView(), content);
            // Each poll that finds no text scrolls the loaded list 200 pixels further, so after
            // the fourth poll it has moved 600. Without an adapter there is nothing to scroll yet,
            // and the poll just waits for the load.
            if (found == null && list.getAdapter() != null) {
                list.scrollBy(0, 200);
            }
            return found;
        });
    }

    /** The intent as the system hands it to the new screen: its extras are copies, not the caller's objects. */
    private static Intent delivered(Intent intent) {
        // Writing the intent to a Parcel and reading it back copies its extras, so the new screen
        // can't change objects the caller still holds. recycle runs in every case.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start before reading back what was written.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static View rowOf(View view) {
        // Climbs parents until the next one is the RecyclerView, which yields the row. The view
        // must lie inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A post written through the app's own API client, as CreateNewPostActivity sends it. */
    private static void writePost(String content, String photo) throws Exception {
        Post post = new Post(RuntimeEnvironment.getApplication());
        post.setUserId(TwineApplication.getInstance().getCurrentUser().getId());
        post.setContent(content);
        // With no photo the post is text only. Otherwise the photo name is sent as a one-element
        // list.
        if (photo != null) {
            post.setPhotos(new ArrayList<>(Collections.singletonList(photo)));
        }
        // The server must accept the post, or the test stops here.
        assertTrue(TwineApplication.getInstance().getRetrofitHelper().getApi().createPost(post).execute().isSuccessful());
    }

    /** The wall lists the posts; a like shows at once and the server counts it. */
    @Test
    public void wallListsThePostsAndALikeReachesTheServer() throws Exception {
        SignedInScreens.signIn("sam@example.com");
        MainActivity main = wall();
        View mayas = row(main, MAYAS_POST);
        View toms = row(main, TOMS_POST);
        assertEquals("Maya Chen", ((TextView) mayas.findViewById(R.id.tvName)).getText().toString());

        // tap climbs to the nearest clickable ancestor, so the like area takes the tap even if its
        // inner view doesn't.
        tap(toms.findViewById(R.id.layoutLike));

        // Finds the row again on each poll, since the list may have rebound it, and waits until
        // the like count reads 1.
        await(() -> "1".equals(((TextView) rowOf(find(main.getWindow().getDecorView(), TOMS_POST))
                .findViewById(R.id.tvLike)).getText().toString()) ? true : null);
        // Polls the server's post list until this post is marked liked, so the like is counted on
        // the server and not only on screen. An IO failure fails the test at once instead of
        // retrying.
        WallPost served = await(() -> {
            try {
                for (WallPost post : TwineApplication.getInstance().getRetrofitHelper().getApi()
                        .getWallPosts(new Base(main).buildParams()).execute().body().getPosts()) {
                    if (TOMS_POST.equals(post.getContent()) && post.isLiked()) {
                        return post;
                    }
                }
                return null;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(Integer.valueOf(1), served.getLikeCount());
    }

    /** A row reused for a post with no author keeps neither the last author's name nor her photo, which comes late. */
    @Test
    public void rowReusedForAPostWithoutAuthorShowsNoneOfTheLast() throws Exception {
        WallPost lenas = new WallPost();
        lenas.setUser(SignedInScreens.signIn("lena@example.com"));
        SignedInScreens.signIn("sam@example.com");
        View mayas = row(wall(), MAYAS_POST);
        PostViewHolder holder = (PostViewHolder) ((RecyclerView) mayas.getParent()).getChildViewHolder(mayas);

        // Binds a post with an author and then an empty post into the same holder, as when a row
        // is reused.
        holder.bindPost(lenas);
        holder.bindPost(new WallPost());
        // Waits one second of wall-clock time, so a late photo load for the first author would
        // already have landed.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);

        // An empty name and an image that isn't a rounded bitmap show that neither the earlier
        // name nor the late photo stayed.
        assertEquals("", ((TextView) mayas.findViewById(R.id.tvName)).getText().toString());
        assertFalse(((ImageView) mayas.findViewById(R.id.imgProfile)).getDrawable() instanceof RoundedBitmapDrawable);
    }

    /** A refresh the server answers with an error keeps the posts shown. */
    @Test
    public void refreshTheServerRefusesKeepsThePostsShown() throws Exception {
        SignedInScreens.signIn("sam@example.com");
        MainActivity main = wall();
        row(main, MAYAS_POST);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh_layout);

        // Swaps in a token the server doesn't know, so the refresh fails.
        PreferenceHelper.setAuthToken(main, "forgotten");
        // Starts a refresh as a swipe would: sets the spinner and posts the event the wall listens
        // for.
        swipe.setRefreshing(true);
        EventBus.getDefault().post(new RefreshWallPostEvent());
        // Waits until the wall stops refreshing after the failed answer.
        await(() -> swipe.isRefreshing() ? null : true);

        // The empty layout stays hidden and the loaded post is still found.
        assertEquals(View.GONE, main.findViewById(R.id.layoutEmpty).getVisibility());
        assertTrue(find(main.getWindow().getDecorView(), MAYAS_POST) != null);
    }

    /** "Create post" opens the editor; the posted text and a photo taken come back on the wall. */
    @Test
    public void newPostShowsOnTheWall() throws Exception {
        SignedInScreens.signIn("sam@example.com");
        // Grants camera, storage and microphone permissions up front, so no permission request
        // comes between the taps and the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = wall();
        row(main, TOMS_POST);
        // Drops screens started while loading, so nextScreen returns the editor.
        shadowOf(main).clearNextStartedActivities();

        tap(awaitText(main, main.getString(R.string.tw_conf_feed_create_post)));
        Intent editor = nextScreen(main);
        assertEquals(CreateNewPostActivity.class.getName(), editor.getComponent().getClassName());
        CreateNewPostActivity create = Robolectric.buildActivity(CreateNewPostActivity.class, editor).setup().get();
        ((EditText) create.findViewById(R.id.edText)).setText("Godot meetup at the bar");
        create.findViewById(R.id.imgCamera).performClick();
        CameraScreensTest.photoTaken(create);
        shadowOf(create).clickMenuItem(R.id.action_post);

        // The editor finishes once the post is sent. The wall then shows the post with the
        // author's name and its photo.
        await(() -> create.isFinishing() ? true : null);
        View post = row(main, "Godot meetup at the bar");
        assertEquals("Sam Okafor", ((TextView) post.findViewById(R.id.tvName)).getText().toString());
        assertTrue(post.findViewById(R.id.imgContent).isShown());

        // a video recorded through the camera: its length and thumbnail are read, and it is posted
        CreateNewPostActivity second = Robolectric.buildActivity(CreateNewPostActivity.class, editor).setup().get();
        ((EditText) second.findViewById(R.id.edText)).setText("Our trailer");
        second.findViewById(R.id.imgCamera).performClick();
        Intent recording = nextScreen(second);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, recording).setup().get();
        // A long press on record and then a click make the recording.
        camera.findViewById(R.id.btnRecord).performLongClick();
        camera.findViewById(R.id.btnRecord).performClick();
        // Waits until the send button exists and has a click listener before tapping it.
        tap(await(() -> camera.findViewById(R.id.btnSend) != null && camera.findViewById(R.id.btnSend).hasOnClickListeners()
                ? camera.findViewById(R.id.btnSend) : null));
        // Hands the camera's result code and intent back to the editor, as the system would when
        // the camera finishes.
        shadowOf(second).receiveResult(recording, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(second).clickMenuItem(R.id.action_post);
        await(() -> second.isFinishing() ? true : null);
        // A video post shows the play mark on its row.
        assertTrue(row(main, "Our trailer").findViewById(R.id.imgPlay).isShown());
    }

    /** A post's comment button opens its comments; a comment sent is listed there and can be deleted again. */
    @Test
    public void commentSentIsListedUnderThePostAndDeletedAgain() throws Exception {
        SignedInScreens.signIn("lena@example.com");
        MainActivity main = wall();
        View mayas = row(main, MAYAS_POST);
        // Drops screens started while loading, so the comment screen is the next one.
        shadowOf(main).clearNextStartedActivities();

        tap(mayas.findViewById(R.id.layoutComment));
        Intent comments = nextScreen(main);
        assertEquals(WallPostCommentActivity.class.getName(), comments.getComponent().getClassName());
        // Built from a parcelled copy, so the screen gets its own copy of the post, as on a
        // device.
        WallPostCommentActivity screen = Robolectric.buildActivity(WallPostCommentActivity.class, delivered(comments)).setup().get();
        // Waits for an earlier comment, so the list has loaded before one is sent.
        awaitText(screen, "Looking forward to it.");
        ((EditText) screen.findViewById(R.id.etMessage)).setText("Front row for me");
        screen.findViewById(R.id.btnSend).performClick();

        shown(screen, R.id.rvComments, "Front row for me");
        // The message field is emptied once the comment is sent.
        assertEquals("", ((EditText) screen.findViewById(R.id.etMessage)).getText().toString());

        // her own comment's row has Delete under its swipe
        tap(rowOf(find(screen.getWindow().getDecorView(), "Front row for me")).findViewById(R.id.tv_delete));
        // The comment must leave the list before the server is checked.
        await(() -> find(screen.getWindow().getDecorView(), "Front row for me") == null);
        Map<String, Object> query = new Base(screen).buildParams();
        // The post id comes from the intent that opened the comment screen.
        query.put("post_id", ((WallPost) comments.getSerializableExtra("WALL_POST")).getId());
        // Polls the server's comments until none has the deleted text, so the deletion reached the
        // server.
        await(() -> {
            try {
                return TwineApplication.getInstance().getRetrofitHelper().getApi().getComments(query).execute().body()
                        .getComments().stream().noneMatch(comment -> "Front row for me".equals(comment.getContent()));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Once the wall is shown, home takes where the phone is and sends it to the server. */
    @Test
    public void homeSendsTheLocationItFetched() throws Exception {
        SignedInScreens.signIn("sam@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS so the home screen can ask it for location updates.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Waits for the wall to load before sending a fix.
        row(wall(), TOMS_POST);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.4);
        // Feeds a fix of 52.52 and 13.4 to the listeners, then runs the callbacks queued on the
        // main looper.
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // its address is looked up before the location is sent
        People.runStartedService(FetchAddressIntentService.class);

        // Polls the user as reloaded from the server until the latitude reads 52.52, then checks
        // the longitude with zero tolerance.
        await(() -> People.reload().getLatitude() == 52.52);
        assertEquals(13.4, People.reload().getLongitude(), 0);
    }

    /** The author deletes a post after confirming; another's post is reported. */
    @Test
    public void ownPostIsDeletedAndAnotherIsReported() throws Exception {
        SignedInScreens.signIn("tom@example.com");
        writePost("Booth closes at six", null);
        MainActivity main = wall();

        // The overflow menu opens a dialog. Delete then asks for confirmation, whose OK button is
        // found in the same window as the warning text.
        tap(row(main, "Booth closes at six").findViewById(R.id.overFlowMenu));
        tap(awaitDialogText(main.getString(R.string.tw_delete)));
        tap(awaitDialogText(main.getString(R.string.tw_posts_delete_warning)).getRootView().findViewById(R.id.okButton));
        // The post has to leave the wall after the confirmed delete.
        await(() -> find(main.getWindow().getDecorView(), "Booth closes at six") == null ? true : null);

        // Another user's post offers report, which answers with a success dialog.
        tap(row(main, MAYAS_POST).findViewById(R.id.overFlowMenu));
        tap(awaitDialogText(main.getString(R.string.tw_my_profile_report)));
        awaitDialogText(main.getString(R.string.tw_report_successful));
    }

    /** The toolbar's bell lists the notifications; a comment notification opens that post's comments. */
    @Test
    public void commentNotificationOpensThePostsComments() throws Exception {
        SignedInScreens.signIn("maya@example.com");
        MainActivity main = wall();
        shadowOf(main).clearNextStartedActivities();

        // The bell is a toolbar menu item, clicked through the activity's shadow.
        shadowOf(main).clickMenuItem(R.id.action_notification);
        Intent list = nextScreen(main);
        assertEquals(NotificationsActivity.class.getName(), list.getComponent().getClassName());
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class, list).setup().get();
        // Waits for the list to load before tapping a comment notification.
        awaitText(notifications, "Lena Ortiz likes your post.");
        tap(awaitText(notifications, "Lena Ortiz commented on your post."));

        Intent post = nextScreen(notifications);
        assertEquals(WallPostCommentActivity.class.getName(), post.getComponent().getClassName());
        // The comment screen gets the post as its WALL_POST extra.
        assertEquals(MAYAS_POST, ((WallPost) post.getSerializableExtra("WALL_POST")).getContent());
    }

    /** A notification about a post deleted since says that the post is gone. */
    @Test
    public void notificationOfADeletedPostSaysItIsGone() throws Exception {
        RetrofitHelper.TwineApi api = TwineApplication.getInstance().getRetrofitHelper().getApi();
        SignedInScreens.signIn("lena@example.com");
        // The author writes a post, and its id is then looked up on the server by its text, the
        // last match winning.
        writePost("Sketches from the jam", null);
        String postId = null;
        for (WallPost post : api.getWallPosts(new Base(RuntimeEnvironment.getApplication()).buildParams()).execute().body().getPosts()) {
            if ("Sketches from the jam".equals(post.getContent())) {
                postId = post.getId();
            }
        }
        // A second account comments on the post, which creates the comment notification for the
        // author.
        SignedInScreens.signIn("maya@example.com");
        CreatePostComment comment = new CreatePostComment(RuntimeEnvironment.getApplication());
        comment.setPostId(postId);
        comment.setUserId(1);
        comment.setContent("Lovely");
        assertTrue(api.createComment(comment).execute().isSuccessful());
        // Signs the author back in, since the delete is sent with the author's token.
        SignedInScreens.signIn("lena@example.com");
        assertTrue(api.deletePost(postId, new Base(RuntimeEnvironment.getApplication()).buildParams()).execute().isSuccessful());

        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        tap(awaitText(notifications, "Maya Chen commented on your post."));

        // Tapping the notification of the deleted post shows the removed-post dialog.
        awaitDialogText(notifications.getString(R.string.tw_post_removed));
    }

    /** On turning, the recreated screen keeps one list of the notifications. */
    @Test
    public void notificationsAreListedOnceAfterTheScreenIsRecreated() throws Exception {
        SignedInScreens.signIn("maya@example.com");
        // recreate() rebuilds the activity as on rotation, restoring its saved fragments.
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().recreate().get();

        awaitText(notifications, "Lena Ortiz likes your post.");
        // Counts the NotificationsFragment instances. A count of 2 would mean the rebuilt screen
        // added a list on top of the restored one.
        int lists = 0;
        for (Fragment fragment : notifications.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationsFragment) lists++;
        }
        assertEquals(1, lists);
    }

    /** A post's photo opens full screen, loaded from the media host. */
    @Test
    public void postPhotoOpensFullScreen() throws Exception {
        MainActivity main = standPhotoPostedByTom();
        // Tapping the post's photo opens the media viewer.
        View post = row(main, "Our stand");

        tap(post.findViewById(R.id.imgContent));

        Intent viewer = nextScreen(main);
        assertEquals(MediaViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertShowsStandPhoto(viewer);
    }

    /** While the author edits a post, its photo on the server opens full screen from the preview. */
    @Test
    public void editedPostsPhotoOpensFullScreen() throws Exception {
        MainActivity main = standPhotoPostedByTom();
        View post = row(main, "Our stand");
        tap(post.findViewById(R.id.overFlowMenu));
        tap(awaitDialogText(main.getString(R.string.tw_action_edit)));
        // The edit intent is copied through delivered, as the system would hand it over.
        CreateNewPostActivity edit = Robolectric.buildActivity(CreateNewPostActivity.class, delivered(nextScreen(main))).setup().get();

        // Tapping the media preview opens the same viewer the wall opens.
        tap(edit.findViewById(R.id.layoutMedia));

        Intent viewer = nextScreen(edit);
        assertShowsStandPhoto(viewer);
    }

    /** Tom posts "Our stand" with a photo on the media host; returns the wall, with no screen started yet. */
    private static MainActivity standPhotoPostedByTom() throws Exception {
        SignedInScreens.signIn("tom@example.com");
        // Uploads a 64 by 48 bitmap as stand.jpg under wall/user_2 on the media host and expects
        // the answer "successful".
        assertEquals("successful", S3Uploader.uploadBitmap("conference-prod-assets", Bitmap.createBitmap(64, 48,
                Bitmap.Config.ARGB_8888), "stand.jpg", "wall/user_2", S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY)));
        writePost("Our stand", "stand.jpg");
        MainActivity main = wall();
        // Drops screens started while loading, so the caller's nextScreen gets the one it opens.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static void assertShowsStandPhoto(Intent viewer) throws Exception {
        assertEquals("type_photo", viewer.getStringExtra("reviewer_type"));
        // The path ends with the folder and file name used in the upload.
        assertTrue(viewer.getStringExtra("arg_image_path").endsWith("/wall/user_2/stand.jpg"));
        MediaViewerActivity media = Robolectric.buildActivity(MediaViewerActivity.class, viewer).setup().get();
        // Waits until primaryLabel is no longer visible, then requires a bitmap in the image view.
        await(() -> media.findViewById(R.id.primaryLabel).getVisibility() != View.VISIBLE ? true : null);
        assertTrue(((ImageView) media.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
    }

    /** A photo dragged down by a third of its height, as the finger moves, lets the viewer go. */
    @Test
    public void photoDraggedDownClosesTheViewer() throws Exception {
        SignedInScreens.signIn("tom@example.com");
        MediaViewerActivity media = Robolectric.buildActivity(MediaViewerActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), MediaViewerActivity.class).putExtra("reviewer_type", "type_photo")).setup().get();
        View photo = media.findViewById(R.id.imageView);
        int[] at = new int[2];
        photo.getLocationInWindow(at);
        // The drag starts at the photo's centre in window coordinates.
        float x = at[0] + photo.getWidth() / 2f;
        float y = at[1] + photo.getHeight() / 2f;
        View window = photo.getRootView();

        // Events go to the root view, so the whole touch dispatch runs as it would for a finger.
        // Their times run from 0 to 110 ms, 10 ms apart.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move adds 3% of the height, so the tenth reaches 30%. For a height of 1000 that
            // is 30 pixels per step and 300 in all.
            window.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, x, y + photo.getHeight() * 0.03f * i, 0));
        }
        // The finger lifts at 30% of the height below the start.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x, y + photo.getHeight() * 0.3f, 0));

        // The viewer is finishing once the finger lifts.
        assertTrue(media.isFinishing());
    }
}
