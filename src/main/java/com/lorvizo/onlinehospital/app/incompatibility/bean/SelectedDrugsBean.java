/*
 * Element type of the searchTaboo response list: a product id and name, plus a flag for marking
 * the row as selected.
 */
package com.lorvizo.onlinehospital.app.incompatibility.bean;

public class SelectedDrugsBean {

    private String product_taboo_id;
    private String product_taboo_name;
    //当前的item项是否被选中
    private boolean isSelected;

    public String getProduct_taboo_id() {
        return product_taboo_id;
    }

    public void setProduct_taboo_id(String product_taboo_id) {
        this.product_taboo_id = product_taboo_id;
    }

    public String getProduct_taboo_name() {
        return product_taboo_name;
    }

    public void setProduct_taboo_name(String product_taboo_name) {
        this.product_taboo_name = product_taboo_name;
    }

    /**
     * The flag starts false on each new instance, and nothing here resets it, so a reused instance
     * keeps its last selection.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
