/*
 * Pairs a view and presenter for the second visit-information page: the presenter checks a
 * schedule entry for conflicts and saves it, while the view shows or hides progress and moves to
 * the visit-information list.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pagetwo;

import android.app.Activity;

public interface SetVisitInfoTwoContract {

    interface View {
        void showProgress();

        void hideProgress();

        /**
         * Gives the presenter an Android Activity from the view.
         */
        Activity getActivity();

        void navigateToVisitInfoList();
    }

    interface Presenter {
        /**
         * Takes the same eight values as saveVisitInfo.
         */
        void checkConflict(String scheduling_id, String hospitalId, String zeroTime, String period,
                           String week, String sameWeekSwitch, String visitType, String visitStatus);
        void saveVisitInfo(String scheduling_id, String hospitalId, String zeroTime, String period,
                           String week, String sameWeekSwitch, String visitType, String visitStatus);
        void clearDisposables();
    }
}
