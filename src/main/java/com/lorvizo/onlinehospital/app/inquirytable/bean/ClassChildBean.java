/*
 * Second-level entry inside a ClassGroupBean's children list, identifying a sub-keshi by skeshi_id
 * and skeshi_name alongside a keshi_id and a questionnaire count.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean;

public class ClassChildBean {
    private String keshi_id;//科室id
    private String skeshi_id;//二级科室id
    private String skeshi_name;
    /**
     * Held as text, so parse it before doing arithmetic or numeric comparison.
     */
    private String total;//问卷数量
    
    public String getKeshi_id() {
        return keshi_id;
    }
    
    public void setKeshi_id(String keshi_id) {
        this.keshi_id = keshi_id;
    }
    
    public String getSkeshi_id() {
        return skeshi_id;
    }
    
    public void setSkeshi_id(String skeshi_id) {
        this.skeshi_id = skeshi_id;
    }
    
    public String getTotal() {
        return total;
    }
    
    public void setTotal(String total) {
        this.total = total;
    }
    
    
    public String getSkeshi_name() {
        return skeshi_name;
    }
    
    public void setSkeshi_name(String skeshi_name) {
        this.skeshi_name = skeshi_name;
    }
}
