package com.lorvizo.onlinehospital.app.income.bean;

import java.util.List;

/**
 * One income record of labour/yl-income-details, with the extra key/value rows the server adds.
 */
public class NewIncomeListBean {

    private String revenue_items;
    private List<ExtraDataBean> extra_data;
    private String create_time;
    private String money;
    private String status;

    public String getRevenue_items() {
        return revenue_items;
    }

    public List<ExtraDataBean> getExtra_data() {
        return extra_data;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One extra key/value row of a record, shown as sent.
     */
    public static class ExtraDataBean {

        private String key;

        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
