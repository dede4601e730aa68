package example.servers;

import static example.servers.ApiServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the chat-room API (com.mingle.chatroom.net.ChatRoomRetrofitHelper.ChatRoomApi):
 * room accounts, the room list, joining (with a room's password), posts, the online and admin
 * lists, statistics, mutes and announcements, kept in ServerData. A room's posts leave out those of
 * accounts farther from the viewer than the distance the viewer set for the room. Every call needs the
 * "Authorization: TOKEN" header and the app's session token (auth_token); new and deleted posts,
 * announcements and mutes go out over the realtime server on "room_<id>" and
 * "room_<id>_user_<user id>". An announcement sent with its push switch on becomes a notification of
 * each other member and goes out on their "user_<id>".
 */
class ChatRoomApiServer extends JsonServer {

    /** A user who ticked within this time counts as online. */
    private static final long ONLINE_MILLIS = 5 * 60 * 1000;

    private final ServerData data;
    private final RealtimeServer realtime;

    ChatRoomApiServer(ServerData data, RealtimeServer realtime) {
        super("chatrooms");
        this.data = data;
        this.realtime = realtime;
        routes();
    }

    private interface RoomHandler {
        Object handle(Call call, JsonObject me, int userId);
    }

    private void on(String method, String path, RoomHandler handler) {
        on(method, path, call -> {
            if (!ApiServer.TOKEN.equals(call.header("Authorization"))) throw new HttpError(401, "Unknown API token.");
            synchronized (data) {
                if (call.path.equals("/v2/server_time")) return handler.handle(call, null, 0);
                JsonObject me = ApiServer.signedIn(data, call);
                return handler.handle(call, me, number(me, "room_user_id"));
            }
        });
    }

    private void routes() {
        on("GET", "/v2/server_time", (call, me, userId) -> o("server_time", ServerData.now()));
        on("POST", "/v2/users", (call, me, userId) -> account(call, me));
        on("PUT", "/v2/users/{user_id}", (call, me, userId) -> account(call, me));
        on("POST", "/v2/users/{user_id}/update_adulthood", (call, me, userId) -> o("id", userId));
        on("GET", "/v2/users/{user_id}/room_list", (call, me, userId) -> {
            int age = call.intParam("age", 0);
            JsonArray rooms = new JsonArray();
            for (JsonObject room : data.filter("rooms", r -> age <= 0 || (age >= number(r, "min_age") && age <= number(r, "max_age")))) {
                rooms.add(room(room, userId));
            }
            return rooms;
        });
        on("GET", "/v2/rooms/{room_id}", (call, me, userId) -> room(room(call), userId));
        on("GET", "/v2/rooms/{room_id}/user_list", (call, me, userId) -> users(room(call), "member_ids", 1, Integer.MAX_VALUE));
        on("GET", "/v2/rooms/{room_id}/active_user_list", (call, me, userId) -> {
            JsonObject room = room(call);
            int limit = call.intParam("limit", 20);
            return users(room, "online", Math.max(call.intParam("page", 1), 1), limit);
        });
        on("GET", "/v2/rooms/{room_id}/admin_list", (call, me, userId) -> users(room(call), "admin_ids", 1, Integer.MAX_VALUE));
        on("GET", "/v2/rooms/{room_id}/permissions", (call, me, userId) -> joined(room(call)));
        on("GET", "/v2/rooms/{room_id}/statistics", (call, me, userId) -> {
            JsonObject room = room(call);
            return o("current_active_users", online(room).size(), "current_online_users", online(room).size());
        });
        on("GET", "/v2/rooms/{room_id}/posts", (call, me, userId) -> {
            JsonObject room = room(call);
            long before = call.intParam("oldest_id", Integer.MAX_VALUE);
            int distance = number(room, "distance_" + userId);
            List<JsonObject> posts = data.filter("room_posts", p -> number(p, "room_id") == number(room, "id") && number(p, "id") < before
                    && near(me, data.find("users", "room_user_id", number(p, "user_id")), distance));
            posts.sort(Comparator.comparing((JsonObject p) -> number(p, "id")).reversed()); // the newest first
            JsonArray out = new JsonArray();
            for (JsonObject post : posts.subList(0, Math.min(30, posts.size()))) out.add(post(post));
            return out;
        });
        on("POST", "/v2/rooms/{room_id}/join", (call, me, userId) -> {
            JsonObject room = room(call);
            boolean admin = ServerData.contains(room.getAsJsonArray("admin_ids"), userId);
            if (!text(room, "password").isEmpty() && !admin && !ServerData.contains(room.getAsJsonArray("unlocked_ids"), userId)) {
                if (!text(room, "password").equals(call.param("password"))) throw new HttpError(403, "The room's password is not right.");
                ServerData.setMember(room, "unlocked_ids", userId, true);
            }
            ServerData.setMember(room, "member_ids", userId, true);
            tick(room, userId);
            return joined(room);
        });
        on("POST", "/v2/rooms/{room_id}/leave", (call, me, userId) -> {
            JsonObject room = room(call);
            ServerData.setMember(room, "member_ids", userId, false);
            online(room).remove(String.valueOf(userId));
            return null;
        });
        on("POST", "/v2/rooms/{room_id}/enter", (call, me, userId) -> {
            tick(member(room(call), userId), userId);
            return null;
        });
        on("POST", "/v2/rooms/{room_id}/tick_online", (call, me, userId) -> {
            JsonObject room = member(room(call), userId);
            tick(room, userId);
            return o("online_users_count", online(room).size());
        });
        on("POST", "/v2/rooms/{room_id}/posts", (call, me, userId) -> {
            JsonObject room = member(room(call), userId);
            if (ServerData.contains(room.getAsJsonArray("muted_user_ids"), userId)) throw new HttpError(403, "You are muted in this room.");
            JsonObject sent = call.body.getAsJsonObject("post");
            JsonObject types = room.getAsJsonObject("supported_post_types");
            JsonArray photos = sent.has("attached_photos") && sent.get("attached_photos").isJsonArray()
                    ? sent.getAsJsonArray("attached_photos") : new JsonArray();
            boolean media = photos.size() > 0 || has(sent, "attached_video");
            if ((media && !types.get("video_photo").getAsBoolean()) || (has(sent, "attached_audio") && !types.get("audio").getAsBoolean())
                    || (!media && !has(sent, "attached_audio") && !types.get("text").getAsBoolean())) {
                throw new HttpError(422, "This room does not take this kind of post.");
            }
            JsonObject post = o("id", data.nextId(), "room_id", number(room, "id"), "custom_id", text(sent, "custom_id"),
                    "user_id", userId, "content", text(sent, "content"), "created_at", ServerData.now(),
                    "flash_duration", number(sent, "flash_duration"), "attached_photos", photos);
            for (String key : new String[]{"attached_video", "attached_audio"}) {
                if (has(sent, key)) post.add(key, sent.get(key));
            }
            data.list("room_posts").add(post);
            tick(room, userId);
            realtime.publish("room_" + number(room, "id"), "room_post_created", o("post", post(post)));
            return o("chat", post(post));
        });
        on("DELETE", "/v2/posts/{custom_id}", (call, me, userId) -> {
            JsonObject post = data.find("room_posts", "custom_id", call.param("custom_id"));
            if (post == null) throw new HttpError(404, "Not found");
            JsonObject room = data.get("rooms", number(post, "room_id"));
            if (number(post, "user_id") != userId && !ServerData.contains(room.getAsJsonArray("admin_ids"), userId)) {
                throw new HttpError(403, "Only its author or an admin can delete this post.");
            }
            data.remove("room_posts", post);
            realtime.publish("room_" + number(room, "id"), "room_post_deleted", o("post", post(post)));
            return null;
        });
        on("POST", "/v2/rooms/{room_id}/room_announcements", (call, me, userId) -> {
            JsonObject room = admin(room(call), userId);
            JsonObject announcement = call.body.getAsJsonObject("room_announcement");
            room.addProperty("room_announcement_content", text(announcement, "content"));
            room.addProperty("room_announcement_link", text(announcement, "link"));
            room.addProperty("room_announcement_expired_at", text(announcement, "expired_at"));
            JsonObject changed = o("room_id", number(room, "id"), "content", text(announcement, "content"),
                    "link", text(announcement, "link"), "expired_at", text(announcement, "expired_at"));
            realtime.publish("room_" + number(room, "id"), "room_announcement_changed", changed);
            for (JsonElement id : "true".equals(call.param("send_push_notification")) && room.has("member_ids")
                    ? room.getAsJsonArray("member_ids") : new JsonArray()) {
                JsonObject member = data.find("users", "room_user_id", id.getAsString());
                if (member == null || id.getAsInt() == userId) continue;
                data.addNotification(number(member, "id"), "room_announcement", text(announcement, "content"),
                        o("target_id", number(room, "id")));
                realtime.publish("user_" + number(member, "id"), "room_announcement", changed);
            }
            return null;
        });
        on("POST", "/v2/rooms/{room_id}/mute", (call, me, userId) -> {
            JsonObject room = admin(room(call), userId);
            int muted = call.intParam("muted_user_id", 0);
            ServerData.setMember(room, "muted_user_ids", muted, true);
            realtime.publish("room_" + number(room, "id") + "_user_" + muted, "room_user_muted",
                    o("room_id", number(room, "id"), "muted_user_id", muted, "muted_by_user_id", userId));
            return null;
        });
        on("PUT", "/v2/rooms/{room_id}/update_distance", (call, me, userId) -> {
            room(call).addProperty("distance_" + userId, call.intParam("distance", 0));
            return null;
        });
    }

    /** Whether the author is within the viewer's distance (km) of the room; without a distance or a place, anyone is. */
    private static boolean near(JsonObject me, JsonObject author, int km) {
        if (km <= 0 || author == null || !placed(me) || !placed(author)) return true;
        double lat1 = Math.toRadians(me.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(author.get("latitude").getAsDouble());
        double lng = Math.toRadians(author.get("longitude").getAsDouble() - me.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(lng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h)) <= km;
    }

    private static boolean placed(JsonObject user) {
        return user.has("latitude") && user.get("latitude").isJsonPrimitive() && user.has("longitude") && user.get("longitude").isJsonPrimitive();
    }

    private static boolean has(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonObject() && !text(object.getAsJsonObject(key), "name").isEmpty();
    }

    /** The room account of the signed-in user (the same id as the app's), with its location. */
    private JsonObject account(Call call, JsonObject me) {
        if (number(me, "room_user_id") == 0) me.addProperty("room_user_id", number(me, "id"));
        JsonObject user = call.body.has("user") ? call.body.getAsJsonObject("user") : new JsonObject();
        for (String key : new String[]{"latitude", "longitude"}) {
            if (user.has(key)) me.addProperty(key, user.get(key).getAsDouble());
        }
        return o("id", number(me, "room_user_id"), "name", text(me, "name"), "email", text(me, "email"));
    }

    private JsonObject room(Call call) {
        return data.get("rooms", call.param("room_id"));
    }

    private static JsonObject member(JsonObject room, int userId) {
        if (!ServerData.contains(room.getAsJsonArray("member_ids"), userId)) throw new HttpError(403, "Join the room first.");
        return room;
    }

    private static JsonObject admin(JsonObject room, int userId) {
        if (!ServerData.contains(room.getAsJsonArray("admin_ids"), userId)) throw new HttpError(403, "Only the room's admins can do this.");
        return room;
    }

    private static JsonObject online(JsonObject room) {
        if (!room.has("online")) room.add("online", new JsonObject());
        JsonObject online = room.getAsJsonObject("online");
        online.keySet().removeIf(user -> System.currentTimeMillis() - online.get(user).getAsLong() > ONLINE_MILLIS);
        return online;
    }

    private static void tick(JsonObject room, int userId) {
        online(room).addProperty(String.valueOf(userId), System.currentTimeMillis());
    }

    /** What joining answers: the room's requirements, admins and admin message. */
    private static JsonObject joined(JsonObject room) {
        return o("room_id", number(room, "id"), "room_permissions", room.get("permissions"), "admin_ids", room.get("admin_ids"),
                "admin_message", text(room, "admin_message"), "forced_flash", false, "forced_flash_interval", 0);
    }

    private JsonObject room(JsonObject room, int userId) {
        JsonObject out = o("id", number(room, "id"), "is_admin", ServerData.contains(room.getAsJsonArray("admin_ids"), userId),
                "has_password", !text(room, "password").isEmpty(),
                "room_unlocked", ServerData.contains(room.getAsJsonArray("unlocked_ids"), userId),
                "online_users_count", online(room).size(), "current_active_users", online(room).size(),
                "total_admins", room.getAsJsonArray("admin_ids").size(),
                "total_users", room.has("member_ids") ? room.getAsJsonArray("member_ids").size() : 0, "polls", new JsonArray());
        for (String key : new String[]{"name", "image_url", "country_code", "language", "age_group", "gender", "flash_chat_enabled",
                "flash_duration", "min_age", "max_age", "looking_for", "room_announcement_content", "room_announcement_link",
                "room_announcement_expired_at", "supported_post_types", "permissions"}) {
            if (room.has(key)) out.add(key, room.get(key));
        }
        return out;
    }

    private JsonArray users(JsonObject room, String which, int page, int limit) {
        JsonArray ids = "online".equals(which) ? new JsonArray() : room.has(which) ? room.getAsJsonArray(which) : new JsonArray();
        if ("online".equals(which)) online(room).keySet().forEach(ids::add);
        JsonArray out = new JsonArray();
        int index = 0;
        for (JsonElement id : ids) {
            JsonObject user = data.find("users", "room_user_id", id.getAsString());
            if (user == null || index++ < (page - 1) * (long) limit || out.size() >= limit) continue;
            JsonElement seen = online(room).get(id.getAsString());
            out.add(o("id", id.getAsInt(), "name", text(user, "name"),
                    "is_admin", ServerData.contains(room.getAsJsonArray("admin_ids"), id.getAsInt()),
                    "is_online", seen != null, "last_active_time", ServerData.now()));
        }
        return out;
    }

    private JsonObject post(JsonObject post) {
        JsonObject out = ServerData.copy(post);
        JsonObject user = data.find("users", "room_user_id", number(post, "user_id"));
        out.addProperty("user_name", user == null ? "" : text(user, "name"));
        out.addProperty("user_profile_media_path", user == null ? "" : ApiServer.photoPath(user));
        out.addProperty("updated_at", text(post, "created_at"));
        return out;
    }
}
