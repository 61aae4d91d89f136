/*
 * Holds one decoded appointment-order list response: a count string plus a list of order entries.
 * Each entry carries payment, schedule and status fields and three nested records for the patient
 * case, the hospital and the doctor. It is a mutable holder with no logic, filled through fields
 * or setters and read through getters. The nested classes are non-static inner classes, so
 * creating one with new needs an enclosing instance.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import java.util.List;

public class AppointmentOrderBean {

    /**
     * count is a String, and nothing here ties it to lists.size(); parse it before comparing,
     * since "10" sorts before "9" as text.
     */
    private String count;
    /**
     * Null until setLists runs or a converter fills it, so guard for null before iterating.
     */
    private List<AppointmentOrderListBean> lists;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean too.
     */
    public List<AppointmentOrderListBean> getLists() {
        return lists;
    }

    public void setLists(List<AppointmentOrderListBean> lists) {
        this.lists = lists;
    }

    /**
     * Inner class rather than static nested: outside code creates one with bean.new
     * AppointmentOrderListBean(), and each instance keeps a reference to that enclosing bean.
     */
    public class AppointmentOrderListBean {

        /**
         * Fields carry no serialization annotations, so a converter that reads fields binds them
         * by their exact names; renaming one leaves it at its default value.
         */
        private int id;
        private String transaction_id;
        private String order_sn;
        /**
         * fee and real_pay_fee are strings, so any sum or comparison needs parsing first; compare
         * with BigDecimal.compareTo, since "10" and "10.00" are unequal strings but equal numbers.
         */
        private String fee;
        private String real_pay_fee;
        /**
         * The int fields default to 0 when never set, so a 0 in pay_status, finished_at or the
         * time fields cannot be told apart from a missing value.
         */
        private int pay_status;
        private int charge_type;
        /**
         * finished_at is an int while create_at is a String, so the two are not in one form and
         * cannot be compared directly.
         */
        private int finished_at;
        private String create_at;
        /**
         * see_status is a String while pay_status and charge_type are ints; test it with equals
         * against a string, not with == or as a number.
         */
        private String see_status;
        private CasesInfoEntity casesInfo;
        private HospitalInfoEntity hospitalInfo;
        private DoctorInfoEntity doctorInfo;
        /**
         * sch_number and the time fields are plain ints; an int tops out at 2147483647, so larger
         * numbers in a response do not fit.
         */
        private int sch_number;
        private int start_time;
        private int end_time;
        private int time;
        private int noon;

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setReal_pay_fee(String real_pay_fee) {
            this.real_pay_fee = real_pay_fee;
        }

        public void setCharge_type(int charge_type) {
            this.charge_type = charge_type;
        }

        public void setFinished_at(int finished_at) {
            this.finished_at = finished_at;
        }

        public void setHospitalInfo(HospitalInfoEntity hospitalInfo) {
            this.hospitalInfo = hospitalInfo;
        }

        public void setSch_number(int sch_number) {
            this.sch_number = sch_number;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setSee_status(String see_status) {
            this.see_status = see_status;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setNoon(int noon) {
            this.noon = noon;
        }

        public void setCasesInfo(CasesInfoEntity casesInfo) {
            this.casesInfo = casesInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setDoctorInfo(DoctorInfoEntity doctorInfo) {
            this.doctorInfo = doctorInfo;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getReal_pay_fee() {
            return real_pay_fee;
        }

        public int getCharge_type() {
            return charge_type;
        }

        public int getFinished_at() {
            return finished_at;
        }

        public HospitalInfoEntity getHospitalInfo() {
            return hospitalInfo;
        }

        public int getSch_number() {
            return sch_number;
        }

        public String getFee() {
            return fee;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getSee_status() {
            return see_status;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getNoon() {
            return noon;
        }

        public CasesInfoEntity getCasesInfo() {
            return casesInfo;
        }

        public int getId() {
            return id;
        }

        public int getTime() {
            return time;
        }

        public DoctorInfoEntity getDoctorInfo() {
            return doctorInfo;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        /**
         * Patient case record: sex is an int while age is a String, so numeric age checks need
         * parsing.
         */
        public class CasesInfoEntity {

            private String name;
            private int sex;
            private String age;

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public int getSex() {
                return sex;
            }

            public String getName() {
                return name;
            }

            public String getAge() {
                return age;
            }
        }

        /**
         * Unlike the entry's own int id, this id is a String.
         */
        public class HospitalInfoEntity {

            private String address;
            private String level_num;
            private String name;
            private String id;
            private String photo;

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLevel_num(String level_num) {
                this.level_num = level_num;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public String getLevel_num() {
                return level_num;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Doctor record with only string fields, each null until set.
         */
        public class DoctorInfoEntity {

            private String name;
            private String avatar;
            private String title;
            private String keshi_text;
            private String skeshi_text;

            public void setName(String name) {
                this.name = name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setKeshi_text(String keshi_text) {
                this.keshi_text = keshi_text;
            }

            public void setSkeshi_text(String skeshi_text) {
                this.skeshi_text = skeshi_text;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTitle() {
                return title;
            }

            public String getKeshi_text() {
                return keshi_text;
            }

            public String getSkeshi_text() {
                return skeshi_text;
            }
        }
    }
}
