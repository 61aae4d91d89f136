/*
 * Holds one channel's id, display name and whether it may be removed; the no-argument and
 * two-argument constructors default removable to true. ChannelAdapter shows the name, reports the
 * id, and uses the flag to pick the row style and whether the delete icon shows.
 */
package com.lorvizo.onlinehospital.widget.channel;

/**
 * 基本数据源
 */
public class ChannelItem {
    /**
     * 频道名所对应的id
     */
    private String id;
    /**
     * 频道名
     */
    private String name;
    /**
     * 是否可删除
     */
    private boolean removable;

    public ChannelItem() {
        this.removable = true;
    }

    public ChannelItem(String id, String name) {
        this.id = id;
        this.name = name;
        this.removable = true;
    }

    public ChannelItem(String id, String name, boolean removable) {
        this.id = id;
        this.name = name;
        this.removable = removable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }
}
