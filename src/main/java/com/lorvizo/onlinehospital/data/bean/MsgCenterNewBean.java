/*
 * Carries a title and an unread count, both as Strings, and parcels them in the fixed order title
 * then unread_num.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgCenterNewBean implements Parcelable {
    /**
     * The count is text, so a caller testing for zero or adding counts must parse it (for example
     * "3" becomes 3) and handle null.
     */
    private String unread_num;
    private String title;

    public MsgCenterNewBean() {

    }

    /**
     * This reads title before unread_num, the reverse of the declaration order, to match
     * writeToParcel. Reversing only one side would exchange the two values without any error.
     */
    protected MsgCenterNewBean(Parcel in) {
        title = in.readString();
        unread_num = in.readString();
    }

    public static final Creator<MsgCenterNewBean> CREATOR = new Creator<MsgCenterNewBean>() {
        @Override
        public MsgCenterNewBean createFromParcel(Parcel in) {
            return new MsgCenterNewBean(in);
        }

        @Override
        public MsgCenterNewBean[] newArray(int size) {
            return new MsgCenterNewBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(unread_num);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }
}
