package com.lorvizo.onlinehospital.app.income.bean;

/**
 * One bank the doctor can pick when binding a card (labour/banks).
 */
public class BankListBean {

    private String id;
    private String bank_name;
    private String bank_ico;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_ico() {
        return bank_ico;
    }

}
