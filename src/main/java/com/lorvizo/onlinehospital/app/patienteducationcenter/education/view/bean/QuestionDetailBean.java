/*
 * Carries one reply's id, text, review state, edit count, first check time and failure reason as
 * strings, plus a nested Appeal. All of them use plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * A reply under review: its text, review state, edits used and appeal.
 */
public class QuestionDetailBean {
    private String post_id;
    private String title;
    private String content;
    /**
     * status is text, and its values are not checked here.
     */
    private String status;
    private String advice;
    /**
     * edit_num is text, so counting or comparing edits means parsing it first.
     */
    private String edit_num;
    /**
     * first_check_time is text, with no date parsing here.
     */
    private String first_check_time;
    /**
     * The outer check_faild_reason belongs to the reply's review. The Appeal holds its own field
     * of the same name, and the two are set independently.
     */
    private String check_faild_reason;
    /**
     * appeal reads null until set, so callers must check it before use.
     */
    private Appeal appeal;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getEdit_num() {
        return edit_num;
    }

    public void setEdit_num(String edit_num) {
        this.edit_num = edit_num;
    }

    public String getFirst_check_time() {
        return first_check_time;
    }

    public void setFirst_check_time(String first_check_time) {
        this.first_check_time = first_check_time;
    }

    public String getCheck_faild_reason() {
        return check_faild_reason;
    }

    public void setCheck_faild_reason(String check_faild_reason) {
        this.check_faild_reason = check_faild_reason;
    }

    public Appeal getAppeal() {
        return appeal;
    }

    public void setAppeal(Appeal appeal) {
        this.appeal = appeal;
    }

    /**
     * This Appeal is a static nested class distinct from CheckPendingDeatilBean.Appeal. It has a
     * check_faild_reason field instead of create_time, so the two are not interchangeable.
     */
    public static class Appeal {
        private String status;
        private String content;
        /**
         * image_str keeps all images in one string, and nothing here splits it.
         */
        private String image_str;
        private String check_faild_reason;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage_str() {
            return image_str;
        }

        public void setImage_str(String image_str) {
            this.image_str = image_str;
        }

        public String getCheck_faild_reason() {
            return check_faild_reason;
        }

        public void setCheck_faild_reason(String check_faild_reason) {
            this.check_faild_reason = check_faild_reason;
        }
    }
}
