/*
 * Exercises profile screens against seeded accounts under Robolectric. Each test signs in through
 * People, opens an activity, and then runs the service that activity started by hand with
 * People.runStartedService, because Robolectric records started services without running them.
 * Results are polled with await, which idles the main looper, and checked on screen or against
 * what reload fetches from the server. The photo viewer test also recreates the activity, the
 * report and block test connects the inbox service first, and the photo tests leave the camera
 * step to CameraScreensTest.photoTaken.
 */
package com.mingle.twine.people;

import static com.mingle.twine.people.People.await;
import static com.mingle.twine.people.People.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.CameraScreensTest;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.activities.MyProfileActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.fragments.ProfileBottomSheetFragment;
import com.mingle.twine.fragments.dialog.FeaturedPhotosDialogFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.requests.Media;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.net.MediaUploadService;
import com.mingle.twine.net.StandInAccounts;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Profiles: another person's profile, reporting and blocking them, adding to
 * one's own photos, and the first photo asked for from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @BeforeClass
    public static void servers() {
        // Once per class, before the sign-ins every test starts with.
        StandInAccounts.start();
    }

    @Before
    public void cameraAllowed() {
        // Granted before each test so the app's checks for camera, storage and audio permissions
        // pass when a photo is taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Opens someone else's profile by id with is_owner false, then runs the LoadUserProfileService
     * intent the activity queued during setup; callers still await the name on screen.
     */
    private static UserProfileActivity profileOf(int userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("user_id", userId).putExtra("is_owner", false);
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        People.runStartedService(LoadUserProfileService.class);
        return activity;
    }

    @Test
    public void profileShowsThePersonLoadedFromTheServer() throws Exception {
        People.signIn("tom@example.com");
        UserProfileActivity activity = profileOf(3);

        await(() -> shows(activity, "Lena Ortiz"));
        // isShown is false both when the button itself is hidden and when any parent is.
        assertFalse(activity.findViewById(R.id.fabToolbarSendMessage).isShown());
    }

    @Test
    public void photoViewerStillShowsThePhotosWhenTheScreenIsTurned() throws Exception {
        People.signIn("maya@example.com");
        Media photo = new Media(RuntimeEnvironment.getApplication());
        photo.setFileName("maya-2.png");
        People.api().createPhoto(photo).execute(); // beside her primary photo, so it is featured
        // Signs in again as a different account so the profile opened below is viewed as a
        // visitor.
        People.signIn("tom@example.com");
        ActivityController<UserProfileActivity> profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                        .putExtra("user_id", 1).putExtra("is_owner", false)).setup();
        People.runStartedService(LoadUserProfileService.class);
        // Polls until the featured list has laid out at least one row; the lambda returns the list
        // itself, which await hands back once it is not null.
        RecyclerView featured = await(() -> {
            RecyclerView list = profile.get().findViewById(R.id.rvFeaturedPhotos);
            return list.getChildCount() > 0 ? list : null;
        });
        // Tapping the first featured photo opens the viewer dialog.
        featured.getChildAt(0).performClick();
        await(() -> viewer(profile.get()) != null);

        profile.recreate(); // the phone is turned

        // profile.get() returns the new activity after recreate, so the viewer is looked up again;
        // its pager must hold as many photos as the featured list did.
        ViewPager pager = await(() -> viewer(profile.get()));
        assertEquals(featured.getAdapter().getItemCount(), pager.getAdapter().getCount());
    }

    /** The photo viewer's pager, while the viewer shows. */
    private static ViewPager viewer(UserProfileActivity activity) {
        // Found by the tag made from the simple class name, so the dialog fragment that the
        // fragment manager restores after recreation is found too.
        Fragment viewer = activity.getSupportFragmentManager().findFragmentByTag(FeaturedPhotosDialogFragment.class.getSimpleName());
        Dialog dialog = viewer instanceof DialogFragment ? ((DialogFragment) viewer).getDialog() : null;
        // Null when there is no fragment, no dialog or no showing dialog, which keeps await
        // polling.
        return dialog != null && dialog.isShowing() ? (ViewPager) dialog.findViewById(R.id.contentPager) : null;
    }

    @Test
    public void reportThenBlockAndUnblockFromTheSheet() throws Exception {
        People.signIn("tom@example.com");
        // Connected before the profile opens, so the app's bound inbox connections already hold
        // the service's binder when the screen is used.
        People.connectInbox();
        UserProfileActivity activity = profileOf(3);
        await(() -> shows(activity, "Lena Ortiz"));

        // The more-actions button opens the bottom sheet; Report appearing shows the sheet is up.
        activity.findViewById(R.id.btnMoreAction).performClick();
        await(() -> shows(activity, "Report"));
        People.dialogView(activity, ProfileBottomSheetFragment.class, R.id.btnReport).performClick();
        // A confirmation dialog follows; its OK leads to the success message, which needs an OK of
        // its own.
        await(() -> shows(activity, "OK"));
        People.tap(activity, "OK");
        await(() -> shows(activity, activity.getString(R.string.tw_report_successful)));
        People.tap(activity, "OK");

        // The first call blocks the person, so the server's blocked ids then include 3.
        blockOrUnblock(activity);
        await(() -> IntArrays.contains(People.reload().getBlockedUserIds(), 3));
        // The sheet now offers to unblock.
        blockOrUnblock(activity);
        await(() -> !IntArrays.contains(People.reload().getBlockedUserIds(), 3));
    }

    /**
     * One button toggles between block and unblock, so the same steps serve both; each call
     * reopens the sheet and confirms.
     */
    private static void blockOrUnblock(UserProfileActivity activity) throws Exception {
        activity.findViewById(R.id.btnMoreAction).performClick();
        await(() -> shows(activity, "Report"));
        People.dialogView(activity, ProfileBottomSheetFragment.class, R.id.btnBlockUnblock).performClick();
        await(() -> shows(activity, "OK"));
        People.tap(activity, "OK");
    }

    @Test
    public void photoTakenOnMyProfileIsAddedToTheAccount() throws Exception {
        // Server photo count at sign-in, compared once the photo is taken.
        int before = People.signIn("maya@example.com").getPhotos().size();
        MyProfileActivity activity = Robolectric.setupActivity(MyProfileActivity.class);

        activity.findViewById(R.id.btnAddMedia).performClick();
        CameraScreensTest.photoTaken(activity);

        // Polled until the server holds exactly one photo more than before.
        await(() -> People.reload().getPhotos().size() == before + 1);
    }

    @Test
    public void pictureWithoutMediaAsksForTheFirstPhotoAndPublishesIt() throws Exception {
        User lena = People.signIn("lena@example.com");
        int before = lena.getPhotos().size();
        // Emptied on the local user only, so the home screen treats the account as having no media
        // while the server keeps its photos; the new photo therefore lands at index before on the
        // server.
        lena.setPhotos(new ArrayList<UserPhoto>());
        lena.setVideos(new ArrayList<UserVideo>());
        TwineApplication.getInstance().setCurrentUser(lena);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The side menu's header: the user's picture.
        activity.findViewById(R.id.toggleMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sideMenu = activity.findViewById(R.id.menuMyProfile);
        // Climbs from the menu item until an ancestor holds the header picture, since findViewById
        // searches only a view and its descendants.
        while (sideMenu.findViewById(R.id.imgProfile) == null) {
            sideMenu = (View) sideMenu.getParent();
        }
        sideMenu.findViewById(R.id.imgProfile).performClick();
        CameraScreensTest.photoTaken(activity);

        // The local list, emptied above, gains the new photo first.
        await(() -> lena.getPhotos().size() == 1);
        People.runStartedService(MediaUploadService.class); // the app's scan at its start
        People.runStartedService(MediaUploadService.class); // then this photo's upload
        // The server list keeps the before earlier photos ahead of it, so the new one sits at
        // index before.
        assertEquals(UserMedia.APPROVED, People.reload().getPhotos().get(before).getPhotoStatus());
    }
}
