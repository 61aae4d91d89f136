package com.lorvizo.onlinehospital.app.home.model;

/**
 * One tool of the home tool list. app_type "1" opens a page of the app by app_url, "0" a web page;
 * number is the count shown on the icon.
 */
public class HomeAppBean {

    private String id;
    private String app_name;
    private String app_icon;
    private String app_type;
    private String app_url;
    private int number;

    public String getId() {
        return id;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_type() {
        return app_type;
    }

    public String getApp_url() {
        return app_url;
    }

    public int getNumber() {
        return number;
    }
}
