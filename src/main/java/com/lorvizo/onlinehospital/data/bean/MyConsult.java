/*
 * Holds one consultation order as a mutable Serializable bean. Order, payment, audit and patient
 * details are kept as strings, and a second group of fields holds list and chat state: the
 * red-point flag, unread count, reply state, sort order, last message and group flag. Every
 * accessor only reads or writes its field, except getCasesImgList, which splits the
 * comma-separated cases_img into a list on each call. Nothing is validated or converted, so
 * callers parse numbers and times themselves. The whole object, lastMessage included, forms its
 * Java serialized form.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes the stream ID from the class shape. Adding,
 * removing or retyping a field therefore makes copies serialized before the change fail to
 * deserialize with InvalidClassException.
 */
public class MyConsult implements Serializable {

    /**
     * Kept as a string like every other id here; a fresh instance returns null from getId until
     * setId runs.
     */
    private String id;
    //订单编号
    private String order_sn;
    //实际支付费用
    private String fee;
    //应付费用
    private String real_pay_fee;
    //医生ID
    private String doctor_id;
    //用户ID
    private String user_id;
    //交易ID
    private String transaction_id;
    //退款ID
    private String refund_id;
    //问诊ID
    private String question_id;
    //订单状态
    private String status;
    //发起方
    private String initiator;
    //来源
    private String source;
    //细分来源
    private String new_source;
    //支付环境
    private String pay_environment;
    //支付方式
    private String pay_type;
    //优惠券ID
    private String coupon_id;
    //下单时间
    private String created_at;
    //完成时间
    private String finished_at;
    //医生第一次回复时间
    private String doc_first_at;
    //更新时间
    private String updated_at;
    //退款原因
    private String refund_reason;
    //是否锁定
    private String is_lock;
    //开始锁定时间
    private String is_lock_at;
    //稽查状态
    private String audit_state;
    //稽查员
    private String audit_user;
    //稽查备注
    private String audit_note;
    //是否评价
    private String is_evaluate;
    //指定医生
    private String is_directional;
    //问诊类型
    private String question_type;
    //业绩
    private String performance;
    //父科室ID
    private String first_keshi_id;
    //子科室ID
    private String second_keshi_id;
    //患者姓名
    private String name;
    //性别
    private String sex;
    //出生日期
    private String birth_date;
    //病患人年龄
    private String age;
    //手机号码
    private String mobile;
    //病例描述
    private String case_description;
    //病历图片列表，多张以逗号分隔
    private String cases_img;
    //聊天对象
    private String peer;

    //是否显示红点
    private boolean showRedPoint;
    //未读数量
    private String unReadCount;
    //回复状态
    private boolean replyState = true;
    //问题类型
    private int issusType;

    /**
     * Name paired with first_keshi_id; the two are set separately and nothing in this class keeps
     * them consistent.
     */
    private String first_keshi_name;
    /**
     * Name paired with second_keshi_id, set independently of it in the same way.
     */
    private String second_keshi_name;

    //当前时间
    private long current_time;
    //待审核剩余多久
    private String is_lock_duration;

    /**
     * Starts true, as replyState does, while the other boolean flags start false; only setShow can
     * clear it.
     */
    private boolean isShow = true;

    // 用于聊天的排序
    private int order;

    /**
     * Serialized together with the rest of the object, so writing a MyConsult whose lastMessage is
     * non-null needs MessageInfo to be Serializable, otherwise writeObject throws
     * NotSerializableException.
     */
    private MessageInfo lastMessage;

    /**
     * Defaults to false; its accessors are isGroup and setGroup, following boolean bean naming
     * rather than the field name.
     */
    private boolean isGroup;

    /**
     * Accessors here and below store and return values unchanged, and a setter given null simply
     * clears the field; getCasesImgList is the only method that derives anything.
     */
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

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNew_source() {
        return new_source;
    }

    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public String getPay_environment() {
        return pay_environment;
    }

    public void setPay_environment(String pay_environment) {
        this.pay_environment = pay_environment;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getFinished_at() {
        return finished_at;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public String getDoc_first_at() {
        return doc_first_at;
    }

    public void setDoc_first_at(String doc_first_at) {
        this.doc_first_at = doc_first_at;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getIs_lock_at() {
        return is_lock_at;
    }

    public void setIs_lock_at(String is_lock_at) {
        this.is_lock_at = is_lock_at;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(String audit_user) {
        this.audit_user = audit_user;
    }

    public String getAudit_note() {
        return audit_note;
    }

    public void setAudit_note(String audit_note) {
        this.audit_note = audit_note;
    }

    public String getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(String is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public String getIs_directional() {
        return is_directional;
    }

    public void setIs_directional(String is_directional) {
        this.is_directional = is_directional;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getFirst_keshi_id() {
        return first_keshi_id;
    }

    public void setFirst_keshi_id(String first_keshi_id) {
        this.first_keshi_id = first_keshi_id;
    }

    public String getSecond_keshi_id() {
        return second_keshi_id;
    }

    public void setSecond_keshi_id(String second_keshi_id) {
        this.second_keshi_id = second_keshi_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCase_description() {
        return case_description;
    }

    public void setCase_description(String case_description) {
        this.case_description = case_description;
    }

    public String getCases_img() {
        return cases_img;
    }

    /**
     * Splits cases_img on commas into a new list on each call, or returns null when the string is
     * null or empty, so callers must null-check. For "a.jpg,b.jpg" the result is [a.jpg, b.jpg].
     * For "a.jpg," String.split drops the trailing empty part and gives [a.jpg], while ",a.jpg"
     * keeps a leading empty string. Spaces are not trimmed, and the Arrays.asList list is
     * fixed-size, so add or remove throws UnsupportedOperationException.
     */
    public List<String> getCasesImgList() {
        if (!TextUtils.isEmpty(cases_img)) {
            return Arrays.asList(cases_img.split(","));
        }
        return null;
    }

    public void setCases_img(String cases_img) {
        this.cases_img = cases_img;
    }

    /**
     * False on a new instance and changed only through setShowRedPoint; it is independent of
     * unReadCount, so setting a nonzero count does not turn it on.
     */
    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    /**
     * The count is a string, so any arithmetic or zero check needs parsing by the caller; null or
     * non-numeric text is stored unchanged.
     */
    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * Returns true on a new instance because the field is initialised to true.
     */
    public boolean isReplyState() {
        return replyState;
    }

    public void setReplyState(boolean replyState) {
        this.replyState = replyState;
    }

    /**
     * An int that stays 0 until set.
     */
    public int getIssusType() {
        return issusType;
    }

    public void setIssusType(int issusType) {
        this.issusType = issusType;
    }

    public String getFirst_keshi_name() {
        return first_keshi_name;
    }

    public void setFirst_keshi_name(String first_keshi_name) {
        this.first_keshi_name = first_keshi_name;
    }

    public String getSecond_keshi_name() {
        return second_keshi_name;
    }

    public void setSecond_keshi_name(String second_keshi_name) {
        this.second_keshi_name = second_keshi_name;
    }

    /**
     * Unlike the string timestamps this is a long, and it stays 0 until set; nothing in the class
     * fills it from the clock.
     */
    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public String getIs_lock_duration() {
        return is_lock_duration;
    }

    public void setIs_lock_duration(String is_lock_duration) {
        this.is_lock_duration = is_lock_duration;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Defaults to 0, so entries never given an order all tie at 0 when sorted by it.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    /**
     * Null until set; no accessor links peer to lastMessage or isGroup, so updating one leaves the
     * others unchanged.
     */
    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }
}
