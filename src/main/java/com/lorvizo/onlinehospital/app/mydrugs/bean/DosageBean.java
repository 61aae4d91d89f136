package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.util.List;

/**
 * The options offered when setting a drug's usage and dosage: frequencies (num), doses, ways and times;
 * t_way pairs ways with their times by group.
 */
public class DosageBean {
    private List<String> num;
    private List<String> dose;
    private List<String> way;
    private List<String> time;
    private List<TWayBean> t_way;

    public List<String> getNum() {
        return num;
    }

    public void setNum(List<String> num) {
        this.num = num;
    }

    public List<String> getDose() {
        return dose;
    }

    public void setDose(List<String> dose) {
        this.dose = dose;
    }

    public List<String> getWay() {
        return way;
    }

    public void setWay(List<String> way) {
        this.way = way;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }

    public List<TWayBean> getT_way() {
        return t_way;
    }

    public void setT_way(List<TWayBean> t_way) {
        this.t_way = t_way;
    }
}
