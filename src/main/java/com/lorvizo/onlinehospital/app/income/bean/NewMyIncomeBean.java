/*
 * Plain holder for five string values with getters and setters and no logic; none of them is
 * parsed or checked here, so empty or null values pass through to the caller unchanged, and any
 * amount arithmetic has to convert the text first.
 */
package com.lorvizo.onlinehospital.app.income.bean;

public class NewMyIncomeBean {
//    "ddk": 待兑款

    private String ddk;
//    "djz": 待结账
    private String djz;
//    "ydk": 已兑款
    private String ydk;
//    "zsr": 总收入
    private String zsr;
//    "is_bind": 是否绑定银行卡

    private String is_bind;

    public String getDdk() {
        return ddk;
    }

    public void setDdk(String ddk) {
        this.ddk = ddk;
    }

    public String getDjz() {
        return djz;
    }

    public void setDjz(String djz) {
        this.djz = djz;
    }


    public String getYdk() {
        return ydk;
    }

    public void setYdk(String ydk) {
        this.ydk = ydk;
    }

    public String getZsr() {
        return zsr;
    }

    public void setZsr(String zsr) {
        this.zsr = zsr;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }
}
