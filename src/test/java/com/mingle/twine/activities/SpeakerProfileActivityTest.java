/*
 * Checks that SpeakerProfileActivity shows the Speaker passed as its "SPEAKER" extra. A speaker is
 * parsed from JSON with Gson, put in the intent, and its title, company and about text are read
 * back from the views.
 */
package com.mingle.twine.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Speaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A speaker's profile: the speaker handed over as "SPEAKER" fills the header and the
 * profile below it.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakerProfileActivityTest {

    @Test
    public void speakerExtraIsShownWithTitleCompanyAndAbout() {
        Speaker speaker = new Gson().fromJson("{\"id\": 3, \"name\": \"Ada Park\", \"title\": \"Producer\","
                + " \"company_name\": \"Pixel Forge\", \"about_me\": \"Makes puzzle games.\"}", Speaker.class);
        // putExtra accepts the Speaker only because it is Serializable or Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeakerProfileActivity.class)
                .putExtra("SPEAKER", speaker);

        SpeakerProfileActivity activity = Robolectric.buildActivity(SpeakerProfileActivity.class, intent).setup().get();

        assertEquals("Producer", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Pixel Forge", ((TextView) activity.findViewById(R.id.tvCompany)).getText().toString());
        // Checked with contains, so other text may surround the about text.
        assertTrue(((TextView) activity.findViewById(R.id.tvAboutMeContent)).getText().toString()
                .contains("Makes puzzle games."));
    }
}
