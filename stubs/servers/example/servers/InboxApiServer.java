package example.servers;

import static example.servers.ApiServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the inbox API (com.mingle.inbox.net.RetrofitConnector.InboxApi): inbox users,
 * one-to-one and group conversations, their messages, participants, seen times and blocks, kept in
 * ServerData. Every call needs "Authorization: Token token=TOKEN" and the app's session token
 * (auth_token). A sent message goes to the participants over the realtime server, on
 * "user_<inbox user id>", when the sender asks to broadcast it (after its media are uploaded);
 * deletions, "seen" and membership changes go out at once.
 */
class InboxApiServer extends JsonServer {

    private final ServerData data;
    private final RealtimeServer realtime;
    private final String mediaUrl;

    InboxApiServer(ServerData data, RealtimeServer realtime, String mediaUrl) {
        super("inbox");
        this.data = data;
        this.realtime = realtime;
        this.mediaUrl = mediaUrl;
        routes();
    }

    /** An app user as the inbox shows them. */
    static JsonObject inboxUser(JsonObject user, String mediaUrl) {
        String photo = ApiServer.photoPath(user);
        return o("id", number(user, "id"), "inbox_user_id", number(user, "inbox_user_id"), "name", text(user, "name"),
                "user_identity", text(user, "device_id"), "profile_photo_url", photo.isEmpty() ? "" : mediaUrl + photo,
                "is_matched", false);
    }

    private interface InboxHandler {
        Object handle(Call call, JsonObject me, int inboxId);
    }

    private void on(String method, String path, InboxHandler handler) {
        on(method, path, call -> {
            if (!("Token token=" + ApiServer.TOKEN).equals(call.header("Authorization"))) {
                throw new HttpError(401, "Unknown API token.");
            }
            synchronized (data) {
                JsonObject me = ApiServer.signedIn(data, call);
                int inboxId = number(me, "inbox_user_id");
                if (inboxId == 0 && !call.path.equals("/v2/users")) throw new HttpError(401, "No inbox account yet.");
                return handler.handle(call, me, inboxId);
            }
        });
    }

