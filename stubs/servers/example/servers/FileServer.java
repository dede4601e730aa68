package example.servers;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Amazon S3 and for the media hosts (CDNs) in front of it. PUT /bucket/key stores an
 * upload as the AWS Android SDK 2.6.12 sends it (path-style, signed with ACCESS_KEY_ID) and
 * answers its MD5 as the ETag; GET /key (as the media hosts are read) or GET /bucket/key answers
 * what was uploaded. The data file's media are served as a placeholder image, its .pdf files as a
 * one-page PDF that shows the file's name.
 */
public class FileServer extends JsonServer {

    /** The access key and secret the stand-in S3 accepts. */
    public static final String ACCESS_KEY_ID = "STANDINACCESSKEY";
    public static final String SECRET_KEY = "stand-in-secret-key";

    /** A 16 x 16 grey PNG. */
    static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mOYRyJgGNUwqmH4agAA/YvaEHqgOgQAAAAASUVORK5CYII=");

    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    FileServer() {
        super("files");
    }

    /** Serves the placeholder image under the key, or a PDF when the key names one. */
    synchronized void seed(String key) {
        boolean pdf = key.toLowerCase(Locale.US).endsWith(".pdf");
        objects.put(key, pdf ? pdf(key.replaceAll(".*/|\\.[^.]*$", "")) : PLACEHOLDER);
        types.put(key, pdf ? "application/pdf" : "image/png");
    }

    /** A one-page PDF 1.4 that shows the text in Helvetica, with its cross-reference table. */
    static byte[] pdf(String text) {
        String content = "BT /F1 24 Tf 72 720 Td (" + text.replaceAll("[^ -~]|[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** Whether an upload (or a seeded file) is stored under the key, with or without bucket. */
    synchronized boolean has(String key) {
        return objects.containsKey(key);
    }

    @Override
    protected synchronized void unrouted(HttpExchange exchange, Call call) throws IOException {
        String path = decode(call.path).replaceFirst("^/+", "");
        if ("PUT".equals(call.method)) {
            String auth = String.valueOf(call.header("Authorization"));
            if (!auth.contains("Credential=" + ACCESS_KEY_ID + "/") && !auth.startsWith("AWS " + ACCESS_KEY_ID + ":")) {
                send(exchange, 403, "application/xml", ("<Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>The access key is not known here.</Message></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = String.valueOf(call.header("x-amz-content-sha256")).startsWith("STREAMING-")
                    ? unchunk(call.raw) : call.raw;
            int slash = path.indexOf('/');
            String key = slash < 0 ? path : path.substring(slash + 1);
            objects.put(key, body);
            types.put(key, String.valueOf(call.header("Content-Type")));
            JsonServer.LOG.info("files: stored " + path + " (" + body.length + " bytes)");
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            send(exchange, 200, "application/xml", new byte[0]);
        } else if ("GET".equals(call.method) || "HEAD".equals(call.method)) {
            String key = objects.containsKey(path) || path.indexOf('/') < 0 ? path : path.substring(path.indexOf('/') + 1);
            byte[] body = objects.get(key);
            if (body == null) {
                send(exchange, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, types.get(key), "HEAD".equals(call.method) ? new byte[0] : body);
            }
        } else {
            super.unrouted(exchange, call);
        }
    }

    /** Reads an aws-chunked body: "size-in-hex;chunk-signature=...\r\n" data "\r\n", until size 0. */
    private static byte[] unchunk(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < raw.length) {
            int lineEnd = at;
            while (raw[lineEnd] != '\r') lineEnd++;
            String header = new String(raw, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) break;
            out.write(raw, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] body) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
