package com.lorvizo.onlinehospital.app.income.bean;

/**
 * One point of the income chart (labour/count-group-by): the period and the money counted in it.
 */
public class MyIncomeReportBean {

    private String count_create_time;
    private String count_money;

    public String getCount_create_time() {
        return count_create_time;
    }

    public String getCount_money() {
        return count_money;
    }

}
