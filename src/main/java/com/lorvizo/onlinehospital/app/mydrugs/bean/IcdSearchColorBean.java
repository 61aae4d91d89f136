/*
 * Holds one search hit as strings plus the client-side isAdd flag, with plain accessors and no
 * logic. Because the class is Serializable and isAdd is not transient, a hit passed to another
 * screen keeps its picked state.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;

/**
 * One diagnosis search hit; the *_highlight fields carry HTML markup around the matched text.
 * isAdd is kept on the client only: true once the doctor picked the hit in the search dialog.
 */
public class IcdSearchColorBean implements Serializable {
    private String id;
    private String disease_name;
    /**
     * Plain and highlighted forms are filled independently. Nothing here strips the markup or
     * derives one from the other, so text taken from the highlight fields still contains the tags.
     */
    private String disease_name_highlight;
    private String disease_name_alias;
    private String disease_name_alias_highlight;
    /**
     * Both codes are plain strings, kept as received and not validated.
     */
    private String main_code;
    private String additional_code;
    /**
     * False in every new bean, so hits start unpicked.
     */
    private boolean isAdd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public String getDisease_name_highlight() {
        return disease_name_highlight;
    }

    public void setDisease_name_highlight(String disease_name_highlight) {
        this.disease_name_highlight = disease_name_highlight;
    }

    public String getDisease_name_alias() {
        return disease_name_alias;
    }

    public void setDisease_name_alias(String disease_name_alias) {
        this.disease_name_alias = disease_name_alias;
    }

    public String getDisease_name_alias_highlight() {
        return disease_name_alias_highlight;
    }

    public void setDisease_name_alias_highlight(String disease_name_alias_highlight) {
        this.disease_name_alias_highlight = disease_name_alias_highlight;
    }

    public String getMain_code() {
        return main_code;
    }

    public void setMain_code(String main_code) {
        this.main_code = main_code;
    }

    public String getAdditional_code() {
        return additional_code;
    }

    public void setAdditional_code(String additional_code) {
        this.additional_code = additional_code;
    }

    /**
     * The accessors are named for a property called add, which is what JavaBeans introspection
     * reports instead of isAdd.
     */
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
