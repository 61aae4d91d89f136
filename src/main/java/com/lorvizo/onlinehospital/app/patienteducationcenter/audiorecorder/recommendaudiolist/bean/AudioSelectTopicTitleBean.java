/*
 * Plain holder pairing a group name with its PatientBean tags. childList stays null until set, so
 * check it before iterating.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

import java.util.List;

/**
 * A group of topic tags under one name.
 */
public class AudioSelectTopicTitleBean {
    private String groupName;
    private List<PatientBean> childList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<PatientBean> getChildList() {
        return childList;
    }

    public void setChildList(List<PatientBean> childList) {
        this.childList = childList;
    }
}
