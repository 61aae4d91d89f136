/* Stand-in for the gopush client's PushConstants (com.ks.gopush.cli): the broadcast actions the push service listens for. */
package com.ks.gopush.cli;

public final class PushConstants {

    /** Asks the push service to send a heartbeat and restart its heartbeat timer. */
    public static final String ACTION_KEEP_ALIVE = "com.ks.gopush.cli.ACTION_KEEP_ALIVE";
    /** Asks the push service to close and open its connection again. */
    public static final String ACTION_RESTART = "com.ks.gopush.cli.ACTION_RESTART";

    private PushConstants() {
    }
}
