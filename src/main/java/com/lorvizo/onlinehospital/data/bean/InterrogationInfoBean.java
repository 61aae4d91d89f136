package com.lorvizo.onlinehospital.data.bean;

/**
 * The patient's details of an interrogation, as the health report form fills them in. sex is "1"
 * or "2".
 */
public class InterrogationInfoBean {
    private String realname;
    private String sex;
    private String birth_time;
    private String id_card;

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth_time() {
        return birth_time;
    }

    public String getId_card() {
        return id_card;
    }
}
