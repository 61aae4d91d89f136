/*
 * Drives the group-management view by making PatientGroupRepository requests for the logged-in
 * doctor. Each network observer registers its Disposable through addDisposable and hides loading
 * in onRequestEnd. Write operations first wait for the server call to succeed, then show a toast,
 * then apply the same change locally through the repository. After that they notify the view on
 * both success and failure of the local step, so the view refreshes either way. syncGroupsToDb
 * replaces the local DbUtils group and relation tables with the server's list, and mergeGroups
 * orders system groups around the doctor's own groups.
 */
package com.lorvizo.onlinehospital.app.patient.group.groupmanagement;

import com.lidroid.xutils.DbUtils;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.patient.entity.AddGroupResult;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupResult;
import com.lorvizo.onlinehospital.app.patient.entity.PatientToGroup;
import com.lorvizo.onlinehospital.app.patient.group.api.PatientGroupRepository;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.DisposableHolder;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupManagerPresenter extends DisposableHolder implements GroupManagerContract.Presenter {
    private GroupManagerContract.View2 view;
    private PatientGroupRepository model;

    public GroupManagerPresenter(GroupManagerContract.View2 view2) {
        this.view = view2;
        this.model = new PatientGroupRepository();
    }

    @Override
    public void start() {
       // Reads named groups through the repository rather than the server. refreshGroups is the
       // method that pulls from the server.
       loadGroups();
    }

    @Override
    public void refreshGroups() {
        syncGroupsToDb();
    }

    @Override
    public void loadSystemGroups() {
        // Does not call showLoading itself, but hides loading when the request ends. When groups
        // come back, mergeGroups makes a second request, and that request hides loading again.
        model.fetchPatientGroups(LoginInfoHolder.getLoginInfo().getDoctor_id(),
                        new RxHttpObserver<HttpResponse<List<PatientGroup>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<List<PatientGroup>> result) {
                List<PatientGroup> sysGroups = result.data;

                // An empty or null result leaves the view unchanged. mergeGroups relies on this
                // guard because it reads sysGroups.get(0).
                if (sysGroups != null && sysGroups.size() > 0) {
                    for (PatientGroup group : sysGroups) {
                        group.setSysGroup(true);
                    }
                    mergeGroups(sysGroups);
                }
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void addGroup(final String groupName) {
        view.showLoading();
        final String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        model.addGroup(doctorId, groupName, new RxHttpObserver<HttpResponse<AddGroupResult>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<AddGroupResult> result) {
                // The toast appears once the server succeeds, before the local createGroup runs.
                // It is shown even if the local write later fails.
                ToastUtils.showToast("添加成功");
                // The server returns the new group's id, and that id is used as the gid of the
                // local row.
                String newGid = result.data.getId();
                model.createGroup(doctorId, groupName, newGid, 0, new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        view.onGroupChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGroupChanged();
                    }
                });
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });

    }

    @Override
    public void deleteGroup(final String groupId) {
        view.showLoading();
        final String loginId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        // The local deleteGroup only runs after this repository request succeeds. A server failure
        // leaves the local group in place and only hides loading.
        model.fetchGroupMembers(loginId, groupId, new RxHttpObserver<HttpResponse<List<Object>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<List<Object>> result) {
                ToastUtils.showToast("删除成功");
                model.deleteGroup(groupId, new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.onGroupChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGroupChanged();
                    }
                });
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void updateGroupName(final String groupId, final String groupName) {
        view.showLoading();
        final String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        // Mirrors deleteGroup: the local renameGroup runs only after this request succeeds.
        model.fetchGroupPatients(doctorId, groupId, groupName, new RxHttpObserver<HttpResponse<List<Object>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<List<Object>> result) {
                ToastUtils.showToast("修改成功");
                model.renameGroup(doctorId, groupId, groupName, new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.onGroupChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGroupChanged();
                    }
                });
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }

    /**
     * 将服务器数据保存到本地
     */
    public void syncGroupsToDb() {
        model.queryGroupResult(LoginInfoHolder.getLoginInfo().getDoctor_id(), "", new RxHttpObserver<HttpResponse<PatientGroupResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }


            @Override
            public void onSuccess(HttpResponse<PatientGroupResult> result) {
                List<PatientGroup> groups = result.data.getData();

                // An empty or null server list keeps the existing local tables and sends nothing
                // to the view.
                if (groups != null && groups.size() > 0) {
                    DbUtils helper = DbUtils.create(MSApplication.mContext);
                    try {
                        // Each table is handled in its own try, so a failure on the group table
                        // does not stop the relation table from being processed. If the first call
                        // throws, dropTable is tried next.
                        if (helper.tableIsExist(PatientGroup.class)) {
                            helper.deleteAll(PatientGroup.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            helper.dropTable(PatientGroup.class);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    try {
                        if (helper.tableIsExist(PatientToGroup.class)) {
                            helper.deleteAll(PatientToGroup.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            helper.dropTable(PatientToGroup.class);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    List<PatientToGroup> relatedGroups = new ArrayList<>();
                    String doctor_id = LoginInfoHolder.getLoginInfo().getDoctor_id();
                    // Stamps each group with the doctor id and expands its uids into one
                    // PatientToGroup row per uid. For example, gid 7 with uids a and b yields two
                    // relation rows.
                    for (PatientGroup group: groups) {
                        group.setDoctorId(doctor_id);
                        group.setUids(group.getUids());
                        if (group.getUids() != null) {
                            for (String uid : group.getUids()) {
                                PatientToGroup relatedGroup = new PatientToGroup();
                                relatedGroup.setUid(uid);
                                relatedGroup.setGid(group.getGid());
                                relatedGroup.setDoctorId(doctor_id);
                                relatedGroups.add(relatedGroup);
                            }
                        }
                    }
                    try {
                        // Both saves share one try block, so if saving groups throws, the relation
                        // rows are not saved. showGroups still receives the server list either
                        // way.
                        helper.saveAll(groups);
                        helper.saveAll(relatedGroups);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view.showGroups(groups);
                }
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }

    /**
     * Precondition: sysGroups must be non-empty, because its first element is taken. The list is
     * also modified by remove(0).
     */
    public void mergeGroups(final List<PatientGroup> sysGroups) {
        model.queryGroupResult(LoginInfoHolder.getLoginInfo().getDoctor_id(), "", new RxHttpObserver<HttpResponse<PatientGroupResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<PatientGroupResult> result) {
                List<PatientGroup> myGroups = result.data.getData();
                List<PatientGroup> groups = new ArrayList<>();

                if (myGroups != null && myGroups.size() > 0) {
                    // Orders the result as the first system group, then the doctor's groups
                    // reversed, then the remaining system groups. For example, system [S1,S2] and
                    // own [A,B,C] become [S1,C,B,A,S2].
                    Collections.reverse(myGroups);
                    groups.add(sysGroups.get(0));
                    groups.addAll(myGroups);

                    sysGroups.remove(0);
                    groups.addAll(sysGroups);

                    view.showGroups(groups);
                } else {
                    // With no own groups, the system groups are shown in their server order.
                    view.showGroups(sysGroups);
                }
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }

    private void loadLocalGroups() {
        view.showLoading();
        addDisposable(model.loadPatientGroups(LoginInfoHolder.getLoginInfo().getDoctor_id(), new Consumer<List<PatientGroup>>() {
            @Override
            public void accept(List<PatientGroup> groups) throws Exception {
                view.showGroups(groups);
                view.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.hideLoading();
            }
        }));
    }

    @Override
    public void loadGroups() {
        view.showLoading();
        // Each local-load method shows loading, then hides it on either outcome. showGroups is
        // only called on success, so an error keeps the previous list.
        addDisposable(model.loadNamedGroups(LoginInfoHolder.getLoginInfo().getDoctor_id(), new Consumer<List<PatientGroup>>() {
            @Override
            public void accept(List<PatientGroup> groups) throws Exception {
                view.showGroups(groups);
                view.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.hideLoading();
            }
        }));
    }

    @Override
    public void loadGroupsByIds(List<String> gids) {
        view.showLoading();
        addDisposable(model.loadOtherGroups(LoginInfoHolder.getLoginInfo().getDoctor_id(), gids, new Consumer<List<PatientGroup>>() {
            @Override
            public void accept(List<PatientGroup> groups) throws Exception {
                view.showGroups(groups);
                view.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.hideLoading();
            }
        }));
    }

    @Override
    public void loadGroupMembers(String uid, String status) {
        view.showLoading();
        // The result goes to showGroupMembers instead of showGroups, and loading is hidden in both
        // the result and error handlers.
        addDisposable(model.loadPatientGroupsOf(uid, status, this::showGroupMembersResult, this::handleLoadError));
    }

    private void showGroupMembersResult(List<PatientGroup> groups) throws Exception {
        view.showGroupMembers(groups);
        view.hideLoading();
    }

    private void handleLoadError(Throwable error) throws Exception {
        view.hideLoading();
    }

    /**
     * 添加成员，请求成功后更新本地分组
     */
    @Override
    public void addMembersToGroup(final String gid, final String gname, final List<String> uids) {
        view.showLoading();
        final String loginId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        // The uids are sent as the list's toString text. For an ArrayList of u1 and u2 that text
        // is [u1, u2].
        model.requestGroupAction(loginId, gid, uids.toString(), new RxHttpObserver<HttpResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<Object> result) {
                ToastUtils.showToast("添加成功");
                model.savePatientsToGroup(loginId, gid, uids, new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        view.onMembersChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onMembersChanged();
                    }
                });
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });

    }

    @Override
    public void saveGroupAndMembers(final String uid, final String pid, final String gids, final List<String> uids, final List<String> removedUids) {
        view.showLoading();
        final String loginId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        model.sendPatientRequest(loginId, uid, pid, gids, new RxHttpObserver<HttpResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<Object> result) {
                ToastUtils.showToast("保存成功");
                //更新分组，只有网络请求同步成功后才更新本地数据库
                model.syncGroupPatients(loginId, uid, uids, gids, new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs only after syncGroupPatients succeeds, and receives the fifth
                        // argument. onMembersChanged fires exactly once at the end of whichever
                        // branch finishes, including either failure.
                        model.addPatientToGroups(loginId, removedUids, uid, new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                view.onMembersChanged();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.onMembersChanged();
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onMembersChanged();
                    }
                });
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }
}
