/*
 * Holds the payload of PatientApi.checkPatientExistence, which is an integer is_existence value
 * plus a nested patient record. The outer bean and its Patient_infoEntity only hold state, with
 * one getter and one setter per field and no validation, defaults or conversion. Every patient
 * attribute is kept as a String, including numeric ones such as age, height, weight and
 * consult_fee. Any caller that computes with them must parse them itself and handle null or
 * non-numeric text.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

/**
 * Calling setPatient_info replaces the whole nested record and does not merge it with the fields
 * of the previous one.
 */
public class AddPatientInfoBean {

    /**
     * Stays null until setPatient_info is called, so readers of getPatient_info must handle a
     * missing record.
     */
    private Patient_infoEntity patient_info;
    /**
     * This is the only primitive field in the file, so it reads 0 until set, and a caller cannot
     * tell that default apart from a 0 sent in a response.
     */
    private int is_existence;

    public void setPatient_info(Patient_infoEntity patient_info) {
        this.patient_info = patient_info;
    }

    /**
     * Accepts any int, because no check limits it to particular values.
     */
    public void setIs_existence(int is_existence) {
        this.is_existence = is_existence;
    }

    /**
     * Returns the same nested object that was set, so changes made through it are seen by every
     * holder of this bean.
     */
    public Patient_infoEntity getPatient_info() {
        return patient_info;
    }

