/*
 * Carries one message-center entry between screens as a Parcelable. It holds the server's fields
 * plus msgContent, the parsed form of content that the list sets later through setMsgContent. The
 * parcel constructor reads the six strings and then msgContent, in exactly the order writeToParcel
 * writes them. msgContent travels as a nested Parcelable.
 */
package com.lorvizo.onlinehospital.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of the message center. classification and msg_type pick the item's layout,
 * jump_mode and path where a tap leads; content is the message's JSON, which the list parses into
 * msgContent.
 */
public class MsgCenterBusinessBean implements Parcelable {
    private String classification;
    private String msg_type;
    private String jump_mode;
    private String path;
    private String send_time;
    private String content;
    /**
     * This is null until setMsgContent is called. A null value is written to the parcel and read
     * back as null.
     */
    private MsgCenterMessageBean msgContent;

    public MsgCenterBusinessBean() {
    }

    protected MsgCenterBusinessBean(Parcel in) {
        classification = in.readString();
        msg_type = in.readString();
        jump_mode = in.readString();
        path = in.readString();
        send_time = in.readString();
        content = in.readString();
        // MsgCenterMessageBean's class loader is passed so the nested object's class can be
        // resolved when the parcel is read.
        msgContent = in.readParcelable(MsgCenterMessageBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel. Without it,
     * unparcelling fails.
     */
    public static final Creator<MsgCenterBusinessBean> CREATOR = new Creator<MsgCenterBusinessBean>() {
        @Override
        public MsgCenterBusinessBean createFromParcel(Parcel in) {
            return new MsgCenterBusinessBean(in);
        }

        @Override
        public MsgCenterBusinessBean[] newArray(int size) {
            return new MsgCenterBusinessBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classification);
        dest.writeString(msg_type);
        dest.writeString(jump_mode);
        dest.writeString(path);
        dest.writeString(send_time);
        dest.writeString(content);
        // The flags are forwarded so the nested object is written under the same flags as this
        // one.
        dest.writeParcelable(msgContent, flags);
    }

    public String getClassification() {
        return classification;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getJump_mode() {
        return jump_mode;
    }

    public String getPath() {
        return path;
    }

    public String getSend_time() {
        return send_time;
    }

    /**
     * send_time is the only server field with a setter, so screens can replace it after parsing.
     */
    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getContent() {
        return content;
    }

    public MsgCenterMessageBean getMsgContent() {
        return msgContent;
    }

    /**
     * The list sets this after parsing content. The parsed object then travels with the bean
     * through the parcel.
     */
    public void setMsgContent(MsgCenterMessageBean msgContent) {
        this.msgContent = msgContent;
    }
}
