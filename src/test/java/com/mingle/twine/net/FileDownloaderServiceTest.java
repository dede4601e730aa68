package com.mingle.twine.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mingle.twine.models.eventbus.FileDownloadEvent;
import com.mingle.twine.models.services.FileDownloadData;
import com.mingle.twine.people.People;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A file download goes over HTTP into the local path, which holds the file only once it is whole,
 * and ends with a FileDownloadEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderServiceTest {
    private static final byte[] CONTENT = "course notes".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    private final List<FileDownloadEvent> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/notes.pdf", exchange -> {
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(CONTENT);
            }
        });
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onDownloaded(FileDownloadEvent event) {
        events.add(event);
    }

    @Test
    public void downloadsTheFileAndTellsWhenDone() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/notes.pdf";
        FileDownloaderService.startDownload(RuntimeEnvironment.getApplication(),
                new FileDownloadData(FileDownloaderService.nextRequestId(), url, target.getPath()));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started.getComponent() == null || !FileDownloaderService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); // past the app's own
        }

        FileDownloaderService service = Robolectric.buildService(FileDownloaderService.class, started).create().get();
        service.onHandleIntent(started);
        assertFalse(target.exists());
        People.await(() -> !events.isEmpty());

        assertEquals(1, events.size());
        assertNull(events.get(0).getErrorMessage());
        assertArrayEquals(CONTENT, Files.readAllBytes(target.toPath()));
    }
}
