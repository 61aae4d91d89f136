/*
 * Describes an item that beans can buy. Every field is a read-only string, so balance and
 * exchange_fre must be parsed before any numeric use, and null must be handled.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * A goods item that beans can be exchanged for.
 */
public class GoodsListBean {

    private String id;
    private String name;
    private String cover_url;
    private String balance;
    private String exchange_fre;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getBalance() {
        return balance;
    }

    public String getExchange_fre() {
        return exchange_fre;
    }

}
