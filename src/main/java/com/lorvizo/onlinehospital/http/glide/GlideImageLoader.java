/*
 * Listeners sit in a concurrent map keyed by the full request URL string, and the interceptor
 * looks that URL up when a response arrives. If a listener is registered then, the response body
 * is wrapped in one that counts the bytes the caller reads. The wrapper looks the listener up
 * again on every read, so removing it stops further reports mid-download. A report goes out only
 * when the whole-number percentage changes, and only when the server sent a positive content
 * length.
 */
package com.lorvizo.onlinehospital.http.glide;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Download progress of images by URL: a screen registers a listener for the URL it loads, and
 * PROGRESS_INTERCEPTOR, in the OkHttp client that loads the images, reports the percentage read
 * to it.
 */
public class GlideImageLoader {

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    /**
     * Keyed by the exact URL string, so adding again for the same URL replaces the earlier
     * listener; ConcurrentHashMap rejects null keys and values, which the null checks below avoid.
     */
    private static final Map<String, OnProgressListener> listeners = new ConcurrentHashMap<>();

    public static void addProgressListener(String url, OnProgressListener listener) {
        if (url != null && listener != null) {
            listeners.put(url, listener);
        }
    }

    public static void removeProgressListener(String url) {
        if (url != null) {
            listeners.remove(url);
        }
    }

    public static final Interceptor PROGRESS_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            String url = chain.request().url().toString();
            ResponseBody body = response.body();
            // The body is wrapped only if a listener exists when the response arrives, so a
            // listener added later for the same response receives nothing.
            if (body == null || !listeners.containsKey(url)) {
                return response;
            }
            return response.newBuilder().body(new ProgressBody(url, body)).build();
        }
    };

    private static class ProgressBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                // Built once and cached so repeated source() calls share one counting stream and
                // its byte counter.
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long read;
                int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // A length of -1 (unknown) fails the total > 0 test below, so no progress is
                    // reported for such bodies.
                    long total = contentLength();
                    if (n != -1) {
                        read += n;
                    }
                    OnProgressListener listener = listeners.get(url);
                    if (listener != null && total > 0) {
                        // Multiplying by 100 in long before dividing keeps precision: 500 of 2000
                        // bytes gives 100*500/2000 = 25; at end of stream (n == -1) the full total
                        // is used, giving 100.
                        int progress = (int) (100 * (n == -1 ? total : read) / total);
                        // Repeated reads within the same percent are not reported, so a 2000-byte
                        // body fires at most 101 callbacks.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onProgress(progress);
                        }
                    }
                    return n;
                }
            };
        }
    }
}
