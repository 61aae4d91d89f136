/*
 * Holds one response object as plain string fields plus a nested list of entries, with a getter
 * and setter for each field and no logic of its own. Amounts, fees and the pass rate stay strings,
 * so a caller that does arithmetic with them must parse them and handle null or non-numeric text
 * itself.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

import java.util.List;

@SuppressWarnings("all")
public class AudioAskInfo {

    private String passrate;
    private String amount;
    private String record_fee;
    private String total_fee;
    private String myanswer_url;
    /**
     * Stays null until setStudy is called, and the getter returns the stored list reference, so
     * changes made through it show up here.
     */
    private List<StudyBean> study;

    public String getPassrate() {
        return passrate;
    }

    public void setPassrate(String passrate) {
        this.passrate = passrate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRecord_fee() {
        return record_fee;
    }

    public void setRecord_fee(String record_fee) {
        this.record_fee = record_fee;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getMyanswer_url() {
        return myanswer_url;
    }

    public void setMyanswer_url(String myanswer_url) {
        this.myanswer_url = myanswer_url;
    }

    public List<StudyBean> getStudy() {
        return study;
    }

    public void setStudy(List<StudyBean> study) {
        this.study = study;
    }

    /**
     * Static nested class, so entries can be built without an enclosing AudioAskInfo; each holds
     * two URL strings and a text string.
     */
    public static class StudyBean {

        private String img_url;
        private String m_url;
        private String text;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getM_url() {
            return m_url;
        }

        public void setM_url(String m_url) {
            this.m_url = m_url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
