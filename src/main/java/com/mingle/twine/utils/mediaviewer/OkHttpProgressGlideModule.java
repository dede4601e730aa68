package com.mingle.twine.utils.mediaviewer;

import a.c;
import a.e;
import a.h;
import a.l;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.c.d;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ab;
import okhttp3.ac;
import okhttp3.s;
import okhttp3.t;
import okhttp3.u;
import okhttp3.w;
import okhttp3.z;

public class OkHttpProgressGlideModule implements com.bumptech.glide.e.a_2 {

    public static void removeListener(String url) {
        ProgressDispatcher.remove(url);
    }

    public static void addListener(String url, final UIProgressListener uiProgressListener) {
        ProgressDispatcher.register(url, uiProgressListener);
    }

    /**
     * Swaps each response body for a ProgressResponseBody built from the request URL and the
     * original body, so every read from the body reports progress.
     */
    private static t createInterceptor(final ResponseProgressListener listener) {
        return new t() {
            @Override
            public ab a(t.a_2 chain) throws IOException {
                z request = chain.a();
                ab response = chain.a(request);
                return response.h()
                        .a(new ProgressResponseBody(request.a(), response.g(), listener))
                        .a();
            }
        };
    }

    /**
     * No builder options are changed.
     */
    @Override
    public void a(Context context, h_2 builder) {

    }

    @Override
    public void a(Context context, g_2 glide) {
        // Each setup creates its own dispatcher, but the listener maps are static, so all
        // dispatchers share one registry.
        w.a_2 builder = new w.a_2();
        ResponseProgressListener listener = new ProgressDispatcher();
        builder.a(createInterceptor(listener));
        glide.a(d.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.b_2.a_2(builder.b()));
    }

    private interface ResponseProgressListener {
        void update(s url, long bytesRead, long contentLength);
    }

    /**
     * ProgressListener which refers to provided url
     */
    private static class ProgressDispatcher implements ResponseProgressListener {

        /**
         * Keyed by the URL string; a registered key must match the request URL's string form
         * exactly, or no progress is reported.
         */
        private static final Map<String, UIProgressListener> listeners = new HashMap<>();
        private static final Map<String, Long> lastPercentages = new HashMap<>();

        private final Handler handler;

        ProgressDispatcher() {
            handler = new Handler(Looper.getMainLooper());
        }

        static void remove(String url) {
            listeners.remove(url);
            lastPercentages.remove(url);
        }

        static void register(String url, UIProgressListener uiProgressListener) {
            listeners.put(url, uiProgressListener);
        }

        @Override
        public void update(s url, final long bytesRead, final long contentLength) {

            String key = url.toString();
            final UIProgressListener listener = listeners.get(key);
            if (null == listener) return;

            // Unregisters once all bytes are read. The listener was already fetched, so this final
            // update is still posted.
            if (contentLength <= bytesRead) remove(key);

            if (shouldDispatch(key, bytesRead, contentLength, listener.getGranualityPercentage())) {
                // Reads happen off the main thread, so callbacks are posted to the main looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesRead, contentLength);
                    }
                });
            }

        }

        private boolean shouldDispatch(String key, long bytesRead, long contentLength, float granularity) {
            // Only dispatch when the progress reaches a new granularity step. It prevents too many invocations.
            if (granularity == 0 || bytesRead == 0 || contentLength == bytesRead) {
                return true;
            }
            float percent = 100f * bytesRead / contentLength;
            // Example: granularity 1, 2500 of 10000 bytes gives 25% and step 25. Reading 2550
            // bytes (25.5%) stays on step 25 and is suppressed.
            long currentProgress = (long) (percent / granularity);
            Long lastProgress = lastPercentages.get(key);
            if (lastProgress == null || currentProgress != lastProgress) {
                lastPercentages.put(key, currentProgress);
                return true;
            }
            return false;
        }
    }

    /**
     * Response body which dispatches bytes read to provided progress listener
     */
    private static class ProgressResponseBody extends ac {

        private final ResponseProgressListener listener;
        private final ac responseBody;
        private final s url;

        private e bufferedSource;

        ProgressResponseBody(s url, ac responseBody, ResponseProgressListener listener) {
            this.url = url;
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public u contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public e source() {

            // Wrapped once and cached, so repeated calls share one source and the running total is
            // not reset.
            if (null == bufferedSource) {
                bufferedSource = l.a(wrapSource(responseBody.source()));
            }

            return bufferedSource;

        }

        private a.s wrapSource(a.s source) {
            return new h(source) {

                long totalRead = 0;

                @Override
                public long read(c sink, long byteCount) throws IOException {

                    long bytesRead = super.read(sink, byteCount);
                    long fullLength = responseBody.contentLength();

                    // At end of stream the total is set to the full length, so the last update
                    // marks completion.
                    if (bytesRead == -1) {
                        totalRead = fullLength;
                    } else {
                        totalRead += bytesRead;
                    }

                    listener.update(url, totalRead, fullLength);

                    return bytesRead;

                }
            };
        }
    }

    public interface UIProgressListener {

        /**
         * Step size in percent between progress callbacks; 0 means every read.
         */
        float getGranualityPercentage();

        void onProgress(long bytesRead, long expectedLength);
    }


}
