/*
 * Shared static constants: format patterns for an authorization header and URLs, key names read
 * from push-notification payloads, default media file extensions, and fixed choice lists for
 * profile fields. Everything is read directly through the class, with no instance state.
 */
package com.mingle.twine.models;

public class TwineConstants {
    /**
     * Filled through its single %s, so formatting with "abc" gives "Token token=abc".
     */
    public static final String API_AUTHORIZATION_TOKEN = "Token token=%s";
    public static final int MAX_PHOTO_WIDTH = 640;
    public static final String GOOGLE_MAP_URL_SCHEME = "http://maps.google.com/?q=%lat,%lng";
    public static final String HUB_ABOUT_URL = "https://cf-apiv2.hubs-service.example/conf/hubs/%s/about";

    public static final String GCM_BANNED = "banned";
    public static final String GCM_TAG = "[Twine] [GCM]";
    public static final String GCM_TARGET_ID = "target_id";
    public static final String GCM_CONVERSATION_ID = "conversation_id";
    public static final String GCM_NOTIFICATION_ID = "notification_id";
    public static final String GCM_MESSAGE = "message";
    public static final String GCM_MESSAGE_TYPE = "n_type";
    public static final String GCM_INFO = "info";
    public static final String GCM_ROOM_ID = "room_id";

    // notification payload
    public static final String NOTIFICATION_SUB_APP_NAME = "sub_app_name";

    public static final String DEFAULT_PHOTO_EXTENSION = ".jpg";
    public static final String DEFAULT_VIDEO_EXTENSION = ".mp4";

    /**
     * The last entry is the catch-all choice and is kept at the end of the list.
     */
    public static final String[] RELIGION = {
            "African Traditional & Diasporic",
            "Agnostic",
            "Atheist",
            "Buddhist",
            "Bábí",
            "Catholic",
            "Cao Dai",
            "Christian",
            "Chinese traditional religion",
            "Hindu",
            "Jain",
            "Jew",
            "Juche",
            "Muslim",
            "Neo-Paganism",
            "Nonreligious",
            "Primal-indigenous",
            "Rastafarian",
            "Scientologist",
            "Secular",
            "Sikh",
            "Shinto",
            "Spritist",
            "Taoist",
            "Tenrikyo",
            "Unitarian-Universalism",
            "Zoroastrians",
            "Any Religion / Not Stated"
    };

    /**
     * Not final, but MY_GENDER and GENDER copy these values when the class initializes, so
     * reassigning these later leaves both arrays unchanged.
     */
    public static String MALE = "Male";
    public static String FEMALE = "Female";
    public static final String[] MY_GENDER = {MALE, FEMALE};

    public static String BOTH = "Both";
    /**
     * The order differs from MY_GENDER: index 0 here is Female, while it is Male there.
     */
    public static final String[] GENDER = {FEMALE, MALE, BOTH};

    public static final int MAX_TIME_DISPLAY_SAY_HI_CONFIRM_DIALOG = 3;
}
