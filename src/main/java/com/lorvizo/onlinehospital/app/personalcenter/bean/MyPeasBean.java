/*
 * Groups a sign_list object, a doctor_jf_num String and a task_list of TaskListBean items under
 * plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

public class MyPeasBean {


    private SignListBean sign_list;
    private String doctor_jf_num;
    private List<TaskListBean> task_list;

    public SignListBean getSign_list() {
        return sign_list;
    }

    public void setSign_list(SignListBean sign_list) {
        this.sign_list = sign_list;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * bean. It is null until setTask_list is called.
     */
    public List<TaskListBean> getTask_list() {
        return task_list;
    }

    public void setTask_list(List<TaskListBean> task_list) {
        this.task_list = task_list;
    }

    public String getDoctor_jf_num() {
        return doctor_jf_num;
    }

    public void setDoctor_jf_num(String doctor_jf_num) {
        this.doctor_jf_num = doctor_jf_num;
    }
}
