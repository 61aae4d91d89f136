package com.lorvizo.onlinehospital.app.videointerrogation.bean;

/**
 * A slot of the scheduling popup (v1/videoscheduling/edit): its time, and the scheduling already
 * on it, or null when the slot is free.
 */
public class VideoSchedulingPopuBean {
    private String time_text;
    private String start_time;
    private String end_time;
    private Scheduling scheduling;

    public String getTime_text() {
        return time_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Scheduling getScheduling() {
        return scheduling;
    }

    /** Status "0" is free to remove; any other is booked. */
    public static class Scheduling {
        private String scheduling_id;
        private String status;

        public String getScheduling_id() {
            return scheduling_id;
        }

        public String getStatus() {
            return status;
        }
    }
}
