/*
 * Exercises the gate ID-scan flow and the feedback, country, My ID and location screens under
 * Robolectric. Before each test, a log handler is attached to the "servers" logger and the
 * organizer account is signed in; the handler is removed after the test. Tests build each activity
 * with Robolectric and drive it by clicks or by calling handleResult directly. They follow what
 * each screen starts or shows through the SignedInScreens polling helpers. The scan tests rely on
 * check-in state the server keeps between calls within one test, so the order of scans matters.
 */
package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.await;
import static com.mingle.twine.activities.SignedInScreens.awaitDialogText;
import static com.mingle.twine.activities.SignedInScreens.awaitShown;
import static com.mingle.twine.activities.SignedInScreens.find;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static com.mingle.twine.activities.SignedInScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.honestyapps.GameRev.R;
import com.mingle.scanner.activities.FullScannerActivity;
import com.mingle.twine.net.AgainstStandInServers;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * ID scanning at the gate by the organizer Maya, and the side menu's feedback, country and
 * location screens, against the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class IdAndSettingsScreensTest extends AgainstStandInServers {

    /** What the servers logged (a feedback that arrives is logged with its text). */
    private final StringBuffer serverLog = new StringBuffer();
    /**
     * Keeps each record's raw message followed by a newline, so a test can search the whole log
     * with contains; flush and close have nothing to release.
     */
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            serverLog.append(record.getMessage()).append('\n');
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @After
    public void stopLogging() {
        // Named JUL loggers are shared through the LogManager, so a handler left attached would
        // keep feeding an earlier test's buffer alongside the next test's.
        Logger.getLogger("servers").removeHandler(logHandler);
    }

    @Before
    public void signIn() throws Exception {
        // Attached before signing in, so whatever the servers log during sign-in is captured as
        // well.
        Logger.getLogger("servers").addHandler(logHandler);
        SignedInScreens.signIn("maya@example.com");
    }

    /**
     * A ZXing Result carrying only the text and the QR format, with no raw bytes or points; that
     * text is all handleResult is given in these tests.
     */
    private static Result scanned(String code) {
        return new Result(code, null, null, BarcodeFormat.QR_CODE);
    }

    /** The camera button opens the scanner; a scanned attendee is checked in, a second scan checks them out. */
    @Test
    public void scannedAttendeeIsCheckedInThenOut() throws Exception {
        // Robolectric reports a permission as granted only after the shadow application grants it,
        // so the camera access is granted before the scan screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IdScanActivity idScan = Robolectric.buildActivity(IdScanActivity.class).setup().get();
        TextView total = idScan.findViewById(R.id.tvTotalAttendees);
        // await keeps polling while the lambda returns null, so the wait ends once the total view
        // is shown and returns its text.
        await(() -> total.isShown() ? total.getText().toString() : null);
        // The server's seed data gives four attendees in total.
        assertEquals("4", total.getText().toString());
        idScan.findViewById(R.id.fab_camera).performClick();

        // Robolectric does not launch started activities itself, so the scanner is built from the
        // intent the camera button recorded.
        Intent scan = nextScreen(idScan);
        assertEquals(FullScannerActivity.class.getName(), scan.getComponent().getClassName());
        FullScannerActivity scanner = Robolectric.buildActivity(FullScannerActivity.class, scan).setup().get();
        // Calling handleResult directly feeds a decoded code in without any camera.
        scanner.handleResult(scanned("ATT-0002"));
        awaitDialogText("Tom Berg is checked in");
        // RESULT_OK is what the calling page receives after a check-in; the count test below
        // replays it with receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        // The same code a second time finds the attendee already checked in on the server, so this
        // scan checks them out.
        scanner.handleResult(scanned("ATT-0002"));
        awaitDialogText("Tom Berg is checked out");
    }

    /** After a scan the check-in page counts the attendee who came in, with the one of the seed. */
    @Test
    public void checkInPageCountsTheScannedAttendee() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IdScanActivity idScan = Robolectric.buildActivity(IdScanActivity.class).setup().get();
        // Before any scan, the seed has one attendee checked in.
        awaitCheckedIn(idScan, "1");
        idScan.findViewById(R.id.fab_camera).performClick();
        Intent scan = nextScreen(idScan);
        FullScannerActivity scanner = Robolectric.buildActivity(FullScannerActivity.class, scan).setup().get();
        scanner.handleResult(scanned("ATT-0003"));
        awaitDialogText("Lena Ortiz is checked in");

        // receiveResult hands the scan intent and RESULT_OK to the page's onActivityResult, after
        // which the count reads 2: the seed's one plus this scan.
        shadowOf(idScan).receiveResult(scan, Activity.RESULT_OK, null);
        awaitCheckedIn(idScan, "2");
    }

    /** Waits until the check-in page's count reads this. */
    private static void awaitCheckedIn(Activity idScan, String count) throws InterruptedException {
        // The page's title text, used to find the count that belongs to the check-in section.
        String checkedIn = idScan.getString(R.string.tw_id_scan_check_in);
        await(() -> {
            // The count is looked up inside the title's parent view, so this wait depends on
            // tvTotal sitting in that parent.
            View title = find(idScan.getWindow().getDecorView(), checkedIn);
            TextView total = title == null ? null : ((View) title.getParent()).findViewById(R.id.tvTotal);
            return total != null && count.contentEquals(total.getText());
        });
    }

    /**
     * No permission grant or start intent is needed here, since the code is handed straight to
     * handleResult.
     */
    @Test
    public void codeOfNoAttendeeIsRefused() throws Exception {
        FullScannerActivity scanner = Robolectric.buildActivity(FullScannerActivity.class).setup().get();

        scanner.handleResult(scanned("NOT-A-BADGE"));

        awaitDialogText("This code belongs to no attendee.");
    }

    /** The check-in page lists who came in; one opens their card with their gate history. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void checkInListOpensTheAttendee() throws Exception {
        // The w360dp-h800dp qualifier fixes the screen size in which the check-in list is laid
        // out, so its row can be shown and tapped.
        IdScanActivity idScan = Robolectric.buildActivity(IdScanActivity.class).setup().get();
        // The seed's one checked-in attendee is the organizer, so her row appears on the list.
        tap(awaitShown(idScan, "Maya Chen"));

        Intent next = nextScreen(idScan);
        assertEquals(AttendeeActivity.class.getName(), next.getComponent().getClassName());
        AttendeeActivity attendee = Robolectric.buildActivity(AttendeeActivity.class, next).setup().get();
        // The History tab lists the attendee's gate events, and a "check-in" entry must appear
        // there.
        tap(awaitShown(attendee, "History"));
        awaitShown(attendee, "check-in");
    }

    /** My ID shows my name and the QR code of my badge. */
    @Test
    public void myIdShowsTheBadgesQrCode() throws Exception {
        // The screen is started with the same extra the side menu passes (see MainActivityTest),
        // here with attendee id 1.
        MyIdActivity myId = Robolectric.buildActivity(MyIdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyIdActivity.class).putExtra("EXTRA_ATTENDEE_ID", 1)).setup().get();

        awaitShown(myId, "Maya Chen");
        ImageView qr = myId.findViewById(R.id.myIdQrCodeImg);
        // The QR image is set later than setup, so the wait lasts until the ImageView holds a
        // BitmapDrawable and then returns its bitmap.
        Bitmap bitmap = await(() -> qr.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) qr.getDrawable()).getBitmap() : null);
        // A positive width shows that a bitmap was drawn; its content is not decoded.
        assertTrue(bitmap.getWidth() > 0);
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText email = feedback.findViewById(R.id.ed_feedback_email);
        EditText content = feedback.findViewById(R.id.ed_feedback_content);

        // Sending with both fields empty must set an error on the email layout and keep the screen
        // open.
        feedback.findViewById(R.id.btn_feedback_send).performClick();
        assertNotNull(((android.support.design.widget.TextInputLayout) feedback.findViewById(R.id.layout_feedback_email_error)).getError());
        assertFalse(feedback.isFinishing());

        email.setText("maya@example.com");
        content.setText("More chairs in Hall A, please.");
        // Robolectric's activity reports as focused only the view it is told of.
        shadowOf(feedback).setCurrentFocus(content);
        feedback.findViewById(R.id.btn_feedback_send).performClick();

        // The screen finishes only after the send completes, so the wait polls until isFinishing
        // turns true.
        await(() -> feedback.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        // The first argument is the failure message, so a failing run prints the whole server log;
        // the server writes the arriving feedback's text after ": ".
        assertTrue(serverLog.toString(), serverLog.toString().contains(": More chairs in Hall A, please."));
    }

    /** A country found by its name goes back with its calling code. */
    @Test
    public void countryFoundByNameIsHandedBack() throws Exception {
        CountrySelectionActivity countries = Robolectric.buildActivity(CountrySelectionActivity.class).setup().get();
        ((EditText) countries.findViewById(R.id.etSearch)).setText("Germ");
        // Typing "Germ" filters the list before the matching row is tapped.
        tap(awaitShown(countries, "Germany"));

        // Tapping a country finishes the screen at once with a result intent carrying the name and
        // the calling code as a string, here "49".
        assertTrue(countries.isFinishing());
        Intent result = shadowOf(countries).getResultIntent();
        assertEquals("Germany", result.getStringExtra("country_name"));
        assertEquals("49", result.getStringExtra("country_numeric_code"));
    }

    /** With location off, enabling it opens the location settings; coming back with it on closes the screen. */
    @Test
    public void locationIsTurnedOnThroughTheSettings() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both the GPS and network providers are switched off, so the screen starts in its
        // location-disabled state.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();

        location.findViewById(R.id.btn_enable_location).performClick();

        // getNextStartedActivityForResult returns null until the button has started something, so
        // await polls until the settings request is recorded.
        ShadowActivity.IntentForResult settings = await(() -> shadowOf(location).getNextStartedActivityForResult());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // receiveResult hands the settings request's own intent and RESULT_OK to onActivityResult,
        // after which the screen must be finishing.
        shadowOf(location).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(location.isFinishing());
    }
}
