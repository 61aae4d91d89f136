/*
 * Groups one detail record into four parts: base personal data, a list of medicines, guidance data
 * and a set of patient health flags. Each part is held by a nested type and reached only through
 * plain getters and setters. Every value is a String or a list of Strings, so values such as age,
 * price, number and the is_ fields are neither parsed nor checked here. The nested types are inner
 * (non-static) classes, so each instance holds a hidden reference to a KymzPatientDetailBean, and
 * Java serialization writes that outer object along with it. No method reads one field to set
 * another; the classes only carry data between whoever fills them and whoever reads them.
 */
package com.lorvizo.onlinehospital.data.bean;

import java.io.Serializable;
import java.util.List;

public class KymzPatientDetailBean implements Serializable{

    /**
     * Each of the four parts stays null until its setter is called, because no getter creates a
     * default object.
     */
    private BaseInfo base_info;

    /**
     * getMedicine_info returns this list itself rather than a copy, so adding to or removing from
     * the returned list changes the bean's contents.
     */
    private List<MedicineInfo> medicine_info;

    private GuidanceInfo guidance_info;

    private PatientInfo patient_info;

    public BaseInfo getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfo base_info) {
        this.base_info = base_info;
    }

    public GuidanceInfo getGuidance_info() {
        return guidance_info;
    }

    public void setGuidance_info(GuidanceInfo guidance_info) {
        this.guidance_info = guidance_info;
    }

    public PatientInfo getPatient_info() {
        return patient_info;
    }

    public void setPatient_info(PatientInfo patient_info) {
        this.patient_info = patient_info;
    }

    public List<MedicineInfo> getMedicine_info() {
        return medicine_info;
    }

    public void setMedicine_info(List<MedicineInfo> medicine_info) {
        this.medicine_info = medicine_info;
    }

    /**
     * Because this is an inner class, creating one outside the bean needs an enclosing instance,
     * as in bean.new GuidanceInfo().
     */
    public class GuidanceInfo implements Serializable {
        private String order_id;
        private String order_sn;
        private String doctor_id;

        /**
         * The three lists sit beside matching ...Str fields. Nothing here builds the string from
         * the list or the list from the string, so updating one form leaves the other as it was.
         */
        private List<String> for_disease;
        private List<String> medicine_allergic;
        private List<String> medical_history;
        /**
         * A caller that changes for_disease must also call setFor_diseaseStr if the string form is
         * read elsewhere, because the two are stored independently.
         */
        private String for_diseaseStr;
        private String medicine_allergicStr;
        private String medical_historyStr;
        /**
         * revisit_prove and state are stored verbatim, and this class enforces no set of allowed
         * values.
         */
        private String revisit_prove;
        private String state;
        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
        public String getOrder_sn() {
            return order_sn;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }
        public String getDoctor_id() {
            return doctor_id;
        }

        public List<String> getFor_disease() {
            return for_disease;
        }

        public void setFor_disease(List<String> for_disease) {
            this.for_disease = for_disease;
        }

        public List<String> getMedicine_allergic() {
            return medicine_allergic;
        }

        public void setMedicine_allergic(List<String> medicine_allergic) {
            this.medicine_allergic = medicine_allergic;
        }

        public List<String> getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(List<String> medical_history) {
            this.medical_history = medical_history;
        }

        public void setRevisit_prove(String revisit_prove) {
            this.revisit_prove = revisit_prove;
        }
        public String getRevisit_prove() {
            return revisit_prove;
        }

        public void setState(String state) {
            this.state = state;
        }
        public String getState() {
            return state;
        }

        /**
         * Returns only what setFor_diseaseStr stored. It is null if that setter was never called,
         * even when for_disease holds entries.
         */
        public String getFor_diseaseStr() {
            return for_diseaseStr;
        }

        public void setFor_diseaseStr(String for_diseaseStr) {
            this.for_diseaseStr = for_diseaseStr;
        }

        public String getMedicine_allergicStr() {
            return medicine_allergicStr;
        }

        public void setMedicine_allergicStr(String medicine_allergicStr) {
            this.medicine_allergicStr = medicine_allergicStr;
        }

        public String getMedical_historyStr() {
            return medical_historyStr;
        }

        public void setMedical_historyStr(String medical_historyStr) {
            this.medical_historyStr = medical_historyStr;
        }
    }

    /**
     * birth_time and age are both stored, and neither is computed from the other, so the two can
     * disagree.
     */
    public class BaseInfo implements Serializable {
        private String id_card;
        private String user_id;
        private String patient_id;
        private String realname;
        private String birth_time;
        private String province;
        private String city;
        private String sex;
        /**
         * Age is kept as text, so a caller doing arithmetic must parse it (for example "42"
         * becomes 42) and handle null or non-numeric values.
         */
        private String age;
        private String tel;
        private String address;

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public String getUser_id() {
            return user_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }
        public String getPatient_id() {
            return patient_id;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
        public String getRealname() {
            return realname;
        }

        public void setBirth_time(String birth_time) {
            this.birth_time = birth_time;
        }
        public String getBirth_time() {
            return birth_time;
        }

        public void setProvince(String province) {
            this.province = province;
        }
        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }
        public String getCity() {
            return city;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
        public String getSex() {
            return sex;
        }

        public void setAge(String age) {
            this.age = age;
        }
        public String getAge() {
            return age;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
        public String getTel() {
            return tel;
        }

        public void setAddress(String address) {
            this.address = address;
        }
        public String getAddress() {
            return address;
        }

    }

    /**
     * The six is_ fields are Strings, not booleans. No mapping to true or false happens here, and
     * an empty or unexpected value passes through unchanged.
     */
    public class PatientInfo implements Serializable {

        private String is_liver_healthy;
        private String is_kidney_healthy;
        private String is_lactation_or_gestation;

        private String is_medical_history;
        private String is_allergic;
        private String is_family_medical_history;
        public void setIs_medical_history(String is_medical_history) {
            this.is_medical_history = is_medical_history;
        }
        public String getIs_medical_history() {
            return is_medical_history;
        }

        public void setIs_allergic(String is_allergic) {
            this.is_allergic = is_allergic;
        }
        public String getIs_allergic() {
            return is_allergic;
        }

        public void setIs_family_medical_history(String is_family_medical_history) {
            this.is_family_medical_history = is_family_medical_history;
        }
        public String getIs_family_medical_history() {
            return is_family_medical_history;
        }

        public void setIs_liver_healthy(String is_liver_healthy) {
            this.is_liver_healthy = is_liver_healthy;
        }
        public String getIs_liver_healthy() {
            return is_liver_healthy;
        }

        public void setIs_kidney_healthy(String is_kidney_healthy) {
            this.is_kidney_healthy = is_kidney_healthy;
        }
        public String getIs_kidney_healthy() {
            return is_kidney_healthy;
        }

        public void setIs_lactation_or_gestation(String is_lactation_or_gestation) {
            this.is_lactation_or_gestation = is_lactation_or_gestation;
        }
        public String getIs_lactation_or_gestation() {
            return is_lactation_or_gestation;
        }

    }

    /**
     * One instance is one entry in the outer medicine_info list. Like the other nested types, it
     * needs an enclosing KymzPatientDetailBean to be created.
     */
    public class MedicineInfo implements Serializable {
        private String medicine_id;

        private String normal_name;

        private String real_name;

        private String picture_url;

        /**
         * Price is held as text. A caller that totals prices must parse each value (for example
         * "12.50" becomes 12.5) and cope with null or non-numeric strings.
         */
        private String price;

        private String specs;

        /**
         * Stored as a String like price, so it is neither range-checked nor converted here.
         */
        private String number;

        private String cover;

        /**
         * The five usage_ values are kept as separate strings, and this class builds no combined
         * usage text from them.
         */
        private String usage_frequency;
        private String usage_dosage;
        private String usage_unit;
        private String usage_time;
        private String usage_way;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setMedicine_id(String medicine_id) {
            this.medicine_id = medicine_id;
        }
        public String getMedicine_id() {
            return medicine_id;
        }

        public void setNormal_name(String normal_name) {
            this.normal_name = normal_name;
        }
        public String getNormal_name() {
            return normal_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }
        public String getReal_name() {
            return real_name;
        }

        public void setPicture_url(String picture_url) {
            this.picture_url = picture_url;
        }
        public String getPicture_url() {
            return picture_url;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }
        public String getSpecs() {
            return specs;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
        public String getCover() {
            return cover;
        }

        public void setNumber(String number) {
            this.number = number;
        }
        public String getNumber() {
            return number;
        }

        public String getUsage_frequency() {
            return usage_frequency;
        }

        public void setUsage_frequency(String usage_frequency) {
            this.usage_frequency = usage_frequency;
        }

        public String getUsage_dosage() {
            return usage_dosage;
        }

        public void setUsage_dosage(String usage_dosage) {
            this.usage_dosage = usage_dosage;
        }

        public String getUsage_unit() {
            return usage_unit;
        }

        public void setUsage_unit(String usage_unit) {
            this.usage_unit = usage_unit;
        }

        public String getUsage_time() {
            return usage_time;
        }

        public void setUsage_time(String usage_time) {
            this.usage_time = usage_time;
        }

        public String getUsage_way() {
            return usage_way;
        }

        public void setUsage_way(String usage_way) {
            this.usage_way = usage_way;
        }
    }
}
