/*
 * Holds one title and value pair and passes it through a Parcel, reading title and then value in
 * the order writeToParcel writes them.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One title/value row of a message's keyword table.
 */
public class MsgCenterMessageKVBean implements Parcelable {
    private String title;
    private String value;

    /**
     * There are no setters, so fields change only through this object's fields being filled
     * directly or through the parcel constructor.
     */
    public MsgCenterMessageKVBean() {
    }

    /**
     * The two reads must match the write order. Swapping them would exchange title and value.
     */
    protected MsgCenterMessageKVBean(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    /**
     * Android needs this static CREATOR field to rebuild the row from a Parcel.
     */
    public static final Creator<MsgCenterMessageKVBean> CREATOR = new Creator<MsgCenterMessageKVBean>() {
        @Override
        public MsgCenterMessageKVBean createFromParcel(Parcel in) {
            return new MsgCenterMessageKVBean(in);
        }

        @Override
        public MsgCenterMessageKVBean[] newArray(int size) {
            return new MsgCenterMessageKVBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
