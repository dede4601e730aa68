/*
 * Reports free space on the external storage volume. getAvailableExternalBytes multiplies the
 * StatFs block size by the available block count, using the long getters on API 18 and later and
 * the int ones before. It returns 0 when storage is not mounted. hasFreeSpace turns that into a
 * whole-megabyte threshold.
 */
package com.mingle.twine.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils extends com.mingle.global.utils.StorageUtils {
    /**
     * Binary units, each 1024 times the previous; exabyte is 2^60 and still fits in a long.
     */
    public static long kilobyte = 1024;
    public static long megabyte = kilobyte * 1024;
    public static long gigabyte = megabyte * 1024;
    public static long terabyte = gigabyte * 1024;
    public static long petabyte = terabyte * 1024;
    public static long exabyte = petabyte * 1024;

    public static boolean hasFreeSpace() {
        // Integer division floors, so exactly 50 MiB (52,428,800 bytes) gives 50 and returns
        // false. At least 51 MiB is needed.
        return (getAvailableExternalBytes() / megabyte) > 50;
    }

    private static long getBlockSizeCompat(StatFs stats) {
        if (stats == null) {
            return 0;
        }

        long blockSize;
        final int version = android.os.Build.VERSION.SDK_INT;
        // getBlockSizeLong and getAvailableBlocksLong exist only from JELLY_BEAN_MR2 on. The older
        // int forms can overflow on large volumes.
        if (version >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)
            blockSize = stats.getBlockSizeLong();
        else
            blockSize = stats.getBlockSize();
        return blockSize;
    }

    private static long getAvailableBlocksCompat(StatFs stats) {
        if (stats == null) {
            return 0;
        }

        long blocks;
        final int version = android.os.Build.VERSION.SDK_INT;
        if (version >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)
            blocks = stats.getAvailableBlocksLong();
        else
            blocks = stats.getAvailableBlocks();
        return blocks;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getAvailableExternalBytes() {
        long availableBytes = 0L;
        if (isExternalStorageMounted()) {
            File externalDir = Environment.getExternalStorageDirectory();
            StatFs stats = new StatFs(externalDir.getPath());
            availableBytes = getBlockSizeCompat(stats) * getAvailableBlocksCompat(stats);
        }

        return availableBytes;
    }
}
