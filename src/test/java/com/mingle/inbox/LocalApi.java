package com.mingle.inbox;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small HTTP server on 127.0.0.1 for the tests: each "METHOD /path" answers with the JSON set for
 * it (404 otherwise), and every request is recorded.
 */
public class LocalApi {

    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final HttpServer server;
    /**
     * Keyed by "METHOD /path"; each call of answer replaces the whole queue for its key.
     */
    private final Map<String, List<String>> answers = new ConcurrentHashMap<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    public LocalApi() throws IOException {
        // Port 0 lets the system pick a free port, which baseUrl reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            // The body is read before answering so that it can be recorded.
            String body = read(exchange.getRequestBody());
            requests.add(new Request(method, path, exchange.getRequestURI().getRawQuery(), body));
            List<String> queue = answers.get(method + " " + path);
            String answer = null;
            if (queue != null && !queue.isEmpty()) {
                // Takes the head while more than one answer is queued and keeps the last one, so
                // answer(k, a, b) gives a, then b on every later call.
                answer = queue.size() > 1 ? queue.remove(0) : queue.get(0);
            }
            // With no answer queued, the reply is a 404 whose body is {}.
            byte[] bytes = (answer != null ? answer : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Answers for "METHOD /path", given in turn; the last one repeats.
     */
    public void answer(String methodAndPath, String... json) {
        answers.put(methodAndPath, new CopyOnWriteArrayList<>(json));
    }

    public Request last(String methodAndPath) {
        // Searches from the end, so the newest matching request is returned, or null if none was
        // made.
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            if ((request.method + " " + request.path).equals(methodAndPath)) {
                return request;
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Copies until the end of the stream, then decodes the bytes as UTF-8.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
