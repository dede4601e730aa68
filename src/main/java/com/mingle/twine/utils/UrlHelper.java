/*
 * URL helpers for chat text. Regex and Android Patterns extract URLs and YouTube ids, and other
 * methods build YouTube thumbnail URLs and open intents. An asynchronous check fetches response
 * headers on a shared cached thread pool and reports the first image URL back through a
 * main-thread Handler. Only detectImageUrl does network work, and only openYoutube starts an
 * activity; the rest is string processing.
 */
package com.mingle.twine.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlHelper {
    /**
     * Shared by every detectImageUrl call to deliver results on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool: idle threads are reused, and concurrent checks each get their own thread.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();


    public static String extractYoutubeId(String url) {
        String pattern = "https?:\\/\\/(?:[0-9A-Z-_]+\\.)?(?:youtu\\.be\\/|youtube(?:-nocookie)?\\.com\\S*?[^\\w\\s-])([\\w-]{11})(?=[^\\w-]|$)(?![?=&+%\\w.-]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w.-]*";

        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            if (matcher.groupCount() > 0) {
                String videoId = matcher.group(1);
                if (videoId != null && videoId.length() == 11)
                    return videoId;
            }
        }
        return null;
    }

    /**
     * The thumbnail builders only insert the id into the URL; it is not validated here.
     */
    public static String getYoutubeMediumThumbnail(String youtubeId) {
        return String.format(Locale.US, "https://i.ytimg.com/vi/%s/mqdefault.jpg", youtubeId);
    }

    public static String getYoutubeHighThumbnail(String youtubeId) {
        return String.format(Locale.US, "https://i.ytimg.com/vi/%s/hqdefault.jpg", youtubeId);
    }


    /**
     * Returns every Patterns.WEB_URL match in input order, or an empty list when there are none.
     */
    public static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();
        Matcher matcher = Patterns.WEB_URL.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    /**
     * Words are tried in order, each first as a full web URL and then as a bare domain, so the
     * first word that matches either pattern wins; text with no match yields null.
     */
    public static String extractFirstUrl(String text) {
        String words[] = text.split("\\s+");
        for (String word : words) {
            Matcher webURLMatcher = Patterns.WEB_URL.matcher(word);
            if (webURLMatcher.find()) {
                return webURLMatcher.group();
            }
            Matcher domainMatcher = Patterns.DOMAIN_NAME.matcher(word);
            if (domainMatcher.find()) {
                return domainMatcher.group();
            }
        }
        return null;
    }

    // Reports on the main thread the first url whose Content-Type is an image, or null if none is
    public static void detectImageUrl(final List<String> urls, final ImageDetectorListener listener) {
        // A null listener returns before any work, so no thread is used.
        if (listener == null)
            return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final String[] imageUrl = new String[1];
                boolean isDetected = false;
                for (String s : urls) {
                    boolean isImage = false;
                    URLConnection connection = null;
                    // URLs are checked one at a time; reading the header opens the connection, and
                    // connecting and reading may each wait up to 15 seconds, so a slow list delays
                    // the callback. A malformed URL or one that fails to connect is skipped.
                    try {
                        connection = new URL(s).openConnection();
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(15000);
                        String contentType = connection.getHeaderField("Content-Type");
                        isImage = contentType != null && contentType.startsWith("image/");
                        if (isImage) {
                            isDetected = true;
                            imageUrl[0] = s;
                            break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // HTTP connections are released with disconnect; other connection types
                        // have their input stream closed instead.
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        } else if (connection != null) {
                            try {
                                connection.getInputStream().close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                final boolean finalIsDetected = isDetected;
                // Once the loop ends, the listener is called on the main thread with the first
                // image URL or null, and any exception it throws is printed and swallowed.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalIsDetected) {
                            try {
                                listener.onDetectCompleted(imageUrl[0]);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            try {
                                listener.onDetectCompleted(null);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * The vnd.youtube scheme is normally handled by the YouTube app; if no activity takes it,
     * startActivity throws ActivityNotFoundException and the same id is opened as a web watch URL
     * instead.
     */
    public static void openYoutube(Context context, String youtubeId) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeId));
            context.startActivity(intent);
        } catch (Exception ex) {
            String url = String.format(Locale.US, "http://www.youtube.com/watch?v=%s", youtubeId);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (Exception ex1) {
                ex1.printStackTrace();
            }
        }
    }

    /**
     * Matches anywhere in the string, so a query string after the extension still passes;
     * extensions are case-sensitive, so ".jpg" matches but ".JPG" does not.
     */
    public static boolean isImageUrl(String url) {
        Pattern p = Pattern.compile("(http(s?):/)(/[^/]+)+\\.(?:jpeg|bmp|jpg|gif|png)");
        Matcher m = p.matcher(url);
        return m.find();
    }


    public interface ImageDetectorListener {
        void onDetectCompleted(String imageUrl);
    }
}
