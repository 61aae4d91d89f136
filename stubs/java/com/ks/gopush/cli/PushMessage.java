/* Stand-in for the gopush client's PushMessage (com.ks.gopush.cli): one pushed message, its id, its group id and its text (never given here). */
package com.ks.gopush.cli;

public class PushMessage {

    private long mid;
    private int gid;
    private String msg;

    public long getMid() {
        return mid;
    }

    public int getGid() {
        return gid;
    }

    public String getMsg() {
        return msg;
    }
}
