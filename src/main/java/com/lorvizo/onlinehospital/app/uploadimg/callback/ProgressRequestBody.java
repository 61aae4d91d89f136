/*
 * Wraps an OkHttp request body so the bytes are counted as they pass to the real sink, and reports
 * the count, the total and the percentage to the UploadListener after each write. An IOException
 * while writing reaches the listener's onResult with 0 and the message, and is then rethrown.
 * Content type and length come from the wrapped body.
 */
package com.lorvizo.onlinehospital.app.uploadimg.callback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the wrapped body unchanged and tells the listener, as the bytes go out, how many have
 * been written of how many and the percentage; a failed write is reported through onResult.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final UploadListener listener;

    public ProgressRequestBody(RequestBody requestBody, UploadListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once per upload. When it is 0 or the unknown length -1, percent stays
        // 0. Example: 512 of 2048 bytes gives 25.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are counted only after the delegate write returns, so a write that throws
                // is never counted.
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    // The multiply is done in long, so large files don't overflow before the
                    // division.
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    listener.onProgress(written, total, percent);
                }
            }
        });
        try {
            requestBody.writeTo(counting);
            // The counting sink buffers its input, so without this flush the last bytes would stay
            // in it and the final progress would never be reported.
            counting.flush();
        } catch (IOException e) {
            if (listener != null) {
                listener.onResult(0, e.getMessage());
            }
            throw e;
        }
    }
}
