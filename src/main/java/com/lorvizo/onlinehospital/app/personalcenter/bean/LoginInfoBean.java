/*
 * Holds a large set of account attributes in one mutable bean that xUtils DbUtils stores in the
 * LoginInfoBean table, keyed by _id. Most members are plain getter and setter pairs over String
 * fields, plus a few int fields that read 0 when unset. Four getters fall back to SPUtils storage
 * when their own field is null or empty, and setDoctorCheckIn writes that storage too. That
 * storage is opened with MSApplication.mContext and the raw doctor_id field, so doctor_id must be
 * set before those accessors are used. Several other getters normalize their output, mapping null
 * to "" or picking the first non-empty department text.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import android.text.TextUtils;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.live.playback.settings.SPUtils;

import java.util.List;

/**
 * The xUtils table annotation fixes the table name as LoginInfoBean regardless of package or class
 * renames, so renaming the class does not move existing rows.
 */
@Table(name = "LoginInfoBean")
public class LoginInfoBean {
    @Id
    @NoAutoIncrement
    private int _id;

    /**
     * Key into SPUtils for the doctorCheckIn, is_lorvizo_shop, is_registration and is_consult_fee
     * accessors. Changing it switches which stored values those accessors see.
     */
    private String doctor_id;//用户ID

    /**
     * Returned exactly as stored, as text; nothing in this class compares it with the clock or
     * clears loginkey when it passes.
     */
    public String getLoginkey_expire() {
        return loginkey_expire;
    }

    public void setLoginkey_expire(String loginkey_expire) {
        this.loginkey_expire = loginkey_expire;
    }

    /**
     * Kept as a String, so any parsing into a time and the handling of null or malformed text fall
     * to the caller.
     */
    private String loginkey_expire;

    //以下为接诊员所需参数
    private String is_broker;//是否为接诊员
    private String broker_name;//接诊员姓名
    private String broker_avatar;//接诊员头像

    /**
     * Can be empty on a bean built or loaded without it; getDoctorCheckIn then reads the copy that
     * setDoctorCheckIn wrote to SPUtils for the same doctor_id.
     */
    private String doctorCheckIn;//是否签入

    /**
     * The receptionist fields are plain text holders; an unset flag reads as null, so callers
     * testing it must compare strings and handle null themselves.
     */
    public String getIs_broker() {
        return is_broker;
    }

