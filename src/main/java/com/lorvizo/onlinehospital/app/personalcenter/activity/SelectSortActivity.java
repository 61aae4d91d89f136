/*
 * Shows a two-pane picker: a left title list and a right content list that fills from whichever
 * title row is chosen. The INPUT_TYPE extra (1 to 4) sets the mode, and the mode decides the
 * heading, whether search shows, which endpoint loads the titles and what a content tap does.
 * Control runs from onCreate through initViews to a load method, whose success callback sets the
 * title adapter and taps row 0 in code, so onItemClick loads the first content list. A content tap
 * either finishes with a result built from the SELECT_* keys, or opens SelectListActivity with
 * request 100, whose result onActivityResult passes back up. The load callbacks and onItemClick
 * share titleItems, contentItems, titleId, parentName and selectedTitlePosition.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.SelectTitleAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CityAndHospitalBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DocTitleBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DocTitleValueBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both list views use this one item listener, and onItemClick tells them apart by the parent
 * view's id.
 */
public class SelectSortActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    public static String INPUT_TYPE = "input_type"; // 输入类型：1：城市与医院，2：科室，3：职称，4：所在地区
    /**
     * Intent extra key whose string value is copied into chiefDoctorId when the views are set up.
     */
    public static String CHIEF_DOCTOR_ID = "chief_doctor_id";
    /**
     * This key and the ones below name extras on a result Intent; SELECT_EXTRA_ID is written only
     * in department mode, and the city, address and type keys are only copied from
     * SelectListActivity's result.
     */
    public static String SELECT_NAME = "select_name";
    public static String SELECT_ID = "select_id";
    public static String SELECT_EXTRA_ID = "select_extra_id";
    public static String SELECT_CITY_NAME = "select_city_name";
    public static String SELECT_ADDRESS = "select_address";
    public static String SELECT_TYPE = "select_type";

    /**
     * Stays 0 when the launching Intent has no INPUT_TYPE extra; then no heading is set, search is
     * hidden and nothing loads.
     */
    private int inputType = 0;
    private TitleBarHelper titleBar;// 顶部
    private LinearLayout searchLayout;
    private TextView cancelView;

    private ListView titleListView; // 标题列表
    private ListView contentListView; // 内容列表

    /**
     * Starts at 0, so the first title click clears the flag on row 0 before it marks the clicked
     * row.
     */
    private int selectedTitlePosition; // 标题列表中选中的位置
    private SelectTitleAdapter titleAdapter;
    private SelectTitleAdapter contentAdapter;

    private String searchKeyword;
    private Intent intent;

    /**
     * Replaced by each title load and may become null if the response carries no data; in
     * job-title mode it holds name-only copies of docTitles in the same order.
     */
    private List<CityAndHospitalBean> titleItems;
    private List<CityAndHospitalBean> contentItems;
    /**
     * Name of the chosen title row, used as the prefix of the content label in modes 1 and 4.
     */
    private String parentName;
    /**
     * Id of the chosen title row, sent as "pid" or "kid" when the content list loads; null in
     * job-title mode because those rows get no id.
     */
    private String titleId;

    private String chiefDoctorId; // 主任医生id
    /**
     * Kept raw so showDocTitleValues can read a title's values by the same position as the title
     * row.
     */
    private List<DocTitleBean> docTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_select_sort_layout);
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        setupTitleBar();
        initViews();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        if(1 == inputType) {
            titleBar.setTitle("选择医院");
        } else if(2 == inputType) {
            titleBar.setTitle("选择科室");
        } else if(3 == inputType) {
            titleBar.setTitle("选择职称");
        } else if(4 == inputType) {
            titleBar.setTitle("选择所在地区");
        }
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        titleItems = new ArrayList<>();
        contentItems = new ArrayList<>();
        docTitles = new ArrayList<>();
        // May be null when the launcher did not supply it.
        chiefDoctorId = getIntent().getStringExtra(CHIEF_DOCTOR_ID);

        searchLayout = findViewById(R.id.activity_select_sort_ll_top_search);
        cancelView = findViewById(R.id.activity_select_sort_tv_cancel);
        titleListView = findViewById(R.id.activity_select_sort_lv_title);
        contentListView = findViewById(R.id.activity_select_sort_lv_content);

        cancelView.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        titleListView.setOnItemClickListener(this);
        contentListView.setOnItemClickListener(this);

        // The cancel view is hidden in every mode, so only the title-bar back control closes the
        // screen without a result.
        cancelView.setVisibility(View.GONE);
        // Search is offered only for hospitals and departments; department mode also changes the
        // hint text.
        if(1 == inputType || 2 == inputType) {
            if(2 == inputType) {
                ((TextView) findViewById(R.id.searchTv)).setText("请输入搜索科室");
            }
            searchLayout.setVisibility(View.VISIBLE);
        } else {
            searchLayout.setVisibility(View.GONE);
        }

        if(1 == inputType) {
            loadCities();
        } else if(2 == inputType) {
            loadDepartments();
        } else if(3 == inputType) {
            loadDocTitles();
        } else if(4 == inputType) {
            loadCities();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search bar opens SelectListActivity with its type 3 for departments and type 2
        // otherwise, under request 100, so the result passes through onActivityResult.
        if (id == R.id.activity_select_sort_ll_top_search) {
            intent = new Intent(this, SelectListActivity.class);
            if(2 == inputType) {
                intent.putExtra(SelectListActivity.INPUT_TYPE, 3);
                intent.putExtra(SelectListActivity.searchKeywordKey, "");
            } else {
                intent.putExtra(SelectListActivity.INPUT_TYPE, 2);
            }
            intent.putExtra(SelectListActivity.searchKeywordKey, "");
            startActivityForResult(intent, 100);
        } else if (id == R.id.activity_select_sort_tv_cancel
                || id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            // Leaves without setting a result.
            finish();
        }
    }

    /**
     * Loads job titles and turns each DocTitleBean into a row that carries only a name; the values
     * under a title are read later from docTitles, not fetched again.
     */
    private void loadDocTitles(){
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        personalCenterApi.getDocTitles(map).enqueue(new RetrofitCallback<HttpResponse<List<DocTitleBean>>>(){
            @Override
            public void onSuccess(HttpResponse<List<DocTitleBean>> result) {
                docTitles = result.data;
                // With null or empty data the title list is left without a new adapter and no row
                // is tapped.
                if(docTitles != null && docTitles.size() > 0) {
                    int len = docTitles.size();
                    titleItems = new ArrayList<>();
                    for(int n = 0; n < len; n ++) {
                        CityAndHospitalBean bean = new CityAndHospitalBean();
                        bean.setName(docTitles.get(n).getName());
                        titleItems.add(bean);
                    }
                    titleAdapter = new SelectTitleAdapter(SelectSortActivity.this, 0, titleItems);
                    titleListView.setAdapter(titleAdapter);
                    if(titleItems != null && titleItems.size() > 0) {
                        // AdapterView.performItemClick passes the title list itself as parent, so
                        // this runs the title branch of onItemClick for row 0 and fills the
                        // content pane with no user tap.
                        titleListView.performItemClick(null, 0, 0);
                    }
                }
            }
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends an empty parameter map to the hospitals endpoint for the top-level list;
     * loadSubItemsByPid uses the same endpoint with parameters to get the children.
     */
    private void loadCities() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        personalCenterApi.getHospitals(map).enqueue(new RetrofitCallback<HttpResponse<List<CityAndHospitalBean>>>(){
            @Override
            public void onSuccess(HttpResponse<List<CityAndHospitalBean>> result) {
                titleItems = result.data;
                // The adapter is built even for a null list; the check below only stops the
                // automatic tap on row 0.
                titleAdapter = new SelectTitleAdapter(SelectSortActivity.this, 0, titleItems);
                titleListView.setAdapter(titleAdapter);
                if(titleItems != null && titleItems.size() > 0) {
                    titleListView.performItemClick(null, 0, 0);
                }
            }
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Same flow as loadCities, but takes the top-level rows from the departments endpoint.
     */
    private void loadDepartments() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        personalCenterApi.getDepartments(map).enqueue(new RetrofitCallback<HttpResponse<List<CityAndHospitalBean>>>(){
            @Override
            public void onSuccess(HttpResponse<List<CityAndHospitalBean>> result) {
                titleItems = result.data;
                titleAdapter = new SelectTitleAdapter(SelectSortActivity.this, 0, titleItems);
                titleListView.setAdapter(titleAdapter);
                if(titleItems != null && titleItems.size() > 0) {
                    titleListView.performItemClick(null, 0, 0);
                }
            }
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Requires titleId to be set; the callers skip the call when it is empty. The content adapter
     * gets mode 1 where the title adapter gets 0.
     */
    private void loadSubItemsByPid(){
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        // type "1" together with pid asks the hospitals endpoint for the children of the chosen
        // city or region.
        map.put("type", "1");
        map.put("pid", titleId);
        personalCenterApi.getHospitals(map).enqueue(new RetrofitCallback<HttpResponse<List<CityAndHospitalBean>>>(){
            @Override
            public void onSuccess(HttpResponse<List<CityAndHospitalBean>> result) {
                contentItems = result.data;
                contentAdapter = new SelectTitleAdapter(SelectSortActivity.this,
                        1, contentItems);
                contentListView.setAdapter(contentAdapter);
            }
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Loads the departments under the chosen top-level department by sending titleId as "kid".
     */
    private void loadSubItemsByKid(){
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("kid", titleId);
        personalCenterApi.getDepartments(map).enqueue(new RetrofitCallback<HttpResponse<List<CityAndHospitalBean>>>(){
            @Override
            public void onSuccess(HttpResponse<List<CityAndHospitalBean>> result) {
                contentItems = result.data;
                contentAdapter = new SelectTitleAdapter(SelectSortActivity.this,
                        1, contentItems);
                contentListView.setAdapter(contentAdapter);
            }
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rId) {
        // Dispatch is by view id, so the same position means a title row or a content row
        // depending on which list was tapped.
        switch (parent.getId()) {
            case R.id.activity_select_sort_lv_title:
                if (titleItems != null && titleItems.size() > position) {
                    titleId = titleItems.get(position).getId();
                    // Sizes are checked again because titleItems may have been replaced since
                    // selectedTitlePosition was stored; with a stored 5 and a new list of 3 rows,
                    // the old flag is not cleared and row 5 is not read.
                    if (titleItems.size() > selectedTitlePosition) {
                        titleItems.get(selectedTitlePosition).setSelectType(0);
                    }
                    selectedTitlePosition = position;
                    if (titleItems.size() > selectedTitlePosition) {
                        titleItems.get(selectedTitlePosition).setSelectType(1);
                    }
                    titleAdapter.notifyDataSetChanged();
                }
                // Hospital and region modes record the parent name and load children by pid; an
                // empty titleId leaves the content pane as it was.
                if(1 == inputType) {
                    parentName = titleItems.get(position).getName();
                    if (!TextUtils.isEmpty(titleId)) {
                        loadSubItemsByPid();
                    }
                } else if(2 == inputType) {
                    if (!TextUtils.isEmpty(titleId)) {
                        loadSubItemsByKid();
                    }
                } else if(3 == inputType) {
                    // Job titles need no request: the content comes from the value list already
                    // held in docTitles at the same position.
                    showDocTitleValues(position);
                } else if(4 == inputType) {
                    parentName = titleItems.get(position).getName();
                    if (!TextUtils.isEmpty(titleId)) {
                        loadSubItemsByPid();
                    }
                }
                break;
            case R.id.activity_select_sort_lv_content:
                if(1 == inputType) {
                    if (contentItems != null && contentItems.size() > position) {
                        String id = contentItems.get(position).getId();
                        String name = contentItems.get(position).getName();
                        // Hospital mode goes one level deeper: with parent "A" and row "B" the
                        // prompt reads "A > B", and the result comes back through onActivityResult
                        // under request 100.
                        intent = new Intent(this, SelectListActivity.class);
                        intent.putExtra(SelectListActivity.titlePromptKey, parentName + " > " + name);
                        intent.putExtra(SelectListActivity.cityIdKey, id);
                        intent.putExtra(SelectListActivity.INPUT_TYPE, 1);
                        startActivityForResult(intent, 100);
                    }
                } else if(2 == inputType) {
                    if (contentItems != null && contentItems.size() > position) {
                        String id = contentItems.get(position).getId();
                        String name = contentItems.get(position).getName();
                        // Department mode returns the child department id, the parent department
                        // id as the extra id, and the name.
                        Intent data = new Intent();
                        data.putExtra(SELECT_ID, id);
                        data.putExtra(SELECT_EXTRA_ID, titleId);
                        data.putExtra(SELECT_NAME, name);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                } else if(3 == inputType) {
                    if (contentItems != null && contentItems.size() > position) {
                        String name = contentItems.get(position).getName();
                        // Job-title mode returns only the name; these rows do carry an id, but it
                        // is not put on the result.
                        Intent data = new Intent();
                        data.putExtra(SELECT_NAME, name);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                } else if(4 == inputType) {
                    if (contentItems != null && contentItems.size() > position) {
                        String name = contentItems.get(position).getName();
                        Intent data = new Intent();
                        // Region mode joins parent and child with a dash, so parent "X" and row
                        // "Y" return "X-Y".
                        data.putExtra(SELECT_NAME, parentName + "-" + name);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Copies the id and name of each value under the chosen title into content rows; when a title
     * has no values the content list keeps its previous adapter.
     */
    private void showDocTitleValues(int position) {
        if(docTitles != null && docTitles.size() > position) {
            DocTitleBean bean = docTitles.get(position);
            List<DocTitleValueBean> docTitleValues = bean.getValue();
            if(docTitleValues != null && docTitleValues.size() > 0) {
                int len = docTitleValues.size();
                contentItems = new ArrayList<>();
                for(int n = 0; n < len; n ++) {
                    CityAndHospitalBean item = new CityAndHospitalBean();
                    DocTitleValueBean valueBean = docTitleValues.get(n);
                    item.setId(valueBean.getId());
                    item.setName(valueBean.getName());
                    contentItems.add(item);
                }

                contentAdapter = new SelectTitleAdapter(this,
                        1, contentItems);
                contentListView.setAdapter(contentAdapter);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 100 that has data is passed on, so the original caller
        // gets the choice made on the next screen; any extra that is absent is copied as null.
        if(resultCode == RESULT_OK) {
            if (100 == requestCode) {
                if (data != null) {
                    String id = data.getStringExtra(SELECT_ID);
                    String name = data.getStringExtra(SELECT_NAME);
                    String address = data.getStringExtra(SELECT_ADDRESS);
                    String cityName = data.getStringExtra(SELECT_CITY_NAME);
                    String type = data.getStringExtra(SELECT_TYPE);
                    Intent intent = new Intent();
                    intent.putExtra(SELECT_ID, id);
                    intent.putExtra(SELECT_NAME, name);
                    intent.putExtra(SELECT_CITY_NAME, cityName);
                    intent.putExtra(SELECT_ADDRESS, address);
                    intent.putExtra(SELECT_TYPE, type);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
        // Called for every result, including cancelled ones and ones already passed on before
        // finish.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
