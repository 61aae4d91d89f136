/*
 * Declares the two sides of the patient-group screen: a Presenter that loads groups and patients,
 * receives each result as a Cursor and is released when done, and a View2, also a DisposableHost,
 * that shows group info, patients, counts, messages and an empty state.
 */
package com.lorvizo.onlinehospital.app.patient.group.presenter;

import android.database.Cursor;

import com.lorvizo.onlinehospital.ui.DisposableHost;

import java.util.List;

public interface PatientGroupContract {
    interface Presenter {
        void loadGroups();

        void loadPatients();
        void onGroupsLoaded(Cursor cursor);
        void onPatientsLoaded(Cursor cursor);

        void release();
    }

    interface View2 extends DisposableHost {
        void showGroupInfo(String gid, String groupName);
        void showGroupPatients(String gid, String title, List<String> uids);
        void showMessage(String errorMsg);

        void showPatientCount(String count);

        void showEmptyState();
        void showSelectType(String type);
    }

}
