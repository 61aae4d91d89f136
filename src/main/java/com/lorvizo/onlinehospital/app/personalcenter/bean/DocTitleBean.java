package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

/**
 * A title group of newgettitle with its titles.
 */
public class DocTitleBean {

    private String name;
    private List<DocTitleValueBean> value;

    public String getName() {
        return name;
    }

    public List<DocTitleValueBean> getValue() {
        return value;
    }

}
