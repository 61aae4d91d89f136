/*
 * Gathers everything shown for one patient's case: the patient_info record, the patient's groups,
 * a list of NewCaseBean illness records and a top_string. It also carries its own lab-sheet,
 * radiology and medication fields at the top level, next to the per-record copies inside each
 * illness entry. Every member is a plain getter or setter. Lists are kept as the references that
 * were passed in and are null until set, so callers must check for null before they iterate.
 */
package com.selrero.perfectdoctor.app.mypatient.bean;

import java.util.List;

public class PatientCaseBean {

    private List<String> images_sheet;///化验单  图片链接地址
    private String result_sheet;///化验单  检查结果
    private List<String> images_radial;///影像检查 图片链接地址
    private String result_radial;////影像检查  检查结果
    private List<MedicationGuideBean> medication_list;
    private List<String> medication_images_list;
    /**
     * Each NewCaseBean here carries its own sheet, radiology and medication fields, separate from
     * the same-named fields at the top level of this class.
     */
    private List<NewCaseBean> illness_list;
    private PatientInfoBean patient_info;
    private String top_string;
    /**
     * Elements are PatientGroupBean pairs, each with a group name and a group id.
     */
    private List<PatientGroupBean> patient_group_list;//小组列表

    public PatientInfoBean getPatient_info() {
        return patient_info;
    }

    public void setPatient_info(PatientInfoBean patient_info) {
        this.patient_info = patient_info;
    }

    public List<PatientGroupBean> getPatient_group_list() {
        return patient_group_list;
    }

    public void setPatient_group_list(List<PatientGroupBean> patient_group_list) {
        this.patient_group_list = patient_group_list;
    }

    public List<String> getImages_sheet() {
        return images_sheet;
    }

    public void setImages_sheet(List<String> images_sheet) {
        this.images_sheet = images_sheet;
    }

    public String getResult_sheet() {
        return result_sheet;
    }

    public void setResult_sheet(String result_sheet) {
        this.result_sheet = result_sheet;
    }

    public List<String> getImages_radial() {
        return images_radial;
    }

    public void setImages_radial(List<String> images_radial) {
        this.images_radial = images_radial;
    }

    public String getResult_radial() {
        return result_radial;
    }

    public void setResult_radial(String result_radial) {
        this.result_radial = result_radial;
    }

    public List<MedicationGuideBean> getMedication_list() {
        return medication_list;
    }

    public void setMedication_list(List<MedicationGuideBean> medication_list) {
        this.medication_list = medication_list;
    }

    public List<String> getMedication_images_list() {
        return medication_images_list;
    }

    public void setMedication_images_list(List<String> medication_images_list) {
        this.medication_images_list = medication_images_list;
    }

    public List<NewCaseBean> getIllness_list() {
        return illness_list;
    }

    public void setIllness_list(List<NewCaseBean> illness_list) {
        this.illness_list = illness_list;
    }

    public String getTop_string() {
        return top_string;
    }

    public void setTop_string(String top_string) {
        this.top_string = top_string;
    }
}
