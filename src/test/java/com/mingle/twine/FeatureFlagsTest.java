/*
 * Checks the feature switches that TwineApplication and FeatureFlags report. With no onboarding
 * answer, the switches tested are off. An onboarding answer parsed by Gson turns on the switches
 * it marks true and sets the search options. A signed-in user's app_setting takes precedence for
 * as long as that user is set.
 */
package com.mingle.twine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.mingle.twine.models.User;
import com.mingle.twine.models.twine.onboarding.Onboarding;
import com.mingle.twine.session.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {

    private final TwineApplication application = (TwineApplication) RuntimeEnvironment.getApplication();

    /** UserSession outlives the Application of a test (a static of the sandbox): no answer is kept. */
    @Before
    public void noOnboardingAnswerYet() {
        UserSession.getInstance().clear();
    }

    @After
    public void tearDown() {
        // Cleared again afterwards, so a later test class does not see this class's onboarding
        // answer.
        UserSession.getInstance().clear();
    }

    @Test
    public void theOnboardingAnswerTurnsTheEventsFeaturesOn() {
        assertFalse(application.isRegisterEnabled());
        assertFalse(FeatureFlags.isChatRoomEnabled());

        UserSession.getInstance().setOnboarding(new Gson().fromJson("{\"categories\":[\"Game design\",\"Art\"],"
                + "\"features_enabled\":{\"registration_ticket\":true,\"room\":true,\"i_am\":true,"
                + "\"group_inbox\":false,\"payment_credit_card\":true}}", Onboarding.class));

        assertTrue(application.isRegisterEnabled());
        assertTrue(FeatureFlags.isChatRoomEnabled());
        assertTrue(application.isIAmEnabled());
        assertTrue(application.isCreditCardEnabled());
        assertFalse(application.isFeatureCEnabled());
        assertFalse(application.isBankDepositEnabled());
        // Remote search options turn on with the answer, whose two categories are checked next.
        assertTrue(application.isRemoteSearchOptionsEnabled());
        assertEquals(2, UserSession.getInstance().getSearchOptions().getCategories().size());
    }

    @Test
    public void theSignedInUsersSettingsComeBeforeTheOnboardingAnswer() {
        UserSession.getInstance().setOnboarding(new Gson().fromJson(
                "{\"features_enabled\":{\"registration_ticket\":true}}", Onboarding.class));
        User user = new Gson().fromJson("{\"id\":7,\"app_setting\":{\"features_enabled\":{\"registration_ticket\":false,"
                + "\"map\":true}}}", User.class);

        // The try/finally sets the user back to null even if an assertion fails, so later tests do
        // not run signed in.
        application.setCurrentUser(user);
        try {
            assertFalse(application.isRegisterEnabled());
            // map appears only in the user's settings, where it is true.
            assertTrue(application.isFloorsMapEnabled());
        } finally {
            application.setCurrentUser(null);
        }
        // With the user gone, the onboarding answer's registration_ticket true applies again.
        assertTrue(application.isRegisterEnabled());
        // This answer carries only features_enabled, so no search options were set.
        assertNull(UserSession.getInstance().getSearchOptions());
    }
}
