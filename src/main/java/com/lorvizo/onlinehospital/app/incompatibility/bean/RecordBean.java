/*
 * Plain holder for one list row: a taboo name, a taboo id and a selection flag.
 */
package com.lorvizo.onlinehospital.app.incompatibility.bean;

public class RecordBean {

    //当前的item项是否被选中
    private boolean isSelected;
    private String tabooName;
    private String tabooId;

    /**
     * The flag starts false, and these two methods only store and read it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTabooName() {
        return tabooName;
    }

    public void setTabooName(String tabooName) {
        this.tabooName = tabooName;
    }

    public String getTabooId() {
        return tabooId;
    }

    public void setTabooId(String tabooId) {
        this.tabooId = tabooId;
    }
}
