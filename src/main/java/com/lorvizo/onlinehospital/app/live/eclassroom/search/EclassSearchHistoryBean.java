/*
 * Search-history record stored by the xUtils database layer in table eclass_search_history and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share one layout: the keyword string, then a presence byte, then the time as a long only when
 * the byte is 1.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "eclass_search_history")
public class EclassSearchHistoryBean implements Parcelable {

    /**
     * The keyword is the row id, so two records with the same keyword share one id.
     */
    @Id
    private String keyword;//关键字，同时也是id
    private Long time;

    public EclassSearchHistoryBean() {

    }

    public EclassSearchHistoryBean(String keyword, Long time) {
        this.keyword = keyword;
        this.time = time;
    }

    protected EclassSearchHistoryBean(Parcel in) {
        keyword = in.readString();
        // The read order must mirror writeToParcel. A 0 byte means time was null, and no long
        // follows it in the parcel.
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readLong();
        }
    }

    public static final Creator<EclassSearchHistoryBean> CREATOR = new Creator<EclassSearchHistoryBean>() {
        @Override
        public EclassSearchHistoryBean createFromParcel(Parcel in) {
            return new EclassSearchHistoryBean(in);
        }

        @Override
        public EclassSearchHistoryBean[] newArray(int size) {
            return new EclassSearchHistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        // A null Long cannot go through writeLong, so a flag byte comes before the value.
        if (time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(time);
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
