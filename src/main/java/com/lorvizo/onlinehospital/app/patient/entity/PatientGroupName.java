/*
 * Carries a patient group (gid, group_name, group_number, uid) together with selection state:
 * selectType, selectCount and two lists of uids. It implements Serializable, so Java serialization
 * writes every field, including both lists. toString prints all eight fields for logging.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientGroupName implements Serializable {
    private String gid;
    private String group_name;
    private String group_number;
    private String uid;
    /**
     * selectCount is held as a String, not a number, so any arithmetic on it must parse it first.
     */
    private String selectCount;
    private int selectType;
    /**
     * Declared as ArrayList, which is itself serializable, so any value set here can be serialized
     * along with the group.
     */
    private ArrayList<String> selectUidList;
    /**
     * Declared only as List, so serialization of the group succeeds only if the list assigned here
     * is itself serializable.
     */
    private List<String> uids;
    @Override
    public String toString() {
        return "PatientGroupName{" +
                "gid='" + gid + '\'' +
                ", group_number='" + group_number + '\'' +
                ", group_name='" + group_name + '\'' +
                ", uid='" + uid + '\'' +
                ", selectType=" + selectType +
                ", selectCount='" + selectCount + '\'' +
                ", selectUidList=" + selectUidList +
                ", uids=" + uids +
                '}';
    }

    public ArrayList<String> getSelectUidList() {
        return selectUidList;
    }

    public void setSelectUidList(ArrayList<String> selectUidList) {
        this.selectUidList = selectUidList;
    }

    public String getSelectCount() {
        return selectCount;
    }
    public void setSelectCount(String selectCount) {
        this.selectCount = selectCount;
    }
    public String getGid() {
        return gid;
    }
    public void setGid(String gid) {
        this.gid = gid;
    }
    public String getGroup_name() {
        return group_name;
    }
    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getGroup_number() {
        return group_number;
    }
    public void setGroup_number(String group_number) {
        this.group_number = group_number;
    }
    public int getSelectType() {
        return selectType;
    }
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
    public List<String> getUids() {
        return uids;
    }
    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
