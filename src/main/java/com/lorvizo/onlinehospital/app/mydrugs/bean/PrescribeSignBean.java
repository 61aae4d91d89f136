/*
 * Holds a signed prescription as strings plus a list of Medicine entries, all with plain accessors
 * and no logic. Because the bean is sent as a Serializable whole, every field and every Medicine
 * in the list goes with it, so the list object must be serializable too. The medicines list is
 * stored and returned by reference, so editing the returned list changes the bean.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed prescription the server returns; the chat sends it whole as an electronic-prescription
 * message, whose card reads these fields (patient, diagnosis, drugs, and the recipe or order to open).
 */
public class PrescribeSignBean implements Serializable {
    /**
     * recipe_id, dp_recipe_id and recipe_type are set independently; nothing here picks one over
     * another.
     */
    private String recipe_id;
    private String dp_recipe_id;
    private String recipe_type;
    /**
     * order_id and order_sn are separate strings, and either can stay null.
     */
    private String order_id;
    private String order_sn;
    private String user_name;
    /**
     * Named sex here but gender in PrescribeDetailBean, so copying between the two needs an
     * explicit mapping.
     */
    private String sex;
    private String age;
    /**
     * One string, unlike the separate diagnosis fields of PrescribeDetailBean.
     */
    private String diagnosis;
    private List<Medicine> medicines;

    public String getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getDp_recipe_id() {
        return dp_recipe_id;
    }

    public void setDp_recipe_id(String dp_recipe_id) {
        this.dp_recipe_id = dp_recipe_id;
    }

    public String getRecipe_type() {
        return recipe_type;
    }

    public void setRecipe_type(String recipe_type) {
        this.recipe_type = recipe_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public List<Medicine> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<Medicine> medicines) {
        this.medicines = medicines;
    }

    /**
     * One prescribed drug as the prescription card shows it.
     */
    public static class Medicine implements Serializable {
        private String name;
        private String specification;
        private String business_name;
        /**
         * price and number are strings; parse them before multiplying, e.g. "12.5" and "2" give
         * 25.0.
         */
        private String price;
        private String number;
        private String cover;
        /**
         * dosage and usage are stored as single strings, not split into parts the way the product
         * rows of OwnBuyDetailAdapter are.
         */
        private String dosage;
        private String usage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }
    }
}
