/*
 * Carries one guide result between Android components as a Parcel. writeToParcel flattens id,
 * title, source, publish_time and type in that order, and CREATOR hands the Parcel to the
 * protected constructor, which reads them back in the same order. publish_time is kept as the text
 * it arrives as and is not parsed here.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A medical guide in the search results.
 */
public class SearchResourceZhinanBean implements Parcelable {
    private String id;
    private String title;
    private String source;
    private String publish_time;
    private String type;

    public SearchResourceZhinanBean() {
    }

    protected SearchResourceZhinanBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        source = in.readString();
        publish_time = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(source);
        dest.writeString(publish_time);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResourceZhinanBean> CREATOR = new Creator<SearchResourceZhinanBean>() {
        @Override
        public SearchResourceZhinanBean createFromParcel(Parcel in) {
            return new SearchResourceZhinanBean(in);
        }

        @Override
        public SearchResourceZhinanBean[] newArray(int size) {
            return new SearchResourceZhinanBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getType() {
        return type;
    }
}
