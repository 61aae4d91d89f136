/*
 * Holds two string values, answer_num and estimate_income, behind plain accessors. Both stay
 * strings, so a caller that sums or formats them must parse them and handle null.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

@SuppressWarnings("all")
public class TodayIncomeBean {

    private String answer_num;
    private String estimate_income;

    public String getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public String getEstimate_income() {
        return estimate_income;
    }

    public void setEstimate_income(String estimate_income) {
        this.estimate_income = estimate_income;
    }
}
