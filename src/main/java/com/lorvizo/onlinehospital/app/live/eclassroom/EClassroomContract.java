/*
 * Couples the e-classroom screen's view and presenter. EClassroomFragment implements View2 and
 * drives a Presenter, which reports banners, channels, news, playback content and paging state
 * back through the View2 methods.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom;

import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ChannelBean;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.data.bean.BannerBean;
import com.lorvizo.onlinehospital.widget.channel.ChannelItem;

import java.util.List;

public interface EClassroomContract {
    interface View2 {
        void showBanners(List<BannerBean> banners);

        void showChannels(List<ChannelItem> myChannels, List<ChannelItem> allChannels);

        /**
         * EClassroomFragment forwards the boolean as the replace flag of its adapter's
         * updateDatas, and it uses the list's emptiness to set the no-more-data state.
         */
        void showNews(List<ToutiaoBean> newsList, boolean refresh);

        void showMoreLive(List<MoreLiveBean> moreLives);

        void showChannelContent(List<ChannelContentBean> nodeBeans);

        void showEmptyChannelContent();

        void showChannelBeans(List<ChannelBean> channelBeans, List<ChannelBean> otherChannelBeans);

        void setEnableLoadMore(boolean enable);

        void finishRefreshAndLoadMore();

        void onLoadComplete();

        void showLoading3();

        void onEmptyData();

    }

    interface Presenter {
        void selectChannel(String address);

        /**
         * The fragment passes its remembered channel id here.
         */
        void loadMoreNews(String channelId);

        void loadChannelNews(String channelId);

        void refresh();

        void recordNewsClick(String news_id, String title);

        /**
         * EClassroomFragment calls start during view setup and release from onDestroy.
         */
        void start();

        void release();

    }

}
