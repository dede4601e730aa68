package com.mingle.twine.net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mingle.global.net.ServerSettings;

import example.servers.StandInServers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * For the tests that go through the app's network code: starts the stand-in servers, reads the
 * confirmation codes they log (as a person signing up reads them) and signs seeded users in.
 */
public final class StandInAccounts {

    private static final Map<String, String> CODES = new HashMap<>();
    /** Held here: the log manager keeps loggers weakly, and a collected one would lose the handler. */
    private static final Logger SERVERS = Logger.getLogger("servers");

    static {
        SERVERS.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                Matcher m = Pattern.compile("confirmation code for (\\S+) is (\\d+)").matcher(record.getMessage());
                if (m.find()) {
                    synchronized (CODES) {
                        CODES.put(m.group(1), m.group(2));
                    }
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private StandInAccounts() {
    }

    public static StandInServers start() {
        return StandInServers.start();
    }

    /** The last confirmation code the servers logged for the e-mail address or phone number. */
    public static String loggedCode(String value) {
        synchronized (CODES) {
            return CODES.get(value);
        }
    }

    /**
     * Signs an existing account in with the code sent to its e-mail address, as the sign-in screens
     * do, and answers the account (its "id", "inbox_user_id", "auth_token", ...).
     */
    public static JsonObject signIn(String email) throws IOException {
        start();
        JsonObject params = new JsonObject();
        params.addProperty("app_name", "gamerev");
        params.addProperty("device_id", "device-" + email);
        params.addProperty("verify_type", "email");
        params.addProperty("verify_value", email);
        post("/conf/preregistration/request_preregistration_code", params);
        params.addProperty("confirm_code", loggedCode(email));
        return post("/conf/preregistration/verify_preregistration_code", params);
    }

    private static JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerSettings.apiBaseUrl + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Drops a singleton that an earlier test in the same sandbox may have made for another server. */
    public static void clear(Class<?> owner, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field singleton = owner.getDeclaredField(field);
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}