    private void routes() {
        on("POST", "/v2/users", (call, me, inboxId) -> {
            if (inboxId == 0) me.addProperty("inbox_user_id", data.nextId());
            me.addProperty("device_id", call.param("user_identity", text(me, "device_id")));
            return o("id", number(me, "inbox_user_id"), "name", text(me, "name"), "user_identity", text(me, "device_id"),
                    "created_at", text(me, "created_at"), "updated_at", ServerData.now(), "last_activity_at", ServerData.now());
        });
        on("GET", "/v2/new_conversations", (call, me, inboxId) -> {
            int latest = call.intParam("latest_message_id", 0);
            return list(inboxId, c -> !visible(c, inboxId).isEmpty() && last(visible(c, inboxId)).get("id").getAsInt() > latest, null);
        });
        on("GET", "/v2/conversations", (call, me, inboxId) -> {
            String type = call.param("conversation_type", "All");
            return list(inboxId, c -> "All".equals(type) || type.equals(text(c, "type")), call.param("last_message_created_at"));
        });
        on("GET", "/v2/conversations/{conversation_id}", (call, me, inboxId) -> conversation(mine(call, inboxId), inboxId));
        on("GET", "/v2/public_users/{target_inbox_user_id}/conversation", (call, me, inboxId) -> {
            JsonObject found = oneToOne(inboxId, call.intParam("target_inbox_user_id", 0));
            if (found == null) throw new HttpError(404, "No conversation yet.");
            return conversation(found, inboxId);
        });
        on("POST", "/v2/conversations", (call, me, inboxId) -> {
            JsonObject request = call.body.getAsJsonObject("conversation");
            JsonObject created = newConversation("GroupConversation", inboxId, request.getAsJsonArray("user_ids"));
            created.addProperty("name", text(request, "name"));
            created.addProperty("profile_photo_name", text(request, "profile_photo_name"));
            created.add("allow_inviting", request.get("allow_inviting"));
            systemMessage(created, "JUST_INVITE_NEW_FRIENDS " + names(created.getAsJsonArray("user_ids")));
            return conversation(created, inboxId);
        });
        on("POST", "/v2/conversations/{conversation_id}/add_participants", (call, me, inboxId) -> {
            JsonObject conversation = mine(call, inboxId);
            if (!conversation.get("allow_inviting").getAsBoolean() && number(conversation, "created_by") != inboxId) {
                throw new HttpError(403, "Only the group's creator can invite here.");
            }
            JsonArray invited = new JsonArray();
            invited.add(inboxId);
            for (String id : call.list("user_ids")) {
                ServerData.setMember(conversation, "user_ids", Integer.parseInt(id), true);
                ServerData.setMember(conversation, "left_user_ids", Integer.parseInt(id), false);
                invited.add(Integer.parseInt(id));
            }
            return message(systemMessage(conversation, "JUST_INVITE_NEW_FRIENDS " + names(invited)));
        });
        on("POST", "/v2/conversations/{conversation_id}/join", (call, me, inboxId) -> {
            JsonObject conversation = data.get("conversations", call.param("conversation_id"));
            if (!ServerData.contains(conversation.getAsJsonArray("user_ids"), inboxId)) throw new HttpError(403, "You were not invited.");
            ServerData.setMember(conversation, "left_user_ids", inboxId, false);
            systemMessage(conversation, "JUST_JOINED_CONVERSATION {{" + text(me, "name") + "}}");
            return null;
        });
        on("POST", "/v2/conversations/{conversation_id}/leave", (call, me, inboxId) -> {
            JsonObject conversation = mine(call, inboxId);
            if ("GroupConversation".equals(text(conversation, "type"))) {
                systemMessage(conversation, "JUST_LEFT_CONVERSATION {{" + text(me, "name") + "}}");
            }
            ServerData.setMember(conversation, "left_user_ids", inboxId, true);
            return null;
        });
        on("POST", "/v2/conversations/{conversation_id}/mark_as_seen", (call, me, inboxId) -> {
            JsonObject conversation = mine(call, inboxId);
            String now = ServerData.now();
            seen(conversation).addProperty(String.valueOf(inboxId), now);
            for (int user : participants(conversation)) {
                if (user != inboxId) realtime.publish("user_" + user, "inbox_conversation_seen",
                        o("conversation_id", number(conversation, "id"), "user_id", inboxId, "seen_at", now));
            }
            return null;
        });
        on("POST", "/v2/conversations/{conversation_id}/update_viewed_count", (call, me, inboxId) -> {
            mine(call, inboxId).addProperty("viewed_count_" + inboxId, call.intParam("new_viewed_count", 0));
            return null;
        });
        on("PUT", "/v2/conversations/{conversation_id}/mark_as_read", (call, me, inboxId) -> {
            seen(mine(call, inboxId)).addProperty(String.valueOf(inboxId), "read".equals(call.param("status")) ? ServerData.now() : "");
            return null;
        });
        on("DELETE", "/v2/conversations/{conversation_id}", (call, me, inboxId) -> {
            JsonObject conversation = mine(call, inboxId);
            List<JsonObject> messages = visible(conversation, inboxId);
            int upTo = call.intParam("last_deleted_message_id", messages.isEmpty() ? 0 : number(last(messages), "id"));
            conversation.addProperty("deleted_up_to_" + inboxId, upTo);
            return null;
        });
        on("POST", "/v2/public_users/{blocked_user_id}/block_user", (call, me, inboxId) -> block(me, inboxId, call, true));
        on("POST", "/v2/public_users/{unblocked_user_id}/unblock_user", (call, me, inboxId) -> block(me, inboxId, call, false));
        on("POST", "/v2/messages", (call, me, inboxId) -> {
            int conversationId = call.intParam("conversation_id", 0);
            JsonObject conversation;
            if (conversationId > 0) {
                conversation = mine(call, inboxId);
            } else {
                List<String> users = call.list("user_ids");
                users.remove(String.valueOf(inboxId));
                if (users.isEmpty()) throw new HttpError(422, "Whom is the message for?");
                JsonArray others = new JsonArray();
                for (String user : users) others.add(Integer.parseInt(user));
                conversation = users.size() == 1 ? oneToOne(inboxId, others.get(0).getAsInt()) : null;
                if (conversation == null) conversation = newConversation(users.size() == 1 ? "NormalConversation" : "GroupConversation", inboxId, others);
            }
            if (ServerData.contains(conversation.getAsJsonArray("left_user_ids"), inboxId)) throw new HttpError(403, "You left this conversation.");
            for (int user : participants(conversation)) {
                JsonObject other = data.find("users", "inbox_user_id", user);
                if (other != null && ServerData.contains(other.getAsJsonArray("inbox_blocked_ids"), inboxId)
                        && "NormalConversation".equals(text(conversation, "type"))) {
                    throw new HttpError(403, "You can't message this person.");
                }
            }
            JsonObject sent = call.body.getAsJsonObject("message");
            JsonObject message = o("id", data.nextId(), "conversation_id", number(conversation, "id"), "user_id", inboxId,
                    "content", text(sent, "content"), "created_at", ServerData.now(), "flash_duration", number(sent, "flash_duration"),
                    "viewed_at", 0, "attached_photos", sent.has("attached_photos") ? sent.get("attached_photos") : new JsonArray());
            for (String media : new String[]{"attached_audio", "attached_video"}) {
                if (sent.has(media)) message.add(media, sent.get(media));
            }
            data.list("messages").add(message);
            seen(conversation).addProperty(String.valueOf(inboxId), text(message, "created_at"));
            return message(message);
        });
        on("DELETE", "/v2/messages/{message_id}", (call, me, inboxId) -> {
            JsonObject message = data.get("messages", call.param("message_id"));
            if (number(message, "user_id") != inboxId) throw new HttpError(403, "This is not your message.");
            data.remove("messages", message);
            for (int user : participants(data.get("conversations", number(message, "conversation_id")))) {
                realtime.publish("user_" + user, "inbox_message_deleted", o("conversation_id", number(message, "conversation_id"),
                        "id", number(message, "id")));
            }
            return null;
        });
        on("GET", "/v2/messages", (call, me, inboxId) -> {
            JsonObject conversation = mine(call, inboxId);
            int before = call.intParam("last_message_id", Integer.MAX_VALUE);
            List<JsonObject> messages = visible(conversation, inboxId);
            messages.removeIf(m -> number(m, "id") >= before);
            JsonArray out = new JsonArray();
            for (JsonObject message : messages.subList(Math.max(0, messages.size() - 20), messages.size())) out.add(message(message));
            return o("messages", out, "seen_timestamp", seenTimes(conversation));
        });
        on("POST", "/v2/messages/{message_id}/seen", (call, me, inboxId) -> {
            JsonObject message = data.get("messages", call.param("message_id"));
            mine(data.get("conversations", number(message, "conversation_id")), inboxId);
            if (number(message, "user_id") != inboxId && message.get("viewed_at").getAsLong() == 0) {
                message.addProperty("viewed_at", System.currentTimeMillis());
            }
            return null;
        });
        on("GET", "/v2/messages/{message_id}/broadcast", (call, me, inboxId) -> {
            JsonObject message = data.get("messages", call.param("message_id"));
            broadcast(mine(data.get("conversations", number(message, "conversation_id")), inboxId), message);
            return null;
        });
    }

