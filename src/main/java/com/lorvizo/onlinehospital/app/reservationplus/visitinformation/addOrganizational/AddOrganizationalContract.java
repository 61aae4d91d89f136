/*
 * Defines the contract for the institution flow. It has two views, one for searching and binding
 * an existing hospital and one for submitting a new institution, plus a single presenter interface
 * shared by both, with dispose to cancel outstanding work.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational;

import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;

import java.util.List;

public interface AddOrganizationalContract {
    interface OrganizationalSearchView {
        void showLoadingView();
        void hideLoading();
        void showHospitals(List<HospitalInfo> hospitals);
        void openSetVisitInfo();
    }

    interface NewOrganizationalView {
        void showLoadingView();
        void hideLoading();
        void showSubmitSuccess();
    }

    interface OrganizationalPresenter {
        void searchHospital(String name);
        void submitNewOrganizational(String name, String address);
        void bindHospital(String hospitalId);
        void dispose();
    }
}
