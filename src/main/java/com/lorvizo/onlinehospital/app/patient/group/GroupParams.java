/*
 * String keys shared by the patient-group screens for passing values between them. Values are
 * matched by their exact strings, not by the constant names, so sender and receiver must use the
 * same constant, and changing a value breaks any data already stored or passed under the old one.
 */
package com.lorvizo.onlinehospital.app.patient.group;

public class GroupParams {
    public final static String PARAMS_CHIEF_ID = "params_chief_id";
    public static final String MASS_MESSAGE_LIST = "mass_message_list";
    public static final String GROUP_DETAILS_SELECT_TYPE = "group_details_add_delete_select_type";
    public static final String SEND_PATIENT_FOLLOW_CONTENT = "send_patient_follow_content";
    public final static String MANAGE="manaage";
    public final static String NO_MANAGE="no_manage";
    public final static String SOURCE="source";
    public final static String GROUP_ID="groupId";
    public final static String GROUP_NAME="groupName";
    public final static String PATIENT_TYPE="petient_type";
    public final static String GROUP_TITLE="groupTitle";
    public final static String GROUP_ADD_DELETE_PATIENT="group_add_delete_patient";
    public final static String GROUP_ADD_UID_PATIENT="group_add_uid_patient";
    public final static String FROM="from";
    public final static String FROM_MANAGE="from_manage";
    public static final String MASS_MESSAGE_TYPE = "mass_message_type";
}