    private JsonObject mine(Call call, int inboxId) {
        return mine(data.get("conversations", call.param("conversation_id")), inboxId);
    }

    private static JsonObject mine(JsonObject conversation, int inboxId) {
        if (!ServerData.contains(conversation.getAsJsonArray("user_ids"), inboxId)) throw new HttpError(404, "Not found");
        return conversation;
    }

    private JsonObject newConversation(String type, int creator, JsonArray others) {
        JsonArray users = new JsonArray();
        users.add(creator);
        for (JsonElement other : others) {
            if (other.getAsInt() != creator) users.add(other.getAsInt());
        }
        JsonObject conversation = o("id", data.nextId(), "type", type, "name", "", "user_ids", users, "left_user_ids", new JsonArray(),
                "allow_inviting", false, "profile_photo_name", "", "created_by", creator, "seen", new JsonObject());
        data.list("conversations").add(conversation);
        return conversation;
    }

    private JsonObject oneToOne(int me, int other) {
        for (JsonObject conversation : data.filter("conversations", c -> "NormalConversation".equals(text(c, "type")))) {
            JsonArray users = conversation.getAsJsonArray("user_ids");
            if (ServerData.contains(users, me) && ServerData.contains(users, other)) return conversation;
        }
        return null;
    }

    private JsonObject block(JsonObject me, int inboxId, Call call, boolean block) {
        int target = call.intParam(block ? "blocked_user_id" : "unblocked_user_id", 0);
        ServerData.setMember(me, "inbox_blocked_ids", target, block);
        JsonObject conversation = oneToOne(inboxId, target);
        return conversation == null ? new JsonObject() : conversation(conversation, inboxId);
    }

    /** A message without a sender, as the inbox shows membership changes. */
    private JsonObject systemMessage(JsonObject conversation, String content) {
        JsonObject message = o("id", data.nextId(), "conversation_id", number(conversation, "id"), "user_id", 0,
                "content", content, "created_at", ServerData.now(), "attached_photos", new JsonArray(), "viewed_at", 0);
        data.list("messages").add(message);
        broadcast(conversation, message);
        return message;
    }

