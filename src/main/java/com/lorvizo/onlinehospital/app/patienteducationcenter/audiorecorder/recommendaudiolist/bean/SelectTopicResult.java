/*
 * total is text, so parse it before comparing it with how many titles are loaded. data holds one
 * page and stays null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

import java.util.List;

/**
 * The topic library: its total and a page of titles.
 */
public class SelectTopicResult {
    private String total;
    private List<RecommendAudioBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RecommendAudioBean> getData() {
        return data;
    }

    public void setData(List<RecommendAudioBean> data) {
        this.data = data;
    }
}
