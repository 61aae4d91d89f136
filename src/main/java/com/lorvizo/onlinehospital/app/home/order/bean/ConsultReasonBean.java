/*
 * Carries one consultation reason string and whether it is selected, and implements Parcelable so
 * the pair can pass through an Android Parcel.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultReasonBean implements Parcelable {

    private String reason;
    private boolean isSelected;

    /**
     * isSelected starts false here.
     */
    public ConsultReasonBean(String reason) {
        this.reason = reason;
    }

    /**
     * Reads in the order writeToParcel writes, reason then one byte; any nonzero byte becomes
     * true.
     */
    protected ConsultReasonBean(Parcel in) {
        reason = in.readString();
        isSelected = in.readByte() != 0;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        // Selection goes out as the byte 1 or 0 because a single byte is written here, not a
        // boolean.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public static final Creator<ConsultReasonBean> CREATOR = new Creator<ConsultReasonBean>() {
        @Override
        public ConsultReasonBean createFromParcel(Parcel in) {
            return new ConsultReasonBean(in);
        }

        @Override
        public ConsultReasonBean[] newArray(int size) {
            return new ConsultReasonBean[size];
        }
    };
}
