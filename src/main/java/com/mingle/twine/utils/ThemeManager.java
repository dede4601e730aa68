/*
 * Loads fonts and chat-room themes. loadAsync starts a background thread that sets four static
 * typefaces from asset paths held in string resources. The same thread parses an XML resource into
 * ThemeData objects and publishes the dating ones by replacing the themes list in a single
 * assignment. Until that finishes, getThemes returns an empty list, getTheme returns null and the
 * typefaces are null. applyFontStyle maps a style name onto the loaded typefaces, and the two
 * resource helpers resolve names to ids in the app package.
 */
package com.mingle.twine.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.twine.TwineApplication;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ThemeManager {
    private static ThemeManager instance;
    public static Typeface boldTypeface;
    public static Typeface defaultTypeface;
    public static Typeface italicTypeface;
    public static Typeface boldItalicTypeface;

    /**
     * volatile so that the list assigned by the loader thread is visible to other threads; it is
     * replaced whole, never filled in place.
     */
    private volatile List<ThemeData> themes = new ArrayList<>();

    /**
     * Created lazily on the first call, without locking.
     */
    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    /**
     * Returns at once; the context is used on the new thread, so it must stay usable until the
     * load ends.
     */
    public void loadAsync(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadFontsAndThemes(context);
            }
        }).start();
    }

    private void loadFontsAndThemes(Context context) {
        boldTypeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.tw_font_bold));
        defaultTypeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.tw_font_default));
        italicTypeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.tw_font_italic));
        boldItalicTypeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.tw_font_bold_italic));

        List<ThemeData> themeList = new ArrayList<>();
        XmlResourceParser themeParser = null;
        try {
            themeParser = context.getResources().getXml(R.xml.chat_room_theme);
            int eventType = themeParser.getEventType();
            // text holds the most recent text node, and each closing child tag copies it into the
            // current theme; for example, <background>x</background> inside an item sets that
            // item's background to "x".
            String text = null;
            // A placeholder, so tags outside any item have an object to write into; each opening
            // item tag replaces it.
            ThemeData themeData = new ThemeData();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = themeParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        if ("item".equalsIgnoreCase(tagName)) {
                            themeData = new ThemeData();
                            themeData.setName(themeParser.getAttributeValue(null, "name"));
                            // Boolean.parseBoolean gives true only for "true" in any case, so any
                            // other non-empty value sets false; a missing attribute leaves
                            // ThemeData's default.
                            if (!TextUtils.isEmpty(themeParser.getAttributeValue(null, "isDating"))) {
                                themeData.setDating(Boolean.parseBoolean(themeParser.getAttributeValue(null, "isDating")));
                            }
                            if (!TextUtils.isEmpty(themeParser.getAttributeValue(null, "isCommunity"))) {
                                themeData.setCommunity(Boolean.parseBoolean(themeParser.getAttributeValue(null, "isCommunity")));
                            }
                        }
                        break;
                    }
                    case XmlPullParser.TEXT: {
                        text = themeParser.getText();
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        // The finished theme is added only on its closing item tag, which is
                        // matched case-sensitively.
                        if ("item".equals(tagName)) {
                            themeList.add(themeData);
                        } else if ("background".equalsIgnoreCase(tagName)) {
                            themeData.setBackground(text);
                        } else if ("textStyle".equalsIgnoreCase(tagName)) {
                            themeData.setTextStyle(text);
                        } else if ("actionBarColor".equalsIgnoreCase(tagName)) {
                            themeData.setActionbarColor(text);
                        } else if ("actionBarTextColor".equalsIgnoreCase(tagName)) {
                            themeData.setActionBarTextColor(text);
                        } else if ("bottomBackground".equalsIgnoreCase(tagName)) {
                            themeData.setBottomBackground(text);
                        } else if ("bottomIconColor".equalsIgnoreCase(tagName)) {
                            themeData.setBottomIconColor(text);
                        } else if ("statusBarColor".equalsIgnoreCase(tagName)) {
                            themeData.setStatusBarColor(text);
                        } else if ("isStatusBarDark".equalsIgnoreCase(tagName)) {
                            themeData.setStatusBarDark(Boolean.parseBoolean(text));
                        } else if ("timeOrNameColor".equalsIgnoreCase(tagName)) {
                            themeData.setTimeOrNameColor(text);
                        } else if ("leftBackground".equalsIgnoreCase(tagName)) {
                            themeData.setLeftBackground(text);
                        } else if ("leftTextColor".equalsIgnoreCase(tagName)) {
                            themeData.setLeftTextColor(text);
                        } else if ("leftMentionBackground".equalsIgnoreCase(tagName)) {
                            themeData.setLeftMentionBackground(text);
                        } else if ("leftMentionTextColor".equalsIgnoreCase(tagName)) {
                            themeData.setLeftMentionTextColor(text);
                        } else if ("rightBackground".equalsIgnoreCase(tagName)) {
                            themeData.setRightBackground(text);
                        } else if ("rightTextColor".equalsIgnoreCase(tagName)) {
                            themeData.setRightTextColor(text);
                        }
                        break;
                    }
                }
                eventType = themeParser.next();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (themeParser != null) {
                themeParser.close();
            }
        }
        // only dating themes are kept
        List<ThemeData> datingThemes = new ArrayList<>();
        for (ThemeData data : themeList) {
            if (data.isDating()) {
                datingThemes.add(data);
            }
        }
        themes = datingThemes;
    }


    public List<ThemeData> getThemes() {
        return themes;
    }

    /**
     * Returns the first theme whose name equals themeName; otherwise it returns the last theme
     * whose name starts with "default", or null if there is none. For example, with [default_blue,
     * pink, default_dark], "pink" gives pink and "green" gives default_dark.
     */
    public ThemeData getTheme(String themeName) {
        ThemeData defaultData = null;
        if (themes != null) {
            for (ThemeData themeData : themes) {
                if (themeData.getName().equals(themeName)) {
                    return themeData;
                } else if (themeData.getName().startsWith("default")) {
                    defaultData = themeData;
                }
            }
        }
        return defaultData;
    }

    /**
     * getIdentifier returns 0 for an unknown name, so callers must treat both 0 and the -1
     * returned after an exception as not found.
     */
    public static int getColorResource(Context context, String colorName) {
        int id = -1;
        try {
            id = getResourceId(context, colorName, "color");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return id;
    }

    /**
     * Looks names up in the application's package, not the given context's.
     */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, TwineApplication.getInstance().getPackageName());
    }

    /**
     * Any other style, including null, gets the default typeface; before loading finishes, all
     * four typefaces are null.
     */
    public static void applyFontStyle(TextView textView, String style) {
        if ("bold".equalsIgnoreCase(style)) {
            textView.setTypeface(boldTypeface);
        } else if ("italic".equalsIgnoreCase(style)) {
            textView.setTypeface(italicTypeface);
        } else if ("bold_italic".equalsIgnoreCase(style)) {
            textView.setTypeface(boldItalicTypeface);
        } else {
            textView.setTypeface(defaultTypeface);
        }
    }
}
