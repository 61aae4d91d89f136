/*
 * Models the detail view of one consultation order. Order, payment and patient fields sit at the
 * top level, and nested Interrogation, DoctorInfo, CallInfo and VideoInfo records hold the person,
 * doctor, call and video data. Most members only store and return strings. Four getters turn
 * stored values into display values: the closing sentence built from close_reason, the sex label
 * from patient_sex, the department name chosen by DoctorInfo.getKs, and the IM State chosen from
 * source_type and is_directional. These read fields that stay null until setters or a deserializer
 * fill them, and getSexStr throws on a null patient_sex.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.thirdparty.im.State;

/**
 * 问诊订单详情
 */
public class ConsultOrderDetailsBean {
    //来源
    private String source_type;
    /**
     * Stored and returned unchanged; nothing in this class reads it.
     */
    private String lob_id;

    /**
     * Returns a display sentence, not the raw field. A non-empty close_reason R yields "因" + R +
     * "，本次问诊订单已关闭！", while null or "" yields only "本次问诊订单已关闭！". For example, close_reason "X"
     * gives "因X，本次问诊订单已关闭！". Because of this wrapping, getClose_reason after setClose_reason does
     * not return the value that was set.
     */
    public String getClose_reason() {
        return !TextUtils.isEmpty(close_reason) ? "因" + close_reason + "，本次问诊订单已关闭！" : "本次问诊订单已关闭！";
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    //关闭原因
    private String close_reason;

    // IM source picked from the order's source type, then its consult type
    public State getOrderIMSource() {
        // Same rule as ConsultOrderListBean.getOrderIMSource. The constant-first equals keeps null
        // codes from throwing. source_type "1" gives Tertiary even when is_directional is "10",
        // is_directional "10" alone gives Primary, and every other case, including both fields
        // null, gives Secondary.
        if ("1".equals(source_type))
            return State.Tertiary.INSTANCE;
        else if ("10".equals(is_directional))
            return State.Primary.INSTANCE;
        else
            return State.Secondary.INSTANCE;
    }


    /**
     * Only the exact value "1" changes what getOrderIMSource returns; other values are carried as
     * stored.
     */
    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }


    public String getLob_id() {
        return lob_id;
    }

    public void setLob_id(String lob_id) {
        this.lob_id = lob_id;
    }

    private String cases_img;
    /**
     * consult_type, consult_url and consult_duration are separate from is_directional; no method
     * here derives anything from them.
     */
    private String consult_type;
    private String consult_url;
    private String consult_duration;
    private String avatar;

    /**
     * These patient fields belong to the order itself; the Interrogation record below carries its
     * own realname, sex and age, which are not synchronized with these.
     */
    private String patient_name;
    private String patient_sex;
    private String patient_age;
    private String user_id;
    private String id;
    private String order_sn;
    private String fee;
    private String real_pay_fee;
    private String status;
    private String created_at;
    private String case_description;
    private String finished_at;
    private String transaction_id;
    private String pay_type;
    /**
     * Code read by getOrderIMSource; "10" selects Primary unless source_type is "1".
     */
    private String is_directional;
    /**
     * Null until set; the nested record classes below are inner classes, so building one with new
     * needs an enclosing ConsultOrderDetailsBean.
     */
    private Interrogation interrogation;

    public String getDoc_first_at() {
        return doc_first_at;
    }

    public void setDoc_first_at(String doc_first_at) {
        this.doc_first_at = doc_first_at;
    }

    private String doc_first_at;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Null until set; callers need a non-null DoctorInfo before calling getKs or any other doctor
     * accessor.
     */
    private DoctorInfo doctor_info;
    /**
     * A separate field from CallInfo.call_number; setting one does not update the other.
     */
    private String call_number;
    private String order_indate;

    public String getOrder_indate() {
        return order_indate;
    }

    public void setOrder_indate(String order_indate) {
        this.order_indate = order_indate;
    }

    /**
     * call_info and video_info are independent nullable objects; nothing here requires one or the
     * other to be present.
     */
    private CallInfo call_info;

    private VideoInfo video_info;

    public CallInfo getCall_info() {
        return call_info;
    }

    public void setCall_info(CallInfo call_info) {
        this.call_info = call_info;
    }

    public VideoInfo getVideo_info() {
        return video_info;
    }

    public void setVideo_info(VideoInfo video_info) {
        this.video_info = video_info;
    }

    /**
     * Maps "1" to 男 (male), "2" to 女 (female) and anything else, including "", to 未知 (unknown). It
     * calls equals on patient_sex itself, so a null patient_sex throws NullPointerException; the
     * field must be filled first.
     */
    public String getSexStr() {
        return patient_sex.equals("1") ? "男" : patient_sex.equals("2") ? "女" : "未知";
    }

    public String getConsult_type() {
        return consult_type;
    }

    public void setConsult_type(String consult_type) {
        this.consult_type = consult_type;
    }

    public String getConsult_duration() {
        return consult_duration;
    }

    public void setConsult_duration(String consult_duration) {
        this.consult_duration = consult_duration;
    }

    public String getConsult_url() {
        return consult_url;
    }

    public void setConsult_url(String consult_url) {
        this.consult_url = consult_url;
    }


    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Held as one string; nothing in this class splits it into separate images.
     */
    public String getCases_img() {
        return cases_img;
    }

    public void setCases_img(String cases_img) {
        this.cases_img = cases_img;
    }

