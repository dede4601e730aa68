/*
 * Tests SignUpSMSActivity. A number with a country code picked from CountrySelectionActivity is
 * sent a code and leads to VerifySMSActivity with the full number. Text that is not a phone number
 * sets an error on the field and starts nothing.
 */
package com.mingle.twine.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.honestyapps.GameRev.R;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.people.People;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Signing in by SMS: the number, with the country code picked from the list, is sent a code
 * and goes on to the code step, which the server only allows once the code is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpSMSActivityTest extends AgainstStandInServers {

    @Test
    public void numberWithThePickedCountryCodeIsSentACodeAndVerified() throws InterruptedException {
        SignUpSMSActivity activity = Robolectric.setupActivity(SignUpSMSActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.tvCountryCode).performClick();
        Intent countries = shadow.getNextStartedActivity();
        assertEquals(CountrySelectionActivity.class.getName(), countries.getComponent().getClassName());
        // Delivers the country list's result directly, with the name and numeric code that screen
        // returns.
        shadow.receiveResult(countries, Activity.RESULT_OK, new Intent()
                .putExtra("country_name", "Germany")
                .putExtra("country_numeric_code", "49"));

        ((EditText) activity.findViewById(R.id.edtPhoneNumber)).setText("15100000009");
        activity.findViewById(R.id.btnContinue).performClick();

        // The code step opens only after the code request is answered, so the test polls for the
        // started screen.
        People.await(() -> shadow.peekNextStartedActivity() != null);
        Intent verify = shadow.getNextStartedActivity();
        assertEquals(VerifySMSActivity.class.getName(), verify.getComponent().getClassName());
        // The number is built from a plus sign, the picked code and the typed digits: "+", then
        // "49", then "15100000009".
        assertEquals("+4915100000009", verify.getStringExtra(VerifySMSActivity.phoneNumberKey));
    }

    @Test
    public void numberThatIsNoPhoneNumberAsksAgain() {
        SignUpSMSActivity activity = Robolectric.setupActivity(SignUpSMSActivity.class);
        EditText number = activity.findViewById(R.id.edtPhoneNumber);

        number.setText("abc");
        activity.findViewById(R.id.btnContinue).performClick();

        // Rejection is shown as an error on the field, and no code screen is started.
        assertNotNull(number.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
