/*
 * Connects the visit-setting screen to its presenter. View2 is what the presenter calls back for
 * loading, navigation to the list and a dialog context. Presenter is what the screen calls to
 * check conflicts and save, and to release its subscriptions.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pagetwo;

import android.app.Activity;

/**
 * description   出诊信息设置2界面契约接口
 **/

public interface VisitInfoTwoContract {

    interface View2 {
        void showLoading18();

        void hideLoading();

        void openVisitInfoList();

        Activity getActivity();
    }

    interface Presenter {
        void saveVisitInfo(String schedulingId, String hospitalId,
                           String schedulingTimestamp, String periodTime,
                           String week, String sameWeekSwitch, String visitType,
                           String visitStatus);

        void dispose();

        void checkConflictAndSave(String schedulingId, String hospitalId,
                                  String schedulingTimestamp, String periodTime,
                                  String week, String sameWeekSwitch, String visitType,
                                  String visitStatus);
    }
}
