/*
 * Carries one course result between Android components as a Parcel. writeToParcel flattens the
 * five string fields in a fixed order, and CREATOR hands the Parcel to the protected constructor,
 * which reads them back in that same order. The getters only read; nothing here changes the fields
 * after construction.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course in the search results.
 */
public class SearchResourceYikeBean implements Parcelable {
    private String id;
    private String title;
    private String hospital_name;
    private String doctor_name;
    private String course_cover;

    public SearchResourceYikeBean() {
    }

    /**
     * Reads must follow writeToParcel exactly: id, then title, hospital_name, doctor_name and
     * course_cover. Swapping two lines would put one field's text into another.
     */
    protected SearchResourceYikeBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        hospital_name = in.readString();
        doctor_name = in.readString();
        course_cover = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(hospital_name);
        dest.writeString(doctor_name);
        dest.writeString(course_cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResourceYikeBean> CREATOR = new Creator<SearchResourceYikeBean>() {
        @Override
        public SearchResourceYikeBean createFromParcel(Parcel in) {
            return new SearchResourceYikeBean(in);
        }

        @Override
        public SearchResourceYikeBean[] newArray(int size) {
            return new SearchResourceYikeBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getCourse_cover() {
        return course_cover;
    }
}