    public void setIs_broker(String is_broker) {
        this.is_broker = is_broker;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getBroker_avatar() {
        return broker_avatar;
    }

    public void setBroker_avatar(String broker_avatar) {
        this.broker_avatar = broker_avatar;
    }

    // 字段为空时从按医生ID保存的配置中读取
    public String getDoctorCheckIn() {
        // Uses the raw doctor_id field rather than getDoctor_id, so a null id reaches
        // SPUtils.getInstance as null, not "". The stored value is returned even if it is empty
        // too. Example: field "" and the storage opened with id "42" holding "1" gives "1"; field
        // "0" gives "0" without touching storage.
        return TextUtils.isEmpty(doctorCheckIn)
                ? SPUtils.getInstance(MSApplication.mContext, doctor_id).getString("doctorCheckIn")
                : doctorCheckIn;
    }

    // 同时写入按医生ID保存的配置
    public void setDoctorCheckIn(String doctorCheckIn) {
        // The field is assigned first, then the same value is written to storage under the
        // doctor_id held at this moment.
        this.doctorCheckIn = doctorCheckIn;
        // Setting doctor_id afterwards does not move this stored value. A bean carrying the new id
        // would not see it through getDoctorCheckIn's fallback, so set doctor_id before calling
        // this.
        SPUtils.getInstance(MSApplication.mContext, doctor_id).put("doctorCheckIn", doctorCheckIn, true);
    }

    /**
     * Plain text accessor; no defaulting, so an unset type reads as null.
     */
    public String getDoctor_type() {
        return doctor_type;
    }

    public void setDoctor_type(String doctor_type) {
        this.doctor_type = doctor_type;
    }

    private String doctor_type;//身份类型

    public String getConsult_no_directional() {
        return consult_no_directional;
    }

    public void setConsult_no_directional(String consult_no_directional) {
        this.consult_no_directional = consult_no_directional;
    }

    private String is_lorvizo_shop;//续方处方

    /**
     * Same fallback as getDoctorCheckIn, using the "is_lorvizo_shop" key. setIs_lorvizo_shop
     * only sets the field, so nothing in this class writes that key.
     */
    public String getIs_lorvizo_shop() {
        // TextUtils.isEmpty is true for both null and "", so an empty string in the field also
        // triggers the storage lookup. Only a non-empty field value bypasses storage.
        return TextUtils.isEmpty(is_lorvizo_shop)
                ? SPUtils.getInstance(MSApplication.mContext, doctor_id).getString("is_lorvizo_shop")
                : is_lorvizo_shop;
    }

    public void setIs_lorvizo_shop(String is_lorvizo_shop) {
        this.is_lorvizo_shop = is_lorvizo_shop;
    }

    /**
     * Same fallback as getDoctorCheckIn, on the key "is_registration"; its setter only assigns the
     * field, so nothing in this class puts that key. Example: field null with storage holding "0"
     * gives "0"; field "1" gives "1" and storage is not read.
     */
    public String getIs_registration() {
        return TextUtils.isEmpty(is_registration)
                ? SPUtils.getInstance(MSApplication.mContext, doctor_id).getString("is_registration")
                : is_registration;
    }

    public void setIs_registration(String is_registration) {
        this.is_registration = is_registration;
    }

    /**
     * Unlike is_registration, this flag has no storage fallback, so an unset field simply returns
     * null.
     */
    public String getIs_telephone_diagnosis() {
        return is_telephone_diagnosis;
    }

    public void setIs_telephone_diagnosis(String is_telephone_diagnosis) {
        this.is_telephone_diagnosis = is_telephone_diagnosis;
    }

    //是否挂号
    private String is_registration;

    //是否电话诊断
    private String is_telephone_diagnosis;


    //已扫报告数量
    private String scan_report_count;

    //今日完成图文咨询订单
    private String today_consulting_order_count;
    //今日已结方订单
    private String today_drug_order_count;
    //今日预约挂号订单
    private String today_booking_order_count;
    //今日已扫报告订单
    private String today_scan_report_count;


    /**
     * These count accessors return the text as held, possibly null. Callers that parse them as
     * numbers must handle null and non-numeric values; nothing here validates them.
     */
    public String getScan_report_count() {
        return scan_report_count;
    }

    public void setScan_report_count(String scan_report_count) {
        this.scan_report_count = scan_report_count;
    }


    public String getToday_consulting_order_count() {
        return today_consulting_order_count;
    }

    public void setToday_consulting_order_count(String today_consulting_order_count) {
        this.today_consulting_order_count = today_consulting_order_count;
    }

    public String getToday_drug_order_count() {
        return today_drug_order_count;
    }

    public void setToday_drug_order_count(String today_drug_order_count) {
        this.today_drug_order_count = today_drug_order_count;
    }

    public String getToday_booking_order_count() {
        return today_booking_order_count;
    }

    public void setToday_booking_order_count(String today_booking_order_count) {
        this.today_booking_order_count = today_booking_order_count;
    }

    public String getToday_scan_report_count() {
        return today_scan_report_count;
    }

    public void setToday_scan_report_count(String today_scan_report_count) {
        this.today_scan_report_count = today_scan_report_count;
    }

    //医院等级ID
    private int hospital_level_id;

    /**
     * An int, so an absent value reads as 0 and cannot be told apart from a real 0 sent by the
     * server.
     */
    public int getHospital_level_id() {
        return hospital_level_id;
    }

    public void setHospital_level_id(int hospital_level_id) {
        this.hospital_level_id = hospital_level_id;
    }

    /**
     * A null-safe view: null becomes "", while any other value, including "", is returned
     * unchanged. The storage-backed accessors read the field directly and do not get this
     * substitution.
     */
    public String getDoctor_id() {
        return doctor_id == null ? "" : doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    private String hash_doctor_id;

    public String getHash_doctor_id() {
        return hash_doctor_id;
    }

    public void setHash_doctor_id(String hash_doctor_id) {
        this.hash_doctor_id = hash_doctor_id;
    }

    private String lorvizo_id;

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }

    private String is_live_power;

    public String getIs_live_power() {
        return is_live_power;
    }

    public void setIs_live_power(String is_live_power) {
        this.is_live_power = is_live_power;
    }

    private String username;
    private String title;

    /**
     * Returned raw, so unlike getTitle or getNickname this can be null.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Same null-to-"" substitution as getDoctor_id; the_title, teach_title and science_title have
     * no such default.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    private String is_can_consult;

    public String getIs_can_consult() {
        return is_can_consult;
    }

    public void setIs_can_consult(String is_can_consult) {
        this.is_can_consult = is_can_consult;
    }

    private String realname;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String isauth;

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    /**
     * Typed as Object, so it accepts whatever value is assigned. Callers must cast it, and
     * toString prints it through its own toString method.
     */
    private Object wechat_key;

    public Object getWechat_key() {
        return wechat_key;
    }

    public void setWechat_key(Object wechat_key) {
        this.wechat_key = wechat_key;
    }

    private String skeshi_text;

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    private String hoslevel;

    public String getHoslevel() {
        return hoslevel;
    }

    public void setHoslevel(String hoslevel) {
        this.hoslevel = hoslevel;
    }

    private String receive_msg;

    public String getReceive_msg() {
        return receive_msg;
    }

    public void setReceive_msg(String receive_msg) {
        this.receive_msg = receive_msg;
    }

    private String msg_detail;

    public String getMsg_detail() {
        return msg_detail;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    private String disturb;

    public String getDisturb() {
        return disturb;
    }

    public void setDisturb(String disturb) {
        this.disturb = disturb;
    }

    private String ask_receive_sms;

    public String getAsk_receive_sms() {
        return ask_receive_sms;
    }

    public void setAsk_receive_sms(String ask_receive_sms) {
        this.ask_receive_sms = ask_receive_sms;
    }

    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    private String hospital_id;

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    private String hospital;

    /**
     * Null becomes "" so callers can display or concatenate it directly; an empty value passes
     * through as "".
     */
    public String getHospital() {
        return hospital == null ? "" : hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    private String keshi_show;

    /**
     * Computed from skeshi_text and keshi_text rather than read from a stored field. A non-empty
     * skeshi_text wins; otherwise keshi_text is returned, with null mapped to "". Example:
     * skeshi_text "" and keshi_text null gives ""; skeshi_text "A" gives "A" whatever keshi_text
     * holds.
     */
    public String getKeshi_show() {
        if (TextUtils.isEmpty(skeshi_text)) {
            return keshi_text == null ? "" : keshi_text;
        } else {
            return skeshi_text;
        }
    }

    public void setKeshi_show(String keshi_show) {
        this.keshi_show = keshi_show;
    }

    /**
     * Returns the first non-empty value of bz_skeshi_text, bz_keshi_text and skeshi_text. Failing
     * all three, it returns keshi_text unchecked, so the result can be null or "". Example:
     * bz_skeshi_text null, bz_keshi_text "B" and skeshi_text "C" gives "B"; with only keshi_text
     * null set, it gives null.
     */
    public String getBZKS_show() {
        if (!TextUtils.isEmpty(bz_skeshi_text)) {
            return bz_skeshi_text;
        } else if (!TextUtils.isEmpty(bz_keshi_text)) {
            return bz_keshi_text;
        } else if (!TextUtils.isEmpty(skeshi_text)) {
            return skeshi_text;
        } else {
            return keshi_text;
        }
    }

    private String keshi_text;

    public String getKeshi_text() {
        return keshi_text;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    private String kid;

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    private String skid;

    public String getSkid() {
        return skid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    private String department;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    private String good;

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    private String profile;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    private String school;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    private String ischeck;

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    private String visit_info;

    public String getVisit_info() {
        return visit_info;
    }

    public void setVisit_info(String visit_info) {
        this.visit_info = visit_info;
    }

    private String visit_time;

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    /**
     * The fee is held as text; any numeric use needs parsing by the caller, and an unset fee reads
     * as null.
     */
    private String consult_fee;


    public String getConsult_fee() {
        return consult_fee;
    }

    public void setConsult_fee(String consult_fee) {
        this.consult_fee = consult_fee;
    }

    private String the_title;

    public String getThe_title() {
        return the_title;
    }

    public void setThe_title(String the_title) {
        this.the_title = the_title;
    }

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String is_expert;

    public String getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(String is_expert) {
        this.is_expert = is_expert;
    }

    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String sign_image;

    public String getSign_image() {
        return sign_image;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    private String store_id;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    private String sign_auth;

    public String getSign_auth() {
        return sign_auth;
    }

    public void setSign_auth(String sign_auth) {
        this.sign_auth = sign_auth;
    }

    private String sign_auth_time;

    public String getSign_auth_time() {
        return sign_auth_time;
    }

    public void setSign_auth_time(String sign_auth_time) {
        this.sign_auth_time = sign_auth_time;
    }

    /**
     * An int defaulting to 0 when unset. Its text counterpart is kept separately in
     * is_hospital_auth_alias, and nothing here keeps the two in step.
     */
    private int is_hospital_auth;

    public int getIs_hospital_auth() {
        return is_hospital_auth;
    }

    public void setIs_hospital_auth(int is_hospital_auth) {
        this.is_hospital_auth = is_hospital_auth;
    }

    private String iscertauth;

    public String getIscertauth() {
        return iscertauth;
    }

    public void setIscertauth(String iscertauth) {
        this.iscertauth = iscertauth;
    }

    private String auth_msg;

    public String getAuth_msg() {
        return auth_msg;
    }

    public void setAuth_msg(String auth_msg) {
        this.auth_msg = auth_msg;
    }

    private String hospital_auth_msg;

    public String getHospital_auth_msg() {
        return hospital_auth_msg;
    }

    public void setHospital_auth_msg(String hospital_auth_msg) {
        this.hospital_auth_msg = hospital_auth_msg;
    }

    private String auth_is_complete;

    public String getAuth_is_complete() {
        return auth_is_complete;
    }

    public void setAuth_is_complete(String auth_is_complete) {
        this.auth_is_complete = auth_is_complete;
    }

    /**
     * vip专家医生的编制科室
     */
    private String bz_keshi_text;

    public String getBz_keshi_text() {
        return bz_keshi_text;
    }

    public void setBz_keshi_text(String bz_keshi_text) {
        this.bz_keshi_text = bz_keshi_text;
    }


    private String bz_skeshi_text;

    public String getBz_skeshi_text() {
        return bz_skeshi_text;
    }

    public void setBz_skeshi_text(String bz_skeshi_text) {
        this.bz_skeshi_text = bz_skeshi_text;
    }

    private String teach_title;
    private String science_title;

    public String getTeach_title() {
        return teach_title;
    }

    public void setTeach_title(String teach_title) {
        this.teach_title = teach_title;
    }

    public String getScience_title() {
        return science_title;
    }

    public void setScience_title(String science_title) {
        this.science_title = science_title;
    }

    private String hoslevel_text;

    public String getHoslevel_text() {
        return hoslevel_text;
    }

    public void setHoslevel_text(String hoslevel_text) {
        this.hoslevel_text = hoslevel_text;
    }

    /**
     * An int like is_hospital_auth, so an absent value reads as 0.
     */
    private int is_card;

    public int getIs_card() {
        return is_card;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String qrcode_url;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    private String is_full;

    public String getIs_full() {
        return is_full;
    }

    public void setIs_full(String is_full) {
        this.is_full = is_full;
    }

    private String title_level;

    public String getTitle_level() {
        return title_level;
    }

    public void setTitle_level(String title_level) {
        this.title_level = title_level;
    }

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    private String login_token;

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    private String postnum;

    public String getPostnum() {
        return postnum;
    }

    public void setPostnum(String postnum) {
        this.postnum = postnum;
    }

    private String patientnum;

    public String getPatientnum() {
        return patientnum;
    }

    public void setPatientnum(String patientnum) {
        this.patientnum = patientnum;
    }

    /**
     * The list and alliancesJson are set independently; this class never builds one from the
     * other, so a caller that needs both must fill each.
     */
    private List<LoginInfoSpecialUnionInfoBean> alliances;

    public List<LoginInfoSpecialUnionInfoBean> getAlliances() {
        return alliances;
    }

    public void setAlliances(List<LoginInfoSpecialUnionInfoBean> alliances) {
        this.alliances = alliances;
    }

    private String alliancesJson;

    public String getAlliancesJson() {
        return alliancesJson;
    }

    public void setAlliancesJson(String alliancesJson) {
        this.alliancesJson = alliancesJson;
    }

    //续方类型
    private String is_consult_fee;
    //定向问诊
    private String consult_no_directional;
    private String email;
    private String video_fee;
    private String is_autonym_auth;//实名认证
    private String autonym_auth_msg;
    private String loginkey;
    /**
     * These flags and counts are text, as with the fields above; an unset one reads as null.
     */
    private String is_scheduling;
    private String is_set_password;
    /**
     * An int, unlike the surrounding text fields, so it reads 0 until set.
     */
    private int video_agreement;
    private String regdate;
    private String pennants_count;
    private String thank_letter_count;
    private String high_praise_rate;
    private String consulting_order_count;
    private String drug_order_count;
    private String booking_order_count;
    private String autonym_auth_time;
    private String is_autonym_auth_alias;
    private String is_hospital_auth_alias;
    private String nickname;

    /**
     * Same fallback as getIs_registration, on the key "is_consult_fee"; the setter assigns only
     * the field, so the stored value comes from outside this class.
     */
    public String getIs_consult_fee() {
        return TextUtils.isEmpty(is_consult_fee) ? SPUtils.getInstance(MSApplication.mContext, doctor_id).getString("is_consult_fee")
                : is_consult_fee;
    }

    public void setIs_consult_fee(String is_consult_fee) {
        this.is_consult_fee = is_consult_fee;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIs_autonym_auth() {
        return is_autonym_auth;
    }

    public void setIs_autonym_auth(String is_autonym_auth) {
        this.is_autonym_auth = is_autonym_auth;
    }

    public String getIs_autonym_auth_alias() {
        return is_autonym_auth_alias;
    }

    public void setIs_autonym_auth_alias(String is_autonym_auth_alias) {
        this.is_autonym_auth_alias = is_autonym_auth_alias;
    }

    public String getAutonym_auth_msg() {
        return autonym_auth_msg;
    }

    public void setAutonym_auth_msg(String autonym_auth_msg) {
        this.autonym_auth_msg = autonym_auth_msg;
    }

    public String getLoginkey() {
        return loginkey;
    }

    public void setLoginkey(String loginkey) {
        this.loginkey = loginkey;
    }

    public String getVideo_fee() {
        return video_fee;
    }

    public void setVideo_fee(String video_fee) {
        this.video_fee = video_fee;
    }

    public String getIs_scheduling() {
        return is_scheduling;
    }

    public void setIs_scheduling(String is_scheduling) {
        this.is_scheduling = is_scheduling;
    }

    public int getVideo_agreement() {
        return video_agreement;
    }

    public void setVideo_agreement(int video_agreement) {
        this.video_agreement = video_agreement;
    }

    public String getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(String is_set_password) {
        this.is_set_password = is_set_password;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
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

    public String getAutonym_auth_time() {
        return autonym_auth_time;
    }

    public void setAutonym_auth_time(String autonym_auth_time) {
        this.autonym_auth_time = autonym_auth_time;
    }

    public String getIs_hospital_auth_alias() {
        return is_hospital_auth_alias;
    }

    public void setIs_hospital_auth_alias(String is_hospital_auth_alias) {
        this.is_hospital_auth_alias = is_hospital_auth_alias;
    }

    public String getNickname() {
        // Treats null, "" and the literal four-letter text "null" all as missing and returns "".
        // Any other value, including whitespace, comes back unchanged. Example: "null" gives "",
        // while " " gives " ".
        return TextUtils.isEmpty(nickname) || "null".equals(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String position_id;
    private String position_name;
    private String org_id;
    private String org_name;



    /**
     * The id getters return raw values that may be null, whereas the matching name getters below
     * never return null.
     */
    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getPosition_name() {
        // TextUtils.isEmpty covers null and "", so the result is never null. Because "" already
        // maps to itself, only null is actually changed.
        return TextUtils.isEmpty(position_name) ? "" : position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_name() {
        // Same rule as getPosition_name: null becomes "", and every other value passes through.
        return TextUtils.isEmpty(org_name) ? "" : org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    private String non_medical_realname_auth;  //过滤学生实名认证权限

    public String getNon_medical_realname_auth() {
        return non_medical_realname_auth;
    }

    public void setNon_medical_realname_auth(String non_medical_realname_auth) {
        this.non_medical_realname_auth = non_medical_realname_auth;
    }

    /**
     * Prints raw fields, not getter results, so the SPUtils fallbacks, the null-to-"" defaults and
     * the computed department text do not show. A null doctor_id prints as 'null'. Fields such as
     * doctorCheckIn, doctor_type, loginkey_expire and the receptionist fields are not included in
     * the output.
     */
    @Override
    public String toString() {
        // is_lorvizo_shop is the only String printed without quotes, so a null value and the text
        // "null" look the same in the output.
        return "LoginInfoBean{" +
                "_id=" + _id +
                ", doctor_id='" + doctor_id + '\'' +
                ", hash_doctor_id='" + hash_doctor_id + '\'' +
                ", lorvizo_id='" + lorvizo_id + '\'' +
                ", is_live_power='" + is_live_power + '\'' +
                ", username='" + username + '\'' +
                ", title='" + title + '\'' +
                ", position='" + position + '\'' +
                ", is_can_consult='" + is_can_consult + '\'' +
                ", realname='" + realname + '\'' +
                ", name='" + name + '\'' +
                ", isauth='" + isauth + '\'' +
                ", wechat_key=" + wechat_key +
                ", skeshi_text='" + skeshi_text + '\'' +
                ", hoslevel='" + hoslevel + '\'' +
                ", receive_msg='" + receive_msg + '\'' +
                ", msg_detail='" + msg_detail + '\'' +
                ", disturb='" + disturb + '\'' +
                ", ask_receive_sms='" + ask_receive_sms + '\'' +
                ", gender='" + gender + '\'' +
                ", hospital_id='" + hospital_id + '\'' +
                ", hospital='" + hospital + '\'' +
                ", keshi_show='" + keshi_show + '\'' +
                ", keshi_text='" + keshi_text + '\'' +
                ", kid='" + kid + '\'' +
                ", skid='" + skid + '\'' +
                ", department='" + department + '\'' +
                ", good='" + good + '\'' +
                ", profile='" + profile + '\'' +
                ", school='" + school + '\'' +
                ", ischeck='" + ischeck + '\'' +
                ", visit_info='" + visit_info + '\'' +
                ", visit_time='" + visit_time + '\'' +
                ", consult_fee='" + consult_fee + '\'' +
                ", the_title='" + the_title + '\'' +
                ", mobile='" + mobile + '\'' +
                ", is_expert='" + is_expert + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", sign_image='" + sign_image + '\'' +
                ", store_id='" + store_id + '\'' +
                ", sign_auth='" + sign_auth + '\'' +
                ", sign_auth_time='" + sign_auth_time + '\'' +
                ", is_hospital_auth=" + is_hospital_auth +
                ", iscertauth='" + iscertauth + '\'' +
                ", auth_msg='" + auth_msg + '\'' +
                ", hospital_auth_msg='" + hospital_auth_msg + '\'' +
                ", auth_is_complete='" + auth_is_complete + '\'' +
                ", bz_keshi_text='" + bz_keshi_text + '\'' +
                ", bz_skeshi_text='" + bz_skeshi_text + '\'' +
                ", teach_title='" + teach_title + '\'' +
                ", science_title='" + science_title + '\'' +
                ", hoslevel_text='" + hoslevel_text + '\'' +
                ", is_card=" + is_card +
                ", avatar='" + avatar + '\'' +
                ", qrcode_url='" + qrcode_url + '\'' +
                ", is_full='" + is_full + '\'' +
                ", title_level='" + title_level + '\'' +
                ", password='" + password + '\'' +
                ", login_token='" + login_token + '\'' +
                ", postnum='" + postnum + '\'' +
                ", patientnum='" + patientnum + '\'' +
                ", is_consult_fee='" + is_consult_fee + '\'' +
                ", consult_no_directional='" + consult_no_directional + '\'' +
                ", email='" + email + '\'' +
                ", video_fee='" + video_fee + '\'' +
                ", is_autonym_auth='" + is_autonym_auth + '\'' +
                ", autonym_auth_msg='" + autonym_auth_msg + '\'' +
                ", loginkey='" + loginkey + '\'' +
                ", is_scheduling='" + is_scheduling + '\'' +
                ", is_set_password='" + is_set_password + '\'' +
                ", video_agreement=" + video_agreement +
                ", regdate='" + regdate + '\'' +
                ", pennants_count='" + pennants_count + '\'' +
                ", thank_letter_count='" + thank_letter_count + '\'' +
                ", high_praise_rate='" + high_praise_rate + '\'' +
                ", consulting_order_count='" + consulting_order_count + '\'' +
                ", drug_order_count='" + drug_order_count + '\'' +
                ", booking_order_count='" + booking_order_count + '\'' +
                ", autonym_auth_time='" + autonym_auth_time + '\'' +
                ", is_autonym_auth_alias='" + is_autonym_auth_alias + '\'' +
                ", is_hospital_auth_alias='" + is_hospital_auth_alias + '\'' +
                ", nickname='" + nickname + '\'' +
                ", hospital_level_id=" + hospital_level_id +
                ", alliances=" + alliances +
                ", alliancesJson='" + alliancesJson + '\'' +
                ", scan_report_count='" + scan_report_count + '\'' +
                ", today_consulting_order_count='" + today_consulting_order_count + '\'' +
                ", today_drug_order_count='" + today_drug_order_count + '\'' +
                ", today_booking_order_count='" + today_booking_order_count + '\'' +
                ", today_scan_report_count='" + today_scan_report_count + '\'' +
                ", is_registration='" + is_registration + '\'' +
                ", is_telephone_diagnosis='" + is_telephone_diagnosis + '\'' +
                ", position_id='" + position_id + '\'' +
                ", position_name='" + position_name + '\'' +
                ", org_id='" + org_id + '\'' +
                ", org_name='" + org_name + '\'' +
                ", non_medical_realname_auth='" + non_medical_realname_auth + '\'' +
                ", is_lorvizo_shop=" + is_lorvizo_shop +
                '}';
    }


}
