/*
 * Serializable record of one channel: its id, name and spell, a selected flag, and two stored
 * widths. Equality and hash use only the id and the name. loadChannels relies on this to match a
 * chosen channel against the recommended list. The other fields are stored as given, and nothing
 * in this class computes them.
 */
package com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean;

import java.io.Serializable;

public class ChannelBean implements Serializable{
    private String channel_id;
    private String channel_name;
    private String channel_spell;
    private boolean selected;

    private float normalWidth;
    private float selectedWidth;

    public ChannelBean(){

    }

    /**
     * Leaves channel_spell null and both widths at 0.
     */
    public ChannelBean(String channel_id, String channel_name, boolean selected) {
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.selected = selected;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_spell() {
        return channel_spell;
    }

    public void setChannel_spell(String channel_spell) {
        this.channel_spell = channel_spell;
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

    /**
     * Combines the id hash and then the name hash with the multiplier 31, counting null as 0. It
     * uses the same fields as equals, so beans that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        //系统调用，重写hashcode,系统会判断两对象的hash是否相等
        final int prime = 31;
        int result =1;
        result = prime * result + ((channel_id == null) ? 0 : channel_id.hashCode());
        result = prime * result + ((channel_name == null) ? 0 : channel_name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof ChannelBean))return false;
        ChannelBean user = (ChannelBean)obj;
        // Compares only id and name; selected, spell and the widths are ignored. This bean's id
        // and name must be non-null, because equals is called on them; the other bean's fields may
        // be null and then simply do not match.
        if (this.getChannel_id().equals(user.getChannel_id()) && this.getChannel_name().equals(user.getChannel_name()))
            return true;
        return false;
    }

}
