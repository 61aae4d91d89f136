/*
 * Holds one drug order's details as a tree of plain mutable objects. The outer bean carries
 * order-level text values, two int fields, one RecipeEntity with its list of MedicinesEntity, one
 * Doctor_infoEntity, and a list of ExpressInfo records that each hold ShippingContext and
 * ProductsBean lists. No method computes or validates anything: every getter returns its field as
 * stored, and every setter overwrites it. The values are whatever a caller or a deserializer put
 * there. All nested types are non-static inner classes, so each instance keeps a hidden reference
 * to the enclosing object it was created with.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new instance starts
 * with every reference field null and with drug_type and status at 0. equals and hashCode are not
 * overridden, so two beans holding identical values still compare unequal and act as distinct keys
 * in a HashMap or HashSet.
 */
public class DrugsOrderDetailsBean {
    private String shipping_id;
    private String rx_sn;
    /**
     * Fee and amount fields such as this one, shipping_fee, pay_fee and amount are stored as text,
     * so any sum or comparison needs the caller to parse them first. For example,
     * Double.parseDouble("12.50") gives 12.5, but a null field throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    private String bonus_fee;
    /**
     * Holds a flag as text rather than a boolean, so a check must compare it against the exact
     * string the data uses. A null value means it was never set.
     */
    private String is_children_order;
    /**
     * Separate from the int status field declared further down. Nothing in this class keeps the
     * two consistent, so setting one leaves the other unchanged.
     */
    private String order_status;
    /**
     * The recipe object has its own doctor_id, store_id, user_id, mobile and id fields. None of
     * them is copied from or checked against these order-level fields.
     */
    private String doctor_id;
    private String province;
    private String user_mobile;
    private String delivery_type;
    private String rx_create_time;
    private String cash_card_fee;
    private String id;
    private String parent_order_sn;
    private String shipping_name;
    private String patient_age;
    private String order_type;
    private String consignee;
    private String shipping_bill;
    private String create_time;
    private String cancel_source;
    private String finish_time;
    private String parter_order_sn;
    /**
     * Each ExpressInfo entry also has shipping_status, shipping_name and shipping_bill. These
     * order-level fields are independent of the express list and are not derived from any entry in
     * it.
     */
    private String shipping_status;
    private String pay_time;
    private String shipping_fee;
    private String user_id;
    private String district;
    /**
     * Null until setDoctor_info is called. Reading title or realname through getDoctor_info on a
     * bean where it was never set throws NullPointerException, so callers must check first.
     */
    private Doctor_infoEntity doctor_info;
    private String check_time;
    private String ticket_fee;
    private String city;
    private String user_name;
    private String doctor_diagnose;
    /**
     * Null until setRecipe is called. Callers reaching the medicines list must check both this
     * field and the list inside it for null.
     */
    private RecipeEntity recipe;
    private String real_name;
    private String del_status;
    private String rx_id;
    private String pay_way;
    private String uid;
    private String pay_status;
    private String update_time;
    private String patient_name;
    private String outpatient_fee;
    private String doctor_name;
    private String shipping_time;
    private String shipping_coupon_fee;
    private String amount;
    private String exception_status;
    private String address;
    private String mobile;
    private String tisane_fee;
    private String confirm_time;
    private String patient_sex;
    private String order_source;
    private String pay_fee;
    private String sub_pay_way;
    private String order_sn;
    /**
     * Can hold several shipment records. It is null when never set, which differs from an empty
     * list, so any loop over it needs a null check first.
     */
    private List<ExpressInfo> express_info;
    private String dp_recipe_id;
    private String store_id;
    private String store_type;
    private String pharmacist_text;
    private String pharmacist_name;
    private String pharmacist_verifty_time;
    private String refuse_reason;
    private String recipe_doctor_name;
    private String verifty_time;
    private String store_name;
    private String store_address;
    private String close_type;
    private String wait_verifty_type;
    /**
     * A primitive int, so a value that was never set reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int drug_type;
    /**
     * Defaults to 0 when never set. Being an int, its getter never returns null, unlike
     * order_status and pay_status, which are text.
     */
    private int status;
    private String trade_no;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's contents.
     */
    public List<ExpressInfo> getExpress_info() {
        return express_info;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null clears the shipments.
     */
    public void setExpress_info(List<ExpressInfo> express_info) {
        this.express_info = express_info;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getDp_recipe_id() {
        return dp_recipe_id;
    }

    public void setDp_recipe_id(String dp_recipe_id) {
        this.dp_recipe_id = dp_recipe_id;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getPharmacist_text() {
        return pharmacist_text;
    }

    public void setPharmacist_text(String pharmacist_text) {
        this.pharmacist_text = pharmacist_text;
    }

    public String getPharmacist_name() {
        return pharmacist_name;
    }

    public void setPharmacist_name(String pharmacist_name) {
        this.pharmacist_name = pharmacist_name;
    }

    public String getPharmacist_verifty_time() {
        return pharmacist_verifty_time;
    }

    public void setPharmacist_verifty_time(String pharmacist_verifty_time) {
        this.pharmacist_verifty_time = pharmacist_verifty_time;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getRecipe_doctor_name() {
        return recipe_doctor_name;
    }

    public void setRecipe_doctor_name(String recipe_doctor_name) {
        this.recipe_doctor_name = recipe_doctor_name;
    }

    public String getVerifty_time() {
        return verifty_time;
    }

    public void setVerifty_time(String verifty_time) {
        this.verifty_time = verifty_time;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getClose_type() {
        return close_type;
    }

    public void setClose_type(String close_type) {
        this.close_type = close_type;
    }

    public String getWait_verifty_type() {
        return wait_verifty_type;
    }

    public void setWait_verifty_type(String wait_verifty_type) {
        this.wait_verifty_type = wait_verifty_type;
    }

    /**
     * Returns 0 both when the value was set to 0 and when it was never set.
     */
    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    /**
     * Each setter from here on only overwrites its own field, with no null or format check. A
     * blank or malformed value is stored exactly as given.
     */
    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public void setRx_sn(String rx_sn) {
        this.rx_sn = rx_sn;
    }

    public void setBonus_fee(String bonus_fee) {
        this.bonus_fee = bonus_fee;
    }

    public void setIs_children_order(String is_children_order) {
        this.is_children_order = is_children_order;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setRx_create_time(String rx_create_time) {
        this.rx_create_time = rx_create_time;
    }

    public void setCash_card_fee(String cash_card_fee) {
        this.cash_card_fee = cash_card_fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent_order_sn(String parent_order_sn) {
        this.parent_order_sn = parent_order_sn;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setShipping_bill(String shipping_bill) {
        this.shipping_bill = shipping_bill;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCancel_source(String cancel_source) {
        this.cancel_source = cancel_source;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public void setParter_order_sn(String parter_order_sn) {
        this.parter_order_sn = parter_order_sn;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Accepts any Doctor_infoEntity. As an inner class, it must have been created against some
     * DrugsOrderDetailsBean, which need not be this one, and the stored object keeps its own
     * enclosing reference.
     */
    public void setDoctor_info(Doctor_infoEntity doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setTicket_fee(String ticket_fee) {
        this.ticket_fee = ticket_fee;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setDoctor_diagnose(String doctor_diagnose) {
        this.doctor_diagnose = doctor_diagnose;
    }

    /**
     * Stores the given RecipeEntity by reference. Later setter calls on that object are visible
     * through getRecipe, and null removes the recipe.
     */
    public void setRecipe(RecipeEntity recipe) {
        this.recipe = recipe;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setDel_status(String del_status) {
        this.del_status = del_status;
    }

    public void setRx_id(String rx_id) {
        this.rx_id = rx_id;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setOutpatient_fee(String outpatient_fee) {
        this.outpatient_fee = outpatient_fee;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public void setShipping_coupon_fee(String shipping_coupon_fee) {
        this.shipping_coupon_fee = shipping_coupon_fee;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setException_status(String exception_status) {
        this.exception_status = exception_status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTisane_fee(String tisane_fee) {
        this.tisane_fee = tisane_fee;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setSub_pay_way(String sub_pay_way) {
        this.sub_pay_way = sub_pay_way;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Getters for the fields whose setters appear above. Each returns its field unchanged, or null
     * when it was never set.
     */
    public String getShipping_id() {
        return shipping_id;
    }

    public String getRx_sn() {
        return rx_sn;
    }

    public String getBonus_fee() {
        return bonus_fee;
    }

    public String getIs_children_order() {
        return is_children_order;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getProvince() {
        return province;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public String getRx_create_time() {
        return rx_create_time;
    }

    public String getCash_card_fee() {
        return cash_card_fee;
    }

    public String getId() {
        return id;
    }

    public String getParent_order_sn() {
        return parent_order_sn;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getShipping_bill() {
        return shipping_bill;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCancel_source() {
        return cancel_source;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getParter_order_sn() {
        return parter_order_sn;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Returns the live nested object, so calling its setters on the result changes what this bean
     * holds.
     */
    public Doctor_infoEntity getDoctor_info() {
        return doctor_info;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getTicket_fee() {
        return ticket_fee;
    }

    public String getCity() {
        return city;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getDoctor_diagnose() {
        return doctor_diagnose;
    }

    /**
     * Returns the stored recipe object, not a copy. It may be null when no recipe was set.
     */
    public RecipeEntity getRecipe() {
        return recipe;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getDel_status() {
        return del_status;
    }

    public String getRx_id() {
        return rx_id;
    }

    public String getPay_way() {
        return pay_way;
    }

    public String getUid() {
        return uid;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getOutpatient_fee() {
        return outpatient_fee;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getShipping_coupon_fee() {
        return shipping_coupon_fee;
    }

    public String getAmount() {
        return amount;
    }

    public String getException_status() {
        return exception_status;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTisane_fee() {
        return tisane_fee;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public String getOrder_source() {
        return order_source;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public String getSub_pay_way() {
        return sub_pay_way;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * Declared without static, so creating one needs an enclosing bean, as in bean.new
     * Doctor_infoEntity(). Its three text fields start null and change only through the setters
     * below.
     */
    public class Doctor_infoEntity {
        private String title;
        private String skeshi_text;
        private String realname;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSkeshi_text(String skeshi_text) {
            this.skeshi_text = skeshi_text;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTitle() {
            return title;
        }

        public String getSkeshi_text() {
            return skeshi_text;
        }

        public String getRealname() {
            return realname;
        }
    }

    /**
     * Declared without static, so creating one needs an enclosing bean, as in bean.new
     * RecipeEntity(). Like the outer bean, it stores its values as text, so fields such as cost,
     * weight, age and day need parsing before any arithmetic.
     */
    public class RecipeEntity {
        private String advise;
        private String dosage;
        private String trial_time;
        /**
         * Null until setMedicines is called. Each entry is a MedicinesEntity, which in turn needs
         * an enclosing RecipeEntity to be constructed.
         */
        private List<MedicinesEntity> medicines;
        private String gender;
        private String user_name;
        private String purchase_status;
        private String past_history;
        private String send_done;
        private String use_status;
        private String pdf_url;
        private String source;
        private String present_history;
        private String type;
        private String initial_diagnosis;
        private String doctor_id;
        private String number;
        private String click_time;
        private String dispensing_time;
        /**
         * Kept as a raw string. Nothing in this class parses it, so any structure inside must be
         * read by the caller.
         */
        private String diagnosis_json;
        private String id;
        private String state;
        private String day;
        private String trial_doc_name;
        private String dispensing_status;
        private String new_source;
        private String store_id;
        /**
         * Stored separately from id_card. Nothing here copies one into the other or checks that
         * they agree.
         */
        private String id_number;
        private String cost;
        private String mobile;
        private String weight;
        private String is_overdue;
        private String is_sign;
        private String recipe_sn;
        private String checked_msg;
        private String user_id;
        private String img_url;
        private String chief_complaint;
        private String sync_status;
        private String time;
        private String visit_id;
        private String trial_doc_code;
        private String age;
        /**
         * Added after the other recipe fields but treated the same way: text, null until set.
         */
        private String id_card;

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getAdvise() {
            return advise;
        }

        public void setAdvise(String advise) {
            this.advise = advise;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public void setTrial_time(String trial_time) {
            this.trial_time = trial_time;
        }

        /**
         * Keeps the list reference passed in. Entries the caller adds afterwards appear here too,
         * and null removes the medicines.
         */
        public void setMedicines(List<MedicinesEntity> medicines) {
            this.medicines = medicines;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setPurchase_status(String purchase_status) {
            this.purchase_status = purchase_status;
        }

        public void setPast_history(String past_history) {
            this.past_history = past_history;
        }

        public void setSend_done(String send_done) {
            this.send_done = send_done;
        }

        public void setUse_status(String use_status) {
            this.use_status = use_status;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setPresent_history(String present_history) {
            this.present_history = present_history;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setInitial_diagnosis(String initial_diagnosis) {
            this.initial_diagnosis = initial_diagnosis;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setClick_time(String click_time) {
            this.click_time = click_time;
        }

        public void setDispensing_time(String dispensing_time) {
            this.dispensing_time = dispensing_time;
        }

        public void setDiagnosis_json(String diagnosis_json) {
            this.diagnosis_json = diagnosis_json;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setTrial_doc_name(String trial_doc_name) {
            this.trial_doc_name = trial_doc_name;
        }

        public void setDispensing_status(String dispensing_status) {
            this.dispensing_status = dispensing_status;
        }

        public void setNew_source(String new_source) {
            this.new_source = new_source;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setIs_overdue(String is_overdue) {
            this.is_overdue = is_overdue;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public void setRecipe_sn(String recipe_sn) {
            this.recipe_sn = recipe_sn;
        }

        public void setChecked_msg(String checked_msg) {
            this.checked_msg = checked_msg;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setChief_complaint(String chief_complaint) {
            this.chief_complaint = chief_complaint;
        }

        public void setSync_status(String sync_status) {
            this.sync_status = sync_status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setVisit_id(String visit_id) {
            this.visit_id = visit_id;
        }

        public void setTrial_doc_code(String trial_doc_code) {
            this.trial_doc_code = trial_doc_code;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDosage() {
            return dosage;
        }

        public String getTrial_time() {
            return trial_time;
        }

        /**
         * Returns the stored list directly, so removing an entry through the result also removes
         * it from this recipe.
         */
        public List<MedicinesEntity> getMedicines() {
            return medicines;
        }

        public String getGender() {
            return gender;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPurchase_status() {
            return purchase_status;
        }

        public String getPast_history() {
            return past_history;
        }

        public String getSend_done() {
            return send_done;
        }

        public String getUse_status() {
            return use_status;
        }

        public String getPdf_url() {
            return pdf_url;
        }

        public String getSource() {
            return source;
        }

        public String getPresent_history() {
            return present_history;
        }

        public String getType() {
            return type;
        }

        public String getInitial_diagnosis() {
            return initial_diagnosis;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getNumber() {
            return number;
        }

        public String getClick_time() {
            return click_time;
        }

        public String getDispensing_time() {
            return dispensing_time;
        }

        public String getDiagnosis_json() {
            return diagnosis_json;
        }

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getDay() {
            return day;
        }

        public String getTrial_doc_name() {
            return trial_doc_name;
        }

        public String getDispensing_status() {
            return dispensing_status;
        }

        public String getNew_source() {
            return new_source;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getId_number() {
            return id_number;
        }

        public String getCost() {
            return cost;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Holds a flag as text rather than a boolean. Its meaning depends on the exact string the
         * data carries, and null means never set.
         */
        public String getIs_overdue() {
            return is_overdue;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public String getRecipe_sn() {
            return recipe_sn;
        }

        public String getChecked_msg() {
            return checked_msg;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getChief_complaint() {
            return chief_complaint;
        }

        public String getSync_status() {
            return sync_status;
        }

        public String getTime() {
            return time;
        }

        public String getVisit_id() {
            return visit_id;
        }

        public String getTrial_doc_code() {
            return trial_doc_code;
        }

        public String getAge() {
            return age;
        }

        /**
         * Nested two levels deep and non-static, so an instance needs a RecipeEntity, which itself
         * needs an outer bean. For example: bean.new RecipeEntity(), then recipe.new
         * MedicinesEntity().
         */
        public class MedicinesEntity {
            private String business_name;
            private String chufang_type;
            private String cover;
            private String dosage;
            private String dosage_unit;
            private String drug_form;
            private String drug_time;
            /**
             * An int like the order-level drug_type, defaulting to 0 when never set. The two
             * fields are separate and not compared anywhere in this class.
             */
            private int drug_type;
            private String id;
            private String indication;
            private String is_account;
            private String is_buy;
            private String is_insurance;
            private String m_image;
            private String medicine_freq_name;
            private String medicine_id;
            private String name;
            /**
             * Both number and price are text, so a line total has to be computed by the caller
             * after parsing both. For example, price "12.5" times number "2" gives 25.0.
             */
            private String number;
            private String order_time;
            private String personage_sum;
            private String price;
            private String recipe_id;
            private String remark;
            private String specification;
            /**
             * Text here, while the order-level status is an int, so the two cannot be compared
             * without converting one of them.
             */
            private String status;
            private String usage_day;

            public String getChufang_type() {
                return chufang_type;
            }

            public void setChufang_type(String chufang_type) {
                this.chufang_type = chufang_type;
            }

            public String getUsage_day() {
                return usage_day;
            }

            public void setUsage_day(String usage_day) {
                this.usage_day = usage_day;
            }

            /**
             * Returns 0 when the value was never set, the same as for a real value of 0.
             */
            public int getDrug_type() {
                return drug_type;
            }

            public void setDrug_type(int drug_type) {
                this.drug_type = drug_type;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDosage(String dosage) {
                this.dosage = dosage;
            }

            public void setBusiness_name(String business_name) {
                this.business_name = business_name;
            }

            public void setMedicine_freq_name(String medicine_freq_name) {
                this.medicine_freq_name = medicine_freq_name;
            }

            public void setDrug_time(String drug_time) {
                this.drug_time = drug_time;
            }

            public void setMedicine_id(String medicine_id) {
                this.medicine_id = medicine_id;
            }

            public void setDosage_unit(String dosage_unit) {
                this.dosage_unit = dosage_unit;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public void setDrug_form(String drug_form) {
                this.drug_form = drug_form;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setIs_insurance(String is_insurance) {
                this.is_insurance = is_insurance;
            }

            public void setPersonage_sum(String personage_sum) {
                this.personage_sum = personage_sum;
            }

            public void setRecipe_id(String recipe_id) {
                this.recipe_id = recipe_id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setM_image(String m_image) {
                this.m_image = m_image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIs_account(String is_account) {
                this.is_account = is_account;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIndication(String indication) {
                this.indication = indication;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setIs_buy(String is_buy) {
                this.is_buy = is_buy;
            }

            public String getDosage() {
                return dosage;
            }

            public String getBusiness_name() {
                return business_name;
            }

            public String getMedicine_freq_name() {
                return medicine_freq_name;
            }

            public String getDrug_time() {
                return drug_time;
            }

            public String getMedicine_id() {
                return medicine_id;
            }

            public String getDosage_unit() {
                return dosage_unit;
            }

            public String getSpecification() {
                return specification;
            }

            public String getRemark() {
                return remark;
            }

            public String getOrder_time() {
                return order_time;
            }

            public String getDrug_form() {
                return drug_form;
            }

            public String getNumber() {
                return number;
            }

            public String getIs_insurance() {
                return is_insurance;
            }

            public String getPersonage_sum() {
                return personage_sum;
            }

            public String getRecipe_id() {
                return recipe_id;
            }

            public String getPrice() {
                return price;
            }

            public String getM_image() {
                return m_image;
            }

            public String getName() {
                return name;
            }

            public String getIs_account() {
                return is_account;
            }

            public String getId() {
                return id;
            }

            public String getIndication() {
                return indication;
            }

            public String getStatus() {
                return status;
            }

            public String getIs_buy() {
                return is_buy;
            }
        }
    }

    /**
     * One shipment record, declared as an inner class of the outer bean, so each instance keeps a
     * reference to the bean it was created with. Its two lists are null until their setters are
     * called.
     */
    public class ExpressInfo {
        private String shipping_status;
        private String shipping_status_text;
        private String shipping_name;
        private String shipping_bill;
        private String shipping_send_time;
        /**
         * Entries stay in whatever order the list was built. This class neither sorts them by
         * strace_time nor removes duplicates.
         */
        private List<ShippingContext> shipping_context;
        /**
         * Null until setProducts is called, which is different from an empty list. Any loop over
         * it needs a null check first.
         */
        private List<ProductsBean> products;

        public String getShipping_status() {
            return shipping_status;
        }

        public void setShipping_status(String shipping_status) {
            this.shipping_status = shipping_status;
        }

        public String getShipping_status_text() {
            return shipping_status_text;
        }

        public void setShipping_status_text(String shipping_status_text) {
            this.shipping_status_text = shipping_status_text;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public String getShipping_bill() {
            return shipping_bill;
        }

        public void setShipping_bill(String shipping_bill) {
            this.shipping_bill = shipping_bill;
        }

        public String getShipping_send_time() {
            return shipping_send_time;
        }

        public void setShipping_send_time(String shipping_send_time) {
            this.shipping_send_time = shipping_send_time;
        }

        /**
         * Returns the stored list itself, so changes made through the result change this record.
         */
        public List<ShippingContext> getShipping_context() {
            return shipping_context;
        }

        public void setShipping_context(List<ShippingContext> shipping_context) {
            this.shipping_context = shipping_context;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Stores the caller's list reference without copying it. Passing null clears the products.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Inner class of ExpressInfo, so creating one needs an ExpressInfo instance, as in
         * express.new ShippingContext(). Its order_sn is its own field and is never checked
         * against the outer order's order_sn.
         */
        public class ShippingContext {
            private String id;
            private String order_sn;
            /**
             * Held as text, so sorting entries by this field compares strings unless the caller
             * parses it into a time first.
             */
            private String strace_time;
            private String strace_content;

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

            public String getStrace_time() {
                return strace_time;
            }

            public void setStrace_time(String strace_time) {
                this.strace_time = strace_time;
            }

            public String getStrace_content() {
                return strace_content;
            }

            public void setStrace_content(String strace_content) {
                this.strace_content = strace_content;
            }
        }

        /**
         * Inner class of ExpressInfo, so an instance needs an ExpressInfo to be created. All its
         * fields are text, so product_num must be parsed before use; for example, "3" becomes 3
         * through Integer.parseInt.
         */
        public class ProductsBean {
            private String oms_soitem_id;
            private String product_id;
            private String product_num;
            private String product_name;
            private String activity_name;
            private String activity_id;
            private String head_pic_url;
            private String batch_code;

            public void setBatch_code(String batch_code) {
                this.batch_code = batch_code;
            }

            public String getBatch_code() {
                return batch_code;
            }

            public void setOms_soitem_id(String oms_soitem_id) {
                this.oms_soitem_id = oms_soitem_id;
            }

            public String getOms_soitem_id() {
                return oms_soitem_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setHead_pic_url(String head_pic_url) {
                this.head_pic_url = head_pic_url;
            }

            public String getHead_pic_url() {
                return head_pic_url;
            }
        }
    }
}
