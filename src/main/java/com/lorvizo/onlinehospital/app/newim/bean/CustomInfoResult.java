/*
 * Pairs an integer type with a CustomInfo payload; it can be built empty and filled through
 * setters, or given both values at once.
 */
package com.lorvizo.onlinehospital.app.newim.bean;

public class CustomInfoResult {

    private int type;
    private CustomInfo data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CustomInfo getData() {
        return data;
    }

    public void setData(CustomInfo data) {
        this.data = data;
    }


    public CustomInfoResult() {
    }

    public CustomInfoResult(int type, CustomInfo data) {
        this.type = type;
        this.data = data;
    }


}
