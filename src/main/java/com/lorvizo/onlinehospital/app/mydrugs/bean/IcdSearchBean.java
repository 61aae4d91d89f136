/*
 * Holds one search result entry with an id, a standard code, two name fields, a sort key and an
 * update time, all as strings, with plain accessors and Java serialization.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;

public class IcdSearchBean  implements Serializable {
    /**
     * id : 106779
     * standard_code : 2A61
     * label_name : 灭精症
     * sort_factor : 60391900009
     * marking_name : 灭精症
     * update_at : 2019-11-20 21:24:59
     */

    private String id;
    private String standard_code;
    /**
     * label_name and marking_name are kept separately; neither getter falls back to the other.
     */
    private String label_name;
    /**
     * As a String, sort_factor sorts as text, not as a number, so "9" would come after "10" unless
     * the caller parses it first.
     */
    private String sort_factor;
    private String marking_name;
    /**
     * update_at is returned as text; nothing here parses it as a time.
     */
    private String update_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStandard_code() {
        return standard_code;
    }

    public void setStandard_code(String standard_code) {
        this.standard_code = standard_code;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getSort_factor() {
        return sort_factor;
    }

    public void setSort_factor(String sort_factor) {
        this.sort_factor = sort_factor;
    }

    public String getMarking_name() {
        return marking_name;
    }

    public void setMarking_name(String marking_name) {
        this.marking_name = marking_name;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
