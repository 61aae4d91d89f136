/*
 * Data holder of nine public string fields, among them doctor_id, user_id and isread, with no
 * behaviour.
 */
package com.lorvizo.onlinehospital.data.bean;

public class HomeServiceUserLogBean {

    public String id;
    public String doctor_id;
    public String user_id;
    public String user_name;
    public String content;
    public String type;
    public String created_at;
    public String isread;
    public String avatar;

}
