/*
 * Carries a scheduling grid record: outer identifiers, a charge type, timestamps and a
 * description, a hospital, and a list of SchedulingList entries. Each entry holds an is_day int, a
 * time String and a SchedulingEntity split into morning, afternoon and night slot objects. Data is
 * reached by walking down through getters, for example
 * bean.getScheduling().get(i).getScheduling().getMorning(), and any link in that chain may be null
 * because nothing initializes lists or nested objects. Setters store values as given and getters
 * return the same references, so edits through a returned list or slot change the bean. Every
 * nested type is a non-static inner class and needs its enclosing instance to be constructed in
 * code.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.bean;

import java.util.List;

public class OfflineOutpatientSchedulingGvBean {

    private int charge_type;
    private String update_at;
    /**
     * Null until setScheduling is called. Null and an empty list are different states, and get(0)
     * fails on either: NullPointerException on null, IndexOutOfBoundsException on empty.
     */
    private List<SchedulingList> scheduling;
    private HospitalEntity hospital;
    private int doctor_id;
    private String desc;

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setScheduling(List<SchedulingList> scheduling) {
        this.scheduling = scheduling;
    }

    /**
     * Assigns the visit_id field declared further down; declaration order does not matter here
     * because every instance field holds its default before any method runs.
     */
    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    /**
     * hospital_id is an int in this bean, while the nested HospitalEntity keeps its id as a
     * String, so the two are not directly comparable; an Integer and a String are never equal
     * under equals.
     */
    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setHospital(HospitalEntity hospital) {
        this.hospital = hospital;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public List<SchedulingList> getScheduling() {
        return scheduling;
    }

    public int getVisit_id() {
        return visit_id;
    }

    /**
     * Declared after their accessors; both read 0 until their setters run.
     */
    private int visit_id;
    private int hospital_id;

    public int getHospital_id() {
        return hospital_id;
    }

    /**
     * Null until setCreate_at is called; stored as free text with no format check.
     */
    private String create_at;


    public String getCreate_at() {
        return create_at;
    }

    public HospitalEntity getHospital() {
        return hospital;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * One element of the scheduling list. time is a String here, unlike Day.time in
     * OfflineOutpatientManageBean, which is an int. Creating one in code takes gvBean.new
     * SchedulingList().
     */
    public class SchedulingList {

        public SchedulingEntity getScheduling() {
            return scheduling;
        }

        public void setScheduling(SchedulingEntity scheduling) {
            this.scheduling = scheduling;
        }

        public int getIs_day() {
            return is_day;
        }

        public void setIs_day(int is_day) {
            this.is_day = is_day;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Declared below their accessors. scheduling is null until set, so
         * getScheduling().getMorning() throws NullPointerException on an element whose scheduling
         * was never assigned.
         */
        private SchedulingEntity scheduling;
        private int is_day;
        private String time;

        /**
         * Groups three slot objects, one per field: morning, afternoon and night. Each may be null
         * independently, so a caller visiting every slot should check each one before reading its
         * counts. A new instance needs a SchedulingList: entry.new SchedulingEntity().
         */
        public class SchedulingEntity{


            private SchedulingMorningnoonBean morning;
            private SchedulingNightnoonBean night;

            /**
             * afternoon is declared just below this getter; an instance field can be used from a
             * method wherever it is declared in the class body.
             */
            public SchedulingAfternoonBean getAfternoon() {
                return afternoon;
            }

            public void setAfternoon(SchedulingAfternoonBean afternoon) {
                this.afternoon = afternoon;
            }

            private SchedulingAfternoonBean afternoon;

            public SchedulingNightnoonBean getNight() {
                return night;
            }

            public void setNight(SchedulingNightnoonBean night) {
                this.night = night;
            }

            public SchedulingMorningnoonBean getMorning() {
                return morning;
            }

            public void setMorning(SchedulingMorningnoonBean morning) {
                this.morning = morning;
            }
            /**
             * The three slot classes declare identical fields and accessors but are separate
             * types, so an object of one cannot be stored in another's field, and shared handling
             * needs separate code or a field-by-field copy. start_time and end_time are ints here,
             * whereas OfflineOutpatientSchedulingSettingDetailBean keeps them as Strings.
             */
            public class SchedulingNightnoonBean {

                private int pay_count;
                private int start_time;
                private int scheduling_id;
                private int form;
                private int count;
                private int end_time;
                private int status;

                public void setPay_count(int pay_count) {
                    this.pay_count = pay_count;
                }

                public void setStart_time(int start_time) {
                    this.start_time = start_time;
                }

                public void setScheduling_id(int scheduling_id) {
                    this.scheduling_id = scheduling_id;
                }

                public void setForm(int form) {
                    this.form = form;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setEnd_time(int end_time) {
                    this.end_time = end_time;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getPay_count() {
                    return pay_count;
                }

                public int getStart_time() {
                    return start_time;
                }

                public int getScheduling_id() {
                    return scheduling_id;
                }

                public int getForm() {
                    return form;
                }

                public int getCount() {
                    return count;
                }

                public int getEnd_time() {
                    return end_time;
                }

                public int getStatus() {
                    return status;
                }
            }

            /**
             * Same fields as SchedulingNightnoonBean; an instance is held in the afternoon field
             * of the enclosing SchedulingEntity.
             */
            public class SchedulingAfternoonBean {

                private int pay_count;
                private int start_time;
                private int scheduling_id;
                private int form;
                private int count;
                private int end_time;
                private int status;

                public void setPay_count(int pay_count) {
                    this.pay_count = pay_count;
                }

                public void setStart_time(int start_time) {
                    this.start_time = start_time;
                }

                public void setScheduling_id(int scheduling_id) {
                    this.scheduling_id = scheduling_id;
                }

                public void setForm(int form) {
                    this.form = form;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setEnd_time(int end_time) {
                    this.end_time = end_time;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getPay_count() {
                    return pay_count;
                }

                public int getStart_time() {
                    return start_time;
                }

                public int getScheduling_id() {
                    return scheduling_id;
                }

                public int getForm() {
                    return form;
                }

                public int getCount() {
                    return count;
                }

                public int getEnd_time() {
                    return end_time;
                }

                public int getStatus() {
                    return status;
                }
            }

            /**
             * Same fields as the other two slot classes; an instance is held in the morning field.
             * This class keeps pay_count and count as unrelated ints, with no check tying one to
             * the other.
             */
            public class SchedulingMorningnoonBean {

                private int pay_count;
                private int start_time;
                private int scheduling_id;
                private int form;
                private int count;
                private int end_time;
                private int status;

                public void setPay_count(int pay_count) {
                    this.pay_count = pay_count;
                }

                public void setStart_time(int start_time) {
                    this.start_time = start_time;
                }

                public void setScheduling_id(int scheduling_id) {
                    this.scheduling_id = scheduling_id;
                }

                public void setForm(int form) {
                    this.form = form;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setEnd_time(int end_time) {
                    this.end_time = end_time;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getPay_count() {
                    return pay_count;
                }

                public int getStart_time() {
                    return start_time;
                }

                public int getScheduling_id() {
                    return scheduling_id;
                }

                public int getForm() {
                    return form;
                }

                public int getCount() {
                    return count;
                }

                public int getEnd_time() {
                    return end_time;
                }

                public int getStatus() {
                    return status;
                }
            }

           
        }
    }

    /**
     * Adds kind to the fields in OfflineOutpatientManageBean.HospitalEntity; all six are Strings
     * and read null until set.
     */
    public class HospitalEntity {

        private String address;
        private String level_num;
        private String name;
        private String photo;
        private String id;
        private String kind;

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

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
}
