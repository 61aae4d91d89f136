package com.lorvizo.onlinehospital.app.home.team.bean;

import java.util.List;

/**
 * One page of the doctor's teams.
 */
public class TeamBeamData {

    private List<TeamBeamList> list;

    public List<TeamBeamList> getList() {
        return list;
    }
}
