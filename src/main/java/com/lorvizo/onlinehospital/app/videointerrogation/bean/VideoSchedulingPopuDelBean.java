/*
 * Holds one scheduling_id, with accessors and a toString that prints it for logging.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.bean;

public class VideoSchedulingPopuDelBean {

    /**
     * Defaults to 0 until it is set.
     */
    private int scheduling_id;

    @Override
    public String toString() {
        return "VideoSchedulingPopuDelBean{" +
                "scheduling_id=" + scheduling_id +
                '}';
    }

    public int getScheduling_id() {
        return scheduling_id;
    }

    public void setScheduling_id(int scheduling_id) {
        this.scheduling_id = scheduling_id;
    }
}
