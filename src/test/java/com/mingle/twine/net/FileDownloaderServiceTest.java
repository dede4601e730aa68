/*
 * Runs FileDownloaderService and FeedVideoDownloader against a local JDK HttpServer on a free
 * port, and collects the FileDownloadEvents posted on the default EventBus. Two contexts serve the
 * same bytes. notes.pdf answers at once, while logo.png waits on the secondFileMayGo latch, so a
 * test can hold a multi-file download between its two files. The tests call onHandleIntent
 * themselves on a Robolectric-built service and then wait through People.await for files, events
 * or app state. Together they cover four cases: a single download, a hub app leaving the
 * downloading list only after its last file, repeated services not piling up download threads, and
 * a failing feed video being requested exactly four times.
 */
package com.mingle.twine.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mingle.global.net.ServerSettings;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.eventbus.FileDownloadEvent;
import com.mingle.twine.models.services.FileDownloadData;
import com.mingle.twine.models.services.MultiFileDownloadData;
import com.mingle.twine.people.People;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A file download goes over HTTP into the local path, which holds the file only once it is whole,
 * and ends with a FileDownloadEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderServiceTest {
    private static final byte[] CONTENT = "course notes".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    /**
     * Opened by the test or by stop(). Until then, any request for logo.png is held inside its
     * handler.
     */
    private final CountDownLatch secondFileMayGo = new CountDownLatch(1);
    private final List<FileDownloadEvent> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back with
        // getAddress().getPort() when they build URLs. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/notes.pdf", exchange -> {
            // Sending the exact length gives the client a fixed-length body rather than a chunked
            // one.
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(CONTENT);
            }
        });
        server.createContext("/files/logo.png", exchange -> {
            try {
                // Holds this exchange until the test counts down, so the second file of a
                // multi-file download cannot complete early.
                secondFileMayGo.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still sends the response, so the client is not
                // left waiting.
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(CONTENT);
            }
        });
        server.start();
        // Registering lets onDownloaded receive every FileDownloadEvent posted while the test
        // runs.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Releases the latch first so that a handler still waiting on logo.png can return. stop(0)
        // does not wait for open exchanges.
        secondFileMayGo.countDown();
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
        // startDownload only asks the application to start the service. Robolectric records that
        // start instead of running the service, so the test picks up the recorded intent and runs
        // it itself.
        FileDownloaderService.startDownload(RuntimeEnvironment.getApplication(),
                new FileDownloadData(FileDownloaderService.nextRequestId(), url, target.getPath()));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Skips started-service intents that the app queued for other components until it reaches
        // the one aimed at FileDownloaderService. getNextStartedService returns null once the
        // queue is empty, so this loop needs startDownload to have queued one.
        while (started.getComponent() == null || !FileDownloaderService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); // past the app's own
        }

        FileDownloaderService service = Robolectric.buildService(FileDownloaderService.class, started).create().get();
        // The test calls onHandleIntent itself, on the test thread, with the same intent the
        // service was built from.
        service.onHandleIntent(started);
        // The file does not exist right after the call. The bytes arrive later, and the target
        // path holds the file only once it is complete.
        assertFalse(target.exists());
        People.await(() -> !events.isEmpty());

        assertEquals(1, events.size());
        // A null error message marks a successful download.
        assertNull(events.get(0).getErrorMessage());
        assertArrayEquals(CONTENT, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void hubAppStaysDownloadingUntilItsLastFileIsDone() throws Exception {
        HubSubAppInfo app = new HubSubAppInfo();
        app.setName("gamerev");
        // The app is put on the hub service's shared downloading list by hand. That is the state
        // the service is expected to clear once every file of this download is done.
        List<HubSubAppInfo> downloading = TwineApplication.getInstance().getHubService().getDownloadingApps();
        downloading.add(app);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
        File first = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        File second = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        // The intent is built directly with the DOWNLOAD action and the multi-download extra,
        // which pairs each URL with the local path at the same index.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownloaderService.class)
                .setAction("com.mingle.twine.net.action.DOWNLOAD")
                .putExtra(FileDownloaderService.EXTRA_MULTIPLE_DOWNLOAD, new MultiFileDownloadData<>(app,
                        FileDownloaderService.nextRequestId(),
                        new ArrayList<>(Arrays.asList(base + "notes.pdf", base + "logo.png")),
                        new ArrayList<>(Arrays.asList(first.getPath(), second.getPath()))));

        FileDownloaderService service = Robolectric.buildService(FileDownloaderService.class, intent).create().get();
        service.onHandleIntent(intent);
        // notes.pdf is answered at once, so the first file appears while logo.png is still held by
        // the latch.
        People.await(first::exists);

        assertTrue(downloading.contains(app)); // the second file is still on its way
        // Releasing the latch lets logo.png answer. The app should leave the list only after that
        // second file exists.
        secondFileMayGo.countDown();
        People.await(second::exists);
        People.await(() -> !downloading.contains(app));
    }

    /** Services started one after another download on the same few threads, not on a new set each. */
    @Test
    public void servicesOneAfterAnotherDoNotEachLeaveDownloadThreads() throws Exception {
        // A snapshot of the live threads. Only threads started after it and named
        // ThinDownloadManager are counted below.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/notes.pdf";
        // Runs availableProcessors() + 1 services, one more than the number of leftover threads
        // allowed. For example, 5 services run on a four-core machine, so if each service left
        // even one thread of its own, the bound of 4 would be exceeded.
        for (int i = 0; i <= Runtime.getRuntime().availableProcessors(); i++) {
            File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes" + i + ".pdf");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownloaderService.class)
                    .setAction("com.mingle.twine.net.action.DOWNLOAD")
                    .putExtra(FileDownloaderService.EXTRA_MULTIPLE_DOWNLOAD, new MultiFileDownloadData<>("notes",
                            FileDownloaderService.nextRequestId(), new ArrayList<>(Arrays.asList(url)),
                            new ArrayList<>(Arrays.asList(target.getPath()))));
            ServiceController<FileDownloaderService> service = Robolectric.buildService(FileDownloaderService.class, intent).create();
            service.get().onHandleIntent(intent);
            People.await(target::exists);
            // Each service is destroyed after its file exists and before the next one is built.
            service.destroy();
        }

        long left = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> !before.contains(thread) && "ThinDownloadManager".equals(thread.getName())).count();
        // At most availableProcessors() new download threads may remain, for example 4 on a
        // four-core machine.
        assertTrue(left <= Runtime.getRuntime().availableProcessors());
    }

    /** A stored feed user's video that the media host lacks is asked for four times, not forever. */
    @Test
    public void feedVideoThatAlwaysFailsIsTriedABoundedNumberOfTimes() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Every path under /user_7/ counts the request and answers 404 with no body (length -1).
        // User 7 is the feed user saved below.
        server.createContext("/user_7/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        // The static media base URL is saved and pointed at this server, so the downloader's
        // requests reach the 404 context. The finally block restores it, since later tests share
        // ServerSettings.
        String mediaCdnUrl = ServerSettings.mediaCdnUrl;
        ServerSettings.mediaCdnUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        UserVideo video = new UserVideo(70, true, null, null, 0, 0, false, 0, null, "gone.mp4", 0, 0, 0, null, 7, "approved");
        // The same UserVideo object goes into the feed user's video list and is also passed as a
        // separate argument. Saving the user through the application gives FeedVideoDownloader a
        // video to fetch.
        TwineApplication.getInstance().saveFeedUser(new FeedUser(0, 0, 7, 0, 0, false, false, false, false, false, 0d,
                "Berlin", 0d, "Ann", 0, new ArrayList<UserPhoto>(), 0, 70, 0, 0, 0, FeedUser.TYPE_NORMAL, true, false,
                new ArrayList<>(Arrays.asList(video)), false, null, video, null, new ArrayList<Label>(), null, null, null,
                null, 1990, 0L, null, null));
        FeedVideoDownloader downloader = new FeedVideoDownloader(RuntimeEnvironment.getApplication());
        try {
            downloader.start();
            // Waiting only until the fourth request would still pass if more requests followed, so
            // the loop below leaves room for them first.
            People.await(() -> requests.get() >= 4);
            // Advances the main looper 20 times by 50 ms of simulated time, with 20 ms real sleeps
            // in between. That is about one simulated second, in which any retry scheduled later
            // could fire.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }

            // Exactly four, so a fifth attempt made during that window fails the test.
            assertEquals(4, requests.get());
        } finally {
            // The downloader is stopped and the URL restored in finally, so a failed assertion
            // does not leave either one changed for the next test.
            downloader.stop();
            ServerSettings.mediaCdnUrl = mediaCdnUrl;
        }
    }
}
