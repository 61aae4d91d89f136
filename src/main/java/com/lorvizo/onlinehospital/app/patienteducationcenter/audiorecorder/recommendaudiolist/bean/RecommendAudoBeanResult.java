/*
 * Wraps a single list of RecommendAudioBean entries in a data field; the list is null until it is
 * set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

import java.util.List;

public class RecommendAudoBeanResult {

    private List<RecommendAudioBean> data;

    public List<RecommendAudioBean> getData() {
        return data;
    }

    public void setData(List<RecommendAudioBean> data) {
        this.data = data;
    }




}
