/*
 * Holds the data part of the check-protocol response declared in TeamApi: a status string and an
 * integer team_count, exposed through plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.home.team.bean;

public class CheckStatus {
    private String status;
    private int team_count;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTeam_count() {
        return team_count;
    }

    public void setTeam_count(int team_count) {
        this.team_count = team_count;
    }
}
