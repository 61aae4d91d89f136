/*
 * Holds one income row as six strings with getters only and no setters, so money, status and time
 * all stay as the text the server sent.
 */
package com.lorvizo.onlinehospital.app.income.bean;

/**
 * One row of the older income list (labour/income-details).
 */
public class IncomeListBean {

    private String business_type_icon;
    private String business_type_name;
    private String money;
    private String revenue_items;
    private String status;
    /**
     * create_time is a string here, unlike the long timestamps of AskHistoryBean, so it is shown
     * or parsed as sent.
     */
    private String create_time;

    public String getBusiness_type_icon() {
        return business_type_icon;
    }

    public String getBusiness_type_name() {
        return business_type_name;
    }

    public String getMoney() {
        return money;
    }

    public String getRevenue_items() {
        return revenue_items;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

}
