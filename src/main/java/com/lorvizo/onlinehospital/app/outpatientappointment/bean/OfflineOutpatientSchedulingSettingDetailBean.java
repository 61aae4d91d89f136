/*
 * Carries one scheduling setting record: identifiers, cost and week as text, start and end times
 * as Strings, integer noon, form, count, is_cyclic and status fields, timestamps, and a list of
 * Set_countEntity time ranges. Setters store arguments unchanged and getters return them, with the
 * set_count list shared by reference rather than copied. Ints never set read 0; Strings and the
 * list read null.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.bean;

import java.util.List;

public class OfflineOutpatientSchedulingSettingDetailBean {

    /**
     * cost is kept as a String, so arithmetic needs parsing first. For example, new
     * java.math.BigDecimal(cost) throws NumberFormatException on non-numeric text, or
     * NullPointerException when cost was never set.
     */
    private String cost;
    private String week;

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setScheduling_id(int scheduling_id) {
        this.scheduling_id = scheduling_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * The fields are split into two groups around the setters, but all belong to the same instance
     * and take their defaults independently: 0 for ints, null for Strings.
     */
    private int scheduling_id;
    private int count;
    private String end_time;
    private int doctor_id;
   private String start_time;
    private int noon;
    private int form;
    private String update_at;

    public void setNoon(int noon) {
        this.noon = noon;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setSet_count(List<Set_countEntity> set_count) {
        this.set_count = set_count;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setIs_cyclic(int is_cyclic) {
        this.is_cyclic = is_cyclic;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null until setSet_count is called. getSet_count returns this same list, so a caller that
     * adds ranges changes the bean directly.
     */
    private List<Set_countEntity> set_count;
    private int visit_id;
    private String create_at;
    private int is_cyclic;
    private String timestamp;
    private int status;

    public String getCost() {
        return cost;
    }

    public String getWeek() {
        return week;
    }

    public int getScheduling_id() {
        return scheduling_id;
    }

    public int getCount() {
        return count;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getNoon() {
        return noon;
    }

    public int getForm() {
        return form;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public List<Set_countEntity> getSet_count() {
        return set_count;
    }

    public int getVisit_id() {
        return visit_id;
    }

    public String getCreate_at() {
        return create_at;
    }

    public int getIs_cyclic() {
        return is_cyclic;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One time range held as String start and end values; nothing checks that the start comes
     * before the end. Because it is an inner class, code creates one with detail.new
     * Set_countEntity().
     */
    public class Set_countEntity {

        private String start_time;
        private String end_time;

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
