/*
 * Four int counts that Gson maps from JSON keys "1" through "4"; absent keys leave 0.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import com.google.gson.annotations.SerializedName;

public class PatientMessageCountBean {
    @SerializedName("1")
    public int tw;
    @SerializedName("2")
    public int dh;
    @SerializedName("3")
    public int yy;
    @SerializedName("4")
    public int video;
}
