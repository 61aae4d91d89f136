/*
 * Holds one page of consultation orders: a num string and a list of ConsultOrderListBean rows,
 * each carrying patient, payment, status and timing strings plus an optional nested doctor record.
 * Values arrive through setters. The only derived outputs are two per-row readings of the stored
 * codes: a display title chosen by is_directional, and an IM State chosen by source_type first and
 * is_directional second. Several accessor pairs read and write the same field, so a write through
 * either name is seen by both.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import com.lorvizo.onlinehospital.app.thirdparty.im.State;

import java.util.List;

public class ConsultOrderBean {

    private String num;
    /**
     * Stays null until setList is called; getList hands back the same reference it was given, so a
     * caller that changes the list changes this bean's contents.
     */
    private List<ConsultOrderListBean> list;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ConsultOrderListBean> getList() {
        return list;
    }

    public void setList(List<ConsultOrderListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be created without an outer ConsultOrderBean; fee, age and time
     * values are kept as strings and never parsed here.
     */
    public static class ConsultOrderListBean {
        // IM source picked from the order's source type, then its consult type
        public State getOrderIMSource() {
            // The constant comes first in each equals call, so a null code falls through to
            // Secondary instead of throwing. source_type is tested first: source_type "1" with
            // is_directional "10" gives Tertiary, not Primary.
            if ("1".equals(source_type))
                return State.Tertiary.INSTANCE;
            else if ("10".equals(is_directional))
                return State.Primary.INSTANCE;
            else
                return State.Secondary.INSTANCE;
        }
        /**
         * audit_state and audit_note have no logic attached here; they are only stored and
         * returned.
         */
        private String audit_state;
        private String audit_note;




        private String lob_id;
        private String consult_id;
        private String patient_name;
        private String patient_sex;
        private String patient_age;
        private String user_id;
        private String pay_type;
        /**
         * Consult-type code read by both getConsultTitle and getOrderIMSource; getConsultTitle
         * switches on it directly, so a null value there throws NullPointerException.
         */
        private String is_directional;
        /**
         * Checked before is_directional in getOrderIMSource; only the exact string "1" selects the
         * Tertiary state.
         */
        private String source_type;
        private String order_sn;
        private String fee;
        private String real_pay_fee;
        private String status;
        private String created_at;
        private String case_description;
        private String finished_at;
        private String transaction_id;
        private String id;

        public String getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getAudit_note() {
            return audit_note;
        }

        public void setAudit_note(String audit_note) {
            this.audit_note = audit_note;
        }

        public String getLob_id() {
            return lob_id;
        }

        public void setLob_id(String lob_id) {
            this.lob_id = lob_id;
        }

        public String getConsult_id() {
            return consult_id;
        }

        public void setConsult_id(String consult_id) {
            this.consult_id = consult_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getFinished_at() {
            return finished_at;
        }

        public void setFinished_at(String finished_at) {
            this.finished_at = finished_at;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getIs_directional() {
            return is_directional;
        }

        public void setIs_directional(String is_directional) {
            this.is_directional = is_directional;
        }
        /**
         * Maps the is_directional code to a fixed display title. Codes "0" through "7" and "10"
         * have titles, and any other code, such as "8" or "9", leaves the result as "". A switch
         * on a String calls hashCode on it, so a null is_directional throws NullPointerException
         * rather than returning "".
         */
        public String getConsultTitle() {
            String title = "";
            switch (is_directional) {
                case "0"://图文咨询
                    title = "图文咨询";
                    break;
                case "1"://急速图文
                    title = "极速图文问诊";
                    break;
                case "2"://视频咨询
                    title = "视频咨询";
                    break;
                case "3"://急速视频
                    title = "极速视频问诊";
                    break;
                case "4"://电话咨询
                    title = "电话咨询";
                    break;
                case "5"://极速电话
                    title = "极速电话问诊";
                    break;
                case "6"://图文报告解读
                    title = "图文报告解读";
                    break;
                case "7"://极速报告解读
                    title = "极速图文报告解读";
                    break;
                // Code "10" is also the value that makes getOrderIMSource return Primary when
                // source_type is not "1".
                case "10"://极速开方
                    title = "极速复诊开方";
                    break;
            }

            return title;
        }
        /**
         * getName and setName are aliases of getPatient_name and setPatient_name over the same
         * patient_name field; setting through one replaces what the other returns.
         */
        public String getName() {
            return patient_name;
        }

        public void setName(String name) {
            this.patient_name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getReal_pay_fee() {
            return real_pay_fee;
        }

        public void setReal_pay_fee(String real_pay_fee) {
            this.real_pay_fee = real_pay_fee;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Alias of getPatient_sex over patient_sex, just as getAge and setAge below share
         * patient_age with getPatient_age.
         */
        public String getSex() {
            return patient_sex;
        }

        public void setSex(String sex) {
            this.patient_sex = sex;
        }

        public String getAge() {
            return patient_age;
        }

        public void setAge(String age) {
            this.patient_age = age;
        }

        public String getCase_description() {
            return case_description;
        }

        public void setCase_description(String case_description) {
            this.case_description = case_description;
        }


        /**
         * Null until set; getDoctor_info does not create an empty instance.
         */
        private ConsultOrderDoctorBean doctor_info;

        public ConsultOrderDoctorBean getDoctor_info() {
            return doctor_info;
        }

        public void setDoctor_info(ConsultOrderDoctorBean doctor_info) {
            this.doctor_info = doctor_info;
        }

        public String getSource_type() {
            return source_type;
        }

        public void setSource_type(String source_type) {
            this.source_type = source_type;
        }

        /**
         * Not static, so constructing it with new needs an enclosing ConsultOrderListBean
         * instance; it stores the doctor's realname, title and keshi_text strings and derives
         * nothing from them.
         */
        public class ConsultOrderDoctorBean {
            private String realname;
            private String title;
            private String keshi_text;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getKeshi_text() {
                return keshi_text;
            }

            public void setKeshi_text(String keshi_text) {
                this.keshi_text = keshi_text;
            }
        }
    }
}
