package com.lorvizo.onlinehospital.data.bean;

/**
 * The chat's reply allowance: set_num replies allowed, num already used.
 */
public class ChatInteractionBean {
    private int num;
    private int set_num;

    public int getNum() {
        return num;
    }

    public int getSetNum() {
        return set_num;
    }
}
