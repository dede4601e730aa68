/*
 * The constructor registers every route group by group through an on(...) wrapper, which runs each
 * handler while holding the ServerData lock and, for routes that need sign-in, passes in the user
 * that signedIn finds from auth_token or x-uid. Handlers read and change the shared ServerData
 * objects in place and build answers with o(...). People are shown through publicUser, which
 * strips contact fields and adds counts and follow state, or through ownUser, which adds the
 * event's merged onboarding settings. Changes that others should see are pushed through
 * RealtimeServer.publish to channels such as user_<id> or wall_post_<id>, and a like or comment on
 * a wall post also stores a notification for the post's author unless the author did it. Most
 * lists are cut into pages of 20, and hub routes pass their answer through hubCall, which refuses
 * an Authorization header that is present and differs from the shared token.
 */
package example.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Stand-in for the app's API server (RetrofitHelper.TwineApi), which also answers the hub's calls
 * and serves the hub's "about" and the terms pages. It works on ServerData: accounts signed up
 * with an e-mail or SMS confirmation code (the code sent is logged, "confirmation code for ..."),
 * sessions (auth_token, checked against the x-uid header), profiles and media, follows, blocks,
 * flags, the Meet feed and search, wall posts, the event's schedule, speakers, sponsors,
 * documents, polls and floor map, notifications, invoices, ID scanning and the hub's events.
 * Payments are never taken: card tokens and transactions, receipts and purchases are refused,
 * and a registration stays unpaid. The operator's part: POST /operator/users/{id}/ban or
 * /operator/users/{id}/revoke sets the account's status and tells the user's channel.
 */
class ApiServer extends JsonServer {

    /** The token the hub calls send ("Token token=..."), as the inbox and chat-room APIs do. */
    static final String TOKEN = "stand-in-api-token";

    private final ServerData data;
    private final RealtimeServer realtime;
    private final FileServer files;
    private final Random random = new Random();

    ApiServer(ServerData data, RealtimeServer realtime, FileServer files) {
        super("api");
        this.data = data;
        this.realtime = realtime;
        this.files = files;
        accounts();
        profiles();
        people();
        wall();
        event();
        attendees();
        registration();
        hub();
        operator();
    }

    // ---- helpers shared with the inbox and chat-room servers

    /** The signed-in user: by the session token (auth_token), which must match x-uid when sent. */
    static JsonObject signedIn(ServerData data, Call call) {
        JsonObject user = null;
        String token = call.param("auth_token");
        if (token != null && !token.isEmpty()) {
            Integer id = data.sessions.get(token);
            if (id == null) throw new HttpError(401, "Your session has ended. Please sign in again.");
            user = data.get("users", id);
        }
        String uid = call.header("x-uid");
        if (uid != null && !uid.isEmpty()) {
            if (user != null && !text(user, "id").equals(uid)) throw new HttpError(401, "The session belongs to another user.");
            if (user == null) user = data.find("users", "id", uid);
        }
        if (user == null) throw new HttpError(401, "Please sign in.");
        return user;
    }

