package com.lorvizo.onlinehospital.app.incompatibility.bean;

import java.util.List;

/**
 * One saved incompatibility check: its id and the drugs (records) checked together.
 */
public class RecordListBean {
    private String id;
    private List<RecordBean> record;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }
}
