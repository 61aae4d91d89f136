package com.lorvizo.onlinehospital.app.income.bean;

/**
 * One bank branch (labour/bank-net) the doctor can pick when binding a card.
 */
public class BankNetBean {

    private String id;
    private String banknet_name;

    public String getId() {
        return id;
    }

    public String getBanknet_name() {
        return banknet_name;
    }

}
