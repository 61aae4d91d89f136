package com.lorvizo.onlinehospital.app.patient.entity;

/**
 * A patient's case (PatientApi.getCaseDetail): the patient's name, gender and age, the illness
 * description, whether medicine is taken (is_medicine "1" or "2") and the images as a JSON array text.
 */
public class CaseDetailBean {

    private String name;
    private String gender;
    private String age;
    private String description;
    private String is_medicine;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_medicine() {
        return is_medicine;
    }

    public void setIs_medicine(String is_medicine) {
        this.is_medicine = is_medicine;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
