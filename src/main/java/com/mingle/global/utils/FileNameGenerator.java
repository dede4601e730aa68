package com.mingle.global.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Names and handles the media files that the app writes: unique file names, existence checks,
 * deletion and resized copies of photos.
 */
public class FileNameGenerator {

    /**
     * A name unique to this upload, without extension; callers add ".jpg", ".m4a" and so on.
     */
    public static String generateName() {
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * True when the path names an existing file, not a folder.
     */
    public static boolean isValidFileName(String path) {
        return path != null && new File(path).isFile();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Writes a JPEG copy of the photo, turned upright by its EXIF data, whose longer side is at most
     * maxSize pixels, into the app's storage folder. Returns its path, or null when the photo cannot
     * be read or written.
     */
    public static String getResizedImagePath(Context context, String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = ImageUtil.calculateInSampleSize(options, maxSize);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > maxSize) {
            float scale = (float) maxSize / longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                ImageUtil.recycleBitmap(bitmap);
            }
            bitmap = scaled;
        }
        bitmap = ImageUtil.rotateByExif(path, bitmap);
        File resized = new File(StorageUtils.getStorageDirectory(context), generateName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(resized)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return resized.getAbsolutePath();
        } catch (IOException e) {
            Log.errorStackTrace(e);
            return null;
        } finally {
            ImageUtil.recycleBitmap(bitmap);
        }
    }
}
