/*
 * Holds one article's values as strings and normalizes several of them on read. Some getters turn
 * null or empty into "", and three of them also treat the literal text "null" as empty, so screens
 * can show or test them without null checks. The remaining getters return the stored value, which
 * may be null.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be put in an Intent or Bundle. Every field is a String,
 * which is serializable itself.
 */
public class ArticleListBean implements Serializable{

    /**
     * id, title and the other getters without a check return the raw value, so they can return
     * null.
     */
    private String id;
    private String title;
    private String doctor_id;
    private String hash_doctor_id;
    private String list_type;
    private String origin_type;
    private String origin_id;
    private String author_name;
    private String author_hospital;
    private String view_num;
    private String create_time;
    private String url;
    private String status;
    private String audit_status;
    private String is_doctor_chain;
    private String article_url;
    private String cover_img;
    private String intro;

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    /**
     * Returns "" for null or empty, otherwise the stored value unchanged. getList_type, getStatus
     * and getAudit_status follow the same rule.
     */
    public String getCreate_time() {
        if (!TextUtils.isEmpty(create_time)){
            return create_time;
        }
        return "";
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    /**
     * Also maps the four-character text "null" to "". For example, a stored "null" returns "",
     * while "abc" passes through. getUrl and getView_num follow this rule too.
     */
    public String getAuthor_hospital() {
        if (!TextUtils.isEmpty(author_hospital)&& !"null".equals(author_hospital)){
            return author_hospital;
        }
        return "";
    }

    public void setAuthor_hospital(String author_hospital) {
        this.author_hospital = author_hospital;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getHash_doctor_id() {
        return hash_doctor_id;
    }

    public void setHash_doctor_id(String hash_doctor_id) {
        this.hash_doctor_id = hash_doctor_id;
    }

    public String getList_type() {
        if (TextUtils.isEmpty(list_type)){
            return "";
        }
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public String getOrigin_type() {
        return origin_type;
    }

    public void setOrigin_type(String origin_type) {
        this.origin_type = origin_type;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Callers get "" rather than null or "null", so a TextUtils.isEmpty check on the result covers
     * every missing case.
     */
    public String getUrl() {
        if (!TextUtils.isEmpty(url)&& !"null".equals(url)){
            return url;
        }
        return "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The value is kept as text and not parsed. "" means missing, and any non-numeric text passes
     * through unchanged.
     */
    public String getView_num() {
        if (!TextUtils.isEmpty(view_num)&& !"null".equals(view_num)){
            return view_num;
        }
        return "";
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getStatus() {
        if (TextUtils.isEmpty(status)){
            return "";
        }
        return status;
    }

    public String getAudit_status() {
        if (!TextUtils.isEmpty(audit_status)){
            return audit_status;
        }
        return "";
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_doctor_chain() {
        return is_doctor_chain;
    }

    public void setIs_doctor_chain(String is_doctor_chain) {
        this.is_doctor_chain = is_doctor_chain;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
