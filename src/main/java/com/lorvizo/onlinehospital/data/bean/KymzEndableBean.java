/*
 * Parcelable wrapper around a single status string. The Parcel constructor reads back the one
 * string that writeToParcel writes, and CREATOR lets Android rebuild the object.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KymzEndableBean implements Parcelable {

    private String status;

    public KymzEndableBean() {
    }

    protected KymzEndableBean(Parcel in) {
        status = in.readString();
    }

    /**
     * newArray only allocates; its slots start as null.
     */
    public static final Creator<KymzEndableBean> CREATOR = new Creator<KymzEndableBean>() {
        @Override
        public KymzEndableBean createFromParcel(Parcel in) {
            return new KymzEndableBean(in);
        }

        @Override
        public KymzEndableBean[] newArray(int size) {
            return new KymzEndableBean[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null status is written as null and read back as null.
        dest.writeString(status);
    }
}
