package example.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-ins for the app's servers: JSON over HTTP on the JDK's HttpServer, bound to a
 * free port on 127.0.0.1. Routes are "METHOD /path/{name}" patterns; a handler answers a JSON
 * element (null: an empty object), a String (an HTML page) or throws HttpError.
 */
class JsonServer {

    static final Logger LOG = Logger.getLogger("servers");

    interface Handler {
        Object handle(Call call);
    }

    /** An error answer: its status and a {"message": ...} body, as the app's callers read it. */
    static class HttpError extends RuntimeException {
        final int status;
        /** More fields of the error answer, beside "message" (or null). */
        final JsonObject fields;

        HttpError(int status, String message) {
            this(status, message, null);
        }

        HttpError(int status, String message, JsonObject fields) {
            super(message);
            this.status = status;
            this.fields = fields;
        }
    }

    /** One request: its path names, query (repeatable keys), JSON body and headers. */
    static class Call {
        final String method;
        final String path;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final JsonObject body;
        final Headers headers;
        final byte[] raw;

        Call(String method, String path, String rawQuery, byte[] raw, Headers headers) {
            this.method = method;
            this.path = path;
            this.raw = raw;
            this.headers = headers;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            JsonObject parsed = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                parsed = new JsonParser().parse(text).getAsJsonObject();
            }
            this.body = parsed;
        }

        /** A path name, else a query value, else a plain value at the body's top level. */
        String param(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            if (query.containsKey(name)) return query.get(name).get(0);
            JsonElement value = body.get(name);
            return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
        }

        String param(String name, String fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null ? fallback : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The values of a repeated query key ("ids[]") or of a body array. */
        List<String> list(String name) {
            List<String> values = new ArrayList<>();
            if (query.containsKey(name + "[]")) values.addAll(query.get(name + "[]"));
            JsonElement array = body.get(name);
            if (array != null && array.isJsonArray()) {
                for (JsonElement element : array.getAsJsonArray()) values.add(element.getAsString());
            }
            return values;
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString().replaceAll("/$", "") + "/?");
        }
    }

    /** The port each server had: one started again takes it again, as a restarted host keeps its address. */
    private static final Map<String, Integer> PORTS = new ConcurrentHashMap<>();

    private final String name;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    JsonServer(String name) {
        this.name = name;
        HttpServer bound;
        try {
            try {
                bound = HttpServer.create(new InetSocketAddress("127.0.0.1", PORTS.getOrDefault(name, 0)), 0);
            } catch (BindException e) {
                bound = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server = bound;
        PORTS.put(name, port());
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        }));
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    int port() {
        return server.getAddress().getPort();
    }

    String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Answers requests that match no route; by default a 404. */
    protected void unrouted(HttpExchange exchange, Call call) throws IOException {
        send(exchange, 404, "application/json", error("Not found").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(raw);
            }
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), raw.toByteArray(), exchange.getRequestHeaders());
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(call.path);
                if (route.method.equals(call.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        call.pathParams.put(route.names.get(i), decode(m.group(i + 1)));
                    }
                    answer(exchange, call, route.handler);
                    return;
                }
            }
            unrouted(exchange, call);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, name + ": " + exchange.getRequestURI(), e);
            send(exchange, 500, "application/json", error(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, Call call, Handler handler) throws IOException {
        int status = 200;
        Object result;
        try {
            result = handler.handle(call);
        } catch (HttpError e) {
            status = e.status;
            result = error(e.getMessage());
            if (e.fields != null) {
                for (String key : e.fields.keySet()) ((JsonObject) result).add(key, e.fields.get(key));
            }
        }
        LOG.fine(name + ": " + call.method + " " + call.path + " -> " + status);
        if (result instanceof String) {
            send(exchange, status, "text/html; charset=utf-8", ((String) result).getBytes(StandardCharsets.UTF_8));
        } else {
            JsonElement json = result == null ? new JsonObject() : (JsonElement) result;
            send(exchange, status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** A JSON array of the given elements. */
    static JsonArray array(Iterable<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) array.add(element);
        return array;
    }

    /** Reads a value of a JSON object as text, "" when it is absent or null. */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value instanceof JsonNull ? "" : value.getAsString();
    }

    static int number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value instanceof JsonNull || !(value instanceof JsonPrimitive) ? 0 : value.getAsInt();
    }
}
