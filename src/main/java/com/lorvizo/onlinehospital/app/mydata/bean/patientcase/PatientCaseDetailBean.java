/*
 * Holds the detail view of one patient case: identity, title, counts, like and collect states, a
 * status code, share data, the experts linked to the case, and the script URLs used to build page
 * markup. getRealContent turns the body_js list from static_url into an HTML prefix, and
 * getPagePoint joins title and id into one key. The remaining members are plain accessors.
 */
package com.lorvizo.onlinehospital.app.mydata.bean.patientcase;

import com.lorvizo.onlinehospital.app.mydata.bean.ServedDoctorBean;

import java.util.List;

public class PatientCaseDetailBean {

    private String id;
    private String title;
    private String thumb_up_num;
    private String collection_num;
    /**
     * The field is named case_content, but its accessors are getPatientCaseDetailImgInfo and
     * setPatientCaseDetailImgInfo, so there is no getCase_content.
     */
    private PatientCaseDetailImgInfo case_content;
    private String hash_id;
    private String collection_status;
    private String thumbup_status;
    private String user_type;
    private List<ServedDoctorBean.DoctorInfo> case_solution_expert_info;
    private CssJsBean static_url;

    private String case_solution_expert_title;

    /**
     * A plain int that is 0 when unset; isUselessCase treats 2 as the only special value.
     */
    private int status;

    private PatientCaseShare share;


    public PatientCaseShare getShare() {
        return share;
    }

    public void setShare(PatientCaseShare share) {
        this.share = share;
    }

    public String getCase_solution_expert_title() {
        return case_solution_expert_title;
    }

    public void setCase_solution_expert_title(String case_solution_expert_title) {
        this.case_solution_expert_title = case_solution_expert_title;
    }

    public PatientCaseDetailImgInfo getPatientCaseDetailImgInfo() {
        return case_content;
    }

    public void setPatientCaseDetailImgInfo(PatientCaseDetailImgInfo patientCaseDetailImgInfo) {
        this.case_content = patientCaseDetailImgInfo;
    }

    public String getId() {
        return id;
    }

    private String detail_html;


    /**
     * Starts with an opening body tag and appends one script element for each entry of
     * static_url.body_js, in list order. For example, ["a.js","b.js"] gives <body><script
     * src='a.js'></script><script src='b.js'></script>. With no static_url, or with a null or
     * empty list, the result is just <body>. URLs are inserted as given between single quotes.
     */
    public String getRealContent() {
        StringBuilder sb = new StringBuilder();
        sb.append("<body>");
        if (static_url != null && static_url.body_js != null && static_url.body_js.size() > 0) {
            for (int i = 0; i < static_url.body_js.size(); i++) {
                sb.append("<script src='");
                sb.append(static_url.body_js.get(i));
                sb.append("'");
                sb.append(">");
                sb.append("</script>");
            }
        }
        return sb.toString();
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

    /**
     * Joins title and id with an underscore, so title "Knee" and id "42" give "Knee_42"; a null
     * part is written as "null" by string concatenation.
     */
    public String getPagePoint() {
        return title + "_" + id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUselessCase() {
        return status == 2;
    }


    /**
     * Same exact-match checks as in PatientCaseBean: only "collectioned" counts as collected, and
     * in isLike only "thumbuped" counts as liked.
     */
    public boolean isCollected() {
        return collection_status.equals("collectioned");
    }

    public boolean isLike() {
        return thumbup_status.equals("thumbuped");
    }

    public String getCollection_status() {
        return collection_status;
    }

    public void setCollection_status(String collection_status) {
        this.collection_status = collection_status;
    }

    public String getThumbup_status() {
        return thumbup_status;
    }

    public void setThumbup_status(String thumbup_status) {
        this.thumbup_status = thumbup_status;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getThumb_up_num() {
        return thumb_up_num;
    }

    public String getHash_id() {
        return hash_id;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public void setThumb_up_num(String thumb_up_num) {
        this.thumb_up_num = thumb_up_num;
    }

    public String getCollection_num() {
        return collection_num;
    }

    public void setCollection_num(String collection_num) {
        this.collection_num = collection_num;
    }

    public List<ServedDoctorBean.DoctorInfo> getCase_solution_expert_info() {
        return case_solution_expert_info;
    }

    public void setCase_solution_expert_info(List<ServedDoctorBean.DoctorInfo> case_solution_expert_info) {
        this.case_solution_expert_info = case_solution_expert_info;
    }

    public CssJsBean getStatic_url() {
        return static_url;
    }

    public void setStatic_url(CssJsBean static_url) {
        this.static_url = static_url;
    }

    public String getDetail_html() {
        return detail_html;
    }

    public void setDetail_html(String detail_html) {
        this.detail_html = detail_html;
    }
}
