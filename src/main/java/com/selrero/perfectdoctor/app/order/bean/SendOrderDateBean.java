/*
 * Pairs a consultation date with a count, both kept as strings with no parsing or validation.
 */
package com.selrero.perfectdoctor.app.order.bean;

public class SendOrderDateBean {
    private String consult_date;
    private String num;

    public String getConsult_date() {
        return consult_date;
    }

    public void setConsult_date(String consult_date) {
        this.consult_date = consult_date;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
