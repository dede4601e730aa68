package com.mingle.global.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.gson.Gson;
import com.mingle.global.utils.S3Uploader;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.net.ApiKeys;

import example.servers.StandInServers;

import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A profile photo goes up through the app's S3 client (its keys from the constant store, its
 * endpoint from the settings) and comes back from the address the app builds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class S3ClientProviderTest {

    @Before
    public void startServers() {
        StandInServers.start();
    }

    @Test
    public void anUploadedPhotoIsServedUnderTheMediaUrlOfItsUser() throws Exception {
        Bitmap photo = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);

        byte[] served = uploadAndFetch(photo, "portrait.jpg");
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{served[0], served[1]});
    }

    @Test
    public void aNarrowTallPhotoIsUploadedAtItsOwnSize() throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);

        byte[] served = uploadAndFetch(photo, "tall.jpg");
        Bitmap sent = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(300, sent.getWidth());
        assertEquals(600, sent.getHeight());
    }

    /** Uploads the photo as user 7's and returns the bytes served under its media URL. */
    private static byte[] uploadAndFetch(Bitmap photo, String name) throws Exception {
        String result = S3Uploader.uploadBitmap("conference-prod-assets", photo, name, "user_7",
                S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));

        assertEquals("successful", result);
        UserPhoto uploaded = new Gson().fromJson("{\"user_id\": 7, \"name\": \"" + name + "\"}", UserPhoto.class);
        try (InputStream in = new URL(UserPhoto.getPhotoUrl(uploaded)).openStream()) {
            return in.readAllBytes();
        }
    }
}
