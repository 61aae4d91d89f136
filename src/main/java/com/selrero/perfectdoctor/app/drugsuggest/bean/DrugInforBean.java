/*
 * Maps one drug record to rows of the drug_infor_bean table through the xUtils database
 * annotations, with product_id as the primary key stored in column id. Every field is a plain
 * private value reached through a getter and setter pair that reads or writes it with no checks or
 * conversion.
 */
package com.selrero.perfectdoctor.app.drugsuggest.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 药品目录类库
 */
@Table(name = "drug_infor_bean")
public class DrugInforBean {

    /**
     * 药品id
     */
    @Id(column = "id")
    private String product_id;
    /**
     * 药品名称
     */
    @Column(column = "name")
    private String name;

    /**
     * 药品型号
     */
    @Column(column = "specification")
    private String specification;
    /**
     * 药品厂家
     */
    @Column(column = "factory")
    private String factory;
    /**
     * Stored in column checkType; as an int it reads 0 until set, and the class places no limit on
     * its values.
     */
    @Column(column = "checkType")
    private int checkType;
    /**
     * Column num; like checkType it defaults to 0 and is not range-checked here.
     */
    @Column(column = "num")
    private int num;
    /**
     * 通用名
     */
    @Column(column = "common_name")
    private String common_name;
    /**
     * 拼音名
     */
    @Column(column = "pinyin")
    private String pinyin;
    /**
     * 药品的拥有者
     */
    @Column(column = "docId")
    private String docId;
    /**
     * 药品价格
     */
    @Column(column = "price")
    private float price;
    /**
     * 拼音名首个字的拼写大写字母
     */
    @Column(column = "firstletter")
    private String firstletter;

    /**
     * 药品适应症
     */
    @Column(column = "indication")
    private String indication;

    /**
     * Column medicine_id, an identifier separate from the primary key product_id; this class does
     * not tie the two together.
     */
    @Column(column = "medicine_id")
    private String medicine_id;

    @Column(column = "medicine_name")
    private String medicine_name;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * product_id maps to column id, the table's primary key, so it determines which row this bean
     * is saved to or read from.
     */
    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCommon_name() {
        return common_name;
    }

    public void setCommon_name(String common_name) {
        this.common_name = common_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * Price is held as a float, so decimal amounts such as 0.1 are stored only approximately.
     */
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getFirstletter() {
        return firstletter;
    }

    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }

    public String getIndication() {
        return indication;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public String getMedicine_id() {
        return medicine_id;
    }

    public void setMedicine_id(String medicine_id) {
        this.medicine_id = medicine_id;
    }

    public String getMedicine_name() {
        return medicine_name;
    }

    public void setMedicine_name(String medicine_name) {
        this.medicine_name = medicine_name;
    }
}
