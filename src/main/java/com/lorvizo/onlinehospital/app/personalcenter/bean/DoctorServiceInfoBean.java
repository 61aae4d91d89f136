/*
 * Holds a doctor's service settings and service statistics as private fields, each with a plain
 * getter and a setter that stores its argument unchanged. Fees, rates and counts are Strings, so
 * no arithmetic, parsing or range check happens here, and a value like "98%" or "" is kept as
 * given. Only create_at and update_at are long. Nothing sets them automatically: they stay 0 until
 * their setters are called, and neither changes when other fields do.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * 服务 bean
 */
public class DoctorServiceInfoBean {


    private String doctor_id;
    /**
     * Nothing here checks is_registration against registration_cost or is_consult_fee against
     * consult_fee. Either member of a pair can be set without the other, so any rule tying them
     * together is left to callers.
     */
    private String is_registration;
    private String registration_cost;
    private String is_consult_fee;
    private String consult_fee;
    /**
     * DoctorInfoBean also has an is_live_power field. The two are separate, and nothing keeps them
     * equal. Here it is also held apart from live_fee, so setting one leaves the other untouched.
     */
    private String is_live_power;
    private String live_fee;
    /**
     * The questionnaire id and title are stored separately. Setting an id neither looks up nor
     * clears the title, so both must be set together to stay matching; the same holds for the
     * telephone pair.
     */
    private String consult_questionnaire_id;
    private String consult_questionnaire_title;
    private String is_telephone_diagnosis;
    private String telephone_fee;
    private String telephone_questionnaire_id;
    private String telephone_questionnaire_title;
    /**
     * These counts and the praise rate are text, not numbers. Summing or comparing them needs
     * parsing by the caller, which must also handle null for any value never set.
     */
    private String pennants_count;
    private String thank_letter_count;
    private String high_praise_rate;
    private String consulting_order_count;
    private String drug_order_count;
    private String booking_order_count;
    private String service_count;
    private String service_response_time;
    /**
     * A long that defaults to 0. This class fixes no unit or epoch for it and only stores the
     * value.
     */
    private long create_at;
    private long update_at;
    /**
     * Unlike create_at and update_at, this count is a String, so it starts as null rather than 0.
     */
    private String leave_message_count ;

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getIs_registration() {
        return is_registration;
    }

    public void setIs_registration(String is_registration) {
        this.is_registration = is_registration;
    }

    public String getRegistration_cost() {
        return registration_cost;
    }

    public void setRegistration_cost(String registration_cost) {
        this.registration_cost = registration_cost;
    }

    public String getIs_consult_fee() {
        return is_consult_fee;
    }

    public void setIs_consult_fee(String is_consult_fee) {
        this.is_consult_fee = is_consult_fee;
    }

    public String getConsult_fee() {
        return consult_fee;
    }

    public void setConsult_fee(String consult_fee) {
        this.consult_fee = consult_fee;
    }

    public String getIs_live_power() {
        return is_live_power;
    }

    public void setIs_live_power(String is_live_power) {
        this.is_live_power = is_live_power;
    }

    public String getIs_telephone_diagnosis() {
        return is_telephone_diagnosis;
    }

    public void setIs_telephone_diagnosis(String is_telephone_diagnosis) {
        this.is_telephone_diagnosis = is_telephone_diagnosis;
    }

    public String getTelephone_fee() {
        return telephone_fee;
    }

    public void setTelephone_fee(String telephone_fee) {
        this.telephone_fee = telephone_fee;
    }

    public String getPennants_count() {
        return pennants_count;
    }

    public void setPennants_count(String pennants_count) {
        this.pennants_count = pennants_count;
    }

    public String getThank_letter_count() {
        return thank_letter_count;
    }

    public void setThank_letter_count(String thank_letter_count) {
        this.thank_letter_count = thank_letter_count;
    }

    public String getHigh_praise_rate() {
        return high_praise_rate;
    }

    public void setHigh_praise_rate(String high_praise_rate) {
        this.high_praise_rate = high_praise_rate;
    }

    public String getConsulting_order_count() {
        return consulting_order_count;
    }

    public void setConsulting_order_count(String consulting_order_count) {
        this.consulting_order_count = consulting_order_count;
    }

    public String getDrug_order_count() {
        return drug_order_count;
    }

    public void setDrug_order_count(String drug_order_count) {
        this.drug_order_count = drug_order_count;
    }

    public String getBooking_order_count() {
        return booking_order_count;
    }

    public void setBooking_order_count(String booking_order_count) {
        this.booking_order_count = booking_order_count;
    }

    public String getService_count() {
        return service_count;
    }

    public void setService_count(String service_count) {
        this.service_count = service_count;
    }

    public String getService_response_time() {
        return service_response_time;
    }

    public void setService_response_time(String service_response_time) {
        this.service_response_time = service_response_time;
    }

    /**
     * Returns the primitive long, so callers never see null. A result of 0 means either the setter
     * was never called or it was given 0.
     */
    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public long getUpdate_at() {
        return update_at;
    }

    /**
     * Any long is stored, including 0 or negative values, and update_at is never compared with
     * create_at.
     */
    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public String getLive_fee() {
        return live_fee;
    }

    public void setLive_fee(String live_fee) {
        this.live_fee = live_fee;
    }

    public String getConsult_questionnaire_id() {
        return consult_questionnaire_id;
    }

    public void setConsult_questionnaire_id(String consult_questionnaire_id) {
        this.consult_questionnaire_id = consult_questionnaire_id;
    }

    public String getConsult_questionnaire_title() {
        return consult_questionnaire_title;
    }

    public void setConsult_questionnaire_title(String consult_questionnaire_title) {
        this.consult_questionnaire_title = consult_questionnaire_title;
    }

    public String getTelephone_questionnaire_id() {
        return telephone_questionnaire_id;
    }

    public void setTelephone_questionnaire_id(String telephone_questionnaire_id) {
        this.telephone_questionnaire_id = telephone_questionnaire_id;
    }

    public String getTelephone_questionnaire_title() {
        return telephone_questionnaire_title;
    }

    public void setTelephone_questionnaire_title(String telephone_questionnaire_title) {
        this.telephone_questionnaire_title = telephone_questionnaire_title;
    }

    public String getLeave_message_count() {
        return leave_message_count;
    }

    public void setLeave_message_count(String leave_message_count) {
        this.leave_message_count = leave_message_count;
    }
}
