/*
 * Exposes named keys and tokens as string constants, each fetched once by passing its own field
 * name to Native.getInstance().getConstant when the holding class is initialized. The values stay
 * fixed for the life of the process.
 */
package com.mingle.twine.net;

import com.mingle.ndk.Native;

public class ApiKeys {

    /**
     * As a nested class it is initialized on its own, so its two lookups run only when one of its
     * fields is first read, not when ApiKeys loads.
     */
    public static class RoomKeys {
        public static final String ROOM_API_TOKEN = Native.getInstance().getConstant("ROOM_API_TOKEN");
        public static final String ROOM_PUSHER_API_KEY = Native.getInstance().getConstant("ROOM_PUSHER_API_KEY");
    }

    public static final String PROD_PUSHER_API_KEY = Native.getInstance().getConstant("PROD_PUSHER_API_KEY");

    // AWS S3
    public static final String S3_SECRET_KEY = Native.getInstance().getConstant("S3_SECRET_KEY");
    public static final String S3_ACCESS_KEY_ID = Native.getInstance().getConstant("S3_ACCESS_KEY_ID");

    /** Inbox feature */
    public static final String INBOX_SERVER_TOKEN = Native.getInstance().getConstant("INBOX_SERVER_TOKEN");
    public static final String INBOX_S3_ACCESS_KEY_ID = Native.getInstance().getConstant("INBOX_S3_ACCESS_KEY_ID");
    public static final String INBOX_S3_SECRET_KEY = Native.getInstance().getConstant("INBOX_S3_SECRET_KEY");
    public static final String INBOX_PUSHER_APP_KEY = Native.getInstance().getConstant("INBOX_PUSHER_APP_KEY");

    public static final String HUB_API_TOKEN = Native.getInstance().getConstant("HUB_API_TOKEN");

    public static final String FACEBOOK_GRAPH_APP_ID = Native.getInstance().getConstant("FACEBOOK_GRAPH_APP_ID");
    public static final String FACEBOOK_GRAPH_APP_SECRET = Native.getInstance().getConstant("FACEBOOK_GRAPH_APP_SECRET");

}
