/*
 * Holds registration result values: identifiers and names as Strings, and two time values as ints.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

public class RegisterBean {

    private String doctor_id;
    private String mobile;
    /**
     * created_time and regdate are int, so an unset one reads as 0, indistinguishable from a real
     * 0, and neither can exceed 2,147,483,647.
     */
    private int created_time;  //注册时间
    private String username;
    /**
     * lorvizo_id is kept apart from doctor_id; the bean never relates the two.
     */
    private String lorvizo_id;
    private int regdate;

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCreated_time() {
        return created_time;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }

    public int getRegdate() {
        return regdate;
    }

    public void setRegdate(int regdate) {
        this.regdate = regdate;
    }
}
