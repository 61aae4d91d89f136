/*
 * Lists the patients of one follow-up project for a given submission status, loading 20 per page
 * through getProgramUsers and letting the doctor search them by name. The status comes from the
 * fragment arguments, and the project and program ids come from the host activity's intent. Two
 * lists are kept, allUsers for normal paging and searchResults for search, and the adapter shows
 * whichever mode is active; cancelling a search restores the full list and its page counter.
 * Full-list replies also broadcast the total, complete and incomplete counts, and tapping a row in
 * status "1" opens that patient's questionnaire in a WebView.
 */
package com.lorvizo.onlinehospital.app.followup.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.activity.FollowUpPatientActivity;
import com.lorvizo.onlinehospital.app.followup.activity.SingleFollowUpActivity;
import com.lorvizo.onlinehospital.app.followup.adapter.FollowUpPatientAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.FollowUpPatientBean;
import com.lorvizo.onlinehospital.app.followup.bean.UsersBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowUpPatientListFragment extends BaseFragment {

    /**
     * Argument key under which the host passes the status string; the status is sent as the status
     * query value and also decides whether rows react to taps.
     */
    public static String SUBMITTED_TYPE_KEY = "submited_type";
    private EditText searchEdit;
    private TextView cancelView;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private FollowUpPatientAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;


    private String project_id;
    private String programId;
    private String status;
    private String followType;


    /**
     * Latest search text; loadPatients sends it as user_name whenever it is non-empty.
     */
    private String searchKeyword;
    /**
     * Holds only the page most recently returned, before it is appended to one of the two lists
     * below.
     */
    private List<UsersBean> list;
    private List<UsersBean> allUsers;
    private List<UsersBean> searchResults;


    /**
     * page is the last requested page. It is incremented before each request and stepped back on
     * failure, and it starts at 0, so the first request asks for page 1. lastPage remembers the
     * last page loaded in full-list mode.
     */
    private int page;
    private int lastPage;
    /**
     * isLoadingMore blocks overlapping load-more requests and suppresses the loading overlay for
     * them; onRequestEnd clears it.
     */
    private boolean isLoadingMore = false;
    private boolean isSearching = false;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_follow_up_patient_list_layout, container, false);
    }

    @Override
    public void initViews(final View view) {
        list = new ArrayList<>();
        allUsers = new ArrayList<>();
        searchResults = new ArrayList<>();
        status = getArguments().getString(SUBMITTED_TYPE_KEY);

        project_id = getActivity().getIntent().getStringExtra(SingleFollowUpActivity.projectIdExtra);
        programId = getActivity().getIntent().getStringExtra(SingleFollowUpActivity.programIdExtra);
        followType = getActivity().getIntent().getStringExtra(SingleFollowUpActivity.followTypeExtra);

        searchEdit = (EditText) view.findViewById(R.id.activity_follow_up_patient_list_edt_search);
        cancelView = (TextView) view.findViewById(R.id.activity_follow_up_patient_list_tv_cancel);
        emptyView = (TextView) view.findViewById(R.id.activity_follow_up_patient_list_tv_empty);
        recyclerView = (RecyclerView) view.findViewById(R.id.activity_follow_up_patient_list_rv);


        cancelView.setOnClickListener(this);

        // The adapter starts on allUsers, the same list object that later replies fill in place.
        adapter = new FollowUpPatientAdapter(getActivity(), status, allUsers, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh is off, so more rows arrive only through load-more at the end of the
        // list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadPatients();
                }
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty edit starts a fresh search from page 1. Clearing the text does
                // not leave search mode; only the cancel button does.
                searchKeyword = editable.toString();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    page = 0;
                    cancelView.setVisibility(View.VISIBLE);
                    isSearching = true;
                    loadPatients();
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = v.getText().toString().trim();
                    // The search key trims the text first; empty input shows a toast and consumes
                    // the action without sending a request.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }
                    page = 0;
                    isSearching = true;
                    cancelView.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideKeyboard(getActivity(), searchEdit);
                    loadPatients();
                    return true;
                }
                return false;
            }
        });


        loadPatients();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_follow_up_patient_list_tv_cancel) {
            cancelView.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(getActivity(), searchEdit);
            // Clearing the text fires afterTextChanged with empty text, which starts no request.
            searchEdit.setText("");
            // Restores the full-list page counter. Example: loading pages 1 to 3 gives lastPage 3,
            // a search then moves page to 1 or more, and cancel sets it back to 3, so the next
            // load-more asks for page 4.
            page = lastPage;
            isSearching = false;
            adapter.setData(allUsers);
            if (allUsers == null || allUsers.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void loadPatients() {
        page++;
        // Mode, page and keyword are captured when the request is sent, so the reply can be
        // matched to the state that asked for it.
        final boolean requestSearching = isSearching;
        final int requestPage = page;
        final String requestKeyword = searchKeyword;
        if (!isLoadingMore) {
            showLoading();
        }
        FollowUpApi followUpApi = RetrofitRegistry.getRetrofitBase().create(FollowUpApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("project_id", project_id);
        map.put("status", status);

        if (!TextUtils.isEmpty(programId)) {
            map.put("program_id", programId);
        }

        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("user_name", searchKeyword);
        }

        // page was already incremented above, so this sends the new page; pagesize is fixed at 20.
        map.put("page", page + "");
        map.put("pagesize", "20");

        followUpApi.getProgramUsers(map).enqueue(new RetrofitCallback<HttpResponse<FollowUpPatientBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowUpPatientBean> response) {
                // Drops stale replies, where the mode or the search keyword has changed since
                // sending. Example: typing "ab" and then "abc" sends two searches, and if the "ab"
                // reply arrives last it is ignored.
                if (requestSearching != isSearching
                        || (requestSearching && !TextUtils.equals(requestKeyword, searchKeyword))) {
                    return;
                }
                if (response != null && response.data != null) {
                    FollowUpPatientBean patientBean = response.data;
                    list = response.data.getData();
                    if (isSearching) {
                        // Page 1 starts a new result set, so earlier search rows are cleared
                        // before the new ones are appended.
                        if (1 == requestPage) {
                            searchResults.clear();
                        }
                        if (list != null && list.size() > 0) {
                            searchResults.addAll(list);
                        }

                        adapter.setData(searchResults);

                        if (searchResults == null || searchResults.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }

                    } else {
                        // Only full-list replies update lastPage, so cancelling a search can
                        // resume paging where the full list left off.
                        lastPage = requestPage;
                        if (1 == requestPage) {
                            allUsers.clear();
                        }
                        if (list != null && list.size() > 0) {
                            allUsers.addAll(list);
                        }
                        adapter.setData(allUsers);

                        if (allUsers == null || allUsers.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        //刷新上一页面数据
                        Intent intent = new Intent("intent_refresh_followup_patient");
                        intent.putExtra(FollowUpPatientActivity.totalExtra, patientBean.getTotal());
                        intent.putExtra(FollowUpPatientActivity.completeExtra, patientBean.getComplete());
                        intent.putExtra(FollowUpPatientActivity.noCompleteExtra, patientBean.getNo_complete());
                        // The fragment may be detached by the time the reply arrives; in that case
                        // the broadcast is skipped.
                        if (getActivity() != null) {
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        }
                    }

                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<FollowUpPatientBean> responseDataHttpResponse) {
                // Steps the counter back so a retry asks for the same page again; the check keeps
                // it from dropping below 0.
                if (page > 0) {
                    page--;
                }

                return super.isResponseErrorHandled(responseDataHttpResponse);
            }

            @Override
            public boolean isThrowableHandled(Throwable e) {
                if (page > 0) {
                    page--;
                }
                return super.isThrowableHandled(e);
            }

            @Override
            public void onRequestEnd() {
                // Resets the load-more guard, then stops both the load-more indicator and the
                // loading overlay.
                isLoadingMore = false;
                smartRefreshLayout.finishLoadMore();
                dismissLoading();
            }
        });
    }

    private ItemClickListener itemClickListener = (view, position, id) -> {
        onItemClicked(view, position, id);
    };

    /**
     * Acts only when status is "1" and programId is non-empty. It reads the row from the list the
     * adapter currently shows, searchResults in search mode and allUsers otherwise, and a position
     * past the end of that list does nothing.
     */
    private void onItemClicked(View view, int position, int id) {
        if ("1".equals(status)) {
            if (isSearching) {
                if (!TextUtils.isEmpty(programId)) {
                    if (searchResults != null && searchResults.size() > position) {
                        // Notifies the server with the user's id, then opens that user's
                        // questionnaire path in WebViewActivity.
                        setStatus(searchResults.get(position).getId());
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", searchResults.get(position).getQuestionnarire_path());
                        startActivity(intent);
                    }

                }
            } else {
                if (!TextUtils.isEmpty(programId)) {
                    if (allUsers != null && allUsers.size() > position) {
                        setStatus(allUsers.get(position).getId());
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", allUsers.get(position).getQuestionnarire_path());
                        startActivity(intent);
                    }

                }
            }
        }
    }

    /**
     * Fire-and-forget call to getDoctorStatus with the given id; both callbacks are empty, so
     * neither the reply nor its outcome is used here.
     */
    private void setStatus(String id) {
        FollowUpApi followUpApi = RetrofitRegistry.getRetrofitBase().create(FollowUpApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        followUpApi.getDoctorStatus(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

}
