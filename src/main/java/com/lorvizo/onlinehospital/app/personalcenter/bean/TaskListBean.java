package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * A task of the beans page: reward, state (0 open) and where it leads.
 */
public class TaskListBean {

    private String name;
    private String describe;
    private int balance;
    private int status;
    private String jump_url;
    private String jupm_key;

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getBalance() {
        return balance;
    }

    public int getStatus() {
        return status;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getJupm_key() {
        return jupm_key;
    }

}
