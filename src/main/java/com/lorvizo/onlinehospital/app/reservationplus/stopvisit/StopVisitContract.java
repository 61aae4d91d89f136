/*
 * Contract between the stop-visit screens and their presenter. The list screen calls
 * loadVisitHospitals and shows either hospitals or an empty state; the settings screen calls
 * submitStopVisit, whose arguments are all strings, and can show loading, close itself and hand
 * out its Activity.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit;

import android.app.Activity;

import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;

import java.util.List;

public interface StopVisitContract {

    interface StopVisitListView{
        void showLoadingView();
        void hideLoading();
        void showHospitalList(List<VisitHospitalListBean> hospitals);
        void showEmptyView();
    }

    interface StopVisitPresenter{
        void loadVisitHospitals();

        /**
         * Every flag and time is passed as a string; the settings screen sends "1" or "0" for the
         * yes/no flags and epoch seconds for the timestamps.
         */
        void submitStopVisit(String visitId, String startTimestamp, String startTimeType, String endTimestamp, String endTimeType, String isLongTermStop, String cause, String isCloseVisit, String isCloseBook);
    }

    interface StopVisitSettingView{
        void hideLoading();
        void showLoadingView();
        void closePage();
        Activity getActivity();
    }
}
