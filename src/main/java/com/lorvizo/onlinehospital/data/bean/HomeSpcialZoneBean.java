/*
 * Twelve-string-field holder passable between Android components via Parcelable. Compared with
 * BannerBean, it adds jump_name and jump_choice, drops show_status, and places jump_id before
 * jump_to. The Parcel constructor and writeToParcel copy the fields as one unnamed sequence of
 * strings, so their order must stay identical. CREATOR, declared first here, is the static hook
 * Android uses to rebuild instances.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页 专区
 */

public class HomeSpcialZoneBean implements Parcelable {

    /**
     * The anonymous Creator calls the Parcel constructor only when Android invokes it, so
     * declaring it above the fields is harmless. newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<HomeSpcialZoneBean> CREATOR = new Creator<HomeSpcialZoneBean>() {
        @Override
        public HomeSpcialZoneBean createFromParcel(Parcel in) {
            return new HomeSpcialZoneBean(in);
        }

        @Override
        public HomeSpcialZoneBean[] newArray(int size) {
            return new HomeSpcialZoneBean[size];
        }
    };

    private String id;
    private String title;
    private String open_type;
    private String jump_id;
    private String jump_to;
    private String jump_name;
    private String image_url;
    private String position;
    private String show_type;
    private String end_time;
    private String depa_ids;
    private String jump_choice;

    /**
     * Empty constructor for creating an instance and filling it through the setters.
     */
    public HomeSpcialZoneBean() {
    }

    /**
     * Reads in the same twelve-step order that writeToParcel writes. If writeToParcel dropped
     * jump_name, this constructor would store image_url's string in jump_name, and every later
     * field would shift by one.
     */
    protected HomeSpcialZoneBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        open_type = in.readString();
        jump_id = in.readString();
        jump_to = in.readString();
        jump_name = in.readString();
        image_url = in.readString();
        position = in.readString();
        show_type = in.readString();
        end_time = in.readString();
        depa_ids = in.readString();
        jump_choice = in.readString();
    }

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

    public String getJump_id() {
        return jump_id;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
    }

    public String getJump_to() {
        return jump_to;
    }

    public void setJump_to(String jump_to) {
        this.jump_to = jump_to;
    }

    public String getJump_name() {
        return jump_name;
    }

    public void setJump_name(String jump_name) {
        this.jump_name = jump_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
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

    public String getJump_choice() {
        return jump_choice;
    }

    public void setJump_choice(String jump_choice) {
        this.jump_choice = jump_choice;
    }

    /**
     * Zero: no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and the matching readString returns null, so unset fields survive
     * the round trip. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(open_type);
        dest.writeString(jump_id);
        dest.writeString(jump_to);
        dest.writeString(jump_name);
        dest.writeString(image_url);
        dest.writeString(position);
        dest.writeString(show_type);
        dest.writeString(end_time);
        dest.writeString(depa_ids);
        dest.writeString(jump_choice);
    }
}
