/*
 * Groups a set of image-related strings with a getter and setter each, carrying no logic. Many
 * field names repeat those in NewDocAuthInfoBean: avatar, the id_card pair, the qualification and
 * physician_qualification pairs, practice1 to practice3, and practice_img to practice_img3.
 * certified_1, certified_2 and the long_ fields have no counterpart there. Unlike that class, it
 * does not implement Serializable, so it cannot be written with Java serialization.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

public class SampleImgBean {

    private String avatar;
    private String id_card;
    private String id_card2;
    /**
     * physician_qualification2 is declared before physician_qualification. Declaration order does
     * not affect the accessors, which each read and write their own field.
     */
    private String physician_qualification2;
    private String physician_qualification;
    private String qualification;
    private String qualification2;
    private String practice1;
    private String practice2;
    private String practice3;
    /**
     * certified_1 and certified_2 appear only in this class. The code gives them no further
     * meaning, so the getters simply return what was set, or null.
     */
    private String certified_1;
    private String certified_2;

    /**
     * The practice_img trio is separate from practice1 to practice3 above, so filling one set
     * leaves the other null.
     */
    private String practice_img;
    private String practice_img2;
    private String practice_img3;

    /**
     * The three long_ fields each pair by name with a field group above: physician qualification,
     * practice and qualification. Nothing here copies values between a long_ field and its
     * partners.
     */
    private String long_physician_qualification;
    private String long_practice;
    private String long_qualification;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_card2() {
        return id_card2;
    }

    public void setId_card2(String id_card2) {
        this.id_card2 = id_card2;
    }

    public String getPhysician_qualification() {
        return physician_qualification;
    }

    public void setPhysician_qualification(String physician_qualification) {
        this.physician_qualification = physician_qualification;
    }

    public String getPhysician_qualification2() {
        return physician_qualification2;
    }

    public void setPhysician_qualification2(String physician_qualification2) {
        this.physician_qualification2 = physician_qualification2;
    }

    public String getPractice1() {
        return practice1;
    }

    public void setPractice1(String practice1) {
        this.practice1 = practice1;
    }

    public String getPractice2() {
        return practice2;
    }

    public void setPractice2(String practice2) {
        this.practice2 = practice2;
    }

    public String getPractice3() {
        return practice3;
    }

    public void setPractice3(String practice3) {
        this.practice3 = practice3;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getQualification2() {
        return qualification2;
    }

    public void setQualification2(String qualification2) {
        this.qualification2 = qualification2;
    }

    public String getCertified_1() {
        return certified_1;
    }

    public void setCertified_1(String certified_1) {
        this.certified_1 = certified_1;
    }

    public String getCertified_2() {
        return certified_2;
    }

    public void setCertified_2(String certified_2) {
        this.certified_2 = certified_2;
    }

    public String getPractice_img() {
        return practice_img;
    }

    public void setPractice_img(String practice_img) {
        this.practice_img = practice_img;
    }

    public String getPractice_img2() {
        return practice_img2;
    }

    public void setPractice_img2(String practice_img2) {
        this.practice_img2 = practice_img2;
    }

    public String getPractice_img3() {
        return practice_img3;
    }

    public void setPractice_img3(String practice_img3) {
        this.practice_img3 = practice_img3;
    }

    /**
     * Like every getter here, it returns the stored string unchanged, or null when the setter
     * never ran.
     */
    public String getLong_physician_qualification() {
        return long_physician_qualification;
    }

    public void setLong_physician_qualification(String long_physician_qualification) {
        this.long_physician_qualification = long_physician_qualification;
    }

    public String getLong_practice() {
        return long_practice;
    }

    public void setLong_practice(String long_practice) {
        this.long_practice = long_practice;
    }

    public String getLong_qualification() {
        return long_qualification;
    }

    public void setLong_qualification(String long_qualification) {
        this.long_qualification = long_qualification;
    }
}
