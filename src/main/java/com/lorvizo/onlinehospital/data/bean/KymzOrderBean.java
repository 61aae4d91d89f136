/*
 * Parcelable holder for one order record of twenty-five strings. The fields cover ids for the
 * order, user, patient and doctor; disease, allergy and medical-history text; lock and end flags;
 * a connection count; several timestamps; and the patient's name, sex and age. Every value,
 * numeric-looking or not, is kept as a String, so any arithmetic on counts or times needs parsing
 * first. The Parcel constructor and writeToParcel copy the fields as one unnamed sequence, so they
 * must list them in the same order.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KymzOrderBean implements Parcelable {

    private String id;
    private String order_sn;
    private String user_id;
    private String patient_id;
    private String doctor_id;
    private String for_disease;
    private String medicine_allergic;
    private String medical_history;
    private String revisit_prove;
    private String source;
    private String channel;
    private String doctor_feedback;
    /**
     * state, is_lock and is_script_end are flags kept as text; this class assigns no meaning to
     * their values and does no validation.
     */
    private String state;
    private String is_lock;
    private String is_script_end;
    private String lock_time;
    /**
     * connect_number is a count stored as text, so a missing value is null, not 0, and must be
     * parsed before any arithmetic.
     */
    private String connect_number;
    private String first_connect_time;
    /**
     * lock_time, first_connect_time, script_end_time, create_time and update_time are plain
     * strings; no date format is checked or parsed in this class.
     */
    private String script_end_time;
    private String create_time;
    private String update_time;
    /**
     * real_name, sex and age are kept on the order itself, so they travel with it through a Parcel
     * without a separate patient object.
     */
    private String real_name;
    private String sex;
    private String age;
    private String group_id;

    /**
     * group_id's accessors sit apart from the others, but the field still takes the last slot in
     * both parcel methods.
     */
    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * No-argument constructor; every field starts null until a setter or the Parcel constructor
     * fills it.
     */
    public KymzOrderBean() {
    }

    /**
     * Reads the twenty-five strings in writeToParcel's order. The sequence has no names, so moving
     * one read, say sex before real_name, would put the name into sex and the sex value into
     * real_name without any error.
     */
    protected KymzOrderBean(Parcel in) {
        id = in.readString();
        order_sn = in.readString();
        user_id = in.readString();
        patient_id = in.readString();
        doctor_id = in.readString();
        for_disease = in.readString();
        medicine_allergic = in.readString();
        medical_history = in.readString();
        revisit_prove = in.readString();
        source = in.readString();
        channel = in.readString();
        doctor_feedback = in.readString();
        state = in.readString();
        is_lock = in.readString();
        is_script_end = in.readString();
        lock_time = in.readString();
        connect_number = in.readString();
        first_connect_time = in.readString();
        script_end_time = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        real_name = in.readString();
        sex = in.readString();
        age = in.readString();
        group_id = in.readString();
    }

    /**
     * Static hook that Android looks up by name to rebuild instances; newArray only allocates a
     * null-filled array.
     */
    public static final Creator<KymzOrderBean> CREATOR = new Creator<KymzOrderBean>() {
        @Override
        public KymzOrderBean createFromParcel(Parcel in) {
            return new KymzOrderBean(in);
        }

        @Override
        public KymzOrderBean[] newArray(int size) {
            return new KymzOrderBean[size];
        }
    };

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getFor_disease() {
        return for_disease;
    }

    public void setFor_disease(String for_disease) {
        this.for_disease = for_disease;
    }

    public String getMedicine_allergic() {
        return medicine_allergic;
    }

    public void setMedicine_allergic(String medicine_allergic) {
        this.medicine_allergic = medicine_allergic;
    }

    public String getMedical_history() {
        return medical_history;
    }

    public void setMedical_history(String medical_history) {
        this.medical_history = medical_history;
    }

    public String getRevisit_prove() {
        return revisit_prove;
    }

    public void setRevisit_prove(String revisit_prove) {
        this.revisit_prove = revisit_prove;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDoctor_feedback() {
        return doctor_feedback;
    }

    public void setDoctor_feedback(String doctor_feedback) {
        this.doctor_feedback = doctor_feedback;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getIs_script_end() {
        return is_script_end;
    }

    public void setIs_script_end(String is_script_end) {
        this.is_script_end = is_script_end;
    }

    public String getLock_time() {
        return lock_time;
    }

    public void setLock_time(String lock_time) {
        this.lock_time = lock_time;
    }

    public String getConnect_number() {
        return connect_number;
    }

    public void setConnect_number(String connect_number) {
        this.connect_number = connect_number;
    }

    public String getFirst_connect_time() {
        return first_connect_time;
    }

    public void setFirst_connect_time(String first_connect_time) {
        this.first_connect_time = first_connect_time;
    }

    public String getScript_end_time() {
        return script_end_time;
    }

    public void setScript_end_time(String script_end_time) {
        this.script_end_time = script_end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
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

    /**
     * Zero: the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-five fields in the same order the Parcel constructor reads them; a null
     * field is written as null and comes back as null. A new field must go at the same position
     * here and in the constructor, for instance appended after group_id in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(order_sn);
        dest.writeString(user_id);
        dest.writeString(patient_id);
        dest.writeString(doctor_id);
        dest.writeString(for_disease);
        dest.writeString(medicine_allergic);
        dest.writeString(medical_history);
        dest.writeString(revisit_prove);
        dest.writeString(source);
        dest.writeString(channel);
        dest.writeString(doctor_feedback);
        dest.writeString(state);
        dest.writeString(is_lock);
        dest.writeString(is_script_end);
        dest.writeString(lock_time);
        dest.writeString(connect_number);
        dest.writeString(first_connect_time);
        dest.writeString(script_end_time);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(real_name);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(group_id);
    }
}
