/*
 * Holds an order's details: ids, four time and status fields kept as unparsed strings, a nested
 * patient record, two picture lists and an order log. Each getter returns the stored reference
 * unchanged and each setter overwrites it without checks, so a list passed in is shared with the
 * caller. Fields that were never set stay null.
 */
package com.selrero.perfectdoctor.app.order.bean;

import java.util.List;

public class OrderDetailBean {
    private String id;
    private String doctor_id;
    private String uid;
    private String rec_code;
    private String sapp_patient_id;
    private String created_time; // 创建时间
    private String expect_time; // 预约时间
    private String finish_time; // 完成时间
    private String status; // 订单状态
    /**
     * Nested object; PatientInfoBean declares no fields, so it carries no data of its own.
     */
    private PatientInfoBean patient_info;
    /**
     * Report and medical pictures share the PicCommentBean element type and are kept in separate
     * lists.
     */
    private List<PicCommentBean> pic_report;
    private List<PicCommentBean> pic_medical;
    /**
     * Log entries reuse the ChatListBean type.
     */
    private List<ChatListBean> order_log;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRec_code() {
        return rec_code;
    }

    public void setRec_code(String rec_code) {
        this.rec_code = rec_code;
    }

    public String getSapp_patient_id() {
        return sapp_patient_id;
    }

    public void setSapp_patient_id(String sapp_patient_id) {
        this.sapp_patient_id = sapp_patient_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getExpect_time() {
        return expect_time;
    }

    public void setExpect_time(String expect_time) {
        this.expect_time = expect_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PatientInfoBean getPatient_info() {
        return patient_info;
    }

    public void setPatient_info(PatientInfoBean patient_info) {
        this.patient_info = patient_info;
    }

    public List<PicCommentBean> getPic_report() {
        return pic_report;
    }

    public void setPic_report(List<PicCommentBean> pic_report) {
        this.pic_report = pic_report;
    }

    public List<PicCommentBean> getPic_medical() {
        return pic_medical;
    }

    public void setPic_medical(List<PicCommentBean> pic_medical) {
        this.pic_medical = pic_medical;
    }

    public List<ChatListBean> getOrder_log() {
        return order_log;
    }

    public void setOrder_log(List<ChatListBean> order_log) {
        this.order_log = order_log;
    }
}
