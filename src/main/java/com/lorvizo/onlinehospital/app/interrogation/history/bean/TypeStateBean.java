package com.lorvizo.onlinehospital.app.interrogation.history.bean;

/**
 * One choice of a type or state filter list; selected is 1 for the chosen entry.
 */
public class TypeStateBean {

    private String id;
    private String title;
    private int selected;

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

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
