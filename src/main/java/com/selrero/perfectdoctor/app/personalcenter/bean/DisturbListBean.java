/*
 * Maps one row of the disturb_list_bean table through xUtils database annotations. It holds five
 * string fields with plain getters and setters, and every value is kept as text, time and
 * use_status included.
 */
package com.selrero.perfectdoctor.app.personalcenter.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "disturb_list_bean")
public class DisturbListBean {

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    /**
     * doctor_id is the primary key, not id, so the table can hold at most one row per doctor_id;
     * id is an ordinary column and may repeat across rows.
     */
    @Id(column = "doctor_id")
    private String doctor_id;
    @Column(column = "id")
    private String id;
    @Column(column = "content")
    private String content;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getUse_status() {
        return use_status;
    }
    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }
    @Column(column = "use_status")
    private String use_status;
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    @Column(column = "time")
    private String time;

}
