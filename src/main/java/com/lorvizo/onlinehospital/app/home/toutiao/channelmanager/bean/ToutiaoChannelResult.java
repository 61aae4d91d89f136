/*
 * Reply body of the channel list request, holding three lists of ChannelBean. loadChannels reads
 * myChannel and remChannel. The getters return the stored lists themselves, so removals made
 * through them change this object.
 */
package com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean;

import java.io.Serializable;
import java.util.List;

public class ToutiaoChannelResult implements Serializable{
    private List<ChannelBean> myChannel;//我的频道
    private List<ChannelBean> remChannel;//推荐频道
    private List<ChannelBean> relaChannel;//关联频道

    public List<ChannelBean> getMyChannel() {
        return myChannel;
    }

    public void setMyChannel(List<ChannelBean> myChannel) {
        this.myChannel = myChannel;
    }

    public List<ChannelBean> getRemChannel() {
        return remChannel;
    }

    public void setRemChannel(List<ChannelBean> remChannel) {
        this.remChannel = remChannel;
    }

    public List<ChannelBean> getRelaChannel() {
        return relaChannel;
    }

    public void setRelaChannel(List<ChannelBean> relaChannel) {
        this.relaChannel = relaChannel;
    }
}
