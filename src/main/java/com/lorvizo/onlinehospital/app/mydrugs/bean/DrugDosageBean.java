/*
 * Holds the dosage settings for one medicine on a prescription, linking a product_id and a
 * medicine_id to how the medicine is taken. It keeps two overlapping groups of fields. One group
 * is display text: drug_form, dosage_unit, medicine_freq_name, dosage, drug_time and instructions.
 * The other is the usage_ fields, which carry the frequency and method ids along with the
 * quantity, unit and time. Nothing here keeps the groups in step, so a caller changing one must
 * update the other; every value is a string and every accessor is a plain field access.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

public class DrugDosageBean {
    private String product_id;//商品id
    private String drug_form;//药物制剂方法	Str	-
    private String dosage_unit;//应用剂量单位	Str	-
    private String medicine_id;//药品id
    private String medicine_freq_name;//用药频率	str
    private String dosage;//每次用药量	str
    /**
     * usage_day counts days as text and is separate from drug_time, the total duration text
     * declared at the end.
     */
    private String usage_day;//用药天数	str

    /**
     * usage_frequency holds an id while medicine_freq_name holds its readable name; setting one
     * does not set the other.
     */
    private String usage_frequency;//频率id
    /**
     * usage_dosage and usage_unit together describe one dose, for example "2" with unit text, and
     * parallel dosage and dosage_unit above.
     */
    private String usage_dosage;//每次用药数量
    private String usage_unit;//每次用药单位
    private String usage_time;//具体用药时间
    private String usage_way;//用药方法id

    public String getUsage_day() {
        return usage_day;
    }

    public void setUsage_day(String usage_day) {
        this.usage_day = usage_day;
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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDrug_form() {
        return drug_form;
    }

    public void setDrug_form(String drug_form) {
        this.drug_form = drug_form;
    }

    public String getDosage_unit() {
        return dosage_unit;
    }

    public void setDosage_unit(String dosage_unit) {
        this.dosage_unit = dosage_unit;
    }

    public String getMedicine_id() {
        return medicine_id;
    }

    public void setMedicine_id(String medicine_id) {
        this.medicine_id = medicine_id;
    }

    public String getMedicine_freq_name() {
        return medicine_freq_name;
    }

    public void setMedicine_freq_name(String medicine_freq_name) {
        this.medicine_freq_name = medicine_freq_name;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDrug_time() {
        return drug_time;
    }

    public void setDrug_time(String drug_time) {
        this.drug_time = drug_time;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Declared after the accessors; field order has no effect, and both values stay null until
     * their setters are called.
     */
    private String drug_time;//总用药时间	str
    private String instructions;//用药说明	String
}
