/*
 * Static helpers for an Android app: payment card and contact input checks, cache file paths,
 * launching other apps and screens through intents, styling text spans and menus, and recoloring
 * views with a hub sub-app's theme. Most color helpers follow one pattern: read a color resource,
 * then replace it with the matching HubSubAppInfo hex string when FeatureFlags.isHubApp() is on
 * and that string parses. Theming a whole screen goes from applyThemeColors, which maps resource
 * color ints to replacement strings, into recolorView, which walks the view tree depth first.
 * openUrl sends mailto links to sendEmail and other links to WebViewActivity or a chooser. One
 * cached thread pool and one main-looper Handler are shared by all background and main-thread
 * posting.
 */
package com.mingle.twine.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ColorUtil;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.WebViewActivity;
import com.mingle.twine.models.WorkExperience;
import com.mingle.twine.preferences.PreferenceHelper;

import java.io.File;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Holds only static members, so callers never need an instance; the shared executor and handler
 * below are created when the class is first loaded.
 */
public class AppUtils {

    // detect card type
    private static final String[] cardPatterns = {
            "^4[0-9]{6,}$",                                              //VISA
            "^5[1-5][0-9]{5,}$",                                         //MasterCard
    };

    /**
     * Result of detectCardType; UNVALID is returned for anything neither pattern matches.
     */
    public enum CardType {
        UNVALID, VISA, MASTER
    }

    /**
     * The array index decides the card type, so cardPatterns must keep VISA at index 0 and
     * MasterCard at index 1. Visa needs a leading 4 and at least 7 digits in all; MasterCard needs
     * 51 to 55 and at least 7 digits in all. For example, "4111111" gives VISA, "5512345" gives
     * MASTER, and "5612345" gives UNVALID because 6 is outside 1 to 5.
     */
    public static CardType detectCardType(String ccNumber) {
        for (int i = 0; i < cardPatterns.length; i++) {
            // String.matches tests the whole string, so spaces or dashes between digit groups make
            // every pattern fail.
            if (ccNumber.matches(cardPatterns[i])) {
                if (i == 0) {
                    return CardType.VISA;
                } else if (i == 1) {
                    return CardType.MASTER;
                }
            }
        }

        return CardType.UNVALID;
    }

    /**
     * Accepts only two-digit month 01 to 12, a slash, then exactly two digits, so "1/25", "13/25"
     * and "01/2025" are all rejected.
     */
    public static boolean isValidExpiryFormat(String expiryDate) {
        return expiryDate.matches("(?:0[1-9]|1[0-2])/[0-9]{2}");
    }

    /**
     * Parses with the "MM/yy" pattern, so the resulting Date is midnight on the first day of that
     * month. A card whose month is the current month therefore already counts as expired. Text
     * that cannot be parsed is logged and gives false, not expired.
     */
    public static boolean isExpired(String expiryDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy", Locale.US);
        // Non-lenient parsing rejects a month such as 13 instead of rolling it into the next year.
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(expiryDate);
            return date.before(new Date());
        } catch (ParseException e) {
            Log.errorStackTrace(e);
        }

