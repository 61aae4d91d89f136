/*
 * Holds one page of month-by-month history, where each entry pairs a month label with a promotion
 * block and a sign block. The outer bean keeps the paging values next to the list. ListEntity and
 * its two nested blocks are non-static inner classes, so each level needs an instance of the level
 * above. The accessors only store and return fields, so no paging math or totals are computed
 * here.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import java.util.List;

public class HistoryPromotionBean {

    /**
     * count is a String, while page, page_count and page_size are ints. Unset ints read 0, so a
     * page of 0 cannot be told apart from a missing page value.
     */
    private String count;
    private int page;
    /**
     * setList stores the caller's list reference and getList returns it unchanged. The list is
     * null until set, and changes made through either reference are shared.
     */
    private List<ListEntity> list;
    private int page_count;
    private int page_size;

    public void setCount(String count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * This is a non-static inner class of HistoryPromotionBean, so outside it an entry is made as
     * history.new ListEntity(). Its nested blocks are made in turn as entry.new
     * Promotion_infoEntity() and entry.new Sign_infoEntity().
     */
    public class ListEntity {

        /**
         * month is kept as a String with no parsing, so ordering or comparing months here is text
         * comparison unless the caller converts it.
         */
        private String month;
        private Promotion_infoEntity promotion_info;
        private Sign_infoEntity sign_info;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setPromotion_info(Promotion_infoEntity promotion_info) {
            this.promotion_info = promotion_info;
        }

        public void setSign_info(Sign_infoEntity sign_info) {
            this.sign_info = sign_info;
        }

        public Promotion_infoEntity getPromotion_info() {
            return promotion_info;
        }

        public Sign_infoEntity getSign_info() {
            return sign_info;
        }

        /**
         * This block has the same field names as ThisMonthPromotionBean.Promotion_infoEntity but
         * is a distinct type, so one cannot be assigned to the other without copying each field.
         */
        public class Promotion_infoEntity {

            /**
             * All ten fields are Strings, including counts, rates and prices. Numeric use needs
             * parsing, and a null or non-numeric value fails there.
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

            public void setNext_step_num(String next_step_num) {
                this.next_step_num = next_step_num;
            }

            public void setMall_count(String mall_count) {
                this.mall_count = mall_count;
            }

            public void setVisit_count(String visit_count) {
                this.visit_count = visit_count;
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

            public String getNext_step_num() {
                return next_step_num;
            }

            public String getMall_count() {
                return mall_count;
            }

            public String getVisit_count() {
                return visit_count;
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
         * This block carries the same six fields as ThisMonthPromotionBean.Sign_infoEntity but
         * lacks its interact_rate field. It is also a separate type, so copying between the two
         * drops interact_rate.
         */
        public class Sign_infoEntity {

            private String next_step_num;
            private String complete_rate;
            private String money;
            private String sign_count;
            private String unit_price;
            private String next_step_price;

            public void setNext_step_num(String next_step_num) {
                this.next_step_num = next_step_num;
            }

            public void setComplete_rate(String complete_rate) {
                this.complete_rate = complete_rate;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setSign_count(String sign_count) {
                this.sign_count = sign_count;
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

            public String getMoney() {
                return money;
            }

            public String getSign_count() {
                return sign_count;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public String getNext_step_price() {
                return next_step_price;
            }
        }
    }
}
