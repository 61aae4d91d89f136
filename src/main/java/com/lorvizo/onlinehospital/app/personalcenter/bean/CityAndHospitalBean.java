/*
 * Row data shared by the hospital, city and department pickers. Only id, name and selectType can
 * be set in code, so rows can be built by hand or marked as chosen. Address, city_name, kind and
 * parent_data are read-only.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * A hospital, city or department row of the pickers; selectType marks the chosen row of a title list.
 */
public class CityAndHospitalBean {

    private String id;
    private String name;
    private String address;
    private String city_name;
    private String kind;
    private ParentDataBean parent_data;
    /**
     * A plain int that starts at 0 on every row. It is the only field meant to change after
     * loading, and it records which title row is chosen.
     */
    private int selectType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getKind() {
        return kind;
    }

    public ParentDataBean getParent_data() {
        return parent_data;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    /**
     * Carries only the parent's name, which getParent_data exposes. It is null when the row has no
     * parent data.
     */
    public static class ParentDataBean {
        private String name;

        public String getName() {
            return name;
        }

    }

}
