/*
 * Serializable holder for one live channel, with plain getters and setters and a toString that
 * prints every field.
 */
package com.lorvizo.onlinehospital.app.live.channelmanager.bean;

import java.io.Serializable;

public class LiveChannelBean implements Serializable {
    private String id;
    /**
     * ChannelActivity reads only id and channel_name when it builds ChannelItems.
     */
    private String channel_name;
    private String channel_intreoduce;
    /**
     * selected, normalWidth and selectedWidth start as false and 0.0 and keep those values until
     * their setters are called.
     */
    private boolean selected;
    private float normalWidth;
    private float selectedWidth;
    /**
     * The no-arg constructor leaves the three strings null.
     */
    public LiveChannelBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_intreoduce() {
        return channel_intreoduce;
    }

    public void setChannel_intreoduce(String channel_intreoduce) {
        this.channel_intreoduce = channel_intreoduce;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public float getNormalWidth() {
        return normalWidth;
    }

    public void setNormalWidth(float normalWidth) {
        this.normalWidth = normalWidth;
    }

    public float getSelectedWidth() {
        return selectedWidth;
    }

    public void setSelectedWidth(float selectedWidth) {
        this.selectedWidth = selectedWidth;
    }

    @Override
    public String toString() {
        return "LiveChannelBean{" +
                "id='" + id + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", channel_intreoduce='" + channel_intreoduce + '\'' +
                ", selected=" + selected +
                ", normalWidth=" + normalWidth +
                ", selectedWidth=" + selectedWidth +
                '}';
    }
}