    static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value == null ? JsonNull.INSTANCE
                    : value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Number ? new JsonPrimitive((Number) value)
                    : value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                    : new JsonPrimitive(String.valueOf(value)));
        }
        return object;
    }

    /** The user's primary photo (or its first), or null. */
    static JsonObject primaryPhoto(JsonObject user) {
        JsonArray photos = user.getAsJsonArray("photos");
        if (photos == null || photos.size() == 0) return null;
        for (JsonElement photo : photos) {
            if (number(photo.getAsJsonObject(), "id") == number(user, "primary_photo_id")) return photo.getAsJsonObject();
        }
        return photos.get(0).getAsJsonObject();
    }

    /** The path of the user's primary photo under the media hosts ("/user_1/a.jpg"), or "". */
    static String photoPath(JsonObject user) {
        JsonObject photo = primaryPhoto(user);
        return photo == null ? "" : "/user_" + number(user, "id") + "/" + text(photo, "name");
    }

    /** The user as others see them: no contact details, secrets or lists of others. */
    JsonObject publicUser(JsonObject user, JsonObject viewer) {
        JsonObject out = ServerData.copy(user);
        for (String secret : new String[]{"email", "phone_number", "auth_token", "device_id", "liked_user_ids",
                "blocked_user_ids", "inbox_blocked_ids", "android_push_token", "confirmation_code"}) {
            out.remove(secret);
        }
        if (user.has("custom_info")) {
            JsonObject info = user.getAsJsonObject("custom_info");
            for (String key : info.keySet()) out.add(key, info.get(key));
        }
        out.add("primary_photo", primaryPhoto(user));
        int id = number(user, "id");
        out.addProperty("fans_count", data.filter("users", u -> ServerData.contains(u.getAsJsonArray("liked_user_ids"), id)).size());
        out.addProperty("like_users_count", user.has("liked_user_ids") ? user.getAsJsonArray("liked_user_ids").size() : 0);
        out.add("labels", labels(user));
        boolean follows = viewer != null && ServerData.contains(viewer.getAsJsonArray("liked_user_ids"), id);
        out.addProperty("is_matched", follows && viewer != null
                && ServerData.contains(user.getAsJsonArray("liked_user_ids"), number(viewer, "id")));
        out.addProperty("show_follow_btn", viewer == null || number(viewer, "id") != id);
        return out;
    }

    /** The signed-in user's own profile, with the event's settings. */
    JsonObject ownUser(JsonObject user) {
        JsonObject out = ServerData.copy(user);
        int id = number(user, "id");
        out.addProperty("fans_count", data.filter("users", u -> ServerData.contains(u.getAsJsonArray("liked_user_ids"), id)).size());
        out.add("labels", labels(user));
        JsonObject onboarding = onboarding(text(user, "app_name"));
        out.add("app_setting", o("user_defined_label_allowed", true, "label_enabled", true, "labels", data.list("labels"),
                "blacklist_labels", new JsonArray(), "user_custom_info_fields", onboarding.get("user_custom_info_fields").deepCopy(),
                "careers", onboarding.get("careers"), "categories", onboarding.get("categories"),
                "event_url", "https://" + text(data.find("sub_apps", "name", text(data.db, "app_name")), "domain"),
                "group_chat_enabled", onboarding.get("group_chat_enabled"), "features_enabled", onboarding.get("features_enabled")));
        out.add("channel_setting", data.db.get("channel_setting").deepCopy());
        // The account the inbox knows the user by: this device and session (one account serves every event).
        out.addProperty("main_device_id", text(user, "device_id"));
        out.addProperty("main_auth_token", text(user, "auth_token"));
        // Every account has settings: those it saved, else the defaults until it saves its own.
        if (!user.has("user_setting")) out.add("user_setting", o("user_id", id, "push_notification_enable", true,
                "enter_to_send", true, "public_my_profile", true, "public_profile_show_age", true));
        return out;
    }

    /** The onboarding of the event the app names: the data file's, with that event's own settings over it. */
    private JsonObject onboarding(String appName) {
        JsonObject out = ServerData.copy(data.db.getAsJsonObject("onboarding"));
        JsonObject app = appName == null ? null : data.find("sub_apps", "name", appName);
        JsonObject own = app != null && app.has("onboarding") ? app.getAsJsonObject("onboarding") : new JsonObject();
        for (String key : own.keySet()) {
            if (own.get(key).isJsonObject() && out.has(key) && out.get(key).isJsonObject()) {
                for (String inner : own.getAsJsonObject(key).keySet()) out.getAsJsonObject(key).add(inner, own.getAsJsonObject(key).get(inner));
            } else {
                out.add(key, own.get(key));
            }
        }
        return out;
    }

    private JsonArray labels(JsonObject user) {
        JsonArray labels = new JsonArray();
        for (JsonElement label : data.list("labels")) {
            if (ServerData.contains(user.getAsJsonArray("label_ids"), number(label.getAsJsonObject(), "id"))) labels.add(label);
        }
        return labels;
    }

    private void on(String method, String path, boolean signIn, UserHandler handler) {
        on(method, path, call -> {
            synchronized (data) {
                return handler.handle(call, signIn ? signedIn(data, call) : null);
            }
        });
    }

    private interface UserHandler {
        Object handle(Call call, JsonObject me);
    }

    private String newSession(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        data.sessions.put(token, number(user, "id"));
        user.addProperty("auth_token", token);
        return token;
    }

    private void notifyUser(int userId, String type, String content, String targetId, JsonObject actor) {
        if (userId == number(actor, "id")) return;
        data.addNotification(userId, type, content, o("target_id", targetId, "target_user_id", number(actor, "id")));
        realtime.publish("user_" + userId, "system_user_notification", o("message", content,
                "extra_info", o("n_type", type, "from_user_id", number(actor, "id"), "to_user_id", userId)));
    }

    // ---- sign-up and sign-in

    private void accounts() {
        on("GET", "/conf/onboarding", false, (call, me) -> onboarding(call.param("app_name")));
        on("GET", "/conf/onboarding/i_am", false, (call, me) -> data.db.get("i_am"));
        on("POST", "/conf/preregistration/request_preregistration_code", false, (call, me) -> {
            String value = call.param("verify_value", "").trim().toLowerCase(Locale.US);
            boolean email = "email".equals(call.param("verify_type"));
            if (email ? !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !value.matches("\\+?[0-9 ]{6,}")) {
                throw new HttpError(422, email ? "Please enter a valid e-mail address." : "Please enter a valid phone number.");
            }
            // An event that asks its password lets a new e-mail go on only through the password (404).
            if (email && findAccount(value) == null && onboarding(call.param("app_name")).get("password_required").getAsBoolean()) {
                throw new HttpError(404, "No account yet.");
            }
            String code = String.format(Locale.US, "%04d", random.nextInt(10000));
            data.codes.put(value, code);
            LOG.info("api: confirmation code for " + value + " is " + code);
            return null;
        });
        on("POST", "/conf/preregistration/verify_preregistration_code", false, (call, me) -> {
            String value = call.param("verify_value", "").trim().toLowerCase(Locale.US);
            String code = data.codes.get(value);
            if (code == null || !code.equals(call.param("confirm_code"))) {
                throw new HttpError(422, "The confirmation code is not right.");
            }
            data.codes.remove(value);
            data.verified.add(value);
            JsonObject user = findAccount(value);
            if (user == null) throw new HttpError(404, "No account yet.");
            user.addProperty("device_id", call.param("device_id"));
            newSession(user);
            return ownUser(user);
        });
        on("POST", "/conf/preregistration/verify_app_password", false, (call, me) -> {
            if (!text(data.db, "app_password").equals(call.param("app_password"))) {
                throw new HttpError(422, "The event password is not right.");
            }
            data.verified.add("device " + call.param("device_id"));
            return null;
        });
        on("POST", "/conf/preregistration/verify_facebook", false, (call, me) -> {
            if (call.param("fbtoken", "").isEmpty()) throw new HttpError(401, "Please sign in with Facebook again.");
            JsonObject user = data.find("users", "fbuser_id", call.param("fbuser_id"));
            if (user == null) throw new HttpError(404, "No account yet.");
            user.addProperty("device_id", call.param("device_id"));
            newSession(user);
            return ownUser(user);
        });
        on("POST", "/conf/users", false, (call, me) -> register(call));
        on("POST", "/conf/authentication", false, (call, me) -> {
            Integer id = data.sessions.get(call.param("auth_token", ""));
            if (id == null) throw new HttpError(500, "User not found");
            return ownUser(data.get("users", id));
        });
        on("POST", "/conf/authentication/logout", true, (call, me) -> {
            data.sessions.values().removeIf(id -> id == number(me, "id"));
            return o("message", "Signed out.");
        });
    }

    private JsonObject findAccount(String emailOrPhone) {
        for (JsonObject user : data.filter("users", u -> true)) {
            if (text(user, "email").equalsIgnoreCase(emailOrPhone) || text(user, "phone_number").equals(emailOrPhone)) return user;
        }
        return null;
    }

    private JsonObject register(Call call) {
        String email = call.param("email", "").trim().toLowerCase(Locale.US);
        String phone = call.param("sms", "").trim();
        if (!data.verified.contains(email) && !data.verified.contains(phone) && !data.verified.contains("device " + call.param("device_id"))) {
            throw new HttpError(422, "Please confirm your e-mail address or phone number first.");
        }
        if ((!email.isEmpty() && findAccount(email) != null) || (!phone.isEmpty() && findAccount(phone) != null)) {
            throw new HttpError(422, "An account with this e-mail address or phone number exists already.");
        }
        int id = data.nextId();
        JsonObject customInfo = call.body.has("custom_info") && call.body.get("custom_info").isJsonObject()
                ? call.body.getAsJsonObject("custom_info") : new JsonObject();
        JsonObject user = o("id", id, "name", call.param("name", email.isEmpty() ? phone : email.replaceAll("@.*", "")),
                "email", email, "phone_number", phone, "gender", call.param("gender"),
                "year_of_birth", call.intParam("year_of_birth", 0), "career", call.param("career"),
                "custom_info", customInfo, "attendee_id", id, "inbox_user_id", 0, "room_user_id", id,
                "user_status", "approved", "app_name", call.param("app_name"), "device_id", call.param("device_id"),
                "hub_device_id", call.param("hub_device_id"), "fbuser_id", call.param("fbuser_id"),
                "user_registration_id", call.param("user_registration_id"),
                "country_code", "", "created_at", ServerData.now(), "photos", new JsonArray(), "videos", new JsonArray(),
                "liked_user_ids", new JsonArray(), "blocked_user_ids", new JsonArray(), "label_ids", new JsonArray());
        data.list("users").add(user);
        data.list("attendees").add(o("id", id, "user_id", id, "qr_code", "ATT-" + id, "pass_gate_type", "",
                "histories", new JsonArray()));
        newSession(user);
        LOG.info("api: new account " + id + " for " + (email.isEmpty() ? phone : email));
        return ownUser(user);
    }

    // ---- own profile, photos and videos

    private void profiles() {
        on("GET", "/conf/users/{user_id}/current_user_info", true, (call, me) -> ownUser(self(call, me)));
        on("PUT", "/conf/users/{user_id}", true, (call, me) -> {
            JsonObject user = self(call, me);
            for (String key : new String[]{"name", "gender", "about_you", "looking_for", "occupation", "education",
                    "career", "religion", "twitter_username", "instagram_username", "fb_username", "additional_id",
                    "city", "state", "zip_code", "year_of_birth", "label_ids", "work_experiences", "android_push_token"}) {
                if (call.body.has(key) && !call.body.get(key).isJsonNull()) user.add(key, call.body.get(key));
            }
            // A work experience added on the phone gets its id here.
            for (JsonElement work : user.has("work_experiences") ? user.getAsJsonArray("work_experiences") : new JsonArray()) {
                JsonObject experience = work.getAsJsonObject();
                if (!experience.has("id") || experience.get("id").isJsonNull()) experience.addProperty("id", data.nextId());
            }
            // The app names the tags (a new name becomes a label) or asks to delete them all.
            boolean deleteAll = "true".equals(call.param("delete_all_labels"));
            if (deleteAll || (call.body.has("labels") && call.body.get("labels").isJsonArray())) {
                JsonArray ids = new JsonArray();
                for (JsonElement label : deleteAll ? new JsonArray() : call.body.getAsJsonArray("labels")) {
                    ids.add(number(label(label.isJsonObject() ? text(label.getAsJsonObject(), "name") : label.getAsString()), "id"));
                }
                user.add("label_ids", ids);
            }
            JsonElement info = call.body.get("custom_info");
            if (info != null && info.isJsonPrimitive()) info = new com.google.gson.JsonParser().parse(info.getAsString());
            if (info != null && info.isJsonObject()) user.add("custom_info", info);
            return ownUser(user);
        });
        on("PUT", "/conf/users/{user_id}/update_user_setting", true, (call, me) -> {
            self(call, me).add("user_setting", call.body);
            return null;
        });
        on("PUT", "/conf/users/{user_id}/update_push_token", true, (call, me) -> {
            self(call, me).addProperty("android_push_token", call.param("android_push_token", call.param("push_token", "")));
            return null;
        });
        on("PUT", "/conf/users/{user_id}/update_location", true, (call, me) -> {
            JsonObject user = self(call, me);
            for (String key : call.body.keySet()) user.add(key, call.body.get(key));
            return null;
        });
        on("POST", "/v2/users/{user_id}/reset_unread_my_fans_count", true, (call, me) -> {
            self(call, me).addProperty("unread_fans_count", 0);
            return null;
        });
        on("POST", "/users/{user_id}/review_screenshot_uploaded", true, (call, me) -> null);
        for (String kind : new String[]{"photo", "video"}) {
            String list = kind + "s";
            on("POST", "/" + list, true, (call, me) -> {
                JsonObject media = o("id", data.nextId(), "user_id", number(me, "id"), "name", call.param("file_name", call.param("title")),
                        kind + "_status", "unapproved", "is_primary", false, "title", call.param("title"),
                        "location", call.param("location"), "created_at", ServerData.now());
                if (!me.has(list)) me.add(list, new JsonArray());
                me.getAsJsonArray(list).add(media);
                return media;
            });
            on("POST", "/" + list + "/{id}/uploaded_" + kind, true, (call, me) -> {
                JsonObject media = ownMedia(me, list, call.param("id"));
                if (!files.has("user_" + number(me, "id") + "/" + text(media, "name"))) {
                    throw new HttpError(422, "The file has not been uploaded.");
                }
                media.addProperty(kind + "_status", "approved");
                return null;
            });
            on("POST", "/" + list + "/{id}/make_primary", true, (call, me) -> {
                JsonObject media = ownMedia(me, list, call.param("id"));
                for (JsonElement other : me.getAsJsonArray(list)) other.getAsJsonObject().addProperty("is_primary", other == media);
                me.addProperty("primary_" + kind + "_id", number(media, "id"));
                return null;
            });
            on("DELETE", "/" + list + "/{id}", true, (call, me) -> {
                JsonObject media = ownMedia(me, list, call.param("id"));
                me.getAsJsonArray(list).remove(media);
                if (number(me, "primary_" + kind + "_id") == number(media, "id")) me.addProperty("primary_" + kind + "_id", 0);
                return null;
            });
        }
    }

    /** The label of this name, made when no label has it yet. */
    private JsonObject label(String name) {
        JsonObject label = data.find("labels", "name", name.trim());
        if (label == null) {
            label = o("id", data.nextId(), "name", name.trim(), "status", "approved");
            data.list("labels").add(label);
        }
        return label;
    }

    /** The user named in the path, who must be the signed-in one. */
    private static JsonObject self(Call call, JsonObject me) {
        if (!text(me, "id").equals(call.param("user_id"))) throw new HttpError(403, "This is not your account.");
        return me;
    }

    private static JsonObject ownMedia(JsonObject me, String list, String id) {
        for (JsonElement media : me.has(list) ? me.getAsJsonArray(list) : new JsonArray()) {
            if (text(media.getAsJsonObject(), "id").equals(id)) return media.getAsJsonObject();
        }
        throw new HttpError(404, "Not found");
    }

    // ---- other people: Meet, profiles, follows, blocks, flags

    private void people() {
        on("GET", "/conf/meet", true, (call, me) -> {
            String criteria = call.param("criteria", "").toLowerCase(Locale.US);
            List<String> careers = call.list("filters[career]");
            List<String> categories = call.list("filters[category]");
            List<String> labels = call.list("filters[labels]");
            List<JsonObject> found = data.filter("users", u -> number(u, "id") != number(me, "id")
                    && !ServerData.contains(me.getAsJsonArray("blocked_user_ids"), number(u, "id"))
                    && !ServerData.contains(u.getAsJsonArray("blocked_user_ids"), number(me, "id"))
                    && text(u, "name").toLowerCase(Locale.US).contains(criteria)
                    && (careers.isEmpty() || careers.contains(text(u, "career")))
                    && (categories.isEmpty() || categories.contains(text(u, "category")))
                    && (labels.isEmpty() || hasLabel(u, labels)));
            Comparator<JsonObject> order = Comparator.comparing(u -> text(u, "name").toLowerCase(Locale.US));
            if ("desc".equals(call.param("sort_conditions[name.lower_case_sort]"))) order = order.reversed();
            if (call.param("sort_conditions[name.lower_case_sort]") == null) order = Comparator.comparing(u -> -number(u, "id"));
            found.sort(order);
            return page(found, call.intParam("page", 1), 20, me);
        });
        on("POST", "/conf/users/users_by_ids", true, (call, me) -> byIds(call.list("ids"), "id", me));
        on("POST", "/conf/users/users_by_room_ids", true, (call, me) -> byIds(call.list(
                call.body.has("room_user_ids") ? "room_user_ids" : "ids"), "room_user_id", me));
        on("POST", "/conf/users/users_by_inbox_ids", true, (call, me) -> {
            JsonArray users = new JsonArray();
            for (String id : call.list("ids")) {
                JsonObject user = data.find("users", "inbox_user_id", id);
                if (user != null) users.add(InboxApiServer.inboxUser(user, files.url()));
            }
            return users;
        });
        on("GET", "/conf/public_users/{user_id}/fans", true, (call, me) -> page(data.filter("users",
                u -> ServerData.contains(u.getAsJsonArray("liked_user_ids"), call.intParam("user_id", 0))),
                call.intParam("page", 1), 20, me));
        on("GET", "/conf/public_users/{user_id}/like_users", true, (call, me) -> {
            JsonArray liked = data.get("users", call.param("user_id")).getAsJsonArray("liked_user_ids");
            return page(data.filter("users", u -> ServerData.contains(liked, number(u, "id"))), call.intParam("page", 1), 20, me);
        });
        on("POST", "/conf/public_users/{user_id}/vote", true, (call, me) -> {
            JsonObject target = data.get("users", call.param("user_id"));
            ServerData.setMember(me, "liked_user_ids", number(target, "id"), true);
            realtime.publish("user_" + number(target, "id"), "system_user_notification", o("message",
                    text(me, "name") + " follows you.", "extra_info", o("n_type", "like", "from_user_id", number(me, "id"),
                    "to_user_id", number(target, "id"))));
            return new JsonObject();
        });
        on("POST", "/conf/public_users/{user_id}/unvote", true, (call, me) -> {
            ServerData.setMember(me, "liked_user_ids", data.get("users", call.param("user_id")).get("id").getAsInt(), false);
            return new JsonObject();
        });
        on("POST", "/conf/public_users/{user_id}/block", true, (call, me) -> {
            ServerData.setMember(me, "blocked_user_ids", number(data.get("users", call.param("user_id")), "id"), true);
            return null;
        });
        on("POST", "/conf/public_users/{user_id}/unblock", true, (call, me) -> {
            ServerData.setMember(me, "blocked_user_ids", number(data.get("users", call.param("user_id")), "id"), false);
            return null;
        });
        on("POST", "/conf/public_users/{flag_user_id}/flag", true, (call, me) -> flag("user", call.param("flag_user_id"), me, call));
        on("POST", "/users/{current_user_id}/room_flag_user", true, (call, me) -> flag("room_user",
                call.param("flagged_user_id"), me, call));
    }

    private boolean hasLabel(JsonObject user, List<String> names) {
        for (JsonElement label : labels(user)) {
            JsonObject object = label.getAsJsonObject();
            if (names.contains(text(object, "name")) || names.contains(text(object, "id"))) return true;
        }
        return false;
    }

    private JsonArray page(List<JsonObject> users, int page, int size, JsonObject viewer) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(users.size(), page * size); i++) {
            out.add(publicUser(users.get(i), viewer));
        }
        return out;
    }

    private JsonArray byIds(List<String> ids, String key, JsonObject viewer) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject user = data.find("users", key, id);
            if (user != null) out.add(publicUser(user, viewer));
        }
        return out;
    }

    private JsonObject flag(String kind, String target, JsonObject me, Call call) {
        String reason = call.param("reason", call.param("content", call.param("note", "")));
        data.list("flags").add(o("kind", kind, "target", target, "by_user_id", number(me, "id"),
                "reason", reason, "created_at", ServerData.now()));
        LOG.info("api: " + kind + " " + target + " flagged by " + number(me, "id") + (reason.isEmpty() ? "" : ": " + reason));
        return null;
    }

    // ---- the wall: posts, likes, comments

    private void wall() {
        on("GET", "/conf/wall_posts", true, (call, me) -> {
            String before = call.param("oldest_post_created_at");
            List<JsonObject> posts = data.filter("wall_posts", p -> before == null || text(p, "created_at").compareTo(before) < 0);
            posts.sort(Comparator.comparing((JsonObject p) -> text(p, "created_at")).reversed());
            JsonArray out = new JsonArray();
            JsonArray users = new JsonArray();
            for (JsonObject post : posts.subList(0, Math.min(posts.size(), 20))) {
                out.add(wallPost(post, me));
                users.add(publicUser(data.get("users", number(post, "user_id")), me));
            }
            return o("posts", out, "users", users);
        });
        on("GET", "/conf/wall_posts/{post_id}", true, (call, me) -> {
            JsonObject post = data.get("wall_posts", call.param("post_id"));
            return o("post", wallPost(post, me), "user", publicUser(data.get("users", number(post, "user_id")), me));
        });
        on("POST", "/conf/wall_posts", true, (call, me) -> {
            JsonObject post = o("id", "w" + data.nextId(), "user_id", number(me, "id"), "created_at", ServerData.now(),
                    "liked_user_ids", new JsonArray());
            editPost(post, call.body);
            data.list("wall_posts").add(post);
            return null;
        });
        on("PUT", "/conf/wall_posts/{post_id}", true, (call, me) -> {
            JsonObject post = ownPost(call, me);
            editPost(post, call.body);
            realtime.publish("wall_post_" + text(post, "id"), "wall_post_updated", o("post", wallPost(post, me)));
            return null;
        });
        on("DELETE", "/conf/wall_posts/{post_id}", true, (call, me) -> {
            JsonObject post = ownPost(call, me);
            data.remove("wall_posts", post);
            realtime.publish("wall_post_" + text(post, "id"), "wall_post_deleted", o("post_id", text(post, "id")));
            return null;
        });
        for (boolean like : new boolean[]{true, false}) {
            on("POST", "/conf/wall_posts/{post_id}/" + (like ? "like" : "unlike"), true, (call, me) -> {
                JsonObject post = data.get("wall_posts", call.param("post_id"));
                ServerData.setMember(post, "liked_user_ids", number(me, "id"), like);
                realtime.publish("wall_post_" + text(post, "id"), "wall_post_like_updated",
                        o("post_id", text(post, "id"), "like_count", post.getAsJsonArray("liked_user_ids").size()));
                if (like) notifyUser(number(post, "user_id"), "wall_post_liked", text(me, "name") + " likes your post.", text(post, "id"), me);
                return null;
            });
        }
        on("POST", "/conf/wall_posts/{post_id}/flag", true, (call, me) -> flag("wall_post", call.param("post_id"), me, call));
        on("GET", "/conf/wall_comments", true, (call, me) -> {
            String before = call.param("oldest_comment_created_at");
            List<JsonObject> comments = data.filter("wall_comments", c -> text(c, "post_id").equals(call.param("post_id"))
                    && (before == null || text(c, "created_at").compareTo(before) < 0));
            comments.sort(Comparator.comparing((JsonObject c) -> text(c, "created_at")).reversed());
            JsonArray out = new JsonArray();
            JsonArray users = new JsonArray();
            for (JsonObject comment : comments.subList(0, Math.min(comments.size(), 20))) {
                out.add(comment);
                users.add(publicUser(data.get("users", number(comment, "user_id")), me));
            }
            return o("comments", out, "users", users);
        });
        on("POST", "/conf/wall_comments", true, (call, me) -> {
            JsonObject post = data.get("wall_posts", call.param("post_id"));
            JsonObject comment = o("id", "c" + data.nextId(), "post_id", text(post, "id"), "user_id", number(me, "id"),
                    "content", call.param("content", ""), "created_at", ServerData.now(),
                    "photos", call.body.has("images") ? call.body.get("images") : new JsonArray(), "video", call.body.get("video"),
                    "latitude", call.body.get("latitude"), "longitude", call.body.get("longitude"));
            data.list("wall_comments").add(comment);
            JsonObject answer = o("comment", comment, "user", publicUser(me, me));
            realtime.publish("wall_post_" + text(post, "id"), "wall_comment_created", answer);
            notifyUser(number(post, "user_id"), "wall_post_commented", text(me, "name") + " commented on your post.", text(post, "id"), me);
            return answer;
        });
        on("DELETE", "/conf/wall_comments/{comment_id}", true, (call, me) -> {
            JsonObject comment = data.get("wall_comments", call.param("comment_id"));
            if (number(comment, "user_id") != number(me, "id")) throw new HttpError(403, "This is not your comment.");
            data.remove("wall_comments", comment);
            realtime.publish("wall_post_" + text(comment, "post_id"), "wall_comment_deleted", o("comment", comment, "user", publicUser(me, me)));
            return null;
        });
    }

    private JsonObject wallPost(JsonObject post, JsonObject viewer) {
        JsonObject out = ServerData.copy(post);
        JsonArray likes = post.getAsJsonArray("liked_user_ids");
        out.remove("liked_user_ids");
        out.addProperty("like_count", likes.size());
        out.addProperty("is_liked", ServerData.contains(likes, number(viewer, "id")));
        out.addProperty("comment_count", data.filter("wall_comments", c -> text(c, "post_id").equals(text(post, "id"))).size());
        out.add("user", publicUser(data.get("users", number(post, "user_id")), viewer));
        return out;
    }

    private JsonObject ownPost(Call call, JsonObject me) {
        JsonObject post = data.get("wall_posts", call.param("post_id"));
        if (number(post, "user_id") != number(me, "id")) throw new HttpError(403, "This is not your post.");
        return post;
    }

    private static void editPost(JsonObject post, JsonObject body) {
        for (String key : new String[]{"content", "photos", "video", "latitude", "longitude", "link"}) {
            if (body.has(key)) post.add(key, body.get(key));
        }
    }

    // ---- the event: schedule, speakers, sponsors, documents, polls, floor map, courses, notifications

    private void event() {
        on("GET", "/v2/channels/{channel_name}/latest_event", true, (call, me) -> data.db.get("event"));
        on("GET", "/v2/channels/{channel_name}/event_activities", true, (call, me) -> array(data.filter("activities",
                a -> text(a, "from_date").startsWith(call.param("date", "")))));
        on("GET", "/v2/channels/{channel_name}/speakers", false, (call, me) -> {
            // the hub's event screen asks before anyone signs in (hub_name); the event's only are here
            if (call.param("hub_name") == null) signedIn(data, call);
            if (!call.param("channel_name").equals(text(data.db.getAsJsonObject("channel_setting"), "name"))) return new JsonArray();
            List<String> ids = call.list("speaker_ids");
            return array(data.filter("speakers", s -> ids.isEmpty() || ids.contains(text(s, "id"))));
        });
        on("GET", "/conf/sponsors", true, (call, me) -> pageOf(data.filter("sponsors", s -> true), call.intParam("page", 1)));
        on("GET", "/conf/v2/repository_nodes", true, (call, me) -> sorted(data.filter("documents",
                d -> text(d, "parent_id").equals(call.param("folder_id", ""))), call.intParam("page", 1)));
        on("GET", "/conf/v2/repository_nodes/search", true, (call, me) -> sorted(data.filter("documents",
                d -> text(d, "name").toLowerCase(Locale.US).contains(call.param("name", "").toLowerCase(Locale.US))),
                call.intParam("page", 1)));
        on("GET", "/conf/v2/polls", true, (call, me) -> data.list("polls"));
        on("GET", "/conf/v2/polls/{poll_id}", true, (call, me) -> data.get("polls", call.param("poll_id")));
        on("GET", "/conf/v2/polls/{poll_id}/submission", true, (call, me) -> o("answers", array(data.filter("answers",
                a -> text(a, "poll_id").equals(call.param("poll_id")) && number(a, "user_id") == number(me, "id")))));
        on("POST", "/conf/v2/polls/{poll_id}/submit_answer", true, (call, me) -> {
            JsonObject poll = data.get("polls", call.param("poll_id"));
            String question = call.param("question_id");
            boolean known = false;
            for (JsonElement item : poll.getAsJsonArray("questions")) known |= text(item.getAsJsonObject(), "id").equals(question);
            if (!known) throw new HttpError(404, "There is no such question in this poll.");
            data.filter("answers", a -> text(a, "question_id").equals(question) && number(a, "user_id") == number(me, "id"))
                    .forEach(a -> data.remove("answers", a));
            data.list("answers").add(o("poll_id", text(poll, "id"), "user_id", number(me, "id"), "question_id", question,
                    "question_options", call.body.get("question_options")));
            return null;
        });
        on("GET", "/conf/v2/polls/{poll_id}/question_answer_statistics", true, (call, me) -> {
            JsonObject counts = new JsonObject();
            for (JsonObject answer : data.filter("answers", a -> text(a, "question_id").equals(call.param("question_id")))) {
                for (JsonElement option : answer.getAsJsonArray("question_options")) {
                    String id = text(option.getAsJsonObject(), "id");
                    counts.addProperty(id, (counts.has(id) ? counts.get(id).getAsInt() : 0) + 1);
                }
            }
            return counts;
        });
        on("GET", "/conf/main/floors", true, (call, me) -> data.list("floors"));
        on("GET", "/conf/main/booth_number", false, (call, me) -> o("booth_number", text(booth(call), "booth_number")));
        on("GET", "/conf/main/booth_user_info", true, (call, me) -> {
            JsonObject booth = booth(call);
            return o("booth", booth, "user", publicUser(data.get("users", number(booth, "user_id")), me));
        });
        on("GET", "/v2/courses", true, (call, me) -> data.list("courses"));
        on("GET", "/conf/notifications", true, (call, me) -> {
            String before = call.param("oldest_notification_created_at");
            List<JsonObject> mine = data.filter("notifications", n -> number(n, "user_id") == number(me, "id")
                    && (before == null || text(n, "created_at").compareTo(before) < 0));
            mine.sort(Comparator.comparing((JsonObject n) -> text(n, "created_at")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject notification : mine.subList(0, Math.min(mine.size(), 20))) {
                JsonObject item = ServerData.copy(notification);
                JsonObject actor = data.find("users", "id", number(notification.getAsJsonObject("info"), "target_user_id"));
                if (actor != null) item.add("target_user", publicUser(actor, me));
                out.add(item);
            }
            return o("notifications", out);
        });
        on("POST", "/conf/notifications/{notification_id}/mark_as_read", false, (call, me) -> {
            data.get("notifications", call.param("notification_id")).addProperty("status", "read");
            return null;
        });
        on("POST", "/conf/notifications/mark_all_as_read", true, (call, me) -> {
            List<String> ids = call.list("ids");
            for (JsonObject n : data.filter("notifications", n -> number(n, "user_id") == number(me, "id")
                    && (ids.isEmpty() || ids.contains(text(n, "id"))))) {
                n.addProperty("status", "read");
            }
            return null;
        });
        on("POST", "/v2/notifications/inbox_push", true, (call, me) -> {
            LOG.info("api: push for conversation " + call.param("conversation_id") + " to inbox users " + call.list("receiver_ids"));
            return null;
        });
        on("POST", "/v2/feedback", true, (call, me) -> {
            data.list("feedback").add(o("user_id", number(me, "id"), "kind", call.param("kind"), "email", call.param("email"),
                    "content", call.param("content"), "created_at", ServerData.now()));
            LOG.info("api: feedback (" + call.param("kind") + ") from " + number(me, "id") + ": " + call.param("content"));
            return null;
        });
        on("GET", "/info/{app_name}/term_of_service", false, (call, me) -> {
            JsonObject app = data.find("sub_apps", "name", call.param("app_name"));
            if (app == null) throw new HttpError(404, "There is no event by this name.");
            return page("Terms of service", "By taking part in " + text(app, "display_name")
                    + " you agree to the code of conduct and to be kind to everyone you meet.");
        });
        on("GET", "/tutorial", false, (call, me) -> page("Tutorial",
                "Follow the schedule, meet people, chat in the rooms and keep your badge at hand."));
    }

    private JsonObject booth(Call call) {
        for (JsonElement floor : data.list("floors")) {
            for (JsonElement booth : floor.getAsJsonObject().getAsJsonArray("booths")) {
                if (text(booth.getAsJsonObject(), "booth_code").equalsIgnoreCase(call.param("booth_code", ""))) return booth.getAsJsonObject();
            }
        }
        throw new HttpError(404, "There is no booth with this code.");
    }

    /** A page of 20 documents, in their order. */
    private static JsonArray sorted(List<JsonObject> documents, int page) {
        documents.sort(Comparator.comparing(d -> number(d, "position")));
        return pageOf(documents, page);
    }

    /** A page of 20 items (page 1 is the first). */
    private static JsonArray pageOf(List<JsonObject> items, int page) {
        int from = Math.min(items.size(), (Math.max(page, 1) - 1) * 20);
        return array(items.subList(from, Math.min(items.size(), from + 20)));
    }

    private static String page(String title, String text) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    // ---- attendees: ID scanning, check-in lists, my ID, invoices

    private void attendees() {
        on("GET", "/conf/attendees/general_info", true, (call, me) -> {
            organizer(me);
            return o("total_attendees", data.list("attendees").size(), "total_registers", data.list("registrations").size(),
                    "total_check_in", data.filter("attendees", a -> "check-in".equals(text(a, "pass_gate_type"))).size(),
                    "total_check_out", data.filter("attendees", a -> "check-out".equals(text(a, "pass_gate_type"))).size());
        });
        on("GET", "/conf/attendees/details_list", true, (call, me) -> {
            organizer(me);
            // The check-in and check-out lists name their gate; the attendee list names none and gets everyone.
            String gate = call.param("pass_gate_type");
            List<JsonObject> found = data.filter("attendees", a -> gate == null || text(a, "pass_gate_type").equals(gate));
            JsonArray out = new JsonArray();
            int page = Math.max(call.intParam("page", 1), 1);
            for (JsonObject attendee : found.subList(Math.min(found.size(), (page - 1) * 20), Math.min(found.size(), page * 20))) {
                out.add(attendee(attendee));
            }
            return o("total_attendees", found.size(), "attendees", out);
        });
        on("GET", "/conf/attendees/attendee_by_qr", true, (call, me) -> {
            organizer(me);
            return attendee(byQr(call));
        });
        on("POST", "/conf/attendees/pass_gate", true, (call, me) -> {
            organizer(me);
            JsonObject attendee = byQr(call);
            String type = call.param("pass_gate_type", "check-in");
            if (type.equals(text(attendee, "pass_gate_type"))) throw new HttpError(422, "This attendee is already " + type.replace('-', ' ') + ".");
            attendee.addProperty("pass_gate_type", type);
            attendee.getAsJsonArray("histories").add(o("id", data.nextId(), "pass_gate_type", type, "created_at", ServerData.now()));
            return attendee(attendee);
        });
        on("GET", "/conf/attendees/search", true, (call, me) -> {
            String key = call.param("search_key", "").toLowerCase(Locale.US);
            List<String> categories = call.list("categories");
            List<String> labels = call.list("label_ids");
            List<JsonObject> found = data.filter("attendees", a -> {
                JsonObject user = data.get("users", number(a, "user_id"));
                return text(user, "name").toLowerCase(Locale.US).contains(key)
                        && (categories.isEmpty() || categories.contains(text(user, "category")))
                        && (labels.isEmpty() || hasLabel(user, labels));
            });
            Comparator<JsonObject> byName = Comparator.comparing(a -> text(data.get("users", number(a, "user_id")), "name"));
            if ("name_asc".equals(call.param("sort_key"))) found.sort(byName);
            if ("name_desc".equals(call.param("sort_key"))) found.sort(byName.reversed());
            JsonArray out = new JsonArray();
            int page = Math.max(call.intParam("page", 1), 1);
            for (JsonObject attendee : found.subList(Math.min(found.size(), (page - 1) * 20), Math.min(found.size(), page * 20))) {
                out.add(attendee(attendee));
            }
            return out;
        });
        on("GET", "/conf/attendees/{attendee_id}/histories", true, (call, me) -> {
            JsonObject attendee = data.get("attendees", call.param("attendee_id"));
            return o("total_check_in", count(attendee, "check-in"), "total_check_out", count(attendee, "check-out"),
                    "histories", attendee.get("histories"));
        });
        on("GET", "/conf/attendees/{attendee_id}/my_id", true, (call, me) -> {
            JsonObject attendee = data.get("attendees", call.param("attendee_id"));
            if (number(attendee, "user_id") != number(me, "id")) throw new HttpError(403, "This is not your ID.");
            JsonObject event = data.db.getAsJsonObject("event");
            JsonObject info = me.has("custom_info") ? me.getAsJsonObject("custom_info") : new JsonObject();
            return o("name", text(me, "name"), "company_name", text(info, "company_name"), "company_position", text(info, "title"),
                    "background_url", text(event, "background_url"), "event_logo_url", text(event, "logo_url"),
                    "attendee_id", number(attendee, "id"), "qr_code", text(attendee, "qr_code"));
        });
        on("GET", "/conf/attendees/{attendee_id}/invoices", true, (call, me) -> array(data.filter("invoices",
                i -> text(i, "attendee_id").equals(call.param("attendee_id")) && number(me, "attendee_id") == number(i, "attendee_id"))));
        on("PUT", "/conf/attendees/{attendee_id}/invoices/{invoice_id}", true, (call, me) -> {
            JsonObject invoice = invoice(call, me);
            for (String key : call.body.keySet()) {
                if (key.startsWith("attendee_")) invoice.add(key, call.body.get(key));
            }
            return invoice;
        });
        on("POST", "/conf/attendees/{attendee_id}/invoices/{invoice_id}/send_email", true, (call, me) -> {
            JsonObject invoice = invoice(call, me);
            LOG.info("api: invoice " + text(invoice, "invoice_number") + " sent to " + call.param("receive_email"));
            return null;
        });
    }

    private JsonObject invoice(Call call, JsonObject me) {
        JsonObject invoice = data.get("invoices", call.param("invoice_id"));
        if (number(invoice, "attendee_id") != number(me, "attendee_id")) throw new HttpError(403, "This is not your invoice.");
        return invoice;
    }

    private static void organizer(JsonObject me) {
        if (!me.has("is_organizer") || !me.get("is_organizer").getAsBoolean()) throw new HttpError(403, "Only organizers can do this.");
    }

    private JsonObject byQr(Call call) {
        JsonObject attendee = data.find("attendees", "qr_code", call.param("qr_code"));
        if (attendee == null) throw new HttpError(404, "This code belongs to no attendee.");
        return attendee;
    }

    private static int count(JsonObject attendee, String type) {
        int count = 0;
        for (JsonElement history : attendee.getAsJsonArray("histories")) {
            if (type.equals(text(history.getAsJsonObject(), "pass_gate_type"))) count++;
        }
        return count;
    }

    private JsonObject attendee(JsonObject attendee) {
        JsonObject user = data.get("users", number(attendee, "user_id"));
        JsonObject info = user.has("custom_info") ? user.getAsJsonObject("custom_info") : new JsonObject();
        String photo = photoPath(user);
        return o("id", number(attendee, "id"), "name", text(user, "name"), "email", text(user, "email"),
                "phone_number", text(user, "phone_number"), "company_name", text(info, "company_name"),
                "company_position", text(info, "title"), "current_pass_gate_type", text(attendee, "pass_gate_type"),
                "pass_gate_type", text(attendee, "pass_gate_type"), "profile_photo_url", photo.isEmpty() ? "" : files.url() + photo);
    }

    // ---- event registration and payments: never paid

    private void registration() {
        on("GET", "/v2/promotions/check_code", false, (call, me) -> {
            JsonObject promotion = data.find("promotions", "code", call.param("code", ""));
            if (promotion == null) throw new HttpError(404, "This promotion code is not valid.");
            return promotion;
        });
        on("POST", "/conf/outsider_registrations/check_identify_valid", false, (call, me) -> {
            if (findAccount(call.param("email", "").toLowerCase(Locale.US)) != null || findAccount(call.param("phone_number", "-")) != null) {
                throw new HttpError(422, "This e-mail address or phone number is registered already.");
            }
            return null;
        });
        on("POST", "/conf/outsider_registrations", false, (call, me) -> {
            JsonObject registration = ServerData.copy(call.body);
            registration.addProperty("id", data.nextId());
            registration.addProperty("status", "pending");
            registration.addProperty("created_at", ServerData.now());
            data.list("registrations").add(registration);
            return registration;
        });
        on("PUT", "/conf/outsider_registrations/{user_registration_id}", false, (call, me) -> {
            JsonObject registration = data.get("registrations", call.param("user_registration_id"));
            for (String key : call.body.keySet()) {
                if (!key.equals("id") && !key.equals("status")) registration.add(key, call.body.get(key));
            }
            return registration;
        });
        on("POST", "/conf/outsider_registrations/login", false, (call, me) -> {
            JsonObject registration = data.get("registrations", call.param("user_registration_id"));
            throw new HttpError(403, "Your registration has not been paid or approved.", o("status", text(registration, "status")));
        });
        // a client token only opens the card form of Braintree (its stand-in), which takes no payment
        on("GET", "/summit/braintree/token", false, (call, me) -> o("token", Long.toHexString(random.nextLong())));
        on("POST", "/conf/outsider_registrations/make_braintree_transaction", false, (call, me) -> {
            throw new HttpError(402, "The payment was refused.");
        });
        on("POST", "/conf/outsider_registrations/complete_braintree_transaction", false, (call, me) -> {
            throw new HttpError(401, "Transaction not found.");
        });
        on("POST", "/v2/transactions/verify", false, (call, me) -> {
            throw new HttpError(422, "The purchase could not be verified.");
        });
    }

    // ---- the hub: its events, sub-apps, bookmarks and notifications

    private void hub() {
        on("GET", "/conf/apps/{app_name}", false, (call, me) -> {
            JsonObject app = data.find("sub_apps", "name", call.param("app_name"));
            if (app == null) throw new HttpError(404, "There is no event by this name.");
            return app;
        });
        on("GET", "/conf/hubs/{hub_name}", false, (call, me) -> hubCall(call, data.db.get("hub")));
        on("GET", "/conf/hubs/{hub_name}/about", false, (call, me) -> page("About " + text(data.db.getAsJsonObject("hub"), "name"),
                "Find game events near you, join them and keep their schedules at hand."));
        on("GET", "/conf/events", false, (call, me) -> {
            hubCall(call, null);
            JsonArray out = new JsonArray();
            for (JsonObject event : data.filter("hub_events", e -> true)) {
                JsonObject item = ServerData.copy(event);
                item.addProperty("is_bookmarked", bookmarks(call).contains(new JsonPrimitive(text(event, "app_name"))));
                out.add(item);
            }
            return call.intParam("page", 1) > 1 ? new JsonArray() : out;
        });
        on("GET", "/conf/events/{app_name}", false, (call, me) -> hubCall(call, hubEvent(call.param("app_name"))));
        on("GET", "/conf/hub_accounts/cached_info", false, (call, me) -> hubCall(call, o("bookmark_apps", bookmarks(call),
                "registered_apps", registered(call))));
        for (boolean bookmark : new boolean[]{true, false}) {
            on("POST", "/conf/hub_accounts/" + (bookmark ? "bookmark" : "unbookmark"), false, (call, me) -> {
                JsonArray marks = bookmarks(call);
                JsonPrimitive app = new JsonPrimitive(text(hubEvent(call.param("app_name")), "app_name"));
                marks.remove(app);
                if (bookmark) marks.add(app);
                return hubCall(call, null);
            });
        }
        on("GET", "/conf/hub_accounts/notifications", false, (call, me) -> hubCall(call, data.list("hub_notifications")));
    }

    // ---- the operator's part: banning an account or revoking its registration

    private void operator() {
        for (String action : new String[]{"ban", "revoke"}) {
            on("POST", "/operator/users/{user_id}/" + action, false, (call, me) -> {
                JsonObject user = data.get("users", call.param("user_id"));
                boolean ban = action.equals("ban");
                user.addProperty("user_status", ban ? "banned" : "revoked");
                JsonObject registration = data.find("registrations", "id", text(user, "user_registration_id"));
                if (!ban && registration != null) registration.addProperty("status", "revoked");
                realtime.publish("user_" + number(user, "id"), ban ? "banned_account" : "user_registration_revoked",
                        o("user_id", number(user, "id"), "user_status", text(user, "user_status")));
                LOG.info("api: user " + number(user, "id") + " is " + text(user, "user_status"));
                return o("id", number(user, "id"), "user_status", text(user, "user_status"));
            });
        }
    }

    private JsonElement hubCall(Call call, JsonElement answer) {
        String auth = call.header("Authorization");
        if (auth != null && !auth.equals("Token token=" + TOKEN)) throw new HttpError(401, "Unknown API token.");
        return answer;
    }

    private JsonObject hubEvent(String appName) {
        JsonObject event = data.find("hub_events", "app_name", appName);
        if (event == null) throw new HttpError(404, "There is no event by this name.");
        return event;
    }

    /** The events that this device's accounts signed up to (by device_id or hub_device_id). */
    private JsonArray registered(Call call) {
        String device = call.param("device_id", "-");
        String hubDevice = call.param("hub_device_id", "-");
        JsonArray apps = new JsonArray();
        for (JsonObject user : data.filter("users", u -> text(u, "device_id").equals(device) || text(u, "hub_device_id").equals(hubDevice))) {
            JsonPrimitive app = new JsonPrimitive(text(user, "app_name"));
            if (!text(user, "app_name").isEmpty() && !apps.contains(app)) apps.add(app);
        }
        return apps;
    }

    /** The sub-apps bookmarked on this device (hub_device_id, else device_id). */
    private JsonArray bookmarks(Call call) {
        String device = call.param("hub_device_id", call.param("device_id", ""));
        JsonObject all = data.db.has("bookmarks") ? data.db.getAsJsonObject("bookmarks") : new JsonObject();
        data.db.add("bookmarks", all);
        if (!all.has(device)) all.add(device, new JsonArray());
        return all.getAsJsonArray(device);
    }
}
