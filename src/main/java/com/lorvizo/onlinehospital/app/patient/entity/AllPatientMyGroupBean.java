package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the doctor's patients with its members (childList), for the expandable group list; bdNewNumber counts
 * the patients new in the scan check-in group, sysGroup marks a group that the doctor cannot edit.
 */
public class AllPatientMyGroupBean implements Serializable {

    private String groupId;
    private String groupName;
    private String groupNumber;
    private int bdNewNumber;
    private boolean sysGroup;
    private List<Patient> childList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public int getBdNewNumber() {
        return bdNewNumber;
    }

    public void setBdNewNumber(int bdNewNumber) {
        this.bdNewNumber = bdNewNumber;
    }

    public boolean isSysGroup() {
        return sysGroup;
    }

    public void setSysGroup(boolean sysGroup) {
        this.sysGroup = sysGroup;
    }

    public List<Patient> getChildList() {
        return childList;
    }

    public void setChildList(List<Patient> childList) {
        this.childList = childList;
    }
}
