/*
 * Carries a doctor's profile in two roles: fastjson fills it from JSON through the @JSONField
 * names, and xUtils stores it in the doctor_info table through @Column, keyed by doctor_id. The
 * two name sets mostly match, so a value read from JSON lands in the column of the same name. The
 * four counters marked @Transient are kept out of the table and hold only what setters put in
 * while the object lives. Every other value, flags included, is a String that the setters store
 * without parsing.
 */
package com.selrero.perfectdoctor.app.personalcenter.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;

/**
 * 医生信息类
 */
@Table(name = "doctor_info")
public class DoctorInfo {

    /**
     * 有
     */
    public static final int HAS = 1;

    /**
     * 没有
     */
    public static final int NOT_HAS = 0;

    /**
     * 医生ID
     */
    @JSONField(name = "doctor_id")
    @Id(column = "doctor_id")
    private String doctor_id;
    /**
     * 个人域名
     */
    @JSONField(name = "lorvizo_id")
    @Column(column = "lorvizo_id")
    private String lorvizo_id;
    /**
     * 用户名
     */
    @JSONField(name = "username")
    @Column(column = "username")
    private String userName;
    /**
     * 真实名字
     */
    @JSONField(name = "realname")
    @Column(column = "realname")
    private String realName;
    /**
     * 科室
     */
    @JSONField(name = "keshi_show")
    @Column(column = "keshi_text")
    private String keshi_text;
    /**
     * 职位
     */
    @JSONField(name = "title")
    @Column(column = "title")
    private String title;
    /**
     * 科室id
     */
    @JSONField(name = "kid")
    @Column(column = "kid")
    private String kid;
    /**
     * 擅长
     */
    @JSONField(name = "good")
    @Column(column = "good")
    private String good;

    /**
     * 简介
     */
    @JSONField(name = "profile")
    @Column(column = "profile")
    private String profile;

    /**
     * 关注提示信息
     */
    @JSONField(name = "msg_detail")
    @Column(column = "msg_detail")
    private String msg_detail;

    /**
     * 被关注提示信息
     */
    @JSONField(name = "receive_msg")
    @Column(column = "receive_msg")
    private String receive_msg;

    /**
     * 性别
     */
    @JSONField(name = "gender")
    @Column(column = "gender")
    private String gender;
    /**
     * 专家
     */
    @JSONField(name = "the_title")
    @Column(column = "the_title")
    private String the_title;
    /**
     * Stays a String even though it reads as a yes/no flag. getIs_full and isIs_full both return
     * this same field.
     */
    @JSONField(name = "is_full")
    @Column(column = "is_full")
    private String is_full;
    /**
     * 最近是否有新病人
     */
    @Transient
    private int is_new_patient;
    /**
     * 网络咨询是否有未回复消息
     */
    @Transient
    private int is_new_online_ask;
    /**
     * 个人微信申请个数
     */
    @Transient
    private int weixinApplyNum;
    /**
     * 寻求建议 个数
     */
    @Transient
    private int seekAdviceNum;
    @JSONField(name = "hospital")
    private String hospital;
    /**
     * Takes the JSON key school, with the same storage note as hospital.
     */
    @JSONField(name = "school")
    private String school;
    /**
     * 认证信息
     */
    @JSONField(name = "isauth")
    private String isAuth;

    /**
     * The JSON key is all lower case ("ischeck") while the field is camel case, and the annotation
     * ties the two together.
     */
    @JSONField(name = "ischeck")
    private String isCheck;

    /**
     * Takes the JSON key avatar, with no explicit column.
     */
    @JSONField(name = "avatar")
    private String avatar;

    /**
     * Takes the JSON key attach, with no explicit column.
     */
    @JSONField(name = "attach")
    private String attach;

    /**
     * Builds the text by string concatenation, so a null field prints as the word null; for
     * example, an unset doctor_id gives doctor_id='null'. The int counters print as bare numbers,
     * and msg_detail and receive_msg are left out of the output.
     */
    @Override
    public String toString() {
        return "DoctorInfo{" +
                "doctor_id='" + doctor_id + '\'' +
                ", lorvizo_id='" + lorvizo_id + '\'' +
                ", userName='" + userName + '\'' +
                ", realName='" + realName + '\'' +
                ", gender='" + gender + '\'' +
                ", keshi_text='" + keshi_text + '\'' +
                ", title='" + title + '\'' +
                ", kid='" + kid + '\'' +
                ", good='" + good + '\'' +
                ", profile='" + profile + '\'' +
                ", the_title='" + the_title + '\'' +
                ", is_full='" + is_full + '\'' +
                ", is_new_patient=" + is_new_patient +
                ", is_new_online_ask=" + is_new_online_ask +
                ", weixinApplyNum=" + weixinApplyNum +
                ", seekAdviceNum=" + seekAdviceNum +
                ", hospital='" + hospital + '\'' +
                ", school='" + school + '\'' +
                ", isCheck='" + isCheck + '\'' +
                ", avatar='" + avatar + '\'' +
                ", attach='" + attach + '\'' +
                ", isAuth='" + isAuth + '\'' +
                '}';
    }

    public String getReceive_msg() {
        return receive_msg;
    }

    public void setReceive_msg(String receive_msg) {
        this.receive_msg = receive_msg;
    }

    public String getMsg_detail() {
        return msg_detail;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    /**
     * Transient, so after a load from the table this reads 0 until a setter fills it.
     */
    public int getSeekAdviceNum() {
        return seekAdviceNum;
    }

    public void setSeekAdviceNum(int seekAdviceNum) {
        this.seekAdviceNum = seekAdviceNum;
    }

    /**
     * Transient like seekAdviceNum, so a loaded object reads 0 here.
     */
    public int getWeixinApplyNum() {
        return weixinApplyNum;
    }

    public void setWeixinApplyNum(int weixinApplyNum) {
        this.weixinApplyNum = weixinApplyNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }

    /**
     * The JSON key for this field is keshi_show, but the table column is keshi_text, so the two
     * sides use different names for the same value.
     */
    public String getKeshi_text() {
        return keshi_text;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * Returns the same field as isIs_full, which means either getter reads the one stored string.
     */
    public String getIs_full() {
        return is_full;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String isIs_full() {
        return is_full;
    }

    public void setIs_full(String is_full) {
        this.is_full = is_full;
    }

    public String getThe_title() {
        return the_title;
    }

    public void setThe_title(String the_title) {
        this.the_title = the_title;
    }

    /**
     * Being a transient int, this defaults to 0, which equals NOT_HAS, whenever no setter has run.
     */
    public int getIs_new_patient() {
        return is_new_patient;
    }

    public void setIs_new_patient(int is_new_patient) {
        this.is_new_patient = is_new_patient;
    }

    /**
     * Defaults to 0, equal to NOT_HAS, until it is set.
     */
    public int getIs_new_online_ask() {
        return is_new_online_ask;
    }

    public void setIs_new_online_ask(int is_new_online_ask) {
        this.is_new_online_ask = is_new_online_ask;
    }
}
