/*
 * Holds the current period's promotion and sign figures, together with a day count and two
 * rule-link strings, as plain mutable fields behind simple accessors. The promotion and sign
 * blocks are non-static inner classes, so each block instance belongs to an enclosing
 * ThisMonthPromotionBean. No values are computed or checked, and every figure inside the blocks is
 * a String left for the caller to parse.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

public class ThisMonthPromotionBean {

    /**
     * left_days is an int, so it reads 0 both when never set and when set to 0.
     */
    private int left_days;
    private Promotion_infoEntity promotion_info;
    private Sign_infoEntity sign_info;

    /**
     * sign_rules_url and promotion_rules_url are stored as given, with no format check, and
     * nothing here opens or resolves them.
     */
    private String sign_rules_url;
    private String promotion_rules_url;

    public String getSign_rules_url() {
        return sign_rules_url;
    }

    public void setSign_rules_url(String sign_rules_url) {
        this.sign_rules_url = sign_rules_url;
    }

    public String getPromotion_rules_url() {
        return promotion_rules_url;
    }

    public void setPromotion_rules_url(String promotion_rules_url) {
        this.promotion_rules_url = promotion_rules_url;
    }

    public void setLeft_days(int left_days) {
        this.left_days = left_days;
    }

    public void setPromotion_info(Promotion_infoEntity promotion_info) {
        this.promotion_info = promotion_info;
    }

    public void setSign_info(Sign_infoEntity sign_info) {
        this.sign_info = sign_info;
    }

    public int getLeft_days() {
        return left_days;
    }

    public Promotion_infoEntity getPromotion_info() {
        return promotion_info;
    }

    public Sign_infoEntity getSign_info() {
        return sign_info;
    }

    /**
     * Because this is an inner class, code outside it must create it as bean.new
     * Promotion_infoEntity(). It shares its field names with HistoryPromotionBean's
     * Promotion_infoEntity but is a different type.
     */
    public class Promotion_infoEntity {

        /**
         * call_count, consult_count, mall_count, visit_count and promotion_count are Strings, so
         * summing them needs parsing; "3" + "4" as Strings concatenates to "34", not 7.
         */
        private String call_count;
        private String complete_rate;
        private String money;
        private String next_step_num;
        private String next_step_price;
        private String promotion_count;
        private String unit_price;
        private String consult_count;
        private String mall_count;
        private String visit_count;

        public void setMall_count(String mall_count) {
            this.mall_count = mall_count;
        }

        public void setVisit_count(String visit_count) {
            this.visit_count = visit_count;
        }

        public void setNext_step_num(String next_step_num) {
            this.next_step_num = next_step_num;
        }

        public void setComplete_rate(String complete_rate) {
            this.complete_rate = complete_rate;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setCall_count(String call_count) {
            this.call_count = call_count;
        }

        public void setPromotion_count(String promotion_count) {
            this.promotion_count = promotion_count;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public void setConsult_count(String consult_count) {
            this.consult_count = consult_count;
        }

        public void setNext_step_price(String next_step_price) {
            this.next_step_price = next_step_price;
        }

        public String getMall_count() {
            return mall_count;
        }

        public String getVisit_count() {
            return visit_count;
        }

        public String getNext_step_num() {
            return next_step_num;
        }

        public String getComplete_rate() {
            return complete_rate;
        }

        public String getMoney() {
            return money;
        }

        public String getCall_count() {
            return call_count;
        }

        public String getPromotion_count() {
            return promotion_count;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getConsult_count() {
            return consult_count;
        }

        public String getNext_step_price() {
            return next_step_price;
        }
    }

    /**
     * Unlike the history version of this block, this one adds interact_rate. Code copying from
     * HistoryPromotionBean.ListEntity.Sign_infoEntity has no source for that field, so it stays
     * null.
     */
    public class Sign_infoEntity {

        private String next_step_num;
        private String complete_rate;
        private String money;
        private String sign_count;
        private String unit_price;
        private String next_step_price;
        /**
         * complete_rate and interact_rate are Strings, and nothing here fixes whether they hold a
         * fraction or a percentage, so parse and check them before comparing.
         */
        private String interact_rate;


        public String getInteract_rate() {
            return interact_rate;
        }

        public void setInteract_rate(String interact_rate) {
            this.interact_rate = interact_rate;
        }

        public void setNext_step_num(String next_step_num) {
            this.next_step_num = next_step_num;
        }

        public void setComplete_rate(String complete_rate) {
            this.complete_rate = complete_rate;
        }

        public void setSign_count(String sign_count) {
            this.sign_count = sign_count;
        }


        public void setMoney(String money) {
            this.money = money;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public void setNext_step_price(String next_step_price) {
            this.next_step_price = next_step_price;
        }

        public String getNext_step_num() {
            return next_step_num;
        }

        public String getComplete_rate() {
            return complete_rate;
        }

        public String getSign_count() {
            return sign_count;
        }

        public String getMoney() {
            return money;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getNext_step_price() {
            return next_step_price;
        }
    }
}
