/*
 * Describes a questionnaire template: id, title, owning doctor_id, a preview_url, a send count and
 * a select_type. The creation time is a long and select_type an int, while the send count stays a
 * String.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

public class QuestionnaireBean {

    private long created_at;
    private String doctor_id;
    private String id;
    private String preview_url;
    private int select_type;
    /**
     * send_nums is a String although it names a count, so numeric use must parse it.
     */
    private String send_nums;
    private String title;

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

    public String getSend_nums() {
        return send_nums;
    }

    public void setSend_nums(String send_nums) {
        this.send_nums = send_nums;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }


    public int getSelect_type() {
        return select_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }
}
