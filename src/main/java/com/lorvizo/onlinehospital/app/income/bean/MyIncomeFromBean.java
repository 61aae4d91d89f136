/*
 * Plain holder for five string fields, each with a getter and setter and no checks, so every value
 * is null until its setter runs and is stored exactly as given.
 */
package com.lorvizo.onlinehospital.app.income.bean;

public class MyIncomeFromBean {

    /**
     * doc_id and revenue_id are kept as strings, so comparing them needs equals rather than
     * numeric comparison.
     */
    private String doc_id;

    private String revenue_id;

    private String revenue_icon;

    private String revenue_app_name;

    private String ydk;

    public String getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public String getRevenue_id() {
        return revenue_id;
    }

    public void setRevenue_id(String revenue_id) {
        this.revenue_id = revenue_id;
    }

    public String getRevenue_icon() {
        return revenue_icon;
    }

    public void setRevenue_icon(String revenue_icon) {
        this.revenue_icon = revenue_icon;
    }

    public String getRevenue_app_name() {
        return revenue_app_name;
    }

    public void setRevenue_app_name(String revenue_app_name) {
        this.revenue_app_name = revenue_app_name;
    }

    public String getYdk() {
        return ydk;
    }

    public void setYdk(String ydk) {
        this.ydk = ydk;
    }
}
