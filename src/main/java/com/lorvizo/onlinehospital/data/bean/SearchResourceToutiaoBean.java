/*
 * Holds nine string values for one item and flattens them to and from an Android Parcel, so the
 * item can travel inside SearchResourceListBean's toutiao list. Parcel data carries no field
 * names, so writeToParcel and the Parcel constructor must list the nine fields in the same order.
 * A new field must go in at the same place on both sides. The list bean passes CREATOR to its
 * typed-list read to rebuild each element.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchResourceToutiaoBean implements Parcelable {
    /**
     * Every field is a String, counts included, so no number format is enforced here and any field
     * may be null.
     */
    private String news_id;
    private String title;
    private String source;
    private String source_link;
    private String views;
    private String virtual_views;
    private String cover;
    private String share_times;
    private String virtual_share_times;

    public SearchResourceToutiaoBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes. If one read moves, every later field takes a
     * neighbour's value; with title and source swapped, title would receive the source text.
     */
    protected SearchResourceToutiaoBean(Parcel in) {
        news_id = in.readString();
        title = in.readString();
        source = in.readString();
        source_link = in.readString();
        views = in.readString();
        virtual_views = in.readString();
        cover = in.readString();
        share_times = in.readString();
        virtual_share_times = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor above relies on.
        dest.writeString(news_id);
        dest.writeString(title);
        dest.writeString(source);
        dest.writeString(source_link);
        dest.writeString(views);
        dest.writeString(virtual_views);
        dest.writeString(cover);
        dest.writeString(share_times);
        dest.writeString(virtual_share_times);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResourceToutiaoBean> CREATOR = new Creator<SearchResourceToutiaoBean>() {
        @Override
        public SearchResourceToutiaoBean createFromParcel(Parcel in) {
            return new SearchResourceToutiaoBean(in);
        }

        @Override
        public SearchResourceToutiaoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new SearchResourceToutiaoBean[size];
        }
    };

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_link() {
        return source_link;
    }

    public void setSource_link(String source_link) {
        this.source_link = source_link;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getVirtual_views() {
        return virtual_views;
    }

    public void setVirtual_views(String virtual_views) {
        this.virtual_views = virtual_views;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShare_times() {
        return share_times;
    }

    public void setShare_times(String share_times) {
        this.share_times = share_times;
    }

    public String getVirtual_share_times() {
        return virtual_share_times;
    }

    public void setVirtual_share_times(String virtual_share_times) {
        this.virtual_share_times = virtual_share_times;
    }


}
