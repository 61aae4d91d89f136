/*
 * Serves the patient-group screen by calling PatientGroupRepository and handing each resulting
 * Cursor to the object held in view, mostly through onPatientsLoaded. Each method reads the doctor
 * id from LoginInfoHolder when it is called. Every subscription is passed to addDisposable so the
 * DisposableHolder base can dispose of it. showGroupInfo chooses between a group's members, all of
 * the doctor's patients, or a status filter. Editing a group runs as a chain: the group request,
 * then adding the uids, then updating the count and reloading the members.
 */
package com.lorvizo.onlinehospital.app.patient.group.presenter;

import android.database.Cursor;
import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.patient.group.api.PatientGroupRepository;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.DisposableHolder;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class GroupMemberPresenter extends DisposableHolder implements PatientGroupContract.View2{

    /**
     * Receives every result: loaded cursors, group reload requests and the release call.
     */
    private PatientGroupContract.Presenter view;
    private PatientGroupRepository model;

    private boolean loading = false;

    public GroupMemberPresenter(PatientGroupContract.Presenter view) {
        this.view = view;
        model = new PatientGroupRepository();
    }

    @Override
    public void showPatientCount(String groupId) {
        showGroupInfo(groupId, "");
    }

    @Override
    public void showGroupInfo(String groupId, String type) {
        // With no type, a group id equal to the logged-in doctor id loads all of that doctor's
        // patients. Any other group id, or a missing doctor id, loads that group's members. A
        // non-empty type is treated as a status filter.
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_id()) || !LoginInfoHolder.getLoginInfo().getDoctor_id().equals(groupId)) {
                showSelectType(groupId);
            } else {
                loadDoctorMembers();
            }
        } else {
            loadMembersByStatus(type);
        }
    }

    @Override
    public void showGroupPatients(String groupId, String action, List<String> uids) {
        // Groups are reloaded before the request starts. On success a toast is shown and the uids
        // are added to the group; the request-end hook reloads patients.
        view.loadGroups();
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        model.submitGroupRequest(doctorId, groupId, action, new RxHttpObserver<HttpResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<Object> o) {
                ToastUtils.showToast("删除成功");
                addMembers(doctorId, groupId, uids);
            }

            @Override
            public void onRequestEnd() {
                view.loadPatients();
            }
        });
    }

    @Override
    public void showSelectType(String type) {
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        Consumer<Cursor> consumer = new Consumer<Cursor>() {
            @Override
            public void accept(Cursor cursor) throws Exception {
                view.onPatientsLoaded(cursor);
            }
        };

        // Loads the members of the group whose id is passed in as type; an error is reported as a
        // null cursor.
        addDisposable(model.loadGroupMembers(doctorId, type, consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onPatientsLoaded(null);
            }
        }));
    }

    @Override
    public void showMessage(String msg) {
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        Consumer<Cursor> consumer = new Consumer<Cursor>() {
            @Override
            public void accept(Cursor cursor) throws Exception {
                view.onGroupsLoaded(cursor);
            }
        };
        // Results go to onGroupsLoaded instead of onPatientsLoaded, and errors are ignored without
        // reporting anything.
        addDisposable(model.loadGroupMembersByInitial(doctorId, msg, consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));
    }

    @Override
    public void showEmptyState() {
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        Consumer<Cursor> consumer = new Consumer<Cursor>() {
            @Override
            public void accept(Cursor cursor) throws Exception {
                view.onPatientsLoaded(cursor);
            }
        };

        // An error is reported as a null cursor, as in the other patient loads.
        addDisposable(model.loadPatientsExcludingGrouped(doctorId, consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onPatientsLoaded(null);
            }
        }));
    }

    private void loadDoctorMembers() {
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        Consumer<Cursor> consumer = new Consumer<Cursor>() {
            @Override
            public void accept(Cursor cursor) throws Exception {
                view.onPatientsLoaded(cursor);
            }
        };

        addDisposable(model.loadDoctorPatients(doctorId, consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onPatientsLoaded(null);
            }
        }));
    }

    private void addMembers(String doctorId, String groupId, List<String> uids) {
        // After a successful add, refreshes the group's count, calls release on view and reloads
        // this group's members; errors are only printed.
        addDisposable(model.addPatientsToGroup(doctorId, groupId, uids, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                model.updateGroupNumber(doctorId, groupId);
                view.release();
                showSelectType(groupId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    private void loadMembersByStatus(String status) {
        // Statuses "1" and "2" run two different row queries; any other status loads nothing and
        // view is not called.
        if ("1".equals(status)) {
            addDisposable(model.loadNormalPatientRows(LoginInfoHolder.getLoginInfo().getDoctor_id(), new Consumer<Cursor>() {
                @Override
                public void accept(Cursor cursor) throws Exception {
                    view.onPatientsLoaded(cursor);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.onPatientsLoaded(null);
                }
            }));
        } else if ("2".equals(status)) {
            addDisposable(model.loadVipPatientRowsByCheckIn(LoginInfoHolder.getLoginInfo().getDoctor_id(), new Consumer<Cursor>() {
                @Override
                public void accept(Cursor cursor) throws Exception {
                    view.onPatientsLoaded(cursor);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.onPatientsLoaded(null);
                }
            }));
        }
    }

}
