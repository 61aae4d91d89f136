/*
 * Holds two strings, page and pagesize, and three typed lists, and flattens them to and from an
 * Android Parcel. A Parcel stores values by position and not by name, so writeToParcel and the
 * Parcel constructor must handle the five fields in exactly the same order. The framework rebuilds
 * instances through CREATOR. Each list's element type supplies its own CREATOR, which the
 * constructor passes to the typed-list reads.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchResourceListBean implements Parcelable {
    /**
     * page and pagesize stay strings; no code in this class turns them into numbers.
     */
    private String page;
    private String pagesize;
    private List<SearchResourceToutiaoBean> toutiao;
    private List<SearchResourceZhinanBean> zhinan;
    private List<SearchResourceYikeBean> yike;

    public SearchResourceListBean() {
    }

    protected SearchResourceListBean(Parcel in) {
        page = in.readString();
        pagesize = in.readString();
        // A list written as null is read back as null, not as an empty list, so callers of the
        // list getters must allow for null.
        toutiao = in.createTypedArrayList(SearchResourceToutiaoBean.CREATOR);
        zhinan = in.createTypedArrayList(SearchResourceZhinanBean.CREATOR);
        yike = in.createTypedArrayList(SearchResourceYikeBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(page);
        dest.writeString(pagesize);
        dest.writeTypedList(toutiao);
        dest.writeTypedList(zhinan);
        dest.writeTypedList(yike);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the framework that the flattened data holds no special objects such as
        // file descriptors.
        return 0;
    }

    public static final Creator<SearchResourceListBean> CREATOR = new Creator<SearchResourceListBean>() {
        @Override
        public SearchResourceListBean createFromParcel(Parcel in) {
            return new SearchResourceListBean(in);
        }

        @Override
        public SearchResourceListBean[] newArray(int size) {
            return new SearchResourceListBean[size];
        }
    };

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public List<SearchResourceToutiaoBean> getToutiao() {
        return toutiao;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through this
     * bean and are what writeToParcel writes.
     */
    public void setToutiao(List<SearchResourceToutiaoBean> toutiao) {
        this.toutiao = toutiao;
    }

    public List<SearchResourceZhinanBean> getZhinan() {
        return zhinan;
    }

    public void setZhinan(List<SearchResourceZhinanBean> zhinan) {
        this.zhinan = zhinan;
    }

    public List<SearchResourceYikeBean> getYike() {
        return yike;
    }

    public void setYike(List<SearchResourceYikeBean> yike) {
        this.yike = yike;
    }

}
