/*
 * Holds one day cell of the video scheduling calendar returned by fetchVideoSchedulingCalendar.
 * Every field is a String, the yes/no flags included, so callers compare them as text. It
 * implements Serializable, so a cell can be put into an Intent or a Bundle. toString prints all
 * six fields, for logging.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.bean;

import java.io.Serializable;

/**
 * @des 视频排班日历
 */
public class VideoCalendarSchedulingBean implements Serializable {

    /**
     * 是否显示循环排班按钮
     */
    private String cyclic_btn_show;

    /**
     * 日期
     */
    private String day;

    /**
     * 该天是否存在
     */
    private String is_day;

    /**
     * 显示日排班
     */
    private String time;

    /**
     * 该天是否排班
     */
    private String is_scheduling;

    /**
     * 是否可点击编辑
     */
    private String is_edit;

    /**
     * Field order here differs from the declaration order: cyclic_btn_show comes last.
     */
    @Override
    public String toString() {
        return "VideoCalendarSchedulingBean{" +
                "day='" + day + '\'' +
                ", is_day='" + is_day + '\'' +
                ", time='" + time + '\'' +
                ", is_scheduling='" + is_scheduling + '\'' +
                ", is_edit='" + is_edit + '\'' +
                ", cyclic_btn_show='" + cyclic_btn_show + '\'' +
                '}';
    }

    public String getCyclic_btn_show() {
        return cyclic_btn_show;
    }

    public void setCyclic_btn_show(String cyclic_btn_show) {
        this.cyclic_btn_show = cyclic_btn_show;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIs_day() {
        return is_day;
    }

    public void setIs_day(String is_day) {
        this.is_day = is_day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIs_scheduling() {
        return is_scheduling;
    }

    public void setIs_scheduling(String is_scheduling) {
        this.is_scheduling = is_scheduling;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }
}
