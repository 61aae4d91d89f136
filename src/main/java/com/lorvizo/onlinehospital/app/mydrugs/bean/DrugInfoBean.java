/*
 * Holds one drug record, carried between screens or stored through Java serialization because the
 * class implements Serializable. Nearly every value is a String, including prices, counts and
 * status codes, so callers must parse or string-compare them and expect null for anything never
 * set. The int fields record list and screen state such as selection, stock-reminder and mark
 * flags, and read 0 until set. Most accessors are plain pass-throughs; only getDrug_stock_up and
 * getQuantity replace an empty stored value with a default on read. The nested store_detail is a
 * DoctorStoreBean, which must itself be Serializable, or serializing this bean while that field is
 * non-null throws NotSerializableException.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DrugInfoBean implements Serializable {
    /**
     * line_status : 2 #1锁库(挂在线商店未审核之上  待处理),2售卖,3下架(下架已售,实际已下架),4删除(已下架 待处理)
     * verify_status : 3 #0待审核 1通过 2拒绝 3处于售卖状态
     * status : 4   #1下架,2售卖
     * shopping_gold : 12
     * shopping_gold_pro : null
     * product_title :
     * license_no : 国药准字C2109000275
     * product_code : M15619
     * cn_comm_name : 头孢丙烯
     * business_name : 拜耳医药保健有限公司
     * py_name : 头孢丙烯
     * indication : 用于敏感菌所致下列感染:咽喉炎、牌桃体炎和中耳炎…
     * material : 枸橼酸、甜味剂、香料
     * usage : 口服给药。成人，一次0.25g(1大袋)，每日3次。
     * notice : 1.请向患者说明按规定剂量、疗程服药，如症状未改变应去医院就诊，尤其是患者对头孢菌素过敏时。
     * adverse_reactions : 腹泻和其它轻微不良主要为：恶心、软便和胃肠胀气等…
     * abstain_from : 禁用于对本药及其它抗生素(尤其是青霉素类与其它头孢菌素类)过敏者。
     * drug_interact : 1. 胃酸分泌药物
     * real_price : 18.00
     */

    private String head_pic;    //头像
    /**
     * The status codes are kept as text, so a test must compare strings, for example
     * "2".equals(getLine_status()), not ints; nothing in this class keeps line_status,
     * verify_status and status consistent with one another.
     */
    private String line_status;
    private String verify_status;
    private String status;
    /**
     * No default is applied to either gold field, so getShopping_gold_pro returns null whenever
     * the source left it out.
     */
    private String shopping_gold;
    private String shopping_gold_pro;
    private String product_title;
    private String license_no;      //药品批准文号
    private String product_code;    //药品编码
    private String dtp_status;
    /**
     * Three category ids are stored side by side as independent strings; no method here links one
     * level to another.
     */
    private String category_id;
    private String category_id_2;
    private String category_id_3;
    private String virtual_sales;
    private String format;
    private String real_sales;
    /**
     * market_price, real_price and store_price are separate strings; none is derived from another,
     * and none is parsed here.
     */
    private String market_price;
    private String cn_comm_name;    //通用名称
    private String business_name;   //生产厂家
    private String py_name;
    private String indication;  //适应症
    private String material;    //药品成分
    private String usage;
    private String notice;
    private String adverse_reactions;
    private String abstain_from;
    private String drug_interact;
    private String real_price;
    /**
     * These two flags are strings rather than booleans, so a check must compare against the exact
     * text the source sends.
     */
    private String is_psychotropic;
    private String is_anesthesia;
    /**
     * As an int, drug_type reads 0 until set, and 0 is not one of the codes listed beside it, so
     * callers see 0 as "unknown".
     */
    private int drug_type;  //1西药，2中药饮片，3中成药
    private String instructions;    //中药煎法
    private String usage_day;   //用法天数

    /**
     * The dosing parts are held in five separate fields; no method joins them into one sentence,
     * so a display must combine them itself.
     */
    private String usage_frequency;
    private String usage_dosage;
    private String usage_unit;
    private String usage_time;
    private String usage_way;

    /**
     * Returns the stored reference, so changes a caller makes to the returned object also change
     * this bean.
     */
    public DoctorStoreBean getStore_detail() {
        return store_detail;
    }

    public String getDrug_stock_up() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns either;
        // setDrug_stock_up("") reads back as the fixed label, and a caller cannot tell an unset
        // value from one set to that label.
        return TextUtils.isEmpty(drug_stock_up) ? "提醒备货" : drug_stock_up;
    }

    public void setDrug_stock_up(String drug_stock_up) {
        this.drug_stock_up = drug_stock_up;
    }

    public void setStore_detail(DoctorStoreBean store_detail) {
        this.store_detail = store_detail;
    }

    /**
     * Declared after its accessors; field order has no effect in Java.
     */
    private DoctorStoreBean store_detail;

    /**
     * Holds the raw value; read it through getDrug_stock_up to get the default label in place of
     * null or empty.
     */
    private String drug_stock_up;


    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }


    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }


    public String getUsage_day() {
        return usage_day;
    }

    public void setUsage_day(String usage_day) {
        this.usage_day = usage_day;
    }

    //具体药店信息和具体商品信息
    private String store_id;
    private String product_id;
    private String quantity;    //数量
    /**
     * store_price belongs with store_id and product_id; it is separate from real_price and
     * market_price above.
     */
    private String store_price;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQuantity() {
        // Null, "" and the literal text "null" all come back as "0", so callers can parse the
        // result without a null check; for example, stored "null" gives "0" and stored "3" gives
        // "3". Other text such as " " is returned unchanged, so parsing it can still fail.
        if (TextUtils.isEmpty(quantity) || "null".equals(quantity)) {
            return "0";
        } else {
            return quantity;
        }
    }

    /**
     * The value is stored exactly as given; the defaulting happens only on read, so the field
     * itself can still hold null.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStore_price() {
        return store_price;
    }

    public void setStore_price(String store_price) {
        this.store_price = store_price;
    }

    public String getLine_status() {
        return line_status;
    }

    public void setLine_status(String line_status) {
        this.line_status = line_status;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopping_gold() {
        return shopping_gold;
    }

    public void setShopping_gold(String shopping_gold) {
        this.shopping_gold = shopping_gold;
    }

    public String getShopping_gold_pro() {
        return shopping_gold_pro;
    }

    public void setShopping_gold_pro(String shopping_gold_pro) {
        this.shopping_gold_pro = shopping_gold_pro;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getDtp_status() {
        return dtp_status;
    }

    public void setDtp_status(String dtp_status) {
        this.dtp_status = dtp_status;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public String getCategory_id_3() {
        return category_id_3;
    }

    public void setCategory_id_3(String category_id_3) {
        this.category_id_3 = category_id_3;
    }

    public String getVirtual_sales() {
        return virtual_sales;
    }

    public void setVirtual_sales(String virtual_sales) {
        this.virtual_sales = virtual_sales;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getReal_sales() {
        return real_sales;
    }

    public void setReal_sales(String real_sales) {
        this.real_sales = real_sales;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getCn_comm_name() {
        return cn_comm_name;
    }

    public void setCn_comm_name(String cn_comm_name) {
        this.cn_comm_name = cn_comm_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getPy_name() {
        return py_name;
    }

    public void setPy_name(String py_name) {
        this.py_name = py_name;
    }

    public String getIndication() {
        return indication;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAdverse_reactions() {
        return adverse_reactions;
    }

    public void setAdverse_reactions(String adverse_reactions) {
        this.adverse_reactions = adverse_reactions;
    }

    public String getAbstain_from() {
        return abstain_from;
    }

    public void setAbstain_from(String abstain_from) {
        this.abstain_from = abstain_from;
    }

    public String getDrug_interact() {
        return drug_interact;
    }

    public void setDrug_interact(String drug_interact) {
        this.drug_interact = drug_interact;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getIs_psychotropic() {
        return is_psychotropic;
    }

    public void setIs_psychotropic(String is_psychotropic) {
        this.is_psychotropic = is_psychotropic;
    }

    public String getIs_anesthesia() {
        return is_anesthesia;
    }

    public void setIs_anesthesia(String is_anesthesia) {
        this.is_anesthesia = is_anesthesia;
    }

    /**
     * mine_medicine starts at 0 through its initializer, which matches the default Java gives any
     * int.
     */
    public int getMine_medicine() {
        return mine_medicine;
    }

    public void setMine_medicine(int mine_medicine) {
        this.mine_medicine = mine_medicine;
    }

    public String getUsage_frequency() {
        return usage_frequency;
    }

    public void setUsage_frequency(String usage_frequency) {
        this.usage_frequency = usage_frequency;
    }

    public String getUsage_dosage() {
        return usage_dosage;
    }

    public void setUsage_dosage(String usage_dosage) {
        this.usage_dosage = usage_dosage;
    }

    public String getUsage_unit() {
        return usage_unit;
    }

    public void setUsage_unit(String usage_unit) {
        this.usage_unit = usage_unit;
    }

    public String getUsage_time() {
        return usage_time;
    }

    public void setUsage_time(String usage_time) {
        this.usage_time = usage_time;
    }

    public String getUsage_way() {
        return usage_way;
    }

    public void setUsage_way(String usage_way) {
        this.usage_way = usage_way;
    }

    private int mine_medicine = 0;  //是否是我的药品 0-不是，1-是。

    /**
     * addType reads 0 until set, so a bean that was never marked falls in the manual-add state
     * described beside the field.
     */
    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    //当天选中的药品
    private int addType;    //1 是选中的库存，0是手动添加状态

    /**
     * click_type reads 0, the no-state value, until set; its codes include -1, so callers must not
     * treat it as a count.
     */
    public int getClick_type() {
        return click_type;
    }

    public void setClick_type(int click_type) {
        this.click_type = click_type;
    }

    //用于判断提醒备货后的提醒状态 click_type 0 无状态 ,1代表选中补充库存状态   -1 ：代表备货状态
    private int click_type;

    /**
     * replenishmentRemindType reads 0 until set, which is both the default and the after-refresh
     * state in its codes.
     */
    public int getReplenishmentRemindType() {
        return replenishmentRemindType;
    }

    public void setReplenishmentRemindType(int replenishmentRemindType) {
        this.replenishmentRemindType = replenishmentRemindType;
    }

    //  备货后用于标记状态replenishmentRemindType  0 ，默认 和备货刷新  1,按钮标记成页面刷新后的状态  2  备货中状态
    private int replenishmentRemindType;

    /**
     * Only 1 is given a meaning for is_mark; an unset bean reads 0.
     */
    public int getIs_mark() {
        return is_mark;
    }

    public void setIs_mark(int is_mark) {
        this.is_mark = is_mark;
    }

    //1颜色标记
    private int is_mark;

    /**
     * The location is stored as one opaque string; nothing here parses it.
     */
    public String getZhuanke_last_position() {
        return zhuanke_last_position;
    }

    public void setZhuanke_last_position(String zhuanke_last_position) {
        this.zhuanke_last_position = zhuanke_last_position;
    }

    private String zhuanke_last_position; //最近获取的定位信息定位

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    private String cover;

    public String getChufang_type() {
        return chufang_type;
    }

    public void setChufang_type(String chufang_type) {
        this.chufang_type = chufang_type;
    }

    private String chufang_type; //chufang_type（1表示处方）


    /**
     * 是否优选  1是  2否
     */
    private String is_youxuan = "2";

    /**
     * The initializer makes a freshly built bean read "2" until set, but the setter accepts any
     * value, including null.
     */
    public String getIs_youxuan() {
        return is_youxuan;
    }

    public void setIs_youxuan(String is_youxuan) {
        this.is_youxuan = is_youxuan;
    }

    /**
     * product_name is separate from cn_comm_name above; neither getter falls back to the other
     * when one is empty.
     */
    private String product_name;    //通用名
    /**
     * taking_product is a text flag, so a check must compare strings such as
     * "1".equals(getTaking_product()).
     */
    private String taking_product;  //是否用药中 1是
    private String not_purchase_reason_desc;  //未购药原因

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTaking_product() {
        return taking_product;
    }

    public void setTaking_product(String taking_product) {
        this.taking_product = taking_product;
    }

    /**
     * The reason is free text that is only stored and returned; no code here reads or checks it.
     */
    public String getNot_purchase_reason_desc() {
        return not_purchase_reason_desc;
    }

    public void setNot_purchase_reason_desc(String not_purchase_reason_desc) {
        this.not_purchase_reason_desc = not_purchase_reason_desc;
    }

}
