/*
 * Defines the two sides of the group-management screen. The presenter extends DisposableHost, so
 * it owns the subscriptions for its requests. The view receives group lists, loading toggles and
 * change notifications.
 */
package com.lorvizo.onlinehospital.app.patient.group.groupmanagement;

import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup;
import com.lorvizo.onlinehospital.ui.DisposableHost;

import java.util.List;

public interface GroupManagerContract {
    interface Presenter extends DisposableHost {
        void loadGroupMembers(String uid, String keyword);

        void loadGroups();

        void refreshGroups();

        void loadGroupsByIds(List<String> list);

        void loadSystemGroups();

        void addGroup(String groupName);

        void updateGroupName(String gid, String groupName);

        void deleteGroup(String gid);

        void addMembersToGroup(String gid, String gname, List<String> uids);

        void saveGroupAndMembers(String uid, String gids, String groupsName, List<String> addUids, List<String> removeUids);

        void start();
    }

    /**
     * The presenter calls these methods back. showLoading and hideLoading surround requests, and
     * onGroupChanged or onMembersChanged fires once a group or membership write finishes locally.
     */
    interface View2 {
        void showLoading();

        void hideLoading();

        void showGroupMembers(List<PatientGroup> list);

        void onMembersChanged();

        void showGroups(List<PatientGroup> list);

        void onGroupChanged();
    }
}
