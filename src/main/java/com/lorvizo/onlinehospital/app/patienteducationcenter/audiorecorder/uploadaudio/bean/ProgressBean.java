/*
 * Carries three public mutable values, total and length as longs and progress as an int, set
 * together by the constructor and printed by toString.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean;

public class ProgressBean {

    public long total;
    public  long length;
    public int progress;

    public ProgressBean(long total, long length, int progress) {
        this.total = total;
        this.length = length;
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "ProgressBean{" +
                "total=" + total +
                ", length=" + length +
                ", progress=" + progress +
                '}';
    }
}
