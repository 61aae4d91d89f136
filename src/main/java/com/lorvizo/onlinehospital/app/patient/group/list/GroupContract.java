/*
 * Declares the two sides of a patient-grouping screen. The presenter takes user actions such as
 * creating a group, changing selection and filtering by tag or status. The view shows progress, an
 * empty state, or patient rows as a Cursor.
 */
package com.lorvizo.onlinehospital.app.patient.group.list;

import android.database.Cursor;

import com.lorvizo.onlinehospital.ui.DisposableHost;

import java.util.List;

public interface GroupContract {

    interface GroupPresenter extends DisposableHost{
        void createGroup(String doctorId, String groupName, String type, List<String> selectedUids);

        void showGroupPatients(String groupId, String action, List<String> selectedUids);

        void selectAll();

        void clearSelection();

        void submitSelection();

        void showSelectType(String groupId);

        void showMessage(String letter);

        void queryByTag(String keyword);

        void queryByStatus(String status);
    }

    interface GroupView{

        void hideProgress();

        void showProgress();

        void showEmptyView();

        void showMembers(Cursor cursor);

        void showSearchResults(Cursor cursor);
    }

}
