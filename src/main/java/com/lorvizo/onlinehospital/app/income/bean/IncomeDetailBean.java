/*
 * Holds an income summary: three totals kept as strings, so no number parsing or validation
 * happens here, plus the list of IncomeListBean rows that IncomeListAdapter displays.
 */
package com.lorvizo.onlinehospital.app.income.bean;

import java.util.List;

public class IncomeDetailBean {

    private String accumulated_revenue;
    private String acc_income;
    private String tobe_account;

    /**
     * The setter stores and the getter returns the same list reference without copying; it stays
     * null until set.
     */
    private List<IncomeListBean> incomelist;

    public String getAccumulated_revenue() {
        return accumulated_revenue;
    }

    public void setAccumulated_revenue(String accumulated_revenue) {
        this.accumulated_revenue = accumulated_revenue;
    }

    public String getAcc_income() {
        return acc_income;
    }

    public void setAcc_income(String acc_income) {
        this.acc_income = acc_income;
    }

    public String getTobe_account() {
        return tobe_account;
    }

    public void setTobe_account(String tobe_account) {
        this.tobe_account = tobe_account;
    }

    public List<IncomeListBean> getIncomelist() {
        return incomelist;
    }

    public void setIncomelist(List<IncomeListBean> incomelist) {
        this.incomelist = incomelist;
    }
}
