/*
 * Holds the full description of one drug product: identity and licensing, category ids, prices and
 * stock, label text such as indications and warnings, pictures, and the default usage settings for
 * prescribing. Every value except mine_medicine and is_mark is a string, and pictures is a list of
 * strings. Three getters, for business_name, cover and quantity, normalize their value before
 * returning it: null, empty or the literal text "null" all come back as "". Callers can therefore
 * show those three without a null check. Every other getter returns the stored value unchanged,
 * which may be null.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import android.text.TextUtils;

import java.util.List;

public class DrugDetailBean {
    private String product_id;
    private String product_title;
    private String license_no;
    private String category_id;
    /**
     * Category ids come in three levels, category_id, category_id_2 and category_id_3, each set
     * and read independently.
     */
    private String category_id_2;
    private String category_id_3;
    private String sales;
    private String head_pic;
    /**
     * quantity is text and is normalized by getQuantity; "0" is not treated as empty.
     */
    private String quantity;
    /**
     * store_price, shopping_gold, shopping_gold_pro and market_price are strings that no getter
     * parses or formats; a missing price reads as null, not 0.
     */
    private String store_price;
    private String shopping_gold;
    private String shopping_gold_pro;
    private String market_price;
    private String cn_name;
    private String cn_comm_name;
    private String chemname;
    private String py_name;
    private String en_name;
    private String indication;
    private String material;
    private String usage;
    private String abstain_from;
    private String notice;
    private String format;
    private String shape;
    private String drug_interact;
    private String suitable_people;
    private String not_suitable_people;
    private String for_pregnant_used;
    private String for_child_used;
    private String for_old_used;
    private String adverse_reactions;
    private String drug_dosage;
    private String drug_phar_tox;
    private String drug_iso;
    private String cover;
    private String store_way;
    /**
     * expire_month_num is a month count kept as text, so "24" must be parsed before use in date
     * arithmetic.
     */
    private String expire_month_num;
    private String business_name;
    private String pk;
    private String usage_day;
    private String hygienic_license;
    private String article;
    /**
     * dosage_from is a separate text field from format, shape and specification; no accessor
     * combines them.
     */
    private String dosage_from;
    private String clinic_trial;
    private String specification;

    /**
     * head_pic_url and head_pic are returned raw, unlike cover, so either can be null or the text
     * "null".
     */
    private String head_pic_url;
    /**
     * mine_medicine reads 0 until set; it is an int like is_mark, not a string.
     */
    private int mine_medicine;
    /**
     * getPictures returns the held list itself, so edits through it change this bean; it is null
     * until set.
     */
    private List<String> pictures;

    private String usage_frequency;//用药频率
    private String usage_dosage;//每次用量
    private String usage_unit;//每次用量单位
    private String usage_time;//用药时间
    /**
     * The code arrives as text, so oral use is "1" and injection "2", not ints.
     */
    private String usage_way;//用药方式：1	口服；2	注射

    /**
     * Because it is an int, an unset bean reads 0 and so counts as not bookmarked.
     */
    private int is_mark;//是否是我收藏的药	int	0 不是 1是

    public String getChufang_type() {
        return chufang_type;
    }

    public void setChufang_type(String chufang_type) {
        this.chufang_type = chufang_type;
    }

    /**
     * Since both null and "1" mean an ordinary prescription, a test like "1".equals(chufang_type)
     * alone misses the null case; "2" and "3" select the other two kinds.
     */
    private String chufang_type;//处方类型 值为1或空为普通处方，值为2是西药处方，值为3是中药处方

    public int getIs_mark() {
        return is_mark;
    }

    public void setIs_mark(int is_mark) {
        this.is_mark = is_mark;
    }

    public String getUsage_way() {
        return usage_way;
    }

    public void setUsage_way(String usage_way) {
        this.usage_way = usage_way;
    }

    public String getUsage_time() {
        return usage_time;
    }

    public void setUsage_time(String usage_time) {
        this.usage_time = usage_time;
    }

    public String getUsage_unit() {
        return usage_unit;
    }

    public void setUsage_unit(String usage_unit) {
        this.usage_unit = usage_unit;
    }

    public String getUsage_dosage() {
        return usage_dosage;
    }

    public void setUsage_dosage(String usage_dosage) {
        this.usage_dosage = usage_dosage;
    }

    public String getUsage_frequency() {

        return usage_frequency;
    }

    public void setUsage_frequency(String usage_frequency) {
        this.usage_frequency = usage_frequency;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public int getMine_medicine() {
        return mine_medicine;
    }

    public void setMine_medicine(int mine_medicine) {
        this.mine_medicine = mine_medicine;
    }

    public String getHead_pic_url() {
        return head_pic_url;
    }

    public void setHead_pic_url(String head_pic_url) {
        this.head_pic_url = head_pic_url;
    }

    public String getSpecification() {

        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getClinic_trial() {
        return clinic_trial;
    }

    public void setClinic_trial(String clinic_trial) {
        this.clinic_trial = clinic_trial;
    }

    public String getDosage_from() {
        return dosage_from;
    }

    public void setDosage_from(String dosage_from) {
        this.dosage_from = dosage_from;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getBusiness_name() {
        // TextUtils.isEmpty covers both null and "", and the equals check also maps the literal
        // four-letter text null to "". Example: "null" returns "", while "x" returns "x".
        if(TextUtils.isEmpty(business_name)||"null".equals(business_name))
            return "";
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getHygienic_license() {
        return hygienic_license;
    }

    public void setHygienic_license(String hygienic_license) {
        this.hygienic_license = hygienic_license;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getStore_way() {
        return store_way;
    }

    public void setStore_way(String store_way) {
        this.store_way = store_way;
    }

    public String getCover() {
        // Same normalization as getBusiness_name, here applied to cover, so a missing cover gives
        // "" instead of null or the word null.
        if(TextUtils.isEmpty(cover)||"null".equals(cover))
            return "";
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDrug_iso() {
        return drug_iso;
    }

    public void setDrug_iso(String drug_iso) {
        this.drug_iso = drug_iso;
    }

    public String getDrug_phar_tox() {
        return drug_phar_tox;
    }

    public void setDrug_phar_tox(String drug_phar_tox) {
        this.drug_phar_tox = drug_phar_tox;
    }

    public String getDrug_dosage() {
        return drug_dosage;
    }

    public void setDrug_dosage(String drug_dosage) {
        this.drug_dosage = drug_dosage;
    }

    public String getAdverse_reactions() {
        return adverse_reactions;
    }

    public void setAdverse_reactions(String adverse_reactions) {
        this.adverse_reactions = adverse_reactions;
    }

    public String getFor_old_used() {
        return for_old_used;
    }

    public void setFor_old_used(String for_old_used) {
        this.for_old_used = for_old_used;
    }

    public String getFor_child_used() {
        return for_child_used;
    }

    public void setFor_child_used(String for_child_used) {
        this.for_child_used = for_child_used;
    }

    public String getFor_pregnant_used() {
        return for_pregnant_used;
    }

    public void setFor_pregnant_used(String for_pregnant_used) {
        this.for_pregnant_used = for_pregnant_used;
    }

    public String getNot_suitable_people() {
        return not_suitable_people;
    }

    public void setNot_suitable_people(String not_suitable_people) {
        this.not_suitable_people = not_suitable_people;
    }

    public String getSuitable_people() {
        return suitable_people;
    }

    public void setSuitable_people(String suitable_people) {
        this.suitable_people = suitable_people;
    }

    public String getDrug_interact() {
        return drug_interact;
    }

    public void setDrug_interact(String drug_interact) {
        this.drug_interact = drug_interact;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAbstain_from() {
        return abstain_from;
    }

    public void setAbstain_from(String abstain_from) {
        this.abstain_from = abstain_from;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getIndication() {
        return indication;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getPy_name() {
        return py_name;
    }

    public void setPy_name(String py_name) {
        this.py_name = py_name;
    }

    public String getChemname() {
        return chemname;
    }

    public void setChemname(String chemname) {
        this.chemname = chemname;
    }

    public String getCn_comm_name() {
        return cn_comm_name;
    }

    public void setCn_comm_name(String cn_comm_name) {
        this.cn_comm_name = cn_comm_name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShopping_gold_pro() {
        return shopping_gold_pro;
    }

    public void setShopping_gold_pro(String shopping_gold_pro) {
        this.shopping_gold_pro = shopping_gold_pro;
    }

    public String getShopping_gold() {
        return shopping_gold;
    }

    public void setShopping_gold(String shopping_gold) {
        this.shopping_gold = shopping_gold;
    }

    public String getStore_price() {
        return store_price;
    }

    public void setStore_price(String store_price) {
        this.store_price = store_price;
    }

    public String getQuantity() {
        // Same normalization, so an empty result here means the stock is unknown, not zero; a
        // stored "0" still comes back as "0".
        if(TextUtils.isEmpty(quantity)||"null".equals(quantity))
            return "";
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getCategory_id_3() {
        return category_id_3;
    }

    public void setCategory_id_3(String category_id_3) {
        this.category_id_3 = category_id_3;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getExpire_month_num() {
        return expire_month_num;
    }

    public void setExpire_month_num(String expire_month_num) {
        this.expire_month_num = expire_month_num;
    }

    /**
     * usage_day is returned raw, so a missing day count is null, unlike quantity.
     */
    public String getUsage_day() {
        return usage_day;
    }

    public void setUsage_day(String usage_day) {
        this.usage_day = usage_day;
    }
}
