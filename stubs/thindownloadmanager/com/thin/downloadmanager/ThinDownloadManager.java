// Stand-in for ThinDownloadManager (com.mani:ThinDownloadManager): downloads each request over
// HTTP into its destination file on a pool of threads (higher priority first), retrying on a
// timeout as its retry policy allows, and reports progress, completion or failure on the main
// thread.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ThinDownloadManager {
    public static final int ERROR_FILE_ERROR = 1001;
    public static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    public static final int ERROR_HTTP_DATA_ERROR = 1004;
    public static final int ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES = 1005;

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final ThreadPoolExecutor executor;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ThinDownloadManager() {
        this(Runtime.getRuntime().availableProcessors());
    }

    public ThinDownloadManager(int threadPoolSize) {
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 30, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(), runnable -> {
                    Thread thread = new Thread(runnable, "ThinDownloadManager");
                    thread.setDaemon(true);
                    return thread;
                });
    }

    public int add(DownloadRequest request) {
        int id = nextId.getAndIncrement();
        request.setDownloadId(id);
        executor.execute(new Job(request));
        return id;
    }

    public void release() {
        executor.shutdownNow();
    }

    private final class Job implements Runnable, Comparable<Job> {
        private final DownloadRequest request;
        private final long sequence = SEQUENCE.getAndIncrement();

        Job(DownloadRequest request) {
            this.request = request;
        }

        @Override
        public int compareTo(Job other) {
            int byPriority = other.request.getPriority().ordinal() - request.getPriority().ordinal();
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }

        @Override
        public void run() {
            while (true) {
                try {
                    download();
                    post(() -> {
                        if (request.getStatusListener() != null) {
                            request.getStatusListener().onDownloadComplete(request);
                        }
                    });
                    return;
                } catch (SocketTimeoutException e) {
                    try {
                        request.getRetryPolicy().retry();
                    } catch (RetryError retryError) {
                        fail(ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES, "Connection time out after maximum retires attempted");
                        return;
                    }
                } catch (HttpCodeException e) {
                    fail(ERROR_UNHANDLED_HTTP_CODE, "Unhandled HTTP response:" + e.code);
                    return;
                } catch (FileException e) {
                    fail(ERROR_FILE_ERROR, e.getMessage());
                    return;
                } catch (IOException e) {
                    fail(ERROR_HTTP_DATA_ERROR, "IOException " + e.getMessage());
                    return;
                }
            }
        }

        private void download() throws IOException {
            int timeout = request.getRetryPolicy().getCurrentTimeout();
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            try {
                int code = connection.getResponseCode();
                // Any code but 200 fails with ERROR_UNHANDLED_HTTP_CODE here, including 206
                // Partial Content, which the library accepts as a successful response.
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new HttpCodeException(code);
                }
                long total = connection.getContentLengthLong();
                File destination = new File(request.getDestinationURI().getPath());
                if (destination.getParentFile() != null) {
                    destination.getParentFile().mkdirs();
                }
                OutputStream out;
                try {
                    out = new FileOutputStream(destination);
                } catch (IOException e) {
                    throw new FileException("Cannot write " + destination + ": " + e.getMessage());
                }
                try (InputStream in = connection.getInputStream(); OutputStream file = out) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        file.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final long downloaded = done;
                            post(() -> {
                                if (request.getStatusListener() != null) {
                                    request.getStatusListener().onProgress(request, total, downloaded, progress);
                                }
                            });
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        }

        private void fail(final int code, final String message) {
            post(() -> {
                if (request.getStatusListener() != null) {
                    request.getStatusListener().onDownloadFailed(request, code, message);
                }
            });
        }

        private void post(Runnable runnable) {
            main.post(runnable);
        }
    }

    private static final class HttpCodeException extends IOException {
        final int code;

        HttpCodeException(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    private static final class FileException extends IOException {
        FileException(String message) {
            super(message);
        }
    }
}
