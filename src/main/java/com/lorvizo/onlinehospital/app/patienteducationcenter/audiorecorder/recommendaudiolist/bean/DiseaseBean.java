/*
 * Groups two lists of TagBean entries, my_tag and relate_tag, behind plain accessors. Because the
 * class is Serializable, serializing an instance also writes both lists, so their elements must be
 * serializable too.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

import java.io.Serializable;
import java.util.List;

public class DiseaseBean implements Serializable {
    private List<TagBean> my_tag;
    private List<TagBean> relate_tag;

    public List<TagBean> getMy_tag() {
        return my_tag;
    }

    public void setMy_tag(List<TagBean> my_tag) {
        this.my_tag = my_tag;
    }

    public List<TagBean> getRelate_tag() {
        return relate_tag;
    }

    public void setRelate_tag(List<TagBean> relate_tag) {
        this.relate_tag = relate_tag;
    }




}
