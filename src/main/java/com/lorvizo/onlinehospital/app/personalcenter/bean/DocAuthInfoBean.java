/*
 * Holds a record made of five plain string fields plus two nested records, InternetHospitalBean
 * and SampleBean. Nothing is computed here: every method is a getter or setter that reads or
 * replaces one field, and no method ties two fields together. The nested types are static, so they
 * are built on their own and then attached with setInternet_hospital and setSample; until then
 * those getters return null. Getters hand back the stored reference, so changing a returned nested
 * object changes what this object holds.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * 与CacheCertifiedInfoBean 保持统一
 */
public class DocAuthInfoBean {

    /**
     * Null until setInternet_hospital is called, because the implicit no-argument constructor
     * creates no nested objects.
     */
    private InternetHospitalBean internet_hospital;
    /**
     * SampleBean also has an avatar field; the two are independent, and setting one never updates
     * the other.
     */
    private String avatar;
    private String profile;
    private String good;
    private String sign_image;
    /**
     * Also starts null, so a chained call such as getSample().getAvatar() must check for null
     * first or it throws a NullPointerException.
     */
    private SampleBean sample;
    /**
     * Stored as given, with no format or emptiness check applied to the URL text.
     */
    private String terms_url;

    /**
     * Returns the live nested object rather than a copy, so edits made through it show up in this
     * object.
     */
    public InternetHospitalBean getInternet_hospital() {
        return internet_hospital;
    }

    /**
     * Replaces the reference outright; passing null drops the previous nested record.
     */
    public void setInternet_hospital(InternetHospitalBean internet_hospital) {
        this.internet_hospital = internet_hospital;
    }

    public SampleBean getSample() {
        return sample;
    }

    public void setSample(SampleBean sample) {
        this.sample = sample;
    }

    public String getTerms_url() {
        return terms_url;
    }

