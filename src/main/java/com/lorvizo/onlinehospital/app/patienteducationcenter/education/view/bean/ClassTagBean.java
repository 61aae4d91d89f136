/*
 * Groups three lists of ClassAndDiseaseBean under fkid_list, skid_list and tag_list.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

public class ClassTagBean {
    private List<ClassAndDiseaseBean> fkid_list;
    private List<ClassAndDiseaseBean> skid_list;
    private List<ClassAndDiseaseBean> tag_list;

    /**
     * Getters return the stored list itself, so a caller's changes are seen by every other holder
     * of this bean. An unset list comes back as null.
     */
    public List<ClassAndDiseaseBean> getFkid_list() {
        return fkid_list;
    }

    public void setFkid_list(List<ClassAndDiseaseBean> fkid_list) {
        this.fkid_list = fkid_list;
    }

    public List<ClassAndDiseaseBean> getSkid_list() {
        return skid_list;
    }

    public void setSkid_list(List<ClassAndDiseaseBean> skid_list) {
        this.skid_list = skid_list;
    }

    public List<ClassAndDiseaseBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<ClassAndDiseaseBean> tag_list) {
        this.tag_list = tag_list;
    }
}
