/*
 * Holds a list of complaint feedback beans and exposes it through a getter and a setter.
 */
package com.lorvizo.onlinehospital.app.feedback.bean;

import java.util.List;

public class ComPlaintFeedBackList {
    private List<ComPlaintFeedBackBean> list;
    public List<ComPlaintFeedBackBean> getList() {
        return list;
    }

    public void setList(List<ComPlaintFeedBackBean> list) {
        this.list = list;
    }
}
