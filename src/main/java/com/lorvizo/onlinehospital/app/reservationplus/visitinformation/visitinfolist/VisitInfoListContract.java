/*
 * Splits the schedule list screen into a view and a presenter: the presenter calls View2's
 * loading, list and empty methods, while the view calls start, updateVisitStatus and dispose
 * across its lifecycle.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist;

import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoMapBean;

import java.util.List;

public interface VisitInfoListContract {

    interface View2{

        void showLoading19();

        void hideLoading();

        void showVisitInfos(List<VisitInfoMapBean> visitInfos);

        void showEmpty();
    }

    interface Presenter {
        void start();

        void loadVisitInfos();

        void updateVisitStatus(int visitStatus,String visitId);

        void dispose();
    }
}
