/*
 * Contract between the live-preview list screen and its presenter. The view side shows progress,
 * closes indicators, and replaces, appends or empties the list. The presenter side starts,
 * refreshes, pages, reserves and releases.
 */
package com.lorvizo.onlinehospital.app.live.morelive;

import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;

import java.util.List;

public interface MoreLiveContract {

    interface View2 {

        void showProgress();

        void hideProgress();

        void finishRefresh();

        void finishLoadMore();

        void setData(List<MoreLiveBean> beanList);

        void appendData(List<MoreLiveBean> beanList);

        void showEmpty();
    }

    interface Presenter {
        void start();

        void refresh();

        void loadMore();

        void reserveLive(String castId);

        void release();
    }

}
