package com.lorvizo.onlinehospital.app.home.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reason a doctor may give for closing a consultation order: its text and the type code sent
 * with the close request. selected marks the reason picked in the close dialog; it is not part of
 * the server data.
 */
public class CloseOrderReasonBean implements Parcelable {

    private String content;
    private String type;
    public boolean selected;

    public CloseOrderReasonBean() {
    }

    protected CloseOrderReasonBean(Parcel in) {
        content = in.readString();
        type = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(type);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CloseOrderReasonBean> CREATOR = new Creator<CloseOrderReasonBean>() {
        @Override
        public CloseOrderReasonBean createFromParcel(Parcel in) {
            return new CloseOrderReasonBean(in);
        }

        @Override
        public CloseOrderReasonBean[] newArray(int size) {
            return new CloseOrderReasonBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
