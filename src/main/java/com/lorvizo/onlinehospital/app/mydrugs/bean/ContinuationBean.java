/*
 * Carries one prescription record: patient details, prescribing doctor, the diagnosis in several
 * forms, the medicines and split-off sub-orders, plus flags saying whether the record came from a
 * chat or a team. It implements Serializable so the whole object, lists included, can travel
 * through Java serialization, for example as an Android Intent extra. That works only when every
 * element of medicines and sub_orders is itself serializable. Every accessor is a plain read or
 * write of one field. The list getters hand back the very list the bean holds, so edits made
 * through them show up in the bean.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

public class ContinuationBean implements Serializable{
    /**
     * id is held apart from recipe_id, recipe_sn and dp_recipe_id; each has its own accessor and
     * none is derived from another here.
     */
    private String id;
    private String doctor_id;
    private String user_id;
    private String mobile;
    private String initial_diagnosis;
    private String recipe_sn;
    private String user_name;
    private String gender;
    /**
     * age and weight are kept as text, so any arithmetic needs parsing by the caller, and an unset
     * value is null rather than 0.
     */
    private String age;
    /**
     * is_sign is a string flag, so tests compare text such as "1" rather than a boolean.
     */
    private String is_sign;
    private String visit_id;
    private String weight;
    private String type;
    private String state;
    /**
     * time is the only long field; if it is never set it stays 0, which a caller cannot tell apart
     * from a real zero.
     */
    private long time;
    /**
     * purchase_status is an int and reads 0 until set, unlike the string status fields that read
     * null.
     */
    private int purchase_status;
    private String avatar;
    /**
     * cost and order_amount are strings; no accessor parses or formats them, so "12.50" comes back
     * exactly as "12.50".
     */
    private String cost;
    private String service_pack_id;

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getChatConsultId() {
        return chatConsultId;
    }

    public boolean isFrom_chat() {
        return from_chat;
    }

    public void setFrom_chat(boolean from_chat) {
        this.from_chat = from_chat;
    }

    public void setChatConsultId(String chatConsultId) {
        this.chatConsultId = chatConsultId;
    }

    /**
     * Defaults to false, so a bean built anywhere else counts as not coming from chat until
     * setFrom_chat(true) is called; chatUserId and chatConsultId below are the chat-side ids that
     * go with it.
     */
    private boolean from_chat;//判断是否是从聊天转过来的,是从聊天界面转寄处方的，有建立会诊
    private String chatUserId;//聊天对方id
    private String chatConsultId;//会诊消息id，会诊id
    public String getIs_team_recipe() {
        return is_team_recipe;
    }

    public void setIs_team_recipe(String is_team_recipe) {
        this.is_team_recipe = is_team_recipe;
    }

    /**
     * chief_doctor_id and the flag localDoctorIsChiefDoctor are stored independently; setting the
     * id does not update the flag, so callers must keep the two consistent themselves.
     */
    private String chief_doctor_id;
    /**
     * Both booleans default to false when a bean is created or when serialized data lacks them.
     */
    private boolean groupChat;
    private boolean localDoctorIsChiefDoctor;

    public boolean isLocalDoctorIsChiefDoctor() {
        return localDoctorIsChiefDoctor;
    }

    public void setLocalDoctorIsChiefDoctor(boolean localDoctorIsChiefDoctor) {
        this.localDoctorIsChiefDoctor = localDoctorIsChiefDoctor;
    }

    public boolean isGroupChat() {
        return groupChat;
    }

    public void setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
    }

    public String getChief_doctor_id() {
        return chief_doctor_id;
    }

    public void setChief_doctor_id(String chief_doctor_id) {
        this.chief_doctor_id = chief_doctor_id;
    }

    public String getDp_recipe_id() {
        return dp_recipe_id;
    }

    public void setDp_recipe_id(String dp_recipe_id) {
        this.dp_recipe_id = dp_recipe_id;
    }

    /**
     * Kept as a separate id from recipe_id, so a record can carry both a cached and a final
     * prescription id at once.
     */
    private String dp_recipe_id;//缓存处方
    /**
     * Since both "0" and an empty value mean non-team, a check should look for "1" rather than for
     * "0".
     */
    private String is_team_recipe;//1 团队处方， 0或空非团队处方
    private String recipe_source;

    public String getRecipe_source() {
        return recipe_source;
    }

    public void setRecipe_source(String recipe_source) {
        this.recipe_source = recipe_source;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    private String initiator;//处方发起人id

    public String getNew_order_sn() {
        return new_order_sn;
    }

    public void setNew_order_sn(String new_order_sn) {
        this.new_order_sn = new_order_sn;
    }

    /**
     * new_order_sn and new_consult_id are plain strings with no link to recipe_sn or
     * chatConsultId; nothing here copies one into another.
     */
    private String new_order_sn;

    public String getNew_consult_id() {
        return new_consult_id;
    }

    public void setNew_consult_id(String new_consult_id) {
        this.new_consult_id = new_consult_id;
    }

    private String new_consult_id;

    public String getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    private String recipe_id;
    /**
     * id_card holds the patient identity number as text alongside mobile and user_name.
     */
    private String id_card;
    private String store_id;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    private String store_name;

    public String getCreat_draft_time() {
        return creat_draft_time;
    }

    public void setCreat_draft_time(String creat_draft_time) {
        this.creat_draft_time = creat_draft_time;
    }

    /**
     * creat_draft_time is text while time is a long; the class never converts between them.
     */
    private String creat_draft_time;

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getDiagnosis_id() {
        return diagnosis_id;
    }

    public void setDiagnosis_id(String diagnosis_id) {
        this.diagnosis_id = diagnosis_id;
    }

    private String diagnosis_id;

    /**
     * The diagnosis is held five ways: initial_diagnosis, diagnosis_id, diagnosis_json,
     * diagnosis_alias and diagnosisList, and none is kept in step with the others, so whoever
     * changes one must update the rest.
     */
    private String diagnosis_json;
    private String diagnosis_alias;

    public String getService_pack_id() {
        return service_pack_id;
    }

    public void setService_pack_id(String service_pack_id) {
        this.service_pack_id = service_pack_id;
    }

    public String getDiagnosis_alias() {
        return diagnosis_alias;
    }

    public void setDiagnosis_alias(String diagnosis_alias) {
        this.diagnosis_alias = diagnosis_alias;
    }

    public List<String> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<String> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    private List<String> diagnosisList;
    /**
     * getSub_orders returns this same list, so adding to the result changes the bean; it is null
     * until set.
     */
    private List<SplitOrderBean> sub_orders;//已拆分处方的订单记录，
    /**
     * The status is a string, so a pending-payment test compares with "1"; an int comparison would
     * need parsing first.
     */
    private String order_status;//处方订单状态。0未提交待购买，1下单成功待支付，2已付款待发货，3已发货待收货，4交易关闭，5释放，6交易完成，7已停用
    /**
     * Like order_status, these codes are text, so an offline record is recognized by
     * "1".equals(new_source).
     */
    private String new_source;//来源：1	线下单据，7	游离单据
    private String order_amount;
    private String advise;
    private String source;
    private String channel_id;
    public String getRationalMedicineRiskLevel() {
        return rationalMedicineRiskLevel;
    }

    public void setRationalMedicineRiskLevel(String rationalMedicineRiskLevel) {
        this.rationalMedicineRiskLevel = rationalMedicineRiskLevel;
    }

    /**
     * The risk level is stored as text exactly as received; no levels or ordering are defined
     * here.
     */
    private String rationalMedicineRiskLevel;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getNew_source() {
        return new_source;
    }

    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getDiagnosis_json() {
        return diagnosis_json;
    }

    public void setDiagnosis_json(String diagnosis_json) {
        this.diagnosis_json = diagnosis_json;
    }

    /**
     * Elements are MedicinesBean, and serializing this bean requires each of them to be
     * serializable as well.
     */
    private List<MedicinesBean> medicines;
    public List<SplitOrderBean> getSub_orders() {
        return sub_orders;
    }

    public void setSub_orders(List<SplitOrderBean> sub_orders) {
        this.sub_orders = sub_orders;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public List<MedicinesBean> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<MedicinesBean> medicines) {
        this.medicines = medicines;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPurchase_status() {
        return purchase_status;
    }

    public void setPurchase_status(int purchase_status) {
        this.purchase_status = purchase_status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRecipe_sn() {
        return recipe_sn;
    }

    public void setRecipe_sn(String recipe_sn) {
        this.recipe_sn = recipe_sn;
    }

    public String getInitial_diagnosis() {
        return initial_diagnosis;
    }

    public void setInitial_diagnosis(String initial_diagnosis) {
        this.initial_diagnosis = initial_diagnosis;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
