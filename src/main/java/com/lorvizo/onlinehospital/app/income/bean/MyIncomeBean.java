/*
 * Carries four string values with plain getter and setter pairs and no logic; amounts stay as
 * text, so formatting or arithmetic belongs to the caller.
 */
package com.lorvizo.onlinehospital.app.income.bean;

public class MyIncomeBean {


    private String this_month_income;
    private String amount_to_be_released;
    private String amount_to_be_paid;
    /**
     * is_bind is text, not a boolean, so callers compare it against whatever string values the
     * source sends.
     */
    private String is_bind;

    public String getThis_month_income() {
        return this_month_income;
    }

    public void setThis_month_income(String this_month_income) {
        this.this_month_income = this_month_income;
    }

    public String getAmount_to_be_released() {
        return amount_to_be_released;
    }

    public void setAmount_to_be_released(String amount_to_be_released) {
        this.amount_to_be_released = amount_to_be_released;
    }

    public String getAmount_to_be_paid() {
        return amount_to_be_paid;
    }

    public void setAmount_to_be_paid(String amount_to_be_paid) {
        this.amount_to_be_paid = amount_to_be_paid;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }
}
