/*
 * Writes a JSON string through DeviceStorage and reads it back, repeating every 20 ms for up to 10
 * seconds until it matches, then reads the raw file under external storage and checks that the
 * device id string is absent from it.
 */
package com.mingle.twine.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A file written encrypted is read back as written, and holds no plain text.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStorageTest {

    @Test
    public void encryptedFileIsReadBackAsWritten() throws Exception {
        String data = "{\"device_id\":\"device-1\",\"auth_token\":\"token-1\"}";

        DeviceStorage.writeEncryptedFile("/credentials.txt", data);
        String read = "";
        // The write can finish later than the call returns, so reads repeat until they match or
        // the deadline passes.
        for (long end = System.currentTimeMillis() + 10000; !data.equals(read) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            read = DeviceStorage.readEncryptedFile("/credentials.txt");
        }

        assertEquals(data, read);
        File file = new File(Environment.getExternalStorageDirectory(), "GameRev/credentials.txt");
        String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertFalse(stored.contains("device-1"));
    }
}
