package com.mingle.global.net;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.pusher.client.PusherOptions;

/**
 * The one place that holds the address of every server the app talks to. The code reads these
 * where it used to name a host, so each default is the address the code named. A start or a test
 * points them elsewhere (for example at servers on 127.0.0.1) before the app builds its clients.
 */
public class ServerSettings {

    /** The app's API (RetrofitHelper), also serving the hub's calls. */
    public static String apiBaseUrl = "https://api.example";
    /** The hub's web pages (its "about" page). */
    public static String hubBaseUrl = "https://api.hub.example";
    /** The chat-room API that ChatRoomManager hands to ChatRoomRetrofitHelper. */
    public static String chatRoomApiBaseUrl = "https://api.chatrooms.example/";
    /** The inbox API that InboxService passes to InboxManager. */
    public static String inboxApiBaseUrl = "https://inbox.example/";

    /** The realtime (Pusher) server. A null host keeps the Pusher client's own host, port and TLS. */
    public static String pusherHost = null;
    public static int pusherPort = 443;
    public static boolean pusherTls = true;

    /** The S3 endpoint. Null keeps the AWS SDK's own endpoint. */
    public static String s3Endpoint = null;

    /** The media hosts, each as the code named it (no trailing slash). */
    public static String mediaCdnUrl = "http://media-cdn.example";
    public static String screenshotCdnUrl = "http://cf-cdn-v1.example";
    public static String inboxCdnUrl = "https://cdn.example";
    public static String inboxCdnHttpUrl = "http://cdn.example";
    public static String chatRoomCdnUrl = "https://cdn.chatrooms.example";
    public static String chatMediaCdnUrl = "http://cdn-v1.chatmedia.example";
    public static String avatarsUrl = "http://avatars.example";

    /** Options for every Pusher client the app makes. */
    public static PusherOptions pusherOptions() {
        PusherOptions options = new PusherOptions();
        if (pusherHost != null) {
            options.setHost(pusherHost).setEncrypted(pusherTls).setWsPort(pusherPort).setWssPort(pusherPort);
        }
        return options;
    }

    /** Points a new S3 client at the S3 endpoint, path-style (bucket in the path). */
    public static AmazonS3Client configure(AmazonS3Client client) {
        if (s3Endpoint != null) {
            client.setEndpoint(s3Endpoint);
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return client;
    }
}
