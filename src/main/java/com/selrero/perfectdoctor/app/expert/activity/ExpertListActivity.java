/*
 * Shows a paged list of expert doctors, ten per request, optionally filtered by a department
 * picked from a drop-down popup, and opens ExpertDetailActivity for a tapped row. loadExperts
 * builds each request from page and departmentId; pull-to-refresh, the department picker and the
 * refresh broadcast reset page to 1, while scrolling to the end advances it. Callbacks compare a
 * captured number with requestSeq so only the latest request updates state, and page 1 replaces
 * expertList while later pages append. Departments arrive asynchronously through this activity's
 * own ResponseCallback methods, and the popup's ListView is built only then.
 */
package com.selrero.perfectdoctor.app.expert.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.expert.bean.ExpertInfo;
import com.selrero.perfectdoctor.app.expert.adapter.ExpertListAdapter;
import com.selrero.perfectdoctor.app.personalcenter.bean.SortTypeBean;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.presenter.ExpertListPresenter;
import com.selrero.perfectdoctor.presenter.ExpertListPresenterImpl;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpertListActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, ResponseCallback<List<SortTypeBean>> {

    private final String TAG = ExpertListActivity.class.getSimpleName();
    private PopupWindow sortPopup;
    private List<ExpertInfo> expertList;
    private TextView departmentText;
    private ListView expertListView;
    /**
     * When null or empty, no "kid" parameter is sent, so the list is not filtered by department.
     */
    private String departmentId;
    private ListView sortListView;
    private LinearLayout departmentLayout;
    private TextView switchText;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Only controls whether loadExperts shows the loading dialog; pull-to-refresh and scroll
     * paging set it.
     */
    private boolean isRefreshing = false;
    /**
     * Set when a page returns fewer than 10 items; it stops scroll paging until a refresh,
     * department change or broadcast clears it.
     */
    private boolean noMoreData = false;
    private TextView departmentSwitchBtn;
    private List<ExpertInfo> newPageItems;
    private ExpertListAdapter expertAdapter;
    /**
     * One-based page number sent as the "page" parameter.
     */
    private int page = 1;
    /**
     * Counts requests sent; each callback checks its own captured number against it.
     */
    private int requestSeq = 0;
    /**
     * True from sending a request until the latest one returns, which blocks overlapping scroll
     * loads.
     */
    private boolean loadingMore = false;
    /**
     * These keys are shared with ExpertDetailActivity, which reads the title, doctor id and
     * lorvizo id extras.
     */
    public static String EXTRA_DETAIL_TITLE = "expert_detail_title";
    public static String EXTRA_DOCTOR_NAME = "doctor_name";
    public static String EXTRA_DETAIL_BEAN = "expert_detail_bean";
    public static String EXTRA_LORVIZO_ID = "lorvizo_id";
    public static String EXTRA_DOCTOR_ID = "doctor_id";
    private ExpertListPresenter departmentPresenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_list_layout);
        // The receiver field is set at construction, so it exists here; onDestroy unregisters it.
        registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_expert_list"));
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("\u4e13\u5bb6\u5217\u8868");
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        departmentLayout = (LinearLayout) findViewById(R.id.activity_expert_department_linear_view);
        departmentText = (TextView) findViewById(R.id.activity_expert_department_tv);
        departmentSwitchBtn = (TextView) findViewById(R.id.activity_expert_department_switch_btn);
        departmentSwitchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortPopup();
            }
        });
        departmentPresenter = new ExpertListPresenterImpl();
        // This activity implements ResponseCallback<List<SortTypeBean>>, and its onSuccess below
        // builds the department list for the popup.
        departmentPresenter.loadDepartments(this);

        newPageItems = new ArrayList<>();
        expertList = new ArrayList<>();
        expertListView = (ListView) findViewById(R.id.activity_expert_list_lv);
        switchText = (TextView) findViewById(R.id.activity_expert_department_switch_btn);
        // The adapter keeps this list reference, so expertList is only cleared and appended, never
        // reassigned.
        expertAdapter = new ExpertListAdapter(this, expertList);
        expertListView.setAdapter(expertAdapter);
        expertListView.setOnItemClickListener(this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorScheme(R.color.color_2087fb);
        // The spinner shows from the start because loadExperts runs at the end of initViews; each
        // callback of the latest request turns it off.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1 for the current department and clears noMoreData so paging
                // can resume.
                isRefreshing = true;
                noMoreData = false;
                page = 1;
                loadExperts();
            }
        });
        attachScrollListener(expertListView);
        loadExperts();
    }

    private void loadExperts() {
        if (!isRefreshing) {
            showLoadingDialog();
        }
        // Capturing seq drops stale replies: if a page-2 request (seq 2) is pending when a refresh
        // sends seq 3, the page-2 reply returns early and leaves the list alone.
        final int seq = ++requestSeq;
        loadingMore = true;
        o requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> param = new HashMap<>();
        // The limit of 10 pairs with the size check in onSuccess that sets noMoreData.
        param.put("limit", "10");
        param.put("page", page + "");
        if (!TextUtils.isEmpty(departmentId)) {
            param.put("kid", departmentId);
        }
        requestQueue.a(new ApiRequest3(ApiUrls.EXPERT_LIST, param, new ResponseCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                if (seq != requestSeq) {
                    return;
                }
                // Only the latest request clears loadingMore, so an outdated reply cannot reopen
                // paging while a newer request is pending.
                loadingMore = false;
                dismissLoadingDialog();
                refreshLayout.setRefreshing(false);
                // A missing "data" array leaves expertList unchanged but still notifies the
                // adapter.
                JSONArray array = data.optJSONArray("data");
                if (null != array) {
                    newPageItems = new ArrayList<>();
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = array.optJSONObject(i);
                        ExpertInfo expertInfo = new ExpertInfo();
                        expertInfo.setTitle(object.optString("title"));
                        expertInfo.setDoctorId(object.optString("doctor_id"));
                        expertInfo.setHospital(object.optString("hospital"));
                        expertInfo.setKeshiText(object.optString("keshi_text"));
                        expertInfo.setKid(object.optString("kid"));
                        expertInfo.setOrderTotal(object.optString("order_total"));
                        expertInfo.setRealName(object.optString("realname"));
                        expertInfo.setSuccessRate(object.optString("success_rate"));
                        expertInfo.setAvatar(object.optString("avatar"));
                        expertInfo.setDegree(object.optString("degree"));
                        expertInfo.setGood(object.optString("good"));
                        expertInfo.setLorvizoId(object.optString("lorvizo_id"));
                        newPageItems.add(expertInfo);
                    }

                    // A page of 7 items sets noMoreData; a full page of 10 does not, so one more
                    // page is requested, and if that comes back empty the flag is set then.
                    if (newPageItems.size() < 10) {
                        noMoreData = true;
                    }
                    onLoadMoreComplete();
                    // Page 1 replaces the list, so refreshes and department switches do not stack
                    // on older rows.
                    if (page == 1) {
                        expertList.clear();
                        expertAdapter.notifyDataSetChanged();
                    }
                    expertList.addAll(newPageItems);
                }
                expertAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(u error) {
                if (seq != requestSeq) {
                    return;
                }
                loadingMore = false;
                // Rolling back lets the next scroll retry the same page: a failed page 3 leaves
                // page at 2, and scrolling advances it to 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                dismissLoadingDialog();
                refreshLayout.setRefreshing(false);
                onLoadMoreComplete();
            }

            @Override
            public boolean onFailure(JSONObject data) {
                if (seq != requestSeq) {
                    return false;
                }
                loadingMore = false;
                // Handled like onError: page rolls back, the spinner and dialog close, and paging
                // is allowed again.
                if (page > 1) {
                    page--;
                }
                refreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                onLoadMoreComplete();
                return false;
            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past expertList.size() are ignored, so only rows backed by an item open
        // the detail screen.
        if (expertList.size() > position) {
            Intent intent = new Intent(this, ExpertDetailActivity.class);
            // The detail screen uses these three extras: the real name as its title, the doctor id
            // for its request, and the lorvizo id copied into its detail info.
            intent.putExtra(ExpertListActivity.EXTRA_DETAIL_TITLE, expertList.get(position).getRealName());
            intent.putExtra(ExpertListActivity.EXTRA_DOCTOR_ID, expertList.get(position).getDoctorId());
            intent.putExtra(ExpertListActivity.EXTRA_LORVIZO_ID, expertList.get(position).getLorvizoId());
            startActivity(intent);
        }
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem, int lastVisibleItem) {
        super.onListScroll(view, firstVisibleItem, lastVisibleItem);
        // Paging starts when the last visible position reaches or passes the list size. noMoreData
        // and a pending request block a repeat request, and isRefreshing is set to true so that
        // the loading dialog is skipped for page loads.
        if (lastVisibleItem >= expertList.size()) {
            if (!noMoreData && !loadingMore) {
                isRefreshing = true;
                // The page number is advanced before the request is sent. A failed request rolls
                // it back.
                page++;
                loadExperts();
                onLoadMoreStart();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.c.a(TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.c.b(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    /**
     * 获取科室回调函数
     */
    @Override
    public void onSuccess(final List<SortTypeBean> sortTypes) {
        // An entry with only a name is put at index 0 of the received list, so adapter positions
        // and click positions both include it; choosing it copies its id, and if that is empty
        // loadExperts omits "kid".
        SortTypeBean sortTypeBean = new SortTypeBean();
        sortTypeBean.name = "\u5168\u90e8";
        sortTypes.add(0, sortTypeBean);
        // The department bar is made visible only once departments have loaded.
        departmentLayout.setVisibility(View.VISIBLE);
        sortListView = new ListView(this);
        sortListView.setVerticalScrollBarEnabled(false);
        sortListView.setDividerHeight(1);
        sortListView.setBackgroundDrawable(getResources().getDrawable(R.color.color_d7d7d7));

        sortListView.setAdapter(new SortTypeAdapter(this, sortTypes));
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // sortTypes already includes the prepended entry, so click positions map directly
                // onto it.
                SortTypeBean sortTypeBean = sortTypes.get(position);
                departmentId = sortTypeBean.id;
                // Switching department restarts paging at page 1 for the new filter.
                noMoreData = false;
                page = 1;
                loadExperts();
                departmentText.setText(sortTypeBean.name);
                // dismiss also runs the OnDismissListener from toggleSortPopup, which clears
                // sortPopup as well; the extra assignment keeps it null either way.
                sortPopup.dismiss();
                sortPopup = null;
            }

        });
    }

    /**
     * 点击科室按钮
     */
    private void toggleSortPopup() {
        // The popup is created on each opening and dropped on each closing, so sortPopup is
        // non-null only while it is showing.
        if (sortPopup == null) {

            // Width follows departmentLayout's current width, and the content is sortListView,
            // which exists only after the departments callback has run.
            sortPopup = new PopupWindow(sortListView, departmentLayout.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setFocusable(true);
            // Color.argb(85, 0, 0, 0) is black at alpha 85 of 255, drawn behind the list in the
            // rest of the popup's height.
            sortPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(85, 0, 0, 0)));
            sortPopup.setOutsideTouchable(true);
            sortPopup.showAsDropDown(departmentLayout, 0, 1);
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    sortPopup = null;

                }
            });
        } else {
            // A second tap on the switch button closes the open popup.
            sortPopup.dismiss();
            sortPopup = null;
        }
    }

    /**
     * A failed department load does nothing here, so the department bar is never made visible.
     */
    @Override
    public void onError(u error) {

    }

    @Override
    public boolean onFailure(List<SortTypeBean> sortTypes) {
        return false;
    }

    /**
     * Builds one text row per department, with colour, text size, height and left padding taken
     * from fixed values and dimension resources.
     */
    static class SortTypeAdapter extends BaseAdapter {

        Context context;
        List<SortTypeBean> sortTypes;

        public SortTypeAdapter(Context context, List<SortTypeBean> sortTypes) {
            this.sortTypes = sortTypes;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows rather than throwing.
            return sortTypes != null ? sortTypes.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return sortTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.item_popuwindow_list, null);
            TextView popuTv = (TextView) view.findViewById(R.id.popu_tv);

            SortTypeBean sortTypeBean = sortTypes.get(position);
            popuTv.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            // Text size is set in pixels because getDimensionPixelSize has already converted the
            // dimension resource to pixels.
            popuTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_size_36px));
            popuTv.setHeight(context.getResources().getDimensionPixelSize(R.dimen.dimen_98px));
            popuTv.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dimen_30px), 0, 0, 0);
            popuTv.setGravity(Gravity.CENTER_VERTICAL);
            popuTv.setText(sortTypeBean.name);


            return view;
        }
    }

    /**
     * Registered in onCreate for action intent_refresh_expert_list and unregistered in onDestroy;
     * the field is set at construction, before onCreate runs.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast reloads the current department from page 1 and clears noMoreData.
            noMoreData = false;
            page = 1;
            loadExperts();
        }
    };
}
