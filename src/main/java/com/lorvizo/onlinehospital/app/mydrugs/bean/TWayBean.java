package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * A usage way that belongs to a group, with the time it is taken.
 */
public class TWayBean {
    private String group;
    private String time;
    private String way;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
