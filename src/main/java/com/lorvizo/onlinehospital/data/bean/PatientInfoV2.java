/*
 * Holds one patient's profile and moves it between screens as a Parcelable. writeToParcel writes
 * twelve strings, then is_akey, then the tags as a count followed by three strings per tag. The
 * parcel constructor reads them back in that same order. Display helpers choose the name to show
 * and turn the gender code into text.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.patient.entity.PatientTagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient as the chat screens show it: name or nickname, gender ("1" male, "2" female), age,
 * birthday, contact, last diagnosis, the doctor's remark and tags, and whether the doctor follows
 * the patient (is_akey, 0 not followed).
 */
public class PatientInfoV2 implements Parcelable {
    private String uid;
    private String name;
    private String nickname;
    private String avatar;
    private String gender;
    private String age;
    private String birthday;
    private String mobile;
    private String city;
    private String diagnosis_tag;
    private String remark_name;
    private String created_at;
    private int is_akey;
    /**
     * Null unless filled. A null list survives the parcel as null, and an empty list comes back
     * empty.
     */
    private List<PatientTagBean> tags;

    public PatientInfoV2() {
    }

    protected PatientInfoV2(Parcel in) {
        uid = in.readString();
        name = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        gender = in.readString();
        age = in.readString();
        birthday = in.readString();
        mobile = in.readString();
        city = in.readString();
        diagnosis_tag = in.readString();
        remark_name = in.readString();
        created_at = in.readString();
        is_akey = in.readInt();
        // A count of -1 marks a null list, so tags stays null. A count of 0 gives an empty list.
        // Example: two tags give 2 followed by six strings.
        int count = in.readInt();
        if (count >= 0) {
            tags = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // The three reads are passed in the order they were written: id, name, type.
                tags.add(new PatientTagBean(in.readString(), in.readString(), in.readString()));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(gender);
        dest.writeString(age);
        dest.writeString(birthday);
        dest.writeString(mobile);
        dest.writeString(city);
        dest.writeString(diagnosis_tag);
        dest.writeString(remark_name);
        dest.writeString(created_at);
        dest.writeInt(is_akey);
        if (tags == null) {
            // -1 is used so that a null list can be told apart from an empty one, which writes 0.
            dest.writeInt(-1);
        } else {
            dest.writeInt(tags.size());
            for (PatientTagBean tag : tags) {
                dest.writeString(tag.getId());
                dest.writeString(tag.getName());
                dest.writeString(tag.getType());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PatientInfoV2> CREATOR = new Creator<PatientInfoV2>() {
        @Override
        public PatientInfoV2 createFromParcel(Parcel in) {
            return new PatientInfoV2(in);
        }

        @Override
        public PatientInfoV2[] newArray(int size) {
            return new PatientInfoV2[size];
        }
    };

    /** the name, or the nickname when there is no name */
    public String getNameStr() {
        // An empty or null name falls back to the nickname. Example: name "" and nickname "abc"
        // give "abc". If both are missing, the result is the nickname, possibly null.
        return TextUtils.isEmpty(name) ? nickname : name;
    }

    public String getPatientName() {
        // This returns the same value as getNameStr.
        return getNameStr();
    }

    public String getGenderStr() {
        // "1" gives 男, "2" gives 女, and anything else, null included, gives "". Calling equals on
        // the constant means a null gender throws nothing.
        return "1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "";
    }

    public String getAddressText() {
        // The address shown is the city alone.
        return city;
    }

    public int is_akey() {
        // Both this and getIs_akey return the same field. 0 means the doctor does not follow the
        // patient.
        return is_akey;
    }

    public int getIs_akey() {
        return is_akey;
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

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCity() {
        return city;
    }

    public String getDiagnosis_tag() {
        return diagnosis_tag;
    }

    public String getRemark_name() {
        return remark_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<PatientTagBean> getTags() {
        // This returns the held list itself, so a caller changing it changes this patient and what
        // a later writeToParcel sends.
        return tags;
    }
}
