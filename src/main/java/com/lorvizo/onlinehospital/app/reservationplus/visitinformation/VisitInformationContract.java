/*
 * Pairs the service settings view with its presenter. The view exposes loading, navigation, the
 * telephone consult label and context access; the presenter exposes the telephone consult load and
 * click, a status hook and dispose, which the activity calls in onDestroy.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import android.app.Activity;
import android.content.Context;

public interface VisitInformationContract {
    interface VisitInformationView {
        void onShowLoadingView();

        void onDismissLoadingView();

        void navigateToRealName();

        void navigateToTelephoneInquiring();

        void navigateToTelephoneInquiringList();

        void setTelephoneInquiringText(String status, String desc);

        Context asContext();

        Activity asActivity();
    }

    interface VisitInformationPresenter {

        void onStateChanged(String status);

        void dispose();

        void onTelephoneInquiringClick();

        void loadTelephoneInquiringState();
    }
}
