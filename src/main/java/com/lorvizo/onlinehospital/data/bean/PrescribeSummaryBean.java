/*
 * Holds four strings for a summary, consult result, suggestion, order id and case description, as
 * a plain mutable bean with no validation or conversion.
 */
package com.lorvizo.onlinehospital.data.bean;

/**
 * 处方小结bean
 */
public class PrescribeSummaryBean {

    //问诊结果
    private String consult_result;
    //问诊建议
    private String suggestion;
    //订单id
    private String order_id;
    //病例描述
    private String case_description;

    public String getConsult_result() {
        return consult_result;
    }

    public void setConsult_result(String consult_result) {
        this.consult_result = consult_result;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    /**
     * A string that is null until set; nothing in this class ties it to an OrderListBean instance.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCase_description() {
        return case_description;
    }

    public void setCase_description(String case_description) {
        this.case_description = case_description;
    }
}
