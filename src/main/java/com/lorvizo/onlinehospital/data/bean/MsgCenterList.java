/*
 * Carries three unread counts and a list of MsgCenterBusinessBean items, and moves them across
 * Android Parcels. writeToParcel writes the three ints followed by the typed list, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MsgCenterList implements Parcelable {
    private int xt_unread_num;
    private int hd_unread_num;
    private int fw_unread_num;
    private List<MsgCenterBusinessBean> business_list;

    public MsgCenterList() {
    }

    /**
     * The reads must follow the write order exactly. Swapping two readInt calls would not fail; it
     * would silently swap the counts, so xt 3 and hd 5 would come back as 5 and 3.
     */
    protected MsgCenterList(Parcel in) {
        xt_unread_num = in.readInt();
        hd_unread_num = in.readInt();
        fw_unread_num = in.readInt();
        // If business_list was null when written, writeTypedList recorded a length of -1 and
        // createTypedArrayList returns null, so a null list survives the round trip.
        business_list = in.createTypedArrayList(MsgCenterBusinessBean.CREATOR);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances and arrays;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<MsgCenterList> CREATOR = new Creator<MsgCenterList>() {
        @Override
        public MsgCenterList createFromParcel(Parcel in) {
            return new MsgCenterList(in);
        }

        @Override
        public MsgCenterList[] newArray(int size) {
            return new MsgCenterList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(xt_unread_num);
        dest.writeInt(hd_unread_num);
        dest.writeInt(fw_unread_num);
        dest.writeTypedList(business_list);
    }

    public int getXt_unread_num() {
        return xt_unread_num;
    }

    public void setXt_unread_num(int xt_unread_num) {
        this.xt_unread_num = xt_unread_num;
    }

    public int getHd_unread_num() {
        return hd_unread_num;
    }

    public void setHd_unread_num(int hd_unread_num) {
        this.hd_unread_num = hd_unread_num;
    }

    public int getFw_unread_num() {
        return fw_unread_num;
    }

    public void setFw_unread_num(int fw_unread_num) {
        this.fw_unread_num = fw_unread_num;
    }

    public List<MsgCenterBusinessBean> getBusiness_list() {
        return business_list;
    }

    public void setBusiness_list(List<MsgCenterBusinessBean> business_list) {
        this.business_list = business_list;
    }
}
