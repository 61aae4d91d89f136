/*
 * Collects the texts for one field of the related-data edit screen. It implements
 * java.io.Serializable, so the whole object can be passed as one Intent extra or Bundle value.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * What the related-data edit screen shows for one field: titles, prompts, current value and proof.
 */
public class DoctorRelatedBean implements java.io.Serializable {

    /**
     * Every field is a nullable String with a plain getter and setter. A screen sets only the
     * texts it shows, and the rest stay null, so the reader must check each one before use.
     */
    private String pageTitle;
    private String currentTitle;
    private String current;
    private String title;
    private String prompt;
    private String selectTitle;
    private String selectPrompt;
    private String prove;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
    }

    public String getSelectPrompt() {
        return selectPrompt;
    }

    public void setSelectPrompt(String selectPrompt) {
        this.selectPrompt = selectPrompt;
    }

    public String getProve() {
        return prove;
    }

    public void setProve(String prove) {
        this.prove = prove;
    }

}
