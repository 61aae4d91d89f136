/*
 * Describes one diagnosis row kept in the local table common_diagnose_bean through xUtils DbUtils
 * annotations. Each row pairs the diagnosis text with the doctor it belongs to and records how the
 * text was entered. The @Id sits on the diagnosis string itself, so saving a second bean with
 * identical text addresses the same key rather than adding another row.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "common_diagnose_bean")
public class CommonDiagnoseBean {

    /**
     * Stored in column doctor_id; it ties each saved diagnosis to one doctor, so the same text
     * under two doctors still shares the single _id key held by diagnose.
     */
    @Column(column = "doctor_id")
    private String doctor_id;
    private String disease_id;
    @Column(column = "select_type")
    private int selectType;//0手动输入，1从医生常用诊断中选择
    /**
     * The key is the diagnosis text, not a generated number, so the same wording entered by hand
     * and picked from the common list share one key.
     */
    @Id(column = "_id")
    private String diagnose;

    public String getDisease_id() {
        return disease_id;
    }

    public void setDisease_id(String disease_id) {
        this.disease_id = disease_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    /**
     * Spare string columns with generic names, read and written only through the plain accessors
     * below.
     */
    @Column(column = "prepare_01")
    private String prepare_01;
    @Column(column = "prepare_01")
    private String prepare_02;
    @Column(column = "prepare_03")
    private String prepare_03;

    public String getPrepare_01() {
        return prepare_01;
    }

    public void setPrepare_01(String prepare_01) {
        this.prepare_01 = prepare_01;
    }

    public String getPrepare_02() {
        return prepare_02;
    }

    public void setPrepare_02(String prepare_02) {
        this.prepare_02 = prepare_02;
    }

    public String getPrepare_03() {
        return prepare_03;
    }

    public void setPrepare_03(String prepare_03) {
        this.prepare_03 = prepare_03;
    }
}
