package com.mingle.twine.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.mingle.global.net.S3ClientProvider;
import com.mingle.global.utils.S3Uploader;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.Media;

import java.util.HashMap;
import java.util.Map;

import example.servers.StandInServers;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * Signing up (A3, A7), signing in (A1) and adding a profile photo (P4) through the app's API client
 * against the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitHelperTest {

    /** The account and photo made here go with the servers; the next tests start from the data file. */
    @AfterClass
    public static void stopServers() {
        StandInServers.stop();
    }

    /** The app's API client for a device that is not signed in. */
    private static RetrofitHelper client() {
        StandInAccounts.start();
        RetrofitHelper helper = new RetrofitHelper();
        helper.initApi("gamerev", "android_phone", "en", "US", null);
        return helper;
    }

    @Test
    public void signsUpWithTheEmailCodeAndSignsInAgainWithTheSession() throws Exception {
        RetrofitHelper helper = client();
        Map<String, Object> params = new HashMap<>();
        params.put("app_name", "gamerev");
        params.put("device_id", "device-new");
        params.put("verify_type", "email");
        params.put("verify_value", "nora@example.com");
        assertTrue(helper.getApi().getConfirmationCode(params).execute().isSuccessful());
        String code = StandInAccounts.loggedCode("nora@example.com");

        params.put("confirm_code", code.equals("0000") ? "0001" : "0000");
        Response<User> wrong = helper.getApi().verifyConfirmationCode(params).execute();
        assertEquals(422, wrong.code());
        assertEquals("The confirmation code is not right.", helper.parseErrorMessage(wrong.errorBody()));
        params.put("confirm_code", code);
        // A right code for an address without an account leads to creating one.
        assertEquals(404, helper.getApi().verifyConfirmationCode(params).execute().code());

        Map<String, Object> profile = new HashMap<>();
        profile.put("app_name", "gamerev");
        profile.put("device_id", "device-new");
        profile.put("email", "nora@example.com");
        profile.put("name", "Nora");
        profile.put("year_of_birth", 1995);
        User created = helper.getApi().register(profile).execute().body();
        assertNotNull(created.getAuthToken());

        Base base = new Base(RuntimeEnvironment.getApplication());
        base.auth_token = created.getAuthToken();
        User signedIn = helper.getApi().authentication(base).execute().body();
        assertEquals(created.getId(), signedIn.getId());
        assertEquals("Nora", signedIn.getName());
        assertTrue(signedIn.getAppSetting().getFeaturesEnabled().isLoginEmail());
    }

    @Test
    public void aNewProfilePhotoIsApprovedOnceItsFileIsUploaded() throws Exception {
        RetrofitHelper helper = client();
        Map<String, Object> params = new HashMap<>();
        params.put("app_name", "gamerev");
        params.put("verify_type", "email");
        params.put("verify_value", "sam@example.com");
        helper.getApi().getConfirmationCode(params).execute();
        params.put("confirm_code", StandInAccounts.loggedCode("sam@example.com"));
        User sam = helper.getApi().verifyConfirmationCode(params).execute().body();
        helper.initApi("gamerev", "android_phone", "en", "US", String.valueOf(sam.getId()));
        Media media = new Media(RuntimeEnvironment.getApplication());
        media.auth_token = sam.getAuthToken();
        media.setFileName("stage.jpg");
        UserPhoto created = helper.getApi().createPhoto(media).execute().body();
        assertEquals(UserMedia.UNAPPROVED, created.getPhotoStatus());
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        assertEquals("successful", S3Uploader.uploadBitmap("conference-prod-assets", photo, "stage.jpg", "user_" + sam.getId(),
                S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY)));

        Base base = new Base(RuntimeEnvironment.getApplication());
        base.auth_token = sam.getAuthToken();
        assertTrue(helper.getApi().markPhotoUploaded(created.getId(), base).execute().isSuccessful());

        Map<String, Object> query = new HashMap<>();
        query.put("auth_token", sam.getAuthToken());
        User reloaded = helper.getApi().reloadUserInfo(sam.getId(), query).execute().body();
        UserPhoto stored = reloaded.getPhotos().get(reloaded.getPhotos().size() - 1);
        assertEquals(created.getId(), stored.getId());
        assertEquals(UserMedia.APPROVED, stored.getPhotoStatus());
    }
}
