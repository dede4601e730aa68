package example.servers;

import com.google.gson.JsonElement;
import com.mingle.global.net.ServerSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's servers as a whole: starts the API server (with the hub), the inbox and
 * chat-room APIs, the realtime (Pusher) server and the file server (S3 and the media hosts), each
 * on a free port of 127.0.0.1, and points the app's ServerSettings at them. It also answers the
 * native constant store's keys (see constant) with these servers' own tokens and keys.
 */
public final class StandInServers {

    private static StandInServers running;

    public final Addresses addresses;
    private final ApiServer apiServer;
    private final InboxApiServer inbox;
    private final ChatRoomApiServer chatRooms;
    private final RealtimeServer realtime;
    private final FileServer files;

    /** What the start and tests read: the addresses of the servers. */
    public static final class Addresses {
        public final String apiUrl;
        public final String inboxUrl;
        public final String chatRoomUrl;
        public final String fileUrl;
        public final int realtimePort;

        Addresses(String apiUrl, String inboxUrl, String chatRoomUrl, String fileUrl, int realtimePort) {
            this.apiUrl = apiUrl;
            this.inboxUrl = inboxUrl;
            this.chatRoomUrl = chatRoomUrl;
            this.fileUrl = fileUrl;
            this.realtimePort = realtimePort;
        }
    }

    private StandInServers() {
        files = new FileServer();
        realtime = new RealtimeServer();
        ServerData data = new ServerData(files.url());
        Matcher media = Pattern.compile(Pattern.quote(files.url()) + "/([^\"]+)").matcher(data.db.toString());
        while (media.find()) files.seed(media.group(1));
        for (JsonElement file : data.list("files")) files.seed(file.getAsString());
        apiServer = new ApiServer(data, realtime, files);
        inbox = new InboxApiServer(data, realtime, files.url());
        chatRooms = new ChatRoomApiServer(data, realtime);
        files.start();
        realtime.listen();
        apiServer.start();
        inbox.start();
        chatRooms.start();
        addresses = new Addresses(apiServer.url(), inbox.url(), chatRooms.url(), files.url(), realtime.getPort());
    }

    /**
     * Starts the servers once (later calls answer the running ones) and points ServerSettings at
     * them. Call it before the app builds its clients (before the Application's onCreate).
     */
    public static synchronized StandInServers start() {
        if (running == null) {
            running = new StandInServers();
        }
        running.pointSettings();
        return running;
    }

    /** Points every server address of the app at these servers. */
    public void pointSettings() {
        ServerSettings.apiBaseUrl = addresses.apiUrl;
        ServerSettings.hubBaseUrl = addresses.apiUrl;
        ServerSettings.inboxApiBaseUrl = addresses.inboxUrl + "/";
        ServerSettings.chatRoomApiBaseUrl = addresses.chatRoomUrl + "/";
        ServerSettings.pusherHost = "127.0.0.1";
        ServerSettings.pusherPort = addresses.realtimePort;
        ServerSettings.pusherTls = false;
        ServerSettings.s3Endpoint = addresses.fileUrl;
        ServerSettings.mediaCdnUrl = addresses.fileUrl;
        ServerSettings.screenshotCdnUrl = addresses.fileUrl;
        ServerSettings.inboxCdnUrl = addresses.fileUrl;
        ServerSettings.inboxCdnHttpUrl = addresses.fileUrl;
        ServerSettings.chatRoomCdnUrl = addresses.fileUrl;
        ServerSettings.chatMediaCdnUrl = addresses.fileUrl;
        ServerSettings.avatarsUrl = addresses.fileUrl;
    }

    /** Stops all servers; a later start begins again from the data file. */
    public static synchronized void stop() {
        if (running != null) {
            running.apiServer.stop();
            running.inbox.stop();
            running.chatRooms.stop();
            running.files.stop();
            try {
                running.realtime.stop();
            } catch (Exception e) {
                JsonServer.LOG.fine("realtime: " + e);
            }
            running = null;
        }
    }

    /**
     * The value of a key of the native constant store (com.mingle.ndk.Native) as these servers
     * have it: the API token they expect, the app key the realtime server accepts and the file
     * server's S3 keys. Any other key has no value here (null).
     */
    public static String constant(String key) {
        switch (key) {
            case "HUB_API_TOKEN":
            case "ROOM_API_TOKEN":
            case "INBOX_SERVER_TOKEN":
                return ApiServer.TOKEN;
            case "PROD_PUSHER_API_KEY":
            case "ROOM_PUSHER_API_KEY":
            case "INBOX_PUSHER_APP_KEY":
                return RealtimeServer.APP_KEY;
            case "S3_ACCESS_KEY_ID":
            case "INBOX_S3_ACCESS_KEY_ID":
                return FileServer.ACCESS_KEY_ID;
            case "S3_SECRET_KEY":
            case "INBOX_S3_SECRET_KEY":
                return FileServer.SECRET_KEY;
            default:
                return null;
        }
    }
}