    public void setTerms_url(String terms_url) {
        this.terms_url = terms_url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getSign_image() {
        return sign_image;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    /**
     * A static nested class, so it needs no enclosing DocAuthInfoBean instance and can be created
     * with new DocAuthInfoBean.InternetHospitalBean(). Every field is a String, including ids,
     * flags and timestamps, so none carries a numeric or boolean default: all start null.
     */
    public static class InternetHospitalBean {

        /**
         * id and doctor_id are separate fields, and no code here checks that doctor_id matches any
         * other object.
         */
        private String id;
        private String doctor_id;
        /**
         * practice_scope_id1 and id2 sit beside practice_scope_text1 and text2, but no method
         * keeps an id and its text in step, so updating one leaves the other as it was.
         */
        private String practice_scope_id1;
        private String practice_scope_id2;
        /**
         * Numbering is not uniform: here the first slot has no suffix (id_card, id_card2), while
         * practice_scope uses 1 and 2; each accessor name follows its field name exactly.
         */
        private String id_card;
        private String id_card2;
        private String id_card_code;
        private String physician_qualification;
        private String physician_qualification2;
        private String physician_qualification_code;
        /**
         * Held as raw text and never parsed, so comparing two times as strings only orders them
         * correctly if both use the same fixed-width format.
         */
        private String physician_qualification_time;
        /**
         * practice1 to practice3 are three independent strings with no length or order rule
         * between them; a caller that wants all three must read each getter.
         */
        private String practice1;
        private String practice2;
        private String practice3;
        private String qualification;
        private String qualification2;
        private String qualification_code;
        private String qualification_time;
        private String updated_at;//更新时间
        private String created_at;//创建时间
        private String practice_code;//执业证书编码
        private String practice_time;//执业证书有效期
        /**
         * Kept as text rather than a boolean, so callers compare the string value; null means it
         * was never set.
         */
        private String is_qualified;//状态
        private String is_yinchuan_up;//是否想要上线银川
        private String beian_img;
        private String practice_scope_text1;//执业范围
        private String practice_scope_text2;
        private String practice_img;
        private String practice_img2;
        private String practice_img3;
        private String qualification_img;
        private String qualification_img2;
        /**
         * Getters return the stored String directly; Strings are immutable, so callers cannot
         * change this object through them.
         */
        public String getId() {
            return id;
        }

        /**
         * Setters accept any value, including null or an empty string, without validation.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getPractice_scope_id1() {
            return practice_scope_id1;
        }

        public void setPractice_scope_id1(String practice_scope_id1) {
            this.practice_scope_id1 = practice_scope_id1;
        }

        public String getPractice_scope_id2() {
            return practice_scope_id2;
        }

        public void setPractice_scope_id2(String practice_scope_id2) {
            this.practice_scope_id2 = practice_scope_id2;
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

        public String getId_card_code() {
            return id_card_code;
        }

        public void setId_card_code(String id_card_code) {
            this.id_card_code = id_card_code;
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

        public String getPhysician_qualification_code() {
            return physician_qualification_code;
        }

        public void setPhysician_qualification_code(String physician_qualification_code) {
            this.physician_qualification_code = physician_qualification_code;
        }

        public String getPhysician_qualification_time() {
            return physician_qualification_time;
        }

        public void setPhysician_qualification_time(String physician_qualification_time) {
            this.physician_qualification_time = physician_qualification_time;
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

        /**
         * The certificate's validity lives separately in practice_time, and nothing here relates
         * the two values.
         */
        public String getPractice_code() {
            return practice_code;
        }

        public void setPractice_code(String practice_code) {
            this.practice_code = practice_code;
        }

        public String getPractice_time() {
            return practice_time;
        }

        public void setPractice_time(String practice_time) {
            this.practice_time = practice_time;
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

        public String getQualification_code() {
            return qualification_code;
        }

        public void setQualification_code(String qualification_code) {
            this.qualification_code = qualification_code;
        }

        public String getQualification_time() {
            return qualification_time;
        }

        public void setQualification_time(String qualification_time) {
            this.qualification_time = qualification_time;
        }

        /**
         * Timestamps are returned as the stored text, with no conversion to a date type.
         */
        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Returns the raw status text; any meaning given to specific values is decided by callers.
         */
        public String getIs_qualified() {
            return is_qualified;
        }

        public void setIs_qualified(String is_qualified) {
            this.is_qualified = is_qualified;
        }

        public String getIs_yinchuan_up() {
            return is_yinchuan_up;
        }

        public void setIs_yinchuan_up(String is_yinchuan_up) {
            this.is_yinchuan_up = is_yinchuan_up;
        }

        public String getBeian_img() {
            return beian_img;
        }

        public void setBeian_img(String beian_img) {
            this.beian_img = beian_img;
        }

        public String getPractice_scope_text1() {
            return practice_scope_text1;
        }

        public void setPractice_scope_text1(String practice_scope_text1) {
            this.practice_scope_text1 = practice_scope_text1;
        }

        public String getPractice_scope_text2() {
            return practice_scope_text2;
        }

        public void setPractice_scope_text2(String practice_scope_text2) {
            this.practice_scope_text2 = practice_scope_text2;
        }

        /**
         * The getter and setter for practice_img are split by the img2 and img3 accessors, but
         * both address the same single field, and method order has no effect in Java.
         */
        public String getPractice_img() {
            return practice_img;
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

        public void setPractice_img(String practice_img) {
            this.practice_img = practice_img;
        }

        public String getQualification_img() {
            return qualification_img;
        }

        public void setQualification_img(String qualification_img) {
            this.qualification_img = qualification_img;
        }

        /**
         * qualification_img2 is the last field of this class; adding a field means writing its own
         * getter and setter by hand, since nothing here generates them.
         */
        public String getQualification_img2() {
            return qualification_img2;
        }

        public void setQualification_img2(String qualification_img2) {
            this.qualification_img2 = qualification_img2;
        }
    }

    /**
     * A second static nested class whose fields partly share names with InternetHospitalBean
     * (id_card, practice1, practice_img and others) but lacks the _code, _time and scope fields
     * and adds certified_1, certified_2 and three long_ fields. The two classes are unrelated
     * types, so a value set on one is never copied to the other.
     */
    public static class SampleBean {

        private String avatar;
        private String id_card;
        private String id_card2;
        private String physician_qualification;
        private String practice1;
        private String practice2;
        private String practice3;
        private String qualification;
        /**
         * certified_1 and certified_2 put an underscore before the digit, unlike practice2 or
         * qualification2 in the same class, and their accessors keep that spelling.
         */
        private String certified_1;
        private String certified_2;
        private String physician_qualification2;
        /**
         * The three long_ fields each share a stem with other fields in this class, yet they are
         * stored independently, and no method reads one to fill another.
         */
        private String long_physician_qualification;
        private String long_practice;
        private String long_qualification;
        private String practice_img;
        private String practice_img2;
        private String practice_img3;
        /**
         * qualification2 is declared last, but its accessors sit between certified_2 and the long_
         * accessors; this order carries no meaning.
         */
        private String qualification2;

        /**
         * Accessors for the three practice_img fields come first in this class, although those
         * fields are declared near the end.
         */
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
         * Returns null until setAvatar is called, since the class has only the implicit
         * no-argument constructor.
         */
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

        public String getPhysician_qualification2() {
            return physician_qualification2;
        }

        public void setPhysician_qualification2(String physician_qualification2) {
            this.physician_qualification2 = physician_qualification2;
        }

        public String getQualification2() {
            return qualification2;
        }

        public void setQualification2(String qualification2) {
            this.qualification2 = qualification2;
        }

        /**
         * Returns the stored text; any link to physician_qualification or physician_qualification2
         * exists only in how callers use these values.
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

        /**
         * This is the last accessor pair of the class. The class defines no equals or hashCode, so
         * two SampleBean objects holding the same values still compare unequal under equals.
         */
        public String getLong_qualification() {
            return long_qualification;
        }

        public void setLong_qualification(String long_qualification) {
            this.long_qualification = long_qualification;
        }
    }
}
