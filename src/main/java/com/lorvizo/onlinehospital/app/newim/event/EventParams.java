package com.lorvizo.onlinehospital.app.newim.event;

/**
 * A mutable pair of an int code and an int extra, alongside named int constants for 1 to 6, 66 and
 * 67. The no-argument and one-argument constructors leave unset fields at 0, so an event built
 * with only a code reads an extra of 0.
 */
public class EventParams {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_66 = 66;
    public static final int CODE_67 = 67;

    private int code;
    private int extra;

    public EventParams() {
    }

    public EventParams(int code) {
        this.code = code;
    }

    public EventParams(int code, int extra) {
        this.code = code;
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
