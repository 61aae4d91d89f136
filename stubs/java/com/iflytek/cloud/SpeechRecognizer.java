/*
 * Stand-in for iFlytek MSC's SpeechRecognizer (com.iflytek.cloud). Speech recognition is a cloud
 * service that is not available here: the recognizer keeps its parameters, takes a listening session,
 * and answers it, on the main thread, with onError (SpeechError.SERVICE_NOT_AVAILABLE). No text is
 * ever made up. Its init listener is told the same code.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private final Map<String, String> params = new HashMap<>();
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(SpeechError.SERVICE_NOT_AVAILABLE);
                }
            });
        }
        return recognizer;
    }

    /** Sets (or, with a null value, clears) one parameter. */
    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key); else params.put(key, value);
        return true;
    }

    /** Starts a session (returns 0, the call is taken); its answer is an onError, as no service can recognize. */
    public int startListening(final RecognizerListener listener) {
        listening = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listening = false;
                if (listener != null) {
                    listener.onError(new SpeechError(SpeechError.SERVICE_NOT_AVAILABLE, SpeechError.NOT_AVAILABLE));
                }
            }
        });
        return 0;
    }

    public void stopListening() {
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }

    /** Audio handed in while a session is open is dropped, there being no service to send it to; the code says so. */
    public int writeAudio(byte[] buffer, int offset, int length) {
        return listening ? 0 : SpeechError.SERVICE_NOT_AVAILABLE;
    }

    public void destroy() {
        listening = false;
        params.clear();
    }
}
