package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.util.List;

/**
 * Diagnosis (ICD) search results, also the diagnosis history.
 */
public class IcdSearchDate {
    private List<IcdSearchColorBean> list;

    public List<IcdSearchColorBean> getList() {
        return list;
    }

    public void setList(List<IcdSearchColorBean> list) {
        this.list = list;
    }
}
