package example.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Part of the stand-ins for the app's servers: the data the API servers share, kept in memory.
 * It starts from SeedData and changes as requests ask; callers hold its lock while they work.
 */
final class ServerData {

    /** The collections of the data file, by name ("users", "rooms", "messages", ...). */
    final JsonObject db;
    /** Session tokens handed out at sign-in, to the user id they belong to. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** The confirmation code last sent to each e-mail address or phone number. */
    final Map<String, String> codes = new HashMap<>();
    /** E-mail addresses and phone numbers whose code was confirmed. */
    final List<String> verified = new ArrayList<>();
    private int nextId = 1000;

    ServerData(String mediaUrl) {
        db = new JsonParser().parse(SeedData.JSON.replace("{media}", mediaUrl)).getAsJsonObject();
    }

    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> filter(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (test.test(element.getAsJsonObject())) found.add(element.getAsJsonObject());
        }
        return found;
    }

    /** The first object of a collection whose key has the given value (compared as text). */
    JsonObject find(String name, String key, Object value) {
        for (JsonObject object : filter(name, o -> o.has(key) && !o.get(key).isJsonNull()
                && o.get(key).getAsString().equalsIgnoreCase(String.valueOf(value)))) {
            return object;
        }
        return null;
    }

    /** Like find, by "id"; a missing object answers 404. */
    JsonObject get(String name, Object id) {
        JsonObject found = find(name, "id", id);
        if (found == null) throw new JsonServer.HttpError(404, "Not found");
        return found;
    }

    void remove(String name, JsonObject object) {
        list(name).remove(object);
    }

    /** Files an unread notification for the user, as the notifications list shows it. */
    void addNotification(int userId, String type, String content, JsonObject info) {
        list("notifications").add(ApiServer.o("id", "n" + nextId(), "user_id", userId, "type", type, "title", "",
                "content", content, "status", "unread", "created_at", now(), "info", info));
    }

    synchronized int nextId() {
        return nextId++;
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static JsonObject copy(JsonObject object) {
        return object.deepCopy();
    }

    /** Whether a JSON array holds the value (compared as text). */
    static boolean contains(JsonArray array, Object value) {
        if (array == null) return false;
        for (JsonElement element : array) {
            if (element.getAsString().equals(String.valueOf(value))) return true;
        }
        return false;
    }

    /** Adds the value to or removes it from a JSON array of an object, creating the array. */
    static void setMember(JsonObject object, String key, int value, boolean member) {
        if (!object.has(key) || !object.get(key).isJsonArray()) object.add(key, new JsonArray());
        JsonArray array = object.getAsJsonArray(key);
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsInt() == value) array.remove(i);
        }
        if (member) array.add(value);
    }
}
