/*
 * Pairs the first scheduling page's view, which only toggles a loading indicator, with its
 * presenter, which loads the template, opens the per-day page and cancels requests on dispose.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pageone;

import android.app.Activity;

import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;

public interface SetVisitInfoContract {
    interface SetVisitInfoView {
        void showLoadingView();
        void hideLoading();
    }

    interface SetVisitInfoPresenter {
        void startVisitInfoTwo(Activity activity, String hospitalId, String hospitalName, CalendarDay dayData);
        void loadEmptyTemplate();
        void dispose();
    }
}
