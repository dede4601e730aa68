package example.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

/**
 * Stand-in for the Pusher realtime service: the Pusher protocol (version 5) over a WebSocket, as
 * pusher-java-client 1.8.0 speaks it. A client that connects to /app/APP_KEY gets
 * pusher:connection_established, subscribes to public channels, and receives the events that the
 * API servers publish on them. Any other app key is refused with a pusher:error (4001).
 */
public class RealtimeServer extends WebSocketServer {

    /** The app key this server accepts. */
    public static final String APP_KEY = "stand-in-realtime-key";

    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private int socketCount;

    RealtimeServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
    }

    /** Starts listening and waits until the port is bound (until then getPort answers 0 or -1). */
    void listen() {
        start();
        long deadline = System.currentTimeMillis() + 10000;
        while (getPort() <= 0 && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Sends an event to every connection subscribed to the channel; data goes as JSON text. */
    public synchronized void publish(String channel, String event, JsonElement data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        message.addProperty("channel", channel);
        message.addProperty("data", data.toString());
        JsonServer.LOG.fine("realtime: " + channel + " " + event);
        for (Map.Entry<WebSocket, Set<String>> entry : subscriptions.entrySet()) {
            if (entry.getValue().contains(channel) && entry.getKey().isOpen()) {
                entry.getKey().send(message.toString());
            }
        }
    }

    @Override
    public synchronized void onOpen(WebSocket socket, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.startsWith("/app/" + APP_KEY + "?") && !path.equals("/app/" + APP_KEY)) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 4001);
            error.addProperty("message", "Unknown app key");
            send(socket, "pusher:error", null, error);
            socket.close(4001, "Unknown app key");
            return;
        }
        subscriptions.put(socket, new HashSet<String>());
        JsonObject established = new JsonObject();
        established.addProperty("socket_id", (++socketCount) + "." + System.identityHashCode(socket));
        established.addProperty("activity_timeout", 120);
        send(socket, "pusher:connection_established", null, established);
    }

    @Override
    public synchronized void onMessage(WebSocket socket, String text) {
        JsonObject message = new JsonParser().parse(text).getAsJsonObject();
        String event = message.get("event").getAsString();
        JsonElement data = message.get("data");
        if (data != null && data.isJsonPrimitive()) data = new JsonParser().parse(data.getAsString());
        Set<String> channels = subscriptions.get(socket);
        if (channels == null) return;
        if ("pusher:subscribe".equals(event)) {
            String channel = data.getAsJsonObject().get("channel").getAsString();
            channels.add(channel);
            send(socket, "pusher_internal:subscription_succeeded", channel, new JsonObject());
        } else if ("pusher:unsubscribe".equals(event)) {
            channels.remove(data.getAsJsonObject().get("channel").getAsString());
        } else if ("pusher:ping".equals(event)) {
            send(socket, "pusher:pong", null, new JsonObject());
        }
    }

    /** Not synchronized: stop() holds the server's lock while its selector thread closes the connections. */
    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        subscriptions.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        JsonServer.LOG.log(Level.FINE, "realtime", e);
    }

    private static void send(WebSocket socket, String event, String channel, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) message.addProperty("channel", channel);
        message.addProperty("data", data.toString());
        socket.send(message.toString());
    }
}
