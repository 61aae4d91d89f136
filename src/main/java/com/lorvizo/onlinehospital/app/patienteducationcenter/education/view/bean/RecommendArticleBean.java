/*
 * Carries a title's id, text and heat as strings and a select marker as an int, with plain getters
 * and setters.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * A recommended title to write on; selectType marks the chosen one in a list.
 */
public class RecommendArticleBean {
    private String id;
    private String title;
    private String search_hot_num;
    /**
     * selectType is a primitive, so an unset row reads 0. RecommendArticlePublishAdapter treats
     * only 1 as added, so such a row shows the add button.
     */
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

    public String getSearch_hot_num() {
        return search_hot_num;
    }

    public void setSearch_hot_num(String search_hot_num) {
        this.search_hot_num = search_hot_num;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
