/*
 * Pairs the view and presenter sides of the visit information screen: the view shows progress,
 * sets a colored status text and opens certification or telephone inquiry screens.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import android.app.Activity;
import android.content.Context;

public interface VisitInfoContract {

    interface VisitInfoView {

        void showProgress();

        void hideProgress();

        void openCertifiedActivity();

        void openTelephoneInquiringActivity();

        void openTelephoneInquiringListActivity();

        void setStatusText(String status, String color);

        Context getContext();

        Activity getActivity();
    }

    interface VisitInfoPresenter {

        void loadVisitInfo();

        void handleStatus(String status);

        void openTelephoneInquiry();

        /**
         * Has the same signature as DisposablePresenter.clearDisposables, so a subclass of it
         * satisfies this method.
         */
        void clearDisposables();
    }
}
