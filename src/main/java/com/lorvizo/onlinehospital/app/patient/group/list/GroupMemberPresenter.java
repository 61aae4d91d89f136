/*
 * Loads the logged-in doctor's patients as Cursors from PatientGroupRepository and routes them to
 * the view, either to showMembers for the main list or to showSearchResults for the search or
 * availability list. Adding or removing members makes a server request first. On success it
 * updates the local group membership, recounts the group through updateGroupNumber, and shows the
 * empty view. The adding flag blocks overlapping createGroup calls until the current request ends.
 */
package com.lorvizo.onlinehospital.app.patient.group.list;

import android.database.Cursor;

import com.lorvizo.onlinehospital.app.patient.group.api.PatientGroupRepository;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.DisposableHolder;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class GroupMemberPresenter extends DisposableHolder implements GroupContract.GroupPresenter {
    private GroupContract.GroupView view;
    private PatientGroupRepository model;
    /**
     * Set when createGroup starts and cleared in onRequestEnd, so a second call made while a
     * request is running is dropped silently.
     */
    private boolean adding = false;

    public GroupMemberPresenter(GroupContract.GroupView view) {
        this.view = view;
        this.model = new PatientGroupRepository();
    }

    @Override
    public void queryByTag(String keyword) {
        // Errors here and in queryByStatus are discarded, so the view keeps whatever it showed
        // before.
        addDisposable(model.loadDoctorPatients(keyword, this::showMembers, GroupMemberPresenter::swallowError));
    }

    @Override
    public void queryByStatus(String initial) {
        addDisposable(model.loadDoctorPatientsByInitial(initial, this::showAvailableMembers, GroupMemberPresenter::ignoreError));
    }

    @Override
    public void selectAll() {
        // Both selectAll and clearSelection reload the doctor's full patient cursor into
        // showMembers.
        this.clearSelection();
    }

    private void showMembers(Cursor cursor) throws Exception {
        this.view.showMembers(cursor);
    }

    @Override
    public void submitSelection() {
        // The raw Consumer casts each emitted item to Cursor. Errors from this load are ignored.
        addDisposable(model.loadDoctorPatientsByInitial(LoginInfoHolder.getLoginInfo().getDoctor_id(), new Consumer() {
            public void accept(Object obj) throws Exception {
                handleCursor((Cursor) obj);
            }

            public void handleCursor(Cursor cursor) throws Exception {
                view.showSearchResults(cursor);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) throws Exception {
            }
        }));
    }

    @Override
    public void clearSelection() {
        addDisposable(model.loadDoctorPatients(LoginInfoHolder.getLoginInfo().getDoctor_id(), new Consumer() {
            public void accept(Object obj) throws Exception {
                handleCursor((Cursor) obj);
            }

            public void handleCursor(Cursor cursor) throws Exception {
                view.showMembers(cursor);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) throws Exception {
            }
        }));
    }

    private void showAvailableMembers(Cursor cursor) throws Exception {
        this.view.showSearchResults(cursor);
    }

    @Override
    public void showGroupPatients(String doctorId, String gid, List<String> uids) {
        this.view.showProgress();
        String loginId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        // On success, removeMembers receives the login id as its doctorId and this method's
        // doctorId argument as its gid. The uids are removed locally only after the server call
        // succeeds.
        model.submitGroupRequest(loginId, doctorId, gid, new RxHttpObserver<HttpResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<Object> result) {
                ToastUtils.showToast("删除成功");

                removeMembers(loginId, doctorId, uids);
            }

            @Override
            public void onRequestEnd() {
                view.hideProgress();
            }
        });
    }

    private void removeMembers(String doctorId, String gid, List<String> uids) {
        addDisposable(model.removeUidsFromGroup(doctorId, gid, uids, new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                // The group count is recounted only after the uids are removed. A failure only
                // prints the stack trace, and the view is not told.
                model.updateGroupNumber(doctorId, gid);
                view.showEmptyView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void createGroup(String doctorId, String gid, String name, List<String> uids) {
        // Because of the guard, only one add request can be in flight at a time, and the flag is
        // reset when that request ends.
        if (!adding) {
            adding = true;
            this.view.showProgress();

            model.requestGroupAction(doctorId, gid, uids.toString(), new RxHttpObserver<HttpResponse<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(HttpResponse<Object> result) {
                    ToastUtils.showToast("添加成功");
                    // The empty view is shown whether or not the local add succeeds.
                    // updateGroupNumber runs only on success.
                    addDisposable(model.addUidsToGroup(doctorId, gid , uids, new Consumer<String>() {
                        @Override
                        public void accept(String msg) throws Exception {
                            model.updateGroupNumber(doctorId, gid);
                            view.showEmptyView();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.showEmptyView();
                        }
                    }));
                }

                @Override
                public void onRequestEnd() {
                    view.hideProgress();
                    adding = false;
                }
            });
        }
    }

    @Override
    public void showSelectType(String status) {
        addDisposable(model.loadGroupMembersByType(LoginInfoHolder.getLoginInfo().getDoctor_id(), status, new Consumer() {
            public void accept(Object obj) throws Exception {
                handleCursor((Cursor) obj);
            }

            public void handleCursor(Cursor cursor) throws Exception {
                view.showMembers(cursor);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) throws Exception {
                // Passing null to the view on error clears the list instead of leaving stale rows.
                // showMessage does the same with showSearchResults.
                view.showMembers(null);
            }
        }));
    }

    @Override
    public void showMessage(String message) {
        addDisposable(model.loadGroupMembersByInitial(LoginInfoHolder.getLoginInfo().getDoctor_id(), message, new Consumer() {
            public void accept(Object obj) throws Exception {
                handleCursor((Cursor) obj);
            }

            public void handleCursor(Cursor cursor) throws Exception {
                view.showSearchResults(cursor);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) throws Exception {
                view.showSearchResults(null);
            }
        }));
    }

    private static void swallowError(Throwable throwable) throws Exception {

    }

    private static void ignoreError(Throwable throwable) throws Exception {
        // do nothing
    }
}
