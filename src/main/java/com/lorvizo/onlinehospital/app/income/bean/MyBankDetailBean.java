/*
 * Holds the bound card's owner name, bank, look, card number and city as strings read through
 * getters; nothing in the class sets or formats them.
 */
package com.lorvizo.onlinehospital.app.income.bean;

/**
 * The doctor's bound bank card (labour/my-bank).
 */
public class MyBankDetailBean {

    private String doc_name;
    private String bank_id;
    private String bank_name;
    private String bank_ico;
    private String bank_background;
    /**
     * Kept as text, so leading zeros survive; any masking for display has to happen where it is
     * shown.
     */
    private String bank_card_num;
    private String city;

    public String getDoc_name() {
        return doc_name;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_ico() {
        return bank_ico;
    }

    public String getBank_background() {
        return bank_background;
    }

    public String getBank_card_num() {
        return bank_card_num;
    }

    public String getCity() {
        return city;
    }

}
