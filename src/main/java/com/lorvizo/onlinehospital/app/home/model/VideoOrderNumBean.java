package com.lorvizo.onlinehospital.app.home.model;

/**
 * The number of video consultation orders waiting for the doctor.
 */
public class VideoOrderNumBean {

    private int num;

    public int getNum() {
        return num;
    }
}
