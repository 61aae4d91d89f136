/*
 * id, title and content are text from the data, while selectType is local state starting at 0. The
 * bean does not keep choices exclusive, so a caller changing the choice must reset the item chosen
 * before.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

/**
 * A recommended audio title; selectType marks the chosen one.
 */
public class RecommendAudioBean {
    private String id;
    private String title;
    private String content;
    private int selectType;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