    private String names(JsonArray inboxIds) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : inboxIds) {
            JsonObject user = data.find("users", "inbox_user_id", id.getAsInt());
            names.append("{{").append(user == null ? "" : text(user, "name")).append("}}");
        }
        return names.toString();
    }

    private void broadcast(JsonObject conversation, JsonObject message) {
        JsonObject event = message(message);
        for (int user : participants(conversation)) realtime.publish("user_" + user, "inbox_message_created", event);
    }

    /** The participants who have not left. */
    private static List<Integer> participants(JsonObject conversation) {
        List<Integer> users = new ArrayList<>();
        for (JsonElement user : conversation.getAsJsonArray("user_ids")) {
            if (!ServerData.contains(conversation.getAsJsonArray("left_user_ids"), user.getAsInt())) users.add(user.getAsInt());
        }
        return users;
    }

    private JsonObject message(JsonObject message) {
        JsonObject out = ServerData.copy(message);
        out.addProperty("status", "sent");
        JsonObject sender = data.find("users", "inbox_user_id", number(message, "user_id"));
        if (number(message, "user_id") != 0 && sender != null) out.add("user", inboxUser(sender, mediaUrl));
        return out;
    }

    private List<JsonObject> visible(JsonObject conversation, int inboxId) {
        int deletedUpTo = number(conversation, "deleted_up_to_" + inboxId);
        List<JsonObject> messages = data.filter("messages", m -> number(m, "conversation_id") == number(conversation, "id")
                && number(m, "id") > deletedUpTo);
        messages.sort(Comparator.comparing(m -> number(m, "id")));
        return messages;
    }

    private static JsonObject last(List<JsonObject> messages) {
        return messages.get(messages.size() - 1);
    }

    private static JsonObject seen(JsonObject conversation) {
        if (!conversation.has("seen")) conversation.add("seen", new JsonObject());
        return conversation.getAsJsonObject("seen");
    }

    private JsonArray seenTimes(JsonObject conversation) {
        JsonArray times = new JsonArray();
        for (JsonElement user : conversation.getAsJsonArray("user_ids")) {
            String seenAt = text(seen(conversation), user.getAsString());
            int seenMessage = 0;
            for (JsonObject message : visible(conversation, 0)) {
                if (!seenAt.isEmpty() && text(message, "created_at").compareTo(seenAt) <= 0) seenMessage = number(message, "id");
            }
            times.add(o("user_id", user.getAsInt(), "seen_at", seenAt.isEmpty() ? null : seenAt, "seen_message_id", seenMessage));
        }
        return times;
    }

    private JsonObject conversation(JsonObject conversation, int inboxId) {
        List<JsonObject> messages = visible(conversation, inboxId);
        String seenAt = text(seen(conversation), String.valueOf(inboxId));
        int unseen = 0;
        for (JsonObject message : messages) {
            if (number(message, "user_id") != inboxId && text(message, "created_at").compareTo(seenAt) > 0) unseen++;
        }
        JsonArray users = new JsonArray();
        for (JsonElement user : conversation.getAsJsonArray("user_ids")) {
            JsonObject found = data.find("users", "inbox_user_id", user.getAsInt());
            if (found != null) users.add(inboxUser(found, mediaUrl));
        }
        JsonArray latest = new JsonArray();
        for (JsonObject message : messages.subList(Math.max(0, messages.size() - 20), messages.size())) latest.add(message(message));
        return o("id", number(conversation, "id"), "type", text(conversation, "type"), "name", text(conversation, "name"),
                "last_message_created_at", messages.isEmpty() ? null : text(last(messages), "created_at"),
                "status", ServerData.contains(conversation.getAsJsonArray("left_user_ids"), inboxId) ? "left" : unseen > 0 ? "unread" : "read",
                "users", users, "messages", latest, "seen_timestamp", seenTimes(conversation),
                "profile_photo_name", text(conversation, "profile_photo_name"), "left_user_ids", conversation.get("left_user_ids"),
                "should_mark_conversation_as_seen", false, "allow_inviting", conversation.get("allow_inviting"),
                "new_messages_count", unseen);
    }

    private JsonArray list(int inboxId, java.util.function.Predicate<JsonObject> test, String before) {
        List<JsonObject> found = data.filter("conversations", c -> ServerData.contains(c.getAsJsonArray("user_ids"), inboxId)
                && test.test(c) && !visible(c, inboxId).isEmpty()
                && (before == null || text(last(visible(c, inboxId)), "created_at").compareTo(before) < 0));
        found.sort(Comparator.comparing((JsonObject c) -> text(last(visible(c, inboxId)), "created_at")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject conversation : found.subList(0, Math.min(found.size(), 20))) out.add(conversation(conversation, inboxId));
        return out;
    }
}
