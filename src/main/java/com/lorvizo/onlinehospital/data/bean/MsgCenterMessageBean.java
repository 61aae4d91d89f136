/*
 * Holds one message-center entry: several texts, a cover, an abstract and a list of
 * MsgCenterMessageKVBean keywords. It is mapped from JSON and passed between Android components as
 * a Parcelable. The abstract_my field carries the JSON key "abstract" for both Gson and fastjson.
 * writeToParcel and the Parcel constructor share one fixed order that differs from the order the
 * fields are declared in, so the two methods must be changed together.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgCenterMessageBean implements Parcelable {
    private String business_icon;
    private String business_title;
    private String top_text;
    private String bottom_text;
    private String title;
    private String content;
    private String cover;
    /**
     * "abstract" is a Java keyword and cannot be a field name. Both annotations map the key to
     * abstract_my so that Gson and fastjson read and write the same name.
     */
    @SerializedName("abstract")
    @JSONField(name = "abstract")
    private String abstract_my;

    private List<MsgCenterMessageKVBean> keywords;

    public MsgCenterMessageBean() {

    }

    /**
     * The read order is title, content, cover, abstract_my, business_icon, business_title,
     * top_text, bottom_text, then keywords, matching writeToParcel rather than the declaration
     * order. Because all eight are strings, a mismatch shifts values into the wrong fields instead
     * of throwing.
     */
    protected MsgCenterMessageBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        cover = in.readString();
        abstract_my = in.readString();
        business_icon = in.readString();
        business_title = in.readString();
        top_text = in.readString();
        bottom_text = in.readString();
        // A keywords list that was null when written comes back as null, not as an empty list.
        keywords = in.createTypedArrayList(MsgCenterMessageKVBean.CREATOR);
    }

    public static final Creator<MsgCenterMessageBean> CREATOR = new Creator<MsgCenterMessageBean>() {
        @Override
        public MsgCenterMessageBean createFromParcel(Parcel in) {
            return new MsgCenterMessageBean(in);
        }

        @Override
        public MsgCenterMessageBean[] newArray(int size) {
            return new MsgCenterMessageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field has to be added at the same position here and in the Parcel constructor,
     * otherwise every later string is read into its neighbour.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(cover);
        dest.writeString(abstract_my);
        dest.writeString(business_icon);
        dest.writeString(business_title);
        dest.writeString(top_text);
        dest.writeString(bottom_text);
        dest.writeTypedList(keywords);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAbstract_my() {
        return abstract_my;
    }

    public void setAbstract_my(String abstract_my) {
        this.abstract_my = abstract_my;
    }

    public String getBusiness_icon() {
        return business_icon;
    }

    public void setBusiness_icon(String business_icon) {
        this.business_icon = business_icon;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public List<MsgCenterMessageKVBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<MsgCenterMessageKVBean> keywords) {
        this.keywords = keywords;
    }
}
