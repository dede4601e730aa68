/*
 * Drives the registration, payment, transaction and invoice screens under Robolectric as a user
 * would: helpers type key by key, tap a view only once it is shown, and wait on conditions that
 * answer null until they hold. Each registration screen made by open() is recorded in a shared
 * static list, which the @After method closes after every test. A registration's progress is read
 * two ways: from the fragment in the content layout, and from the receipt JSON kept in
 * preferences. Expected dialogs are found by searching every showing dialog for a text.
 */
package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.await;
import static com.mingle.twine.activities.SignedInScreens.find;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.PreferenceUtils;
import com.mingle.twine.fragments.RegistrationConfirmationFragment;
import com.mingle.twine.fragments.RegistrationInformationFragment;
import com.mingle.twine.fragments.SubmitReceiptFragment;
import com.mingle.twine.models.ConfReceiptInformation;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.net.realtime.UserChannelListener;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering for the event and paying ($1), completing and keeping the paid registration ($2) and
 * the invoice ($3), against the stand-in servers, which take no payment: a registration stays
 * pending and a card is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest extends AgainstStandInServers {

    /**
     * Static so the static helper open() can add to it; it holds the controllers, not the
     * activities, because only a controller can drive the lifecycle back down.
     */
    private static final List<ActivityController<RegistrationActivity>> registrations = new ArrayList<>();

    /** Closes the registration screens as the system would: onStop ends their realtime connection. */
    @After
    public void closeRegistrations() {
        for (ActivityController<RegistrationActivity> registration : registrations) {
            // Steps down in the lifecycle's own order, pause before stop before destroy, so each
            // callback runs as it would on a device.
            registration.pause().stop().destroy();
        }
        // Emptied so the next test does not try to close screens that are already destroyed.
        registrations.clear();
    }

    // $1

    @Test
    public void registrationPaidAtTheEventWaitsForApproval() throws Exception {
        RegistrationActivity registration = throughPackagesAndInformation("nora@example.org");
        // The total is compared as exact text, so a different format such as "EUR44.10" would fail
        // even at the same amount.
        assertEquals("EUR44.1", text(registration, R.id.tvTotalCost)); // EARLYBIRD: 10 % off EUR49

        String id = payAtTheEvent(registration);
        assertTrue(step(registration) instanceof RegistrationConfirmationFragment);

        // opened again, the registration asks the server, which keeps it pending (not paid)
        RegistrationActivity again = open();
        // The reopened screen updates the stored receipt asynchronously, so the test waits for
        // status PENDING before checking the step.
        await(() -> "PENDING".equals(storedReceipt().getStatus()) ? true : null);
        assertTrue(step(again) instanceof RegistrationConfirmationFragment);
        // The id found after reopening must be the one returned when paying, so reopening resumed
        // the same registration rather than starting a new one.
        assertEquals(id, storedReceipt().getUserRegistrationId());
    }

    @Test
    public void approvalMessageIsCheckedWithTheServerAndARejectionReturnsToPayment() throws Exception {
        RegistrationActivity registration = throughPackagesAndInformation("nora@example.org");
        // The channel name is built from the registration id that payAtTheEvent returns.
        String channel = "user_registration_" + payAtTheEvent(registration);

        // an approval on the channel alone lets nobody in: the server still answers "pending"
        registration.onEvent(channel, "user_registration_approved", "{}");
        // Even after the approval event, the stored status must stay PENDING, and the screen must
        // neither leave the confirmation step nor finish.
        await(() -> "PENDING".equals(storedReceipt().getStatus()) ? true : null);
        assertTrue(step(registration) instanceof RegistrationConfirmationFragment);
        assertFalse(registration.isFinishing());

        registration.onEvent(channel, "user_registration_rejected", "{\"rejected_reasons\":[\"The receipt is not readable\"]}");
        // With one rejection reason, the dialog is expected to show that reason followed by a
        // newline.
        await(() -> dialogText("The receipt is not readable\n"));
        assertEquals("REJECTED", storedReceipt().getStatus());
        // Dismissing the rejection through its OK button is what sends the screen back to the
        // receipt step.
        SignedInScreens.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        await(() -> step(registration) instanceof SubmitReceiptFragment ? true : null);
    }

    @Test
    public void registeredEmailAndCardPaymentAreRefused() throws Exception {
        RegistrationActivity registration = throughPackages();
        fillInformation(registration, "tom@example.com");
        tap(registration, R.id.btnProceed);
        // A refused e-mail keeps the screen on the information step and reports the refusal in a
        // dialog.
        await(() -> dialogText("This e-mail address or phone number is registered already."));
        assertTrue(step(registration) instanceof RegistrationInformationFragment);
        // Closes the refusal before the e-mail is corrected.
        ShadowDialog.getLatestDialog().dismiss();

        // type clears the field first, so the new address replaces the refused one rather than
        // being appended.
        type(registration, R.id.etEmail, "nora@example.org");
        tap(registration, R.id.btnProceed);
        // The card image showing is the sign that the payment step was reached.
        await(() -> shown(registration, R.id.imgCreditCard));
        reviewCardPayment(registration, "4111111111111111");
        tap(registration, R.id.btnProceed);

        await(() -> dialogText("Payments are not available."));
        assertTrue(step(registration) instanceof SubmitReceiptFragment);
        // After the refused card, no registration id may be stored.
        assertNull(storedReceipt().getUserRegistrationId());
    }

    @Test
    public void expiryTypedWithSpacesIsReadWithoutThem() throws Exception {
        RegistrationActivity registration = throughPackagesAndInformation("nora@example.org");
        tap(registration, R.id.imgCreditCard);
        // Each call to type clears the field, so the lone space here only checks that a space
        // typed into an empty field is accepted; the assertion sees the second call alone.
        type(registration, R.id.etExpiryDate, " ");
        type(registration, R.id.etExpiryDate, "1 ");
        assertEquals("1 /", text(registration, R.id.etExpiryDate)); // month 1, so the slash follows
    }

    @Test
    public void thirteenDigitCardIsReviewedByItsLastFourDigits() throws Exception {
        RegistrationActivity registration = throughPackagesAndInformation("nora@example.org");
        reviewCardPayment(registration, "4222222222225");
        // Only the last four of the 13 digits survive, "2225" from 4222222222225, behind the
        // masked groups.
        assertTrue(registration.getPaymentDescription().contains("XXXX-XXXX-XXXX- 2225"));
    }

    @Test
    public void failedReceiptUploadIsReportedAndLeavesNoReceipt() throws Exception {
        RegistrationActivity registration = throughPackagesAndInformation("nora@example.org");
        tap(registration, R.id.imgBankDeposit);

        // the camera hands back a path with no picture, which decodes to nothing as on a phone: the upload answers "error"
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The fragment is handed the camera's answer directly, with a path that holds no file.
        step(registration).onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("photo_path", "/no/such/receipt.jpg"));

        await(() -> dialogText("Upload receipt picture fail, please try again"));
        // The upload spinner must be hidden again after the failure, not left running.
        await(() -> registration.findViewById(R.id.progressBarUploading).getVisibility() == View.GONE ? true : null);
        assertNull(registration.getReceiptInformation().getReceiptPhotoUrl());
    }

    // $2

    @Test
    public void transactionTheServerDoesNotKnowIsNotCompleted() throws Exception {
        // The e-mail extra is supplied because the verify screen is opened for a given address.
        VerifyEmailActivity auth = Robolectric.buildActivity(VerifyEmailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyEmailActivity.class)
                        .putExtra(VerifyEmailActivity.EXTRA_EMAIL, "nora@example.org")).setup().visible().get();
        ConfReceiptInformation receipt = new ConfReceiptInformation();
        // A transaction id the server does not know.
        receipt.setTransactionId("t-1");

        auth.completeTransaction(receipt);

        await(() -> dialogText(auth.getString(R.string.tw_custom_info_transaction_not_found)));
        // The completion flag defaults to false, so this passes only if the unknown transaction
        // did not set the flag to true.
        assertFalse(PreferenceUtils.getBoolean2(auth, "com.honestyapps.GameRev.KEY_TRANSACTION_COMPLETED", false));
    }

    @Test
    public void revokedRegistrationBlocksTheScreenWithADialog() throws Exception {
        SignedInScreens.signIn("maya@example.com");
        InvoiceActivity screen = Robolectric.buildActivity(InvoiceActivity.class).setup().visible().get();

        // The revocation arrives through the app-wide UserChannelListener instance on channel
        // "user_1", not through the screen, yet the screen must react with its dialog.
        UserChannelListener.getInstance(RuntimeEnvironment.getApplication())
                .onEvent("user_" + 1, "user_registration_revoked", "{}");

        await(() -> dialogText(screen.getString(R.string.tw_receipt_revoked)));
        // A non-cancelable dialog cannot be dismissed with Back, so the screen stays blocked.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    // $3

    @Test
    public void invoiceIsEditedAndSentByMail() throws Exception {
        SignedInScreens.signIn("maya@example.com");
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().visible().get();
        // The invoice loads asynchronously, so its number is awaited before any field is read.
        await(() -> "INV-2026-0001".equals(text(invoice, R.id.tvInvoiceDetailNumber)) ? true : null);
        assertEquals("Maya Chen", text(invoice, R.id.tvInvoiceBillToName));

        invoice.findViewById(R.id.btnEditInvoice).performClick();
        // nextScreen returns the intent the invoice just started; Robolectric does not launch it,
        // so the sheet is built here from that same intent.
        Intent edit = nextScreen(invoice);
        assertEquals(InvoiceBottomSheetActivity.class.getName(), edit.getComponent().getClassName());
        InvoiceBottomSheetActivity sheet = Robolectric.buildActivity(InvoiceBottomSheetActivity.class, edit).setup().visible().get();
        type(sheet, R.id.etName, "Maya C. Chen");
        type(sheet, R.id.etAddress, "Torstrasse 2, Berlin");
        tap(sheet, R.id.btnOK);
        // The sheet's result code and data are handed back to the invoice, as the system would
        // deliver them on return.
        shadowOf(invoice).receiveResult(edit, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        await(() -> "Torstrasse 2, Berlin".equals(text(invoice, R.id.tvInvoiceBillToAddress)) ? true : null);
        assertEquals("Maya C. Chen", text(invoice, R.id.tvInvoiceBillToName));
        // A second sheet from the same edit intent checks that Cancel finishes the sheet; its
        // result is never passed to the invoice.
        InvoiceBottomSheetActivity cancel = Robolectric.buildActivity(InvoiceBottomSheetActivity.class, edit).setup().visible().get();
        tap(cancel, R.id.btnCancel);
        await(() -> cancel.isFinishing() ? true : null);

        invoice.findViewById(R.id.btnSendInvoice).performClick();
        Intent send = nextScreen(invoice);
        InvoiceBottomSheetActivity mail = Robolectric.buildActivity(InvoiceBottomSheetActivity.class, send).setup().visible().get();
        type(mail, R.id.etEmail, "accounts@example.org");
        tap(mail, R.id.btnOK);
        shadowOf(invoice).receiveResult(send, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        // Once the mail address comes back, the invoice opens the sent confirmation.
        assertEquals(InvoiceSentConfirmActivity.class.getName(), nextScreen(invoice).getComponent().getClassName());
    }

    /** From the packages (with the promotion code EARLYBIRD) through the information to the payment step. */
    private static RegistrationActivity throughPackagesAndInformation(String email) throws Exception {
        RegistrationActivity registration = throughPackages();
        fillInformation(registration, email);
        tap(registration, R.id.btnProceed);
        await(() -> shown(registration, R.id.imgPayAtEvent));
        return registration;
    }

    /** Chooses to pay at the event and submits from the review; answers the registration's id. */
    private static String payAtTheEvent(RegistrationActivity registration) throws Exception {
        tap(registration, R.id.imgPayAtEvent);
        tap(registration, R.id.btnProceed); // to the review
        await(() -> shown(registration, R.id.tvEditPayment));
        tap(registration, R.id.btnProceed);
        // Waits until the stored receipt carries a registration id, and returns that id.
        return await(() -> storedReceipt().getUserRegistrationId());
    }

    private static RegistrationActivity throughPackages() throws Exception {
        RegistrationActivity registration = open();
        // The promotion code field showing marks the packages step as ready.
        await(() -> shown(registration, R.id.edtPromoCode));
        type(registration, R.id.edtPromoCode, "EARLYBIRD");
        tap(registration, R.id.btnProceed);
        await(() -> shown(registration, R.id.etName));
        return registration;
    }

    /** Pays by card with the given number, up to the review step. */
    private static void reviewCardPayment(RegistrationActivity registration, String number) throws Exception {
        tap(registration, R.id.imgCreditCard);
        type(registration, R.id.etCreditCardNumber, number);
        type(registration, R.id.etCreditCardHolder, "Nora Field");
        // The expiry is typed as four digits; the field formats it as the keys arrive.
        type(registration, R.id.etExpiryDate, "1229");
        type(registration, R.id.etCvv, "123");
        tap(registration, R.id.btnProceed);
        await(() -> shown(registration, R.id.tvEditPayment));
    }

    private static void fillInformation(Activity registration, String email) {
        type(registration, R.id.etName, "Nora Field");
        type(registration, R.id.etEmail, email);
        type(registration, R.id.etMobile, "4915100000009"); // after the field's own "+"
        type(registration, R.id.etTitle, "Designer");
        type(registration, R.id.etCompany, "Pixel Co");
    }

    private static RegistrationActivity open() {
        // setup runs create, start and resume; visible attaches the window, without which isShown
        // stays false and shown() would never find a view.
        ActivityController<RegistrationActivity> registration = Robolectric.buildActivity(RegistrationActivity.class).setup().visible();
        // Recorded so closeRegistrations stops it after the test.
        registrations.add(registration);
        return registration.get();
    }

    private static Fragment step(RegistrationActivity registration) {
        // The current registration step is whichever fragment now fills the content layout.
        return registration.getSupportFragmentManager().findFragmentById(R.id.layoutContent);
    }

    private static ConfReceiptInformation storedReceipt() {
        ConfReceiptInformation receipt = (ConfReceiptInformation) JsonUtils.fromJson(
                PreferenceHelper.getReceiptInformation(RuntimeEnvironment.getApplication()), ConfReceiptInformation.class);
        // When nothing readable is stored, an empty receipt is returned, so callers can use its
        // getters without a null check.
        return receipt == null ? new ConfReceiptInformation() : receipt;
    }

    private static View shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Answers null for a view that is absent or not shown, which makes await keep waiting.
        return view != null && view.isShown() ? view : null;
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        // Clicking only once the view is shown keeps a tap from landing on a step that has not
        // appeared yet.
        await(() -> shown(activity, id)).performClick();
    }

    /** Empties the field, then types key by key as a keyboard does (the card fields format as they go). */
    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Focus comes first, and the field is emptied, so earlier text never mixes with the new
        // text.
        field.requestFocus();
        field.getText().clear();
        for (char key : text.toCharArray()) {
            // Each key goes in at the cursor, or at the end when there is no selection
            // (getSelectionEnd answers -1). This way a formatter that inserts characters and moves
            // the cursor is followed the way a keyboard would follow it.
            field.getText().insert(field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd(), String.valueOf(key));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog on top, when it shows this text. */
    private static Boolean dialogText(String text) {
        // Checks every dialog shown so far, but counts only those still showing; find searches
        // each dialog's view tree for the text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        // Null rather than false, so that await keeps waiting until such a dialog appears.
        return null;
    }
}
