/*
 * Carries per-tab counts and a page of MyAskAnswer rows, as strings and a list with plain getters
 * and setters. Each field reads null until set, and the nested row class follows the same plain
 * pattern.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

/**
 * A page of the doctor's answers with the count of each status tab.
 */
public class MyAskListBean {
    /**
     * status2 and status_2 are separate fields with separate accessors. They differ only by the
     * underscore, so mixing them up reads the wrong value.
     */
    private String status2;
    private String status_2;
    private String status1;
    /**
     * claim, like the status fields, is kept as text, and callers parse it if they need a number.
     */
    private String claim;
    /**
     * data holds the page rows. It stays null until set, not empty.
     */
    private List<MyAskAnswer> data;

    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public String getStatus_2() {
        return status_2;
    }

    public void setStatus_2(String status_2) {
        this.status_2 = status_2;
    }

    public String getStatus1() {
        return status1;
    }

    public void setStatus1(String status1) {
        this.status1 = status1;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public List<MyAskAnswer> getData() {
        return data;
    }

    public void setData(List<MyAskAnswer> data) {
        this.data = data;
    }

    /**
     * MyAskAnswer is a static nested class, so rows can be created without a MyAskListBean.
     */
    public static class MyAskAnswer {
        private String reply_id;
        private String title;
        private String status;
        /**
         * edit and status are text flags, and their allowed values are not checked here.
         */
        private String edit;
        /**
         * url and the two times are stored as given, with no parsing.
         */
        private String url;
        private String create_time;
        private String claim_time;
        private String check_faild_reason;

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEdit() {
            return edit;
        }

        public void setEdit(String edit) {
            this.edit = edit;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getClaim_time() {
            return claim_time;
        }

        public void setClaim_time(String claim_time) {
            this.claim_time = claim_time;
        }

        public String getCheck_faild_reason() {
            return check_faild_reason;
        }

        public void setCheck_faild_reason(String check_faild_reason) {
            this.check_faild_reason = check_faild_reason;
        }
    }
}
