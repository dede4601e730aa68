/*
 * Keeps device credentials and other strings as encrypted text files in one fixed folder under the
 * external storage root. Each write hands a Runnable to AppUtils.runInBackground. That Runnable
 * creates the folder, deletes the old file, encrypts the text with the shared password, salt and
 * key, and writes the result. Reads run on the caller's thread, join the file's lines and decrypt
 * them with the same three values. saveDeviceCredentials and getDeviceId share one JSON file, and
 * a read sees a write only once its background task has run.
 */
package com.mingle.twine.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import se.simbio.encryption.Encryption;

import com.mingle.global.utils.FileNameGenerator;
import com.mingle.global.utils.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceStorage extends FileNameGenerator {
    /**
     * Starts with a slash because the path arguments of writeEncryptedFile and readEncryptedFile
     * are appended straight onto the base folder string.
     */
    public static String brFileSuffix = "/br.jsh";
    private static String deviceFileName = "device.jsh";
    /**
     * Slash form of deviceFileName, used in string concatenation. The prod methods add "_prod",
     * giving device.jsh_prod inside the base folder.
     */
    private static String deviceFilePath = "/" + deviceFileName;
    public static String hubDeviceFilePath = "/hub_" + deviceFileName;

    /**
     * Every read and write here shares the password, salt and key, so a file can only be decrypted
     * with the same three values it was encrypted with.
     */
    private static String cipherPassword = "CIPHER_PASSWORD_PLACEHOLDER";
    private static String cipherSalt = "CIPHER_SALT_PLACEHOLDER";
    private static byte[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static long defaultTimeoutMs = 20000000;

    /**
     * Removes the file that writeProdDeviceFile writes and readProdDeviceFile reads. When the file
     * is absent nothing happens, and a failed delete is not reported.
     */
    public static void deleteProdDeviceFile() {
        String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/GameRev";

        File prodDeviceFile = new File(baseDir + deviceFilePath + "_prod");
        if (prodDeviceFile.exists()) {
            prodDeviceFile.delete();
        }
    }

    private static void writeProdDeviceFile(final String data) {
        AppUtils.runInBackground(new Runnable() {
            public void run() {
                String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/GameRev";
                File path = new File(baseDir);

                // mkdirs also creates missing parent folders. Without it, opening the output
                // stream fails with FileNotFoundException when the folder does not exist yet.
                if (!path.exists()) {
                    path.mkdirs();
                }

                File f = new File(path, deviceFileName + "_prod");

                if (f.exists()) {
                    f.delete();
                }

                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(baseDir + deviceFilePath + "_prod");
                    OutputStreamWriter osw = new OutputStreamWriter(outputStream);
                    
                    Encryption encryptor = Encryption.getDefault(cipherPassword, cipherSalt, cipherKey);

                    // encryptOrNull returns null when encryption fails. Writing a null String
                    // throws NullPointerException, which the Throwable branch catches, leaving an
                    // empty file behind.
                    osw.write(encryptor.encryptOrNull(data));
                    // Closing the writer flushes its buffered characters into the file.
                    // closeQuietly in the finally block closes the stream on the paths that throw
                    // before this line.
                    osw.close();
                } catch (IOException e) {
                    Log.debug("Exception", "File write failed: " + e.toString());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                } finally {
                    closeQuietly(outputStream);
                }
            }
        });
    }

    /**
     * Same steps as writeProdDeviceFile, but for a file the caller chooses. filePath must begin
     * with a slash: the existing-file check resolves it as a child of the folder, while the stream
     * appends it as a string, and the two name the same file only then. For example,
     * "/hub_device.jsh" gives base folder + /hub_device.jsh in both places.
     */
    public static void writeEncryptedFile(final String filePath, final String data) {
        AppUtils.runInBackground(new Runnable() {
            public void run() {
                String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/GameRev";
                File path = new File(baseDir);

                if (!path.exists()) {
                    path.mkdirs();
                }

                File f = new File(path, filePath);

                if (f.exists()) {
                    f.delete();
                }

                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(baseDir + filePath);
                    OutputStreamWriter osw = new OutputStreamWriter(outputStream);

                    osw.write(Encryption.getDefault(cipherPassword, cipherSalt, cipherKey).encryptOrNull(data));
                    osw.close();
                } catch (IOException e) {
                    Log.debug("Exception", "File write failed: " + e.toString());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                } finally {
                    closeQuietly(outputStream);
                }
            }
        });
    }

    /**
     * Returns "" when the file is absent or reading fails, the decrypted text on success, and null
     * when decryptOrNull cannot decrypt the content.
     */
    private static String readProdDeviceFile() {
        String result = "";
        FileInputStream fileInput = null;
        try {
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/GameRev";

            File prodDeviceFile = new File(baseDir + deviceFilePath + "_prod");

            if (prodDeviceFile.exists()) {
                fileInput = new FileInputStream(prodDeviceFile);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInput);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder sb = new StringBuilder();
                String line;

                // readLine drops line terminators, so any line breaks in the stored text are
                // removed before decryption.
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

                fileInput.close();
                result = sb.toString();

                Encryption decryptor = Encryption.getDefault(cipherPassword, cipherSalt, cipherKey);
                result = decryptor.decryptOrNull(result);
            }
        } catch (FileNotFoundException e) {
            Log.debug("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.debug("login activity", "Can not read file: " + e.toString());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            closeQuietly(fileInput);
        }

        return result;
    }

    /**
     * Reads a file written by writeEncryptedFile with the same slash-prefixed filePath, and
     * follows the same return rules as readProdDeviceFile.
     */
    public static String readEncryptedFile(final String filePath) {
        String result = "";
        FileInputStream fileInput = null;
        try {
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/GameRev";

            File prodDeviceFile = new File(baseDir + filePath);

            if (prodDeviceFile.exists()) {
                fileInput = new FileInputStream(prodDeviceFile);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInput);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

                fileInput.close();
                result = sb.toString();

                Encryption decryptor = Encryption.getDefault(cipherPassword, cipherSalt, cipherKey);
                result = decryptor.decryptOrNull(result);
            }
        } catch (FileNotFoundException e) {
            Log.debug("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.debug("login activity", "Can not read file: " + e.toString());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            closeQuietly(fileInput);
        }

        return result;
    }

    /**
     * Logs and swallows IOException so it can run inside finally blocks without replacing an
     * exception already in flight. A null argument, from a stream that was never opened, is
     * ignored.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.debug("Exception", "File close failed: " + e.toString());
            }
        }
    }

    /**
     * Stores {"device_id": deviceId, "auth_token": key} in the prod device file, replacing the
     * previous one. put with a null value leaves that key out. The key names are constants, so the
     * JSONException branch is not reached.
     */
    public static void saveDeviceCredentials(String deviceId, String key) {
        JSONObject deviceJson = new JSONObject();
        try {
            deviceJson.put("device_id", deviceId);
            deviceJson.put("auth_token", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // save
        writeProdDeviceFile(deviceJson.toString());
    }

    public static String readDeviceFile() {
        return readProdDeviceFile();
    }

    /**
     * The device id kept in the device file, or "" when there is none.
     */
    public static String getDeviceId() {
        String content = readDeviceFile();
        // content is null after a failed decryption and "" when the file is missing. Both cases,
        // like malformed JSON or a missing device_id key, end in "". Example: {"device_id":"abc"}
        // gives "abc".
        if (content != null && !"".equals(content)) {
            try {
                return new JSONObject(content).optString("device_id", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * The file behind a file:// or a media content:// uri, or null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only the DATA column is requested, so index 0 is that column. The cursor is null when
        // the resolver cannot query the uri, and path stays null when no row comes back.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
