/*
 * Holds one database row for the face status check, mapped through xUtils annotations. Each field
 * is stored in the column its annotation names, and the plain getters and setters are the only way
 * its values are read and written.
 */
package com.lorvizo.onlinehospital.app.face.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

public class CheckFaceStatusBean {

    /**
     * The string key is the row's primary key, stored in the id column.
     */
    @Id(column = "id")
    private String selectKey;

    @Column(column = "status")
    private boolean status;

    @Column(column = "certified_time")
    private long certifiedTime;

    @Column(column = "certified_num")
    private int certifiedNum;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getCertifiedTime() {
        return certifiedTime;
    }

    public void setCertifiedTime(long certifiedTime) {
        this.certifiedTime = certifiedTime;
    }

    public String getSelectKey() {
        return selectKey;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public int getCertifiedNum() {
        return certifiedNum;
    }

    public void setCertifiedNum(int certifiedNum) {
        this.certifiedNum = certifiedNum;
    }
}
