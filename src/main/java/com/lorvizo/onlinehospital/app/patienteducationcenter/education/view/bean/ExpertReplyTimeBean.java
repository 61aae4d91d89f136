/*
 * Holds one long value, times, which reads as 0 until setTimes is called.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

public class ExpertReplyTimeBean {

    private long times;

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }
}
