/*
 * Groups four unrelated string values, each stored and returned unchanged through its own getter
 * and setter, with no checks.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

public class CommonBean {

    private String img;//扫描二维码
    private String old_p;//不可见字段
    private String uid;//二维码编号
    /**
     * Kept as a String, so the fee is null until set and needs parsing before any arithmetic.
     */
    private String consult_fee;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOld_p() {
        return old_p;
    }

    public void setOld_p(String old_p) {
        this.old_p = old_p;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getConsult_fee() {
        return consult_fee;
    }

    public void setConsult_fee(String consult_fee) {
        this.consult_fee = consult_fee;
    }
}
