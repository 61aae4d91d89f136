/*
 * Carries a record of identifiers (doctor, visit, hospital), a charge type, timestamps and a
 * description, plus a nested hospital, a stop entry and a list of day entries, each day holding
 * its own scheduling counters. No method computes anything: each setter stores its argument as
 * given and each getter returns the stored value or reference, so nested objects and the list are
 * shared with callers, not copied. Every nested type is a non-static inner class, so building one
 * in Java code needs an enclosing instance, such as manage.new Day(). Fields never set keep Java
 * defaults: 0 for ints and null for Strings, lists and nested objects.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.bean;

import java.util.List;

public class OfflineOutpatientManageBean {

    private int charge_type;
    private String update_at;
    private int visit_id;
    /**
     * hospital_id is a String here, whereas OfflineOutpatientSchedulingGvBean stores its
     * hospital_id as an int, so a value moving between the two beans needs converting.
     */
    private String hospital_id;
    private String create_at;
    private HospitalEntity hospital;
    private String desc;
    /**
     * Null until setStop is called, so a caller reading getStop().getStatus() must check for null
     * first or get a NullPointerException.
     */
    private StopEntity stop;
    /**
     * Kept by reference: getDay hands back this same list, so adding or removing through the
     * returned list changes the bean. Null until set, which is a different state from an empty
     * list.
     */
    private List<Day> day;

    public StopEntity getStop() {
        return stop;
    }

    public void setStop(StopEntity stop) {
        this.stop = stop;
    }

    public List<Day> getDay() {
        return day;
    }

    public void setDay(List<Day> day) {
        this.day = day;
    }

    /**
     * Declared among the accessors but an ordinary instance field like the rest; reads 0 when
     * never set.
     */
    private int doctor_id;

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    public void setHospital_id(String hospital_id) {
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

    public int getVisit_id() {
        return visit_id;
    }

    public String getHospital_id() {
        return hospital_id;
    }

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
     * Distinct from OfflineOutpatientSchedulingGvBean.HospitalEntity, which adds a kind field; the
     * two share a simple name but are not interchangeable types. Every field here is a String,
     * including id.
     */
    public  class HospitalEntity {

        private String address;
        private String level_num;
        private String name;
        private String photo;
        private String id;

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
     * visit_id here is a String while the outer visit_id is an int, so comparing them needs a
     * conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric text.
     * start_time and end_time are also Strings, with no format check.
     */
    public  class StopEntity {
        private String start_time;
        private int stop_id;
        private String end_time;
        private String visit_id;
        private String create_at;
        private String desc;
        private String remind;
        private int status;

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStop_id(int stop_id) {
            this.stop_id = stop_id;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setVisit_id(String visit_id) {
            this.visit_id = visit_id;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStop_id() {
            return stop_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getVisit_id() {
            return visit_id;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getDesc() {
            return desc;
        }

        public String getRemind() {
            return remind;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * One element of the day list. time is an int here, unlike the String time in
     * OfflineOutpatientSchedulingGvBean.SchedulingList, and scheduling is a single entity rather
     * than one split into morning, afternoon and night.
     */
    public  class Day {

        private SchedulingEntity scheduling;
        private int is_day;
        private int time;

        public void setScheduling(SchedulingEntity scheduling) {
            this.scheduling = scheduling;
        }

        public void setIs_day(int is_day) {
            this.is_day = is_day;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public SchedulingEntity getScheduling() {
            return scheduling;
        }

        public int getIs_day() {
            return is_day;
        }

        public int getTime() {
            return time;
        }

        /**
         * Nested two levels deep, so a new instance needs a Day: day.new SchedulingEntity().
         * pay_count and count are independent ints, and nothing here keeps one within the other.
         */
        public class SchedulingEntity {

            private int pay_count;
            private int form;
            private int count;
            private int status;

            public void setPay_count(int pay_count) {
                this.pay_count = pay_count;
            }

            public void setForm(int form) {
                this.form = form;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPay_count() {
                return pay_count;
            }

            public int getForm() {
                return form;
            }

            public int getCount() {
                return count;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
