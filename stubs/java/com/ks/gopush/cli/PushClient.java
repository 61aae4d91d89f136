/*
 * Stand-in for the gopush client's PushClient (com.ks.gopush.cli). The gopush server, which pushes
 * messages to many machines, is not available here: connecting (or reconnecting) opens nothing and
 * answers the listener, on the main thread, with onError saying the push service is offline. No
 * message is ever made up.
 */
package com.ks.gopush.cli;

import android.os.Handler;
import android.os.Looper;

public class PushClient {

    public static final String OFFLINE = "push service offline: no gopush server here";

    private final String host;
    private final int port;
    private final int heartbeatSeconds;
    private String key;
    private PushListener listener;

    public PushClient(String host, int port, String key, int heartbeatSeconds, PushListener listener) {
        this.host = host;
        this.port = port;
        this.key = key;
        this.heartbeatSeconds = heartbeatSeconds;
        this.listener = listener;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setListener(PushListener listener) {
        this.listener = listener;
    }

    /** Connects and asks for the messages after mid (private) and pmid (public). */
    public void connect(long mid, long pmid) {
        final PushListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(new java.io.IOException(OFFLINE + " (" + host + ":" + port + ")"), OFFLINE);
            }
        });
    }

    public void reconnect(long mid, long pmid) {
        connect(mid, pmid);
    }

    /** There is no open connection to send a heartbeat on. */
    public void sendHeartbeat() {
    }

    public void close() {
    }
}
