/*
 * Plugs an OkHttp client into Glide whose interceptor wraps each response body, so the bytes read
 * are reported per URL and forwarded to UI listeners registered by URL string. As Glide reads a
 * body, the counting source calls a ProgressDispatcher, which looks up the listener by request
 * URL, throttles by the listener's granularity and posts the callback to the main thread.
 * Listeners and last-reported steps live in static synchronized maps, so the key passed to
 * addListener must equal the request's HttpUrl.toString().
 */
package com.mingle.twine.utils.mediaviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class OkHttpProgressGlideModule implements GlideModule {

    /**
     * Drops both the listener and its throttling state, so a later download of the same URL starts
     * its step count afresh.
     */
    public static void removeListener(String url) {
        ProgressDispatcher.remove(url);
    }

    /**
     * A second listener for the same URL key replaces the first.
     */
    public static void addListener(String url, final UIProgressListener uiProgressListener) {
        ProgressDispatcher.register(url, uiProgressListener);
    }

    private static Interceptor createInterceptor(final ResponseProgressListener listener) {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                // The request proceeds first and only the body is swapped, so counting happens
                // later, as Glide reads the stream.
                return response.newBuilder()
                        .body(new ProgressResponseBody(request.url(), response.body(), listener))
                        .build();
            }
        };
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ResponseProgressListener listener = new ProgressDispatcher();
        builder.addInterceptor(createInterceptor(listener));
        // Every GlideUrl load now goes through this client, so bytes are counted for each image
        // fetched; URLs without a listener are dropped at the dispatcher.
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }

    private interface ResponseProgressListener {
        /**
         * Receives the cumulative bytes read so far and the declared length of one response.
         */
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    /**
     * ProgressListener which refers to provided url
     */
    private static class ProgressDispatcher implements ResponseProgressListener {

        /**
         * Static so the dispatcher created in registerComponents and the static add and remove
         * methods share one registry keyed by URL string.
         */
        private static final Map<String, UIProgressListener> listeners = Collections.synchronizedMap(new HashMap<String, UIProgressListener>());
        /**
         * Holds the last dispatched step (percent divided by granularity) per URL; it is read and
         * written only by shouldDispatch and cleared by remove.
         */
        private static final Map<String, Long> lastPercentages = Collections.synchronizedMap(new HashMap<String, Long>());

        private final Handler handler;

        ProgressDispatcher() {
            // Posting through the main looper makes listeners run on the main thread, whichever
            // thread reads the body.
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
        public void update(HttpUrl url, final long bytesRead, final long contentLength) {

            String key = url.toString();
            final UIProgressListener listener = listeners.get(key);
            // Downloads nobody watches cost only this map lookup.
            if (null == listener) return;

            // Once the bytes read reach the length, the listener is unregistered before dispatch,
            // but the local reference still receives this final report; an unknown length of -1
            // meets this test on the first read.
            if (contentLength <= bytesRead) remove(key);

            if (shouldDispatch(key, bytesRead, contentLength, listener.getGranualityPercentage())) {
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
            // With granularity 1 and a 2,000,000-byte body, 25,000 bytes is 1.25%, step 1; later
            // reads stay at step 1 until 40,000 bytes (2%) moves it to step 2.
            float percent = 100f * bytesRead / contentLength;
            long currentProgress = (long) (percent / granularity);
            Long lastProgress = lastPercentages.get(key);
            // Any change of step counts, and the new step is stored so that repeats within it are
            // skipped.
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
    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseProgressListener listener;
        private final ResponseBody responseBody;
        private final HttpUrl url;

        /**
         * Created lazily and cached so repeated source() calls share one buffer and one running
         * byte count.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(HttpUrl url, ResponseBody responseBody, ResponseProgressListener listener) {
            this.url = url;
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {

            if (null == bufferedSource) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }

            return bufferedSource;

        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {

                // Running total across all reads of this body.
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {

                    long bytesRead = super.read(sink, byteCount);
                    long fullLength = responseBody.contentLength();

                    // At end of stream the total is set to the declared length, so the last report
                    // has bytesRead equal to contentLength, which marks completion downstream.
                    if (bytesRead == -1) {
                        totalRead = fullLength;
                    } else {
                        totalRead += bytesRead;
                    }

                    // Reported on every read, including the final -1 read; throttling is left to
                    // the dispatcher.
                    listener.update(url, totalRead, fullLength);

                    return bytesRead;

                }
            };
        }
    }

    public interface UIProgressListener {

        /**
         * Step size in percent between progress callbacks; 0 means every read is passed on.
         */
        float getGranualityPercentage();

        void onProgress(long bytesRead, long expectedLength);
    }


}
