/*
 * Plain holder for one banner entry with eleven string fields, passable between Android components
 * through Parcelable. writeToParcel and the Parcel constructor move the fields as one flat
 * sequence of strings, so both must visit them in the same order. CREATOR is the hook Android uses
 * to rebuild instances, and the setters allow building one by hand.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Banner图
 */

public class BannerBean implements Parcelable {

    private String id;
    private String title;
    private String open_type;
    private String jump_to;
    private String image_url;
    private String show_status;
    private String position;
    private String show_type;
    private String end_time;
    private String depa_ids;
    private String jump_id;

    /**
     * No-argument constructor, so an instance can be created empty and then filled through the
     * setters.
     */
    public BannerBean() {
    }

    /**
     * Reads back the strings in exactly the order writeToParcel wrote them. A Parcel carries no
     * field names, so swapping two reads, say open_type and jump_to, would silently give each
     * field the other's value.
     */
    protected BannerBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        open_type = in.readString();
        jump_to = in.readString();
        image_url = in.readString();
        show_status = in.readString();
        position = in.readString();
        show_type = in.readString();
        end_time = in.readString();
        depa_ids = in.readString();
        jump_id = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public String getJump_to() {
        return jump_to;
    }

    public void setJump_to(String jump_to) {
        this.jump_to = jump_to;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDepa_ids() {
        return depa_ids;
    }

    public void setDepa_ids(String depa_ids) {
        this.depa_ids = depa_ids;
    }

    public String getJump_id() {
        return jump_id;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are fine here: writeString records null and readString returns it as null. Any
     * new field must be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(open_type);
        dest.writeString(jump_to);
        dest.writeString(image_url);
        dest.writeString(show_status);
        dest.writeString(position);
        dest.writeString(show_type);
        dest.writeString(end_time);
        dest.writeString(depa_ids);
        dest.writeString(jump_id);
    }
}
