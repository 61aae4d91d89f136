/*
 * Holds one entry of the list returned by getMyFollows: the id and name of a project and of a
 * research item, all kept as strings. It is a plain getter/setter holder with no logic, so each
 * value is whatever was last set, or null.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

public class MyFollowBean {

    private String project_name;
    private String research_id;
    private String project_id;
    private String research_name;

    public String getResearch_id() {
        return research_id;
    }

    public void setResearch_id(String research_id) {
        this.research_id = research_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getResearch_name() {
        return research_name;
    }

    public void setResearch_name(String research_name) {
        this.research_name = research_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
