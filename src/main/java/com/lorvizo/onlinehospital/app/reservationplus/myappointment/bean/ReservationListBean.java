/*
 * Serializable data holder for one reservation as listed in the appointment card list:
 * identifiers, status flags, schedule time, patient details, case description with image list, and
 * cost. Getters and setters store and return values as they are; nothing is validated, and the
 * status, payment and seen flags stay plain strings.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets AppointmentCardListFragment cast its list of these beans to Serializable and
 * put it into an Intent extra; every field, including the image list, must stay serializable or
 * that hand-off fails at runtime.
 */
public class ReservationListBean implements Serializable {
    //预约单id
    private String reservation_id;
    //预约单状态
    private String status;
    //接诊时间戳
    private long scheduling_timestamp;
    //接诊时间
    private String period_time;
    //患者性别
    private String sex;
    //患者生日
    private String birth;
    //患者姓名
    private String patient_name;
    //就诊单位
    private String hospital_name;
    //病例描述
    private String disease_description;
    //病例描述图片
    private List<String> cases_img;
    //年龄
    private String age;
    //支付状态
    private String pay_status;
    //就诊费用
    private String visit_cost;
    //是否就诊
    private String have_seen;

    public String getAge() {
        return age;
    }

    /**
     * age is set independently of birth; no code here derives one from the other, so the two can
     * disagree if the source sends mismatched values.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getVisit_cost() {
        return visit_cost;
    }

    public void setVisit_cost(String visit_cost) {
        this.visit_cost = visit_cost;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public void setReservation_id(String reservation_id) {
        this.reservation_id = reservation_id;
    }

    /**
     * Primitive long: a reservation built without a timestamp returns 0, not null.
     */
    public long getScheduling_timestamp() {
        return scheduling_timestamp;
    }

    public void setScheduling_timestamp(long scheduling_timestamp) {
        this.scheduling_timestamp = scheduling_timestamp;
    }

    public String getPeriod_time() {
        return period_time;
    }

    public void setPeriod_time(String period_time) {
        this.period_time = period_time;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getHave_seen() {
        return have_seen;
    }

    public void setHave_seen(String have_seen) {
        this.have_seen = have_seen;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisease_description() {
        return disease_description;
    }

    public void setDisease_description(String disease_description) {
        this.disease_description = disease_description;
    }

    /**
     * Returns the stored list reference itself, so changes by the caller alter this bean's image
     * list; it is null when never set.
     */
    public List<String> getCases_img() {
        return cases_img;
    }

    public void setCases_img(List<String> cases_img) {
        this.cases_img = cases_img;
    }
}