        return false;
    }


    /**
     * Null or empty input is false before the platform email pattern is applied, so the matcher
     * never sees null.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Null and empty input are rejected first; anything else must fully match the platform's loose
     * phone pattern.
     */
    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * The cache name is reduced to its MD5 hex digest, so any name, including one with slashes,
     * becomes one flat file name inside the cache directory.
     */
    public static String getCacheFilePath(Context context, String cacheFileName) {
        return getCacheDirPath(context) + md5Hex(cacheFileName);
    }

    public static String getCacheDirPath(Context context) {
        return getCacheDir(context) + "/";
    }

    /**
     * Prefers the app's external cache directory and falls back to internal cache only when the
     * external one is unavailable; a null context gives null.
     */
    public static File getCacheDir(Context context) {
        File cacheDir = null;
        if (context == null) {
            return null;
        }

        if (context.getExternalCacheDir() != null) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    /**
     * Deletes only the direct entries of the chosen cache directory. Each delete result is
     * ignored, so a non-empty subdirectory, which File.delete cannot remove, stays in place
     * without notice.
     */
    public static void clearCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * The boolean from renameTo is discarded, so callers cannot tell whether the move happened.
     */
    public static void renameFile(String oldFilePath, String newFilePath) {
        File from = new File(oldFilePath);
        File to = new File(newFilePath);
        from.renameTo(to);
    }

    /**
     * Falls back to "gamerev" both when nothing is stored and when the stored value is empty.
     */
    public static String getHubAppName(Context context) {
        String appName = PreferenceHelper.getString2(context, "com.honestyapps.GameRev.KEY_HUB_APP_NAME", null);

        if (TextUtils.isEmpty(appName)) {
            return "gamerev";
        } else {
            return appName;
        }
    }

    /**
     * With an ANDROID_ID the result is the current time in milliseconds, a dash, then that id.
     * Each call therefore gives a new value, so callers must store it to reuse it. Without an id a
     * random UUID string is used.
     */
    public static String generateDeviceId(Context ctx) {
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId;
        if (androidId != null && !TextUtils.isEmpty(androidId)) {
            deviceId = System.currentTimeMillis() + "-" + androidId;
        } else {
            deviceId = UUID.randomUUID().toString();
        }

        return deviceId;
    }

    /**
     * Draws 20 characters from a 62-character alphabet and then appends the current time in
     * milliseconds, so the result has 20 random characters followed by 13 digits for present-day
     * clock values.
     */
    public static String generateRandomString() {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXZY0123456789";
        String randomStr = "";

        Random rn = new Random();
        for (int i = 0; i < 20; i++) {
            randomStr += String.valueOf(chars.charAt(rn.nextInt(chars.length())));
        }

        return randomStr + System.currentTimeMillis();
    }

    /**
     * Starts the package's launcher intent. CLEAR_TASK together with NEW_TASK removes every
     * activity in the existing task before the launcher activity starts again.
     */
    public static void restartApp(Context context) {
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mStartActivity);
    }

    /**
     * Hashes the platform default encoding of the text and appends each digest byte through
     * Integer.toHexString after masking with 0xFF, so a negative byte such as -1 gives "ff" and
     * not a sign-extended value. If MD5 is not available the empty string is returned.
     */
    public static String md5Hex(String message) {
        String digest = "";

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] hash = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hash.length; i++)
                hexString.append(Integer.toHexString(0xFF & hash[i]));
            digest = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return digest;
    }

    /**
     * Opens the system app-details settings screen. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
     * screen out of the back stack and the recents list once the user leaves it. A null activity
     * does nothing.
     */
    public static void openAppSettings(Activity activity) {
        if (activity != null) {
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setData(Uri.parse("package:com.example.GameRev"));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivity(i);
        }
    }

    /**
     * Tries the store app's market: scheme first and falls back to the web page when no activity
     * handles it. NEW_DOCUMENT, applied only from Lollipop up, together with MULTIPLE_TASK opens
     * the store as a separate entry in recents.
     */
    public static void openPlayStore(Context context) {
        Uri uri = Uri.parse("market://details?id=com.example.GameRev");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The fallback is not wrapped in its own try, so a device with no browser either lets
            // this ActivityNotFoundException escape.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.GameRev")));
        }
    }

    /**
     * The same string resource is used as the clip label and as the toast text.
     */
    public static void copyToClipboard(Context context, String str) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(context.getString(R.string.tw_invite_your_friends_copied_to_clipboard), str);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getString(R.string.tw_invite_your_friends_copied_to_clipboard), Toast.LENGTH_LONG).show();
    }

    /**
     * A marquee ellipsize scrolls rather than truncating, so it never counts. The scan stops at
     * the first laid-out line whose ellipsis count is positive. It returns false when the view has
     * not been laid out yet, since getLayout is then null.
     */
    public static boolean isTextEllipsized(TextView textView) {
        boolean isEllipsized = false;
        if (textView != null && textView.getEllipsize() != null && !TextUtils.TruncateAt.MARQUEE.equals(textView.getEllipsize())) {
            Layout layout = textView.getLayout();
            if (layout != null) {
                for (int line = 0; line < layout.getLineCount(); line++) {
                    if (layout.getEllipsisCount(line) > 0) {
                        isEllipsized = true;
                    } else {
                        isEllipsized = false;
                    }

                    if (isEllipsized) {
                        break;
                    }
                }
            }
        }

        return isEllipsized;

    }

    /**
     * Mailto links with a valid address go to sendEmail; an invalid address falls through to the
     * general handling. URLs that URLUtil accepts open in the chooser or in WebViewActivity,
     * depending on openByBrowser. Anything else always goes to the chooser. A null activity or
     * empty URL does nothing.
     */
    public static void openUrl(Activity activity, String url, boolean openByBrowser) {
        Log.info(AppUtils.class.getSimpleName(), "openUrl: " + url);

        if (activity != null && !TextUtils.isEmpty(url)) {
            if (url.startsWith("mailto:")) {
                // replace removes every "mailto:" in the string, not only the prefix, and any
                // query part stays in the address, which then usually fails isValidEmail.
                String email = url.replace("mailto:", "");
                if (isValidEmail(email)) {
                    sendEmail(activity, new String[]{email}, "", "");
                    return;
                }
            }

            if (URLUtil.isValidUrl(url)) {
                if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url) && !url.contains("://")) {
                    url = "http://" + url;
                }
                if (openByBrowser) {
                    openUrlWithChooser(activity, url, activity.getString(R.string.tw_share_open_with));
                } else {
                    // WebViewActivity reads the "URL" and "TITLE" extras; the title is passed
                    // empty here.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("URL", url);
                    intent.putExtra("TITLE", "");
                    activity.startActivity(intent);
                }
            } else {
                openUrlWithChooser(activity, url, activity.getString(R.string.tw_share_open_with));
            }
        }
    }

    /**
     * Wraps a VIEW intent in a chooser titled chooserTitle and applies the same http-prefix rule
     * as openUrl. NEW_TASK lets a non-activity context start it. When nothing can handle it the
     * user gets a short toast instead of a crash.
     */
    public static void openUrlWithChooser(Context context, String url, String chooserTitle) {
        if (context != null && !TextUtils.isEmpty(url)) {
            if (!(URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) && !url.contains("://")) {
                url = "http://" + url;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            try {
                context.startActivity(Intent.createChooser(intent, chooserTitle));
            } catch (ActivityNotFoundException ane) {
                Toast.makeText(context,
                        context.getString(R.string.tw_conf_error_not_found_application_for_share),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void shareText(Context context, String url, String chooserTitle) {
        if (context != null && !TextUtils.isEmpty(url)) {
            if (!(URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) && !url.contains("://")) {
                url = "http://" + url;
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            try {
                context.startActivity(Intent.createChooser(intent, chooserTitle));
            } catch (ActivityNotFoundException ane) {
                Toast.makeText(context,
                        context.getString(R.string.tw_conf_error_not_found_application_for_share),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    // open social link
    public static void openFacebookProfile(Activity activity, String profileId) {
        // The id is inserted into the profile address unescaped, and the page always opens through
        // the browser chooser, never the in-app web view.
        openUrl(activity, String.format(Locale.US, "https://www.facebook.com/%s", profileId), true);
    }

    /**
     * Same flow as the Facebook helper: the id is formatted into the profile address and opened
     * through the browser chooser.
     */
    public static void openTwitterProfile(Activity activity, String profileId) {
        openUrl(activity, String.format(Locale.US, "https://twitter.com/%s", profileId), true);
    }

    /**
     * Same flow as the other profile helpers, using the Instagram profile address.
     */
    public static void openInstagramProfile(Activity activity, String profileId) {
        openUrl(activity, String.format(Locale.US, "https://www.instagram.com/%s", profileId), true);
    }

    public static void openMap(Activity activity, String latitude, String longitude) {
        // Each placeholder is replaced by plain string substitution, so the coordinates must
        // already be decimal strings; nothing is parsed or validated.
        String url = "http://maps.google.com/?q=%lat,%lng".replace("%lat", String.valueOf(latitude))
                .replace("%lng", String.valueOf(longitude));

        openUrl(activity, url, true);
    }

    /**
     * The message/rfc822 type narrows the chooser to mail apps; the address array goes into
     * EXTRA_EMAIL. With no matching app a short toast is shown instead.
     */
    public static void sendEmail(Context activity, String[] to, String subject, String message) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, to);
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, message);

        try {
            activity.startActivity(Intent.createChooser(email, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(activity, "There are no email clients installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers a chooser for a file URI with the PDF type. NO_HISTORY drops the viewer from the back
     * stack once the user leaves it.
     */
    public static void openPdf(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // no PDF viewer installed, search the store for one
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setData(Uri.parse("market://search?q=pdf&c=apps"));
            // This store search is not wrapped in its own try, so without a store app this call
            // can throw as well.
            context.startActivity(pdfIntent);
        }
    }

    /**
     * Sorts in place and does nothing on null or empty input. Collections.sort is stable, so items
     * the comparator calls equal keep their order.
     */
    public static void sortWorkExperiences(ArrayList<WorkExperience> workExperiences) {
        if (workExperiences == null || workExperiences.isEmpty()) {
            return;
        }

        Collections.sort(workExperiences, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                // Raw Comparator is used, so the list must contain only WorkExperience objects or
                // the casts throw ClassCastException.
                return compareExperiences((WorkExperience) o1, (WorkExperience) o2);
            }

            // Orders first by start month ascending; an unparseable start date sorts before any
            // parseable one. Only when start months are equal does it compare end dates: current
            // jobs or ones with no end date go last, and the rest are ordered by end month
            // ascending. When both start dates fail to parse, the pair is equal without looking at
            // end dates.
            public int compareExperiences(WorkExperience we1, WorkExperience we2) {
                int response = 0;

                // Round-tripping "yyyy-MM-dd" through "MMM yyyy" drops the day, so "2015-03-10"
                // and "2015-03-25" both become the first of that March and tie on the start date.
                Date d1 = DateUtils2.parseDate(
                        DateUtils2.reformatDate(we1.getFromDate(), "yyyy-MM-dd", "MMM yyyy"),
                        "MMM yyyy");
                Date d2 = DateUtils2.parseDate(
                        DateUtils2.reformatDate(we2.getFromDate(), "yyyy-MM-dd", "MMM yyyy"),
                        "MMM yyyy");

                if (d1 == null && d2 == null) {
                    // 2 dates are both null, do nothing
                } else if (d1 == null || (d2 != null && d1.before(d2))) {
                    response = -1;
                } else if (d2 == null || d1.after(d2)) {
                    response = 1;
                } else if (we1.isCurrent() && we2.isCurrent()) {
                    // both work at currently, do nothing
                } else if (TextUtils.isEmpty(we1.getToDate()) && TextUtils.isEmpty(we2.getToDate())) {
                    // both without toDate, do nothing
                } else if (we1.isCurrent() || TextUtils.isEmpty(we1.getToDate())) {
                    // we1 is current or has no toDate, so we1 is at last
                    response = 1;
                } else if (we2.isCurrent() || TextUtils.isEmpty(we2.getToDate())) {
                    // we2 is current or has no toDate, so we2 is at last
                    response = -1;
                } else {
                    d1 = DateUtils2.parseDate(
                            DateUtils2.reformatDate(we1.getToDate(), "yyyy-MM-dd", "MMM yyyy"),
                            "MMM yyyy");
                    d2 = DateUtils2.parseDate(
                            DateUtils2.reformatDate(we2.getToDate(), "yyyy-MM-dd", "MMM yyyy"),
                            "MMM yyyy");

                    // End dates use the same rule as start dates: an unparseable one sorts first,
                    // and equal months give 0.
                    if (d1 == null && d2 == null) {
                        // neither end date can be parsed, do nothing
                    } else if (d1 == null || (d2 != null && d1.before(d2))) {
                        response = -1;
                    } else if (d2 == null || d1.after(d2)) {
                        response = 1;
                    }
                }

                return response;
            }
        });
    }

    /**
     * Loads the typeface from the assets folder by path and applies it to every occurrence of each
     * search string.
     */
    public static SpannableStringBuilder buildFontSpannable(Context context, String rawText, String fontPath, String... searchStrings) {
        Typeface typeface = TypefaceUtils.load(context.getAssets(), fontPath);
        return applyTypefaceToSubstrings(rawText, typeface, searchStrings);
    }

    /**
     * Spans are set on the builder copy, not on rawText, and matches are located in rawText, so
     * the indices line up because the builder starts as an exact copy of it.
     */
    public static SpannableStringBuilder applyTypefaceToSubstrings(String rawText, Typeface typeface, String... searchStrings) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(rawText);
        if (searchStrings != null && searchStrings.length > 0) {
            for (String searchString : searchStrings) {
                int index = rawText.indexOf(searchString);
                while (index >= 0) {
                    // a span object can only cover one range, so each match gets its own
                    spannable.setSpan(new CalligraphyTypefaceSpan(typeface), index, index + searchString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The next search begins one character after the last match start, so
                    // overlapping matches are all styled. For example, "aaa" with "aa" gets spans
                    // at 0 to 2 and at 1 to 3. An empty search string matches at every index from
                    // 0 to the length, adding zero-width spans, and then stops.
                    index = rawText.indexOf(searchString, index + 1);
                }
            }
        }
        return spannable;
    }

    public static SpannableStringBuilder applyTypefaceToRange(String rawText, Typeface typeface, int start, int end) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(rawText);
        // A span is applied only when start is non-negative and end is at most the text
        // length; otherwise the text comes back without a span.
        if (start >= 0 && end <= rawText.length()) {
            CalligraphyTypefaceSpan calligraphyTypefaceSpan = new CalligraphyTypefaceSpan(typeface);
            spannable.setSpan(calligraphyTypefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Returns without changing anything unless hub mode is on and all arguments are present. It
     * maps each resolved theme resource color int to its valid replacement hex string, then
     * recolors the tree. If two resources resolve to the same int, the later put wins, so the
     * secondary-family entry replaces the primary-family one for that key.
     */
    public static void applyThemeColors(Class<?> clazz, Context context, View rootView, HubSubAppInfo appInfo) {
        if (!FeatureFlags.isHubApp() || appInfo == null || rootView == null || context == null) {
            return;
        }
        // map for recolor view
        int primaryColor = ContextCompat.getColor(context, R.color.tw_primaryColor);
        int primaryColorDarker = ContextCompat.getColor(context, R.color.tw_primaryColorDarker);
        int primaryColorLighter = ContextCompat.getColor(context, R.color.tw_primaryColorLighter);
        int secondaryColor = ContextCompat.getColor(context, R.color.tw_secondaryColor);
        int secondaryColorDarker = ContextCompat.getColor(context, R.color.tw_secondaryColorDarker);
        int secondaryColorLighter = ContextCompat.getColor(context, R.color.tw_secondaryColorLighter);

        SparseArray<String> keyColorMap = new SparseArray<>();
        if (isValidColor(appInfo.getColorMain())) {
            keyColorMap.put(primaryColor, appInfo.getColorMain());
        }
        if (isValidColor(appInfo.getColorMainDark())) {
            keyColorMap.put(primaryColorDarker, appInfo.getColorMainDark());
        }
        if (isValidColor(appInfo.getColorMainLight())) {
            keyColorMap.put(primaryColorLighter, appInfo.getColorMainLight());
        }
        if (isValidColor(appInfo.getColorSecondary())) {
            keyColorMap.put(secondaryColor, appInfo.getColorSecondary());
        }
        if (isValidColor(appInfo.getColorSecondaryDark())) {
            keyColorMap.put(secondaryColorDarker, appInfo.getColorSecondaryDark());
        }
        if (isValidColor(appInfo.getColorSecondaryLight())) {
            keyColorMap.put(secondaryColorLighter, appInfo.getColorSecondaryLight());
        }

        recolorView(clazz, context, rootView, keyColorMap, appInfo.getColorTopNavigationIcon(), appInfo.getColorTopNavigation());
    }

    /**
     * setStatusBarColor exists only from Lollipop, so older devices are left unchanged. Any
     * failure, such as a null activity, is logged rather than thrown.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        try {
            Window window = activity.getWindow();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(color);
            }
        } catch (Throwable e) {
            Log.errorStackTrace(e);
        }
    }

    /**
     * Walks the tree depth first. An empty map stops the walk at once, so icon and bar colors are
     * then not applied either. Each call has its own catch, so an error on one view, such as a bad
     * color string or tag number, is logged and the siblings are still processed.
     */
    public static void recolorView(Class<?> clazz, Context context, View view, SparseArray<String> keyColorMap, String iconColor, String barColor) {
        if (view == null || keyColorMap.size() == 0) {
            return;
        }

        try {
            Log.debugf("change color for View [%s] of class [%s]", view.getClass().getName(), clazz.getName());
            // Only a plain ColorDrawable background whose exact color int, alpha included, is a
            // map key is replaced; shapes, gradients and images keep their background.
            if (view.getBackground() instanceof ColorDrawable) {
                int viewBackgroundColor = ((ColorDrawable) view.getBackground()).getColor();
                if (keyColorMap.get(viewBackgroundColor, null) != null) {
                    view.setBackgroundColor(Color.parseColor(keyColorMap.get(viewBackgroundColor)));
                }
            }

            // A ViewGroup's own tag is never read, because the tag handling is in the else
            // branches; only leaf views, SwitchCompat aside, are tinted by tag.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    recolorView(clazz, context, viewGroup.getChildAt(i), keyColorMap, iconColor, barColor);
                }

                // Header views are walked separately because they are not reached through
                // getChildAt on the NavigationView itself.
                if (view instanceof NavigationView) {
                    NavigationView navigationView = (NavigationView) view;
                    for (int i = 0; i < navigationView.getHeaderCount(); i++) {
                        recolorView(clazz, context, navigationView.getHeaderView(i), keyColorMap, iconColor, barColor);
                    }
                }
            } else if (view instanceof SwitchCompat) {
                // Switches are recolored only when the primary color has a replacement; other map
                // entries are ignored for them.
                SwitchCompat switchCompat = (SwitchCompat) view;
                int originColor = ContextCompat.getColor(context, R.color.tw_primaryColor);
                String replaceColor = keyColorMap.get(originColor, null);
                if (replaceColor != null) {

                    // The unchecked state comes first, so in the lists below the first color is
                    // used for unchecked and the second for checked.
                    int[][] states = new int[][]{
                            new int[]{-android.R.attr.state_checked},
                            new int[]{android.R.attr.state_checked},
                    };

                    int switchThumbNormalColor = resolveThemeColor(context, com.facebook.R.attr.colorSwitchThumbNormal);
                    int controlActivatedColor = Color.parseColor(replaceColor);

                    int[] thumbColors = new int[]{
                            switchThumbNormalColor,
                            controlActivatedColor
                    };
                    // The unchecked track is the theme foreground color at 10 percent of its
                    // alpha; the checked track is the replacement color at 30 percent. For
                    // example, an opaque replacement gets alpha round(255 * 0.3) = 77.
                    int thumbDisabledColor = resolveThemeColorWithAlpha(context, android.R.attr.colorForeground, 0.1f);
                    int thumbActivatedColor = withAlpha(controlActivatedColor, 0.3f);
                    int[] trackColors = new int[]{
                            thumbDisabledColor,
                            thumbActivatedColor
                    };

                    DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getTrackDrawable()),
                            new ColorStateList(states, trackColors));
                    DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getThumbDrawable()),
                            new ColorStateList(states, thumbColors));
                }
            } else if (view.getTag() instanceof String) {
                String tag = (String) view.getTag();
                // An icon tag takes the top-navigation icon color: a TextView gets it as text
                // color and an ImageView as a drawable tint; other view types are left unchanged.
                if (context.getString(R.string.tw_tint_icon).equalsIgnoreCase(tag) && isValidColor(iconColor)) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(Color.parseColor(iconColor));
                    } else if (view instanceof ImageView) {
                        TintUtils.tintImageDrawableColor((ImageView) view, Color.parseColor(iconColor));
                    }
                }

                // The bar-color tag is checked on its own, so a view's tag can match the icon
                // string, the bar string, or a generic "tint" tag, but the generic branch runs
                // only when the bar case did not apply.
                if (context.getString(R.string.tw_tint_bar_color).equalsIgnoreCase(tag) && isValidColor(barColor)) {
                    TintUtils.tintBackgroundColor(view, Color.parseColor(barColor));
                } else if (tag.startsWith("tint")) {
                    // Generic tags have the form name#number, for example "tintBackground#123".
                    // The number is first tried as a resource id; if it names a resource it is
                    // resolved to that resource's color. Otherwise the number itself is used as
                    // the color key. A non-numeric part after '#' throws and is logged by the
                    // outer catch.
                    String[] tagArr = tag.split("#");
                    if (tagArr.length >= 2) {
                        int colorId = Integer.parseInt(tagArr[1]);
                        String resName = null;
                        try {
                            resName = context.getResources().getResourceName(colorId);
                        } catch (Resources.NotFoundException notFoundException) {
                            // resName remains null
                        }

                        if (resName != null) {
                            colorId = ContextCompat.getColor(context, colorId);
                        }

                        if (keyColorMap.get(colorId, null) != null) {
                            // A tag name containing "Background" tints the background of any view
                            // type; otherwise only an ImageView's drawable is tinted.
                            if (tagArr[0].contains("Background")) {
                                TintUtils.tintBackgroundColor(view, Color.parseColor(keyColorMap.get(colorId)));
                            } else if (view instanceof ImageView) {
                                TintUtils.tintImageDrawableColor((ImageView) view, Color.parseColor(keyColorMap.get(colorId)));
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Log.errorStackTrace(e);
        }
    }

    /**
     * Tint all menu icons.
     *
     * @param context context.
     * @param menu    menu to tint icon color. It's the same color state of navigation icon.
     */
    public static void tintMenuIcons(Context context, Menu menu) {
        // The resource color is the default; in hub mode a valid top-navigation icon color from
        // the current sub-app replaces it.
        int menuIconColor = ContextCompat.getColor(context, R.color.tw_navigationIconColor);

        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && isValidColor(appInfo.getColorTopNavigationIcon())) {
                menuIconColor = Color.parseColor(appInfo.getColorTopNavigationIcon());
            }
        }

        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            final Drawable drawable = menuItem.getIcon();

            //tint icon menu color
            if (drawable != null) {
                // SRC_IN keeps the icon's shape and alpha but replaces every pixel color with the
                // chosen one. The filter is set on the item's own drawable, which may be shared
                // with other uses of the same icon.
                drawable.setColorFilter(new PorterDuffColorFilter(menuIconColor, PorterDuff.Mode.SRC_IN));
            }

            // change menu title color
            if (!TextUtils.isEmpty(menuItem.getTitle())) {
                // The title is rebuilt as a span covering its full length, so the text color
                // matches the icon color whatever the menu's theme.
                SpannableString newTitle = new SpannableString(menuItem.getTitle());
                newTitle.setSpan(new ForegroundColorSpan(menuIconColor), 0, newTitle.length(), 0);
                menuItem.setTitle(newTitle);
            }

        }
    }

    /**
     * Resolves references, so an attribute that points at another resource gives its final value.
     * Inline color values fall in the int type range and are returned directly; a string type is
     * treated as a color resource file and loaded by id. When the attribute is missing or of
     * another type the result is 0, which is fully transparent black.
     */
    public static int resolveThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_INT &&
                    value.type <= TypedValue.TYPE_LAST_INT) {
                //handle when theme attribute is an int value
                return value.data;
            } else if (value.type == TypedValue.TYPE_STRING) {
                //handle when theme attribute is a color drawable xml
                return context.getResources().getColor(value.resourceId);
            }
        }

        return 0;
    }

    /**
     * Same alpha scaling as withAlpha, applied to the resolved theme color, so an unresolved
     * attribute still gives 0.
     */
    public static int resolveThemeColorWithAlpha(Context context, int attr, float alphaFactor) {
        final int color = resolveThemeColor(context, attr);
        final int originalAlpha = Color.alpha(color);
        return (color & 0x00ffffff) | (Math.round(originalAlpha * alphaFactor) << 24);
    }

    /**
     * Keeps the RGB bits and scales only the existing alpha. For example, 0xFF336699 with 0.3
     * gives alpha round(76.5) = 77, that is 0x4D, so the result is 0x4D336699. Factors above 1 are
     * not clamped.
     */
    public static int withAlpha(int color, float alphaFactor) {
        final int originalAlpha = Color.alpha(color);
        return (color & 0x00ffffff) | (Math.round(originalAlpha * alphaFactor) << 24);
    }

    /**
     * Uses the same icon-color resolution as tintMenuIcons. A disabled item keeps its text but
     * shows it at 40 percent of that color's alpha. A null item does nothing.
     */
    public static void setMenuItemEnabled(Context context, MenuItem menuItem, boolean enabled) {
        if (menuItem != null) {
            int menuIconColor = ContextCompat.getColor(context, R.color.tw_navigationIconColor);

            if (FeatureFlags.isHubApp()) {
                HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
                if (appInfo != null && isValidColor(appInfo.getColorTopNavigationIcon())) {
                    menuIconColor = Color.parseColor(appInfo.getColorTopNavigationIcon());
                }
            }
            CharSequence title = menuItem.getTitle();
            SpannableString spannableString = new SpannableString(title);

            if (enabled) {
                menuItem.setEnabled(true);
                spannableString.setSpan(new ForegroundColorSpan(menuIconColor), 0, title.length(), 0);
                menuItem.setTitle(spannableString);
            } else {
                menuItem.setEnabled(false);
                spannableString.setSpan(new ForegroundColorSpan(io.palette.util.PaletteUtils.withAlpha(menuIconColor, 0.4f)), 0, title.length(), 0);
                menuItem.setTitle(spannableString);
            }
        }
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise; the
     * width is the display's pixel width read from its DisplayMetrics.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Same requirement as getScreenWidth: the context must be an Activity, and the height is read
     * from the same DisplayMetrics.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    public static int getActionBarHeight(Context context) {
        // Reads the theme's actionBarSize in pixels, truncated to an int, with 0 when the theme
        // does not define it. The TypedArray must be recycled after the read, which is why the
        // value is copied out first.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int height = (int) a.getDimension(0, 0);
        a.recycle();
        return height;
    }

    /**
     * A new Gson instance is built for each call; any serialization exception gives the empty
     * string instead of propagating.
     */
    public static String toJson(Object data) {
        Gson gson = new Gson();
        String json = "";
        try {
            json = gson.toJson(data);
        } catch (Exception ex) {
            json = "";
        }

        return json;
    }

    /**
     * The cached pool creates threads on demand and reuses idle ones, with no upper bound, so
     * every runnable submitted starts without waiting in a queue.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper when the class loads, so posts always run on the UI thread
     * whichever thread calls the helpers.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Always queues the runnable, even when called from the main thread, so it runs after the
        // current message finishes and not inline.
        mainHandler.post(runnable);
    }

    public static void runOnMainThreadDelayed(Runnable runnable, int delayInMilliseconds) {
        // The delay is in milliseconds and counts from the time of posting; the runnable still
        // runs on the main thread.
        mainHandler.postDelayed(runnable, delayInMilliseconds);
    }

    /**
     * A string is valid exactly when Color.parseColor accepts it, which includes #RRGGBB,
     * #AARRGGBB and the platform's named colors; null, empty or any parse failure gives false.
     */
    public static boolean isValidColor(String colorString) {
        boolean valid = false;
        if (!TextUtils.isEmpty(colorString)) {
            try {
                Color.parseColor(colorString);
                valid = true;
            } catch (Throwable t) {
                //ignore
            }
        }

        return valid;
    }

    /**
     * Builds a three-layer icon from top, right and bottom pieces. In hub mode the top and right
     * pieces take the sub-app main color and the bottom piece its secondary color, each only when
     * valid. The bounds are set on the same LayerDrawable the span holds, so they apply when the
     * span draws, and the drawable is aligned to the text bottom.
     */
    public static ImageSpan createFollowIcon(Context context, HubSubAppInfo appInfo, int iconSize) {
        int colorTopIco = ContextCompat.getColor(context, R.color.tw_primaryColor);
        int colorRightIco = ContextCompat.getColor(context, R.color.tw_primaryColor);
        int colorBottomIco = ContextCompat.getColor(context, R.color.tw_secondaryColor);

        if (FeatureFlags.isHubApp() && appInfo != null) {
            if (isValidColor(appInfo.getColorMain())) {
                colorTopIco = Color.parseColor(appInfo.getColorMain());
                colorRightIco = Color.parseColor(appInfo.getColorMain());
            }

            if (isValidColor(appInfo.getColorSecondary())) {
                colorBottomIco = Color.parseColor(appInfo.getColorSecondary());
            }
        }

        Drawable topIco = TintUtils.getColorTintedDrawable(context, R.drawable.tw_follow_ico_top, colorTopIco, false);
        Drawable rightIco = TintUtils.getColorTintedDrawable(context, R.drawable.tw_follow_ico_right, colorRightIco, true);
        Drawable bottomIco = TintUtils.getColorTintedDrawable(context, R.drawable.tw_follow_ico_bottom, colorBottomIco, true);

        final Drawable[] layers = new Drawable[3];
        layers[0] = topIco;
        layers[1] = rightIco;
        layers[2] = bottomIco;

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        ImageSpan img = new ImageSpan(layerDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        layerDrawable.setBounds(0, 0, iconSize, iconSize);
        return img;
    }

    public static String getDomainName(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                URI uri = new URI(url);
                String domain = uri.getHost();
                url = domain.startsWith("www.") ? domain.substring(4) : domain;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return url;
    }

    /**
     * A GradientDrawable keeps its shape, corners and stroke and changes only its fill; any other
     * background is replaced by a plain color.
     */
    public static void setViewBackgroundColor(View v, int color) {
        if (v.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) v.getBackground()).setColor(color);
        } else {
            v.setBackgroundColor(color);
        }
    }

    /**
     * On a GradientDrawable only the stroke changes; on any other background the width is ignored
     * and the whole background becomes the color.
     */
    public static void setViewStroke(View v, int color, int width) {
        if (v.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) v.getBackground()).setStroke(width, color);
        } else {
            v.setBackgroundColor(color);
        }
    }

    /**
     * Chooses between the normal and pressed primary color. In hub mode overrides apply only when
     * the main color is valid. The pressed state then uses the main-dark color only if it is also
     * valid, and otherwise keeps the resource darker color.
     */
    public static void setTextColorByState(Context context, TextView tv, boolean isOnPressed) {
        int primaryColor = ContextCompat.getColor(context, R.color.tw_primaryColor);
        if (isOnPressed) {
            primaryColor = ContextCompat.getColor(context, R.color.tw_primaryColorDarker);
        }

        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && isValidColor(appInfo.getColorMain())) {
                if (isOnPressed) {
                    if (isValidColor(appInfo.getColorMainDark())) {
                        primaryColor = Color.parseColor(appInfo.getColorMainDark());
                    }
                } else {
                    primaryColor = Color.parseColor(appInfo.getColorMain());
                }
            }
        }

        tv.setTextColor(primaryColor);
    }

    /**
     * Returns the sub-app main color in hub mode when it is valid, and otherwise the primary color
     * resource.
     */
    public static int getPrimaryColor(Context context) {
        int primaryColor = ContextCompat.getColor(context, R.color.tw_primaryColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && ColorUtil.isValidColor(appInfo.getColorMain())) {
                primaryColor = Color.parseColor(appInfo.getColorMain());
            }
        }

        return primaryColor;
    }

    /**
     * Same pattern as getPrimaryColor, using the main-dark hub color and the darker primary
     * resource.
     */
    public static int getPrimaryColorDarker(Context context) {
        int primaryColorDarker = ContextCompat.getColor(context, R.color.tw_primaryColorDarker);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && ColorUtil.isValidColor(appInfo.getColorMainDark())) {
                primaryColorDarker = Color.parseColor(appInfo.getColorMainDark());
            }
        }

        return primaryColorDarker;
    }

    /**
     * Same pattern, using the main-light hub color and the lighter primary resource.
     */
    public static int getPrimaryColorLighter(Context context) {
        int primaryColorLighter = ContextCompat.getColor(context, R.color.tw_primaryColorLighter);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && ColorUtil.isValidColor(appInfo.getColorMainLight())) {
                primaryColorLighter = Color.parseColor(appInfo.getColorMainLight());
            }
        }

        return primaryColorLighter;
    }

    /**
     * Same pattern, using the secondary hub color and the secondary color resource.
     */
    public static int getSecondaryColor(Context context) {
        int secondaryColor = ContextCompat.getColor(context, R.color.tw_secondaryColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && ColorUtil.isValidColor(appInfo.getColorSecondary())) {
                secondaryColor = Color.parseColor(appInfo.getColorSecondary());
            }
        }

        return secondaryColor;
    }

    /**
     * Same pattern, using the secondary-dark hub color and the darker secondary resource.
     */
    public static int getSecondaryColorDarker(Context context) {
        int secondaryColorDarker = ContextCompat.getColor(context, R.color.tw_secondaryColorDarker);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && ColorUtil.isValidColor(appInfo.getColorSecondaryDark())) {
                secondaryColorDarker = Color.parseColor(appInfo.getColorSecondaryDark());
            }
        }

        return secondaryColorDarker;
    }

    /**
     * Same resolution as the icon color used by tintMenuIcons and setMenuItemEnabled, so
     * navigation icons and menu items share one color.
     */
    public static int getNavigationIconColor(Context context) {
        int navigationIconColor = ContextCompat.getColor(context, R.color.tw_navigationIconColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null && ColorUtil.isValidColor(appInfo.getColorTopNavigationIcon())) {
                navigationIconColor = Color.parseColor(appInfo.getColorTopNavigationIcon());
            }
        }

        return navigationIconColor;
    }

}
