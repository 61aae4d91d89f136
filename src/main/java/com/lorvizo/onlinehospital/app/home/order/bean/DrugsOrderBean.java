/*
 * Holds one drug order record and its list of product lines as plain mutable state. Every accessor
 * only stores or returns a field, with no conversion or checks. The outer bean carries order,
 * payment, shipping, prescription, patient and doctor fields, and the nested ProductsEntity
 * carries per-product fields. Of the 63 outer fields, 60 are Strings, two are ints and one is the
 * product list, so calling code has to supply any numeric, date or status meaning. Nothing depends
 * on call order: any field can be set or read at any time.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import java.util.List;

/**
 * Fields keep Java defaults until a setter runs. Each String and the products list start as null,
 * and drug_type and status start at 0. A reader therefore cannot tell an unset int from a real 0
 * through the getter alone.
 */
public class DrugsOrderBean {

    private String apply_status;
    private String store_type;
    private String close_type;
    /**
     * The field is spelled wait_verifty_type, and its getter and setter repeat that exact
     * spelling, so a rename has to change all three together.
     */
    private String wait_verifty_type;
    private String dp_recipe_id;
    /**
     * This is one of only two int fields in the outer bean; status is the other. Unlike the String
     * fields it cannot hold null, and it reads as 0 when never set.
     */
    private int drug_type;
    private String shipping_id;
    private String rx_sn;
    /**
     * Money-like values such as bonus_fee, cash_card_fee, shipping_fee, ticket_fee,
     * outpatient_fee, shipping_coupon_fee, tisane_fee, amount and pay_fee are all Strings. Totals
     * need parsing by the caller, and a null or non-numeric value fails there. For example, adding
     * "12.50" and "3" takes two parses and gives 15.5.
     */
    private String bonus_fee;
    private String is_children_order;
    /**
     * order_status is a String, while status further down is an int. They are separate fields, set
     * and read independently, and nothing here keeps them consistent.
     */
    private String order_status;
    private String doctor_id;
    private String province;
    private String user_mobile;
    private String delivery_type;
    /**
     * Time values such as rx_create_time, create_time, pay_time, finish_time, check_time,
     * update_time, shipping_time and confirm_time stay as raw Strings. This class does no parsing
     * or validation, so their format is whatever the setter received.
     */
    private String rx_create_time;
    private String cash_card_fee;
    /**
     * This id is the outer order's own field. ProductsEntity declares its own id, create_time,
     * order_type and order_sn, which hold separate values.
     */
    private String id;
    /**
     * parent_order_sn and parter_order_sn, declared below, are two independent fields whose names
     * differ by one letter. Each has its own getter and setter, so check which one a caller uses
     * before changing either.
     */
    private String parent_order_sn;
    private String shipping_name;
    /**
     * patient_age is a String rather than a number, so comparisons on it are text comparisons
     * unless the caller parses it; as text, "9" sorts after "10".
     */
    private String patient_age;
    private String order_type;
    private String consignee;
    private String shipping_bill;
    private String create_time;
    private String cancel_source;
    private String finish_time;
    private String parter_order_sn;
    private String shipping_status;
    private String pay_time;
    private String shipping_fee;
    private String user_id;
    private String district;
    private String check_time;
    /**
     * This int status is distinct from order_status above; 0 is both its default and a value that
     * can be set.
     */
    private int status;
    private String ticket_fee;
    private String city;
    private String user_name;
    private String doctor_diagnose;
    private String real_name;
    private String del_status;
    private String rx_id;
    private String pay_way;
    /**
     * setProducts stores the passed list reference as is, and getProducts returns that same
     * reference. Later changes to that list, made through either reference, show up in this bean.
     * The field is null until set, so iteration needs a null check first.
     */
    private List<ProductsEntity> products;
    /**
     * Several pairs look related but are independent fields that nothing here keeps in step: uid
     * and user_id, mobile and user_mobile, and real_name, user_name, patient_name and consignee.
     */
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

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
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

    public String getDp_recipe_id() {
        return dp_recipe_id;
    }

    public void setDp_recipe_id(String dp_recipe_id) {
        this.dp_recipe_id = dp_recipe_id;
    }

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    /**
     * From here the accessors are grouped: setters for shipping_id through order_sn come first,
     * then the matching getters in the same field order starting at getShipping_id. Keeping that
     * pattern means adding a new field's setter and getter in two places.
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

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    /**
     * This setter takes a primitive int, so passing an Integer that is null throws
     * NullPointerException on unboxing before the assignment runs.
     */
    public void setStatus(int status) {
        this.status = status;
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

    public void setProducts(List<ProductsEntity> products) {
        this.products = products;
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

    public String getCheck_time() {
        return check_time;
    }

    public int getStatus() {
        return status;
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

    public List<ProductsEntity> getProducts() {
        return products;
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
     * ProductsEntity is declared without static, so each instance belongs to an enclosing
     * DrugsOrderBean and holds a hidden reference to it. Outside the outer class it must be
     * created as order.new ProductsEntity().
     */
    public class ProductsEntity {
        /**
         * Every product field is a String, including product_sum, product_price and
         * product_amount, so any arithmetic on them needs parsing first. For example, parsing "2"
         * and "9.90" gives 2 and 9.9, whose product is 19.8.
         */
        private String cover;
        private String business_name;
        /**
         * Inside ProductsEntity, the names create_time, id, order_type and order_sn refer to these
         * inner fields and hide the outer bean's fields of the same names. The outer values are
         * reachable as DrugsOrderBean.this.create_time and so on.
         */
        private String create_time;
        private String product_sum;
        /**
         * head_pic, head_pic_url and cover are separate fields with separate accessors, and
         * nothing here derives one from another.
         */
        private String head_pic;
        private String product_price;
        private String product_code;
        private String product_name;
        private String head_pic_url;
        private String product_id;
        private String store_name;
        private String product_format;
        private String id;
        private String order_type;
        private String order_sn;
        /**
         * source_store_id, like product_id and id, is a String, so identifiers must be compared
         * with equals rather than ==.
         */
        private String source_store_id;
        private String product_amount;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setProduct_sum(String product_sum) {
            this.product_sum = product_sum;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setHead_pic_url(String head_pic_url) {
            this.head_pic_url = head_pic_url;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setProduct_format(String product_format) {
            this.product_format = product_format;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setSource_store_id(String source_store_id) {
            this.source_store_id = source_store_id;
        }

        public void setProduct_amount(String product_amount) {
            this.product_amount = product_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getProduct_sum() {
            return product_sum;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getHead_pic_url() {
            return head_pic_url;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getProduct_format() {
            return product_format;
        }

        public String getId() {
            return id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getSource_store_id() {
            return source_store_id;
        }

        public String getProduct_amount() {
            return product_amount;
        }
    }
}
