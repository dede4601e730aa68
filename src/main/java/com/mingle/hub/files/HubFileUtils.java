/*
 * Maps a sub-app's remote asset URLs to local files, checks whether they are present, starts their
 * download and deletes them. Every local file sits in the hub's directory from getHubDirectory and
 * is named by the MD5 hex of its URL. Because of this, hasFile, getFilePath, hasAllFiles and
 * downloadFiles all agree on where a given URL is stored. collectFileNames builds the URL list
 * that downloadFiles takes.
 */
package com.mingle.hub.files;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.mingle.global.utils.FileNameGenerator;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.models.services.MultiFileDownloadData;
import com.mingle.twine.net.FileDownloaderService;
import com.mingle.twine.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Hub/Subapp specific utilities for local files.
 */

public class HubFileUtils {

    /**
     * Lollipop and later use a folder named by prefix under Android/obb/<package> on external
     * storage; older platforms use a folder under the app's data directory. Both paths end with a
     * separator, so callers append a file name directly.
     */
    public static String getHubDirectory(Context context, String prefix) {
        String directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            directory = Environment.getExternalStorageDirectory() + "/Android/obb/" + context.getPackageName() + File.separator + prefix + File.separator;
        } else {
            directory = new File(context.getApplicationInfo().dataDir, prefix).getAbsolutePath() + File.separator;
        }
        return directory;
    }

    public static boolean hasAllFiles(Context context, HubSubAppInfo hubInfo) {
        String directory = HubFileUtils.getHubDirectory(context, hubInfo.getName());
        String loginBackgroundFile = AppUtils.md5Hex(hubInfo.getLoginBackgroundUrl());
        String splashScreenFile = AppUtils.md5Hex(hubInfo.getSplashScreenUrl());
        String appLogoFIle = AppUtils.md5Hex(hubInfo.getAppLogoUrl());
        String logoNavigationFile = AppUtils.md5Hex(hubInfo.getLogoNavigationUrl());
        String iconFile = AppUtils.md5Hex(hubInfo.getIconUrl());
        String downloadedFiles[] = new String[]{
                directory + loginBackgroundFile,
                directory + splashScreenFile,
                directory + appLogoFIle,
                directory + iconFile,
                directory + logoNavigationFile};

        // True only when all five assets exist; the && chain stops at the first missing file.
        return FileNameGenerator.fileExists(downloadedFiles[0]) &&
                FileNameGenerator.fileExists(downloadedFiles[1]) &&
                FileNameGenerator.fileExists(downloadedFiles[2]) &&
                FileNameGenerator.fileExists(downloadedFiles[3]) &&
                FileNameGenerator.fileExists(downloadedFiles[4]);
    }

    /**
     * Checks the same path that getFilePath returns.
     */
    public static boolean hasFile(Context context, String hubName, String url) {
        return FileNameGenerator.fileExists(getHubDirectory(context, hubName) + AppUtils.md5Hex(url));
    }

    public static String getFilePath(Context context, String hubName, String url) {
        return getHubDirectory(context, hubName) + AppUtils.md5Hex(url);
    }

    /**
     * Collect remote file urls of hub
     */
    public static ArrayList<String> collectFileNames(HubSubAppInfo hubInfo) {
        // Empty or null URLs are skipped, so the list holds zero to five entries, in the order
        // login background, splash, app logo, navigation logo, icon.
        ArrayList<String> remoteUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(hubInfo.getLoginBackgroundUrl())) {
            remoteUrls.add(hubInfo.getLoginBackgroundUrl());
        }
        if (!TextUtils.isEmpty(hubInfo.getSplashScreenUrl())) {
            remoteUrls.add(hubInfo.getSplashScreenUrl());
        }
        if (!TextUtils.isEmpty(hubInfo.getAppLogoUrl())) {
            remoteUrls.add(hubInfo.getAppLogoUrl());
        }
        if (!TextUtils.isEmpty(hubInfo.getLogoNavigationUrl())) {
            remoteUrls.add(hubInfo.getLogoNavigationUrl());
        }
        if (!TextUtils.isEmpty(hubInfo.getIconUrl())) {
            remoteUrls.add(hubInfo.getIconUrl());
        }

        return remoteUrls;
    }

    public static void downloadFiles(
            Context context,
            HubSubAppInfo hubInfo,
            ArrayList<String> remoteUrls) {


        String saveDir = HubFileUtils.getHubDirectory(context, hubInfo.getName());

        File directory = new File(saveDir);
        // Created up front so the download targets have a parent folder.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        ArrayList<String> localPaths = new ArrayList<>();

        // localPaths is index-aligned with remoteUrls: entry i is where URL i will be saved.
        for (int ii = 0; ii < remoteUrls.size(); ii++) {
            localPaths.add(saveDir + AppUtils.md5Hex(remoteUrls.get(ii)));
        }

        // A fresh request id from the service labels this batch, and the sub-app info is passed
        // along with the download data.
        int requestId = FileDownloaderService.nextRequestId();
        MultiFileDownloadData downloadData = new MultiFileDownloadData<>(hubInfo,
                requestId, remoteUrls, localPaths);
        downloadData.setNotifyDownloading(true);
        FileDownloaderService.startMultiDownload(context, downloadData);
    }

    public static void deleteFiles(Context context, HubSubAppInfo hubInfo) {
        File directory = new File(HubFileUtils.getHubDirectory(context, hubInfo.getName()));
        // Hands the hub's directory itself to FileNameGenerator.delete, not the individual file
        // paths.
        FileNameGenerator.delete(directory);
    }
}
