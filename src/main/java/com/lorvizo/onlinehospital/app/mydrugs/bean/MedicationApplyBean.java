/*
 * A page of applications. The count and the rows arrive together but are stored separately, so
 * nothing makes num equal list.size(), for example when only one page of a longer list is loaded.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.util.List;

/**
 * A page of patients' medication applications; num is the total count the title shows.
 */
public class MedicationApplyBean {
    /**
     * A string, so parse it before any arithmetic.
     */
    private String num;
    private List<MedicationApplyBeanList> list;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<MedicationApplyBeanList> getList() {
        return list;
    }

    public void setList(List<MedicationApplyBeanList> list) {
        this.list = list;
    }

    /**
     * One application; read_status "1" is unread, "2" read. create_time is in seconds.
     */
    public static class MedicationApplyBeanList {
        /**
         * id and uid are separate strings; nothing here links them.
         */
        private String id;
        private String uid;
        private String name;
        private String avatar;
        /**
         * Seconds as a string: parse it and multiply by 1000 for a millisecond clock, e.g. "1500"
         * gives 1500000 ms.
         */
        private String create_time;
        /**
         * Strings, so test with equals("1") rather than parsing; any value other than 1 or 2
         * passes through unchanged.
         */
        private String read_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRead_status() {
            return read_status;
        }

        public void setRead_status(String read_status) {
            this.read_status = read_status;
        }
    }
}