    public int getIs_existence() {
        return is_existence;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * AddPatientInfoBean, and code that builds one directly must write outer.new
     * Patient_infoEntity().
     */
    public class Patient_infoEntity {
        /**
         * Dates and times here (birthday, visiting_time, created_at, updated_at) are raw strings
         * that are never parsed or checked for format, so ordering or comparing them depends on
         * the text the caller receives.
         */
        private String birthday;
        private String gender;
        private String keywords;
        private String city;
        private String dept_text;
        /**
         * The clinical readings in this class (blood_fat, blood_pressure, cholestenone,
         * blood_sugar, height, weight) get no unit or range check, and each holds exactly the text
         * that was set.
         */
        private String blood_fat;
        private String visiting_time;
        private String created_at;
        private String inquiry_num;
        private String remark;
        private String blood_pressure;
        private String source;
        /**
         * The identifier fields (uid, doctor_id, id, dept_id, type_id, mydoctor_type_id) are
         * strings, so equality must use equals rather than ==.
         */
        private String uid;
        private String doctor_id;
        private String cholestenone;
        private String mydoctor_type_id;
        private String updated_at;
        /**
         * Status values such as check_in_status and send_status are free strings, and this class
         * enforces no set of allowed values.
         */
        private String check_in_status;
        private String face_consult;
        /**
         * consult_fee and compel_reward are amount-like values kept as text, so adding them joins
         * strings unless the caller parses them first; for example "10" + "5" gives "105".
         */
        private String consult_fee;
        private String send_status;
        private String from;
        private String id;
        /**
         * The is_ prefixed fields (is_complete, is_third, is_invited, is_consult_fee, is_related)
         * are strings, not booleans, so tests must compare against their text form and treat null
         * as unset.
         */
        private String is_complete;
        private String tag;
        private String blood_sugar;
        private String height;
        private String is_third;
        private String is_invited;
        private String type_id;
        /**
         * Text such as mobile and drug_allergy is stored exactly as given, with no trimming or
         * formatting.
         */
        private String mobile;
        private String weight;
        private String compel_reward;
        private String drug_allergy;
        private String is_consult_fee;
        private String name;
        private String case_desc;
        private String is_related;
        /**
         * remark_name and name are separate fields, and nothing in this class picks one over the
         * other.
         */
        private String remark_name;
        private String dept_id;
        private String age;
        /**
         * userpy and keywords are plain strings like the rest, and nothing here derives them from
         * name.
         */
        private String userpy;

        /**
         * Each setter stores its argument as is, without trimming or rejecting null, so passing
         * null clears a field.
         */
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDept_text(String dept_text) {
            this.dept_text = dept_text;
        }

        public void setBlood_fat(String blood_fat) {
            this.blood_fat = blood_fat;
        }

        public void setVisiting_time(String visiting_time) {
            this.visiting_time = visiting_time;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setInquiry_num(String inquiry_num) {
            this.inquiry_num = inquiry_num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setBlood_pressure(String blood_pressure) {
            this.blood_pressure = blood_pressure;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setCholestenone(String cholestenone) {
            this.cholestenone = cholestenone;
        }

        public void setMydoctor_type_id(String mydoctor_type_id) {
            this.mydoctor_type_id = mydoctor_type_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCheck_in_status(String check_in_status) {
            this.check_in_status = check_in_status;
        }

        public void setFace_consult(String face_consult) {
            this.face_consult = face_consult;
        }

        public void setConsult_fee(String consult_fee) {
            this.consult_fee = consult_fee;
        }

        public void setSend_status(String send_status) {
            this.send_status = send_status;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_complete(String is_complete) {
            this.is_complete = is_complete;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setBlood_sugar(String blood_sugar) {
            this.blood_sugar = blood_sugar;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIs_third(String is_third) {
            this.is_third = is_third;
        }

        public void setIs_invited(String is_invited) {
            this.is_invited = is_invited;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setCompel_reward(String compel_reward) {
            this.compel_reward = compel_reward;
        }

        public void setDrug_allergy(String drug_allergy) {
            this.drug_allergy = drug_allergy;
        }

        public void setIs_consult_fee(String is_consult_fee) {
            this.is_consult_fee = is_consult_fee;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCase_desc(String case_desc) {
            this.case_desc = case_desc;
        }

        public void setIs_related(String is_related) {
            this.is_related = is_related;
        }

        public void setRemark_name(String remark_name) {
            this.remark_name = remark_name;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setUserpy(String userpy) {
            this.userpy = userpy;
        }

        /**
         * Each getter returns the stored reference directly, and any field that was never set
         * returns null.
         */
        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getCity() {
            return city;
        }

        public String getDept_text() {
            return dept_text;
        }

        public String getBlood_fat() {
            return blood_fat;
        }

        public String getVisiting_time() {
            return visiting_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getInquiry_num() {
            return inquiry_num;
        }

        public String getRemark() {
            return remark;
        }

        public String getBlood_pressure() {
            return blood_pressure;
        }

        public String getSource() {
            return source;
        }

        public String getUid() {
            return uid;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getCholestenone() {
            return cholestenone;
        }

        public String getMydoctor_type_id() {
            return mydoctor_type_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCheck_in_status() {
            return check_in_status;
        }

        public String getFace_consult() {
            return face_consult;
        }

        public String getConsult_fee() {
            return consult_fee;
        }

        public String getSend_status() {
            return send_status;
        }

        public String getFrom() {
            return from;
        }

        public String getId() {
            return id;
        }

        public String getIs_complete() {
            return is_complete;
        }

        public String getTag() {
            return tag;
        }

        public String getBlood_sugar() {
            return blood_sugar;
        }

        public String getHeight() {
            return height;
        }

        public String getIs_third() {
            return is_third;
        }

        public String getIs_invited() {
            return is_invited;
        }

        public String getType_id() {
            return type_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWeight() {
            return weight;
        }

        public String getCompel_reward() {
            return compel_reward;
        }

        public String getDrug_allergy() {
            return drug_allergy;
        }

        public String getIs_consult_fee() {
            return is_consult_fee;
        }

        public String getName() {
            return name;
        }

        public String getCase_desc() {
            return case_desc;
        }

        public String getIs_related() {
            return is_related;
        }

        public String getRemark_name() {
            return remark_name;
        }

        public String getDept_id() {
            return dept_id;
        }

        public String getAge() {
            return age;
        }

        public String getUserpy() {
            return userpy;
        }
    }
}
