/*
 * Holds one watch id string, read and written through its getter and setter.
 */
package com.lorvizo.onlinehospital.app.live.playback;

public class PlayBackRecordBean {

    private String watchId;

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }
}