    public String getFinished_at() {
        return finished_at;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_directional() {
        return is_directional;
    }

    public void setIs_directional(String is_directional) {
        this.is_directional = is_directional;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getReal_pay_fee() {
        return real_pay_fee;
    }

    public void setReal_pay_fee(String real_pay_fee) {
        this.real_pay_fee = real_pay_fee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCase_description() {
        return case_description;
    }

    public void setCase_description(String case_description) {
        this.case_description = case_description;
    }

    public Interrogation getInterrogation() {
        return interrogation;
    }

    public void setInterrogation(Interrogation interrogation) {
        this.interrogation = interrogation;
    }

    public DoctorInfo getDoctor_info() {
        return doctor_info;
    }

    public void setDoctor_info(DoctorInfo doctor_info) {
        this.doctor_info = doctor_info;
    }

    public String getCall_number() {
        return call_number;
    }

    public void setCall_number(String call_number) {
        this.call_number = call_number;
    }

    /**
     * Inner class holding the person record attached to the order. Every field is an unparsed
     * string, and is_auth_card and is_auth_guarder_card are returned as stored, not read as
     * booleans.
     */
    public class Interrogation {
        private String interrogation_id;
        private String user_id;
        private String realname;
        private String id_card;
        private String birth_time;
        private String sex;
        private String age;
        private String create_time;
        private String is_auth_guarder_card;
        private String is_auth_card;

        private String tel;

        public String getInterrogation_id() {
            return interrogation_id;
        }

        public void setInterrogation_id(String interrogation_id) {
            this.interrogation_id = interrogation_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getBirth_time() {
            return birth_time;
        }

        public void setBirth_time(String birth_time) {
            this.birth_time = birth_time;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_auth_guarder_card() {
            return is_auth_guarder_card;
        }

        public void setIs_auth_guarder_card(String is_auth_guarder_card) {
            this.is_auth_guarder_card = is_auth_guarder_card;
        }

        public String getIs_auth_card() {
            return is_auth_card;
        }

        public void setIs_auth_card(String is_auth_card) {
            this.is_auth_card = is_auth_card;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Inner class with the doctor's profile strings; getKs is its only derived value, and the
     * remaining members are plain accessors.
     */
    public class DoctorInfo {
        private String doctor_name;


        private String doctor_title;
        private String doctor_goodat;
        private String doctor_hospital;
        private String doctor_funs;
        private String doctor_qrcode;
        private String doctor_avatar;
        private String doctor_fkid;
        private String doctor_fkname;
        private String doctor_skid;
        private String doctor_skname;
        private String doctor_phone;
        /**
         * hospital_level and hoslevel_text are stored independently; nothing here keeps the text
         * consistent with the level.
         */
        private String hospital_level;
        private String hoslevel_text;

        /**
         * Prefers doctor_skname and falls back to doctor_fkname only when doctor_skname is null or
         * "". The fallback is returned as is and may itself be null or empty. For example,
         * doctor_skname "A" with doctor_fkname "B" gives "A", while doctor_skname "" with
         * doctor_fkname "B" gives "B".
         */
        public String getKs(){
            if(!TextUtils.isEmpty(doctor_skname))
                return doctor_skname;
            return doctor_fkname;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public String getDoctor_goodat() {
            return doctor_goodat;
        }

        public void setDoctor_goodat(String doctor_goodat) {
            this.doctor_goodat = doctor_goodat;
        }

        public String getDoctor_hospital() {
            return doctor_hospital;
        }

        public void setDoctor_hospital(String doctor_hospital) {
            this.doctor_hospital = doctor_hospital;
        }

        public String getDoctor_funs() {
            return doctor_funs;
        }

        public void setDoctor_funs(String doctor_funs) {
            this.doctor_funs = doctor_funs;
        }

        public String getDoctor_qrcode() {
            return doctor_qrcode;
        }

        public void setDoctor_qrcode(String doctor_qrcode) {
            this.doctor_qrcode = doctor_qrcode;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDoctor_fkid() {
            return doctor_fkid;
        }

        public void setDoctor_fkid(String doctor_fkid) {
            this.doctor_fkid = doctor_fkid;
        }

        public String getDoctor_fkname() {
            return doctor_fkname;
        }

        public void setDoctor_fkname(String doctor_fkname) {
            this.doctor_fkname = doctor_fkname;
        }

        public String getDoctor_skid() {
            return doctor_skid;
        }

        public void setDoctor_skid(String doctor_skid) {
            this.doctor_skid = doctor_skid;
        }

        public String getDoctor_skname() {
            return doctor_skname;
        }

        public void setDoctor_skname(String doctor_skname) {
            this.doctor_skname = doctor_skname;
        }

        public String getHospital_level() {
            return hospital_level;
        }

        public void setHospital_level(String hospital_level) {
            this.hospital_level = hospital_level;
        }

        public String getHoslevel_text() {
            return hoslevel_text;
        }

        public void setHoslevel_text(String hoslevel_text) {
            this.hoslevel_text = hoslevel_text;

        }

        public String getDoctor_phone() {
            return doctor_phone;
        }

        public void setDoctor_phone(String doctor_phone) {
            this.doctor_phone = doctor_phone;
        }
    }

    /**
     * Inner class for call data; its call_number is separate from the top-level one, and duration
     * and consume stay strings with no unit conversion here.
     */
    public class CallInfo {
        private String duration;
        private String consume;
        private String call_number;

        public String getCall_number() {
            return call_number;
        }

        public void setCall_number(String call_number) {
            this.call_number = call_number;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }
    }

    /**
     * Inner class for video data; time_balance, consume and total_time are stored as given, and no
     * method checks or computes any relation among them.
     */
    public class VideoInfo {
        private String time_balance;
        private String consume;
        private String total_time;

        public String getTime_balance() {
            return time_balance;
        }

        public void setTime_balance(String time_balance) {
            this.time_balance = time_balance;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getTotal_time() {
            return total_time;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }
    }
}
