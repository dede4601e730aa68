package com.mingle.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A photo upload goes through the AWS SDK as an HTTP PUT of the JPEG to the bucket's key.
 */
@RunWith(RobolectricTestRunner.class)
public class S3UploaderTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final List<byte[]> bodies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        final MessageDigest md5 = MessageDigest.getInstance("MD5");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            String payload = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            byte[] content = payload != null && payload.startsWith("STREAMING-")
                    ? unchunk(body.toByteArray()) : body.toByteArray();
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                bodies.add(content);
            }
            // The SDK checks the upload against the MD5 that S3 answers as the ETag.
            String etag = String.format("%032x", new BigInteger(1, md5.digest(content)));
            exchange.getResponseHeaders().add("ETag", "\"" + etag + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    /**
     * The data of a signed chunked upload: chunks of "hex-size;chunk-signature=...\r\n" + data +
     * "\r\n", ending with a chunk of size 0.
     */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int lineEnd = indexOfCrLf(body, at);
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) {
                return data.toByteArray();
            }
            data.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
    }

    private static int indexOfCrLf(byte[] body, int from) {
        for (int i = from; i < body.length - 1; i++) {
            if (body[i] == '\r' && body[i + 1] == '\n') {
                return i;
            }
        }
        throw new IllegalArgumentException("No chunk header at " + from);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void uploadBitmapPutsTheJpegUnderContentTypeAndName() {
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials("key-id", "secret"));
        client.setEndpoint("http://127.0.0.1:" + server.getAddress().getPort());
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);

        String result = S3Uploader.uploadBitmap("media", photo, "a.jpg", "photo", client);

        assertEquals("successful", result);
        assertEquals(List.of("PUT /media/photo/a.jpg"), requests);
        byte[] jpeg = bodies.get(0);
        assertTrue((jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);
    }
}
