/*
 * Wraps the list in one Serializable object. Each DiagnosisBean carries the server's ids and names
 * next to selectType, and nothing here checks or links them.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's common (used) diagnoses. DiagnosisBean is one diagnosis; selectType is kept on the
 * client only: 1 while the common-diagnosis list is in edit mode, else 0.
 */
public class DiagnosisListBean implements Serializable {
    /**
     * Stored and returned by reference, so edits to the returned list change this bean.
     */
    private List<DiagnosisBean> list;

    public List<DiagnosisBean> getList() {
        return list;
    }

    public void setList(List<DiagnosisBean> list) {
        this.list = list;
    }

    public static class DiagnosisBean implements Serializable {
        /**
         * id and disease_id are separate strings; nothing here ties one to the other.
         */
        private String id;
        private String disease_id;
        private String disease_name;
        private String alias;
        /**
         * An int that starts at 0 in every new bean, so items begin outside edit mode; no code
         * here resets it when edit mode ends.
         */
        private int selectType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDisease_id() {
            return disease_id;
        }

        public void setDisease_id(String disease_id) {
            this.disease_id = disease_id;
        }

        public String getDisease_name() {
            return disease_name;
        }

        public void setDisease_name(String disease_name) {
            this.disease_name = disease_name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getSelectType() {
            return selectType;
        }

        public void setSelectType(int selectType) {
            this.selectType = selectType;
        }
    }
}
