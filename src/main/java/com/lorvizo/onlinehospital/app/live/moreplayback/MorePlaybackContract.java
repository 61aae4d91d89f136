/*
 * Pairs the screen's display callbacks with the presenter's loading commands: the presenter drives
 * the screen only through PlaybackView, and the screen reaches the presenter only through
 * Presenter.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback;

import android.content.Context;

import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;

import java.util.List;

public interface MorePlaybackContract {
	interface PlaybackView {
		Context getContext();

		void showPageLoading();

		void hideLoading();

		void finishRefresh();

		void finishLoadMore();

		void showFirstPage(List<ChannelContentBean> list);

		void showMorePage(List<ChannelContentBean> list);

		void showEmpty();

		void setChannelData(List<LiveChannelBean> list);

		void resetChannelTab();

		void highlightChannelTab();

		/**
		 * The index is a position in the channel list that the presenter then passes to
		 * setChannelData.
		 */
		void scrollToChannel(int newCurrentChannelIndex);
	}

	interface Presenter {
		void start();

		void refresh(String channelId);

		void loadMore();

		void switchChannel(String channelId);

		void loadContent(String channelId);

		/**
		 * channelId names the channel to keep selected once the list has reloaded.
		 */
		void loadChannels(String channelId);

		void release();
	}
}
