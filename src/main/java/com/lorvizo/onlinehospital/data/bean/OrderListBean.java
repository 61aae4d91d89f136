/*
 * Carries one order record as mutable strings and implements Parcelable so it can travel in a
 * Parcel, for example inside an Intent or Bundle. writeToParcel writes all 55 fields as strings in
 * declaration order, and the protected constructor reads them back in exactly that order. That
 * constructor is reached through CREATOR when the object is rebuilt. Null fields survive the round
 * trip because Parcel writes and reads null strings. The other methods are plain accessors with no
 * checks or conversion, so fees, counts and durations stay text for callers to parse.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable but not Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class OrderListBean implements Parcelable{


    /**
     * First value written and first read; each field's place in the Parcel is fixed by call order
     * in writeToParcel and the Parcel constructor, not by name.
     */
    private String id;
    //订单号
    private String order_sn;
    //该订单实际支付的费用
    private String fee;
    //该订单的应付费用
    private String real_pay_fee;
    //第三方订单号ID
    private String third_order_id;
    //接诊医生
    private String doctor_id;
    //发起问诊的患者
    private String user_id;
    //交易流水号
    private String transaction_id;
    //退款流水号
    private String refund_id;
    //问诊ID
    private String question_id;
    //订单状态
    private String status;
    //订单发起方
    private String initiator;
    //订单来源
    private String source;
    //订单细分来源
    private String new_source;
    //支付环境
    private String pay_environment;
    //支付方式
    private String pay_type;
    //优惠券ID
    private String coupon_id;
    //创建时间
    private String created_at;
    //问诊完成时间
    private String finished_at;
    //医生首次回复时间
    private String doc_first_at;
    //结束时间
    private String end_at;
    //订单更新时间
    private String updated_at;
    //退款原因
    private String refund_reason;
    //问诊是否被标记
    private String is_lock;
    //问诊被标记的时间
    private String is_lock_at;
    //剩余审核时间
    private String is_lock_duration;
    //审核状态
    private String audit_state;
    //审核人
    private String audit_user;
    //审核备注
    private String audit_note;
    //问诊是否被评价
    private String is_evaluate;
    //是否被定向过
    private String is_directional;
    //问诊类型
    private String question_type;
    //业绩
    private String performance;
    //一级科室id
    private String first_keshi_id;
    //二级科室id
    private String second_keshi_id;
    //投诉状态
    private String complaint_status;
    //是否可用
    private String is_usable;
    //可用时间
    private String usable_at;
    //内容状态
    private String content_state;
    //下单时候双方对话次数快照
    private String snapshot_chat_interactions_number;
    //问诊结束时候双方对话次数
    private String end_chat_interactions_number;
    //订单类型
    private String order_type;
    //第三方来源的qid
    private String third_qid;
    //病患人姓名
    private String name;
    //性别
    private String sex;
    //出生日期
    private String birth_date;
    //病患人年龄
    private String age;
    //手机号码
    private String mobile;
    //标题
    private String title;
    //病例描述
    private String case_description;
    //病例照片
    private String cases_img;
    //视频问诊目的
    private String video_purpose;
    //医生回复数
    private String doctor_reply_num;
    //患者回复数
    private String patient_reply_num;
    //问诊ID
    private String interrogation_id;


    /**
     * Leaves all 55 fields null, for building an order through the setters; the Parcel constructor
     * is protected and is reached through CREATOR.
     */
    public OrderListBean() {
    }

    /**
     * Rebuilds an order by reading strings back by position. The Parcel holds no field names, so
     * the n-th readString here must match the n-th writeString in writeToParcel. Adding a field
     * means inserting both calls at the same place. If the third_order_id read were dropped,
     * doctor_id would receive the written third_order_id value, each later field would take its
     * predecessor's value, and the final string would be left unread.
     */
    protected OrderListBean(Parcel in) {
        id = in.readString();
        order_sn = in.readString();
        fee = in.readString();
        real_pay_fee = in.readString();
        third_order_id = in.readString();
        doctor_id = in.readString();
        user_id = in.readString();
        transaction_id = in.readString();
        refund_id = in.readString();
        question_id = in.readString();
        status = in.readString();
        initiator = in.readString();
        source = in.readString();
        new_source = in.readString();
        pay_environment = in.readString();
        pay_type = in.readString();
        coupon_id = in.readString();
        created_at = in.readString();
        finished_at = in.readString();
        doc_first_at = in.readString();
        end_at = in.readString();
        updated_at = in.readString();
        refund_reason = in.readString();
        is_lock = in.readString();
        is_lock_at = in.readString();
        is_lock_duration = in.readString();
        audit_state = in.readString();
        audit_user = in.readString();
        audit_note = in.readString();
        is_evaluate = in.readString();
        is_directional = in.readString();
        question_type = in.readString();
        performance = in.readString();
        first_keshi_id = in.readString();
        second_keshi_id = in.readString();
        // The fields from complaint_status to interrogation_id follow second_keshi_id in the same
        // order in writeToParcel; a reorder on only one side silently swaps values.
        complaint_status = in.readString();
        is_usable = in.readString();
        usable_at = in.readString();
        content_state = in.readString();
        snapshot_chat_interactions_number = in.readString();
        end_chat_interactions_number = in.readString();
        order_type = in.readString();
        third_qid = in.readString();
        name = in.readString();
        sex = in.readString();
        birth_date = in.readString();
        age = in.readString();
        mobile = in.readString();
        title = in.readString();
        case_description = in.readString();
        cases_img = in.readString();
        video_purpose = in.readString();
        doctor_reply_num = in.readString();
        patient_reply_num = in.readString();
        // Last of the 55 reads, and it must stay last because writeToParcel writes
        // interrogation_id last.
        interrogation_id = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class, so renaming
     * it or making it non-static makes reading an OrderListBean from a Parcel fail.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes 55 strings from the current
            // Parcel position.
            return new OrderListBean(in);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a typed array of
            // OrderListBean is read from a Parcel.
            return new OrderListBean[size];
        }
    };

    /**
     * Returns 0 because every field is a string and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a plain string in declaration order. Parcel records a null with a
     * marker, so readString restores null rather than an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(order_sn);
        dest.writeString(fee);
        dest.writeString(real_pay_fee);
        dest.writeString(third_order_id);
        dest.writeString(doctor_id);
        dest.writeString(user_id);
        dest.writeString(transaction_id);
        dest.writeString(refund_id);
        dest.writeString(question_id);
        dest.writeString(status);
        dest.writeString(initiator);
        dest.writeString(source);
        dest.writeString(new_source);
        dest.writeString(pay_environment);
        dest.writeString(pay_type);
        dest.writeString(coupon_id);
        dest.writeString(created_at);
        dest.writeString(finished_at);
        dest.writeString(doc_first_at);
        dest.writeString(end_at);
        dest.writeString(updated_at);
        dest.writeString(refund_reason);
        dest.writeString(is_lock);
        dest.writeString(is_lock_at);
        dest.writeString(is_lock_duration);
        dest.writeString(audit_state);
        dest.writeString(audit_user);
        dest.writeString(audit_note);
        dest.writeString(is_evaluate);
        dest.writeString(is_directional);
        dest.writeString(question_type);
        dest.writeString(performance);
        dest.writeString(first_keshi_id);
        dest.writeString(second_keshi_id);
        dest.writeString(complaint_status);
        dest.writeString(is_usable);
        dest.writeString(usable_at);
        dest.writeString(content_state);
        dest.writeString(snapshot_chat_interactions_number);
        dest.writeString(end_chat_interactions_number);
        dest.writeString(order_type);
        dest.writeString(third_qid);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(birth_date);
        dest.writeString(age);
        dest.writeString(mobile);
        dest.writeString(title);
        dest.writeString(case_description);
        dest.writeString(cases_img);
        dest.writeString(video_purpose);
        dest.writeString(doctor_reply_num);
        dest.writeString(patient_reply_num);
        // Paired with the final read in the Parcel constructor; anything appended here must also
        // be appended there.
        dest.writeString(interrogation_id);

    }


    /**
     * None of the accessors below validates, trims or converts; a value set here is written as-is
     * by writeToParcel.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * Fees are strings, so comparing fee with real_pay_fee needs parsing first; compared as text,
     * "10" sorts before "9".
     */
    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFee() {
        return fee;
    }

    public void setReal_pay_fee(String real_pay_fee) {
        this.real_pay_fee = real_pay_fee;
    }

    public String getReal_pay_fee() {
        return real_pay_fee;
    }

    public void setThird_order_id(String third_order_id) {
        this.third_order_id = third_order_id;
    }

    public String getThird_order_id() {
        return third_order_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public String getNew_source() {
        return new_source;
    }

    public void setPay_environment(String pay_environment) {
        this.pay_environment = pay_environment;
    }

    public String getPay_environment() {
        return pay_environment;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public String getFinished_at() {
        return finished_at;
    }

    public void setDoc_first_at(String doc_first_at) {
        this.doc_first_at = doc_first_at;
    }

    public String getDoc_first_at() {
        return doc_first_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock_at(String is_lock_at) {
        this.is_lock_at = is_lock_at;
    }

    public String getIs_lock_at() {
        return is_lock_at;
    }

    /**
     * Kept as the text it was set to; nothing here parses or counts it down.
     */
    public void setIs_lock_duration(String is_lock_duration) {
        this.is_lock_duration = is_lock_duration;
    }

    public String getIs_lock_duration() {
        return is_lock_duration;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_user(String audit_user) {
        this.audit_user = audit_user;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public void setAudit_note(String audit_note) {
        this.audit_note = audit_note;
    }

    public String getAudit_note() {
        return audit_note;
    }

    public void setIs_evaluate(String is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public String getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_directional(String is_directional) {
        this.is_directional = is_directional;
    }

    public String getIs_directional() {
        return is_directional;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getPerformance() {
        return performance;
    }

    public void setFirst_keshi_id(String first_keshi_id) {
        this.first_keshi_id = first_keshi_id;
    }

    public String getFirst_keshi_id() {
        return first_keshi_id;
    }

    public void setSecond_keshi_id(String second_keshi_id) {
        this.second_keshi_id = second_keshi_id;
    }

    public String getSecond_keshi_id() {
        return second_keshi_id;
    }

    public void setComplaint_status(String complaint_status) {
        this.complaint_status = complaint_status;
    }

    public String getComplaint_status() {
        return complaint_status;
    }

    public void setIs_usable(String is_usable) {
        this.is_usable = is_usable;
    }

    public String getIs_usable() {
        return is_usable;
    }

    public void setUsable_at(String usable_at) {
        this.usable_at = usable_at;
    }

    public String getUsable_at() {
        return usable_at;
    }

    public void setContent_state(String content_state) {
        this.content_state = content_state;
    }

    public String getContent_state() {
        return content_state;
    }

    /**
     * Both interaction counts are strings, so their difference needs parsing first: "12" and "5"
     * give 7 only after Integer.parseInt, and a null or empty value makes parseInt throw
     * NumberFormatException.
     */
    public void setSnapshot_chat_interactions_number(String snapshot_chat_interactions_number) {
        this.snapshot_chat_interactions_number = snapshot_chat_interactions_number;
    }

    public String getSnapshot_chat_interactions_number() {
        return snapshot_chat_interactions_number;
    }

    /**
     * Same string form as the snapshot count above, with the same parsing caveat.
     */
    public void setEnd_chat_interactions_number(String end_chat_interactions_number) {
        this.end_chat_interactions_number = end_chat_interactions_number;
    }

    public String getEnd_chat_interactions_number() {
        return end_chat_interactions_number;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setThird_qid(String third_qid) {
        this.third_qid = third_qid;
    }

    public String getThird_qid() {
        return third_qid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCase_description(String case_description) {
        this.case_description = case_description;
    }

    public String getCase_description() {
        return case_description;
    }

    public void setCases_img(String cases_img) {
        this.cases_img = cases_img;
    }

    /**
     * Returns the raw string; this class has no list-splitting helper like MyConsult's
     * getCasesImgList.
     */
    public String getCases_img() {
        return cases_img;
    }

    public void setVideo_purpose(String video_purpose) {
        this.video_purpose = video_purpose;
    }

    public String getVideo_purpose() {
        return video_purpose;
    }

    /**
     * Reply counts are strings like the other numbers and are null, not "0", when never set.
     */
    public void setDoctor_reply_num(String doctor_reply_num) {
        this.doctor_reply_num = doctor_reply_num;
    }

    public String getDoctor_reply_num() {
        return doctor_reply_num;
    }

    public void setPatient_reply_num(String patient_reply_num) {
        this.patient_reply_num = patient_reply_num;
    }

    public String getPatient_reply_num() {
        return patient_reply_num;
    }

    /**
     * The only field whose getter comes before its setter; its value is the last one written to
     * and read from the Parcel.
     */
    public String getInterrogation_id() {
        return interrogation_id;
    }

    public void setInterrogation_id(String interrogation_id) {
        this.interrogation_id = interrogation_id;
    }

}
