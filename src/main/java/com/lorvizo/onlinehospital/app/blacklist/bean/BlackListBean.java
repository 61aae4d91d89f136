/*
 * Holds a blacklist status response as plain strings, with a getter and setter for each field;
 * only the blacklisted flag is interpreted, and it is exposed as a Boolean.
 */
package com.lorvizo.onlinehospital.app.blacklist.bean;

public class BlackListBean {

    /**
     * Raw flag as received; it is read only through getIsInBlacklisted, not through a plain
     * getter.
     */
    private String isBlacklisted;

    /**
     * The restriction type code and its display name are stored as received, and nothing here
     * checks that they agree.
     */
    private String restrict_type;
    private String restrict_type_name;

    /**
     * 开始时间
     */
    private String restrict_start;
    /**
     * 结束时间
     */
    private String restrict_end;

    /**
     * 原因
     */
    private String restrict_reason;
    /**
     * 说明
     */
    private String tips;

    /**
     * 是否在黑名单中
     */
    public Boolean getIsInBlacklisted() {
        // Only the exact string "1" counts as blacklisted; null, "0", "true" or any other value
        // gives false, so the result is never null.
        return "1".equals(isBlacklisted);
    }

    public void setIsBlacklisted(String isBlacklisted) {
        this.isBlacklisted = isBlacklisted;
    }

    public String getRestrict_type() {
        return restrict_type;
    }

    public void setRestrict_type(String restrict_type) {
        this.restrict_type = restrict_type;
    }

    public String getRestrict_type_name() {
        return restrict_type_name;
    }

    public void setRestrict_type_name(String restrict_type_name) {
        this.restrict_type_name = restrict_type_name;
    }

    public String getRestrict_start() {
        return restrict_start;
    }

    public void setRestrict_start(String restrict_start) {
        this.restrict_start = restrict_start;
    }

    public String getRestrict_end() {
        return restrict_end;
    }

    public void setRestrict_end(String restrict_end) {
        this.restrict_end = restrict_end;
    }

    public String getRestrict_reason() {
        return restrict_reason;
    }

    public void setRestrict_reason(String restrict_reason) {
        this.restrict_reason = restrict_reason;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
