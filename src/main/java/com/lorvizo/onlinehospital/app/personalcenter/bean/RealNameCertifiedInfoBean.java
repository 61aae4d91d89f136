/*
 * Maps a single row of locally stored real-name certification data to a database table through the
 * xUtils DbUtils annotations. The class is the table, each annotated field is a column, and the id
 * field is the primary key. Because id starts with a fixed value, instances saved without calling
 * setId share one key and so address the same single row.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * The table name is fixed here. Renaming the class does not move the data, but changing this
 * string points reads and writes at a different table.
 */
@Table(name = "realname_certified_info_beans")
public class RealNameCertifiedInfoBean {

    //本地数据库里面通过固定的 id 存储用户的认证信息
    @Id(column = "id")
    private String id = "realname_certified_info";

    // 执业证扫描件
    @Column(column = "practicePath01")
    private String practicePath01;
    // 执业证扫描件
    @Column(column = "practicePath02")
    private String practicePath02;
    /**
     * Each column attribute repeats its field name explicitly, so renaming a field in Java keeps
     * the same database column as long as this attribute is left alone.
     */
    @Column(column = "practicePath03")
    private String practicePath03;

    //头像
    @Column(column = "headPath")
    private String headPath;

    //身份证正面
    @Column(column = "idCardPath01")
    private String idCardPath01;

    //身份证反面
    @Column(column = "idCardPath02")
    private String idCardPath02;

    //身份证号
    @Column(column = "idCardCode")
    private String idCardCode;

    //医师资格证
    @Column(column = "phyQuaPath01")
    private String phyQuaPath01;
    /**
     * Second physician qualification value, stored beside phyQuaPath01 in the same row.
     */
    @Column(column = "phyQuaPath02")
    private String phyQuaPath02;

    /**
     * The two qualification values carry no note; they are ordinary columns that stay null until
     * set.
     */
    @Column(column = "qualificationPath01")
    private String qualificationPath01;
    @Column(column = "qualificationPath02")
    private String qualificationPath02;


    public String getId() {
        return id;
    }

    /**
     * Changing id gives the instance a different primary key, so it no longer addresses the single
     * row that the fixed default points at.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPracticePath01() {
        return practicePath01;
    }

    public void setPracticePath01(String practicePath01) {
        this.practicePath01 = practicePath01;
    }

    public String getPracticePath02() {
        return practicePath02;
    }

    public void setPracticePath02(String practicePath02) {
        this.practicePath02 = practicePath02;
    }

    public String getPracticePath03() {
        return practicePath03;
    }

    public void setPracticePath03(String practicePath03) {
        this.practicePath03 = practicePath03;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getIdCardPath01() {
        return idCardPath01;
    }

    public void setIdCardPath01(String idCardPath01) {
        this.idCardPath01 = idCardPath01;
    }

    public String getIdCardPath02() {
        return idCardPath02;
    }

    public void setIdCardPath02(String idCardPath02) {
        this.idCardPath02 = idCardPath02;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public String getPhyQuaPath01() {
        return phyQuaPath01;
    }

    public void setPhyQuaPath01(String phyQuaPath01) {
        this.phyQuaPath01 = phyQuaPath01;
    }

    public String getPhyQuaPath02() {
        return phyQuaPath02;
    }

    public void setPhyQuaPath02(String phyQuaPath02) {
        this.phyQuaPath02 = phyQuaPath02;
    }

    public String getQualificationPath01() {
        return qualificationPath01;
    }

    public void setQualificationPath01(String qualificationPath01) {
        this.qualificationPath01 = qualificationPath01;
    }

    public String getQualificationPath02() {
        return qualificationPath02;
    }

    public void setQualificationPath02(String qualificationPath02) {
        this.qualificationPath02 = qualificationPath02;
    }
}
