/*
 * Carries two id/name pairs as four strings with plain getters and setters. Nothing links them or
 * checks which pair is filled.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * A department (kid/kname) or disease tag (tag_id/tag_name) offered as a topic filter.
 */
public class ClassAndDiseaseBean {
    /**
     * An instance may carry the department pair, the tag pair or both. Unset fields read null, so
     * callers must check which pair is present.
     */
    private String kid;
    private String kname;
    private String tag_id;
    private String tag_name;

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getKname() {
        return kname;
    }

    public void setKname(String kname) {
        this.kname = kname;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
