/*
 * Holds one record as three strings, an id, an amount and a statement name, each with a getter and
 * setter and no validation, so the amount text is never parsed here.
 */
package com.lorvizo.onlinehospital.app.income.bean;

public class ReleaseRecordBean {

    private String id;
    private String amount_to_be_released;
    //结算单名称
    private String statement_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount_to_be_released() {
        return amount_to_be_released;
    }

    public void setAmount_to_be_released(String amount_to_be_released) {
        this.amount_to_be_released = amount_to_be_released;
    }

    public String getStatement_name() {
        return statement_name;
    }

    public void setStatement_name(String statement_name) {
        this.statement_name = statement_name;
    }
}
