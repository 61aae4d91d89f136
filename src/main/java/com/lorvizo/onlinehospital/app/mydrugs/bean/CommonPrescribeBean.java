/*
 * Holds one common prescription as a serializable data object: its id, initial diagnosis, medicine
 * count and medicine list, each with a plain getter and setter.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CommonPrescribeBean implements Serializable{
    private String recipe_id ;//  处方id
    private String initial_diagnosis;//  初步诊断
    /**
     * Set separately from medicines; nothing here keeps it equal to the list's size.
     */
    private int medicines_num ;
    private List<MedicinesBean> medicines;

    public String getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getInitial_diagnosis() {
        return initial_diagnosis;
    }

    public void setInitial_diagnosis(String initial_diagnosis) {
        this.initial_diagnosis = initial_diagnosis;
    }

    public int getMedicines_num() {
        return medicines_num;
    }

    public void setMedicines_num(int medicines_num) {
        this.medicines_num = medicines_num;
    }

    public List<MedicinesBean> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<MedicinesBean> medicines) {
        this.medicines = medicines;
    }
}
