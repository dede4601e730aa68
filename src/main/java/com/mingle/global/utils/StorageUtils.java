package com.mingle.global.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {
	/**
	 * Prefers app-specific external storage. It falls back to internal files when media is not
	 * mounted or getExternalFilesDir returns null.
	 */
	public static File getStorageDirectory(Context context) {
		File directory = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// We can read and write the media
			directory = context.getExternalFilesDir(null);
			if (directory == null) {
				directory = context.getFilesDir();
			}
		} else {
			// Load another directory, probably local memory
			directory = context.getFilesDir();
		}
		return directory;
	}

	public static String getStoragePath(Context context) {
		// Every branch overwrites this, so the empty string is never returned.
		String path = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// We can read and write the media
			File dir = context.getExternalFilesDir(null);
			if (dir == null) {
				path = context.getFilesDir().getAbsolutePath();
			} else {
				path = dir.getAbsolutePath();
			}
		} else {
			// Load another directory, probably local memory
			path = context.getFilesDir().getAbsolutePath();
		}
		return path;
	}
}
