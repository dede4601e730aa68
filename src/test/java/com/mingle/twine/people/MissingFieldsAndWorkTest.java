/*
 * Drives three profile-editing screens under Robolectric and checks what each hands back. The
 * first test signs an account in, clears the about text on the app's current user, opens the home
 * screen and moves the main looper's clock forward two minutes so the about dialog shows, then
 * types, confirms and polls the server copy until it holds the new text. The other two work on
 * WorkExperienceActivity alone: they fill its fields, tap add, and read either a validation
 * message with no result intent, or the result code and the serialized WorkExperience the activity
 * returns.
 */
package com.mingle.twine.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.activities.WorkExperienceActivity;
import com.mingle.twine.fragments.dialog.RequireAboutDialogFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WorkExperience;
import com.mingle.twine.net.StandInAccounts;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Filling in what a profile lacks and adding a work experience.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingFieldsAndWorkTest {

    @BeforeClass
    public static void servers() {
        // Runs once before any test in the class; People.signIn gets the seeded account through
        // StandInAccounts, so this comes before every sign-in.
        StandInAccounts.start();
    }

    @Test
    public void homeScreenAsksForTheMissingAboutAndSavesIt() throws Exception {
        // Maya's education and occupation are filled in: only the about is asked for.
        User maya = People.signIn("maya@example.com");
        // Cleared on the local user only, then set as the current user again so the home screen
        // sees the gap.
        maya.setAboutYou(null);
        TwineApplication.getInstance().setCurrentUser(maya);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The event asks for it two minutes after the home screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        ((EditText) People.dialogView(activity, RequireAboutDialogFragment.class, R.id.edAbout))
                .setText("Makes pixel art.");
        // Confirming saves in the background, so the next line polls instead of asserting at once.
        People.dialogView(activity, RequireAboutDialogFragment.class, R.id.btnOk).performClick();

        // await idles the main looper in 50 ms steps for up to 10 seconds; reload asks the server
        // rather than reading the local user, so a match proves the text was saved.
        People.await(() -> "Makes pixel art.".equals(People.reload().getAboutYou()));
    }

    @Test
    public void workExperienceComesBackToTheEditor() {
        // Built without an EXPERIENCE_EXTRA, unlike the third test, so the form starts empty.
        WorkExperienceActivity activity = Robolectric.setupActivity(WorkExperienceActivity.class);
        ((EditText) activity.findViewById(R.id.etTitle)).setText("Producer");

        // Without a company the form says so and stays open.
        activity.findViewById(R.id.tvAdd).performClick();
        // Lets queued main-thread work run so the message is showing before People.shows walks the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(People.shows(activity, activity.getString(R.string.tw_edit_profile_add_work_validate_company)));
        // No result intent has been set, so the activity handed nothing back.
        assertNull(shadowOf(activity).getResultIntent());
        // Dismisses the message so later finds and taps do not land on it.
        People.tap(activity, "OK");

        ((EditText) activity.findViewById(R.id.etCompanyName)).setText("Pixel Forge");
        // The from field opens a date picker; confirming its default date is enough to fill the
        // field.
        activity.findViewById(R.id.etFrom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((EditText) activity.findViewById(R.id.etFrom)).length() > 0);
        // Switching the job to current lets add succeed with no to date; the third test checks the
        // reverse case.
        activity.findViewById(R.id.swWorkingHere).performClick();
        activity.findViewById(R.id.tvAdd).performClick();

        // No looper idle comes between the click and this check, so the result is set inside the
        // click itself.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The experience comes back as a Serializable under EXPERIENCE_RESULT.
        WorkExperience added = (WorkExperience) shadowOf(activity).getResultIntent()
                .getSerializableExtra("EXPERIENCE_RESULT");
        assertEquals("Producer", added.getTitle());
        assertEquals("Pixel Forge", added.getCompanyName());
        assertTrue(added.isCurrent());
    }

    @Test
    public void currentJobSwitchedOffAsksForItsEndDate() {
        // Built in code and passed as EXPERIENCE_EXTRA so the activity opens on an existing
        // current job with a from date and no to date.
        WorkExperience job = new WorkExperience();
        job.setTitle("Producer");
        job.setCompanyName("Pixel Forge");
        job.setFromDate("2019-03-01");
        job.setCurrent(true);
        WorkExperienceActivity activity = Robolectric.buildActivity(WorkExperienceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkExperienceActivity.class)
                        .putExtra("EXPERIENCE_EXTRA", job)).setup().get();

        // One click flips the prefilled switch from on to off.
        activity.findViewById(R.id.swWorkingHere).performClick();
        activity.findViewById(R.id.tvAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the job no longer current, the missing to date is reported and no result is set.
        assertTrue(People.shows(activity, activity.getString(R.string.tw_edit_profile_add_work_validate_to)));
        assertNull(shadowOf(activity).getResultIntent());
    }
}
