/*
 * Groups a questionnaire list of TableListBean items with three counts, one for each submission
 * state: not required, submitted and pending.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean;

import java.util.List;

public class InquiryTableBean {
    private String not_submit;//不需提交
    private String is_submited;//已提交
    /**
     * Counts are Strings, so parse them before summing or ordering them, because as text "10"
     * sorts before "9".
     */
    private String un_submited;//待提交
    private List<TableListBean> list;
    
    public String getNot_submit() {
        return not_submit;
    }
    
    public void setNot_submit(String not_submit) {
        this.not_submit = not_submit;
    }
    
    public String getIs_submited() {
        return is_submited;
    }
    
    public void setIs_submited(String is_submited) {
        this.is_submited = is_submited;
    }
    
    public String getUn_submited() {
        return un_submited;
    }
    
    public void setUn_submited(String un_submited) {
        this.un_submited = un_submited;
    }
    
    public List<TableListBean> getList() {
        return list;
    }
    
    public void setList(List<TableListBean> list) {
        this.list = list;
    }
}
