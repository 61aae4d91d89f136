/*
 * Carries one reply's text, review outcome and times as strings, plus an optional nested Appeal.
 * All fields use plain getters and setters and read null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * A reply waiting for review, with its review outcome and appeal.
 */
public class CheckPendingDeatilBean {
    private String title;
    private String content;
    private String advice;
    /**
     * appeal is null when none was set, so callers must check it before reading its fields.
     */
    private Appeal appeal;
    private String check_faild_reason;
    /**
     * check_time and create_time are text, and no date parsing happens here.
     */
    private String check_time;
    private String create_time;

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

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public Appeal getAppeal() {
        return appeal;
    }

    public void setAppeal(Appeal appeal) {
        this.appeal = appeal;
    }

    public String getCheck_faild_reason() {
        return check_faild_reason;
    }

    public void setCheck_faild_reason(String check_faild_reason) {
        this.check_faild_reason = check_faild_reason;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Appeal is a static nested class, so it can be built without an outer instance. It holds its
     * own status, content, images and create_time.
     */
    public static class Appeal {
        private String status;
        private String content;
        /**
         * image_str is one string for all images, and nothing here splits it.
         */
        private String image_str;
        /**
         * This create_time belongs to the appeal and is separate from the outer create_time.
         */
        private String create_time;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
