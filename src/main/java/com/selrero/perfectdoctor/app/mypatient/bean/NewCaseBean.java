/*
 * Holds one illness record of a patient: when it was created, lab-sheet image links and result,
 * medication guide entries with their image links, radiology image links and result, and a remark.
 * Every member is a plain getter or setter with no checks. Lists are stored and returned as the
 * same references that were passed in, and stay null until they are set. PatientCaseBean holds
 * these records in its illness_list.
 */
package com.selrero.perfectdoctor.app.mypatient.bean;

import java.util.List;

public class NewCaseBean {

    /**
     * Both ids are kept as strings, so a caller that needs numbers must parse them.
     */
    private String patient_id;
    private String patient_illness_id;
    private String created_at;/////  时间
    private List<String> images_sheet;///化验单  图片链接地址
    private String result_sheet;///化验单  检查结果
    /**
     * Each entry is a MedicationGuideBean; the image links for the medication are kept apart in
     * medication_images_list.
     */
    private List<MedicationGuideBean> medication_list;
    private List<String> medication_images_list;
    private List<String> images_radial;///影像检查 图片链接地址
    private String result_radial;////影像检查  检查结果
    private String remark;////备注


    public String getPatient_illness_id() {
        return patient_illness_id;
    }

    public void setPatient_illness_id(String patient_illness_id) {
        this.patient_illness_id = patient_illness_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
