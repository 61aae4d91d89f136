/*
 * Shared constants for Intent extra keys and broadcast names, plus a few mutable static values
 * that any class can read or change.
 */
package com.lorvizo.onlinehospital.navigation;

public class IntentKeys {
    public static final String patientId = "patient_id";//患者ID
    public static final String chiefId = "chief_id";//主诉
    public static final String groupId = "group_id";//群id
    public static final String issues = "issus";
    public static final String showIssue = "show_issue";
    /**
     * 15 * 60 gives 900 seconds.
     */
    public static final long timeoutSeconds = 15 * 60;
    /**
     * Static and not final, so this and retryCount are process-wide state that keeps its value
     * until the process ends.
     */
    public static boolean enabledFlag = false;
    public static int retryCount = 0;
    /**
     * These broadcast names are not final, so code elsewhere could reassign them.
     */
    public static String refreshLiveTrailerList = "refresh_live_trailer_list";
    public static String refreshPersonalCenter = "refresh_personal_center";
    public static String gotoPersonalCircle = "goto_personal_circle";
    public static String refreshConsultOrderList = "refresh_consult_order_list";
    public static final String patientDiseaseTagList = "patient_disease_tag_list";
    public static final String orderId = "order_id";//订单id
    public static final String orderIsConsulting = "order_is_consulting";//订单是否正在接诊
    public static final String doctorBean = "doctor_bean";//医生对象
    public static final String sendCustomMsg = "send_custom_msg";//自定义IM消息
    public static final String articleType = "wenzhang";
}
