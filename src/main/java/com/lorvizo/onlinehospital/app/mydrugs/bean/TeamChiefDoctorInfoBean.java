/*
 * Holds team prescription settings: the string fields start as "0" or empty instead of null, and
 * the two boolean flags default to false. Only localDoctorIsChiefDoctor computes anything, reading
 * the logged-in doctor from LoginInfoHolder at call time.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;

import java.io.Serializable;

public class TeamChiefDoctorInfoBean implements Serializable {
    private String isTeamRecipe = "0";
    private String chiefDoctorId = "";
    private String currentDoctorDepartmentID = "";
    private boolean isHaveServicePermission;
    private boolean groupChat;

    /**
     * Returns true when no chief is set (null or empty id) or when the id equals the logged-in
     * doctor's id. For example, a chiefDoctorId of "" gives true without consulting the login,
     * while "12" gives true only if getDoctor_id() returns "12".
     */
    public boolean localDoctorIsChiefDoctor(){
        if (TextUtils.isEmpty(chiefDoctorId)){
            return true;
        }

        if (chiefDoctorId.equals(LoginInfoHolder.getLoginInfo().getDoctor_id())){
            return true;
        }

        return false;
    }

    public boolean isHaveServicePermission() {
        return isHaveServicePermission;
    }

    public void setHaveServicePermission(boolean haveServicePermission) {
        isHaveServicePermission = haveServicePermission;
    }

    public boolean isGroupChat() {
        return groupChat;
    }

    public void setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
    }

    public String getIsTeamRecipe() {
        return isTeamRecipe;
    }

    public void setIsTeamRecipe(String isTeamRecipe) {
        this.isTeamRecipe = isTeamRecipe;
    }

    public String getChiefDoctorId() {
        return chiefDoctorId;
    }

    public void setChiefDoctorId(String chiefDoctorId) {
        this.chiefDoctorId = chiefDoctorId;
    }

    public String getCurrentDoctorDepartmentID() {
        return currentDoctorDepartmentID;
    }

    public void setCurrentDoctorDepartmentID(String currentDoctorDepartmentID) {
        this.currentDoctorDepartmentID = currentDoctorDepartmentID;
    }
}
