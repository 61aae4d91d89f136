package com.lorvizo.onlinehospital.app.income.bean;

/**
 * Pennant income (labour/yl-income-gifts-pennant): the total and the income type that the detail list opens with.
 */
public class PennantIncomeBean {

    private String revenue_id;
    private String zsr;

    public String getRevenue_id() {
        return revenue_id;
    }

    public String getZsr() {
        return zsr;
    }

}
