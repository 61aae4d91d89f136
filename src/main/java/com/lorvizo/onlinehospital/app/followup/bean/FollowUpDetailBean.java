package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

/**
 * Data type returned by getCases: the patient's follow-up records (archives) and when they were made.
 */
public class FollowUpDetailBean {

    private String created_at;
    private List<ArchivesBean> archives;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<ArchivesBean> getArchives() {
        return archives;
    }

    public void setArchives(List<ArchivesBean> archives) {
        this.archives = archives;
    }
}
