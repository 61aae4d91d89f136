/*
 * Mutable record for one referral row, filled field by field from JSON in
 * TransferTreatmentListActivity and shown by its adapter; missing string keys become empty and
 * missing times 0.
 */
package com.selrero.perfectdoctor.app.order.bean;

public class TransferTreatmentBean {
    public String recommend_id; // 推荐ID
    public String doctor_id; // 被推荐的医生ID
    public String doctor_name; // 被推荐医生的姓名
    public String lorvizo_id;
    public String rec_code; // 推荐码
    public String patient_name; // 被推荐的病人姓名
    public String patient_age; // 被推荐的病人年龄
    public String patient_mobile; // 被推荐的病人手机号码
    public String patient_sex; // 被推荐的病人性别
    public String patient_disease; // 被推荐的病人病史
    public String send_msg_status;
    /**
     * Stored as a raw number from the response; no unit conversion is done here.
     */
    public long created_time; // 推荐的时间
    public long use_time; // 使用时间
    public String status;
}
